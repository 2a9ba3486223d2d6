/*
 * Reads and writes the SOAP fault detail for the getAssociatedDataSource operation, whose only
 * recognized detail entry is a LocalizedException element. initialize must run before either
 * direction, because it looks up the registered serializer for the exception class and schema type
 * and caches both that serializer and its innermost serializer. On input, only the first child of
 * the detail element is decoded, and only if its name and declared type match; any other shape
 * goes to the base class's generic detail reader. On output, the exception is wrapped in a detail
 * element and written through the inner serializer.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * Element name of the detail entry; reading compares the current element against it, and
     * writing uses it as the child element name.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Schema type used only to look up the matching serializer in the registry.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Full registry serializer, used to decode the entry and to supply the XML type for the type
     * check; null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    /**
     * Unwrapped innermost form of the serializer above; only serializeDetail uses it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnerSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialized before this class adds its own serializer lookups.
        super.initialize(registry);
        // The exception class is loaded once and kept in the static field, so later instances skip
        // the Class.forName call.
        localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (localizedExceptionClass == null) ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, 
            LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnerSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    /**
     * Starts with the reader on the detail start tag and returns the decoded exception, or defers
     * to the base class when the content is not a recognizable LocalizedException entry.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        Object mySkeleton = null, myInnerSkeleton = null;
        boolean result = true;
        
        // Steps from the detail start tag to its first child, or to its end tag if it has no
        // children.
        reader.nextElementContent();
        // An empty detail element is handed to the base class's two-argument deserializeDetail.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        // Anything other than a child start tag here makes verifyReaderState throw.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        
        /*************** DETAIL ENTRY ***************/
        javax.xml.namespace.QName entryName = reader.getName();
        // The entry's declared type may be null; the check below accepts null as a match.
        javax.xml.namespace.QName entryType = getType(reader);
        // The do/while(false) block exists so that a match can break past the fallback return;
        // every other path reaches that return.
        do { 
            if (entryName.equals(LOCALIZED_EXCEPTION_QNAME)) {
                // Three cases are accepted: no declared type, a type equal to the serializer's XML
                // type, or an array serializer with the SOAP-encoded array type. For example, a
                // LocalizedException element declaring some unrelated type fails all three and
                // falls through to the generic reader.
                if ((entryType == null) || (entryType.equals(localizedExceptionSerializer.getXmlType())) ||
                    ((localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && 
                     (entryType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
                {
                    mySkeleton = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
                    break;
                }
            }
            
            // The element name did not match or its type did not match, so the base class reads
            // the detail generically.
            return deserializeDetail(reader, context);
        } while (false);
        // This moves past the entry's end tag; any sibling entries after the first are then
        // discarded unread.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        
        // The reader must now sit on the detail end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return result ? mySkeleton : (Object)state;
    }
    
    /**
     * Null input throws before anything is written. A non-null value that is not a
     * LocalizedException still produces a detail element, but with no child inside it.
     */
    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (instance == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        
        boolean pushed = false;
        // The encoding style is declared on the detail element only when the base class has one
        // set.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        if (instance instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            // The inner serializer is called directly with the fixed entry name and no callback.
            localizedExceptionInnerSerializer.serialize(instance, LOCALIZED_EXCEPTION_QNAME, 
                null, writer, context);
        }
        
        writer.endElement();
        
        if (pushed) {
            context.popEncodingStyle();
        }
    }
    
    static java.lang.Class localizedExceptionClass;
    
    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError with the same
     * message, so the class-literal expressions in initialize do not need their own try blocks.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
