/*
 * Converts IntegerSearchCriteria to and from literal XML made of three unqualified int elements,
 * matchType, integerMatchType and matchIntegerValue, in that order. Every member is an xsd:int, so
 * initialize fetches a single int serializer and both directions reuse it for all three fields.
 * Reading requires each element in turn and then the struct's end tag after the third, and writing
 * emits the same three elements in the same order. For example, values (1, 2, 30) are written as
 * matchType 1, integerMatchType 2 and matchIntegerValue 30, and read back into the same three
 * fields.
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

public class IntegerSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName MATCH_TYPE_QNAME = new QName("", "matchType");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * The only member serializer this class needs. It is null until initialize runs, so any read
     * or write before then fails.
     */
    private CombinedSerializer intSerializer;
    private static final QName INTEGER_MATCH_TYPE_QNAME = new QName("", "integerMatchType");
    /**
     * These two names have no type QName or serializer field of their own because they share
     * INT_TYPE_QNAME and intSerializer.
     */
    private static final QName MATCH_INTEGER_VALUE_QNAME = new QName("", "matchIntegerValue");

    public IntegerSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IntegerSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // No static class cache or classForName helper is needed here, because int.class is known
        // at compile time.
        intSerializer = (
                        CombinedSerializer) registry.getSerializer(
                        "",
                        int.class,
                        INT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        IntegerSearchCriteria instance = new IntegerSearchCriteria();
        Object member = null;
        QName elementName = null;
        // Steps from the struct's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MATCH_TYPE_QNAME)) {
                Object value = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
                // Each int child must deserialize to a non-null Integer before it is unboxed. The
                // same check repeats for the second and third values.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setMatchType(((Integer) value).intValue());
                reader.nextElementContent();
                elementName = reader.getName();
                // Each nested level first checks that the reader is on a start tag, then checks
                // the element name. An end tag here means the struct stopped early, for example
                // after only matchType.
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(INTEGER_MATCH_TYPE_QNAME)) {
                        Object value_ = intSerializer.deserialize(INTEGER_MATCH_TYPE_QNAME, reader, context);
                        if (value_ == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        ((IntegerSearchCriteria) instance).setIntegerMatchType(((Integer) value_).intValue());
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == XMLReader.START) {
                            // The third child must be matchIntegerValue. A document in another
                            // order, such as one with matchIntegerValue second, has already failed
                            // at the previous level.
                            if (elementName.equals(MATCH_INTEGER_VALUE_QNAME)) {
                                Object value__ = intSerializer.deserialize(MATCH_INTEGER_VALUE_QNAME, reader, context);
                                if (value__ == null) {
                                    throw new DeserializationException("literal.unexpectedNull");
                                }
                                ((IntegerSearchCriteria) instance).setMatchIntegerValue(((Integer) value__).intValue());
                                reader.nextElementContent();
                                // Nothing may follow the third child except the struct's closing
                                // tag.
                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                return instance;
                            } else {
                                throw new DeserializationException("literal.unexpectedElementName",
                                                                   new Object[]{MATCH_INTEGER_VALUE_QNAME,
                                                                   reader.getName()});
                            }
                        } else {
                            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    } else {
                        throw new DeserializationException("literal.unexpectedElementName",
                                                           new Object[]{INTEGER_MATCH_TYPE_QNAME,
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
        IntegerSearchCriteria instance = (IntegerSearchCriteria) obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IntegerSearchCriteria instance = (IntegerSearchCriteria) obj;
        if (new Integer(((IntegerSearchCriteria) instance).getMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Each primitive is boxed so the generic int serializer can write it. The write order must
        // stay the same as the read order above, or a round trip fails.
        intSerializer.serialize(new Integer(((IntegerSearchCriteria) instance).getMatchType()),
                                MATCH_TYPE_QNAME, null, writer, context);
        if (new Integer(((IntegerSearchCriteria) instance).getIntegerMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        intSerializer.serialize(new Integer(((IntegerSearchCriteria) instance).getIntegerMatchType()),
                                INTEGER_MATCH_TYPE_QNAME, null, writer, context);
        if (new Integer(((IntegerSearchCriteria) instance).getMatchIntegerValue()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        intSerializer.serialize(new Integer(((IntegerSearchCriteria) instance).getMatchIntegerValue()),
                                MATCH_INTEGER_VALUE_QNAME, null, writer, context);
    }
}
