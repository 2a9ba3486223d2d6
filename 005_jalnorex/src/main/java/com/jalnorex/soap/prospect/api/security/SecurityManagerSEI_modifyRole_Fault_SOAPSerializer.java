/*
 * Reads and writes a SOAP fault detail whose only recognized entry is a LocalizedException element
 * in the exception namespace. initialize runs the base setup first, then looks up the
 * LocalizedException serializer and its innermost serializer. deserializeDetail decodes a matching
 * first entry with the outer serializer, skips any further entries, and passes every other case to
 * the base class. serializeDetail wraps the detail in a detail element and writes the value with
 * the innermost serializer, but only when it is a LocalizedException.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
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

public class SecurityManagerSEI_modifyRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final javax.xml.namespace.QName localizedExceptionQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private static final javax.xml.namespace.QName localizedExceptionTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    /**
     * Taken from the outer serializer in initialize; serializeDetail writes with this one, while
     * deserializeDetail reads with the outer one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;

    public SecurityManagerSEI_modifyRole_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNillable) {
        super(encodeType, isNillable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        super.initialize(registry);

        // The class is resolved once into the static localizedExceptionClass and reused by later
        // instances.
        localizedExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, localizedExceptionTypeQName);

        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();

    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {

        boolean matched = false;

        Object localized_exception_1 = null;
        Object localized_exception_2 = null;
        Object _return = null;

        // Moves from the detail start tag to its first child, or to the detail's end tag if there
        // is no child.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            // Empty detail element: fall back to the generic detail handling.
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        javax.xml.namespace.QName eleName = reader.getName();
        // The condition below treats a null type as a match.
        javax.xml.namespace.QName typeName = getType(reader);

        // Matches only when the element is LocalizedException in the exception namespace and its
        // type is absent, equals the serializer's XML type, or is the SOAP encoding array type for
        // an array serializer. Any other first entry goes to the base handling at the end.
        if (eleName.equals(localizedExceptionQName)
            && (typeName == null
                || typeName.equals(localizedExceptionSerializer.getXmlType())
                || (localizedExceptionSerializer instanceof ArraySerializerBase
                    && typeName.equals(
                        SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            matched = true;
            localized_exception_1 =
                localizedExceptionSerializer.deserialize(
                    localizedExceptionQName,
                    reader,
                    context);

            // After the matched entry, any following entries are skipped so that the reader ends
            // on the detail's end tag, which the next check requires.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return matched ? localized_exception_1 : state;
        }

        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        // Records whether an encoding style was pushed, so that the pop after endElement matches
        // the push exactly.
        boolean encStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
            encStylePushed = true;
        }

        // A detail of any other type leaves the detail element empty.
        if (detail instanceof LocalizedException) {

            localizedExceptionInnermostSerializer.serialize(
                detail,
                localizedExceptionQName,
                null,
                writer,
                context);

        }

        writer.endElement();
        if (encStylePushed) context.popEncodingStyle();
    }

    static Class localizedExceptionClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
}
