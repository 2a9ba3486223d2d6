/*
 * Reads and writes an empty element for the fieldless request struct. initialize has nothing to
 * fetch from the registry, because no members are delegated. Reading accepts an element only when
 * it has no child elements, and writing emits neither attributes nor content.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements
        Initializable
{

    public DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer(
            QName xmlType,
            String encodingStyle)
    {
        this(xmlType, encodingStyle, false);
    }

    public DataSourceManagerSEI_getAllDataSourceIds_RequestStruct_LiteralSerializer(
            QName xmlType,
            String encodingStyle,
            boolean encodeType)
    {
        super(xmlType, true, encodingStyle, encodeType);
    }

    /**
     * Empty because there are no members needing a registry serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
            throws Exception
    {
        DataSourceManagerSEI_getAllDataSourceIds_RequestStruct instance = new DataSourceManagerSEI_getAllDataSourceIds_RequestStruct();
        Object member = null;
        // The next content must be the element's own end tag; a child element makes the check
        // below throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception
    {
        DataSourceManagerSEI_getAllDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getAllDataSourceIds_RequestStruct) obj;
    }

    /**
     * Only casts the object, which fails fast on a wrong type; no content is written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        DataSourceManagerSEI_getAllDataSourceIds_RequestStruct instance = (DataSourceManagerSEI_getAllDataSourceIds_RequestStruct) obj;
    }
}
