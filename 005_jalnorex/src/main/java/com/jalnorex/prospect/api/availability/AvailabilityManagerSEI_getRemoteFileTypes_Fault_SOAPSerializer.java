/*
 * Reads and writes the detail of the SOAP fault for getRemoteFileTypes, which knows one entry,
 * LocalizedException. initialize has to be called first: it runs the base initialize, then gets
 * the LocalizedException serializer and its innermost serializer from the registry.
 * deserializeDetail decodes a matching first entry, discards any later ones, and leaves empty or
 * unrecognised details to the base class. serializeDetail wraps output in a detail element and
 * writes the entry with the innermost serializer only when given a LocalizedException.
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

public class AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    // properties for fault detail entries
    private final static javax.xml.namespace.QName ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Same QName as the element name, used here as the type key for the registry lookup.
     */
    private final static javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Set by initialize. Until then both detail methods would dereference null.
     */
    private CombinedSerializer localizedExceptionSerializer;
                                    // com.jalnorex.common.exception.LocalizedException
    private CombinedSerializer localizedExceptionInnermostSerializer;
                                    // com.jalnorex.common.exception.LocalizedException
    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;


    public AvailabilityManagerSEI_getRemoteFileTypes_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Runs base setup before the lookup. The lookup passes an empty encoding-style string, and the
     * LocalizedException class is loaded on first use and kept in the static field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // assign serializers for fault detail entries
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("",localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        localizedExceptionInnermostSerializer = 
            localizedExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Yields the decoded entry. For an empty detail or a non-matching first child, it yields the
     * base two-argument deserializeDetail result instead.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        Object obj = null;

        reader.nextElementContent();
        // Reader state 2 is the end-element state (XMLReader.END elsewhere), reached here when the
        // detail has no entries.
        if (reader.getState() == 2) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, 1);
        javax.xml.namespace.QName qname = reader.getName();
        javax.xml.namespace.QName type = getType(reader);
        // Requires the LocalizedException name together with an absent xsi type, the serializer's
        // own XML type, or the encoded array type when the serializer handles arrays. A matching
        // name with any other type falls back to the base class.
        if (qname.equals(ns1_LocalizedException_QNAME) && (type == null ||
            type.equals(localizedExceptionSerializer.getXmlType()) || (
            localizedExceptionSerializer instanceof ArraySerializerBase && 
            type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            Object temp =  localizedExceptionSerializer.deserialize(ns1_LocalizedException_QNAME, 
                reader, context);
            obj = 
                (Detail)temp;
            // Moves past the decoded entry and drops any remaining entries, so only the first
            // counts and the reader rests on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
        } else {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, 2);
        return obj;
    }

    /**
     * Throws on null before writing. A non-LocalizedException object still produces an empty
     * detail element.
     */
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        // Tracks whether a style was pushed, so the pop after endElement is done only in that
        // case.
        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(
                encodingStyle, writer);
            pushed = true;
        }
        if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
            Object temp = obj;
            // Serializes through the innermost serializer, not the registry one, with a null type.
            localizedExceptionInnermostSerializer.serialize(temp, 
                ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }

    /**
     * Static cache shared across instances, set on the first initialize.
     */
    static Class localizedExceptionClass;
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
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
