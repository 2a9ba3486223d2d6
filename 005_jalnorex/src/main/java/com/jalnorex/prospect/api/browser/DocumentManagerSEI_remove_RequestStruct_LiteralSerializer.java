/*
 * Converts the remove request struct to and from literal XML that has one child element,
 * DocumentId_1. A DocumentId serializer taken from the type mapping registry handles the content
 * of that child. initialize must run before serializing or deserializing, since it sets up that
 * delegate. Reading fills a new struct from exactly one matching child, and writing emits the
 * identifier under the child name. A null identifier is an error both ways.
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

public class DocumentManagerSEI_remove_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The element name has an empty namespace and must match the incoming child exactly, case
     * included.
     */
    private static final javax.xml.namespace.QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
    /**
     * Together with the class, this XML type selects the serializer in the registry.
     */
    private static final javax.xml.namespace.QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * This is null until initialize runs, so any earlier use throws NullPointerException.
     */
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
   
   
    public DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_remove_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
  
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The DocumentId class is loaded on the first call and kept in the static field for later
        // instances. The registry result must be a CombinedSerializer for the cast to succeed.
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = class$("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, ns4_DocumentId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_remove_RequestStruct instance = new DocumentManagerSEI_remove_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child of the struct element and takes its name before checking the
        // state.
        reader.nextElementContent();
        elementName = reader.getName();
        // Any reader state other than 1 raises expectedElementName with the current name.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_DocumentId_1_QNAME)) {
                // A nil or missing identifier comes back as null and is rejected instead of being
                // set.
                member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setDocumentId_1((DocumentId) member);
                // Requires state 2 after the single identifier, so a trailing extra child makes
                // the verify call throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // The error reports the expected DocumentId_1 next to the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{
                            ns1_DocumentId_1_QNAME, reader.getName()
                        });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written. The cast only rejects an object of the wrong type.
        DocumentManagerSEI_remove_RequestStruct instance = (DocumentManagerSEI_remove_RequestStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_RequestStruct instance = (DocumentManagerSEI_remove_RequestStruct) obj;
        // Throws before anything is written if the identifier is null.
        if (instance.getDocumentId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);
    }
    
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, so initialize fails if DocumentId
     * cannot be loaded.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * One shared cache for every instance, filled by the first initialize.
	 */
	static Class documentIdClass;
	
}
