/*
 * Converts the getDocumentGroupAccessControlList request wrapper to and from the request struct in
 * literal style, mapping its one child to the DocumentId_1 field. initialize has to run before any
 * call, because it fetches from the type mapping registry the DocumentId serializer that both
 * directions use. Reading fails on a missing, misnamed, null or extra child, and writing fails on
 * a null id.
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

/**
 * Literal serializer for the getDocumentGroupAccessControlList request. It expects exactly one
 * child element, DocumentId_1, with no namespace.
 */
public class DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	
	private static final QName documentId1QName = new QName("", "DocumentId_1");
	private static final QName documentIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	private CombinedSerializer documentIdSerializer;
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The DocumentId class is loaded on the first initialize and kept in a static field shared
		// by every instance.
		documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.document.DocumentId")) : documentIdClass, documentIdTypeQName);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct retVal = new DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct();
		Object tmp = null;
		
		// Steps from the wrapper's start tag to its first child; an empty wrapper leaves the
		// reader at END, and the expectedElementName exception follows.
		reader.nextElementContent();
		
		QName elementName = reader.getName();
		
		if (reader.getState() == XMLReader.START) {
			
			if (elementName.equals(documentId1QName)) {
				
				// start deserialize member
				tmp = documentIdSerializer.deserialize(documentId1QName, reader, context);
				// A child that the DocumentId serializer reads as null is refused, because the id
				// is required.
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				
				retVal.setDocumentId_1((DocumentId)tmp);
				// end deserialize member
				
			}
			else {
				// The exception carries the expected name and the name that was found.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {
					documentId1QName,
					reader.getName()
				});
			}
		}
		else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		// After the single child the reader must be at the wrapper's end tag; a second child makes
		// verifyReaderState fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		return retVal;
	}
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		// No attributes are written; the cast alone makes a wrong object type fail with
		// ClassCastException.
		DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_RequestStruct)obj;
		
		// A null id is refused before anything is written for the child.
		if (instance.getDocumentId_1() != null) {
			
			documentIdSerializer.serialize(instance.getDocumentId_1(), documentId1QName, null, writer, context);
		}
		else {
			throw new SerializationException("literal.unexpectedNull");
		}
	}
	
	static Class documentIdClass;
	
	/**
	 * Turns a missing class into an Error, so initialize cannot go on with a null class.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
