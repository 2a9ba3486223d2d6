/*
 * Converts a StringArray to and from literal XML, where each string becomes one "value" element in
 * the empty namespace. initialize must run before reading or writing, because it fetches from the
 * registry the string serializer that both directions hand each element to. Reading gathers
 * consecutive value elements into a list and stores them as an array. Writing emits one element
 * per array entry, in order.
 */
package com.jalnorex.prospect.api.statusmonitor._arrays.java.lang;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class StringArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Both reading and writing use this name, so what one writes the other reads back.
     */
    static private final QName valueQName = new QName("", "value");
    static private final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Stays null until initialize runs; every read and write calls it, so using this serializer
     * before then throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    public StringArray_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public StringArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray instance = new com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray();
        java.lang.Object member=null;
        QName elementName;
        List values;
        // Steps past the wrapper's start tag onto its first child element or onto the wrapper's
        // end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // When the first child is not a value start tag, as with an empty wrapper, the array is
        // set to length zero instead of being left null.
        if ((reader.getState() == XMLReader.START) && elementName.equals(valueQName)) {
            values = new ArrayList();
            do {
                elementName = reader.getName();
                // Stops at the first tag that is not a value start tag, normally the wrapper's
                // end, so value elements must be contiguous.
                if ((reader.getState() != XMLReader.START) || !elementName.equals(valueQName))
                    break;
                member = (java.lang.String)stringSerializer.deserialize(valueQName, reader, context);
                // Advances the reader so the next pass sees the following sibling or the wrapper's
                // end.
                reader.nextElementContent();
                values.add(member);
            } while (true);
            // Three value elements "a", "b", "c" yield a String[3] holding them in document order.
            java.lang.String[] memberArray = (java.lang.String[])values.toArray((java.lang.String[])new java.lang.String[values.size()]);
            instance.setValue(memberArray);
        } else {
                instance.setValue(new java.lang.String[0]);
        }

        // Throws unless the reader now sits on an end tag, so leftover non-value content after the
        // values fails the read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray obj = (com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray)instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray obj = (com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray)instance;

        // A null array writes no child elements, and reading that back produces an empty array
        // rather than null.
        if (obj.getValue() != null) {
            for (int i9 = 0; i9 < obj.getValue().length; ++i9) {
                stringSerializer.serialize(obj.getValue()[i9], valueQName, null, writer, context);
            }
        }
    }

    static Class class$ (String className) {
        Class theClass;
        try {
            theClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return theClass;
    }
}
