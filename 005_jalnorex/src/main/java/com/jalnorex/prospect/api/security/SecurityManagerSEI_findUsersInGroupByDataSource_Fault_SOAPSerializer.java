/*
 * Reads and writes the SOAP fault detail for findUsersInGroupByDataSource, which carries a
 * LocalizedException entry. After the base class setup, initialize looks up the LocalizedException
 * serializer and its innermost serializer. deserializeDetail uses the first to read a matching
 * detail entry, and serializeDetail uses the second to write one. Detail content that is empty or
 * does not match is passed to the base class's two-argument deserializeDetail.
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

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

/**
 * Serializer used to (de)serialize Fault from xml into java and vice versa.
 */
public class SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Element and type share one qualified name; the element name selects the detail entry, and
     * the type name is the registry key.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * The serializer beneath any wrapping layers of localizedExceptionSerializer, used only when
     * writing the detail.
     */
    private CombinedSerializer localizedExceptionInnermostSerializer;

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        localizedExceptionSerializer =
        (CombinedSerializer)registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class, LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnermostSerializer =
        (CombinedSerializer) localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                    XMLReader reader,
                                    SOAPDeserializationContext context,
                                    SOAPFaultInfo faultInfo) throws Exception {
        QName entryName;
        QName entryType;
        Object result = null;
        Object detailObj = null;
        boolean doLiteralEncoding = true;
        // Moves to the first detail entry; an empty detail leaves the reader at END and goes to
        // the base handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        }
        entryName = reader.getName();
        entryType = getType(reader);
        // The entry qualifies when its name matches and its type attribute is absent, equals the
        // serializer's XML type, or is the SOAP encoding array type while the serializer is an
        // array serializer. Example: a LocalizedException entry with no type attribute is read
        // here, while one with another type goes to the base handling.
        if(entryName.equals(LOCALIZED_EXCEPTION_QNAME)
            && (entryType == null ||
            entryType.equals(
                localizedExceptionSerializer.getXmlType())
            || (localizedExceptionSerializer instanceof ArraySerializerBase
            && entryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                 result = (Detail) localizedExceptionSerializer.deserialize(
                   LOCALIZED_EXCEPTION_QNAME, reader, context);
                 reader.nextElementContent();
                 // Only the first matching entry is returned; later entries are skipped so that
                 // the END check lands on the detail's end tag.
                 skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (doLiteralEncoding ? result : (Object)state );

                } else {
                 // unknown entries fall back to the generic detail handling
                 return deserializeDetail(reader, context);
             }
   }

 protected void serializeDetail(Object detailObj,
                               XMLWriter writer,
                               SOAPSerializationContext context)
       throws Exception {
        if (detailObj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean skipEncoding = false;
        // The encoding style is pushed only when one is set, and it is popped below only if the
        // push reported it, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            skipEncoding =
                context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object other than a LocalizedException produces an empty detail element.
        if (detailObj instanceof com.jalnorex.common.exception.LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(detailObj,  LOCALIZED_EXCEPTION_QNAME, null, writer, context);        }

        writer.endElement();
        if (skipEncoding)
            context.popEncodingStyle();

    }
}
