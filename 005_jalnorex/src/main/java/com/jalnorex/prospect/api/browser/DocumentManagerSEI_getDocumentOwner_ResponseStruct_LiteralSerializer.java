/*
 * Converts a getDocumentOwner response holder to and from literal XML, where the holder carries
 * exactly one child element named result that holds a UserId. initialize must be called first: it
 * fetches the UserId serializer from the registry, loading the UserId class by name once and
 * caching it in a static field. Deserializing creates an empty holder, requires result as the
 * first child, lets the UserId serializer read it and then checks for the closing END tag.
 * Serializing writes that one member through the same serializer and refuses a null result.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentOwner_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        DocumentManagerSEI_getDocumentOwner_ResponseStruct instance = new DocumentManagerSEI_getDocumentOwner_ResponseStruct();
        Object member=null;
        QName elementName;
        Object value;

        // Moves to the first child. If the reader is already on END, the response is empty and
        // expectedElementName is thrown; any other element name throws unexpectedElementName,
        // reporting result as the expected name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                value = ns3_myUserId_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A nil UserId is not accepted, so a deserialized response always carries a
                // non-null result.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                ((DocumentManagerSEI_getDocumentOwner_ResponseStruct)instance).setResult((com.jalnorex.prospect.api.security.UserId)value);
                // Skips past the result element so that the next check finds the parent's END; any
                // extra sibling makes that check throw.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Emits no attributes; the cast only fails, with ClassCastException, for an instance of
        // the wrong type.
        DocumentManagerSEI_getDocumentOwner_ResponseStruct source = (DocumentManagerSEI_getDocumentOwner_ResponseStruct)instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentOwner_ResponseStruct source = (DocumentManagerSEI_getDocumentOwner_ResponseStruct)instance;

        // A missing result stops serialization with literal.unexpectedNull instead of writing an
        // empty or nil element.
        if (((DocumentManagerSEI_getDocumentOwner_ResponseStruct)source).getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myUserId_LiteralSerializer.serialize(((DocumentManagerSEI_getDocumentOwner_ResponseStruct)source).getResult(), ns1_result_QNAME, null, writer, context);
    }

        public void initialize(InternalTypeMappingRegistry registry) throws Exception {
            // The UserId class is resolved through loadClass only when userIdClass is still null,
            // and the serializer is looked up with an empty encoding style and the UserId type
            // QName.
            ns3_myUserId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", userIdClass == null ? (userIdClass = loadClass("com.jalnorex.prospect.api.security.UserId")) : userIdClass, ns3_UserId_TYPE_QNAME);
        }
    private CombinedSerializer ns3_myUserId_LiteralSerializer;
    private static final QName ns1_result_QNAME = new QName("", "result");

    private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security","UserId");




	static Class userIdClass;
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so callers of initialize see an
     * Error with the same message.
     */
    static java.lang.Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
