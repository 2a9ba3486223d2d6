/*
 * Reads and writes the detail block of a getGlobalDataSource SOAP fault, where the only detail
 * entry it understands is a LocalizedException. initialize runs the base setup and then fetches
 * the LocalizedException serializer plus its innermost serializer, which the two detail methods
 * use. When reading, a matching first entry becomes the detail and any further entries are
 * skipped; an empty detail or an unrecognised first entry is handed back to the base class's
 * deserializeDetail. When writing, a LocalizedException is emitted inside the detail element, and
 * any other object produces an empty detail element.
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

public class DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * The element name and the type name are the same qualified name; the first is matched against
     * the entry's tag, and the second selects the registered serializer.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX  = 0;
    
    public DataSourceManagerSEI_getGlobalDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the inherited setup before this class fetches its own serializers.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass==null?(localizedExceptionClass=loadClass("com.jalnorex.soap.common.exception.LocalizedException")):localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        // Kept separately for serializeDetail, which writes through this innermost serializer
        // rather than through the registered one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info) throws Exception {
        boolean assigned = true;
        Object member = null;
        
        QName detailEntryName1 = null;
        QName detailEntryTypeName1 = null;
        boolean foundDetailEntry_LocalizedException = false;
        
        java.lang.Object detail = null;
        reader.nextElementContent();
        // An empty detail element leaves the reader at END right away, and the base class then
        // handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        detailEntryName1 = reader.getName();
        detailEntryTypeName1 = getType(reader);
        // Accepts the entry when its tag is LocalizedException and its xsi type is absent, equals
        // the serializer's XML type, or, for an array serializer, is the SOAP encoding array type;
        // for example, a LocalizedException tag carrying an unrelated type falls to the else
        // branch.
        if (detailEntryName1.equals(ns1_LocalizedException_QNAME) &&
            (detailEntryTypeName1 == null ||
             detailEntryTypeName1.equals(
                ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase &&
              detailEntryTypeName1.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            foundDetailEntry_LocalizedException = true;
            member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            detail = member;
        } else {
            return deserializeDetail(reader, context);
        }
        reader.nextElementContent();
        // Only the first entry is kept; later entries are skipped so the reader reaches the
        // detail's END.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (assigned ? detail : state);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and the flag makes the pop after
        // endElement match it.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

	static Class localizedExceptionClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
