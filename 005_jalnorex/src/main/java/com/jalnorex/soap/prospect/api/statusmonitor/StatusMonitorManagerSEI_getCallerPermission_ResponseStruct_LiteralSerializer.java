/*
 * Reads and writes the literal XML body of a response wrapper whose single member, a
 * StatusMonitorCallerPermission, sits in an unqualified result element. initialize has to run
 * before either direction, because it fetches the member's serializer from the registry by Java
 * class and XML type. doDeserialize accepts exactly one result child and throws on any other
 * shape. doSerialize refuses a null result and hands the member to the looked-up serializer.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer 
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
   implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * The namespace is empty, so only an unqualified result element matches; a namespaced result
     * is rejected as an unexpected element name.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns4_StatusMonitorCallerPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorCallerPermission");
    /**
     * Assigned only in initialize and null until then, so deserializing or serializing before
     * initialize fails on this field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myStatusMonitorCallerPermission_LiteralSerializer;
    
    /**
     * Defaults encodeType to false.
     */
    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The member class is loaded by name once and kept in the static field, so later
        // initialize calls on any instance reuse it; the registry result is cast to
        // CombinedSerializer.
        ns4_myStatusMonitorCallerPermission_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", statusMonitorCallerPermissionClass == null? (statusMonitorCallerPermissionClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission")): statusMonitorCallerPermissionClass, ns4_StatusMonitorCallerPermission_TYPE_QNAME);
    }
    
    /**
     * Starts on the wrapper's start tag and moves to its first child. That child must be result;
     * its value must be non-null; after it, the wrapper's end tag must follow. Example:
     * <wrapper><result>…</result></wrapper> yields an instance with result set.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance = new StatusMonitorManagerSEI_getCallerPermission_ResponseStruct();
        javax.xml.namespace.QName elementName;
        Object value = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader on the end tag rather than a start tag, so it takes
        // the expectedElementName branch.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                value = ns4_myStatusMonitorCallerPermission_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // result is required, so a value that decodes to null is an error rather than an
                // unset field.
                if (value == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((StatusMonitorCallerPermission)value );
                // Steps past result so the following check sees the wrapper's closing tag; a
                // second child element fails that check.
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (Object)instance;
    }
    
    /**
     * The wrapper has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance = (StatusMonitorManagerSEI_getCallerPermission_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance = (StatusMonitorManagerSEI_getCallerPermission_ResponseStruct)obj;
        // A null result throws instead of omitting the element, matching the reader, which also
        // requires it.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Writes the member as the unqualified result child, using the serializer found in
        // initialize.
        ns4_myStatusMonitorCallerPermission_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    /**
     * Shared by every instance; filled by the first initialize call.
     */
    static Class statusMonitorCallerPermissionClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which propagates out of initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
