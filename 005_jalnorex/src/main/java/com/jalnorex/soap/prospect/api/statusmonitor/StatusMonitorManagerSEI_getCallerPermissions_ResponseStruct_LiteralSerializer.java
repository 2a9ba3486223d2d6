/*
 * Reads and writes the literal XML body of a response wrapper whose single member, a
 * StatusMonitorCallerPermissionArray, sits in an unqualified result element. initialize must run
 * first, because it obtains the array's serializer from the registry by class and XML type and
 * keeps it in a field. Reading accepts exactly one non-null result child before the wrapper
 * closes. Writing rejects a null result and hands the array to the looked-up serializer.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer 
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
   implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Empty namespace, so only an unqualified result child is accepted.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns5_StatusMonitorCallerPermissionArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "StatusMonitorCallerPermissionArray");
    /**
     * Null until initialize assigns it; both directions dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer;
    
    /**
     * Delegates with encodeType set to false.
     */
    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The array class is resolved by name on first use and cached statically, so later lookups
        // skip the class load.
        ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", statusMonitorCallerPermissionArrayClass == null? (statusMonitorCallerPermissionArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray")): statusMonitorCallerPermissionArrayClass, ns5_StatusMonitorCallerPermissionArray_TYPE_QNAME);
    }
    
    /**
     * Begins on the wrapper's start tag. It requires the first child to be result, decodes it with
     * the array serializer, and then requires the wrapper's end tag. Example:
     * <wrapper><result>…</result></wrapper> returns an instance holding the decoded array.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance = new StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct();
        javax.xml.namespace.QName elementName;
        Object value = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the wrapper has no children, the reader sits on an end tag and the else branch throws
        // expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                value = ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that decodes to null is rejected, so a returned instance always has a
                // non-null array.
                if (value == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((StatusMonitorCallerPermissionArray)value );
                // Moves past result; if another child follows instead of the wrapper's end tag,
                // the END check throws.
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
     * The wrapper has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance = (StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance = (StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct)obj;
        // Mirrors the reader: result must be present, so null throws instead of being omitted.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Writes the array as the unqualified result child, using the serializer obtained in
        // initialize.
        ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    /**
     * Static cache shared by all instances; set by the first initialize call.
     */
    static Class statusMonitorCallerPermissionArrayClass;
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class aborts initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
