/*
 * Converts the request for removing a group's permission on a document between its object form and
 * literal XML, in both directions. initialize must run first: it fetches the DocumentId and
 * GroupId delegate serializers from the registry into instance fields, and doDeserialize and
 * doSerialize then hand each member to its delegate. Both directions use one fixed child order,
 * DocumentId_1 then GroupId_2, and both refuse a null member. The class objects for the registry
 * lookups are loaded by name through loadClass and cached in static fields shared by every
 * instance.
 */
package com.jalnorex.soap.prospect.api.browser;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.GroupId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Name of the first child element; it is matched with QName.equals, so both namespace and
     * local part must be equal.
     */
    private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new javax.xml.namespace.QName("", "DocumentId_1");
    
    private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Delegate for the DocumentId member; it stays null until initialize runs, so reading or
     * writing before then fails with NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_GroupId_2_QNAME = new javax.xml.namespace.QName("", "GroupId_2");
    
    private static final javax.xml.namespace.QName ns3_GroupId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroupId_LiteralSerializer;
    /**
     * Shared by all instances; each is filled on the first initialize call that finds it null and
     * reused after that.
     */
    static Class documentIdClass;
    static Class groupIdClass;
    
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Each delegate is looked up by its Java class together with its schema type QName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myDocumentId_LiteralSerializer= (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", documentIdClass==null?(documentIdClass=loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):documentIdClass, ns4_DocumentId_TYPE_QNAME);
        ns3_myGroupId_LiteralSerializer= (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", groupIdClass==null?(groupIdClass=loadClass("com.jalnorex.soap.prospect.api.security.GroupId")):groupIdClass, ns3_GroupId_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instance = new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct();
        Object member=null;
        QName elementName;
        // Moves to the next element event; a wrapper with no children leaves the reader at END,
        // and the check below throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Order is enforced: if the first child is GroupId_2, this throws unexpectedElementName
        // with DocumentId_1 as the expected name and GroupId_2 as the one found.
        if (!elementName.equals(ns1_DocumentId_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
        }
        member = (DocumentId)ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
        // A member that the delegate reads as null is rejected, so a returned struct always holds
        // both members.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDocumentId_1((com.jalnorex.soap.prospect.api.document.DocumentId)member);
        // Advances past the DocumentId_1 child; if GroupId_2 is missing, the reader lands on the
        // wrapper's end and the START check throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(ns1_GroupId_2_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_GroupId_2_QNAME, reader.getName()});
        }
        member = (GroupId)ns3_myGroupId_LiteralSerializer.deserialize(ns1_GroupId_2_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setGroupId_2((com.jalnorex.soap.prospect.api.security.GroupId)member);
        reader.nextElementContent();
        // The wrapper's end must come next, so a third child element makes verifyReaderState throw
        // and is not ignored.
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (Object)instance;
    }
    
    /**
     * Nothing is written as attributes; the cast only makes an instance of the wrong type fail
     * with ClassCastException.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instanceValue = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct)instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instanceValue = (com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct)instance;
        {
            // A null member fails here with unexpectedNull, matching the read side; a null
            // GroupId_2 fails only after DocumentId_1 has been written.
            if (instanceValue.getDocumentId_1() == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            // The element name and order match what doDeserialize checks, so this output passes
            // those checks.
            ns4_myDocumentId_LiteralSerializer.serialize((com.jalnorex.soap.prospect.api.document.DocumentId)instanceValue.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        }
        {
            if (instanceValue.getGroupId_2() == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            ns3_myGroupId_LiteralSerializer.serialize((com.jalnorex.soap.prospect.api.security.GroupId)instanceValue.getGroupId_2(), ns1_GroupId_2_QNAME, null, writer, context);
        }
    }
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so that initialize needs no
     * catch; the message is kept but the cause is not attached.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
