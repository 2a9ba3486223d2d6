/*
 * Reads and writes the detail element of this fault, where the only entry handled is a
 * LocalizedException element. initialize must run first: it runs the base registry setup and looks
 * up the LocalizedException serializer, whose innermost serializer is kept separately for writing.
 * On reading, a matching first detail entry is decoded and any later entries are skipped;
 * otherwise the base class's generic detail handling takes over. On writing, a detail element is
 * opened and the object is written inside it only when it is a LocalizedException.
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

public class SecurityManagerSEI_addRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost form of the serializer above; serializeDetail writes through it, while
     * deserializeDetail reads through the outer one.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_addRole_Fault_SOAPSerializer(boolean ignored, boolean objectSerializer) {
        super(ignored, objectSerializer);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", LocalizedException.class,
                ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer
                .getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        Object member = null;
        Object myLocalizedException = null;
        reader.nextElementContent();
        // An empty detail element has no entry to match, so the base class handles it.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName detailEntryName = reader.getName();
        QName detailEntryType = getType(reader);
        // The entry matches when its name is LocalizedException and its type is absent, equals the
        // serializer's XML type, or is the SOAP encoding array type while the serializer is an
        // ArraySerializerBase.
        if (detailEntryName.equals(ns1_LocalizedException_QNAME) && (detailEntryType == null ||
                detailEntryType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && detailEntryType
                        .equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            myLocalizedException = member;
            reader.nextElementContent();
            // Only the first matching entry is decoded; after the rest are skipped, the reader
            // must sit on the detail's closing tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return myLocalizedException;
        }
        // An unknown first entry falls back to the base class's two-argument deserializeDetail.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            // A null fault object cannot be written, so serialization stops here before any
            // element is opened.
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Objects of other types leave the detail element empty.
        if(obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME,
                    null, writer, context);
        }
        writer.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
