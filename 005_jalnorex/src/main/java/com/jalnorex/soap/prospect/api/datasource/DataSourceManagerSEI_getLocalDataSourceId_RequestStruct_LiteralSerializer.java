/*
 * Maps the getLocalDataSourceId request wrapper, which has no fields, to and from literal XML.
 * Reading accepts only an element with no children and yields a new empty request object. Writing
 * emits no attributes or content, and initialize has nothing to look up, so it does nothing.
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

public class DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getLocalDataSourceId_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // The base class receives true as its second argument along with the type, encoding style
        // and encodeType.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct();
        Object member = null;
        // Moves past the start tag; the next check passes only if the element closes at once, so
        // any child element makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast fails with ClassCastException for an object of another type; no attributes are
        // written.
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance_ = ((com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct) (instance));
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no child content because the request type has no fields.
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct instance_ = ((com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_RequestStruct) (instance));
    }
}
