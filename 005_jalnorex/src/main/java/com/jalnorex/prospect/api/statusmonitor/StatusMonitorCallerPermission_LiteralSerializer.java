/*
 * Maps a StatusMonitorCallerPermission to and from literal SOAP XML with five child elements:
 * dataSourceId, localDatasource, userAbleToAdministerStatus, userAbleToBrowseStatus and userName.
 * initialize looks up one serializer per member type in the registry, and doSerialize and
 * doDeserialize delegate each member to those serializers. initialize must therefore run before
 * any read or write, because until then the serializer fields are null. The element order written
 * by doSerialize is the same order that doDeserialize expects.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class StatusMonitorCallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, so children are unqualified. The type QNames carry
     * the schema namespace used for the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_dataSourceId_QNAME = new QName("", "dataSourceId");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Filled by initialize. It handles the nested DataSourceId element in both directions.
     */
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_localDatasource_QNAME = new QName("", "localDatasource");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * A single boolean serializer is shared by all three boolean members.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final javax.xml.namespace.QName ns1_userAbleToAdministerStatus_QNAME = new QName("", "userAbleToAdministerStatus");
    private static final javax.xml.namespace.QName ns1_userAbleToBrowseStatus_QNAME = new QName("", "userAbleToBrowseStatus");
    private static final javax.xml.namespace.QName ns1_userName_QNAME = new QName("", "userName");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public StatusMonitorCallerPermission_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorCallerPermission_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup is keyed by the empty encoding, a Java class and an XML type. A failed class
     * load surfaces as NoClassDefFoundError from classForName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Class object is loaded on first use and cached in a static field, so later instances
        // skip Class.forName.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }

    /**
     * Reads the members in a fixed order, and each one is optional. A member is read only when the
     * reader sits on a START tag with the expected name; otherwise the member keeps the default
     * value of a new StatusMonitorCallerPermission.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = new StatusMonitorCallerPermission();
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(ns1_dataSourceId_QNAME)) {
            // No null check is made here, so an empty or nil dataSourceId leaves the member null.
            instance.setDataSourceId((com.jalnorex.prospect.api.datasource.DataSourceId) ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_dataSourceId_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(ns1_localDatasource_QNAME)) {
            Object member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_localDatasource_QNAME, reader, context);
            // The boolean setters take primitives, so a null result cannot be stored and is
            // rejected instead of unboxed.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setLocalDatasource(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(ns1_userAbleToAdministerStatus_QNAME)) {
            Object member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_userAbleToAdministerStatus_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setUserAbleToAdministerStatus(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(ns1_userAbleToBrowseStatus_QNAME)) {
            Object member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_userAbleToBrowseStatus_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setUserAbleToBrowseStatus(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && elementName.equals(ns1_userName_QNAME)) {
            // As with dataSourceId, a null userName is accepted.
            instance.setUserName((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_userName_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Any element left unread fails this check. For example, with children userName then
        // localDatasource, the first four tests miss and userName is read. The reader then stops
        // on the localDatasource START, not END, so the call fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast only makes a wrong object type fail with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = (com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission) obj;
    }

    /**
     * Writes all five elements unconditionally and in the order doDeserialize reads them. Nulls
     * for dataSourceId or userName are passed on to the member serializers, and the primitive
     * booleans are boxed first.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = (com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission) obj;
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId(), ns1_dataSourceId_QNAME, null, writer, context);
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isLocalDatasource()), ns1_localDatasource_QNAME, null, writer, context);
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isUserAbleToAdministerStatus()), ns1_userAbleToAdministerStatus_QNAME, null, writer, context);
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isUserAbleToBrowseStatus()), ns1_userAbleToBrowseStatus_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getUserName(), ns1_userName_QNAME, null, writer, context);
    }

    /**
     * Converts a missing class into an Error, so the checked exception never reaches callers of
     * initialize.
     */
    static java.lang.Class classForName(java.lang.String className) {
        java.lang.Class clazz;
        try {
            clazz = java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    /**
     * Static caches shared by all instances. They are written without synchronization; a race only
     * repeats the same class load.
     */
    static java.lang.Class dataSourceIdClass;
    static java.lang.Class stringClass;
}
