/*
 * Reads and writes the detail part of a SOAP fault for the getDocumentOwner operation, where the
 * only fault entry it recognises is a LocalizedException element. initialize must run before
 * either direction, because it fetches the LocalizedException serializer from the registry and
 * stores both that serializer and its innermost serializer in fields. When reading, the first
 * detail child is matched by element name and type and handed to the fetched serializer; anything
 * else falls back to the base class's generic detail handling. When writing, a detail element is
 * opened and a LocalizedException, if given, is written inside it.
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

public class DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    public DocumentManagerSEI_getDocumentOwner_Fault_SOAPSerializer(boolean ignoreExtraElements, boolean ignoreExtraAttributes) {
        super(ignoreExtraElements, ignoreExtraAttributes);
    }

    /**
     * Calls the base initialize first, then resolves the serializer registered for
     * LocalizedException under its type QName. The innermost serializer is kept separately because
     * serializeDetail writes through it, while deserializeDetail reads through the outer one.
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
        // Moves past the detail start tag; if the next event is already an END, the detail has no
        // children and the base handling deals with it.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        qname = reader.getName();
        QName typeName = getType(reader);
        // A match needs the element name to be LocalizedException and the type to be either
        // absent, equal to the serializer's XML type, or the SOAP encoding array type when the
        // serializer is an array serializer. For example, an element named LocalizedException with
        // an unrelated xsi type goes to the generic path.
        if (qname.equals(ns1_LocalizedException_QNAME) && (typeName == null || typeName.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && typeName.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Detail mydetail = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // After the recognised entry, any further detail entries are skipped, so the reader
            // ends on the detail END tag that the next line checks.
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
        // A null detail object is rejected before anything is written, so no empty detail element
        // is emitted for it.
        if (ob == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushResult = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object that is not a LocalizedException leaves the detail element empty.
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
