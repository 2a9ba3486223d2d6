/*
 * Converts the detail part of a getUserRoot SOAP fault to and from a LocalizedException, the one
 * detail entry it recognises. initialize has to be called first: it looks up the
 * LocalizedException serializer in the type mapping registry and also keeps that serializer's
 * innermost serializer. When reading, deserializeDetail lets the outer serializer build the object
 * from a matching first detail element and passes anything else to the inherited logic. When
 * writing, serializeDetail uses the innermost serializer inside a detail element.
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

public class DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Name of the detail element, compared when reading and written when serializing. The type
     * QName that follows holds the same parts and serves only the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private CombinedSerializer
        ns1_myLocalizedException_LiteralSerializer;

    private CombinedSerializer
        ns1_myLocalizedException_LiteralSerializer_Serializer;

    public DocumentManagerSEI_getUserRoot_Fault_SOAPSerializer(boolean isNullable, 
             boolean encodeType) {
        super(isNullable, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is resolved once and kept in the static field, so later initialize calls reuse
        // it.
        ns1_myLocalizedException_LiteralSerializer
             = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = (CombinedSerializer)ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {

        Object detail = null;
        boolean match = true;
        QName elementName = null;
        QName elementType = null;
        String elementTypeStr = null;

        Object detail1 = null;
        /* there is no struct name for the detail */
        reader.nextElementContent();

        // A detail element with no children puts the reader on END at once, and the inherited
        // two-argument deserializeDetail takes over.
        if (reader.getState() == XMLReader.END) 
            return deserializeDetail(reader, context);

        // Otherwise the reader has to be on the start tag of the first detail entry.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        elementType = (QName)getType(reader);
 
        // Requires a matching name together with a type that is missing, equal to the serializer's
        // XML type, or the SOAP-encoded array type when the serializer handles arrays. A
        // LocalizedException element with no xsi:type gives elementType null and so matches.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            (elementType == null || 
            elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || 
            ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && 
            elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            detail1 = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, 
                reader, context);
            detail = detail1;

        }
        else {
            // A mismatched first entry is handed to the inherited deserializeDetail instead of
            // being forced into a LocalizedException.
            return deserializeDetail(reader, context);
        }

        // Moves past the element just read so that the extra entries are skipped and the reader
        // ends on the END of detail, as the check below demands.
        reader.nextElementContent();
        /* Skip any remaining unknown detail entries */
        skipRemainingDetailEntries(reader);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return match ? detail : state;
    }

    protected void serializeDetail(Object objectValue, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        boolean pushedEncodingStyle = false;
        // Rejects null before writing starts, so no unclosed detail start tag is produced.
        if (objectValue == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any value that is not a LocalizedException results in an empty detail element.
        if (objectValue instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(objectValue, 
                ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is unchecked.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    /**
     * A static cache shared by all instances, set during the first initialize.
     */
    static Class localizedExceptionClass;
}
