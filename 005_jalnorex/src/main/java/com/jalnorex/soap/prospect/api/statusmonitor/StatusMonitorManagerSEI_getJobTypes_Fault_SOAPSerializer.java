/*
 * Reads and writes the detail block of getJobTypes SOAP faults, extending the JAX-RPC fault
 * serializer with one known entry, a LocalizedException. On reading, a matching first detail entry
 * is deserialized and returned; anything else falls back to the base class's generic detail
 * handling. On writing, only a LocalizedException produces content inside the detail element.
 * initialize must run before either direction to set the two delegate fields.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer
{
	private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	/**
	 * The serializer as registered is used for reading; the field below holds its innermost
	 * serializer, which is used for writing.
	 */
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	private final static int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	static Class localizedExceptionClass;
	
	public StatusMonitorManagerSEI_getJobTypes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
	{
		super(encodeType, isNullable);
    }
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception 
	{
		// The base class is initialized before this class adds its own delegates.
		super.initialize(registry);
		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
	
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
		throws Exception 
	{
		boolean serialize = true;
		Object instance1 = state;
		Object incomingDetail = null;
		reader.nextElementContent();
		// An empty detail element, where the reader reaches the end at once, is handed to the base
		// class.
		if (reader.getState() == 2) {
			return (deserializeDetail(reader, context));
		}
		XMLReaderUtil.verifyReaderState(reader, 1);
		QName elementName = reader.getName();
		// Declared type of the entry as returned by getType; when it is null, the element name
		// alone decides.
		QName actualType = getType(reader);
		if (elementName.equals(ns1_LocalizedException_QNAME)) {
			// Accepted when no type is declared, when the type equals the delegate's XML type, or
			// for the SOAP-encoding array type if the delegate is an array serializer; a
			// LocalizedException element with any other declared type falls through to the generic
			// path.
			if (actualType == null || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
				incomingDetail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
				instance1 = incomingDetail;
				reader.nextElementContent();
				// Entries after the first are skipped, so at most one LocalizedException comes
				// back from the detail.
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, 2);
				return (serialize ? instance1 : ((Object) (state)));
			}
		}
		// Unknown element names or types are left to the base class.
		return (deserializeDetail(reader, context));
	}

	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception 
	{
		// A fault with no detail object cannot be written here and throws.
		if (obj == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean noEncoding = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		// A detail that is not a LocalizedException yields an empty detail element rather than an
		// exception.
		if (obj instanceof LocalizedException) {
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
		}
		writer.endElement();
		if (noEncoding) {
			context.popEncodingStyle();
		}
	}
	
	static Class loadClass(String className) 
	{
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
