/*
 * Converts StringPropertySearchCriteria to and from literal XML for the JAX-RPC runtime, as a
 * sequence of unqualified child elements: matchType, then propertyName, then stringSearchCriteria.
 * initialize must run first, because it fetches the int, string and StringSearchCriteria
 * serializers from the type mapping registry, and those fields stay null until then. doSerialize
 * and doDeserialize hand each child to one of these serializers. doSerialize writes the children
 * in the same order that doDeserialize reads them, so both must change together if a member is
 * added or reordered.
 */
package com.jalnorex.prospect.api.common;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The Class StringPropertySearchCriteria_LiteralSerializer.
 */
public class StringPropertySearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements
        Initializable {
    /** The Constant matchTypeQName. */
    private static final QName matchTypeQName = new QName("", "matchType");

    /** The Constant intTypeQName. */
    private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;

    /** The int serializer. */
    private CombinedSerializer intSerializer;

    /** The Constant propertyNameQName. */
    private static final QName propertyNameQName = new QName("", "propertyName");

    /** The Constant stringTypeQName. */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

    /** The string serializer. */
    private CombinedSerializer stringSerializer;

    /** The Constant stringSearchCriteriaQName. */
    private static final QName stringSearchCriteriaQName = new QName("", "stringSearchCriteria");

    /** The Constant stringSearchCriteriaTypeQName. */
    private static final QName stringSearchCriteriaTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common",
            "StringSearchCriteria");

    /** The string search criteria serializer. */
    private CombinedSerializer stringSearchCriteriaSerializer;

    /**
     * Instantiates a new string property search criteria_ literal serializer.
     *
     * @param type
     *            the type
     * @param encodingStyle
     *            the encoding style
     */
    public StringPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Instantiates a new string property search criteria_ literal serializer.
     *
     * @param type
     *            the type
     * @param encodingStyle
     *            the encoding style
     * @param encodeType
     *            the encode type
     */
    public StringPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.sun.xml.rpc.encoding.Initializable#initialize(
     * com.sun.xml.rpc.encoding.InternalTypeMappingRegistry)
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Integer.TYPE asks for the primitive int mapping, which matches the int returned by
        // getMatchType and the intValue call in doDeserialize.
        intSerializer = (CombinedSerializer) registry.getSerializer("", Integer.TYPE, intTypeQName);

        stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName);

        // The nested criteria go to whatever serializer the registry maps to the
        // StringSearchCriteria schema type in the common API namespace, so that element's content
        // follows that serializer's rules.
        stringSearchCriteriaSerializer = (CombinedSerializer) registry.getSerializer("", StringSearchCriteria.class,
                stringSearchCriteriaTypeQName);
    }

    /**
     * Reads the children strictly in order, and each one is optional; an absent child leaves the
     * matching property as the new object holds it. For example, content holding only propertyName
     * and stringSearchCriteria skips the first block and fills the other two.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StringPropertySearchCriteria obj = new StringPropertySearchCriteria();
        QName elementName;
        Object member;

        elementName = null;
        member = null;
        // Steps from the wrapper's start tag to its first child, or to its end tag when the
        // element is empty.
        reader.nextElementContent();
        elementName = reader.getName();

        if ((reader.getState() == XMLReader.START) && (elementName.equals(matchTypeQName))) {
            member = intSerializer.deserialize(matchTypeQName, reader, context);

            // A nil matchType cannot become an int, so it is rejected here instead of failing
            // later with a NullPointerException during unboxing.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }

            obj.setMatchType(((java.lang.Integer) member).intValue());
            // Advances past the consumed child so that the next check sees the following sibling
            // or the end tag.
            reader.nextElementContent();
        }

        elementName = null;
        member = null;
        elementName = reader.getName();

        if ((reader.getState() == XMLReader.START) && (elementName.equals(propertyNameQName))) {
            member = stringSerializer.deserialize(propertyNameQName, reader, context);
            // Unlike matchType, a null property name is stored as it is.
            obj.setPropertyName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = null;
        member = null;
        elementName = reader.getName();

        if ((reader.getState() == XMLReader.START) && (elementName.equals(stringSearchCriteriaQName))) {
            member = stringSearchCriteriaSerializer.deserialize(stringSearchCriteriaQName, reader, context);
            obj.setStringSearchCriteria((com.jalnorex.prospect.api.common.StringSearchCriteria) member);
            reader.nextElementContent();
        }

        // A child left unread, such as one that is out of order, unknown or repeated, leaves the
        // reader on a start tag, so this check fails instead of silently dropping it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    /**
     * No attributes are written; the cast only fails, with ClassCastException, when it is handed
     * another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringPropertySearchCriteria instance = (StringPropertySearchCriteria) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringPropertySearchCriteria instance = (StringPropertySearchCriteria) obj;
        // The int is boxed because the delegate serializer takes an Object. matchType is always
        // written, while the other two values are passed on even when they are null.
        intSerializer.serialize(new Integer(instance.getMatchType()), matchTypeQName, null, writer, context);
        stringSerializer.serialize(instance.getPropertyName(), propertyNameQName, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instance.getStringSearchCriteria(), stringSearchCriteriaQName, null,
                writer, context);
    }
}
