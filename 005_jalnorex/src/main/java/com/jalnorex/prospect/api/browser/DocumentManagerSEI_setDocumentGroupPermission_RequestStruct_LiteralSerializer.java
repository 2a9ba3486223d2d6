/*
 * Converts a setDocumentGroupPermission request struct to and from literal XML as two child
 * elements in no namespace, DocumentId_1 followed by GroupPermission_2. initialize must be called
 * first, because it fetches from the registry the DocumentId and GroupPermission serializers that
 * both directions delegate to. Reading is strict: the children must appear in that order, each
 * exactly once, and neither may be nil. Writing mirrors this and refuses a struct in which either
 * field is null. The struct element carries no attributes.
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
import com.jalnorex.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names have an empty namespace; the type QNames carry the namespaces that serve
     * as registry keys.
     */
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_GroupPermission_2_QNAME = new QName("", "GroupPermission_2");
    private static final QName ns3_GroupPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
    private CombinedSerializer ns3_myGroupPermission_LiteralSerializer;
    static Class class$com$jalnorex$prospect$api$document$DocumentId;
    static Class class$com$jalnorex$prospect$api$security$GroupPermission;

    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Both lookups use an empty encoding style and cache the Class objects in the static fields
     * through classForName. Until this runs, the serializer fields are null and both doSerialize
     * and doDeserialize fail.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$document$DocumentId == null ? (class$com$jalnorex$prospect$api$document$DocumentId = classForName("com.jalnorex.prospect.api.document.DocumentId")) : class$com$jalnorex$prospect$api$document$DocumentId, ns4_DocumentId_TYPE_QNAME);
        this.ns3_myGroupPermission_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$GroupPermission == null ? (class$com$jalnorex$prospect$api$security$GroupPermission = classForName("com.jalnorex.prospect.api.security.GroupPermission")) : class$com$jalnorex$prospect$api$security$GroupPermission, ns3_GroupPermission_TYPE_QNAME);
    }

    /**
     * Starts with the reader on the struct's own start tag and finishes with it on the struct's
     * end tag.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentGroupPermission_RequestStruct();
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct ignored = null;
        // Each child read begins by moving to the next element content and requiring a start tag,
        // so an empty struct ends in a DeserializationException.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A first child with any other name, for example GroupPermission_2 arriving before
        // DocumentId_1, is rejected, and the exception reports both the expected and the actual
        // name.
        if (elementName.equals(ns1_DocumentId_1_QNAME)) {
            Object member_DocumentId_1 = this.ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
            // A null result from the delegate is an error, because both members are required.
            if (member_DocumentId_1 == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setDocumentId_1((DocumentId)member_DocumentId_1);
            // Advances to the second child, which gets the same start-tag check.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() != 1) {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            if (elementName.equals(ns1_GroupPermission_2_QNAME)) {
                Object member_GroupPermission_2 = this.ns3_myGroupPermission_LiteralSerializer.deserialize(ns1_GroupPermission_2_QNAME, reader, context);
                if (member_GroupPermission_2 == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setGroupPermission_2((GroupPermission)member_GroupPermission_2);
                // Leaves the GroupPermission element so that the final check sees the struct's end
                // tag; a third child would fail that check.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_GroupPermission_2_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DocumentId_1_QNAME, reader.getName()});
        }
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * Writes no attributes; the cast still throws ClassCastException if obj is not a request
     * struct.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct)obj;
    }

    /**
     * Writes the members in the order doDeserialize expects. Each null check runs just before its
     * element, so a null GroupPermission_2 throws after DocumentId_1 has already been written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct)obj;
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        if (instance.getGroupPermission_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.ns3_myGroupPermission_LiteralSerializer.serialize(instance.getGroupPermission_2(), ns1_GroupPermission_2_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
