/*
 * Encodes and decodes the detail of an updateDocument SOAP fault, where the one recognised entry
 * is a LocalizedException. initialize has to be called first, since it stores the registry's
 * LocalizedException serializer and its innermost serializer, which the read and write paths use
 * without null checks. Decoding hands a matching entry to that serializer and sends empty or
 * unknown detail to the base class. Encoding writes an entry only for a LocalizedException.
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

public class DocumentManagerSEI_updateDocument_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // LocalizedException is loaded on first use and kept in the static field. The registry
        // lookup uses that class, an empty encoding style string and the namespaced type name.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass), ns1_LocalizedException_TYPE_QNAME);
        // The innermost serializer is used only for writing; reading and the type comparison use
        // the outer one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isDeclared = true;
        Object obj = null;
        Object detail = null;
        Object result = null;
        Object objects = null;
        // Advances to the first child of the detail. An empty detail leaves the reader on END, and
        // the base class takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return this.deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName name = reader.getName();
        QName type = this.getType(reader);
        // Matches when the element is named LocalizedException and its xsi:type is missing, equals
        // the serializer's XML type, or is the SOAP-encoded array type for an array serializer.
        // Any other name or type falls through to the base class.
        if (name.equals(ns1_LocalizedException_QNAME) && (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
            detail = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Entries after the first are skipped, so the closing detail tag can be checked next.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            result = isDeclared ? detail : state;
        } else {
            result = this.deserializeDetail(reader, context);
        }
        return result;
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other type produces an empty detail element instead of an error.
        if (detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encodingStylePushed) {
            context.popEncodingStyle();
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException becomes the unchecked NoClassDefFoundError with the same
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    // Private variables.
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Identical to the element QName above, so a single LocalizedException element carries both
     * its name and its type in this namespace.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
}
