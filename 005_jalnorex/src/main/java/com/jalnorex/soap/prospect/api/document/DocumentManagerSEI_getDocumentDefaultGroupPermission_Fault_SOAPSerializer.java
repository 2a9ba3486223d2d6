/*
 * Writes and reads the fault detail of one SOAP operation whose single known entry is a
 * LocalizedException element. initialize must run before either direction, since it loads the
 * LocalizedException class and fetches its serializer from the registry. Reading takes the first
 * detail child if its name and type match; otherwise it hands back to the inherited generic
 * handling. Writing emits the child only for a LocalizedException.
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

public class DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name used both to match on read and to write on output. The type name below has the
     * same value and is used only for the registry lookup.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException"); // com.jalnorex.soap.common.exception.LocalizedException
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException"); // com.jalnorex.soap.common.exception.LocalizedException
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;   // com.jalnorex.soap.common.exception.LocalizedException

    public DocumentManagerSEI_getDocumentDefaultGroupPermission_Fault_SOAPSerializer(boolean encodeType, boolean disablePooling) {
        super(encodeType, disablePooling);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The class is loaded on the first initialize and cached in a static field shared by every
        // instance.
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                       SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        boolean processed = false;
        Object ret = null;
        Object value1 = null;
        Object value2 = null;

        // Steps to the first child of detail. An empty detail leaves the reader on its end tag, so
        // the inherited two-argument deserializeDetail takes over.
        reader.nextElementContent();
        if(reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        // Runs at most once, because a match breaks out and anything else returns. A match needs
        // the LocalizedException name and a declared type that is absent, equal to the
        // serializer's XML type, or the encoded array type when the serializer handles arrays.
        for(;;) {
            // com.jalnorex.soap.common.exception.LocalizedException info (0)
            if (reader.getName().equals(LOCALIZED_EXCEPTION_QNAME) &&
                ((getType(reader) == null) || getType(reader).equals( localizedExceptionSerializer.getXmlType()) ||
                    (localizedExceptionSerializer instanceof ArraySerializerBase &&
                        getType(reader).equals(SOAPConstants.QNAME_ENCODING_ARRAY)))){
                    value1 = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
                    processed = true;
                    ret = value1;
                    break;
            }
            // unknown detail entry: fall back to the generic handling
            return deserializeDetail(reader, context);
        }
        // Any later detail children are skipped so the reader rests on the detail end tag, which
        // is then checked.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // This line is reached only through the break, where processed is true, so the
        // deserialized value is returned.
        return processed ? ret : state;
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Rejects null before any output, so no detail element is left open.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);

        boolean emittedEncoding = false;
        if(encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // com.jalnorex.soap.common.exception.LocalizedException info (0)
        {
            // A detail of any other type yields an empty detail element, not an error.
            if (detail instanceof LocalizedException) {
                localizedExceptionInnermostSerializer.serialize(detail, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
            }
        }
        writer.endElement();

        if(emittedEncoding)
            context.popEncodingStyle();
    }
    static Class localizedExceptionClass;
     /**
      * Turns a missing class into NoClassDefFoundError, so initialize fails with an Error rather
      * than ClassNotFoundException.
      */
     static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
