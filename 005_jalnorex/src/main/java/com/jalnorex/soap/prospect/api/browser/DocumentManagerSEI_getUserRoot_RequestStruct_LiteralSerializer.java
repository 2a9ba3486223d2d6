/*
 * Reads and writes the getUserRoot request wrapper as document-literal XML containing one
 * unqualified "UserId_1" element. The UserId payload goes through a delegate serializer that
 * initialize looks up in the registry, so initialize has to precede any serialize or deserialize
 * call. Deserialization accepts exactly one UserId_1 child and then requires the wrapper to close.
 * Serialization writes no attributes and rejects a request whose UserId is null.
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
import com.jalnorex.soap.prospect.api.security.UserId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The element name has no namespace, so only a plain UserId_1 tag matches in doDeserialize.
     */
    private static final QName ns1_UserId_1_QNAME = new QName("","UserId_1");
    /**
     * The schema type name, under the security namespace, used only to find the UserId serializer.
     */
    private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security","UserId");
    /**
     * Assigned in initialize and used by both directions; it stays null if initialize is never
     * called.
     */
    private CombinedSerializer ns3_myUserId_LiteralSerializer;
    
    public DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type,encodingStyle,false);
    }
    
    public DocumentManagerSEI_getUserRoot_RequestStruct_LiteralSerializer(QName type,String encodingStyle,boolean encodeType) {
        super(type,true,encodingStyle,encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry is queried with the empty encoding style, the UserId class and the type
        // name, and the result is cast to CombinedSerializer.
        ns3_myUserId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",UserId.class,ns3_UserId_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = new DocumentManagerSEI_getUserRoot_RequestStruct();
        java.lang.Object member=null;
        QName elementName;
        
        
        
        // Advances to the first child start tag, or to the end tag when the wrapper is empty; the
        // END case falls to the final else.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_UserId_1_QNAME)) {
                // The delegate consumes the whole UserId_1 element and returns the UserId it
                // built.
                java.lang.Object tmp = ns3_myUserId_LiteralSerializer.deserialize(ns1_UserId_1_QNAME,reader,context);
                // A missing or nil UserId is an error, so a deserialized request always carries a
                // non-null userId_1.
                if (tmp == null){
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUserId_1((UserId)tmp);
                
                // Only the wrapper's end tag may follow; any extra sibling element makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                return (java.lang.Object)instance;
            } else {
                // The exception carries the expected name first and the name actually found
                // second.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_UserId_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = (DocumentManagerSEI_getUserRoot_RequestStruct)obj;
        
        
    }
    
    public void doSerialize(java.lang.Object obj,XMLWriter writer,SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getUserRoot_RequestStruct instance = (DocumentManagerSEI_getUserRoot_RequestStruct)obj;
        
        // A request built with the no-argument constructor and never filled fails here, before any
        // output is written.
        if (instance.getUserId_1() == null){
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myUserId_LiteralSerializer.serialize(instance.getUserId_1(),ns1_UserId_1_QNAME,null,writer,context);
    }
}
