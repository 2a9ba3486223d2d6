/*
 * Converts LocalizedException to and from literal XML: each argument becomes a repeated
 * "arguments" element, followed by one "key" and one "message" element. doDeserialize reads them
 * back in that same order. initialize must run before either direction, because it supplies the
 * string serializer that both use.
 */
package com.jalnorex.soap.common.exception;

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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class LocalizedException_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable {
    /**
     * The element names have an empty namespace; deserialization compares full QNames, so incoming
     * elements must use the same empty namespace.
     */
    private static final QName ARGUMENTS_QNAME = new QName("", "arguments");
    private static final QName STRING_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs, so calls made before that fail.
     */
    private CombinedSerializer stringSerializer;
    private static final QName KEY_QNAME = new QName("", "key");
    private static final QName MESSAGE_QNAME = new QName("", "message");


    public LocalizedException_LiteralSerializer(QName encodingStyle, String type) {
        this(encodingStyle, type, false);
    }

    public LocalizedException_LiteralSerializer(QName encodingStyle, String type,
        boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Looks up the registry's serializer for Java String mapped to the XML Schema string type.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("",
                java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        String[] arguments = null;
        String key = null;
        String message = null;

        // Moves the reader onto the first child element of the exception.
        reader.nextElementContent();

        QName elementName = reader.getName();
        // Arguments are optional. If the first child is not an arguments element, arguments stays
        // null rather than becoming an empty array, so an empty array written by doSerialize reads
        // back as null.
        if (reader.getState() == XMLReader.START &&
            (elementName.equals(ARGUMENTS_QNAME))) {
            List scratchList = new ArrayList();
            while (true) {


                // Re-checks the current element on each pass and stops at the first non-arguments
                // element, leaving the reader on it for the key check; for example, two arguments
                // elements "a" and "b" give {"a","b"}.
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START &&
                    (elementName.equals(ARGUMENTS_QNAME))) {
                    Object arguments_tmp =
                        stringSerializer.deserialize(
                          ARGUMENTS_QNAME, reader, context);

                    // A nil arguments element is rejected instead of adding a null entry.
                    if (arguments_tmp == null)
                        throw new DeserializationException(
                          "literal.unexpectedNull");

                    scratchList.add(arguments_tmp);
                } else {
                    break;
                }

                reader.nextElementContent();
            }
            arguments = (String[])scratchList.toArray(new String[scratchList.size()]);

        }


        // The key element is required: a wrong element name or a missing start element raises
        // DeserializationException.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(KEY_QNAME)) {
                Object key_tmp = stringSerializer.deserialize(KEY_QNAME,
                    reader, context);

                // Advancing here puts the reader on the message element for the next check.
                reader.nextElementContent();
                key = (String)key_tmp;

            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {
                      KEY_QNAME, reader.getName() } );
            }
        } else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MESSAGE_QNAME)) {
                Object message_tmp = stringSerializer.deserialize(MESSAGE_QNAME,
                    reader, context);

                reader.nextElementContent();
                message = (String)message_tmp;

            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {
                      MESSAGE_QNAME, reader.getName() } );
            }
        } else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        LocalizedException instance = new LocalizedException(arguments, key, message);

        // After the message element the reader must be at the end of the enclosing element, so any
        // extra child element fails deserialization.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        // No XML attributes are written; the cast only fails fast on a non-LocalizedException
        // object.
        LocalizedException instance = (LocalizedException)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        LocalizedException instance = (LocalizedException)obj;

        // Null arguments produce no elements, the same as an empty array.
        if (instance.getArguments() != null) {
          for (int i = 0; i < (instance.getArguments()).length; ++i) {
                stringSerializer.serialize((instance.getArguments())[i],
                  ARGUMENTS_QNAME, null, writer, context);
            }
        }

        // Key and message are always passed to the string serializer, even when null, because the
        // reader requires both elements in this order.
        stringSerializer.serialize(instance.getKey(),
            KEY_QNAME, null, writer, context);

        stringSerializer.serialize(instance.getMessage(),
            MESSAGE_QNAME, null, writer, context);
    }

}
