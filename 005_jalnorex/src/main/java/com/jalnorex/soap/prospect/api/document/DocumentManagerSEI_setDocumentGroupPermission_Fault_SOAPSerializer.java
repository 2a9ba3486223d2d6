/*
 * Converts the detail of a SOAP fault to and from XML, recognising only a LocalizedException
 * entry. initialize has to be called before use: it gets the LocalizedException serializer from
 * the type-mapping registry and stores its innermost serializer as well. Reading decodes one
 * matching child through the registry serializer and passes other content to the base class;
 * writing emits a detail element holding the exception through the innermost serializer.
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

public class DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    // Constructor(s)

    public DocumentManagerSEI_setDocumentGroupPermission_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable
    ) {
        super(encodeType, isNullable);
    }

    // Initialize
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Only the write path uses this, emitting the exception straight under its element name.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    /**
     * The two serializer fields are null until this method has run, so call it before serializing
     * or deserializing.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is resolved once, on the first call, and then taken from the static cache.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer(
                "",
                (localizedExceptionClass == null) ?
                    (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass,
                ns1_LocalizedException_TYPE_QNAME);

        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    // Deserializer
    protected Object deserializeDetail(
        final SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance
        ) throws Exception {

        Object unexpectedState = null, ns1_myLocalizedException_myLocalizedException = unexpectedState;
        boolean instanceUsed = true;

        // Steps to the first child element, or onto the detail end tag if the detail is empty.
        reader.nextElementContent();
        // With no child, decoding is left to the base class.
        if(reader.getState()==XMLReader.END) { /* leaf node without detail */ 
            return deserializeDetail(reader, context); 
        }
        else XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        QName type = getType(reader);
        // A child is decoded here only if its name matches and its type is missing, matches the
        // serializer's XML type, or is the encoded array type with an array serializer; for
        // instance a typeless LocalizedException child is decoded, while a child named anything
        // else is handed to the base class.
        if (elementName.equals(ns1_LocalizedException_QNAME)
                && ((type==null) || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase
                        && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) ) {
            Object member
                = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);

            ns1_myLocalizedException_myLocalizedException = member;

            reader.nextElementContent();
        }
        else return deserializeDetail(reader, context);
        // Later entries are skipped, and the reader must end on the detail end tag or
        // verifyReaderState throws.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instanceUsed ? ns1_myLocalizedException_myLocalizedException : (Object) state;
    }

    // Serializer
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context
        ) throws Exception {

        // Null is refused before the detail element is opened.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // For any other object type the detail element is written empty.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }

    }

    static Class localizedExceptionClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an error so initialize stops instead of passing a null
            // class to the registry.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
