/*
 * Converts the removeDocuments request struct to and from literal XML that has one child element,
 * arrayOfDocumentId_1. A DocumentIdArray serializer taken from the type mapping registry reads and
 * writes the content of that child. initialize must run before either direction, because it
 * fetches that delegate. doSerialize writes the array under the child name, and doDeserialize
 * reads exactly one such child into a new struct. A null array is refused in both directions.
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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The namespace is empty, so only an unqualified element named arrayOfDocumentId_1 matches.
     */
    private static final javax.xml.namespace.QName ns1_arrayOfDocumentId_1_QNAME = new QName("", "arrayOfDocumentId_1");
    private static final javax.xml.namespace.QName ns6_DocumentIdArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentIdArray");
    /**
     * This stays null until initialize runs, so serializing or deserializing earlier fails with a
     * NullPointerException on this field.
     */
    private CombinedSerializer ns6_myDocumentIdArray_LiteralSerializer;
    
    public DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle,
    boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // class$ resolves the DocumentIdArray class once, and the static field caches it. The
        // registry is then asked for the serializer registered for that class and XML type, and
        // the result must be a CombinedSerializer or the cast fails.
        ns6_myDocumentIdArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", documentIdArrayClass == null ? (documentIdArrayClass = class$("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray")) : documentIdArrayClass, ns6_DocumentIdArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocuments_RequestStruct instance = new DocumentManagerSEI_removeDocuments_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child of the struct element. The name is taken before the state check
        // so that the error can report it.
        reader.nextElementContent();
        elementName = reader.getName();
        // Any reader state other than 1 ends in expectedElementName.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_arrayOfDocumentId_1_QNAME)) {
                // The delegate gives null for an absent or nil array, and that null is rejected
                // rather than stored.
                member = ns6_myDocumentIdArray_LiteralSerializer.deserialize(ns1_arrayOfDocumentId_1_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setArrayOfDocumentId_1((DocumentIdArray) member);
                // After the single member the reader must reach state 2. A second child therefore
                // fails in the verify call instead of being skipped.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // The error holds both names, for example expected arrayOfDocumentId_1 but found
                // documentIds.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{
                            ns1_arrayOfDocumentId_1_QNAME, reader.getName()
                        });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written. The cast only makes an object of the wrong type fail with
        // ClassCastException.
        DocumentManagerSEI_removeDocuments_RequestStruct instance = (DocumentManagerSEI_removeDocuments_RequestStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocuments_RequestStruct instance = (DocumentManagerSEI_removeDocuments_RequestStruct) obj;
        // A struct without an array throws before anything is written for the member.
        if (instance.getArrayOfDocumentId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns6_myDocumentIdArray_LiteralSerializer.serialize(instance.getArrayOfDocumentId_1(), ns1_arrayOfDocumentId_1_QNAME, null,
            writer, context);
    }
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
     * missing class shows up as an error from initialize.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * All instances share this field. The first initialize fills it and later calls reuse it.
	 */
	static Class documentIdArrayClass;
	
}
