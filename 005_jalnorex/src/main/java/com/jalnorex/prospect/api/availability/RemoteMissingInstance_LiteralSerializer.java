/*
 * Converts a RemoteMissingInstance to and from literal XML with two optional child elements,
 * instanceId and then time. The framework calls initialize first, which obtains the string
 * serializer for the schema string type and the serializer for the common DateTime type. Reading
 * and writing both use the same child order.
 */
package com.jalnorex.prospect.api.availability;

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
import com.jalnorex.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class RemoteMissingInstance_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
static final private QName INSTANCE_ID_QNAME = new QName("", "instanceId");
/**
 * Uses the standard schema string type, so instanceId is carried as plain text with no custom
 * type.
 */
static final private QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
/**
 * Null until initialize runs; it serializes instanceId.
 */
private CombinedSerializer stringSerializer; // instanceId, default

static final private QName time_QNAME = new QName("", "time");
static final private QName DATE_TIME_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
private CombinedSerializer dateTimeSerializer; // time, default


public RemoteMissingInstance_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
}

public RemoteMissingInstance_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
}

/**
 * Both lookups use an empty first argument together with the Java class and the schema type QName
 * of the member.
 */
public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    stringSerializer = (CombinedSerializer)
    registry.getSerializer("",
                           java.lang.String.class, STRING_TYPE_QNAME);
    dateTimeSerializer = (CombinedSerializer)
    registry.getSerializer("",
                           com.jalnorex.prospect.api.common.DateTime.class,
                           DATE_TIME_TYPE_QNAME);
}

/**
 * Reads instanceId and then time, and each may be absent. For example, a child list holding only
 * time skips the first branch and still fills the time field.
 */
public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteMissingInstance instance = new com.jalnorex.prospect.api.availability.RemoteMissingInstance();
    Object member=null;
    QName elementName;
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(INSTANCE_ID_QNAME)) {
        // The value goes to setInstanceId, which stores it in the _fullKey field, so the
        // instanceId element and _fullKey hold the same value.
        instance.setInstanceId((java.lang.String)
            stringSerializer.deserialize(INSTANCE_ID_QNAME, reader, context));
        reader.nextElementContent();
    }
    // The name is read again because the branch above may have moved the reader past instanceId.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(time_QNAME)) {
        instance.setTime((com.jalnorex.prospect.api.common.DateTime)
            dateTimeSerializer.deserialize(
                time_QNAME, reader, context)
            );
        reader.nextElementContent();
    }
    // After the two optional children only the end tag may remain; time placed before instanceId
    // leaves instanceId unread and fails here.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
}

public void doSerializeAttributes(Object obj,
    XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteMissingInstance instance = (com.jalnorex.prospect.api.availability.RemoteMissingInstance)obj;

}

/**
 * Always writes both elements in the read order, even when a getter returns null; the nested
 * serializer decides what null becomes.
 */
public void doSerialize(Object obj,
    XMLWriter writer, SOAPSerializationContext context) throws Exception {
    com.jalnorex.prospect.api.availability.RemoteMissingInstance instance = (com.jalnorex.prospect.api.availability.RemoteMissingInstance)obj;
        stringSerializer.serialize(instance.getInstanceId(),
            INSTANCE_ID_QNAME, null,
            writer, context);
        dateTimeSerializer.serialize(instance.getTime(), time_QNAME, null,
            writer, context);
}
 static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
