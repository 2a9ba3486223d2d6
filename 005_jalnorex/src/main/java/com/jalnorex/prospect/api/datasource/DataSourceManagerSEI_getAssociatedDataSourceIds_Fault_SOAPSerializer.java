/*
 * Reads and writes the detail part of a SOAP fault for getAssociatedDataSourceIds, where the one
 * recognized detail entry is a LocalizedException element. initialize must run first: it fetches
 * the registry's serializer for that exception class and XML type, and keeps both it and its
 * innermost serializer. On read, a first entry with the right name and an acceptable type is
 * decoded with the outer serializer, later entries are skipped, and anything else goes to the
 * inherited detail handling. On write, the detail element wraps at most one exception, written
 * through the innermost serializer.
 */
package com.jalnorex.prospect.api.datasource;

import javax.xml.soap.Detail;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    /**
     * Matched against the entry's element name on read and used as the child's name on write; the
     * type name below has the same parts but serves the registry lookup.
     */
    private static final javax.xml.namespace.QName localizedExceptionQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName localizedExceptionTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Both stay null until initialize runs, so it must run before either direction is used.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer(boolean encodeType, boolean isNullable){
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception{
        super.initialize(registry);
        // The Class is resolved on the first call and cached in the static field, so later
        // instances skip the lookup; a missing class surfaces as NoClassDefFoundError.
        localizedExceptionSerializer =  (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (localizedExceptionClass != null)?localizedExceptionClass:(localizedExceptionClass = DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.classForName("com.jalnorex.common.exception.LocalizedException")), localizedExceptionTypeQName);
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fi) throws Exception{
        Object obj = null;
        boolean deser = false;
        Object returnObj = null;
        // The reader starts on the detail start tag; stepping in reaches the first entry, or END
        // for an empty detail, which is handed to the inherited two-argument deserializeDetail.
        reader.nextElementContent();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END)
            return deserializeDetail(reader, context);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName idx = reader.getName();
        javax.xml.namespace.QName actualType = getType(reader);
        // Decoded here only if the name matches and the declared type is absent, equals the
        // serializer's XML type, or is the SOAP-encoded array type with an array serializer; a
        // differently named first entry falls through to the inherited handling.
        if(idx.equals(localizedExceptionQName) && (actualType == null || actualType.equals(localizedExceptionSerializer.getXmlType()) || ((localizedExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase) && actualType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            deser = true;
            obj = localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
            returnObj = (Detail)obj;
            // Moves past the decoded entry, discards any further entries, then requires the detail
            // end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            // deser was set just above, so the decoded object is returned rather than the state.
            return (deser ? returnObj : state);
        }
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception{
        if(obj == null)
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        if(encodingStyle != null){
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only LocalizedException instances are written; any other object leaves the detail
        // element empty.
        if(obj instanceof com.jalnorex.common.exception.LocalizedException)
            localizedExceptionInnermostSerializer.serialize(obj, localizedExceptionQName, null, writer, context);
        writer.endElement();
        if(pushed)
            context.popEncodingStyle();
    }
    
    static Class localizedExceptionClass;
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so the inline lookup in initialize
     * needs no try block.
     */
    static Class classForName(String className) {
         try {
             return Class.forName(className);
         } catch (java.lang.ClassNotFoundException e) {
             throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
     }
    
}
