/*
 * Converts the removeDocuments response struct to and from literal XML that has a single child
 * element, result, which holds a DocumentIdArray. The array content is handled by a serializer
 * that initialize looks up in the type mapping registry, so initialize has to come first. Reading
 * builds a new struct from exactly one result child. Writing emits the array under that name, and
 * a null result is an error either way.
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

public class DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The result element is unqualified, so a result element in any namespace does not match.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns6_DocumentIdArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentIdArray");
    /**
     * This is null before initialize, and any call that uses it before then throws
     * NullPointerException.
     */
    private CombinedSerializer ns6_myDocumentIdArray_LiteralSerializer;
    
    public DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle,
    boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The class object is loaded only on the first call and then cached in the static field.
        // The registry returns the serializer matching both the class and the DocumentIdArray XML
        // type.
        ns6_myDocumentIdArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", documentIdArrayClass == null ? (documentIdArrayClass = class$("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentIdArray")) : documentIdArrayClass, ns6_DocumentIdArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_removeDocuments_ResponseStruct instance = new DocumentManagerSEI_removeDocuments_ResponseStruct();
        Object member = null;
        QName elementName;
        // Steps into the struct's first child and records its name for the comparison or the error
        // message.
        reader.nextElementContent();
        elementName = reader.getName();
        // A reader in any state other than 1 gives expectedElementName with the current name.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_result_QNAME)) {
                // A nil or absent array comes back as null and is rejected, so a response never
                // holds a null result.
                member = ns6_myDocumentIdArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((DocumentIdArray) member);
                // Requires state 2 right after the single result. Extra children make the verify
                // call throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // A wrong child, for example items instead of result, is reported together with
                // the expected name.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{
                            ns1_result_QNAME, reader.getName()
                        });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes. A non-struct argument fails on the cast.
        DocumentManagerSEI_removeDocuments_ResponseStruct instance = (DocumentManagerSEI_removeDocuments_ResponseStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_removeDocuments_ResponseStruct instance = (DocumentManagerSEI_removeDocuments_ResponseStruct) obj;
        // A null result throws before the result element is started.
        if (instance.getResult() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns6_myDocumentIdArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Class.forName failures are rethrown as NoClassDefFoundError, so initialize fails if the
     * array class is absent.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * Static and lazily filled, so every serializer instance reuses the one loaded class.
	 */
	static Class documentIdArrayClass;
	
}
