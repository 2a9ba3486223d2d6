/*
 * Maps the empty set-user-permission response to and from a literal XML element with no children.
 * Reading builds the empty struct and accepts only an element whose end tag follows its start
 * directly. Writing emits no content, and initialize has no member serializers to fetch.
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

public class DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{



    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentUserPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception
     {

    }

    /**
     * After nextElementContent, any child element leaves the reader at START instead of END, so
     * verifyReaderState throws; an empty element returns the new struct.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentUserPermission_ResponseStruct();
        // The struct has no members, so this variable is never assigned or read.
        Object member = null;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
     }

     /**
      * Only casts, throwing ClassCastException for a wrong type; no attributes are written.
      */
     public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instanceValue = ((DocumentManagerSEI_setDocumentUserPermission_ResponseStruct) instance);

     }

     /**
      * Writes nothing inside the element, because the struct has no fields.
      */
     public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_ResponseStruct instanceValue = ((DocumentManagerSEI_setDocumentUserPermission_ResponseStruct) instance);


     }


}
