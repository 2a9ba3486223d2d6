/*
 * Handles the detail part of getPrivateRoot SOAP faults, where the only detail entry recognized is
 * a LocalizedException. Reading picks that entry out of the detail element when its element name
 * and any xsi:type fit, and hands everything else to the two-argument deserializeDetail. Writing
 * emits a detail element holding the exception, or an empty one for other objects. initialize must
 * run before either direction, because it fills both serializer fields.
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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {


    public DocumentManagerSEI_getPrivateRoot_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * initialize metadata
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
        super.initialize(registry);
        // The LocalizedException class is cached in the static localizedExceptionClass after its
        // first lookup.
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        // The innermost serializer is the one used for writing, while the outer one reads.
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo fault) throws Exception {

        boolean isDetailEntryDeserialized = false;
        Object localizedExceptionFault = null;


        // Moves past the detail start tag; an immediate END means an empty detail element, which
        // the two-argument overload handles.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            // to handle empty <detail/> tags
            return deserializeDetail(reader, context);
        } else {
            // expecting first detail subelement
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            QName detailElementName = reader.getName();
            // May be null when the entry carries no type attribute, and null counts as a match
            // below.
            QName typeQName = getType(reader);
            boolean match = false;

            // && binds tighter than ||, so the array alternative applies only when the serializer
            // is an ArraySerializerBase and the type is the SOAP encoding Array. Example: a
            // LocalizedException element with no type matches; the same element with a type other
            // than the serializer's XML type does not.
            if (detailElementName.equals(LOCALIZED_EXCEPTION_QNAME) &&
                (typeQName == null ||
                 typeQName.equals(localizedExceptionSerializer.getXmlType()) ||
                 localizedExceptionSerializer instanceof ArraySerializerBase &&
                 typeQName.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                match = true;
                    localizedExceptionFault = localizedExceptionSerializer.deserialize(
                        LOCALIZED_EXCEPTION_QNAME, reader, context);
            }

            if (match) {
                isDetailEntryDeserialized = true;
                // After the entry, any further detail entries are skipped so that only the closing
                // detail tag remains for the END check.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isDetailEntryDeserialized ? localizedExceptionFault : state;
            }
            else {
                // not a detail entry we recognize, treat like an unknown
                return deserializeDetail(reader, context);
            }
        }
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is an error, so this method never writes a detail element without content
        // to choose from.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);       
        boolean defaultPrefixWasPushed = false;

        // When the inherited encodingStyle is set, it is pushed before the entry is written so it
        // applies to the detail content.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Only LocalizedException instances are written; any other detail object leaves the detail
        // element empty.
        if (detail instanceof com.jalnorex.common.exception.LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(detail, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }

        writer.endElement();
        if (defaultPrefixWasPushed) {
            context.popEncodingStyle();            
        }
    }


    /**
     * Element name of the detail entry; the type name below has the same namespace and local part
     * but serves as the schema type in the registry lookup.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;

    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    static Class localizedExceptionClass;

    /**
     * Utility method
     */
    static private Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
