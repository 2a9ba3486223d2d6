/*
 * Converts a DataSource to and from literal XML child elements for the JAX-RPC runtime. initialize
 * looks up one registry serializer per member type: boolean, String, DataSourceId and int.
 * doDeserialize reads the children in a fixed order into a new DataSource, and doSerialize writes
 * them in that same order. initialize must run before either direction, because the four
 * serializer fields start as null. The reader matches each name only when its turn comes, so an
 * element that arrives out of order is never consumed and the final END check fails.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Implements Initializable so that the type-mapping registry can supply the member serializers
 * through initialize.
 */
public class DataSource_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Every element name has an empty namespace URI, so each child is matched and written
     * unqualified. The schema type names come from SchemaConstants.
     */
    private static final QName ACTIVE_QNAME = new QName("", "active");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One booleanSerializer serves all six boolean members: active, associatedWithLocalServer,
     * deleted, groupSecurity, localServer and remoteServer.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName ASSOCIATED_WITH_LOCAL_SERVER_QNAME = new QName("", "associatedWithLocalServer");
    private static final QName DB_PASSWORD_QNAME = new QName("", "dbPassword");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * stringSerializer handles the seven String members, including fxDsPort and wmPmAdminPort,
     * which travel as strings rather than ints.
     */
    private CombinedSerializer stringSerializer;
    private static final QName DB_USER_QNAME = new QName("", "dbUser");
    private static final QName DELETED_QNAME = new QName("", "deleted");
    private static final QName DESCRIPTION_QNAME = new QName("", "description");
    private static final QName FX_DS_PORT_QNAME = new QName("", "fxDsPort");
    private static final QName GROUP_SECURITY_QNAME = new QName("", "groupSecurity");
    private static final QName HOST_NAME_QNAME = new QName("", "hostName");
    private static final QName ID_QNAME = new QName("", "id");
    /**
     * Unlike the element names, this type name carries a namespace, and the DataSourceId lookup in
     * initialize uses this exact QName.
     */
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    private static final QName JDBC_URL_QNAME = new QName("", "jdbcUrl");
    private static final QName LOCAL_SERVER_QNAME = new QName("", "localServer");
    private static final QName MAX_AGENTS_QNAME = new QName("", "maxAgents");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * intSerializer covers the three int members: maxAgents, maxTrafficAgentFetchHours and
     * timeZoneOffsetFromLocal.
     */
    private CombinedSerializer intSerializer;
    private static final QName MAX_TRAFFIC_AGENT_FETCH_HOURS_QNAME = new QName("", "maxTrafficAgentFetchHours");
    private static final QName REMOTE_SERVER_QNAME = new QName("", "remoteServer");
    private static final QName TIME_ZONE_OFFSET_FROM_LOCAL_QNAME = new QName("", "timeZoneOffsetFromLocal");
    private static final QName WM_PM_ADMIN_PORT_QNAME = new QName("", "wmPmAdminPort");

    public DataSource_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }

    public DataSource_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) 
    {
        // The second argument is fixed to true here; callers choose only the type, the encoding
        // style and encodeType.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup passes a Java class and a schema type name to the registry. The cast to
     * CombinedSerializer throws ClassCastException if the registry returns some other kind.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception 
    {
        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            boolean.class,
            BOOLEAN_TYPE_QNAME);
        // stringClass is filled on the first call and then reused. The lookup goes through
        // classForName, so a class that cannot be found surfaces as NoClassDefFoundError.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            stringClass == null? (stringClass = classForName("java.lang.String")) : stringClass,
            STRING_TYPE_QNAME);
        dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            dataSourceIdClass == null? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass,
            DATA_SOURCE_ID_TYPE_QNAME);
        intSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            int.class,
            INT_TYPE_QNAME);
    }

    /**
     * Builds the DataSource by testing each expected child in turn: a block reads a member only
     * when the reader is on a start tag with exactly that name, then advances. An absent element
     * is skipped, and the DataSource keeps whatever value it had for that member. For example,
     * input with only active and hostName sets those two, and every other block passes untouched
     * until the reader reaches the closing tag.
     */
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context)
        throws Exception 
    {
        DataSource instance = new DataSource();
        Object member = null;
        QName elementName;

        // Moves past the enclosing start tag onto the first child, or onto the end tag when there
        // are no children.
        reader.nextElementContent();
        elementName = reader.getName();

        // Each block needs a START event. Once the children run out the reader stays on END, so
        // every remaining block is skipped.
        if (reader.getState() == XMLReader.START && elementName.equals(ACTIVE_QNAME))
        {
            member = booleanSerializer.deserialize(ACTIVE_QNAME, reader, context);
            // A null result cannot be unboxed into the primitive setter, so it becomes a
            // DeserializationException with the literal.unexpectedNull key rather than a
            // NullPointerException.
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setActive(((Boolean)member).booleanValue());
            // Advancing after each member lets the next block see the following sibling. Without
            // this step every later check would compare against the same element.
            reader.nextElementContent();
        }

        // The name is read again because nextElementContent has moved the reader; the name
        // captured earlier belongs to the previous element.
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(ASSOCIATED_WITH_LOCAL_SERVER_QNAME))
        {
            member = booleanSerializer.deserialize(ASSOCIATED_WITH_LOCAL_SERVER_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setAssociatedWithLocalServer(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(DB_PASSWORD_QNAME))
        {
            // String members have no null check, so a null from the serializer is stored as is,
            // unlike the boolean and int members.
            instance.setDbPassword((java.lang.String)stringSerializer.deserialize(DB_PASSWORD_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(DB_USER_QNAME))
        {
            instance.setDbUser((java.lang.String)stringSerializer.deserialize(DB_USER_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(DELETED_QNAME))
        {
            member = booleanSerializer.deserialize(DELETED_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setDeleted(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(DESCRIPTION_QNAME))
        {
            instance.setDescription((java.lang.String)stringSerializer.deserialize(DESCRIPTION_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(FX_DS_PORT_QNAME))
        {
            instance.setFxDsPort((java.lang.String)stringSerializer.deserialize(FX_DS_PORT_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(GROUP_SECURITY_QNAME))
        {
            member = booleanSerializer.deserialize(GROUP_SECURITY_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setGroupSecurity(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(HOST_NAME_QNAME))
        {
            instance.setHostName((java.lang.String)stringSerializer.deserialize(HOST_NAME_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(ID_QNAME))
        {
            // The nested id element is read entirely by the DataSourceId serializer. No null check
            // applies here, so a null result leaves the id null.
            instance.setId((DataSourceId)dataSourceIdSerializer.deserialize(ID_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(JDBC_URL_QNAME))
        {
            instance.setJdbcUrl((java.lang.String)stringSerializer.deserialize(JDBC_URL_QNAME, reader, context));
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(LOCAL_SERVER_QNAME))
        {
            member = booleanSerializer.deserialize(LOCAL_SERVER_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setLocalServer(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(MAX_AGENTS_QNAME))
        {
            // The int members follow the boolean pattern: a null result raises
            // DeserializationException before intValue is called.
            member = intSerializer.deserialize(MAX_AGENTS_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setMaxAgents(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(MAX_TRAFFIC_AGENT_FETCH_HOURS_QNAME))
        {
            member = intSerializer.deserialize(MAX_TRAFFIC_AGENT_FETCH_HOURS_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setMaxTrafficAgentFetchHours(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(REMOTE_SERVER_QNAME))
        {
            member = booleanSerializer.deserialize(REMOTE_SERVER_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setRemoteServer(((Boolean)member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(TIME_ZONE_OFFSET_FROM_LOCAL_QNAME))
        {
            member = intSerializer.deserialize(TIME_ZONE_OFFSET_FROM_LOCAL_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setTimeZoneOffsetFromLocal(((Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(WM_PM_ADMIN_PORT_QNAME))
        {
            instance.setWmPmAdminPort((java.lang.String)stringSerializer.deserialize(WM_PM_ADMIN_PORT_QNAME, reader, context));
            reader.nextElementContent();
        }

        // Throws unless the reader is now on the END tag, so any child that no block consumed,
        // whether unknown or out of order, makes the whole read fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written. The cast still throws ClassCastException when the object is not a
     * DataSource.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSource instance = (DataSource)obj;

    }

    /**
     * Writes all seventeen members as child elements in the order doDeserialize checks for them,
     * so reordering one method requires reordering the other.
     */
    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSource instance = (DataSource)obj;


        // Primitive members are boxed with new Boolean and new Integer because the member
        // serializers take an Object value.
        booleanSerializer.serialize(
            new Boolean(
                    instance.isActive()), 
            ACTIVE_QNAME, 
            null, 
            writer, context);

        booleanSerializer.serialize(
            new Boolean(
                    instance.isAssociatedWithLocalServer()), 
            ASSOCIATED_WITH_LOCAL_SERVER_QNAME, 
            null, 
            writer, context);

        // String and id members are passed straight through, so a null field reaches the member
        // serializer unchanged.
        stringSerializer.serialize(instance.getDbPassword(), 
            DB_PASSWORD_QNAME, 
            null, 
            writer, context);    

        stringSerializer.serialize(instance.getDbUser(), 
            DB_USER_QNAME, 
            null, 
            writer, context);    

        booleanSerializer.serialize(
            new Boolean(
                    instance.isDeleted()), 
            DELETED_QNAME, 
            null, 
            writer, context);

        stringSerializer.serialize(instance.getDescription(), 
            DESCRIPTION_QNAME, 
            null, 
            writer, context);    

        stringSerializer.serialize(instance.getFxDsPort(), 
            FX_DS_PORT_QNAME, 
            null, 
            writer, context);    

        booleanSerializer.serialize(
            new Boolean(
                    instance.isGroupSecurity()), 
            GROUP_SECURITY_QNAME, 
            null, 
            writer, context);

        stringSerializer.serialize(instance.getHostName(), 
            HOST_NAME_QNAME, 
            null, 
            writer, context);    

        dataSourceIdSerializer.serialize(instance.getId(), 
            ID_QNAME, 
            null, 
            writer, context);    

        stringSerializer.serialize(instance.getJdbcUrl(), 
            JDBC_URL_QNAME, 
            null, 
            writer, context);    

        booleanSerializer.serialize(
            new Boolean(
                    instance.isLocalServer()), 
            LOCAL_SERVER_QNAME, 
            null, 
            writer, context);

        intSerializer.serialize(
            new Integer(
                    instance.getMaxAgents()),
            MAX_AGENTS_QNAME,
            null, 
            writer, context);

        intSerializer.serialize(
            new Integer(
                    instance.getMaxTrafficAgentFetchHours()),
            MAX_TRAFFIC_AGENT_FETCH_HOURS_QNAME,
            null, 
            writer, context);

        booleanSerializer.serialize(
            new Boolean(
                    instance.isRemoteServer()), 
            REMOTE_SERVER_QNAME, 
            null, 
            writer, context);

        intSerializer.serialize(
            new Integer(
                    instance.getTimeZoneOffsetFromLocal()),
            TIME_ZONE_OFFSET_FROM_LOCAL_QNAME,
            null, 
            writer, context);

        stringSerializer.serialize(instance.getWmPmAdminPort(), 
            WM_PM_ADMIN_PORT_QNAME, 
            null, 
            writer, context);    
    }

    /**
     * These hold the Class objects used by initialize; they start null and are set the first time
     * initialize needs them.
     */
    static Class stringClass;
    static Class dataSourceIdClass;

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so the conditional expressions in initialize need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
