/*
 * Converts the removeDocuments request struct to and from literal XML with one child element,
 * arrayOfDocumentId_1. The child's content is handled by a DocumentIdArray serializer, which
 * initialize fetches from the type mapping registry. initialize must therefore run before reading
 * or writing, since the serializer field is null until then. Reading requires exactly that one
 * child, non-null and followed by the wrapper's end. Writing refuses a null array.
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
import com.jalnorex.soap.prospect.api.document.DocumentIdArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Unqualified child element name; it must match exactly on input.
	 */
	private static final QName arrayOfDocumentId1QName = new QName("", "arrayOfDocumentId_1");
	/**
	 * Schema type used to look up the array serializer; its namespace must match the registry's
	 * mapping for DocumentIdArray.
	 */
	private static final QName documentIdArrayTypeQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentIdArray");
	private CombinedSerializer documentIdArraySerializer;
	
	public DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	public DocumentManagerSEI_removeDocuments_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Resolves DocumentIdArray by name on the first call, caches it statically, and asks the
	 * registry for the matching serializer.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		documentIdArraySerializer = (CombinedSerializer) registry.getSerializer("", documentIdArrayClass == null ? (documentIdArrayClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentIdArray")) : documentIdArrayClass, documentIdArrayTypeQName);

	}

	/**
	 * Expects exactly one child. For example, a wrapper containing only arrayOfDocumentId_1 yields
	 * a struct with the array set. An empty wrapper fails the START check. A second child leaves
	 * the reader at START, so verifyReaderState throws.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_RequestStruct instance = new DocumentManagerSEI_removeDocuments_RequestStruct();
		Object member = null;
		QName elementName = null;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(arrayOfDocumentId1QName)) {
				member = documentIdArraySerializer.deserialize(arrayOfDocumentId1QName, reader, context);
				// A null array is an error because the member is required.
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setArrayOfDocumentId_1((DocumentIdArray)member);
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			} else {
				// Arguments are the expected name and then the name found, for the error message.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {arrayOfDocumentId1QName, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	/**
	 * The struct has no attributes to write.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_RequestStruct instance = (DocumentManagerSEI_removeDocuments_RequestStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_RequestStruct instance = (DocumentManagerSEI_removeDocuments_RequestStruct) obj;
		// The check runs before anything is written for the member, so a null array produces no
		// partial child element.
		if (instance.getArrayOfDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		documentIdArraySerializer.serialize(instance.getArrayOfDocumentId_1(), arrayOfDocumentId1QName, null, writer, context);
	}
	/**
	 * Lazily filled by initialize and shared by all instances.
	 */
	static Class documentIdArrayClass;
	
	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError so that it can be used inside the
	 * conditional in initialize.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
