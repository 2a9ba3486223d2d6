/*
 * Converts the getRemoteAvailabilitySummary response struct to and from literal XML with one child
 * element, result, holding a RemoteAvailabilitySummary. initialize must run first to look up the
 * summary's serializer. doDeserialize creates a struct from exactly one result child, and
 * doSerialize writes that child from getResult. Either direction throws when the result is absent
 * or null.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name, unqualified (empty namespace).
     */
    private final static javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Schema type used to look up the summary serializer in the registry.
     */
    private final static javax.xml.namespace.QName ns4_RemoteAvailabilitySummary_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummary");
    private CombinedSerializer remoteAvailabilitySummarySerializer;

    /**
     * Defaults encodeType to false.
     */
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The lookup key combines an empty encoding-style string, the summary class (loaded once and
     * cached statically) and the type QName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        remoteAvailabilitySummarySerializer = (CombinedSerializer)registry.getSerializer("",remoteAvailabilitySummaryClass == null ? (remoteAvailabilitySummaryClass = classForName("com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary")) : remoteAvailabilitySummaryClass, ns4_RemoteAvailabilitySummary_TYPE_QNAME);
    }

    /**
     * Starts on the wrapper's start tag and finishes on its end tag.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct();
        Object member = null;
        QName elementName;

        // Moves to the first child. Its name is taken before the state check so the error message
        // can include it.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Only an unqualified element named result is accepted. A child named Result, or one in a
        // namespace, throws unexpectedElementName with the expected and actual names.
        if (elementName.equals(ns1_result_QNAME)) {
            member = remoteAvailabilitySummarySerializer.deserialize(ns1_result_QNAME, reader, context);
            // Rejects a null summary, so a returned struct always carries one.
            if (member != null) {
                instance.setResult((com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedNull");
            }
            // Moves past the child so the check below sees the wrapper's end tag. An extra sibling
            // fails that check.
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    /**
     * Writes no attributes; the cast only fails if given another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct)obj;
    }

    /**
     * Emits the summary under the result element with a null type. A null result cannot be
     * written.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct)obj;

        if (instance.getResult() != null) {
            remoteAvailabilitySummarySerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }

    static Class remoteAvailabilitySummaryClass;
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError carrying its message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
