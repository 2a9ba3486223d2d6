/*
 * Reads and writes the body of the setDocumentDefaultGroupPermission request as literal XML: a
 * wrapper holding DocumentId_1 followed by GroupPermission_2, in that fixed order. The serializer
 * registered for each child's schema type decodes or encodes it. initialize must run first to look
 * up both delegates. doDeserialize walks the children strictly in sequence into the request
 * struct, doSerialize writes them in the same order, and either direction fails on a missing or
 * null member.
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
import com.jalnorex.soap.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Both child names are unqualified, so an element carrying a namespace does not match either
     * one.
     */
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_GroupPermission_2_QNAME = new QName("", "GroupPermission_2");
    private static final QName ns3_GroupPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
    private CombinedSerializer ns3_myGroupPermission_LiteralSerializer;
    /**
     * Lazily loaded class caches shared by every instance; each stays set after the first
     * initialize call that fills it.
     */
    static Class documentIdClass;
    static Class groupPermissionClass;
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (documentIdClass == null) ? (documentIdClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
        // The second lookup resolves the GroupPermission delegate from its security-namespace
        // schema type, mirroring the DocumentId lookup above.
        ns3_myGroupPermission_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (groupPermissionClass == null) ? (groupPermissionClass = classForName("com.jalnorex.soap.prospect.api.security.GroupPermission")) : groupPermissionClass, ns3_GroupPermission_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Advances from the wrapper start tag to its first child; each nested level below then
        // checks for exactly one expected child.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // The order is fixed: if GroupPermission_2 comes first, it fails here as an unexpected
            // name, and the error lists DocumentId_1 as the expected one.
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((DocumentId)member);
                // Moves past the id to the next element. If the wrapper closes here, the state is
                // END and the expectedElementName branch below fires, so a request carrying only
                // an id is rejected.
                reader.nextElementContent();
                {
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                        if (elementName.equals(ns1_GroupPermission_2_QNAME)) {
                            member = ns3_myGroupPermission_LiteralSerializer.deserialize(ns1_GroupPermission_2_QNAME, reader, context);
                            // As with the id, a permission that decodes to null is refused.
                            if (member == null) {
                                throw new DeserializationException("literal.unexpectedNull");
                            }
                            instance.setGroupPermission_2((GroupPermission)member);
                            // After the permission, only the wrapper's end tag is accepted; a
                            // third child fails verifyReaderState.
                            reader.nextElementContent();
                            {
                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                return instance;
                            }
                        }
                        else {
                            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_GroupPermission_2_QNAME, reader.getName() });
                        }
                    }
                    else {
                        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                    }
                }
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DocumentId_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentDefaultGroupPermission_RequestStruct)obj;
        // Each member is checked just before it is written. A null permission therefore throws
        // only after the id element has already gone to the writer.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        if (instance.getGroupPermission_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Written second, so the output order matches what doDeserialize demands.
        ns3_myGroupPermission_LiteralSerializer.serialize(instance.getGroupPermission_2(), ns1_GroupPermission_2_QNAME, null, writer, context);
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked Error carrying the lookup message, thrown out
            // of initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
