/*
 * Converts RemoteMissingInstance objects to and from literal XML as exactly two child elements:
 * "instanceId" (a schema string) followed by "time" (the common DateTime type). initialize looks
 * up a string serializer and a DateTime serializer in the registry, and the read and write paths
 * hand each child to one of them, so initialize must be called before either. Reading requires
 * both children in that order and nothing after them. Writing emits them in the same order.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class RemoteMissingInstance_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName instanceIdQName = new QName("", "instanceId");
    /**
     * The string type name comes from the schema constants, so the registry lookup uses the
     * standard XML Schema string type.
     */
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName timeQName = new QName("", "time");
    /**
     * DateTime is qualified by the common namespace, unlike the availability types handled by the
     * neighbouring serializers.
     */
    private static final javax.xml.namespace.QName dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    private CombinedSerializer dateTimeSerializer;

    public RemoteMissingInstance_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteMissingInstance_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName);
        dateTimeSerializer = (CombinedSerializer) registry.getSerializer("", DateTime.class, dateTimeTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RemoteMissingInstance instance = new RemoteMissingInstance();
        Object member = null;
        QName elementName;

        // instanceId
        reader.nextElementContent();
        // After the first nextElementContent the reader is on the first child, or on the parent's
        // end tag if there are none.
        elementName = reader.getName();
        // instanceId is required and must come first. An empty parent raises expectedElementName,
        // and another element first, such as time, raises unexpectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(instanceIdQName)) {
                member = stringSerializer.deserialize(instanceIdQName, reader, context);
                // Moves past the instanceId end tag so the time check sees the next sibling.
                reader.nextElementContent();
                instance.setInstanceId((java.lang.String) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{instanceIdQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // time
        elementName = reader.getName();
        // time is also required. A parent holding only instanceId fails here with
        // expectedElementName, because the reader is on the end tag.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(timeQName)) {
                member = dateTimeSerializer.deserialize(timeQName, reader, context);
                reader.nextElementContent();
                instance.setTime((DateTime) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{timeQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Rejects any further child after time.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * No attributes are written; the cast only fails for an object of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteMissingInstance instance = (RemoteMissingInstance) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteMissingInstance instance = (RemoteMissingInstance) obj;
        // The order instanceId then time matches what doDeserialize demands; null values are
        // handed to the delegates unchanged.
        stringSerializer.serialize(instance.getInstanceId(), instanceIdQName, null, writer, context);
        dateTimeSerializer.serialize(instance.getTime(), timeQName, null, writer, context);
    }
}
