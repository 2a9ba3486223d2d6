/*
 * Reads and writes SOAP fault details for the updateFolder operation where the detail carries a
 * LocalizedException. initialize runs the base setup, then fetches the LocalizedException
 * serializer and its innermost serializer from the registry. deserializeDetail decodes the first
 * detail child with the fetched serializer when it matches the LocalizedException element and
 * type; otherwise it defers to the base class's generic detail handling. serializeDetail writes a
 * LocalizedException inside a detail element using the innermost serializer.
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
import javax.xml.soap.Detail;

public class DocumentManagerSEI_updateFolder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_LocalizedException_QNAME;
    private static final QName ns1_LocalizedException_TYPE_QNAME;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * The innermost layer of the looked-up serializer is used only when writing; reading goes
     * through the full combined serializer.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
    
    public DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(final boolean isNullable, final boolean encodeType) {
        super(isNullable, encodeType);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // The base class is initialised first, before the fault-specific serializers are looked
        // up.
        super.initialize(registry);
        this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = class$("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.ns1_LocalizedException_TYPE_QNAME);
        this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    @Override
    protected Object deserializeDetail(final SOAPDeserializationState content, final XMLReader reader, final SOAPDeserializationContext context, final SOAPFaultInfo newFaultInfo) throws Exception {
        boolean useDetail = true;
        Object result = null;
        Detail detail = null;
        reader.nextElementContent();
        // An empty detail element, where the reader is already on its end tag (state 2), goes to
        // the base class's two-argument deserializeDetail.
        if (reader.getState() == 2) {
            return this.deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, 1);
        final QName elementName = reader.getName();
        final QName elementType = this.getType(reader);
        // Falls back to generic handling when the first child is not the LocalizedException
        // element. It also falls back when that child declares an XML type that differs from the
        // serializer's type, unless the serializer handles arrays and the declared type is the
        // SOAP-encoded array type. A child with no declared type is accepted on its name alone.
        if (!elementName.equals(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.ns1_LocalizedException_QNAME) || (elementType != null && !elementType.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) && (!(this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) || !elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            return this.deserializeDetail(reader, context);
        }
        result = this.ns1_myLocalizedException_LiteralSerializer.deserialize(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.ns1_LocalizedException_QNAME, reader, context);
        detail = (Detail)result;
        reader.nextElementContent();
        // Only the first detail entry is decoded. Any further entries are skipped so that the
        // reader can reach the detail's end tag.
        this.skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);
        return useDetail ? detail : content;
    }
    
    @Override
    protected void serializeDetail(final Object detail, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        // A null detail cannot be written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.DETAIL_QNAME);
        boolean usedEncodingStyle = false;
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // A detail that is not a LocalizedException produces an empty detail element rather than
        // an error.
        if (detail instanceof LocalizedException) {
            this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (usedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        // The element name and the XML type share the same namespace and local name.
        ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    }
}
