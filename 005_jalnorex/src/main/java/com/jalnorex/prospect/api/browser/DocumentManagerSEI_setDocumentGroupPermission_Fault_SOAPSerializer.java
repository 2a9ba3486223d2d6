/*
 * Reads and writes the detail part of a SOAP fault for the setDocumentGroupPermission operation,
 * where the only detail entry it recognises is a LocalizedException element. initialize must run
 * before either direction: it looks up the literal serializer for LocalizedException in the
 * registry and also keeps that serializer's innermost serializer. On reading, deserializeDetail
 * matches the first detail child by name and type and passes it to the looked-up serializer; an
 * empty or unknown detail goes to the superclass's generic handling. On writing, serializeDetail
 * wraps the exception in a detail element.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name and the XML type have the same namespace and local name; the first is
     * matched against the name of the detail child, the second is the key for the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost form of the serializer above, used only for writing; reading goes through the
     * outer one.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    /**
     * Cache for the LocalizedException class, filled on first use by initialize through
     * classForName.
     */
    static Class class$com$jalnorex$common$exception$LocalizedException;

    public DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The empty encoding style asks the registry for the literal serializer registered for
        // this class and type QName; the cast fails if the result is not a CombinedSerializer.
        this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null ? (class$com$jalnorex$common$exception$LocalizedException = classForName("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME);
        this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Returns the deserialized LocalizedException when the first detail child matches, or
     * otherwise whatever the superclass's two-argument deserializeDetail yields.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader detailReader, SOAPDeserializationContext context, SOAPFaultInfo parentFaultInfo) throws Exception {
        boolean useDetail = true;
        Object ignored = null;
        Object detail = null;
        Object ignored1 = null;
        Object ignored2 = null;
        // Moves to the first child of the detail element; state 2 means the reader is already on
        // the detail's end tag, so the detail is empty.
        detailReader.nextElementContent();
        if (detailReader.getState() == 2) {
            return this.deserializeDetail(detailReader, context);
        }
        // Anything other than a start tag (state 1) here makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState(detailReader, 1);
        QName elementName = detailReader.getName();
        QName elementType = this.getType(detailReader);
        // The child matches when its name is the LocalizedException QName and it has no type, has
        // the serializer's own XML type, or is a SOAP-encoded array while the serializer is an
        // array serializer. Example: a LocalizedException element in the exception namespace with
        // no type takes this branch.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) || this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            detail = this.ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, detailReader, context);
        } else {
            // For an unknown first child, the superclass handles the whole detail instead.
            return this.deserializeDetail(detailReader, context);
        }
        // Steps past the parsed entry. Any further detail children are skipped unread, so only the
        // first entry counts, and the reader must then be on the detail's end tag.
        detailReader.nextElementContent();
        this.skipRemainingDetailEntries(detailReader);
        XMLReaderUtil.verifyReaderState(detailReader, 2);
        return useDetail ? detail : state;
    }

    /**
     * A null detail is rejected before anything is written.
     */
    protected void serializeDetail(Object detail, XMLWriter detailWriter, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        detailWriter.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        // When an encoding style is set, it is pushed onto the context before the child is
        // written.
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, detailWriter);
        }
        // Only a LocalizedException gets a child element; any other object yields an empty detail
        // element.
        if (detail instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, detailWriter, context);
        }
        detailWriter.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so initialize needs no
     * ClassNotFoundException handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
