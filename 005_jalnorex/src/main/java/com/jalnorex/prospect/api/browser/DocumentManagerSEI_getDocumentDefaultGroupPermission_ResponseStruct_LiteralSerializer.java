/*
 * Reads and writes the response bean as literal XML. The bean appears as a wrapper element holding
 * exactly one unqualified result child. Call initialize before reading or writing: it fetches the
 * registry serializer for GroupPermission, and doDeserialize and doSerialize hand the child's
 * content to it. Both directions reject a missing or null result, and reading also rejects any
 * element after it.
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
import com.jalnorex.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element name has an empty namespace, so the result tag is written and expected
     * without a namespace.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    /**
     * This is the XML type used to look up the GroupPermission serializer in the registry.
     */
    private static final javax.xml.namespace.QName ns3_GroupPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupPermission");
    /**
     * This stays null until initialize runs, and both read and write paths depend on it.
     */
    private CombinedSerializer ns3_myGroupPermission_LiteralSerializer;

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer by empty encoding style, the GroupPermission class and its type
     * QName; the class is resolved once and then cached in the static field.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns3_myGroupPermission_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$security$GroupPermission != null ? class$com$jalnorex$prospect$api$security$GroupPermission : (class$com$jalnorex$prospect$api$security$GroupPermission = class$("com.jalnorex.prospect.api.security.GroupPermission")), ns3_GroupPermission_TYPE_QNAME);
    }

    /**
     * Example: for a wrapper holding one result element, the reader moves onto that child. The
     * child is read into a GroupPermission set on a new bean, and the reader must then be on the
     * wrapper's end tag.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = new DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct();
        Object memberValue = null;
        javax.xml.namespace.QName elementName = null;

        // This steps from the wrapper start tag to the first child, or to the end tag of an empty
        // wrapper.
        reader.nextElementContent();
        elementName = reader.getName();

        // An empty wrapper leaves the reader on an end tag, which ends in the
        // "literal.expectedElementName" error.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                memberValue = ns3_myGroupPermission_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);

                // A null result is refused, matching the check in doSerialize.
                if (memberValue == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((GroupPermission)memberValue);
                // A second element after result leaves the reader off the end tag, and
                // verification throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,
                    XMLReader.END);
                return instance;
            } else {
                // The error lists the expected result name, then the name found.
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {
                        ns1_result_QNAME, reader.getName()
                    });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }
    }

    /**
     * The bean has no attributes, so this only casts obj and writes nothing.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_ResponseStruct)obj;

        // Output stops with an exception before anything is written if result is null.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // The child is written under the unqualified result name with no explicit type.
        ns3_myGroupPermission_LiteralSerializer.serialize(instance.getResult(),
            ns1_result_QNAME, null, writer, context);
    }
    static Class class$com$jalnorex$prospect$api$security$GroupPermission;
    /**
     * Loads a class by name. A ClassNotFoundException is turned into a NoClassDefFoundError that
     * carries the same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
