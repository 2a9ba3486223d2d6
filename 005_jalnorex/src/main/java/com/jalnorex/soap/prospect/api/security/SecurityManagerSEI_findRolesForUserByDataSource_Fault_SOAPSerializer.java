/*
 * Reads and writes fault details for the find-roles-by-data-source operation, where the one known
 * detail entry is a LocalizedException element. After base setup, initialize fetches the
 * LocalizedException serializer from the registry and also takes its innermost serializer. Reading
 * uses the outer serializer and writing uses the inner one. Reading falls back to the base
 * deserializeDetail(reader, context) when the detail is empty or its first entry does not match.
 * Writing emits a detail element and puts content in it only for a LocalizedException.
 */
package com.jalnorex.soap.prospect.api.security;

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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	/**
	 * The element name and the type QName are equal, but one is matched against the element's name
	 * and the other against its declared type.
	 */
	private static final QName ns1_LocalizedException_QNAME =
		new QName(
			"http://soap.jalnorex.com/ndk/api/exception",
			"LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME =
		new QName(
			"http://soap.jalnorex.com/ndk/api/exception",
			"LocalizedException");
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	
	/**
	 * Index 0 is the same constant the matching fault builder uses to pick the LocalizedException
	 * slot.
	 */
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	static Class localizedExceptionClass;
	
	public SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
		super(encodeType, isNullable);
	}
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		super.initialize(registry);
		
		ns1_myLocalizedException_LiteralSerializer =
			(CombinedSerializer) registry.getSerializer("",
				localizedExceptionClass == null ?
					(localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) :
					localizedExceptionClass,
				ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer =
			ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}
	
	/**
	 * Only the first detail entry is examined. A LocalizedException element with no xsi:type gives
	 * elementType null, so isComplex becomes true and the element is deserialized. Another element
	 * name, or a declared type that matches neither the serializer's type nor the array case,
	 * sends the whole detail to the base method.
	 */
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo instance)
		throws Exception {
		boolean isComplex = false;
		QName elementType = null;
		Object obj = null;
		Object value=null;
		
		// An empty detail element leaves the reader at END, which the base method handles.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		
		QName rootName = reader.getName();
		elementType = getType(reader);
		
		boolean isRootName = rootName.equals(ns1_LocalizedException_QNAME);
		boolean isRoot = false;
		if (isRootName) {
			// Accepts a missing type, the serializer's own XML type, or the SOAP-encoded array
			// type when the serializer is an array serializer.
			if (elementType == null
				|| elementType.equals(
					ns1_myLocalizedException_LiteralSerializer.getXmlType())
				|| ((ns1_myLocalizedException_LiteralSerializer
					instanceof ArraySerializerBase)
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
				isComplex = true;
		}
		if (isComplex) {
			obj =
				ns1_myLocalizedException_LiteralSerializer
					.deserialize(ns1_LocalizedException_QNAME, reader, context);
			
			isRoot = true;
		}
		
		if (!isRoot)
			return deserializeDetail(reader, context);
		
		// Steps past the LocalizedException element. Any further entries go to
		// skipRemainingDetailEntries, after which the reader must be at the detail's end tag.
		reader.nextElementContent();
		
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// isRoot is reached only through isComplex, so this returns the deserialized exception.
		return isComplex ? (Object) obj : (Object) state;
	}
	
	protected void serializeDetail(
		Object instance,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// A null instance is refused before the detail element is started, so no partial output is
		// written.
		if (instance==null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean pushedEncodingStyle = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		
		// Any other instance type produces an empty detail element.
		if(instance instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.
				serialize(
					instance, 
					ns1_LocalizedException_QNAME,
					null,
					writer, 
					context);
		}
		
		writer.endElement();	
		if (pushedEncodingStyle) {
			context.popEncodingStyle();
		}
	}
	
	/**
	 * A missing LocalizedException class surfaces as a NoClassDefFoundError with the
	 * ClassNotFoundException's message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	
}
