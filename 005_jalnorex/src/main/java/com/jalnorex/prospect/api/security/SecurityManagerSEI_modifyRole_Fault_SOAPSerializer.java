/*
 * Reads and writes the detail of the modifyRole SOAP fault, mapping a LocalizedException detail
 * entry through the registry serializer and passing any other entry to the base fault serializer.
 * initialize must run first: it calls the base initialize, then fetches the LocalizedException
 * serializer and its innermost serializer. deserializeDetail decodes with the wrapping serializer.
 * serializeDetail writes with the innermost one, inside a detail element it opens itself.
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

public class SecurityManagerSEI_modifyRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName localizedExceptionQName = new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private static final QName localizedExceptionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * Taken from the wrapping serializer in initialize and used only when writing.
     */
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_modifyRole_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer("",
            class$com$jalnorex$common$exception$LocalizedException == null
                    ? (class$com$jalnorex$common$exception$LocalizedException = loadClass("com.jalnorex.common.exception.LocalizedException"))
                    : class$com$jalnorex$common$exception$LocalizedException, localizedExceptionTypeQName);
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context, SOAPFaultInfo parent) throws Exception {
        boolean directDeserialize = true;
        Object localizedException_tmp = null;
        Object value = null;
        Object member1_tmp = null;
        Object detail = null;
        // Steps into the detail element. Landing in state 2 right away means the detail has no
        // entries, and the base two-argument overload handles it.
        reader.nextElementContent();
        if (reader.getState() == 2) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, 1);
        QName elementName = reader.getName();
        QName typeValue = getType(reader);
        // The specific path is taken only when the entry is named LocalizedException and its type
        // is absent, equals the serializer's XML type, or is the SOAP encoding array type for an
        // array serializer. Any other entry, for example one with a different name, goes to the
        // generic overload.
        if (!elementName.equals(localizedExceptionQName)
                || !(typeValue == null || typeValue.equals(localizedExceptionSerializer.getXmlType()) || ((localizedExceptionSerializer instanceof ArraySerializerBase)
                        && typeValue.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            return deserializeDetail(reader, context);
        } else {
            detail = (Detail) localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);
        }
        // Moves past the decoded entry. skipRemainingDetailEntries then passes over any further
        // entries, so the reader can be checked for state 2 at the end of the detail.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);
        // directDeserialize is never cleared, so the decoded detail is returned rather than state.
        return directDeserialize ? (Object) detail : state;
    }

    protected void serializeDetail(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused before the detail element is started, so no partial element is
        // written.
        if (value == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // The encoding style, when set, is pushed only for the detail body and popped after the
        // end tag. The pushed flag makes sure a pop happens only when a push did.
        if (encodingStyle != null) {
            pushed = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A value that is not a LocalizedException still produces a detail element, but it is
        // empty.
        if (value instanceof LocalizedException)
            localizedExceptionInnermostSerializer.serialize(value,
                localizedExceptionQName, null, writer, context);
        writer.endElement();
        if (pushed)
            context.popEncodingStyle();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so the class
     * lookup in initialize fails with an unchecked error.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class class$com$jalnorex$common$exception$LocalizedException;
}
