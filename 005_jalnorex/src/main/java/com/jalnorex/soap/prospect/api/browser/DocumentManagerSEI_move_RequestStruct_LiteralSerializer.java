/*
 * Serializes the move request wrapper to document-literal XML as two unqualified elements,
 * DocumentId_1 followed by DocumentId_2, and parses it back in the same fixed order. Both elements
 * share a single DocumentId serializer that initialize fetches from the registry, so initialize
 * has to run before either direction. Parsing is a nested chain: each step expects a start tag
 * with a specific name, hands that element to the delegate, rejects a null result, and moves on,
 * and it ends by requiring the wrapper's end tag. Writing refuses either id being null.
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
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_move_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Unqualified name for the first argument; the reader accepts it only in first position.
     */
    private static final QName ns1_DocumentId_1_QNAME = new QName("","DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");
    /**
     * Used for both arguments, since both are DocumentId values of the same schema type.
     */
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    /**
     * Unqualified name for the second argument, which has to appear right after DocumentId_1.
     */
    private static final QName ns1_DocumentId_2_QNAME = new QName("","DocumentId_2");
    
    public DocumentManagerSEI_move_RequestStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type,encodingStyle,false);
    }
    
    public DocumentManagerSEI_move_RequestStruct_LiteralSerializer(QName type,String encodingStyle,boolean encodeType) {
        super(type,true,encodingStyle,encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // One lookup covers both fields: the empty encoding style, the DocumentId class and the
        // document-namespace type name.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",DocumentId.class,ns4_DocumentId_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_move_RequestStruct instance = new DocumentManagerSEI_move_RequestStruct();
        java.lang.Object member=null;
        QName elementName;
        
        
        
        // Moves to the first child start tag; an empty wrapper yields END and falls to the
        // outermost else.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Order is enforced: with DocumentId_2 first, this test fails and the exception
            // reports DocumentId_1 as expected and DocumentId_2 as found.
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                // The delegate consumes the whole first element, so the following
                // nextElementContent lands on whatever comes after it.
                java.lang.Object tmp = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME,reader,context);
                if (tmp == null){
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((DocumentId)tmp);
                
                // Moves to the second child, or to the wrapper's end tag if only one id was sent,
                // in which case the inner else throws expectedElementName.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(ns1_DocumentId_2_QNAME)) {
                        java.lang.Object tmp1 = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_2_QNAME,reader,context);
                        // The second id is held to the same non-null rule as the first.
                        if (tmp1 == null){
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setDocumentId_2((DocumentId)tmp1);
                        
                        // Both ids have been read; a third child element leaves the state at START
                        // and verifyReaderState throws.
                        reader.nextElementContent();
                        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                        return (java.lang.Object)instance;
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_2_QNAME, reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_move_RequestStruct instance = (DocumentManagerSEI_move_RequestStruct)obj;
        
        
    }
    
    public void doSerialize(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_move_RequestStruct instance = (DocumentManagerSEI_move_RequestStruct)obj;
        
        // The first id is checked and written before the second is examined, so a null second id
        // throws after DocumentId_1 is already on the writer.
        if (instance.getDocumentId_1() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(),ns1_DocumentId_1_QNAME,null,writer,context);
        if (instance.getDocumentId_2() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        // Reuses the same delegate under the second element name, giving the fixed order
        // DocumentId_1, DocumentId_2.
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_2(),ns1_DocumentId_2_QNAME,null,writer,context);
    }
}
