/*
 * Maps the getUserRoot response wrapper to and from document-literal XML with one unqualified
 * "result" element holding a Folder. A Folder serializer obtained from the registry in initialize
 * does the inner work, so initialize must be called first. On input, the reader must move from the
 * result start tag to the wrapper's end tag with nothing in between or after it. On output, no
 * attributes are written and a null result is refused.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Unqualified, so the incoming child has to be named result with no namespace.
     */
    private static final QName ns1_result_QNAME = new QName("","result");
    /**
     * Only a registry key identifying the Folder schema type in the document namespace.
     */
    private static final QName ns4_Folder_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","Folder");
    /**
     * Filled by initialize; both doDeserialize and doSerialize call through it.
     */
    private CombinedSerializer ns4_myFolder_LiteralSerializer;
    
    public DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type,encodingStyle,false);
    }
    
    public DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(QName type,String encodingStyle,boolean encodeType) {
        super(type,true,encodingStyle,encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Cast to CombinedSerializer so the named deserialize and serialize forms can be used.
        ns4_myFolder_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",Folder.class,ns4_Folder_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = new DocumentManagerSEI_getUserRoot_ResponseStruct();
        java.lang.Object member=null;
        QName elementName;
        
        
        
        // Moves onto the first child start tag, or onto the end tag of an empty wrapper, which
        // then throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // Reads the full result element through the Folder serializer, ending after its
                // closing tag.
                java.lang.Object tmp = ns4_myFolder_LiteralSerializer.deserialize(ns1_result_QNAME,reader,context);
                // A null Folder is not accepted, so a successful read always sets result.
                if (tmp == null){
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((Folder)tmp);
                
                // Expects the wrapper's end tag next; for example, a second result element leaves
                // the state at START and verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                return (java.lang.Object)instance;
            } else {
                // Reports the expected result name together with the element name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = (DocumentManagerSEI_getUserRoot_ResponseStruct)obj;
        
        
    }
    
    public void doSerialize(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = (DocumentManagerSEI_getUserRoot_ResponseStruct)obj;
        
        // Rejecting null here keeps the writer output aligned with what doDeserialize accepts.
        if (instance.getResult() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myFolder_LiteralSerializer.serialize(instance.getResult(),ns1_result_QNAME,null,writer,context);
    }
}
