/*
 * Reads and writes the detail part of the group-lookup SOAP fault, whose one recognized entry is a
 * LocalizedException element. initialize must run first: after the base class setup it fetches the
 * LocalizedException serializer and keeps that serializer's innermost serializer for writing. When
 * reading, a first entry that matches the element is decoded by the fetched serializer and any
 * later entries are skipped. Any other content goes to the base class's generic detail handling.
 * When writing, the detail element is opened, a LocalizedException is written inside it, and the
 * element is closed.
 */
package com.jalnorex.prospect.api.security;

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

public class SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Serializer used for reading. Its getXmlType also decides whether an incoming declared type
     * is accepted.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer of the one above, used only to write the LocalizedException entry.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class class$com$jalnorex$common$exception$LocalizedException;
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", class$com$jalnorex$common$exception$LocalizedException == null ? (class$com$jalnorex$common$exception$LocalizedException = class$("com.jalnorex.common.exception.LocalizedException")) : class$com$jalnorex$common$exception$LocalizedException, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    /**
     * Returns object representing detail if successfully deserialized,
     * otherwise returns SOAPDeserializationState instance for later deserialization.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo faultInfo) throws Exception {
        Object detail = null;
        boolean instanceCreated = true;
        Object entry = null;
        Object entry2 = null;
        Object entry3 = null;
        Object entry4 = null;
        
        // Moves into the detail element. An immediate end tag means an empty detail, which is
        // handed to the base class overload.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName fname = reader.getName();
        // Reads the entry's declared type. The value is null when the element declares none, and
        // the match below accepts that case.
        QName ftype = getType(reader);
        // Example: a LocalizedException element with no declared type, or with the serializer's
        // own XML type, is decoded here. The same name with any other type, or any other name,
        // goes to the generic path. The array-encoding clause applies only when the serializer is
        // an array serializer.
        if (fname.equals(ns1_LocalizedException_QNAME) &&
             (ftype == null || ftype.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && ftype.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            detail = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Only the first entry is decoded. Later entries are passed over so that the reader
            // rests on the detail end tag, which is checked next.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instanceCreated ? detail : (Object) state;
        } else {
            // An unrecognized first entry is handled by the base class overload from the reader's
            // current position.
            return deserializeDetail(reader, context);
        }
    }
    
    /**
     * Serializes the fault detail element.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before the detail element is opened, so no partial element is
        // written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingPushed = false;
        if (this.encodingStyle != null) {
            context.pushEncodingStyle(this.encodingStyle, writer);
        }
        // A detail of any other type is not written, which leaves the detail element empty.
        if (detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (encodingPushed) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Same name-to-class loader as in the other serializers, with the failure rethrown as
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
