/*
 * Reads and writes the detail part of a SOAP fault that may carry a LocalizedException. initialize
 * runs the parent's setup, then gets the LocalizedException serializer for reading and its
 * innermost serializer for writing. If the first detail entry is a LocalizedException element of a
 * matching type, it becomes the detail value and later entries are skipped; otherwise the parent's
 * generic detail reading takes over. Writing wraps the value in a detail element, which stays
 * empty when the value is not a LocalizedException.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
	/**
	 * Both names use the same namespace and local name, but this one is compared with element tags
	 * while the TYPE name below keys the registry lookup.
	 */
	private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
	
	private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
	
	public DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer(boolean encodeType, boolean encodeETI) {
		super(encodeType, encodeETI);
	}
	
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		super.initialize(registry);
		ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
	}
	
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo inst) throws Exception {
		QName elementName;
		Object returnValue = null;
		boolean dispatched = true;
		
		Object member0 = null;
		reader.nextElementContent();
		// An empty detail element leaves the reader at END at once, and the parent's two-argument
		// deserializeDetail handles that case.
		if (reader.getState() == XMLReader.END) {
			returnValue = deserializeDetail(reader, context);
		} else {
			XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
			elementName = reader.getName();
			// This is the entry's declared type, if it has one. A null type counts as matching in
			// the test below.
			QName xmlType = getType(reader);
			
			// The entry is claimed when its tag is LocalizedException and its type is absent,
			// equal to the serializer's XML type, or the SOAP-encoded array type for an array
			// serializer. For example, a LocalizedException tag with some other declared type
			// falls through to the generic path.
			if (elementName.equals(ns1_LocalizedException_QNAME) && (xmlType == null || xmlType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && xmlType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
				returnValue = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
				reader.nextElementContent();
				// Entries after the first are discarded before the check for the detail end tag.
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return dispatched ? returnValue : (Object)state;
			} else {
				returnValue = deserializeDetail(reader, context);
			}
		}
		
		return returnValue;
	}
	
	protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		if (obj == null)
			throw new SerializationException("soap.unexpectedNull");
		writer.startElement(DETAIL_QNAME);
		boolean pushed = false;
		if (encodingStyle != null) {
			context.pushEncodingStyle(encodingStyle, writer);
		}
		if (obj instanceof LocalizedException)
			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
		writer.endElement();
		if (pushed)
			context.popEncodingStyle();
	}
}
