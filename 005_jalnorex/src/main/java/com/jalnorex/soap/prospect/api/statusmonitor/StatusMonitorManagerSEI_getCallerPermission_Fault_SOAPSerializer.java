/*
 * Reads and writes the SOAP fault detail of getCallerPermission, whose only recognised detail
 * entry is a LocalizedException element. initialize runs the base class setup first and then
 * fetches the literal LocalizedException serializer and its innermost serializer; reading uses the
 * literal one and writing uses the innermost one. When the detail is empty, its first entry has
 * another name, or the entry declares a type that does not match, reading hands off to the base
 * class's two-argument deserializeDetail.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final javax.xml.namespace.QName localizedExceptionQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName localizedExceptionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionLiteralSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    public StatusMonitorManagerSEI_getCallerPermission_Fault_SOAPSerializer(boolean encodeType, boolean forceSerialization) {
        super(encodeType, forceSerialization);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        super.initialize(registry);
        localizedExceptionLiteralSerializer = (CombinedSerializer) registry.getSerializer("", LocalizedException.class, localizedExceptionTypeQName);
        // The unwrapped innermost serializer is kept for writing; reading still goes through the
        // literal serializer.
        localizedExceptionInnermostSerializer = localizedExceptionLiteralSerializer.getInnermostSerializer();
    }

    /**
     * Returns the LocalizedException read from the first detail entry. doNextElementContent starts
     * true and is never set false, so the final ternary always returns the exception, not state.
     */
    protected Object deserializeDetail(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo faultInfo)
            throws Exception {
        boolean doNextElementContent = true;
        Object localizedException_tmp = null;
        Object member = null;

        if (doNextElementContent) {
            reader.nextElementContent();
        } else {
            doNextElementContent = true;
        }

        // An END tag right away means the detail is empty, so the base class handles it.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        QName elementType = getType(reader);
        if (elementName.equals(localizedExceptionQName)) {
            // Accepts the element when it declares no type, declares the LocalizedException XML
            // type, or declares the SOAP encoding Array type while the serializer is an array
            // serializer. Because && binds tighter than ||, the last two tests form one
            // alternative.
            if (elementType == null
                    || elementType.equals(localizedExceptionLiteralSerializer.getXmlType())
                    || localizedExceptionLiteralSerializer instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
                localizedException_tmp = localizedExceptionLiteralSerializer.deserialize(
                        localizedExceptionQName,
                        reader,
                        context);
            } else {
                return deserializeDetail(reader, context);
            }
        } else {
            return deserializeDetail(reader, context);
        }
        // Moves past the exception element, skips any further detail entries, and then requires
        // the END of the detail element.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (doNextElementContent) ? localizedException_tmp : state;
    }

    protected void serializeDetail(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        // A null fault object is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        // The detail element is always opened and closed; an object that is not a
        // LocalizedException leaves it empty.
        writer.startElement(DETAIL_QNAME);
        boolean encodingStyleSet = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        if (obj instanceof LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(
                    obj,
                    localizedExceptionQName,
                    null,
                    writer,
                    context);
        }
        writer.endElement();
        if (encodingStyleSet)
            context.popEncodingStyle();
    }

}
