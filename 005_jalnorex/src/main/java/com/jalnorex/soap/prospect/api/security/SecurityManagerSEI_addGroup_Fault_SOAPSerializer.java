/*
 * Reads and writes the detail of a SOAP fault raised by addGroup, where the only known detail
 * entry is a LocalizedException. initialize finds the literal serializer for LocalizedException
 * and keeps its innermost serializer for writing. deserializeDetail reads the first detail entry
 * with the literal serializer when its name and type match, and otherwise leaves the whole detail
 * to the base class. serializeDetail writes the detail element and fills it only when the detail
 * is a LocalizedException.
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

public class SecurityManagerSEI_addGroup_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer 
{
	
	
	/**
	 * The same QName serves as both the element name and the XML type of the detail entry.
	 */
	private static final QName QNAME_EXCEPTION_LOCALIZEDEXCEPTION = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName QNAME_TYPE_LOCALIZEDEXCEPTION = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	
	private static final int LOCALIZEDEXCEPTION_INDEX = 0;
	
	private CombinedSerializer localizedExceptionLiteralSerializer;
	private CombinedSerializer localizedExceptionSerializer;
	
	public SecurityManagerSEI_addGroup_Fault_SOAPSerializer(boolean simpleFaultCode, boolean followLiteralFaultConvention) {
		super(simpleFaultCode, followLiteralFaultConvention);
	}

	/**
	 * The base class is initialized first so that its own serializers are in place before this
	 * fault-specific lookup.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		
		localizedExceptionLiteralSerializer = (CombinedSerializer)registry.getSerializer(
			"",
			(_class$com$jalnorex$soap$common$exception$LocalizedException == null) ? (_class$com$jalnorex$soap$common$exception$LocalizedException = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : _class$com$jalnorex$soap$common$exception$LocalizedException,
			QNAME_TYPE_LOCALIZEDEXCEPTION);
		// Writing goes through the innermost serializer, while reading keeps the outer literal
		// serializer.
		localizedExceptionSerializer = localizedExceptionLiteralSerializer.getInnermostSerializer();
	}
	
	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo instance) throws Exception
	{
		Object detailEntry = null;
		Object detailEntry0 = null;
		Object detailEntry1 = null;
		Object detailEntry2 = null;
		boolean ok;
		// If the detail element has no children, the reader reaches END straight away, and the
		// base class handles the empty detail.
		reader.nextElementContent();
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementName = reader.getName();
		QName type = getType(reader);
		// Accepts the entry only when its name matches and its type is absent, equal to the
		// serializer's XML type, or SOAP-encoded array for an array serializer. For example, a
		// LocalizedException element carrying some other type falls through to the base class.
		if (elementName.equals(QNAME_EXCEPTION_LOCALIZEDEXCEPTION)
			&& (type == null
			|| type.equals(localizedExceptionLiteralSerializer.getXmlType())
			|| localizedExceptionLiteralSerializer instanceof ArraySerializerBase
			&& type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) 
		{
			ok = true;
			detailEntry0 = localizedExceptionLiteralSerializer.deserialize(QNAME_EXCEPTION_LOCALIZEDEXCEPTION, reader, context);
			detailEntry = detailEntry0;
			reader.nextElementContent();
		}
		else
			return deserializeDetail(reader, context);
		
		// Only the first matching entry is kept. Any sibling entries after it are skipped so that
		// the reader ends on the detail end tag.
		skipRemainingDetailEntries(reader);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return ok ? detailEntry : state;
	}

	/**
	 * A null detail throws soap.unexpectedNull. A detail that is not a LocalizedException still
	 * produces a detail element, but an empty one.
	 */
	protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		boolean hasEncodings = false;
		
		if (detail != null) {
			writer.startElement(DETAIL_QNAME);
			
			// The encoding style is pushed only when one is set.
			if (encodingStyle != null) {
				context.pushEncodingStyle(encodingStyle, writer);
			}
			
			if (detail instanceof LocalizedException)
				localizedExceptionSerializer.serialize(detail, QNAME_EXCEPTION_LOCALIZEDEXCEPTION, null, writer, context);
			
			writer.endElement();
			if (hasEncodings) context.popEncodingStyle();
			
		} else
			throw new SerializationException("soap.unexpectedNull");
	}
	static Class _class$com$jalnorex$soap$common$exception$LocalizedException;
	/**
	 * Missing classes are reported as NoClassDefFoundError, so initialize does not need to handle
	 * ClassNotFoundException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
