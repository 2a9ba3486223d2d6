/*
 * Reads and writes an AvailabilityTimeScope as literal XML with exactly two DateTime children,
 * endTime followed by startTime. initialize must run first to fetch the DateTime serializer from
 * the type registry. doSerialize and doDeserialize then delegate each child to that one
 * serializer. Reading is strict: both children are required, in that fixed order, and nothing may
 * follow them.
 */
package com.jalnorex.soap.prospect.api.availability;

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
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class AvailabilityTimeScope_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName endTimeQName = new QName("", "endTime");
    private static final QName dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Shared by both child elements because they have the same schema type; it stays null until
     * initialize runs, so any serialize or deserialize call made before then throws
     * NullPointerException.
     */
    private CombinedSerializer dateTimeSerializer;
    private static final QName startTimeQName = new QName("", "startTime");
    static Class dateTimeClass;

    public AvailabilityTimeScope_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityTimeScope_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override // com.sun.xml.rpc.encoding.Initializable
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by the DateTime class and schema type, loading the class on
        // first use and caching it in the static field.
        this.dateTimeSerializer = (CombinedSerializer) registry.getSerializer("", (dateTimeClass == null) ? (dateTimeClass = loadClass("com.jalnorex.soap.prospect.api.common.DateTime")) : dateTimeClass, this.dateTimeTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityTimeScope instance = new AvailabilityTimeScope();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // State 1 is the start of an element in the library's reader; if the scope closes at once
        // (state 2), the missing endTime is reported as expectedElementName.
        if (reader.getState() == 1) {
            // Order is enforced: for input that starts with startTime, this check fails and
            // unexpectedElementName reports endTime as the expected name.
            if (elementName.equals(this.endTimeQName)) {
                instance.setEndTime((DateTime) this.dateTimeSerializer.deserialize(this.endTimeQName, reader, context));
                reader.nextElementContent();
                QName elementName2 = reader.getName();
                if (reader.getState() == 1) {
                    if (elementName2.equals(this.startTimeQName)) {
                        instance.setStartTime((DateTime) this.dateTimeSerializer.deserialize(this.startTimeQName, reader, context));
                        reader.nextElementContent();
                        // Requires the closing tag of the scope right after startTime, so any
                        // third child element makes deserialization fail.
                        XMLReaderUtil.verifyReaderState(reader, 2);
                        return instance;
                    }
                    throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.startTimeQName, reader.getName()});
                }
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{this.endTimeQName, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityTimeScope obj = (AvailabilityTimeScope) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityTimeScope obj = (AvailabilityTimeScope) instance;
        // Writes endTime before startTime to match the order doDeserialize demands; swapping these
        // two lines would produce XML that this class cannot read back.
        this.dateTimeSerializer.serialize(obj.getEndTime(), this.endTimeQName, null, writer, context);
        this.dateTimeSerializer.serialize(obj.getStartTime(), this.startTimeQName, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
