/*
 * Lets tests check, without a network, that two sets of generated serializers agree on the XML
 * passed between them. write renders a value to bytes, read parses bytes back into an object, and
 * transfer chains the two. transfer looks up its serializers in two separate registries.
 */
package com.jalnorex.prospect.api;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Writes one value with the serializer that one side's generated registry holds for its class, and
 * reads the bytes back with the serializer that the other side's registry holds for its own class,
 * the way a stub and a tie meet on the wire.
 */
public final class SoapWire {

    private SoapWire() {
    }

    public static Object transfer(TypeMappingRegistry writerRegistry, Object value, QName element,
            TypeMappingRegistry readerRegistry, Class readerType) throws Exception {
        // The writer serializer is looked up by the value's runtime class and the reader by
        // readerType, both with an empty encoding style, so value must not be null.
        CombinedSerializer writerSide = (CombinedSerializer) new InternalTypeMappingRegistryImpl(writerRegistry)
                .getSerializer("", value.getClass());
        CombinedSerializer readerSide = (CombinedSerializer) new InternalTypeMappingRegistryImpl(readerRegistry)
                .getDeserializer("", readerType);
        return read(readerSide, element, write(writerSide, value, element));
    }

    public static byte[] write(CombinedSerializer serializer, Object value, QName element) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        // Each call uses a new serialization context and passes no actor; the writer is closed
        // before the bytes are taken, so nothing written stays buffered.
        serializer.serialize(value, element, null, writer, new SOAPSerializationContext());
        writer.close();
        return out.toByteArray();
    }

    public static Object read(CombinedSerializer deserializer, QName element, byte[] xml) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml));
        // Moves the reader onto the first element, which is where the deserializer is expected to
        // start.
        reader.nextElementContent();
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        Object result = deserializer.deserialize(element, reader, context);
        // doneDeserializing runs before the result is used, and a result that comes back as a
        // SOAPDeserializationState is unwrapped to the instance it holds.
        context.doneDeserializing();
        if (result instanceof SOAPDeserializationState) {
            result = ((SOAPDeserializationState) result).getInstance();
        }
        return result;
    }
}
