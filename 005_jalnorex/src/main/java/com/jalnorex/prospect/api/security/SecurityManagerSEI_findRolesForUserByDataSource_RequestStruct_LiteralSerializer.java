/*
 * Reads and writes the findRolesForUserByDataSource request struct as literal XML with two child
 * elements, UserId_1 then DataSourceId_2, each handled by a member serializer that the type
 * mapping registry supplies. initialize must run before any serialize or deserialize call, because
 * it fills the two member serializer fields. Deserialization walks the elements in fixed order and
 * fails on a wrong name, a missing element or a null value. Serialization writes them in the same
 * order and rejects null parts.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Element names use the empty namespace, while the member schema types below are namespaced;
     * each member serializer receives both.
     */
    private static final javax.xml.namespace.QName ns1_userId_QNAME = new javax.xml.namespace.QName("", "UserId_1");

    private static final javax.xml.namespace.QName ns2_UserId_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/security", "UserId");

    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_UserId__UserId_1_SERIALIZER;

    private static final javax.xml.namespace.QName ns5_dataSourceId_QNAME = new javax.xml.namespace.QName("",
            "DataSourceId_2");

    private static final javax.xml.namespace.QName ns6_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns6_myns6_DataSourceId__DataSourceId_2_SERIALIZER;

    /**
     * Shared by all instances and filled lazily through class$ the first time initialize needs it.
     */
    static Class userIdClass;

    static Class dataSourceIdClass;

    public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(final javax.xml.namespace.QName type,
            final String encodingStyle)
    {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct_LiteralSerializer(final javax.xml.namespace.QName type,
            final String encodingStyle, final boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);

    }

    /**
     * Looks up each member serializer by Java class and schema type with an empty encoding style;
     * a missing class surfaces as NoClassDefFoundError from class$.
     */
    public void initialize(final com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception
    {
        ns2_myns2_UserId__UserId_1_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        (userIdClass == null) ?
                                (userIdClass = class$("com.jalnorex.prospect.api.security.UserId")) :
                                userIdClass,
                        ns2_UserId_TYPE_QNAME);
        ns6_myns6_DataSourceId__DataSourceId_2_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        (dataSourceIdClass == null) ?
                                (dataSourceIdClass = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) :
                                dataSourceIdClass,
                        ns6_DataSourceId_TYPE_QNAME);
    }

    /**
     * The reader starts on the struct's own start tag, so the first nextElementContent moves to
     * the first child. Example: UserId_1 followed by DataSourceId_2 yields a struct with both
     * fields set, while the same two elements in swapped order throw unexpectedElementName with
     * UserId_1 as the expected name.
     */
    public Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
            final com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception
    {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName0 = reader.getName();
        // An empty struct leaves the reader on its end tag here, which is reported as
        // expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
        {
            if (elementName0.equals(ns1_userId_QNAME))
            {
                member = ns2_myns2_UserId__UserId_1_SERIALIZER.deserialize(ns1_userId_QNAME, reader, context);
                // A member that deserializes to null is refused for this part.
                if (member == null)
                {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setUserId_1((com.jalnorex.prospect.api.security.UserId) member);
                // Moves past the UserId_1 content to the next sibling before its name is checked.
                reader.nextElementContent();
                elementName0 = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
                {
                    if (elementName0.equals(ns5_dataSourceId_QNAME))
                    {
                        member = ns6_myns6_DataSourceId__DataSourceId_2_SERIALIZER.deserialize(ns5_dataSourceId_QNAME,
                                reader, context);
                        if (member == null)
                        {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.setDataSourceId_2((com.jalnorex.prospect.api.datasource.DataSourceId) member);
                        // After the last member the reader must sit on the struct's end tag; any
                        // extra child element makes verifyReaderState fail.
                        reader.nextElementContent();
                        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                com.sun.xml.rpc.streaming.XMLReader.END);
                        return instance;
                    } else
                    {
                        throw new com.sun.xml.rpc.encoding.DeserializationException(
                                "literal.unexpectedElementName", new Object[] { ns5_dataSourceId_QNAME,
                                        reader.getName() });
                    }
                } else
                {
                    // Reached when UserId_1 was the last child, so DataSourceId_2 is missing.
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName",
                            reader.getName().toString());
                }
            } else
            {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                        new Object[] { ns1_userId_QNAME, reader.getName() });
            }
        } else
        {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName()
                    .toString());
        }
    }

    /**
     * The struct has no XML attributes, so nothing is written; the cast is the only step, and an
     * object of another type fails with ClassCastException.
     */
    public void doSerializeAttributes(final Object obj,
            final com.sun.xml.rpc.streaming.XMLWriter writer,
            final com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct) obj;
    }

    /**
     * Writes the members in the order doDeserialize expects. Each null check runs just before its
     * own member, so a null DataSourceId_2 throws after UserId_1 has already been written.
     */
    public void doSerialize(final Object obj,
            final com.sun.xml.rpc.streaming.XMLWriter writer,
            final com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_RequestStruct) obj;
        if (instance.getUserId_1() == null)
        {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_UserId__UserId_1_SERIALIZER.serialize(instance.getUserId_1(), ns1_userId_QNAME, null, writer, context);
        if (instance.getDataSourceId_2() == null)
        {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns6_myns6_DataSourceId__DataSourceId_2_SERIALIZER.serialize(instance.getDataSourceId_2(),
                ns5_dataSourceId_QNAME, null, writer, context);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the caching
     * expressions in initialize need no try block.
     */
    static Class class$(final String typeName)
    {
        try
        {
            return Class.forName(typeName);
        } catch (final ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
