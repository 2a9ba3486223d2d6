/*
 * Reads and writes the detail of a SOAP fault raised by getDocumentProperties, recognising only a
 * LocalizedException entry. initialize has to run first, because it obtains the LocalizedException
 * serializer from the registry and keeps both that serializer and its innermost serializer.
 * Deserializing checks the first detail child's name and type; a match is read by that serializer,
 * and every other case goes to the base class's generic detail reading. Serializing opens a detail
 * element and writes a LocalizedException into it when one is given.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    public DocumentManagerSEI_getDocumentProperties_Fault_SOAPSerializer(boolean ignoreExtraElements, boolean ignoreExtraAttributes) {
        super(ignoreExtraElements, ignoreExtraAttributes);
    }

    /**
     * The base class is initialized before the LocalizedException serializer is fetched by class
     * and type QName. The innermost serializer is stored on its own because writing goes through
     * it, while reading uses the outer serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class,ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState mystate, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fault) throws Exception {
        // try to discover what exception we have by examining element qname and type
        boolean setInstance = true;
        Object myResult = null;
        Object tempResult = null;
        Object multiRefResult = null;
        Object outermostResult = null;
        QName qname = null;
        // Steps inside the detail element; an immediate END means the detail is empty, and the
        // base handling is used.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        qname = reader.getName();
        QName typeName = getType(reader);
        // The entry is taken as a LocalizedException only when its element name matches and its
        // type is absent, equals the serializer's XML type, or is the SOAP encoding array type for
        // an array serializer. An element with the right name but a different declared type uses
        // the generic path.
        if (qname.equals(ns1_LocalizedException_QNAME) && (typeName == null || typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Detail mydetail = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Any entries after the recognised one are skipped, so the reader can be verified to
            // stand on the detail END tag.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            if (setInstance) {
                return mydetail;
            }
            return mystate;
        }
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object ob, XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        // Null is rejected with soap.unexpectedNull before the detail start tag is written.
        if (ob == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushResult = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // For any other object type the detail element is closed with no content.
        if (ob instanceof com.jalnorex.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(ob, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushResult) {
            context.popEncodingStyle();
        }
    }

    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
