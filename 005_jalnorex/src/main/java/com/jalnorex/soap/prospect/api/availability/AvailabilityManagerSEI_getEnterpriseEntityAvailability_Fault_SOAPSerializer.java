/*
 * Reads and writes the detail of a SOAP fault for the enterprise entity availability call, whose
 * only recognised entry is a LocalizedException element. initialize must run first: it sets up the
 * base fault serializer, then fetches the LocalizedException serializer and its innermost
 * serializer. When reading, a matching first entry is deserialized and any later entries are
 * skipped; other content falls back to the base class's generic detail handling. When writing, a
 * LocalizedException is placed inside a detail element.
 */
package com.jalnorex.soap.prospect.api.availability;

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

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Compared with the entry's element name; the identical type name below serves as the registry
     * key.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    // Lazily resolved class reference used when looking up the detail serializer
    static Class localizedExceptionClass;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Also runs the base class's setup, which this override would otherwise replace.
        super.initialize(registry);
        this.localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null?(localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")):localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        // Derived from the serializer fetched on the line above, so it must follow that lookup.
        // serializeDetail writes through this one.
        this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info) throws Exception {
        boolean member = false;
        Object m = null;
        Object member1 = null;
        Object member2 = null;
        Object member3 = null;
        // Enters the detail. An end tag (state 2) here means the detail is empty, and the
        // two-argument overload handles it.
        reader.nextElementContent();
        if(reader.getState() == 2) {
            return this.deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, 1);
            javax.xml.namespace.QName elementName = reader.getName();
            javax.xml.namespace.QName actualType = this.getType(reader);
            // Accepts the entry only when its name matches and its declared type is absent, equals
            // the serializer's type, or is the SOAP encoding array type while the serializer
            // handles arrays. A matching name with any other declared type goes to the generic
            // handling.
            if(elementName.equals(LOCALIZED_EXCEPTION_QNAME) && (actualType == null || actualType.equals(this.localizedExceptionSerializer.getXmlType()) || this.localizedExceptionSerializer instanceof ArraySerializerBase && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                m = this.localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
                member = true;
            } else {
                return this.deserializeDetail(reader, context);
            }

            reader.nextElementContent();
            // Keeps only the first matching entry and skips the rest, so the reader ends on the
            // detail's end tag for the check below.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            // member is set as soon as the entry is read, so the deserialized exception is what is
            // returned.
            return member?m:state;
        }
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if(detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        } else {
            writer.startElement(DETAIL_QNAME);
            boolean pushed = false;
            if(this.encodingStyle != null) {
                context.pushEncodingStyle(this.encodingStyle, writer);
            }

            // A detail of any other type results in an empty detail element rather than an error.
            if(detail instanceof LocalizedException) {
                this.localizedExceptionInnermostSerializer.serialize(detail, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
            }

            writer.endElement();
            if(pushed) {
                context.popEncodingStyle();
            }

        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
