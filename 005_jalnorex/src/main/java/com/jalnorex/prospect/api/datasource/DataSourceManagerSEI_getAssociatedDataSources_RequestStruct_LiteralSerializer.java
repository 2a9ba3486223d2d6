/*
 * Maps the empty getAssociatedDataSources request wrapper to and from literal XML. Writing adds no
 * child content, and reading returns a new empty wrapper once it confirms the element closes
 * straight away.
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

public class DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getAssociatedDataSources_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * There are no child serializers, so there is nothing to fetch from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_RequestStruct value = new DataSourceManagerSEI_getAssociatedDataSources_RequestStruct();
        Object member = null;
        // The first item inside the wrapper must be its end tag (state 2); any child element makes
        // the verify call throw rather than being skipped.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return value;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_RequestStruct obj = (DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)instance;
    }

    /**
     * No fields exist, so no child content is written.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSources_RequestStruct obj = (DataSourceManagerSEI_getAssociatedDataSources_RequestStruct)instance;
    }
}
