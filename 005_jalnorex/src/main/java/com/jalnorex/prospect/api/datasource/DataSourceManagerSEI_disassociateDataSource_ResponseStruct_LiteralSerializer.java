/*
 * Reads and writes an empty element for the fieldless response struct. Nothing is looked up in
 * initialize, because there are no members to delegate to. Reading accepts only an element with no
 * child elements, and writing emits no content or attributes.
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

public class DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle)
    {
        this(xmlType, encodingStyle, false);
    }

    public DataSourceManagerSEI_disassociateDataSource_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType)
    {
        super(xmlType, true, encodingStyle, encodeType);
    }

    /**
     * Left empty because the struct has no members that need a serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance = new DataSourceManagerSEI_disassociateDataSource_ResponseStruct();
        Object member = null;
        // Moves onto the next content; it must be the element's end tag, so any child element
        // makes the check below throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance = (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)obj;
    }

    /**
     * The cast is the only work done; the element is written with no content.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_ResponseStruct instance = (DataSourceManagerSEI_disassociateDataSource_ResponseStruct)obj;
    }
}
