/*
 * Converts a getRoot response wrapper to and from document-literal XML whose only child element,
 * an unqualified "result", holds a Folder. The Folder content itself is handled by a delegate
 * serializer that initialize fetches from the type-mapping registry, so initialize has to run
 * before either direction is used. Reading is strictly positional: one result start element, then
 * the wrapper's end tag. Writing adds no attributes and refuses a null result, so a round trip
 * never yields a response without a Folder.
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

public class DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Built with an empty namespace, so a result element that carries any namespace fails the
     * equals check in doDeserialize and raises unexpectedElementName.
     */
    private static final QName ns1_result_QNAME = new QName("","result");
    /**
     * Used only as the schema-type key when asking the registry for the Folder serializer.
     */
    private static final QName ns4_Folder_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","Folder");
    /**
     * Null until initialize assigns it, and then shared by doDeserialize and doSerialize.
     */
    private CombinedSerializer ns4_myFolder_LiteralSerializer;
    
    public DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type,encodingStyle,false);
    }
    
    public DocumentManagerSEI_getRoot_ResponseStruct_LiteralSerializer(QName type,String encodingStyle,boolean encodeType) {
        super(type,true,encodingStyle,encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup keys on the empty encoding style, the Folder class and the Folder type name;
        // the cast throws ClassCastException if the registry returns a serializer that is not a
        // CombinedSerializer.
        ns4_myFolder_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",Folder.class,ns4_Folder_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getRoot_ResponseStruct instance = new DocumentManagerSEI_getRoot_ResponseStruct();
        java.lang.Object member=null;
        QName elementName;
        
        
        
        // Skips to the first child start tag or to the wrapper's end tag; for an empty wrapper the
        // state is END and the outer else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The delegate reads the entire result element, including its closing tag, before
                // returning the Folder.
                java.lang.Object tmp = ns4_myFolder_LiteralSerializer.deserialize(ns1_result_QNAME,reader,context);
                // An absent or nil Folder is rejected instead of being stored as null, which
                // mirrors the null check in doSerialize.
                if (tmp == null){
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((Folder)tmp);
                
                // After the single child the reader has to be on the wrapper's end tag; a second
                // child leaves it at START, and verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                return (java.lang.Object)instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getRoot_ResponseStruct instance = (DocumentManagerSEI_getRoot_ResponseStruct)obj;
        
        
    }
    
    public void doSerialize(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getRoot_ResponseStruct instance = (DocumentManagerSEI_getRoot_ResponseStruct)obj;
        
        // Checked before anything is written for the child, so a null result leaves no partial
        // result element in the output.
        if (instance.getResult() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myFolder_LiteralSerializer.serialize(instance.getResult(),ns1_result_QNAME,null,writer,context);
    }
}
