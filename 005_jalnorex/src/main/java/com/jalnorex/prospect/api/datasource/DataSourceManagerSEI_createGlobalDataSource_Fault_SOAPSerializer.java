/*
 * Reads and writes the detail element of a SOAP fault for the createGlobalDataSource call,
 * recognizing only a LocalizedException element in the exception namespace. initialize must run
 * before use: it gets the LocalizedException serializer from the registry and keeps both that
 * serializer and its innermost serializer. deserializeDetail returns the decoded exception, or
 * hands the detail to the base class when it is empty or holds another element. serializeDetail
 * writes a LocalizedException inside a detail element.
 */
package com.jalnorex.prospect.api.datasource;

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

public class DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name and type name are the same QName: the first is matched against detail children
     * and used when writing, and the second is used for the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME
        = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME
        = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Serializer used when reading; null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer of the one above, used only when writing the detail.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_createGlobalDataSource_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * Base-class initialization runs first. The LocalizedException Class is then loaded once,
     * cached in the static field, and used to get its serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Expects the reader on the detail start tag and steps to its first child. An empty detail, or
     * a child that is not a matching LocalizedException element, is handed to the base
     * deserializeDetail(reader, context). A match is decoded, later siblings are skipped, and the
     * reader must finish on the detail end tag.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo) throws Exception {
        boolean isSimpleType = true;
        Object returnValue = null;
        Object part = null;
        Object r = null;
        Object obj = r;
        // An END state right after this step means the detail element is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // A null type counts as a match below, so an untyped element with the right name is
        // accepted.
        QName actualType = getType(reader);
        // Example: a LocalizedException element with no type, or carrying the serializer's XML
        // type, is decoded. A SOAP-encoded array type only matches an ArraySerializerBase
        // serializer. Any other element name goes to the fallback.
        if (elementName.equals(ns1_LocalizedException_QNAME) && ((actualType == null) || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
        {
            returnValue = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
        } else {
            return deserializeDetail(reader, context);
        }
        // Steps past the decoded entry, and skipRemainingDetailEntries drops any further entries
        // so the END check lands on the close of detail.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isSimpleType stays true as set above, so the decoded value is returned here.
        if (isSimpleType) {
            return returnValue;
        } else {
            return state;
        }
    }

    /**
     * A null detail throws SerializationException before any output. A value that is not a
     * LocalizedException still produces a detail element, but with nothing inside it.
     */
    protected void serializeDetail(Object objDetail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        if (objDetail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // encodingStyle is an inherited field; it is pushed only when it is set.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        if ( objDetail instanceof LocalizedException ) {
            // Writes the exception under the LocalizedException element name with a null type
            // argument.
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(objDetail, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Shared by all instances and set by the first initialize call.
     */
    static Class localizedExceptionClass;

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError with the same
     * message, so the call can be used inline.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
