/*
 * Reads and writes the detail of the remove call's SOAP fault. It handles a LocalizedException
 * entry itself and passes any other detail to the base SOAPFaultInfoSerializer. initialize takes
 * the LocalizedException serializer from the registry: the registered one reads entries, and its
 * innermost serializer writes them. deserializeDetail recognises the entry by element name and xsi
 * type. serializeDetail wraps the exception in a detail element.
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

public class DocumentManagerSEI_remove_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * The element name and the type name hold the same QName. The first matches the entry element,
     * and the second keys the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    public DocumentManagerSEI_remove_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base setup runs first so that its inherited serializers exist before the
        // LocalizedException ones are fetched.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = class$("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        // Writing uses this innermost serializer, while reading uses the outer one fetched above.
        ns1_myLocalizedException_LiteralSerializer_Serializer = (CombinedSerializer)ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
    throws Exception {
        Object member0 = null;
        Object member1 = null;
        Object member2 = null;
        Object member3 = null;
        boolean doRead = true;
        QName qname;
        // Steps into the detail element. Reaching state 2 at once means the detail is empty, and
        // the base class reads it.
        reader.nextElementContent();
        if (reader.getState() == 2) {
            Object object = deserializeDetail(reader, context);
            return object;
        }
        // Otherwise the reader must be in state 1, or the verify call throws.
        XMLReaderUtil.verifyReaderState(reader, 1);
        qname = reader.getName();
        // Gives the entry's declared xsi type, or null if it declares none.
        QName actualType = getType(reader);
        if (qname.equals(ns1_LocalizedException_QNAME)) {
            // The entry is read here if it has no declared type, if it has the delegate's own XML
            // type, or if it is a SOAP encoded array and the delegate is an array serializer. For
            // example, an entry typed with some other type falls through to the base reader.
            if (actualType == null || actualType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                Detail detail = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                    reader, context);
                reader.nextElementContent();
                // Later detail entries are skipped, so only the first LocalizedException is
                // returned.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, 2);
                return doRead ? detail : state;
            }
            return deserializeDetail(reader, context);
        }
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail throws before the detail element is opened.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean isBaseContext = false;
        // With no encoding style set, nothing is pushed onto the context.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other kind of object leaves the detail element empty.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (isBaseContext) {
            context.popEncodingStyle();
        }
    }
    
    /**
     * Loads a class by name and rethrows a ClassNotFoundException as NoClassDefFoundError, so
     * initialize fails if the exception class is absent.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class localizedExceptionClass;
	
    private final static int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
}
