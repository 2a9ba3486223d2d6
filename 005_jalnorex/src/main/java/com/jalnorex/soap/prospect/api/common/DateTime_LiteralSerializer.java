/*
 * Maps a DateTime value to and from literal XML holding one unqualified dateTime child, whose text
 * is handled by the registry's xsd:string serializer. The timestamp therefore travels as plain
 * text and is never parsed or checked here. initialize must run first to set up that string
 * serializer. Neither direction rejects a null value: whatever the string serializer reads or
 * receives is passed through as it is.
 */
package com.jalnorex.soap.prospect.api.common;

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

public class DateTime_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName DATE_TIME_QNAME = new QName("", "dateTime");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize and reused for both reading and writing.
     */
    private CombinedSerializer stringSerializer;

    public DateTime_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DateTime_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is looked up by name once and cached in the static stringClass field.
        // The registry key pairs it with the schema string type.
        stringSerializer = (
                          CombinedSerializer) registry.getSerializer(
                          "",
                          stringClass == null
                          ? (stringClass =
                             classForName(
                             "java.lang.String"))
                          : stringClass, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DateTime instance = new DateTime();
        Object member = null;
        QName elementName = null;
        // Steps into the first child. If the element is empty, the reader sits on END and the
        // expectedElementName branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Only the exact local name dateTime with no namespace matches. A prefixed or
            // differently named child throws unexpectedElementName, which reports both the
            // expected name and the one found.
            if (elementName.equals(DATE_TIME_QNAME)) {
                ((DateTime) instance).setDateTime((java.lang.String) stringSerializer.deserialize(DATE_TIME_QNAME, reader, context));
                // Exactly one child is allowed, so the next position must be the struct's end tag.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[]{DATE_TIME_QNAME,
                                                   reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DateTime instance = (DateTime) obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DateTime instance = (DateTime) obj;
        // Writes the stored text as the single dateTime element, the form doDeserialize expects
        // back.
        stringSerializer.serialize(((DateTime) instance).getDateTime(),
                                   DATE_TIME_QNAME, null, writer, context);
    }
    static Class stringClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
