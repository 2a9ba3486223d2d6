/*
 * Converts the getRemoteAvailabilitySummary request struct to and from literal XML whose one child
 * element, RemoteAvailabilitySummaryRequest_1, carries the request. initialize looks up the
 * request's serializer and must run before either direction is used. doDeserialize builds a new
 * struct from exactly one such child, and doSerialize writes that child from the struct's getter.
 * Both directions throw on a missing or null request rather than producing output without it.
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

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name, unqualified (empty namespace).
     */
    private final static javax.xml.namespace.QName ns1_RemoteAvailabilitySummaryRequest_1_QNAME = new javax.xml.namespace.QName("", "RemoteAvailabilitySummaryRequest_1");
    /**
     * Schema type handed to the registry to find the request's serializer.
     */
    private final static javax.xml.namespace.QName ns4_RemoteAvailabilitySummaryRequest_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteAvailabilitySummaryRequest");
    private CombinedSerializer remoteAvailabilitySummaryRequestSerializer;

    /**
     * Defaults encodeType to false.
     */
    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up with an empty encoding-style string. The request class is loaded once and cached in
     * the static field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        remoteAvailabilitySummaryRequestSerializer = (CombinedSerializer)registry.getSerializer("",remoteAvailabilitySummaryRequestClass == null ? (remoteAvailabilitySummaryRequestClass = classForName("com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest")) : remoteAvailabilitySummaryRequestClass, ns4_RemoteAvailabilitySummaryRequest_TYPE_QNAME);
    }

    /**
     * Expects the reader on the wrapper's start tag and leaves it on the wrapper's end tag.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = new AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct();
        Object member = null;
        QName elementName;

        // Moves to the first child. The name is captured before the state check so the error can
        // report it.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Only the exact unqualified name matches. For example, a child named
        // RemoteAvailabilitySummaryRequest without the _1 suffix, or one in a namespace, throws
        // unexpectedElementName listing the expected and found names.
        if (elementName.equals(ns1_RemoteAvailabilitySummaryRequest_1_QNAME)) {
            member = remoteAvailabilitySummaryRequestSerializer.deserialize(ns1_RemoteAvailabilitySummaryRequest_1_QNAME, reader, context);
            // A null result from the nested serializer is an error, so every struct returned here
            // has a non-null request.
            if (member != null) {
                instance.setRemoteAvailabilitySummaryRequest_1((com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedNull");
            }
            // Steps past the child so the end check sees the wrapper's end tag. A second child
            // makes verifyReaderState fail.
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_RemoteAvailabilitySummaryRequest_1_QNAME, reader.getName()});
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    /**
     * No attributes are written; the cast alone means a wrong object type fails with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct)obj;
    }

    /**
     * Writes the request as the RemoteAvailabilitySummaryRequest_1 child with a null type. A
     * struct whose request is null cannot be serialized.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct)obj;

        if (instance.getRemoteAvailabilitySummaryRequest_1() != null) {
            remoteAvailabilitySummaryRequestSerializer.serialize(instance.getRemoteAvailabilitySummaryRequest_1(), ns1_RemoteAvailabilitySummaryRequest_1_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }

    static Class remoteAvailabilitySummaryRequestClass;
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
