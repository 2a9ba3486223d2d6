/*
 * Reads and writes the detail section of a SOAP fault that may carry a LocalizedException.
 * initialize runs the base setup, then looks up the LocalizedException serializer and its
 * innermost serializer. Reading decodes the outer serializer's result; writing uses the innermost
 * one. On read, if the first detail entry is a LocalizedException with an absent or matching type,
 * that exception is returned. Any other detail goes to the base class's generic
 * deserializeDetail(reader, context).
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer 
   extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer 
{
    /**
     * The element name and the type name below share the same namespace and local part.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;   
    public StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
        
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception{
        super.initialize(registry);
         // Loads the LocalizedException class by name on first use and keeps it in the static
         // field for later calls.
         ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")): localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        // Unwraps the combined serializer; serializeDetail writes with this one, while
        // deserializeDetail reads with the outer one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context,  com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
       throws Exception {
       
       boolean foundMember;
       boolean detailError = true;
       Object myLocalizedException = null;
       Object member = null;
       Object member_CN = null;
       // Moves into the detail element. If it is already closed, it has no entries and the base
       // class's generic handling takes over.
       reader.nextElementContent();
       if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
           return deserializeDetail(reader, context);
       // Anything other than an end tag must be the start of an entry; otherwise this throws.
       com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
       javax.xml.namespace.QName forwardName = reader.getName();
       // The entry's declared type, or null when the element does not state one.
       javax.xml.namespace.QName type = getType(reader);
       foundMember = false;
       // The entry is accepted when its name matches and its type is absent, equals the
       // serializer's XML type, or is the SOAP-encoded array type with an array serializer.
       // Example: a LocalizedException element with no type attribute is accepted by the first
       // branch.
       if (forwardName.equals(ns1_LocalizedException_QNAME)) {
          if (type == null) {
             foundMember = true;
          } else if (type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) {
             foundMember = true;
          } else if ((ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase)
                     && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)
                     ) {
             foundMember = true;
          }
       }
       if (foundMember)
       {
          // After decoding, moves past the exception and skips any further entries, so only the
          // first one is returned. The detail's end tag must then follow.
          myLocalizedException = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
          detailError = false;
          reader.nextElementContent();
          skipRemainingDetailEntries(reader);
          com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
          return (detailError == true) ? state : myLocalizedException;
       }
       else
       {
           // A first entry with another name or type is handed to the base class's generic detail
           // reading.
           return deserializeDetail(reader, context);
       }
       
    }
    
    protected void serializeDetail(Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        
        // A null detail throws before any output is written.
        if (detail == null)
           throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        // Opens the detail wrapper; every path below closes it with endElement.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        //check encodingStyle to see if we need to push
        if (encodingStyle != null) {
            // Pushes the encoding style onto the context only when one is set.
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Only LocalizedException instances are written; any other detail value leaves the detail
        // element empty.
        if (( detail  instanceof com.jalnorex.soap.common.exception.LocalizedException) ) {
           ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        } 
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
        
    }
    static Class localizedExceptionClass;
   
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, which propagates out of
     * initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
