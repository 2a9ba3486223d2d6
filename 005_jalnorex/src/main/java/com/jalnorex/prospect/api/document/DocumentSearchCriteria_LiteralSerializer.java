/*
 * Converts a DocumentSearchCriteria to and from XML, in the JAX-RPC literal style, as a flat
 * sequence of child elements written and read in one fixed order. initialize must run first: it
 * fetches one delegate serializer per member type from the registry. doSerialize and doDeserialize
 * then hand each member to its delegate. The string-criteria delegate is shared by the
 * description, MIME-type and name members, and the time delegate by the creation and modification
 * members. The two array members are written as repeated sibling elements with the same name and
 * no wrapper element.
 */
package com.jalnorex.prospect.api.document;

/**
 * Each CombinedSerializer field is null until initialize has run, so calling doSerialize or
 * doDeserialize before that throws NullPointerException.
 */
public class DocumentSearchCriteria_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element names use the empty namespace, while the type QNames below use the common or
     * document API namespace and select which registered serializer is fetched.
     */
    private static final javax.xml.namespace.QName MATCH_TYPE_QNAME = new javax.xml.namespace.QName("", "matchType");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Handles the matchType element; an int is boxed to Integer on both the write and the read
     * path.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName CREATION_TIME_CRITERIA_QNAME = new javax.xml.namespace.QName("", "creationTimeCriteria");
    private static final javax.xml.namespace.QName TIME_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer timeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName DESCRIPTION_CRITERIA_QNAME = new javax.xml.namespace.QName("", "descriptionCriteria");
    private static final javax.xml.namespace.QName STRING_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName DOCUMENT_TYPE_CRITERIA_QNAME = new javax.xml.namespace.QName("", "documentTypeCriteria");
    private static final javax.xml.namespace.QName DOCUMENT_TYPE_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentTypeSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer documentTypeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName INTEGER_PROPERTIES_CRITERIA_QNAME = new javax.xml.namespace.QName("", "integerPropertiesCriteria");
    private static final javax.xml.namespace.QName INTEGER_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "IntegerPropertySearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer integerPropertySearchCriteriaSerializer;
    private static final javax.xml.namespace.QName MIME_TYPE_CRITERIA_QNAME = new javax.xml.namespace.QName("", "mimeTypeCriteria");
    private static final javax.xml.namespace.QName MODIFICATION_TIME_CRITERIA_QNAME = new javax.xml.namespace.QName("", "modificationTimeCriteria");
    private static final javax.xml.namespace.QName NAME_CRITERIA_QNAME = new javax.xml.namespace.QName("", "nameCriteria");
    private static final javax.xml.namespace.QName SIZE_CRITERIA_QNAME = new javax.xml.namespace.QName("", "sizeCriteria");
    private static final javax.xml.namespace.QName INTEGER_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer integerSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName STRING_PROPERTIES_CRITERIA_QNAME = new javax.xml.namespace.QName("", "stringPropertiesCriteria");
    private static final javax.xml.namespace.QName STRING_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringPropertySearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer stringPropertySearchCriteriaSerializer;
    
    /**
     * Defaults encodeType to false.
     */
    public DocumentSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * The encoding style and the encodeType flag go straight to the literal base class; this class
     * keeps no copy of them.
     */
    public DocumentSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Each lookup uses an empty encoding style, the Java class and the schema type QName. A class
     * is loaded by name on the first call and cached in a static field for later instances.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            int.class, 
            INT_TYPE_QNAME);
        // TimeSearchCriteria is used for both the creation-time and modification-time elements, so
        // one delegate covers both.
        timeSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (timeSearchCriteriaClass == null) ? (timeSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.TimeSearchCriteria")) : timeSearchCriteriaClass, 
            TIME_SEARCH_CRITERIA_TYPE_QNAME);
        stringSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (stringSearchCriteriaClass == null) ? (stringSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.StringSearchCriteria")) : stringSearchCriteriaClass, 
            STRING_SEARCH_CRITERIA_TYPE_QNAME);
        documentTypeSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (documentTypeSearchCriteriaClass == null) ? (documentTypeSearchCriteriaClass = classForName("com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria")) : documentTypeSearchCriteriaClass, 
            DOCUMENT_TYPE_SEARCH_CRITERIA_TYPE_QNAME);
        integerPropertySearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (integerPropertySearchCriteriaClass == null) ? (integerPropertySearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria")) : integerPropertySearchCriteriaClass, 
            INTEGER_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME);
        integerSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (integerSearchCriteriaClass == null) ? (integerSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.IntegerSearchCriteria")) : integerSearchCriteriaClass, 
            INTEGER_SEARCH_CRITERIA_TYPE_QNAME);
        stringPropertySearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (stringPropertySearchCriteriaClass == null) ? (stringPropertySearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.StringPropertySearchCriteria")) : stringPropertySearchCriteriaClass, 
            STRING_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME);
    }
    
    /**
     * Reads optional child elements in the same order doSerialize writes them. Each step looks at
     * the current element and consumes it only if its name matches, so an absent member is skipped
     * and its setter is not called. The only exception is the array members, which get an empty
     * array instead.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentSearchCriteria instance = new com.jalnorex.prospect.api.document.DocumentSearchCriteria();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the outer start tag to the first child, or to the end tag if there are no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // When matchType is absent, setMatchType is never called and the instance keeps whatever
        // value its constructor gave it.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MATCH_TYPE_QNAME)) {
            member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            // A primitive int field cannot hold null, so an empty or nil value is rejected here
            // rather than unboxed.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setMatchType(((java.lang.Integer)member).intValue());
            // Each branch advances past the member it read, so the next check sees the following
            // sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Each object member is set only when its element is present. Whatever the delegate
        // returns, null included, is stored as it is.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(CREATION_TIME_CRITERIA_QNAME)) {
            member = timeSearchCriteriaSerializer.deserialize(CREATION_TIME_CRITERIA_QNAME, reader, context);
            instance.setCreationTimeCriteria((com.jalnorex.prospect.api.common.TimeSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(DESCRIPTION_CRITERIA_QNAME)) {
            member = stringSearchCriteriaSerializer.deserialize(DESCRIPTION_CRITERIA_QNAME, reader, context);
            instance.setDescriptionCriteria((com.jalnorex.prospect.api.common.StringSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(DOCUMENT_TYPE_CRITERIA_QNAME)) {
            member = documentTypeSearchCriteriaSerializer.deserialize(DOCUMENT_TYPE_CRITERIA_QNAME, reader, context);
            instance.setDocumentTypeCriteria((com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A run of repeated integerPropertiesCriteria elements becomes one array. For example,
        // three such siblings in a row give an array of length 3.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(INTEGER_PROPERTIES_CRITERIA_QNAME)) {
            // A raw ArrayList collects the items because the number of repeats is not known until
            // the run ends.
            java.util.ArrayList arrayList = new java.util.ArrayList();
            for (; ; ) {
                elementName = reader.getName();
                // The loop ends at the first element with a different name, or at the end tag.
                // That element is left unread for the checks that follow.
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(INTEGER_PROPERTIES_CRITERIA_QNAME)) {
                    break;
                }
                member = integerPropertySearchCriteriaSerializer.deserialize(INTEGER_PROPERTIES_CRITERIA_QNAME, reader, context);
                arrayList.add(member);
                reader.nextElementContent();
            }
            // toArray with a presized typed array gives an IntegerPropertySearchCriteria[] rather
            // than Object[], so the setter's parameter type is met.
            instance.setIntegerPropertiesCriteria((com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria[])arrayList.toArray(new com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria[arrayList.size()]));
        } else {
            // An absent list becomes an empty array, never null. A null array that doSerialize
            // skips therefore comes back as length 0 after a round trip.
            instance.setIntegerPropertiesCriteria(new com.jalnorex.prospect.api.common.IntegerPropertySearchCriteria[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MIME_TYPE_CRITERIA_QNAME)) {
            // The MIME-type, name and description members share the string-criteria delegate; only
            // the element name passed in differs.
            member = stringSearchCriteriaSerializer.deserialize(MIME_TYPE_CRITERIA_QNAME, reader, context);
            instance.setMimeTypeCriteria((com.jalnorex.prospect.api.common.StringSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MODIFICATION_TIME_CRITERIA_QNAME)) {
            // The same time delegate as creation time, called with the modification-time element
            // name.
            member = timeSearchCriteriaSerializer.deserialize(MODIFICATION_TIME_CRITERIA_QNAME, reader, context);
            instance.setModificationTimeCriteria((com.jalnorex.prospect.api.common.TimeSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(NAME_CRITERIA_QNAME)) {
            member = stringSearchCriteriaSerializer.deserialize(NAME_CRITERIA_QNAME, reader, context);
            instance.setNameCriteria((com.jalnorex.prospect.api.common.StringSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(SIZE_CRITERIA_QNAME)) {
            member = integerSearchCriteriaSerializer.deserialize(SIZE_CRITERIA_QNAME, reader, context);
            instance.setSizeCriteria((com.jalnorex.prospect.api.common.IntegerSearchCriteria)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Same repeated-element pattern as the integer properties, ending either at the end tag or
        // at an unexpected element.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(STRING_PROPERTIES_CRITERIA_QNAME)) {
            java.util.ArrayList arrayList = new java.util.ArrayList();
            for (; ; ) {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(STRING_PROPERTIES_CRITERIA_QNAME)) {
                    break;
                }
                member = stringPropertySearchCriteriaSerializer.deserialize(STRING_PROPERTIES_CRITERIA_QNAME, reader, context);
                arrayList.add(member);
                reader.nextElementContent();
            }
            instance.setStringPropertiesCriteria((com.jalnorex.prospect.api.common.StringPropertySearchCriteria[])arrayList.toArray(new com.jalnorex.prospect.api.common.StringPropertySearchCriteria[arrayList.size()]));
        } else {
            instance.setStringPropertiesCriteria(new com.jalnorex.prospect.api.common.StringPropertySearchCriteria[0]);
        }
        // After the last known member the reader must be on the outer end tag. An unknown element,
        // or one out of schema order, is left as a START state and fails this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * No attributes are written. The cast still throws ClassCastException if obj is not a
     * DocumentSearchCriteria.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentSearchCriteria instance = (com.jalnorex.prospect.api.document.DocumentSearchCriteria)obj;
    }
    
    /**
     * The write order here must match the read order in doDeserialize, because the reader only
     * recognizes members in that sequence.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentSearchCriteria instance = (com.jalnorex.prospect.api.document.DocumentSearchCriteria)obj;
        
        // matchType is always written, because the primitive getter has no absent state.
        intSerializer.serialize(new java.lang.Integer(instance.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        // Object members are passed to their delegates even when null; how a null is written is
        // left to the delegate.
        timeSearchCriteriaSerializer.serialize(instance.getCreationTimeCriteria(), CREATION_TIME_CRITERIA_QNAME, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instance.getDescriptionCriteria(), DESCRIPTION_CRITERIA_QNAME, null, writer, context);
        documentTypeSearchCriteriaSerializer.serialize(instance.getDocumentTypeCriteria(), DOCUMENT_TYPE_CRITERIA_QNAME, null, writer, context);
        // A null array writes nothing, and so does an empty one. Each entry becomes its own
        // integerPropertiesCriteria element.
        if (instance.getIntegerPropertiesCriteria() != null) {
            for (int i = 0; i < instance.getIntegerPropertiesCriteria().length; ++i) {
                integerPropertySearchCriteriaSerializer.serialize(instance.getIntegerPropertiesCriteria()[i], INTEGER_PROPERTIES_CRITERIA_QNAME, null, writer, context);
            }
        }
        // Written between the integer properties and the modification time to keep the schema
        // sequence that doDeserialize expects.
        stringSearchCriteriaSerializer.serialize(instance.getMimeTypeCriteria(), MIME_TYPE_CRITERIA_QNAME, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getModificationTimeCriteria(), MODIFICATION_TIME_CRITERIA_QNAME, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instance.getNameCriteria(), NAME_CRITERIA_QNAME, null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getSizeCriteria(), SIZE_CRITERIA_QNAME, null, writer, context);
        // Same repeated-element output as the integer properties, each entry named
        // stringPropertiesCriteria.
        if (instance.getStringPropertiesCriteria() != null) {
            for (int i = 0; i < instance.getStringPropertiesCriteria().length; ++i) {
                stringPropertySearchCriteriaSerializer.serialize(instance.getStringPropertiesCriteria()[i], STRING_PROPERTIES_CRITERIA_QNAME, null, writer, context);
            }
        }
    }
    
    /*
     * Class.forName() wrapper method
     */
    static java.lang.Class classForName(java.lang.String className) {
        // Resolves a class by its fully qualified name through Class.forName.
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as the unchecked
            // NoClassDefFoundError, keeping only its message, so initialize callers see an Error.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Static cache of loaded classes shared by every instance. Each field stays null until
     * initialize first loads it.
     */
    static java.lang.Class timeSearchCriteriaClass, stringSearchCriteriaClass, documentTypeSearchCriteriaClass, integerPropertySearchCriteriaClass, integerSearchCriteriaClass, stringPropertySearchCriteriaClass;
}
