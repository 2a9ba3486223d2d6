/*
 * Reads and writes the detail part of the SOAP fault for testDataSourceConnections, and maps a
 * LocalizedException entry onto the fault detail on top of the generic handling in
 * SOAPFaultInfoSerializer. initialize must run first: it takes the LocalizedException serializer
 * from the registry and the innermost serializer beneath it. When reading, the first detail entry
 * is decoded by that serializer if its name and xsi:type fit, and the remaining entries are
 * skipped. Otherwise the inherited default detail handling takes over. When writing, a
 * LocalizedException is placed inside the detail element, and any other non-null object leaves
 * that element empty.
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
import javax.xml.soap.Detail;

public class DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer
                            extends SOAPFaultInfoSerializer {
    /**
     * Used to match and write the detail entry element. It equals the type name below in value,
     * but that one serves only the registry lookup.
     */
    private static final QName localizedExceptionQName =
        new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName localizedExceptionTypeQName =
        new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");


    /**
     * The outer serializer decodes incoming entries and the innermost one writes outgoing ones;
     * initialize sets both, and before that both are null.
     */
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;

    public DataSourceManagerSEI_testDataSourceConnections_Fault_SOAPSerializer(boolean encodeType, boolean simpleFaultSerialization) {
        super(encodeType, simpleFaultSerialization);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Inherited serializers are set up before this subclass adds its own lookups.
        super.initialize(registry);
        localizedExceptionSerializer = (CombinedSerializer)
            registry.getSerializer("", localizedExceptionClass == null ? localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException") : localizedExceptionClass, localizedExceptionTypeQName);
        // serializeDetail writes through this innermost serializer, while deserializeDetail reads
        // through the outer one.
        localizedExceptionInnermostSerializer = (CombinedSerializer)
            localizedExceptionSerializer.getInnermostSerializer();

    }

    protected Object deserializeDetail(SOAPDeserializationState detailState,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo) throws Exception {
        QName elementName;
        QName xsiType;
        boolean needsEndDetail;
        Object element;

        reader.nextElementContent();
        // nextElementContent positions the reader at a Start or
        // End tag. An End tag means the detail has no entries, so
        // the default detail handling is used.
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        // After the end-tag case above, anything other than a start tag aborts through the
        // reader-state check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        // The entry's xsi:type, or null when the attribute is absent.
        xsiType = getType(reader);
        needsEndDetail = true;

        // Matches when the name is LocalizedException in the exception namespace and xsi:type is
        // absent, equals the serializer's XML type, or is the SOAP encoding array type for an
        // array serializer. Example: an unqualified-type LocalizedException entry is decoded here,
        // while the same element with some other xsi:type goes to the default handling.
        if (elementName.equals(localizedExceptionQName) &&
            (xsiType == null ||
             xsiType.equals(localizedExceptionSerializer.getXmlType()) ||
             (localizedExceptionSerializer instanceof ArraySerializerBase &&
              xsiType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            // deserialize the element
            element = (Detail) localizedExceptionSerializer.deserialize(localizedExceptionQName, reader, context);

            // advance to next tag
            reader.nextElementContent();

            // skip the rest of the detail entries
            skipRemainingDetailEntries(reader);

            // final step
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            // The decoded LocalizedException becomes the fault's detail object.
            if (needsEndDetail)
                return (Object) element;
            else
                return detailState;
        }
        else {
            // element did not match the detail type
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(Object detail,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null detail fails instead of yielding an empty detail element.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);
        boolean encodingOK = false;
        // When the serializer has an encoding style, it is pushed onto the context before the
        // entry is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only LocalizedException instances get an entry; other detail types are written as an
        // empty detail element.
        if (detail instanceof LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(detail, localizedExceptionQName, null, writer, context);
        }
        // Closes the detail element opened above, whether or not an entry was written.
        writer.endElement();

        if (encodingOK)
            context.popEncodingStyle();
    }
    /**
     * Filled lazily by initialize and shared by every instance of this serializer.
     */
    static Class localizedExceptionClass;

    /** Static utility to do a "Class.forName" without checked exceptions
      */
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
        // inside an expression; the original message is kept.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
