/*
 * Reads and writes the detail part of faults raised by getUserRoot, whose known entry is a
 * LocalizedException. initialize lets the base class set up first, then fetches the
 * LocalizedException serializer from the registry and keeps both it and its innermost serializer.
 * On reading, a first entry with the expected name and a compatible type is decoded with that
 * serializer and later entries are skipped; any other content goes to the base class's own detail
 * handling. On writing, a LocalizedException is placed inside a detail element, and any other
 * non-null object yields an empty detail element.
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
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{

    public DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The base class is initialized before the exception serializer is looked up.
        super.initialize(registry);
        // The LocalizedException Class is resolved on first use and cached in the static field, so
        // later instances reuse it.
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass==null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        // The outer serializer is used when reading and this innermost one when writing.
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo)
        throws Exception
    {
        boolean hasContent = true;
        QName elementType = null;
        QName elementName = null;
        Object content = null;
        QName resolvedType = null;
        // Steps into the detail element; landing directly on its end tag means the detail has no
        // entries.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The declared type of the entry, possibly null, is the second part of the match test
        // below.
        resolvedType = getType(reader);
        // An entry matches when it is named LocalizedException and its declared type is absent,
        // equals the serializer's XML type, or is the SOAP-encoding array type while the
        // serializer is an array serializer. For example, a LocalizedException element with no
        // type matches, but one with that name and an unrelated type falls to the else branch.
        if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) && (resolvedType == null || resolvedType.equals(localizedExceptionSerializer.getXmlType()) || (localizedExceptionSerializer instanceof ArraySerializerBase) && resolvedType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
        {
            Detail detail = (Detail)localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
            // Moves past the decoded entry; any further detail entries are skipped so only the
            // first one is returned, and the reader must then sit on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return hasContent ? ((Object) (detail)) : ((Object) (state));
        } else
        {
            // Entries with another name or an incompatible type are left to the base class.
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected before anything is written.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // When this serializer has an encoding style, it is pushed onto the context for the detail
        // content.
        if (encodingStyle != null)
        {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only LocalizedException instances produce content; any other object leaves the detail
        // element empty.
        if (obj instanceof LocalizedException)
            localizedExceptionInnermostSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

    /**
     * Element name of the detail entry, matched when reading and written when serializing.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME;
    /**
     * XML type used to pick the serializer from the registry; it has the same namespace and local
     * name as the element name.
     */
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME;
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;

    static 
    {
        LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError with the same message, so
     * initialize only declares Exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
