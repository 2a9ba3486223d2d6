/*
 * Converts the removeDocumentGroupPermission request struct to and from a literal XML element with
 * two child elements in the empty namespace, DocumentId_1 followed by GroupId_2. initialize must
 * run first. It looks up the serializers for the DocumentId and GroupId types in the registry and
 * stores them in instance fields, which doDeserialize and doSerialize then call for each child.
 * Both directions keep the same fixed order and reject a missing or null member with an exception,
 * so an accepted message has exactly these two children.
 */
package com.jalnorex.prospect.api.browser;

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
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupId;

import javax.xml.namespace.QName;

/**
 * JAX-RPC Literal serializer for com.jalnorex.prospect.api.browser.DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct
 * */
public class DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names carry no namespace. The type names used for the registry lookup are
     * namespace-qualified.
     */
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Null until initialize runs, so deserializing a matching child or serializing any instance
     * before that fails with a NullPointerException.
     */
    private  CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_GroupId_2_QNAME = new QName("", "GroupId_2");
    private static final QName ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private  CombinedSerializer ns3_myGroupId_LiteralSerializer;
    
    /**
     * Shorter form that passes false for encodeType.
     */
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each Class is loaded on first use and cached in a static field, so later serializer
        // instances skip the lookup.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
        ns3_myGroupId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", groupIdClass == null ? (groupIdClass = loadClass("com.jalnorex.prospect.api.security.GroupId")) : groupIdClass, ns3_GroupId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instance = new DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child. An empty struct lands on END and
        // fails the START check below with expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        // Order matters. For example, DocumentId_1 then GroupId_2 succeeds, while the reverse
        // order throws unexpectedElementName on the first child, because only DocumentId_1 is
        // accepted here.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                // A child that deserializes to null is rejected rather than stored, which matches
                // doSerialize refusing to write null members.
                if(member != null) {
                    instance.setDocumentId_1((DocumentId)member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Steps past the first child to its next sibling before the second child is
                // checked.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(ns1_GroupId_2_QNAME)) {
                        member = ns3_myGroupId_LiteralSerializer.deserialize(ns1_GroupId_2_QNAME, reader, context);
                        if(member != null) {
                            instance.setGroupId_2((GroupId)member);
                        } else {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        // After GroupId_2 the struct must close. A third child leaves the reader
                        // at START, and verifyReaderState throws.
                        reader.nextElementContent();
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return instance;
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_GroupId_2_QNAME, reader.getName()});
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
    
    /**
     * The struct has no XML attributes, so nothing is written. The cast still throws
     * ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_removeDocumentGroupPermission_RequestStruct)obj;
        
        // Writes the children in the order doDeserialize expects. If GroupId_2 is null,
        // DocumentId_1 has already been written when the SerializationException is thrown.
        if(instance.getDocumentId_1() != null) {
            ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if(instance.getGroupId_2() != null) {
            ns3_myGroupId_LiteralSerializer.serialize(instance.getGroupId_2(), ns1_GroupId_2_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    
    static Class documentIdClass;
    static Class groupIdClass;
    
    /**
     * Turns the checked ClassNotFoundException into an Error, so a missing class surfaces from
     * initialize as NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
