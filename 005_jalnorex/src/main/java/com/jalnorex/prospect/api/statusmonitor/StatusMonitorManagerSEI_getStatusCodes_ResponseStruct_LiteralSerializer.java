/*
 * Converts the getStatusCodes response wrapper to and from literal XML. The wrapper holds exactly
 * one child element, result, with no namespace. initialize must run first: it fetches the
 * StatusCodeLookup serializer that both directions delegate to. Deserializing makes a fresh
 * response struct, lets that serializer read the result element, stores the value and then
 * requires the wrapper's closing tag. Serializing rejects a null result and writes the single
 * result element through the same delegate.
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

public class StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new QName("", "result");
    private static final javax.xml.namespace.QName ns4_StatusCodeLookup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusCodeLookup");
    /**
     * Assigned only in initialize; reading or writing earlier fails with NullPointerException.
     */
    private CombinedSerializer ns4_myStatusCodeLookup_LiteralSerializer;

    /**
     * Static cache shared by all instances; set on the first initialize and reused by later ones.
     */
    static Class statusCodeLookupClass;

    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Keyed by the empty encoding style, the StatusCodeLookup class and its type name in the
        // statusmonitor namespace, so a serializer must be registered for that exact key.
        ns4_myStatusCodeLookup_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (statusCodeLookupClass == null) ? (statusCodeLookupClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup")) : statusCodeLookupClass, ns4_StatusCodeLookup_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = new StatusMonitorManagerSEI_getStatusCodes_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Advances into the wrapper. An empty wrapper puts the reader on the end tag, which the
        // outer else reports as expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The child must be named result; a null value from the delegate is refused
                // because the response must carry a lookup.
                member = ns4_myStatusCodeLookup_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context); if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup)member);
                // Exactly one child is allowed; if another element follows result,
                // verifyReaderState throws because the reader is not on the wrapper's end tag.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            // Reached when the first event inside the wrapper is not a start tag.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct)obj;

    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct)obj;

        // A struct created with the no-argument constructor and never given a result is rejected
        // here before any output.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        ns4_myStatusCodeLookup_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }


    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Makes a missing StatusCodeLookup class fail initialize with an Error instead of a
            // checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
