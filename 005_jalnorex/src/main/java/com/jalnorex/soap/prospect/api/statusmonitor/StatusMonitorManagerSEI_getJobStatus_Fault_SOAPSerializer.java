/*
 * Reads and writes the SOAP fault detail for the getJobStatus operation, where a
 * LocalizedException element is the only entry it recognises. initialize must be called first,
 * because it fetches the LocalizedException serializer from the registry and caches its innermost
 * serializer. deserializeDetail passes a matching first entry to that serializer and skips any
 * entries after it; other content goes to the two-argument deserializeDetail overload.
 * serializeDetail writes a LocalizedException inside the detail element, and writes an empty
 * detail element for any other non-null object.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    /**
     * Element name checked on the first detail entry and written on output; it shares its
     * namespace and local part with the type name below.
     */
    private final static javax.xml.namespace.QName localizedExceptionQName =
        new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/exception",
        "LocalizedException");
    private final static javax.xml.namespace.QName localizedExceptionTypeQName =
        new javax.xml.namespace.QName(
        "http://soap.jalnorex.com/ndk/api/exception",
        "LocalizedException");
    /**
     * Both serializers remain null until initialize runs; reading goes through this outer
     * serializer and writing through the innermost one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
    private final static int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable)
    {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The LocalizedException class is loaded on first use and kept in the static field; a
        // missing class becomes NoClassDefFoundError in classForName.
        localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            (localizedExceptionClass == null)
            ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException"))
            : localizedExceptionClass,
            localizedExceptionTypeQName);
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo header) throws Exception
    {
        boolean success = false;
        Object obj = null;
        Object obj1 = null;
        Object obj2 = null;
        Object obj3 = null;
        
        // Moves to the first child of the detail element; an immediate END means the detail has no
        // entries, which the two-argument overload handles.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        
        javax.xml.namespace.QName name = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // The entry matches only if it is named LocalizedException and its xsi type is absent,
        // equal to the serializer's XML type, or the SOAP-encoded array type when the serializer
        // is an array serializer; any other name or type goes to the else branch.
        if (name.equals(localizedExceptionQName) &&
            (type == null || type.equals(localizedExceptionSerializer.getXmlType()) || 
            (localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
        {
            obj3 = localizedExceptionSerializer.deserialize(
                localizedExceptionQName, reader, context);
            success = true;
            
            // Moves past the parsed entry and skips any later entries, so the reader must end up
            // on the closing detail tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return success ? obj3 : state;
        }
        else  {
            return deserializeDetail(reader, context);
        }
    }
    
    protected void serializeDetail(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        // A null detail is refused before the detail element is opened.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "soap.unexpectedNull");
        }

        // The detail element is opened before the type test, so a non-null object that is not a
        // LocalizedException produces an empty detail element.
        writer.startElement(DETAIL_QNAME);
        
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(
                obj,
                localizedExceptionQName,
                null,
                writer,
                context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Static cache filled on the first initialize and shared by every instance of this serializer.
     */
    static Class localizedExceptionClass;
    
    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
     * keeps the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
