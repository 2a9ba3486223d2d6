/*
 * Reads and writes the detail element of a SOAP fault for the associateDataSource call, where the
 * only detail entry it handles is a LocalizedException element in the exception namespace.
 * initialize must run before either direction: it gets the LocalizedException serializer from the
 * registry and keeps both that serializer and its innermost serializer. On reading,
 * deserializeDetail returns the decoded LocalizedException, or falls back to the base class's own
 * detail handling when the detail is empty or holds some other element. On writing,
 * serializeDetail wraps a LocalizedException in a detail element.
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

public class DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name and the type name are equal QNames: the element name is matched against
     * incoming detail children and used when writing, and the type name is used for the registry
     * lookup.
     */
    private static final QName ns1_LocalizedException_QNAME
        = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME
        = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Serializer used when reading; it is null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost form of the serializer above, used only by serializeDetail when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_associateDataSource_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * super.initialize runs first so the base class is ready before this class adds its own
     * lookup. The LocalizedException Class is loaded on first use and cached in the static field,
     * so later instances skip Class.forName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    /**
     * Expects the reader on the detail start tag. An empty detail, or a first child that is not a
     * matching LocalizedException element, goes to the base deserializeDetail(reader, context). A
     * match is decoded by the literal serializer; any later siblings are skipped, and the reader
     * must end on the detail end tag.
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
        // Steps into the first child; an END state here means the detail element has no children.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        // A null type is accepted below, so an element with the right name and no type attribute
        // is enough.
        QName actualType = getType(reader);
        // Example: a LocalizedException element with no type, or with the serializer's own XML
        // type, is decoded here. A SOAP-encoded array type only matches when the serializer is an
        // ArraySerializerBase. Any other name or type takes the fallback branch.
        if (elementName.equals(ns1_LocalizedException_QNAME) && ((actualType == null) || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))))
        {
            returnValue = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
        } else {
            return deserializeDetail(reader, context);
        }
        // Moves past the decoded entry; skipRemainingDetailEntries then discards any further
        // entries, so the END check sees the close of detail.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isSimpleType is set to true above and not changed, so the decoded value is what is
        // returned.
        if (isSimpleType) {
            return returnValue;
        } else {
            return state;
        }
    }

    /**
     * A null detail throws SerializationException before anything is written. A non-null value
     * that is not a LocalizedException still yields a detail element, but an empty one.
     */
    protected void serializeDetail(Object objDetail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        if (objDetail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // encodingStyle is inherited from the base serializer; it is pushed only when one is set.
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
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so the lookup can sit inline in an expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
