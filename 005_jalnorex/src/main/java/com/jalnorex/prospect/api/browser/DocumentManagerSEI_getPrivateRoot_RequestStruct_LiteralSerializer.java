/*
 * Maps the parameterless getPrivateRoot request element to and from the empty RequestStruct, with
 * no registry lookups in initialize because there are no members.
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

public class DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {


    public DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle) {
        this(elementName, encodingStyle, false);
    }

    public DocumentManagerSEI_getPrivateRoot_RequestStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle, boolean encodeType) {
        super(elementName, true, encodingStyle, encodeType);
    }

    /**
     * initialize metadata
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
    }

    public Object doDeserialize(XMLReader reader,
                                   SOAPDeserializationContext context) throws Exception {
        // Created before reading, so each call returns a fresh empty struct.
        DocumentManagerSEI_getPrivateRoot_RequestStruct _instance = new DocumentManagerSEI_getPrivateRoot_RequestStruct();
        Object member=null;
        // The event after the wrapper start must be its end, so an element containing any child
        // fails verifyReaderState instead of being ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return _instance;
    }

    /**
     * Writes no attributes; the cast only confirms the object's class, throwing ClassCastException
     * otherwise.
     */
    public void doSerializeAttributes(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPrivateRoot_RequestStruct source = (DocumentManagerSEI_getPrivateRoot_RequestStruct)_obj;

    }

    /**
     * Writes no content, matching the empty form doDeserialize accepts.
     */
    public void doSerialize(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getPrivateRoot_RequestStruct source = (DocumentManagerSEI_getPrivateRoot_RequestStruct)_obj;

    }



}
