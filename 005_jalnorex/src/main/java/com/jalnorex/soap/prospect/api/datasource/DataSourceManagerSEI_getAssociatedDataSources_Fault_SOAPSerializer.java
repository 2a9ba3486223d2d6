/*
 * Reads and writes the SOAP fault detail for the getAssociatedDataSources operation, whose single
 * known entry is a LocalizedException element. initialize has to run first, because it resolves
 * the registered serializer for that exception and caches it together with its innermost
 * serializer. On the way in, a detail whose first child matches by name and type is decoded, and
 * any later children are skipped; other shapes go to the base class's generic detail reader. On
 * the way out, the exception is placed in a detail element through the inner serializer.
 */
package com.jalnorex.soap.prospect.api.datasource;

public class DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    /**
     * The entry element name is matched on input and written on output.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * This serializer, obtained from the registry, decodes the entry and also provides the XML
     * type for the type check; it is null before initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    /**
     * The innermost serializer unwrapped in initialize, used only on the write path.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnerSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The exception class is loaded on the first initialize call and cached statically for
        // later instances.
        localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "",
            (localizedExceptionClass == null) ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass,
            LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnerSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    /**
     * Begins with the reader on the detail start tag and returns the decoded LocalizedException;
     * when the entry does not match, it falls back to the base class.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws Exception {
        Object mySkeleton = null, myInnerSkeleton = null;
        boolean result = true;
        
        // Enters the detail element, landing on its first child or on its end tag.
        reader.nextElementContent();
        // An empty detail element is deserialized by the base class's generic two-argument method.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        // The reader must be on a child start tag here, or verifyReaderState throws.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        
        /*************** DETAIL ENTRY ***************/
        javax.xml.namespace.QName entryName = reader.getName();
        // A null declared type is treated as compatible in the test below.
        javax.xml.namespace.QName entryType = getType(reader);
        // The do/while(false) lets the matching branch break out while every other path returns
        // through the fallback.
        do {
            if (entryName.equals(LOCALIZED_EXCEPTION_QNAME)) {
                // The entry is decoded only when the name matches and either no type is declared,
                // the declared type equals the serializer's XML type, or an array serializer meets
                // the SOAP-encoded array type; for example, the right name with a foreign xsi type
                // still falls through.
                if ((entryType == null) || (entryType.equals(localizedExceptionSerializer.getXmlType())) ||
                    ((localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) &&
                     (entryType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
                {
                    mySkeleton = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
                    break;
                }
            }
            
            // The name or the type did not match, so the base class reads the detail generically.
            return deserializeDetail(reader, context);
        } while (false);
        // Moves past the entry, and then the base class skips any further entries, so only the
        // first one is decoded.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        
        // Reading ends on the detail end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return result ? mySkeleton : (Object)state;
    }
    
    /**
     * Throws on null input. Any non-null object is wrapped in a detail element, but only a
     * LocalizedException writes a child entry.
     */
    protected void serializeDetail(Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (instance == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        
        boolean pushed = false;
        // The encoding style is declared on the detail element only when the base class holds one.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        if (instance instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            // Writes through the inner serializer under the fixed entry name, with no callback.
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
     * Wraps ClassNotFoundException in a NoClassDefFoundError with the same message, so initialize
     * has no checked exception to handle.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
