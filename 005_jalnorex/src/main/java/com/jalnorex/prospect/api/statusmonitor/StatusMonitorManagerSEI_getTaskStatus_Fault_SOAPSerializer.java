/*
 * Reads and writes the detail part of a SOAP fault for getTaskStatus, where the only recognized
 * detail entry is a LocalizedException element. initialize must run first: it looks up the
 * registry serializer for LocalizedException and its innermost serializer, and both methods below
 * depend on them. On reading, a matching first entry is decoded and any later entries are skipped.
 * An empty or unrecognized detail is handed to the base class's two-argument deserializeDetail. On
 * writing, the value is wrapped in a Detail element, and a LocalizedException is written inside it
 * through the innermost serializer.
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
import javax.xml.soap.Detail;

public class StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    // General constants
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * The element name and the XML type use the same QName, but they are checked differently: the
     * name against the reader's element, the type against the serializer's own XML type.
     */
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Set only in initialize; until then it is null, and deserializeDetail would throw a
     * NullPointerException on a matching entry.
     */
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * Returned by getInnermostSerializer on localizedExceptionSerializer; serializeDetail writes
     * through this one, while deserializeDetail reads through the outer one.
     */
    private CombinedSerializer innermostLocalizedExceptionSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    // Constructors
    public StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    // Initialization methods
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        super.initialize(registry);
        // The Class object is resolved lazily and cached in the static localizedExceptionClass, so
        // Class.forName runs only on the first initialize of any instance; the registry is asked
        // by Java class and XML type together.
        localizedExceptionSerializer = (CombinedSerializer) registry.getSerializer(
            "",
            localizedExceptionClass == null ?
                (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) :
                localizedExceptionClass,
            LOCALIZED_EXCEPTION_TYPE_QNAME);
        innermostLocalizedExceptionSerializer =
            localizedExceptionSerializer.getInnermostSerializer();
    } // initialize()

    // Deserialization methods
    protected Object deserializeDetail(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo formalType)
            throws Exception
    {
        Object detail = null, memberValue = null;

        // Moves from the detail start tag to its first child element or, if it has none, to its
        // end tag.
        reader.nextElementContent();

        // Empty detail element: let the base class handle it
        if (reader.getState() == XMLReader.END) {
            // An END state right after the detail start tag means the detail has no children.
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName name = reader.getName();
        // Any explicit type read from the entry is checked below; a null type is accepted.
        QName explicitEntryType = getType(reader);

        // The entry is taken when the name matches and the type is absent, equals the serializer's
        // XML type, or is the SOAP-encoded array type while the serializer is an array serializer.
        // For example, a LocalizedException element with some other explicit type falls to the
        // else branch.
        if (name.equals(LOCALIZED_EXCEPTION_QNAME) &&
                (explicitEntryType == null ||
                    explicitEntryType.equals(localizedExceptionSerializer.getXmlType()) ||
                    localizedExceptionSerializer instanceof ArraySerializerBase &&
                    explicitEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        {
            memberValue = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
            detail = (Detail) memberValue;
        }
        else
        {
            // Unknown detail entry: let the base class handle it
            return deserializeDetail(reader, context);
        }

        // Steps past the decoded entry so the skip below starts at the next sibling or at the
        // detail end tag.
        reader.nextElementContent();

        // Ignore any further entries in the detail element
        skipRemainingDetailEntries(reader);

        // After the skip, the reader must sit on the detail end tag, or verifyReaderState throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return detail;
    } // deserializeDetail()

    // Serialization methods
    protected void serializeDetail(
            Object detail,
            XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception
    {
        // A null detail is rejected before the Detail start tag is written, so no half-written
        // element is left behind.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // The encoding style is pushed only when one is set; otherwise the context's current style
        // applies to the entry.
        if (encodingStyle != null)
        {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other detail type produces an empty Detail element.
        if (detail instanceof LocalizedException)
        {
            innermostLocalizedExceptionSerializer.serialize(
                detail, LOCALIZED_EXCEPTION_QNAME,
                null, writer, context);
        }
        writer.endElement(); // Detail
        if (pushed)
        {
            context.popEncodingStyle();
        }
    } // serializeDetail()

    // Class helpers
    static Class classForName(String name) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so initialize
        // fails with an Error if the class is missing at runtime.
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static cache filled on first use by initialize and shared by every instance.
     */
    static Class localizedExceptionClass;
} // class StatusMonitorManagerSEI_getTaskStatus_Fault_SOAPSerializer
