/*
 * Reads and writes the getTaskTypes response as a literal element whose only child is result, in
 * no namespace, carrying a StringArray. initialize has to run before any conversion, since it
 * fetches from the registry the StringArray serializer that both directions delegate to.
 * Deserializing creates a response struct and sets its result, and serializing writes the getter's
 * value. A null or absent result is rejected both ways, and no attributes are ever emitted.
 */
package com.jalnorex.prospect.api.statusmonitor;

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

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element name of the single child; STRING_ARRAY_TYPE_QNAME is the XML type used only for the
     * registry lookup.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    static Class stringArrayClass;
    private static final QName STRING_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
    private CombinedSerializer stringArraySerializer;

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.stringArraySerializer = (CombinedSerializer) registry.getSerializer("", stringArrayClass == null ? stringArrayClass = classForName("com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray") : stringArrayClass, STRING_ARRAY_TYPE_QNAME);
    }

    /**
     * Accepts one result child followed by the wrapper's end tag and returns a struct holding that
     * array. A wrapper with no child, a child of another name or a trailing extra element each
     * raise DeserializationException.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct struct = new StatusMonitorManagerSEI_getTaskTypes_ResponseStruct();
        Object obj = null;
        reader.nextElementContent();
        QName name = reader.getName();
        // If the wrapper is empty, the reader already stands on its end tag instead of a start tag
        // (state 1), so this branch reports the missing element.
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        } else if (name.equals(RESULT_QNAME)) {
            Object deserialize = this.stringArraySerializer.deserialize(RESULT_QNAME, reader, context);
            // A nil result deserializes to null and is refused, in the same way that doSerialize
            // refuses a null result.
            if (deserialize == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            struct.setResult((com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray) deserialize);
            // The reader must land on the wrapper's end tag (state 2) after the result, so a
            // second child fails here.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, 2);
            return struct;
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
        }
    }

    /**
     * The response has no attributes; the method only casts the object.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct struct = (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct) obj;
    }

    /**
     * Emits only the result child, passing null as its type name. The null check runs first, so
     * nothing is written for a response with no result.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct struct = (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct) obj;
        if (struct.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.stringArraySerializer.serialize(struct.getResult(), RESULT_QNAME, null, writer, context);
    }

    /**
     * Reports a missing class as NoClassDefFoundError so that initialize can resolve the class
     * lazily without a checked ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
