/*
 * Reads and writes the literal element of the empty getRemoteDataSourceIds request. Reading builds
 * a fresh RequestStruct and demands that the element have no children. Writing adds no attributes
 * and no content, so only what the base class writes around doSerialize appears.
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

public class DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Defaults encodeType to false.
     */
    public DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(QName type,
                                                                                       String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct_LiteralSerializer(QName type,
                                                                                       String encodingStyle,
                                                                                       boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Nothing to look up, since the request has no members; the method exists to satisfy
     * Initializable.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct instance = new DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct();
        Object member = null;
        // Steps past the start tag; the next event must be the end tag, so
        // <getRemoteDataSourceIds/> is accepted while any child element makes verifyReaderState
        // throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        // The cast fails with ClassCastException for an object of another type; there are no
        // attributes to write.
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct obj = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)instance;
    }

    public void doSerialize(Object instance,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception
    {
        // Nothing follows the cast, so the element has no content.
        DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct obj = (DataSourceManagerSEI_getRemoteDataSourceIds_RequestStruct)instance;
    }
}
