/*
 * Converts a getFolderDetails request struct to and from literal XML with three child elements in
 * a fixed order: DocumentId_1, boolean_2, boolean_3. initialize looks up one DocumentId serializer
 * and one boolean serializer, and both flag elements share the boolean one. doDeserialize walks
 * the children through nested checks; each level advances the reader, matches one expected name
 * and hands the element to its delegate. doSerialize writes the same three elements in the same
 * order. A child that is out of order, missing or null makes the call throw, and the struct must
 * close right after boolean_3.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;
    private static final QName ns1_boolean_2_QNAME = new QName("", "boolean_2");
    /**
     * The XML Schema boolean type, used as the registry key for the boolean serializer.
     */
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by boolean_2 and boolean_3; on input it yields a Boolean object that is unboxed
     * before storing.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_boolean_3_QNAME = new QName("", "boolean_3");
    /**
     * DocumentId delegate, null until initialize runs.
     */
    private CombinedSerializer ns6_myDocumentId_LiteralSerializer;

    public DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getFolderDetails_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves and caches the DocumentId class through class$, then fetches its serializer
        // under the DocumentId type QName.
        ns6_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (class$com$jalnorex$soap$prospect$api$document$DocumentId != null ? class$com$jalnorex$soap$prospect$api$document$DocumentId : (class$com$jalnorex$soap$prospect$api$document$DocumentId = class$("com.jalnorex.soap.prospect.api.document.DocumentId"))), ns4_DocumentId_TYPE_QNAME);
        // Boolean.TYPE requests the serializer for primitive boolean values under the schema
        // boolean type.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, ns2_boolean_TYPE_QNAME);
    }

    /**
     * Example: for children DocumentId_1, boolean_2 holding true and boolean_3 holding false, the
     * result has the id set, isBoolean_2 true and isBoolean_3 false. If boolean_3 came before
     * boolean_2, the second level would throw unexpectedElementName with boolean_2 as expected and
     * boolean_3 as found.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_RequestStruct instance = new DocumentManagerSEI_getFolderDetails_RequestStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                member = ns6_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_1((DocumentId)member);
                reader.nextElementContent();
                // The name is read again after advancing, because the earlier value belongs to the
                // child just consumed.
                elementName = reader.getName();
                if (reader.getState() == 1) {
                    if (elementName.equals(ns1_boolean_2_QNAME)) {
                        member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_2_QNAME, reader, context);
                        // A nil flag is rejected because the bean field is a primitive and cannot
                        // hold null.
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        // The cast assumes the boolean delegate returns a Boolean; any other type
                        // would raise ClassCastException.
                        instance.setBoolean_2(((Boolean)member).booleanValue());
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == 1) {
                            if (elementName.equals(ns1_boolean_3_QNAME)) {
                                // The same boolean delegate is reused here, only under the
                                // boolean_3 element name.
                                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_3_QNAME, reader, context);
                                if (member == null) {
                                    throw new DeserializationException("literal.unexpectedNull");
                                }
                                instance.setBoolean_3(((Boolean)member).booleanValue());
                                // Steps past the last child; only the struct's closing tag may
                                // follow.
                                reader.nextElementContent();
                            } else {
                                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_boolean_3_QNAME, reader.getName()});
                            }
                        } else {
                            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_boolean_2_QNAME, reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DocumentId_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Confirms the struct ends right after boolean_3, so a fourth child element fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_RequestStruct instance = (DocumentManagerSEI_getFolderDetails_RequestStruct)obj;
    }

    /**
     * Writes the children in the exact order doDeserialize expects, so output from this method
     * reads back without a name mismatch.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_RequestStruct instance = (DocumentManagerSEI_getFolderDetails_RequestStruct)obj;
        // The DocumentId is the only member that can be null here, and it is required.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns6_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Each flag is boxed into a Boolean because the delegate's serialize method takes an
        // Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_2()), ns1_boolean_2_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_3()), ns1_boolean_3_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and converts a missing class into NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
