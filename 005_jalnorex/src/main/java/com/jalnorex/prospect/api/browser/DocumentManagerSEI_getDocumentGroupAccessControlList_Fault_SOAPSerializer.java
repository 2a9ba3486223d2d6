/*
 * Converts the fault detail of getDocumentGroupAccessControlList between XML and Java. It handles
 * a LocalizedException entry itself and leaves any other detail to the base class's generic
 * handling. initialize has to run first: it sets up the base and fetches from the registry the
 * LocalizedException serializer used for reading, and its innermost serializer used for writing.
 * The QName constants and the class cache are static and shared by all instances.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

/**
 * Reads and writes the detail of a getDocumentGroupAccessControlList fault, where a
 * LocalizedException is the one recognised entry.
 */
public class DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	
	/**
	 * The element name and the XML type are the same QName; the element check uses this one, and
	 * the registry lookup uses the type.
	 */
	private static final QName localizedExceptionQName = new QName(
		"http://soap.jalnorex.com/ndk/api/exception",
		"LocalizedException");
	
	private static final QName localizedExceptionTypeQName = new QName(
		"http://soap.jalnorex.com/ndk/api/exception",
		"LocalizedException");
	
	private CombinedSerializer localizedExceptionSerializer;
	private CombinedSerializer innermostLocalizedExceptionSerializer;
	
	private static final int LOCALIZED_EXCEPTION_INDEX = 0;
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		
		localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("",localizedExceptionClass == null ? (localizedExceptionClass = DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer.loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, localizedExceptionTypeQName);
		
		innermostLocalizedExceptionSerializer = localizedExceptionSerializer.getInnermostSerializer();		
	}
	
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
		
		Object detail = null;
		boolean inTree = true;
		Object javaInstance;
		
		javaInstance = null;
		
		// Steps into the detail element; an empty detail leaves the reader at END and goes to the
		// base handling.
		reader.nextElementContent();
		
		if (reader.getState() == XMLReader.END) {
			return deserializeDetail(reader, context);
		}
		
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		
		QName eltName = reader.getName();
		// The type the element declares, or null when it declares none; a null type is accepted in
		// the check below.
		QName typeName = getType(reader);
		
		// Accepted when the name matches and the type is absent, equals the registered
		// serializer's type, or is the SOAP-encoded array type when that serializer handles
		// arrays; anything else goes to the base deserializer.
		if (eltName.equals(localizedExceptionQName) && 
			(typeName == null || 
			typeName.equals(localizedExceptionSerializer.getXmlType()) || 
			(localizedExceptionSerializer instanceof ArraySerializerBase && typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
			
			detail = (Detail)localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
			reader.nextElementContent();
			// Only the first entry is read; any further entries are skipped so that the reader can
			// reach the end of the detail.
			skipRemainingDetailEntries(reader);
			
			XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			
			return inTree ? (Object)detail : (Object)state;
		}
		else {
			return deserializeDetail(reader, context);
		}
	}
	
	protected void serializeDetail(Object detailObj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		boolean doneit = false;
		
		// A null detail is refused before any output is written.
		if (detailObj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		
		writer.startElement(DETAIL_QNAME);
		
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		
		// A detail that is not a LocalizedException is written as an empty detail element.
		if (detailObj instanceof LocalizedException) {
			// Written with the innermost serializer fetched in initialize, under the
			// LocalizedException element name.
			innermostLocalizedExceptionSerializer.serialize(detailObj, localizedExceptionQName, null, writer, context);
		}
		
		writer.endElement();
		
		if (doneit) {
			context.popEncodingStyle();
		}
	}
	
	/**
	 * Loaded on the first initialize and then shared by every instance.
	 */
	static Class localizedExceptionClass;
	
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
