/*
 * Converts the setDocumentUserPermission request struct to and from literal XML made of two
 * unqualified child elements, DocumentId_1 followed by UserPermission_2. initialize must run
 * before either direction, because it fetches from the registry the DocumentId and UserPermission
 * serializers that each member is passed to. Reading builds a new struct and accepts only that
 * exact order, with both members present and non-null. Writing emits the members in the same order
 * and refuses null members.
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
import com.jalnorex.prospect.api.security.UserPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each member class is loaded once and cached in a static field. The registry is keyed by
        // that class and the member's namespaced type name.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass), ns4_DocumentId_TYPE_QNAME);
        ns3_myUserPermission_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (userPermissionClass == null ? (userPermissionClass = loadClass("com.jalnorex.prospect.api.security.UserPermission")) : userPermissionClass), ns3_UserPermission_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentUserPermission_RequestStruct();
        Object member = null;
        // Steps from the struct's start tag to its first child. If the struct is empty, the state
        // is END and the last throw reports a missing element.
        reader.nextElementContent();
        QName elemName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Names are compared including an empty namespace, so a DocumentId_1 element in any
            // namespace is rejected as unexpected.
            if (elemName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                // A member that decodes to null is rejected, because both members are mandatory.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((DocumentId)member);
                reader.nextElementContent();
                elemName = reader.getName();
                // Example: a struct holding only DocumentId_1 reaches END here and fails with
                // expectedElementName. One holding UserPermission_2 first fails earlier with
                // unexpectedElementName, giving DocumentId_1 as the expected name.
                if (reader.getState() == XMLReader.START) {
                    if (elemName.equals(ns1_UserPermission_2_QNAME)) {
                        member = ns3_myUserPermission_LiteralSerializer.deserialize(ns1_UserPermission_2_QNAME, reader, context);
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setUserPermission_2((UserPermission)member);
                        reader.nextElementContent();
                        // A third child element leaves the reader on a START tag, so this check
                        // throws and the struct is never returned.
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return instance;
                    }
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_UserPermission_2_QNAME, reader.getName()});
                }
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DocumentId_1_QNAME, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast throws ClassCastException only if another type is passed.
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) obj;
        // Each member is checked just before it is written, so a null UserPermission_2 is caught
        // only after DocumentId_1 has already gone to the writer.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // These element names match the ones doDeserialize expects, so the output reads back in
        // the same order.
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        if (instance.getUserPermission_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myUserPermission_LiteralSerializer.serialize(instance.getUserPermission_2(), ns1_UserPermission_2_QNAME, null, writer, context);

    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows as the unchecked NoClassDefFoundError, keeping only the message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    // Variables.
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    /**
     * Type names carry the member types' own namespaces, while the element names above use the
     * empty namespace.
     */
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final QName ns1_UserPermission_2_QNAME = new QName("", "UserPermission_2");
    private static final QName ns3_UserPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
    private CombinedSerializer ns3_myUserPermission_LiteralSerializer;
    static Class documentIdClass;
    static Class userPermissionClass;
}
