/*
 * Reads and writes the SOAP fault detail for getAssociatedDataSourceIds, whose one known detail
 * entry is a LocalizedException. initialize first lets the base fault serializer set itself up,
 * then resolves the LocalizedException serializer from the registry and also keeps its innermost
 * serializer. Both deserializeDetail and serializeDetail depend on these fields, so initialize
 * must precede them. On reading, a detail entry with the expected name and a compatible type
 * becomes the fault detail, and anything else goes to the inherited two-argument
 * deserializeDetail. On writing, only LocalizedException values produce a child inside the detail
 * element.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName LOCALIZED_EXCEPTION_QNAME;
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME;
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer innermostLocalizedExceptionSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer(final boolean b, final boolean b2) {
        super(b, b2);
    }
    
    @Override
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        this.localizedExceptionSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.localizedExceptionClass != null) ? DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.localizedExceptionClass : (DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")), DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer, while deserializeDetail reads
        // through the outer one.
        this.innermostLocalizedExceptionSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }
    
    @Override
    protected Object deserializeDetail(final SOAPDeserializationState soapDeserializationState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext, final SOAPFaultInfo soapFaultInfo) throws Exception {
        boolean b = true;
        Object o = null;
        Object content = null;
        QName qName = null;
        QName qName2 = null;
        xmlReader.nextElementContent();
        // An empty detail, where the reader hits the end tag (state 2) right away, is handed to
        // the inherited two-argument deserializeDetail.
        if (xmlReader.getState() == 2) {
            return this.deserializeDetail(xmlReader, soapDeserializationContext);
        }
        XMLReaderUtil.verifyReaderState(xmlReader, 1);
        qName = xmlReader.getName();
        qName2 = this.getType(xmlReader);
        // The entry is taken only if its name equals the LocalizedException element name and its
        // type is absent, equals the serializer's XML type, or is the SOAP encoding Array type
        // when that serializer is an array serializer. For example, a LocalizedException element
        // with no type attribute passes, while the same element with an unrelated type falls
        // through to the inherited handler.
        if (qName.equals(DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME) && (qName2 == null || qName2.equals(this.localizedExceptionSerializer.getXmlType()) || (this.localizedExceptionSerializer instanceof ArraySerializerBase && qName2.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            b = true;
            content = this.localizedExceptionSerializer.deserialize(DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, xmlReader, soapDeserializationContext);
            // After the first entry, any further detail entries are skipped, and the reader must
            // then be at the detail's end tag (state 2).
            xmlReader.nextElementContent();
            this.skipRemainingDetailEntries(xmlReader);
            XMLReaderUtil.verifyReaderState(xmlReader, 2);
            return b ? content : soapDeserializationState;
        }
        return this.deserializeDetail(xmlReader, soapDeserializationContext);
    }
    
    @Override
    protected void serializeDetail(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        // A null detail is rejected before the detail element is opened, so nothing is written for
        // it.
        if (o == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        xmlWriter.startElement(DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.DETAIL_QNAME);
        boolean b = false;
        if (this.encodingStyle != null) {
            soapSerializationContext.pushEncodingStyle(this.encodingStyle, xmlWriter);
        }
        // A detail object of any other type still yields a detail element, but an empty one.
        if (o instanceof LocalizedException) {
            this.innermostLocalizedExceptionSerializer.serialize(o, DataSourceManagerSEI_getAssociatedDataSourceIds_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, null, xmlWriter, soapSerializationContext);
        }
        xmlWriter.endElement();
        if (b) {
            soapSerializationContext.popEncodingStyle();
        }
    }
    
    static Class localizedExceptionClass;
    
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
        LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    }
}
