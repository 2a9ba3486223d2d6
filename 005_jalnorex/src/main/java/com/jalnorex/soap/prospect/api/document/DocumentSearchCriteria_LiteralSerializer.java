/*
 * Converts a DocumentSearchCriteria to and from literal XML for the JAX-RPC runtime. initialize
 * must run first: it fetches one member serializer per schema type from the registry, and both
 * directions use them. doDeserialize reads and doSerialize writes the child elements in one fixed
 * order: matchType, creationTimeCriteria, descriptionCriteria, documentTypeCriteria, any number of
 * integerPropertiesCriteria, mimeTypeCriteria, modificationTimeCriteria, nameCriteria,
 * sizeCriteria, then any number of stringPropertiesCriteria. The Class objects used for the
 * lookups are loaded by name through classForName and cached in static fields.
 */
package com.jalnorex.soap.prospect.api.document;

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
import com.jalnorex.soap.prospect.api.common.IntegerPropertySearchCriteria;
import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringPropertySearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringSearchCriteria;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentSearchCriteria_LiteralSerializer extends
    LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, so the child elements are unqualified. The
     * *_TYPE_QNAME constants name schema types in the common or document namespace and are used
     * only as registry lookup keys.
     */
    private static final javax.xml.namespace.QName MATCH_TYPE_QNAME = new QName(
            "", "matchType");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * The serializer fields stay null until initialize runs, so initialize must come before any
     * call to doSerialize or doDeserialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName CREATION_TIME_CRITERIA_QNAME = new QName(
            "", "creationTimeCriteria");
    private static final javax.xml.namespace.QName TIME_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    /**
     * This one serializer handles both creationTimeCriteria and modificationTimeCriteria.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer timeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName DESCRIPTION_CRITERIA_QNAME = new QName(
            "", "descriptionCriteria");
    private static final javax.xml.namespace.QName STRING_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
    /**
     * This one serializer handles three elements: descriptionCriteria, mimeTypeCriteria and
     * nameCriteria.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName DOCUMENT_TYPE_CRITERIA_QNAME = new QName(
            "", "documentTypeCriteria");
    private static final javax.xml.namespace.QName DOCUMENT_TYPE_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/document",
            "DocumentTypeSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer documentTypeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName INTEGER_PROPERTIES_CRITERIA_QNAME = new QName(
            "", "integerPropertiesCriteria");
    private static final javax.xml.namespace.QName INTEGER_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/common",
            "IntegerPropertySearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer integerPropertySearchCriteriaSerializer;
    private static final javax.xml.namespace.QName MIME_TYPE_CRITERIA_QNAME = new QName(
            "", "mimeTypeCriteria");
    private static final javax.xml.namespace.QName MODIFICATION_TIME_CRITERIA_QNAME = new QName(
            "", "modificationTimeCriteria");
    private static final javax.xml.namespace.QName NAME_CRITERIA_QNAME = new QName(
            "", "nameCriteria");
    private static final javax.xml.namespace.QName SIZE_CRITERIA_QNAME = new QName(
            "", "sizeCriteria");
    private static final javax.xml.namespace.QName INTEGER_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer integerSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName STRING_PROPERTIES_CRITERIA_QNAME = new QName(
            "", "stringPropertiesCriteria");
    private static final javax.xml.namespace.QName STRING_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/common",
            "StringPropertySearchCriteria");
    private com.sun.xml.rpc.encoding.CombinedSerializer stringPropertySearchCriteriaSerializer;

    /**
     * Delegates with encodeType set to false.
     */
    public DocumentSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type,
        String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup passes an empty encoding style, the member's Java class and its schema type
     * QName. matchType uses the primitive int.class. The ternaries load each class on first use
     * and store it in a static field, so later initialize calls on any instance reuse the cached
     * Class.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                int.class, INT_TYPE_QNAME);
        timeSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (timeSearchCriteriaClass == null)
                ? (timeSearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.common.TimeSearchCriteria"))
                : timeSearchCriteriaClass, TIME_SEARCH_CRITERIA_TYPE_QNAME);
        stringSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (stringSearchCriteriaClass == null)
                ? (stringSearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.common.StringSearchCriteria"))
                : stringSearchCriteriaClass, STRING_SEARCH_CRITERIA_TYPE_QNAME);
        documentTypeSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (documentTypeSearchCriteriaClass == null)
                ? (documentTypeSearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria"))
                : documentTypeSearchCriteriaClass,
                DOCUMENT_TYPE_SEARCH_CRITERIA_TYPE_QNAME);
        integerPropertySearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (integerPropertySearchCriteriaClass == null)
                ? (integerPropertySearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.common.IntegerPropertySearchCriteria"))
                : integerPropertySearchCriteriaClass,
                INTEGER_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME);
        integerSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (integerSearchCriteriaClass == null)
                ? (integerSearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria"))
                : integerSearchCriteriaClass,
                INTEGER_SEARCH_CRITERIA_TYPE_QNAME);
        stringPropertySearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (stringPropertySearchCriteriaClass == null)
                ? (stringPropertySearchCriteriaClass = classForName(
                "com.jalnorex.soap.prospect.api.common.StringPropertySearchCriteria"))
                : stringPropertySearchCriteriaClass,
                STRING_PROPERTY_SEARCH_CRITERIA_TYPE_QNAME);
    }

    /**
     * Expects to be called just before the wrapper's first child, since it advances before
     * reading. Each required member follows the same steps: advance to the next element, check
     * that the reader is on a start tag, check the name, then deserialize. A wrong tag or name
     * throws a DeserializationException that carries the expected and the actual name.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria instance = new com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }

        if (!elementName.equals(MATCH_TYPE_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { MATCH_TYPE_QNAME, reader.getName() });
        }

        member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);

        // matchType is a primitive int, so a null from the int serializer cannot be stored and is
        // rejected. The object-typed members below pass whatever the member serializer returns,
        // null included, straight to their setters.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        } else {
            instance.setMatchType(((Integer) member).intValue());

            // The member serializer returns with the reader on the member's end tag, so this step
            // moves to the next sibling before the name check.
            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
            }

            if (!elementName.equals(CREATION_TIME_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { CREATION_TIME_CRITERIA_QNAME, reader.getName() });
            }

            member = timeSearchCriteriaSerializer.deserialize(CREATION_TIME_CRITERIA_QNAME,
                    reader, context);

            instance.setCreationTimeCriteria((TimeSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
            }

            if (!elementName.equals(DESCRIPTION_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { DESCRIPTION_CRITERIA_QNAME, reader.getName() });
            }

            member = stringSearchCriteriaSerializer.deserialize(DESCRIPTION_CRITERIA_QNAME,
                    reader, context);

            instance.setDescriptionCriteria(
                (StringSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }

            if (!elementName.equals(DOCUMENT_TYPE_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { DOCUMENT_TYPE_CRITERIA_QNAME, reader.getName() });
            }

            member = documentTypeSearchCriteriaSerializer.deserialize(DOCUMENT_TYPE_CRITERIA_QNAME,
                    reader, context);

            instance.setDocumentTypeCriteria(
                (DocumentTypeSearchCriteria) member);

            // documentTypeCriteria is the last fixed member before the first repeated group.
            reader.nextElementContent();
            elementName = reader.getName();

            // integerPropertiesCriteria may appear zero or more times in a row. If the next
            // element has another name, no array entries are read and the reader stays on that
            // element for the mimeTypeCriteria check.
            if ((reader.getState() == XMLReader.START) &&
                    elementName.equals(INTEGER_PROPERTIES_CRITERIA_QNAME)) {
                List values = new ArrayList();

                // Each pass reads one element and then advances. The loop stops at the first end
                // tag or differently named element. For example, two integerPropertiesCriteria
                // elements followed by mimeTypeCriteria give a list of size 2, with the reader
                // left on mimeTypeCriteria.
                do {
                    member = integerPropertySearchCriteriaSerializer.deserialize(INTEGER_PROPERTIES_CRITERIA_QNAME,
                            reader, context);
                    values.add(member);

                    reader.nextElementContent();
                    elementName = reader.getName();
                } while ((reader.getState() == XMLReader.START) &&
                    (elementName.equals(INTEGER_PROPERTIES_CRITERIA_QNAME)));

                // Passing a typed array of exact size makes toArray fill and return an
                // IntegerPropertySearchCriteria[], so the cast on the next line succeeds.
                Object arrayValue = values.toArray((Object[]) new IntegerPropertySearchCriteria[values.size()]);
                instance.setIntegerPropertiesCriteria((IntegerPropertySearchCriteria[]) arrayValue);
            } else {
                // Absence yields an empty array rather than null. A null array sent by doSerialize
                // therefore arrives as a zero-length array.
                instance.setIntegerPropertiesCriteria(new IntegerPropertySearchCriteria[0]);
            }

            // There is no advance here, because the loop or the failed test above already left the
            // reader on the next element.
            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }

            if (!elementName.equals(MIME_TYPE_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { MIME_TYPE_CRITERIA_QNAME, reader.getName() });
            }

            member = stringSearchCriteriaSerializer.deserialize(MIME_TYPE_CRITERIA_QNAME,
                    reader, context);

            instance.setMimeTypeCriteria(
                (StringSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }

            if (!elementName.equals(MODIFICATION_TIME_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { MODIFICATION_TIME_CRITERIA_QNAME, reader.getName() });
            }

            // The shared time serializer is reused under the modificationTimeCriteria name.
            member = timeSearchCriteriaSerializer.deserialize(MODIFICATION_TIME_CRITERIA_QNAME,
                    reader, context);

            instance.setModificationTimeCriteria(
                (TimeSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }

            if (!elementName.equals(NAME_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { NAME_CRITERIA_QNAME, reader.getName() });
            }

            member = stringSearchCriteriaSerializer.deserialize(NAME_CRITERIA_QNAME,
                    reader, context);

            instance.setNameCriteria((StringSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            if (reader.getState() != XMLReader.START) {
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }

            if (!elementName.equals(SIZE_CRITERIA_QNAME)) {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { SIZE_CRITERIA_QNAME, reader.getName() });
            }

            // sizeCriteria is the last required member; only the optional stringPropertiesCriteria
            // run may follow it.
            member = integerSearchCriteriaSerializer.deserialize(SIZE_CRITERIA_QNAME,
                    reader, context);

            instance.setSizeCriteria((IntegerSearchCriteria) member);

            reader.nextElementContent();
            elementName = reader.getName();

            // This is the same zero-or-more pattern as integerPropertiesCriteria, for the final
            // member of the sequence.
            if ((reader.getState() == XMLReader.START) &&
                    elementName.equals(
                        STRING_PROPERTIES_CRITERIA_QNAME)) {
                List values = new ArrayList();

                do {
                    member = stringPropertySearchCriteriaSerializer.deserialize(STRING_PROPERTIES_CRITERIA_QNAME,
                            reader, context);
                    values.add(member);

                    reader.nextElementContent();
                    elementName = reader.getName();
                } while ((reader.getState() == XMLReader.START) &&
                    (elementName.equals(
                        STRING_PROPERTIES_CRITERIA_QNAME)));

                // As above, the exact-size typed array makes the cast to
                // StringPropertySearchCriteria[] valid.
                Object arrayValue = values.toArray((Object[]) new StringPropertySearchCriteria[values.size()]);
                instance.setStringPropertiesCriteria((StringPropertySearchCriteria[]) arrayValue);
            } else {
                instance.setStringPropertiesCriteria(new StringPropertySearchCriteria[0]);
            }

            // After the last member the reader must sit on the wrapper's end tag. Any further
            // child element leaves it in a START state and fails this check.
            XMLReaderUtil.verifyReaderState(reader,
                XMLReader.END);

            return instance;
        }
    }

    /**
     * DocumentSearchCriteria has no XML attributes, so nothing is written. The cast still fails
     * with ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria instance =
            (com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria) obj;
    }

    /**
     * Writes the members in exactly the order doDeserialize expects them. Reordering these calls
     * would make the output unreadable by the reader above, which checks each name in sequence.
     * Object members are handed to their serializers as-is, including when they are null.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria instance =
            (com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria) obj;
        if (new Integer(instance.getMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // The primitive matchType is boxed because the int serializer takes an Object.
        intSerializer.serialize(new Integer(instance.getMatchType()),
            MATCH_TYPE_QNAME, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getCreationTimeCriteria(),
            CREATION_TIME_CRITERIA_QNAME, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instance.getDescriptionCriteria(),
            DESCRIPTION_CRITERIA_QNAME, null, writer, context);
        documentTypeSearchCriteriaSerializer.serialize(instance.getDocumentTypeCriteria(),
            DOCUMENT_TYPE_CRITERIA_QNAME, null, writer, context);

        // Each array entry becomes its own integerPropertiesCriteria element, repeated with no
        // wrapper element, which matches the do-while loop in doDeserialize. A null or empty array
        // writes no elements, and both read back as an empty array.
        if (instance.getIntegerPropertiesCriteria() != null) {
            for (int i = 0; i < instance.getIntegerPropertiesCriteria().length;
                    ++i) {
                integerPropertySearchCriteriaSerializer.serialize(instance.getIntegerPropertiesCriteria()[i],
                    INTEGER_PROPERTIES_CRITERIA_QNAME, null, writer, context);
            }
        }

        stringSearchCriteriaSerializer.serialize(instance.getMimeTypeCriteria(),
            MIME_TYPE_CRITERIA_QNAME, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getModificationTimeCriteria(),
            MODIFICATION_TIME_CRITERIA_QNAME, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instance.getNameCriteria(),
            NAME_CRITERIA_QNAME, null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getSizeCriteria(),
            SIZE_CRITERIA_QNAME, null, writer, context);

        // The string property entries are written last, so the reader's final END check follows
        // them.
        if (instance.getStringPropertiesCriteria() != null) {
            for (int i = 0; i < instance.getStringPropertiesCriteria().length;
                    ++i) {
                stringPropertySearchCriteriaSerializer.serialize(instance.getStringPropertiesCriteria()[i],
                    STRING_PROPERTIES_CRITERIA_QNAME, null, writer, context);
            }
        }
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, an Error. If a member class is
     * missing, initialize fails with an unchecked error instead of the declared Exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These caches are static, so every instance of this serializer shares them. Each is filled
     * the first time initialize needs that class.
     */
    static Class timeSearchCriteriaClass;
    static Class stringSearchCriteriaClass;
    static Class documentTypeSearchCriteriaClass;
    static Class integerPropertySearchCriteriaClass;
    static Class integerSearchCriteriaClass;
    static Class stringPropertySearchCriteriaClass;
}
