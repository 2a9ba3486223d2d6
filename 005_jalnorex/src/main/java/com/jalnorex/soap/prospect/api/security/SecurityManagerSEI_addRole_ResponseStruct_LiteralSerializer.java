/*
 * Reads and writes the empty response holder as a literal element with no children. Reading
 * creates a new holder and requires the wrapper's end tag to follow at once, so any child element
 * fails the reader-state check; writing emits no content.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {

    public SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(QName encodingStyle, String type) {
        this(encodingStyle, type, false);
    }

    public SecurityManagerSEI_addRole_ResponseStruct_LiteralSerializer(QName encodingStyle, String type, boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    /**
     * No member serializers are needed, so registry setup does nothing.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_addRole_ResponseStruct instance = new SecurityManagerSEI_addRole_ResponseStruct();
        Object member = null;
        // Moves past the start tag; the next event must be the end tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_addRole_ResponseStruct instance = (SecurityManagerSEI_addRole_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only the cast runs, so an object that is not the holder fails with ClassCastException
        // and nothing is written.
        SecurityManagerSEI_addRole_ResponseStruct instance = (SecurityManagerSEI_addRole_ResponseStruct) obj;
    }
}
