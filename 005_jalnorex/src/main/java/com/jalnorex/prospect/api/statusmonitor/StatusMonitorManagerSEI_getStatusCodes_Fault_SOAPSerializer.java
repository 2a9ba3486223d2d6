/*
 * Reads and writes the detail part of the getStatusCodes SOAP fault, on top of the library's fault
 * serializer. initialize first runs the base setup, then fetches the LocalizedException serializer
 * and keeps its innermost form for writing. Reading recognises one LocalizedException entry by its
 * element name and, when present, its xsi type, and hands anything else to the base class's
 * generic detail handling. Writing wraps a LocalizedException in a detail element, while any other
 * detail object yields an empty detail element.
 */
package com.jalnorex.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer
extends SOAPFaultInfoSerializer {

    private static final QName ns1_LocalizedException_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Used for reading. The field below holds this serializer's innermost serializer, and writing
     * uses that one.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    public StatusMonitorManagerSEI_getStatusCodes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base setup runs first so the inherited fault serializers exist before the detail
        // serializer is added.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        Object obj = null;
        Object member = null;

        reader.nextElementContent();
        // An empty detail element leaves the reader directly on its end tag, so the generic base
        // handling takes over.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // Null when the entry carries no xsi:type attribute; the check below accepts that case.
        QName typeName = getType(reader);

        // === ns1_LocalizedException_QNAME ===
        if (elementName.equals(ns1_LocalizedException_QNAME)) {
            // The entry is taken only when its name matches and its type is absent, equals the
            // registered serializer's type, or is a SOAP-encoded array handled by an array
            // serializer. A matching name with any other type falls through to the generic path
            // below.
            if ((typeName == null) ||
                typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                ((ns1_myLocalizedException_LiteralSerializer instanceof
                ArraySerializerBase) && typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
                reader.nextElementContent();
                // Skips any entries after the LocalizedException so the reader rests on the detail
                // end tag, which is then verified.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return member;
            }

        }
        obj = deserializeDetail(reader, context);
        return obj;

    }

    @Override
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean stateIsPushed = false;

        // Pushes the style only when one is set; the flag makes the pop below undo exactly that
        // push and nothing else.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            stateIsPushed = true;
        }



        // Any other detail type writes no child, leaving an empty detail element.
        if (detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        }

        writer.endElement();
        if (stateIsPushed) {
            context.popEncodingStyle();
        }

    }


    static Class localizedExceptionClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
