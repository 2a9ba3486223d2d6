/*
 * Converts a findDocuments request struct to and from a literal element holding five children in
 * fixed order: DocumentSearchCriteria_1, DocumentId_2, boolean_3, boolean_4 and boolean_5, all
 * with no namespace. initialize must run before either direction, because it fetches from the
 * registry the member serializers for the criteria, the id and xsd:boolean; all three flags share
 * the boolean one. Reading walks the children strictly in that order and fails on a missing,
 * misplaced, extra or null member. Writing emits them in the same order and refuses a null
 * criteria or id.
 */
package com.jalnorex.prospect.api.browser;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {

    public DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Each class is loaded by name only the first time and kept in a static field shared by
        // all instances.
        ns4_myDocumentSearchCriteria_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("", documentSearchCriteriaClass == null ?
                        documentSearchCriteriaClass = loadClass("com.jalnorex.prospect.api.document.DocumentSearchCriteria") : documentSearchCriteriaClass,
                        ns4_DocumentSearchCriteria_TYPE_QNAME);
        ns4_myDocumentId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("", documentIdClass == null ?
                        documentIdClass = loadClass("com.jalnorex.prospect.api.document.DocumentId") : documentIdClass,
                        ns4_DocumentId_TYPE_QNAME);
        // Primitive boolean.class is the registry key; the serializer found works on Boolean
        // objects, so flags are boxed when written and unboxed when set.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("", boolean.class,
                        ns2_boolean_TYPE_QNAME);
    }

    /**
     * Called with the reader on the struct's start element; it either returns a struct with all
     * five members set or throws.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                com.sun.xml.rpc.encoding.SOAPDeserializationContext context
    ) throws Exception {
        DocumentManagerSEI_findDocuments_RequestStruct instance =
                new DocumentManagerSEI_findDocuments_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Steps into the first child; if the struct is empty the reader lands on its end instead,
        // and the else branch below throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // Names must match exactly, namespace included; for example, a DocumentId_2 child in
            // first place throws unexpectedElementName carrying both the expected and the actual
            // name.
            if (elementName.equals(ns1_DocumentSearchCriteria_1_QNAME)) {
                member = ns4_myDocumentSearchCriteria_LiteralSerializer.deserialize(ns1_DocumentSearchCriteria_1_QNAME, reader, context);
                // A nil value for a required member is refused rather than left null in the
                // struct.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentSearchCriteria_1((com.jalnorex.prospect.api.document.DocumentSearchCriteria) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DocumentSearchCriteria_1_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Moves past the member just read to the next sibling; the same advance, check and read
        // steps repeat for each of the five members.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_2_QNAME)) {
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_2_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setDocumentId_2((com.jalnorex.prospect.api.document.DocumentId) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DocumentId_2_QNAME, reader.getName()});
            }
        } else {
            // If the struct closes after only the criteria, the reader is on END here and this
            // exception is thrown.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_boolean_3_QNAME)) {
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_3_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                // The Boolean is unboxed into the primitive setter.
                instance.setBoolean_3((java.lang.Boolean) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_boolean_3_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_boolean_4_QNAME)) {
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_4_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setBoolean_4((java.lang.Boolean) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_boolean_4_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_boolean_5_QNAME)) {
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_5_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setBoolean_5((java.lang.Boolean) member);
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[]{ns1_boolean_5_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the fifth member the wrapper must close; a sixth child leaves the reader on a
        // start element and verifyReaderState fails.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * The struct has no XML attributes, so nothing is written; the cast only asserts the type.
     */
    public void doSerializeAttributes(Object obj,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context
    ) throws Exception {
        DocumentManagerSEI_findDocuments_RequestStruct instance =
                (DocumentManagerSEI_findDocuments_RequestStruct) obj;
    }

    /**
     * Writes the five children in the same order doDeserialize expects them.
     */
    public void doSerialize(Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context
    ) throws Exception {
        DocumentManagerSEI_findDocuments_RequestStruct instance =
                (DocumentManagerSEI_findDocuments_RequestStruct) obj;
        // A struct built with the no-argument constructor and never given criteria or an id cannot
        // be written.
        if (instance.getDocumentSearchCriteria_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentSearchCriteria_LiteralSerializer.serialize(instance.getDocumentSearchCriteria_1(), ns1_DocumentSearchCriteria_1_QNAME, null, writer, context);
        if (instance.getDocumentId_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_2(), ns1_DocumentId_2_QNAME, null, writer, context);
        if ((Object) new Boolean(instance.isBoolean_3()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The primitive flag is boxed into a Boolean because the member serializer takes an
        // Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_3()), ns1_boolean_3_QNAME, null, writer, context);
        if ((Object) new Boolean(instance.isBoolean_4()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_4()), ns1_boolean_4_QNAME, null, writer, context);
        if ((Object) new Boolean(instance.isBoolean_5()) == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_5()), ns1_boolean_5_QNAME, null, writer, context);
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError so the lookup fits
     * inside the conditional expressions in initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Element names have an empty namespace, so the children are unqualified while their types
     * live in the document namespace.
     */
    private static final javax.xml.namespace.QName ns1_DocumentSearchCriteria_1_QNAME =
            new javax.xml.namespace.QName("", "DocumentSearchCriteria_1");

    private static final javax.xml.namespace.QName ns4_DocumentSearchCriteria_TYPE_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentSearchCriteria_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_DocumentId_2_QNAME =
            new javax.xml.namespace.QName("", "DocumentId_2");

    private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDocumentId_LiteralSerializer;

    private static final javax.xml.namespace.QName ns1_boolean_3_QNAME =
            new javax.xml.namespace.QName("", "boolean_3");

    /**
     * The XML Schema boolean type, the registry key for the serializer that all three flags share.
     */
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME =
            com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    private static final javax.xml.namespace.QName ns1_boolean_4_QNAME =
            new javax.xml.namespace.QName("", "boolean_4");

    private static final javax.xml.namespace.QName ns1_boolean_5_QNAME =
            new javax.xml.namespace.QName("", "boolean_5");

    /**
     * Null until the first initialize call sets them; they are reused after that.
     */
    static Class documentSearchCriteriaClass;
    static Class documentIdClass;
}
