/*
 * Does for faults of the setDocumentOwner operation what the group-permission fault serializer
 * does: the only detail entry it recognises is a LocalizedException element. initialize fetches
 * the LocalizedException literal serializer from the registry and must run first.
 * deserializeDetail parses a matching first child of the detail and returns it, leaving empty or
 * unknown details to the superclass. serializeDetail writes a detail element that contains the
 * exception.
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

public class DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Shares its namespace and local name with the element QName above; this one is the type key
     * for the registry lookup.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * The innermost serializer is used for writing, while reading uses the outer one.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    /**
     * Lazily filled cache of the LocalizedException class.
     */
    static Class class$com$jalnorex$common$exception$LocalizedException;

    public DocumentManagerSEI_setDocumentOwner_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Must run after super.initialize. A registry entry that is not a CombinedSerializer makes
        // the cast fail.
        this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null ? (class$com$jalnorex$common$exception$LocalizedException = classForName("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME);
        this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader detailReader, SOAPDeserializationContext context, SOAPFaultInfo parentFaultInfo) throws Exception {
        boolean useDetail = true;
        Object ignored = null;
        Object detail = null;
        Object ignored1 = null;
        Object ignored2 = null;
        // State 2 right after entering the detail means it has no children, so the superclass
        // produces the result.
        detailReader.nextElementContent();
        if (detailReader.getState() == 2) {
            return this.deserializeDetail(detailReader, context);
        }
        // A child that does not start with a start tag makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState(detailReader, 1);
        QName elementName = detailReader.getName();
        QName elementType = this.getType(detailReader);
        // Accepts the child only when its name matches and its type is absent, equal to the
        // serializer's XML type, or a SOAP-encoded array handled by an array serializer; for
        // instance, a LocalizedException element typed with some other QName falls through to the
        // superclass.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) || this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            detail = this.ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, detailReader, context);
        } else {
            return this.deserializeDetail(detailReader, context);
        }
        // After the parsed entry, further detail entries are skipped, so only the first counts,
        // and the reader must end on the detail's end tag.
        detailReader.nextElementContent();
        this.skipRemainingDetailEntries(detailReader);
        XMLReaderUtil.verifyReaderState(detailReader, 2);
        return useDetail ? detail : state;
    }

    protected void serializeDetail(Object detail, XMLWriter detailWriter, SOAPSerializationContext context) throws Exception {
        // A null detail throws before the detail element is started.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        detailWriter.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, detailWriter);
        }
        // Objects other than LocalizedException leave the detail element empty.
        if (detail instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, detailWriter, context);
        }
        detailWriter.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Makes a missing class an unchecked NoClassDefFoundError.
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
