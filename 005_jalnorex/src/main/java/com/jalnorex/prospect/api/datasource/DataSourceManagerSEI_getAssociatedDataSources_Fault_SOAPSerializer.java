/*
 * Reads and writes the SOAP fault detail for getAssociatedDataSources, which can carry a
 * LocalizedException. When reading, deserializeDetail checks the first detail entry's element name
 * and xsi type, decodes a matching entry with the LocalizedException serializer, skips any further
 * entries, and otherwise leaves the whole detail to the base class. When writing, serializeDetail
 * wraps the object in a detail element and writes a LocalizedException child only when the object
 * is one. initialize must run first, since both paths use serializers it fetches from the
 * registry.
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

public class DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_LocalizedException_QNAME;
    private static final QName ns1_LocalizedException_TYPE_QNAME;
    /**
     * Full serializer from the registry, used for reading.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer wrapped by the one above, used for writing the exception element.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_getAssociatedDataSources_Fault_SOAPSerializer(boolean isNullable, boolean ignoreRoot) {
        super(isNullable, ignoreRoot);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        this.ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        this.ns1_myLocalizedException_LiteralSerializer_Serializer = this.ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault) throws Exception {
        boolean processed = true;
        Object member = null;
        Object detail = null;
        Object objValue = null;
        Object faultValue = null;
        reader.nextElementContent();
        // If the next item is an end tag (state 2), the detail has no entries and the base class
        // handles it.
        if (reader.getState() == 2) {
            return this.deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, 1);
            QName faultName = reader.getName();
            QName faultType = getType(reader);
            // Accepts the entry when its name is LocalizedException and its xsi type is absent,
            // equals the serializer's XML type, or is the SOAP encoding array type with an
            // array-based serializer. Example: a LocalizedException element with no type attribute
            // matches through the null check.
            if (faultName.equals(ns1_LocalizedException_QNAME) && (faultType == null || faultType.equals(this.ns1_myLocalizedException_LiteralSerializer.getXmlType()) || this.ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && faultType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = (Detail)this.ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
                reader.nextElementContent();
                // Only the first entry is decoded; later entries are skipped before the detail end
                // tag is required.
                this.skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, 2);
                return processed ? detail : state;
            } else {
                // Any other first entry is left to the base class's generic detail reading.
                return this.deserializeDetail(reader, context);
            }
        }
    }

    protected void serializeDetail(Object detailObject, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detailObject == null) {
            throw new SerializationException("soap.unexpectedNull");
        } else {
            writer.startElement(DETAIL_QNAME);
            boolean pushedEncodingStyle = false;
            // The encoding style, when set, is pushed before the entry is written so it applies to
            // the detail's content.
            if (this.encodingStyle != null) {
                context.pushEncodingStyle(this.encodingStyle, writer);
            }

            // Objects of any other type produce an empty detail element.
            if (detailObject instanceof LocalizedException) {
                this.ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detailObject, ns1_LocalizedException_QNAME, null, writer, context);
            }

            writer.endElement();
            if (pushedEncodingStyle) {
                context.popEncodingStyle();
            }

        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    }

    /**
     * Filled on the first initialize call and shared by all instances.
     */
    static Class localizedExceptionClass;
}
