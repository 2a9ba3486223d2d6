/*
 * Reads and writes the SOAP fault detail for modifyUser, whose one recognized entry is a
 * LocalizedException element. initialize must run first: it fetches the literal serializer for
 * that type from the registry and keeps both that serializer and its innermost serializer. Reading
 * checks the first detail child and passes anything it does not recognize to the base class.
 * Writing wraps a LocalizedException in a detail element.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_modifyUser_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Element name of the detail entry; the type constant below has the same namespace and local
     * part and drives the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_modifyUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is resolved by name once and cached in the static field, so later calls on any
        // instance reuse it.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
        int complete = 1;
        Detail object = null;
        Object listStack = null;
        Object listIds = null;
        Object obj = null;
        // Steps past the detail start tag; if an end tag follows at once, the detail is empty and
        // reading goes to the base class overload.
        reader.nextElementContent();
        if (reader.getState() == javax.xml.stream.XMLStreamReader.END_ELEMENT) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.START_ELEMENT);;
        QName elementName = reader.getName();
        QName itemType = getType(reader);
        // Accepts the entry when the name matches and the xsi type is absent, equals the
        // serializer's XML type, or is the SOAP-encoded array type for an array serializer; a
        // LocalizedException element with no xsi:type matches, while one typed otherwise falls to
        // the generic path.
        if ((elementName.equals(ns1_LocalizedException_QNAME)) && ((itemType == null) || (itemType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && (itemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
            object = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
        } else {
            return deserializeDetail(reader, context);
        }
        reader.nextElementContent();
        // Extra detail children are skipped so the reader sits on the detail end tag that the next
        // line requires.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
        return complete != 0 ? object : state;
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Null is rejected before the detail tag is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        int dynamicEncoding = 0;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other object type leaves the detail element empty.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (dynamicEncoding != 0) {
            context.popEncodingStyle();
        }
    }

    static Class localizedExceptionClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
