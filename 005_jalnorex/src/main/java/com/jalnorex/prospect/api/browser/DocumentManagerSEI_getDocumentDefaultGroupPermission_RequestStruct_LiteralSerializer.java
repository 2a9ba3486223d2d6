/*
 * Reads and writes the request bean as literal XML. The bean appears as a wrapper element holding
 * exactly one unqualified DocumentId_1 child. Call initialize before reading or writing: it
 * fetches the registry serializer for DocumentId, and doDeserialize and doSerialize delegate the
 * child's content to it. Both directions reject a missing or null DocumentId, and reading also
 * rejects any element after it.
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
import com.jalnorex.prospect.api.document.DocumentId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element name has an empty namespace, so the DocumentId_1 tag is written and
     * expected without a namespace.
     */
    private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    /**
     * This is the XML type used to look up the DocumentId serializer in the registry.
     */
    private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * This stays null until initialize runs, and both doDeserialize and doSerialize need it.
     */
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer by empty encoding style, the DocumentId class and its type QName;
     * the class is resolved once and then cached in the static field.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$prospect$api$document$DocumentId != null ? class$com$jalnorex$prospect$api$document$DocumentId : (class$com$jalnorex$prospect$api$document$DocumentId = class$("com.jalnorex.prospect.api.document.DocumentId")), ns4_DocumentId_TYPE_QNAME);
    }

    /**
     * Example: for a wrapper holding one DocumentId_1 element, the reader first moves onto that
     * child. Its content then becomes the bean's DocumentId, and the reader must end on the
     * wrapper's end tag.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = new DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct();
        Object memberValue = null;
        javax.xml.namespace.QName elementName = null;

        // This steps from the wrapper start tag to its first child, or to its end tag if the
        // wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();

        // An empty wrapper puts the reader on an end tag, so reading falls to the
        // "literal.expectedElementName" error below.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                memberValue = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);

                // A null DocumentId is refused, which mirrors the null check in doSerialize.
                if (memberValue == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setDocumentId_1((DocumentId)memberValue);
                // Any element after DocumentId_1 leaves the reader off the end tag, so
                // verification throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,
                    XMLReader.END);
                return instance;
            } else {
                // The error carries the expected name first, then the name actually found.
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {
                        ns1_DocumentId_1_QNAME, reader.getName()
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
        DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct instance = (DocumentManagerSEI_getDocumentDefaultGroupPermission_RequestStruct)obj;

        // A null DocumentId is refused before any output, because the child element is required.
        if (instance.getDocumentId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // The child is written under the unqualified DocumentId_1 name with no explicit type.
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(),
            ns1_DocumentId_1_QNAME, null, writer, context);
    }
    static Class class$com$jalnorex$prospect$api$document$DocumentId;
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
