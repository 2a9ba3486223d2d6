/*
 * Converts a DocumentTypeSearchCriteria to and from literal-style XML: a matchType element
 * followed by one documentTypes element per array entry. initialize fetches the int and
 * string-criteria delegate serializers from the registry, and it must run before serialize or
 * deserialize use them. Reading accepts the elements only in the order they are written.
 */
package com.jalnorex.prospect.api.document;

/**
 * The two delegate fields stay null until initialize sets them.
 */
public class DocumentTypeSearchCriteria_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element names are in the empty namespace; the type QNames choose the registered delegate.
     */
    private static final javax.xml.namespace.QName MATCH_TYPE_QNAME = new javax.xml.namespace.QName("", "matchType");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    /**
     * This element name is repeated once for each array entry, with no wrapper element around the
     * list.
     */
    private static final javax.xml.namespace.QName DOCUMENT_TYPES_QNAME = new javax.xml.namespace.QName("", "documentTypes");
    private static final javax.xml.namespace.QName STRING_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
    /**
     * Used for each documentTypes entry on both the read and the write path.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSearchCriteriaSerializer;
    
    public DocumentTypeSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * The encoding style and encodeType flag are passed to the literal base class; the
     * two-argument constructor uses false for encodeType.
     */
    public DocumentTypeSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The StringSearchCriteria class is loaded by name on the first call and cached in a static
     * field shared by all instances.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            int.class, 
            INT_TYPE_QNAME);
        stringSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
            (stringSearchCriteriaClass == null) ? (stringSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.StringSearchCriteria")) : stringSearchCriteriaClass, 
            STRING_SEARCH_CRITERIA_TYPE_QNAME);
    }
    
    /**
     * Reads an optional matchType, then a run of documentTypes elements, then requires the outer
     * end tag.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria instance = new com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Steps from the outer start tag to the first child, or to the end tag when there are no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // When matchType is absent, its setter is not called and the constructor's value remains;
        // a present but null value is rejected, since the field is a primitive int.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(MATCH_TYPE_QNAME)) {
            member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setMatchType(((java.lang.Integer)member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Consecutive documentTypes elements are gathered into one array. For example, two
        // siblings give a length-2 StringSearchCriteria array.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(DOCUMENT_TYPES_QNAME)) {
            java.util.ArrayList arrayList = new java.util.ArrayList();
            for (; ; ) {
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(DOCUMENT_TYPES_QNAME)) {
                    break;
                }
                // The repeated element's own name is passed in, so the delegate reads that element
                // in place.
                member = stringSearchCriteriaSerializer.deserialize(DOCUMENT_TYPES_QNAME, reader, context);
                arrayList.add(member);
                reader.nextElementContent();
            }
            instance.setDocumentTypes((com.jalnorex.prospect.api.common.StringSearchCriteria[])arrayList.toArray(new com.jalnorex.prospect.api.common.StringSearchCriteria[arrayList.size()]));
        } else {
            // When no documentTypes element is present the array is empty, not null; validate on
            // the parent class then reports empty document types.
            instance.setDocumentTypes(new com.jalnorex.prospect.api.common.StringSearchCriteria[0]);
        }
        // A leftover element, such as an unknown name or a matchType after the list, leaves the
        // reader off the end tag and fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * No attributes are written; the cast only makes a wrong argument type throw
     * ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria instance = (com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria)obj;
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria instance = (com.jalnorex.prospect.api.document.DocumentTypeSearchCriteria)obj;
        
        // matchType is written first and always, matching the order doDeserialize reads.
        intSerializer.serialize(new java.lang.Integer(instance.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        // A null array writes no elements, and so does an empty one, so both read back as an empty
        // array.
        if (instance.getDocumentTypes() != null) {
            for (int i = 0; i < instance.getDocumentTypes().length; ++i) {
                stringSearchCriteriaSerializer.serialize(instance.getDocumentTypes()[i], DOCUMENT_TYPES_QNAME, null, writer, context);
            }
        }
    }
    
    /*
     * Class.forName() wrapper method
     */
    static java.lang.Class classForName(java.lang.String className) {
        // Loads a class by name for initialize.
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // The checked exception becomes an unchecked NoClassDefFoundError that keeps only the
            // message.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Cached class shared across instances; it stays null until initialize first resolves it.
     */
    static java.lang.Class stringSearchCriteriaClass;
}
