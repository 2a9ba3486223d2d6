/*
 * Reads and writes the SOAP fault detail for getJobStatus, whose only recognised entry is a
 * LocalizedException. Both directions depend on initialize having run, because it caches the
 * registry's LocalizedException serializer and that serializer's innermost one. deserializeDetail
 * passes a first detail entry that matches name and type to the cached serializer and otherwise
 * defers to the superclass reader. serializeDetail writes a detail element and, for a
 * LocalizedException member, the exception inside it.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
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

public class StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer
        extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    /**
     * Name a detail entry needs to be decoded as a LocalizedException; the same name is written
     * for the child element.
     */
    private static final QName localizedExceptionQName = new QName(
            "http://soap.jalnorex.com/ndk/api/exception", 
            "LocalizedException");
    
    /**
     * Type key that, with the Java class, selects the registry serializer in initialize.
     */
    private static final QName localizedExceptionTypeQName = new QName(
            "http://soap.jalnorex.com/ndk/api/exception", 
            "LocalizedException");
    
    /**
     * Both serializer fields stay null until initialize assigns them.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer localizedExceptionInnermostSerializer;
    
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    
    public StatusMonitorManagerSEI_getJobStatus_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * Superclass setup runs first. The LocalizedException class is then resolved once into the
     * static cache, and its serializer is requested with the empty encoding style and the type
     * QName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        localizedExceptionSerializer = (CombinedSerializer) registry
                .getSerializer(
                        "",
                        ((localizedExceptionClass == null)
                                ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException"))
                                : localizedExceptionClass), localizedExceptionTypeQName);
        // The innermost serializer does the writing in serializeDetail, bypassing the outer
        // serializer the registry handed back.
        localizedExceptionInnermostSerializer = localizedExceptionSerializer
                .getInnermostSerializer();
    }
    
    
    /**
     * Called with the reader on the detail element. Yields the exception object when the first
     * entry matches; otherwise the superclass two-argument method reads the detail.
     */
    protected Object deserializeDetail(
            SOAPDeserializationState state, 
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo faultInfo) throws Exception {
        Object dataObject = null;
        QName elementName = null;
        QName xsiTypeQName = null;
        QName objectType = null;
        Object object = null;
        // Steps to the first child of detail; END here means the detail element is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        
        // Rejects any state other than a start tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        boolean doRead = true;
        elementName = reader.getName();
        xsiTypeQName = getType(reader);
        objectType = null;
        // Matching needs the LocalizedException name plus one of: no xsi:type, an xsi:type equal
        // to the serializer's XML type, or the SOAP-encoding array type when the serializer is an
        // array serializer. For example, the right name with an unrelated xsi:type goes to the
        // superclass path.
        if (elementName.equals(localizedExceptionQName)
                && ((xsiTypeQName == null) || (xsiTypeQName
                        .equals(localizedExceptionSerializer.getXmlType())) 
                        || ((localizedExceptionSerializer instanceof ArraySerializerBase) &&
                                xsiTypeQName.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            dataObject = (Detail) localizedExceptionSerializer.deserialize(
                    localizedExceptionQName,
                    reader,
                    context);
            // Moves past the exception and skips any remaining detail entries, leaving the reader
            // on the closing detail tag that the next check demands.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader,
                    XMLReader.END);
            return doRead ? dataObject : state;
        }

        // For an unmatched entry the reader is still positioned on it when the superclass takes
        // over.
        return deserializeDetail(reader, context);
    }
        
    /**
     * Throws SerializationException for a null member before writing the detail start tag.
     */
    protected void serializeDetail(
            Object member, 
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        if (member == null) {
            throw new SerializationException("soap.unexpectedNull");
        }        
        writer.startElement(DETAIL_QNAME);
        boolean forcedEncodingStyle = false;
        // A configured encoding style is pushed onto the context before the child is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle,
                    writer);
        }

        // Other non-null member types produce a detail element with no child.
        if (member instanceof LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(member,
                    localizedExceptionQName,
                    null,
                    writer,
                    context);
        }

        writer.endElement();
        if (forcedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Static cache for the LocalizedException class, filled by the first initialize call.
     */
    static Class localizedExceptionClass;

    /**
     * Converts ClassNotFoundException from Class.forName into NoClassDefFoundError carrying the
     * same message.
     */
    static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
