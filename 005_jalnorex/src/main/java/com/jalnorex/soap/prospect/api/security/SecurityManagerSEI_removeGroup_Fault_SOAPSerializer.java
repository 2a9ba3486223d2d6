/*
 * Handles the SOAP fault detail for removeGroup in the same way as for modifyUser: a
 * LocalizedException maps to a LocalizedException element in the exception namespace. initialize
 * fetches the matching serializer, which deserializeDetail uses to read the first detail entry and
 * serializeDetail uses to write the exception. Details that do not match go to the base class.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_removeGroup_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    
    /**
     * Null until initialize runs; both the read and the write paths depend on it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    
    public SecurityManagerSEI_removeGroup_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        
        
        // Keyed by the exception class and its XML type, under the empty encoding-style argument.
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer("", 
                com.jalnorex.soap.common.exception.LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        boolean  dispatched = false;
        
        /*for deserialization */
        Object deserializedDetail = null;
        
        reader.nextElementContent();
        
        // The detail had no children, so the base class produces the result.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        /*verify that the element we are about to deserialize is allowed  */
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName itemType = getType(reader);
        
        // Accepts the LocalizedException element when it has no declared type, the serializer's
        // XML type, or the SOAP-encoded array type for an array serializer. Example: a
        // LocalizedException entry with no type is read here.
        if(!dispatched &&
                elementName.equals(ns1_LocalizedException_QNAME) && (itemType == null || itemType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && itemType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            dispatched = true;
            {
                deserializedDetail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            }
        }
        
        // Any other element name or type leaves the detail to the base class.
        if(!dispatched) {
            return deserializeDetail(reader, context);
        }
        
        reader.nextElementContent();
        
        // Later detail entries are ignored so that the end-of-detail check below holds.
        skipRemainingDetailEntries(reader);
        
        /*verify the reader state */
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return deserializedDetail;
    }
    
    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // A null fault value fails before the detail element is opened.
        if (instance == null)
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        
        boolean knownType = false;
        if(encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Only a LocalizedException writes a child; other values produce an empty detail element.
        if(instance instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(instance, ns1_LocalizedException_QNAME, null,writer, context);
        }
        
        
        writer.endElement();
        if(knownType)
            context.popEncodingStyle();
    }
    /**
     * Loads a class by name and reports a missing one as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
