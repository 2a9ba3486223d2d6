/*
 * Converts a getFolderContents response structure to and from literal XML holding one child
 * element, result, whose content is read and written by a DocumentArray serializer obtained from
 * the registry. initialize has to be called first, since both doDeserialize and doSerialize use
 * the serializer it stores. On input the result element must come first and be followed directly
 * by the struct's end tag. On output a null result raises a SerializationException instead of
 * being omitted.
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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.document.DocumentArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Unqualified element name, so doDeserialize matches only a result child with no namespace.
	 */
	private static final javax.xml.namespace.QName ns1_result_QNAME = new QName( "", "result" );
	/**
	 * Lookup key pairing DocumentArray.class with its schema type in initialize.
	 */
	private static final javax.xml.namespace.QName ns6_DocumentArray_TYPE_QNAME = new QName( "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/document", "DocumentArray" );
	/**
	 * Null until initialize runs; every read and write goes through it.
	 */
	private CombinedSerializer ns6_myDocumentArray_LiteralSerializer;


	public DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public DocumentManagerSEI_getFolderContents_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns6_myDocumentArray_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
				"", DocumentArray.class, ns6_DocumentArray_TYPE_QNAME);
	}

	/**
	 * Example: given a response element whose first child is result, the reader advances onto that
	 * child, the array serializer consumes it, and one more step must reach the response end tag.
	 * Any other first child, or none, throws before the struct is returned.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_ResponseStruct instance = new DocumentManagerSEI_getFolderContents_ResponseStruct();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.lang.Object tmp = null;
		reader.nextElementContent();

		elementName = reader.getName();
		// When the response has no children the reader is already on the end tag, so this test
		// fails and expectedElementName is thrown.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				tmp = ns6_myDocumentArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				// A null array from the delegate is rejected, so a returned struct never has a
				// null result.
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setResult((DocumentArray) tmp);
				// Steps past the result element so the following check sees the next node.
				reader.nextElementContent();
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		// Throws if a second element follows result, so the struct must contain exactly one child.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instance;
	}

	/**
	 * No attributes belong on the response element; the method only casts its argument.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_ResponseStruct instance = (DocumentManagerSEI_getFolderContents_ResponseStruct) obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_getFolderContents_ResponseStruct instance = (DocumentManagerSEI_getFolderContents_ResponseStruct) obj;


		// Null is refused here, which matches the reader's rule that result must be present and
		// non-null.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns6_myDocumentArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}
}
