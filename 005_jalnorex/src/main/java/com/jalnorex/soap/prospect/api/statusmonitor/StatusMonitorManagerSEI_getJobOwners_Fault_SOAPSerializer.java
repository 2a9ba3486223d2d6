/*
 * Reads and writes the SOAP fault detail for the getJobOwners operation, whose only recognised
 * detail entry is a LocalizedException element. initialize must run before either direction,
 * because it resolves the LocalizedException serializer from the type mapping registry and caches
 * its innermost serializer. On read, deserializeDetail hands a matching first entry to that
 * serializer and skips any later entries. Any other first entry, or an empty detail, goes to the
 * two-argument deserializeDetail overload. On write, serializeDetail wraps a LocalizedException in
 * the detail element, and writes an empty detail element for any other non-null object.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    /**
     * Element name that the first detail entry must carry on read and that is written on output;
     * it has the same namespace and local part as the XML type name below, but the two are used
     * separately.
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
     * Both serializers are null until initialize runs, so reading or writing a fault before then
     * fails; reading uses this outer serializer and writing uses the innermost one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
    private final static int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public StatusMonitorManagerSEI_getJobOwners_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable)
    {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Loads the LocalizedException class only once and keeps it in the static field, so later
        // initializations reuse it; if the class is absent, classForName throws
        // NoClassDefFoundError.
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
        
        // Moves from the detail start tag to its first child; an END state here means the detail
        // element has no entries, and that case goes to the two-argument overload.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        
        javax.xml.namespace.QName name = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // An entry is accepted only if it is named LocalizedException and it has no xsi type, the
        // serializer's own XML type, or the SOAP-encoded array type when the serializer is an
        // array serializer; an entry with that name but an unrelated type goes to the else branch.
        if (name.equals(localizedExceptionQName) &&
            (type == null || type.equals(localizedExceptionSerializer.getXmlType()) || 
            (localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
        {
            obj3 = localizedExceptionSerializer.deserialize(
                localizedExceptionQName, reader, context);
            success = true;
            
            // Steps past the entry just read and skips any sibling entries, so the reader must
            // then be on the closing detail tag.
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
        // A null fault detail is refused before anything is written, so the writer is left
        // unchanged.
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
