/*
 * Converts the SOAP fault detail of createGlobalDataSource to and from a LocalizedException
 * object, building on the library's SOAPFaultInfoSerializer. initialize must run before any
 * reading or writing. It resolves the literal LocalizedException serializer from the type
 * registry, along with its innermost form, and both directions dereference these two fields. On
 * reading, deserializeDetail examines the first detail child and decodes it with the registry
 * serializer when its name and type match. Otherwise it hands the detail to the base class's
 * generic handling. On writing, serializeDetail wraps the object in a detail element.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name and the XML type carry the same namespace and local name. The first is
     * matched against and written as the detail child's tag, and the second is the key for the
     * registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The outer registry serializer is used for reading and supplies the XML type for the type
     * check. The field below holds its innermost serializer, which is used for writing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    public DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer (boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The base class is set up first, and then this class fetches the serializer it needs.
        super.initialize(registry);
        // The lookup uses an empty encoding style, the Java class and the XML type. The class is
        // loaded by name once and cached in the static field.
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws java.lang.Exception {
        com.sun.xml.rpc.encoding.ArraySerializerBase ser = null;
        javax.xml.namespace.QName elemName = null;
        javax.xml.namespace.QName elemType = null;
        boolean useDetail = true;
        // Moves from the detail start tag to its first child element. If the detail is empty, the
        // reader lands on the detail end tag instead, and the base class's two-argument handling
        // takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elemName = reader.getName();
        elemType = getType(reader);
        if (elemName.equals(ns1_LocalizedException_QNAME)) {
            // The entry is accepted when it has no type, has exactly the serializer's XML type, or
            // is a SOAP-encoded array handled by an array-based serializer. Any other type falls
            // through to generic handling.
            if ((elemType == null) || (elemType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && (elemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                java.lang.Object retval = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
                // Any further detail children are skipped, so the reader must end on the detail
                // end tag; otherwise verifyReaderState throws.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return useDetail ? retval : state;
            }
        }
        // unknown detail entry: fall back to generic detail handling
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        // A null detail is refused before anything is written.
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean _pushedEncodingStyle = false;
        // The encoding style, when set, is pushed only after the detail element opens and popped
        // only after it closes, so its scope matches that element.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            _pushedEncodingStyle = true;
        }
        // A detail of any other type produces an empty detail element.
        if (detail instanceof com.jalnorex.soap.common.exception.LocalizedException)
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        writer.endElement();
        if (_pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    // lazily resolved LocalizedException class
    static Class localizedExceptionClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the helper
     * needs no throws clause and can sit inside initialize's conditional expression.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
