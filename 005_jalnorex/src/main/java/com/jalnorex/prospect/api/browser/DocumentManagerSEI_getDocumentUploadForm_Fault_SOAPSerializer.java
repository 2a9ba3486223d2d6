/*
 * Reads and writes the fault detail of the upload-form call and recognizes one entry, a
 * LocalizedException element. initialize first lets the base class set up, then caches the
 * LocalizedException serializer and its innermost serializer, which the read and write paths use.
 * Reading decodes a matching first entry and skips any others; for anything else it falls back to
 * the two-argument deserializeDetail. Writing wraps a LocalizedException in the detail element.
 */
package com.jalnorex.prospect.api.browser;

public class DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
    private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    static java.lang.Class localizedExceptionClass;

    public DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        super.initialize(registry);
        localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, localizedExceptionTypeQName);
        // Cached here because serializeDetail writes through the innermost serializer rather than
        // the combined one.
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();

    }
    
    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState faultState, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws java.lang.Exception {
        boolean isComplete = true;

        // Enters the detail element; END here means there are no entries, so the two-argument
        // overload handles the empty detail.
        reader.nextElementContent();
        int state = reader.getState();
        if (state == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elemName = reader.getName();
        javax.xml.namespace.QName actualTypeName = getType(reader);

        // An entry matches when its name is LocalizedException and the type read from it is
        // absent, equals the serializer's XML type, or is the SOAP-encoded array type for an array
        // serializer. A LocalizedException element carrying another type falls through to the
        // overload.
        if (elemName.equals(localizedExceptionQName) && (actualTypeName == null || actualTypeName.equals(localizedExceptionSerializer.getXmlType()) || (localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && actualTypeName.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            javax.xml.soap.Detail detail = (javax.xml.soap.Detail) localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
            reader.nextElementContent();
            // Only the first entry is decoded; later entries are skipped so the reader ends on the
            // detail end tag checked next.
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return isComplete ? (java.lang.Object) detail : faultState;
        }

        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        boolean pushedEncodingStyle = false;
        
        if (instance == null) {
            // Refused before the start tag is written, so no unclosed detail element is left
            // behind.
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        
        if (encodingStyle != null) {
            // Recorded so the style is popped only when it was pushed, which keeps the context's
            // style stack balanced.
            pushedEncodingStyle = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Any other instance yields an empty detail element, not an error.
        if (instance instanceof com.jalnorex.common.exception.LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(instance, localizedExceptionQName, null, writer, context);
        }

        writer.endElement();

        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
