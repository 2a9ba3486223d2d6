/*
 * Maps the empty setDocumentProperty response to and from a literal XML element with no content.
 * Reading creates the empty struct and requires the element's end tag to follow its start
 * directly, so any child element is rejected. Writing emits nothing inside the element, and
 * initialize has no member serializers to look up.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{



    public DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentProperty_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception
     {

    }

    /**
     * An empty element parses. An element with a child leaves the reader at START after
     * nextElementContent, so verifyReaderState throws.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentProperty_ResponseStruct instance = new DocumentManagerSEI_setDocumentProperty_ResponseStruct();
        // No members exist, so this variable is never assigned or read.
        Object member = null;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
     }

     /**
      * No attributes are written; only the cast runs, and it throws ClassCastException for a wrong
      * type.
      */
     public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentProperty_ResponseStruct instanceValue = ((DocumentManagerSEI_setDocumentProperty_ResponseStruct) instance);

     }

     /**
      * Writes no child content, because the struct has no fields.
      */
     public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentProperty_ResponseStruct instanceValue = ((DocumentManagerSEI_setDocumentProperty_ResponseStruct) instance);


     }


}
