/*
 * Reads and writes the detail part of the SOAP fault for getRemoteAvailabilitySummary, recognising
 * one detail entry named LocalizedException. initialize must run first: it calls the base
 * initialize, then fetches the LocalizedException serializer from the registry and keeps it along
 * with its innermost serializer. On reading, deserializeDetail decodes a matching first entry with
 * the fetched serializer and skips any later entries. Empty or unmatched details go back to the
 * base class. On writing, serializeDetail opens a detail element and writes the entry with the
 * innermost serializer, but only when the object is a LocalizedException.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    // properties for fault detail entries
    private final static javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The type QName is identical to the element QName, so one name serves both to match the entry
     * and to look up its serializer.
     */
    private final static javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Null until initialize runs, so both detail methods rely on initialize having been called
     * first.
     */
    private CombinedSerializer localizedExceptionSerializer;
                                    // com.jalnorex.common.exception.LocalizedException
    private CombinedSerializer localizedExceptionInnermostSerializer;
                                    // com.jalnorex.common.exception.LocalizedException
    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Base initialization comes first. The lookup then uses an empty encoding-style string, the
     * LocalizedException class and the type QName; the class is loaded once and cached in the
     * static field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // assign serializers for fault detail entries
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("",localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        localizedExceptionInnermostSerializer = 
            localizedExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Returns the decoded entry. When the detail has no children, or its first child does not
     * match, it returns whatever the base class's two-argument deserializeDetail produces.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        Object obj = null;

        reader.nextElementContent();
        // State 2 is the end-element state (XMLReader.END in the sibling serializers), meaning the
        // detail element closed with no entries.
        if (reader.getState() == 2) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, 1);
        javax.xml.namespace.QName qname = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // The name must equal the LocalizedException QName, and the xsi type must be absent, equal
        // the serializer's XML type, or be the SOAP-encoded array type while the serializer is an
        // array serializer. For example, a correctly named entry carrying some other type takes
        // the base path.
        if (qname.equals(ns1_LocalizedException_QNAME) && (type == null ||
            type.equals(localizedExceptionSerializer.getXmlType()) || (
            localizedExceptionSerializer instanceof ArraySerializerBase && 
            type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Object temp =  localizedExceptionSerializer.deserialize(ns1_LocalizedException_QNAME, 
                reader, context);
            obj = 
                (Detail)temp;
            // Steps past the entry and skips any further entries, so only the first is kept and
            // the reader ends on the detail end tag checked below.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
        } else {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, 2);
        return obj;
    }

    /**
     * Null is rejected before anything is written. Any object that is not a LocalizedException
     * still yields an empty detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        // Records whether a push happened, so the pop after the closing tag happens only when a
        // style was pushed.
        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(
                encodingStyle, writer);
            pushed = true;
        }
        if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
            Object temp = obj;
            // Writes with the innermost serializer rather than the one fetched from the registry,
            // passing a null type.
            localizedExceptionInnermostSerializer.serialize(temp, 
                ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Shared by all instances: filled on the first initialize and reused afterwards.
     */
    static Class localizedExceptionClass;
    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with the
     * same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
