/*
 * Converts a getFolderContents response struct to and from literal XML whose only child is an
 * element named result. That element holds a DocumentArray and is handled by an array serializer
 * fetched from the registry. initialize has to run before either direction is used, since it sets
 * the delegate. Reading builds a fresh struct from the one child. Writing emits the struct's
 * result under the same name. A null array is an error both ways.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.DocumentArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Name of the only child element, with an empty namespace, matched on input and written on
     * output.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Array type QName under which the DocumentArray serializer is registered.
     */
    private static final QName ns6_DocumentArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentArray");
    /**
     * Holds the DocumentArray class once class$ has resolved it during initialize.
     */
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentArray;
    /**
     * Array delegate, null until initialize assigns it.
     */
    private CombinedSerializer ns6_myDocumentArray_LiteralSerializer;

    public DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the DocumentArray class if not yet cached, then fetches its serializer with an
        // empty encoding style.
        ns6_myDocumentArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (class$com$jalnorex$soap$prospect$api$document$DocumentArray != null ? class$com$jalnorex$soap$prospect$api$document$DocumentArray : (class$com$jalnorex$soap$prospect$api$document$DocumentArray = class$("com.jalnorex.soap.prospect.api.document.DocumentArray"))), ns6_DocumentArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getFolderContents_ResponseStruct instance = new DocumentManagerSEI_getFolderContents_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Advances to the first child of the struct and records its name before testing the
        // reader's state.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the state test fails, the error reports the name at the current position instead of a
        // name mismatch.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns6_myDocumentArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A response without an array is refused instead of leaving result null.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((DocumentArray)member);
                // Moves past the result element; the struct's end should come next.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A second child after result, or any other leftover content, makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * Emits no attributes; the struct has none to write.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderContents_ResponseStruct instance = (DocumentManagerSEI_getFolderContents_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderContents_ResponseStruct instance = (DocumentManagerSEI_getFolderContents_ResponseStruct)obj;
        // Serializing a response whose result is null fails here, before any output for the child
        // is produced.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns6_myDocumentArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and rethrows a missing class as NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
