/*
 * Converts the removeDocuments response struct to and from literal XML with one required child,
 * result, whose content is a DocumentIdArray. initialize fetches the array serializer from the
 * type mapping registry and must run before any read or write, since the field is null until then.
 * Reading accepts exactly one result child and nothing after it. Writing rejects a null result.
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

public class DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Unqualified name of the only child element; doDeserialize compares it exactly.
	 */
	private static final QName resultQName = new QName("", "result");
	/**
	 * Schema type used to select the array serializer; the same mapping is used by the request
	 * serializer for arrayOfDocumentId_1.
	 */
	private static final QName documentIdArrayTypeQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentIdArray");
	private CombinedSerializer documentIdArraySerializer;
	
	public DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	public DocumentManagerSEI_removeDocuments_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Loads DocumentIdArray by name on the first call, caches it statically, and looks up the
	 * serializer for that class and schema type.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		documentIdArraySerializer = (CombinedSerializer) registry.getSerializer("", documentIdArrayClass == null ? (documentIdArrayClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentIdArray")) : documentIdArrayClass, documentIdArrayTypeQName);

	}

	/**
	 * For example, a wrapper holding one result element yields a struct with that array set. An
	 * empty wrapper fails the START check. A differently named child fails with result as the
	 * expected name. Any element after result makes verifyReaderState throw.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_ResponseStruct instance = new DocumentManagerSEI_removeDocuments_ResponseStruct();
		Object member = null;
		QName elementName = null;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(resultQName)) {
				member = documentIdArraySerializer.deserialize(resultQName, reader, context);
				// A null array from the member serializer is rejected, so a returned struct always
				// has result set.
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((DocumentIdArray)member);
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return instance;
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {resultQName, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_ResponseStruct instance = (DocumentManagerSEI_removeDocuments_ResponseStruct) obj;
	}

	/**
	 * The null check comes before any output, so a missing result leaves nothing written for the
	 * member.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocuments_ResponseStruct instance = (DocumentManagerSEI_removeDocuments_ResponseStruct) obj;
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		documentIdArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
	}
	/**
	 * Static cache filled by initialize and shared by all instances.
	 */
	static Class documentIdArrayClass;
	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError while keeping the message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
