/*
 * Reads and writes the literal XML form of the empty getRemoteDataSourceIds request struct. With
 * no members there is no nested serializer to look up, so initialize does nothing. Deserializing
 * checks that the element has no children, and serializing adds no content.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Nothing to resolve, because the struct has no members needing nested serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Expects an empty element: after moving to the next content, the reader must be at the
     * struct's end tag, and any child element makes verifyReaderState throw.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct instance = new DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The struct has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)obj;
    }

    /**
     * The struct has no members, so no child elements are written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)obj;
    }

}
