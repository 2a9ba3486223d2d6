/*
 * Reads and writes IntegerPropertySearchCriteria as literal XML with three unqualified children in
 * a fixed order: matchType as xsd:int, propertyName as xsd:string and integerSearchCriteria as the
 * IntegerSearchCriteria schema type. initialize fetches the three member serializers from the
 * registry, and both directions depend on them. doDeserialize walks the children strictly in that
 * order, with each step nested inside the success of the one before. doSerialize writes them in
 * the same order, so its output parses back. All three elements must appear, but only matchType is
 * refused when its value comes back null.
 */
package com.jalnorex.soap.prospect.api.common;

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

import javax.xml.namespace.QName;

public class IntegerPropertySearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName MATCH_TYPE_QNAME = new QName("", "matchType");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serializer for the single int member. It yields boxed Integer objects, which doDeserialize
     * unboxes.
     */
    private CombinedSerializer intSerializer;
    private static final QName PROPERTY_NAME_QNAME = new QName("", "propertyName");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName INTEGER_SEARCH_CRITERIA_QNAME = new QName("", "integerSearchCriteria");
    private static final QName INTEGER_SEARCH_CRITERIA_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    /**
     * Delegate for the nested criteria object. It owns the internal layout of that child element,
     * so changes to that layout need no edits here.
     */
    private CombinedSerializer integerSearchCriteriaSerializer;

    public IntegerPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IntegerPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // int.class is a class literal, so unlike the other two types it needs no lookup by name
        // and no static cache.
        intSerializer = (
                        CombinedSerializer) registry.getSerializer(
                        "",
                        int.class,
                        INT_TYPE_QNAME);
        stringSerializer = (
                          CombinedSerializer) registry.getSerializer(
                          "",
                          stringClass == null
                          ? (stringClass =
                             classForName(
                             "java.lang.String"))
                          : stringClass, STRING_TYPE_QNAME);
        // The nested criteria class is resolved by name once and cached in
        // integerSearchCriteriaClass, which every instance of this serializer shares.
        integerSearchCriteriaSerializer = (
                                          CombinedSerializer) registry.getSerializer(
                                          "",
                                          integerSearchCriteriaClass == null
                                          ? (integerSearchCriteriaClass =
                                             classForName(
                                             "com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria"))
                                          : integerSearchCriteriaClass, INTEGER_SEARCH_CRITERIA_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        IntegerPropertySearchCriteria instance = new IntegerPropertySearchCriteria();
        Object member = null;
        QName elementName = null;
        // Enters the struct. Each later nextElementContent advances to the next sibling element or
        // to the closing tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MATCH_TYPE_QNAME)) {
                Object value = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
                // A null int value cannot be unboxed into the primitive field, so it is reported
                // as literal.unexpectedNull instead of failing at intValue.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setMatchType(((Integer) value).intValue());
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    // propertyName must be the second child. A document that lists
                    // integerSearchCriteria before propertyName fails here with
                    // unexpectedElementName, because no reordering is tolerated.
                    if (elementName.equals(PROPERTY_NAME_QNAME)) {
                        ((IntegerPropertySearchCriteria) instance).setPropertyName((java.lang.String) stringSerializer.deserialize(PROPERTY_NAME_QNAME, reader, context));
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == XMLReader.START) {
                            // The third child is stored as its serializer returns it, with no null
                            // check, unlike matchType.
                            if (elementName.equals(INTEGER_SEARCH_CRITERIA_QNAME)) {
                                ((IntegerPropertySearchCriteria) instance).setIntegerSearchCriteria((com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria) integerSearchCriteriaSerializer.deserialize(INTEGER_SEARCH_CRITERIA_QNAME, reader, context));
                                reader.nextElementContent();
                                // The struct must close after the third child, and any fourth
                                // element makes this check throw.
                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                return instance;
                            } else {
                                throw new DeserializationException("literal.unexpectedElementName",
                                                                   new Object[]{INTEGER_SEARCH_CRITERIA_QNAME,
                                                                   reader.getName()});
                            }
                        } else {
                            // Reached when the struct closes after only two children, for example
                            // matchType and propertyName followed directly by the end tag.
                            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName",
                                                           new Object[]{PROPERTY_NAME_QNAME,
                                                           reader.getName()});
                    }
                } else {
                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[]{MATCH_TYPE_QNAME,
                                                   reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IntegerPropertySearchCriteria instance = (IntegerPropertySearchCriteria) obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IntegerPropertySearchCriteria instance = (IntegerPropertySearchCriteria) obj;
        if (new Integer(((IntegerPropertySearchCriteria) instance).getMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes matchType first, boxed for the generic serializer. The order of the three
        // serialize calls must match the order doDeserialize checks.
        intSerializer.serialize(new Integer(((IntegerPropertySearchCriteria) instance).getMatchType()),
                                MATCH_TYPE_QNAME, null, writer, context);
        // propertyName and the nested criteria go straight to their serializers with no null check
        // here, so how a null is written is up to those delegates.
        stringSerializer.serialize(((IntegerPropertySearchCriteria) instance).getPropertyName(),
                                   PROPERTY_NAME_QNAME, null, writer, context);
        integerSearchCriteriaSerializer.serialize(((IntegerPropertySearchCriteria) instance).getIntegerSearchCriteria(),
                                                  INTEGER_SEARCH_CRITERIA_QNAME, null, writer, context);
    }
    static Class stringClass;
    static Class integerSearchCriteriaClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, during initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
