/*
 * Converts the fault detail of the getTaskTypes operation between SOAP XML and a
 * LocalizedException. initialize must run before either direction: it looks up the
 * LocalizedException serializer in the registry and caches its innermost serializer.
 * deserializeDetail reads with the outer serializer and serializeDetail writes with the innermost
 * one. On writing, the encoding style is pushed and popped around the detail element.
 */
package com.jalnorex.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Lazily filled by the first initialize call through classForName, then shared by every
     * instance because it is static.
     */
    static Class localizedExceptionClass;
    /**
     * The element name and the XML type are the same QName, so the name check in deserializeDetail
     * and the registry lookup use identical values.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Used for reading; the innermost serializer below is used for writing.
     */
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public StatusMonitorManagerSEI_getTaskTypes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        this.localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer("", localizedExceptionClass == null ? localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException") : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Reads only the first detail entry. It returns a LocalizedException when the element name
     * matches and the declared xsi type is absent, equals the serializer's XML type, or is a
     * SOAP-encoded array while the serializer is an array serializer. Every other case is handed
     * to the inherited two-argument deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo info) throws Exception {
        QName name;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        int i = 1;
        QName type;
        reader.nextElementContent();
        // State 2 is an end tag, so an empty detail element goes straight to the generic handling.
        if (reader.getState() == 2) {
            return deserializeDetail(reader, context);
        }
        // Otherwise the reader must sit on a start tag (state 1), and anything else fails here.
        XMLReaderUtil.verifyReaderState(reader, 1);
        name = reader.getName();
        type = getType(reader);
        // For example, a LocalizedException entry with no xsi:type matches, while the same element
        // declaring another type falls to the else branch.
        if (name.equals(LOCALIZED_EXCEPTION_QNAME) && (type == null || type.equals(this.localizedExceptionSerializer.getXmlType()) || ((this.localizedExceptionSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Object obj5 = (LocalizedException) this.localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
            // After stepping past the entry, any further detail entries are discarded, so only the
            // first counts; the reader must then be on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, 2);
            // i is fixed at 1, so this returns the deserialized exception.
            return i != 0 ? obj5 : state;
        } else {
            // Unknown detail entries fall back to the generic handling
            return deserializeDetail(reader, context);
        }
    }

    /**
     * A null detail is rejected before any output. Only a LocalizedException gets a child element;
     * any other object leaves the detail element empty.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // The style is pushed after the detail start tag so that it covers the child, and it is
        // popped only after the end tag.
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
            pushed = true;
        }
        if (detail instanceof LocalizedException) {
            this.localizedExceptionInnermostSerializer.serialize(detail, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so the lazy lookup in initialize fails with
     * a linkage error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
