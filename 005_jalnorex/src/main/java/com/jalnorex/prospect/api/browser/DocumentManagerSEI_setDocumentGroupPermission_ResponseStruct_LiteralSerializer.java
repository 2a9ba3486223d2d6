/*
 * Reads and writes the empty setDocumentGroupPermission response struct as a literal element with
 * no children and no attributes. Reading only checks that the element closes at once and returns a
 * new struct; writing puts nothing inside the element.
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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * No member serializers are needed, so nothing is fetched from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = new DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct();
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct ignored = null;
        // The first step after the start tag must reach the end tag; any child element makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct)obj;
    }

    /**
     * Only casts the object; the struct has no fields to write.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_ResponseStruct)obj;
    }
}
