/*
 * Reads and writes the SOAP fault detail for getCallerPermission, where the only detail type known
 * here is LocalizedException. initialize first runs the base fault setup and then fetches the
 * LocalizedException serializer from the registry. Reading uses that serializer as returned, while
 * writing uses its innermost serializer. Detail content that is empty or unrecognized is passed to
 * the base class deserializeDetail.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Used when reading the detail entry.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * The innermost serializer behind the one above, used when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    public StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base class is set up before the local lookups, so its own registry state exists
        // first.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = (CombinedSerializer) ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Reads the first detail entry, if any, and returns the deserialized member.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean deferred = true;
        Object member = null;
        reader.nextElementContent();
        // An empty detail element goes to the base handling rather than being read as a
        // LocalizedException.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName name = reader.getName();
        javax.xml.namespace.QName typeName = getType(reader);
        // Accepts the entry when its name is LocalizedException and its xsi type is absent or
        // matches the serializer's XML type. When the serializer is an array serializer, the
        // SOAP-encoded array type also matches.
        if (name.equals(ns1_LocalizedException_QNAME) && ((typeName == null) || typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && typeName.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Skip any further detail entries.
            skipRemainingDetailEntries(reader);
            // After the first entry and any skipped ones, the reader must be at the end of the
            // detail element.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return deferred ? member : state;
        }
        // A first entry with another name or type is handed to the base class.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A fault without a detail object cannot be written.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        // Generate the detail element
        writer.startElement(DETAIL_QNAME);
        boolean popped = false;
        // The encoding style is pushed only when one is configured.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Other object types produce an empty detail element.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (popped) {
            context.popEncodingStyle();
        }
    }

    static java.lang.Class classForName(java.lang.String className) {
        java.lang.Class clazz;
        try {
            clazz = java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

    static java.lang.Class localizedExceptionClass;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
