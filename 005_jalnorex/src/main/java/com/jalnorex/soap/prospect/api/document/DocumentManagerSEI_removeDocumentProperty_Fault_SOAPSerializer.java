/*
 * Reads and writes the detail part of a SOAP fault whose one known entry is a LocalizedException.
 * initialize must run first: it gets a serializer for that type from the registry and also keeps
 * that serializer's innermost serializer. deserializeDetail reads the first child of the detail
 * element and passes it to the resolved serializer when its name and type match; otherwise the
 * inherited generic handling takes over. serializeDetail wraps a LocalizedException in a detail
 * element. The loaded Class object is cached in a static field that every instance of this class
 * shares.
 */
package com.jalnorex.soap.prospect.api.document;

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

public class DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element name checked when reading and written when serializing; it has the same namespace
     * and local part as the type name below, but the two are used separately.
     */
    static final private QName ns1_LocalizedException_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    static final private QName ns1_LocalizedException_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");

    /**
     * Serializer exactly as the registry returns it, used for reading and for its XML type; null
     * until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;

    /**
     * Innermost serializer of the one above, used only when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    // indexes for detail members
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    /**
     * <p>Constructor for DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer.</p>
     *
     * @param encodeType a boolean.
     * @param isNullable a boolean.
     */
    public DocumentManagerSEI_removeDocumentProperty_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the inherited setup before the LocalizedException serializer is looked up.
        super.initialize(registry);
        // Looks the serializer up by class and type name. The class is loaded on first use and
        // then reused from the static field.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
                "",
                localizedExceptionClass == null ? (localizedExceptionClass = classForName(
                        "com.jalnorex.soap.common.exception.LocalizedException") )
                        : localizedExceptionClass,
                ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
	protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isDone = true;
        Object member = null;
        QName elementName = null;
        QName elementType = null;
        // Steps into the detail element; reaching END at once means the detail is empty, and the
        // inherited two-argument deserializeDetail handles that.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // Otherwise the reader must be on a start tag, or verifyReaderState throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The declared type may be null when the element gives none, which the match below
        // accepts.
        elementType = getType(reader);
        // A child is accepted when its name matches and its type is absent, equals the
        // serializer's XML type, or is the SOAP encoding array type while the serializer is an
        // ArraySerializerBase. For example, a LocalizedException element with no type is accepted.
        if ( (elementName.equals(ns1_LocalizedException_QNAME)) && ( (elementType == null) ||
                (elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) ||
                ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) &&
                        (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) ) ) {
            member = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            // After the member, the reader moves past it, skips any further detail children, and
            // must then be at the end of the detail element.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // isDone is true on this path, so the deserialized member is returned.
            return isDone ? member : state;
        }
        // A first child with another name or type goes to the inherited handling.
        return deserializeDetail(reader, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
	protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // An encoding style is pushed onto the context only when the inherited encodingStyle is
        // non-null.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only a LocalizedException is written inside the element; any other non-null object
        // produces an empty detail element.
        if(instance instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(instance, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    /**
     * Cached Class shared by all instances; set lazily in initialize.
     */
    static Class localizedExceptionClass;

    /**
     * Loads a class by name, turning a missing class into an error.
     *
     * @param className a {@link java.lang.String} object.
     * @return a {@link java.lang.Class} object.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, which is unchecked, so callers are not
            // forced to catch it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
