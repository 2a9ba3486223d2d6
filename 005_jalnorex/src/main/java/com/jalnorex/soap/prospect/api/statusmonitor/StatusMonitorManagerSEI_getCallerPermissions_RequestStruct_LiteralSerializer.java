/*
 * Reads and writes the request wrapper for a call without parameters. There are no members, so
 * initialize looks nothing up. Reading advances once and requires the wrapper's end tag at that
 * point. Writing adds nothing inside the element.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer 
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
   implements com.sun.xml.rpc.encoding.Initializable
{
    
    public StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * With no members, there is no serializer to fetch from the registry.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception{
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance = new StatusMonitorManagerSEI_getCallerPermissions_RequestStruct();
        javax.xml.namespace.QName elementName;
        Object value = null;
        // Example: <wrapper/> passes the END check, while <wrapper><x/></wrapper> stops on the
        // start tag of x and throws.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance = (StatusMonitorManagerSEI_getCallerPermissions_RequestStruct)obj;
    }
    
    /**
     * No members, so the element body stays empty; the cast only checks the object's type.
     */
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance = (StatusMonitorManagerSEI_getCallerPermissions_RequestStruct)obj;
    }
}
