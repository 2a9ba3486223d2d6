/*
 * Converts the response wrapper to and from literal XML with exactly one required child, an
 * unqualified "result" element whose content is handled by the serializer registered for
 * DataSourceIdArray. initialize must run first to fetch that serializer, which both doDeserialize
 * and doSerialize delegate to. Reading accepts only that single child and then requires the
 * wrapper to end; writing rejects a missing result. No attributes are written.
 */
package com.jalnorex.prospect.api.datasource;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Empty namespace, so a "result" element in any namespace fails the equals check on read.
     */
    private static final javax.xml.namespace.QName resultQName = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName dataSourceIdArrayTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdArraySerializer;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // The array class is resolved once and cached in the static field; a missing class
        // surfaces as NoClassDefFoundError.
        dataSourceIdArraySerializer =  (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (dataSourceIdArrayClass != null)?dataSourceIdArrayClass:(dataSourceIdArrayClass = DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.classForName("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray")), dataSourceIdArrayTypeQName);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct instance = new DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct();
        Object member = null;
        
        // Steps from the wrapper start tag to its first child; an empty wrapper leaves the reader
        // on END.
        reader.nextElementContent();
        QName name = reader.getName();
        // If no child start tag follows, such as for an empty wrapper, the expectedElementName
        // error is thrown below.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // A child with another name, for example "results", raises unexpectedElementName with
            // the expected and actual names.
            if (name.equals(resultQName)) {
                member = dataSourceIdArraySerializer.deserialize(resultQName, reader, context);
                // A result that decodes to null is treated as an error, so the instance never
                // holds a null result from the wire.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray)member);
                // Exactly one child is allowed: a second element after "result" fails the END
                // check.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            }
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { resultQName, reader.getName() });
        }
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct instance = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)obj;
        
        // A null result cannot be written, because the element is required.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        dataSourceIdArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }
    
    static Class dataSourceIdArrayClass;
    
    /**
     * Wraps ClassNotFoundException in an Error so the inline lookup in initialize needs no checked
     * handling.
     */
    static Class classForName(String className) {
         try {
             return Class.forName(className);
         } catch (java.lang.ClassNotFoundException e) {
             throw new java.lang.NoClassDefFoundError(e.getMessage());
         }
     }
    
}
