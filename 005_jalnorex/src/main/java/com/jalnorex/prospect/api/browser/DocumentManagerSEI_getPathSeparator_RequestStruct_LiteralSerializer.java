/*
 * Reads and writes the getPathSeparator request as an element with no children, mapping it to the
 * empty RequestStruct. initialize looks nothing up, since there are no members to hand off to.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {


    public DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle) {
        this(elementName, encodingStyle, false);
    }

    public DocumentManagerSEI_getPathSeparator_RequestStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle, boolean encodeType) {
        super(elementName, true, encodingStyle, encodeType);
    }

    /**
     * initialize metadata
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
    }

    public Object doDeserialize(XMLReader reader,
                                   SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_RequestStruct _instance = new DocumentManagerSEI_getPathSeparator_RequestStruct();
        Object member=null;
        // The event after the wrapper start must be the wrapper's end, so an element with any
        // child element fails verifyReaderState instead of being ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return _instance;
    }

    /**
     * No attributes are written; the cast only checks the object's class and throws
     * ClassCastException otherwise.
     */
    public void doSerializeAttributes(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_RequestStruct source = (DocumentManagerSEI_getPathSeparator_RequestStruct)_obj;

    }

    /**
     * Writes nothing inside the element, so the output is the empty form doDeserialize accepts.
     */
    public void doSerialize(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPathSeparator_RequestStruct source = (DocumentManagerSEI_getPathSeparator_RequestStruct)_obj;

    }



}
