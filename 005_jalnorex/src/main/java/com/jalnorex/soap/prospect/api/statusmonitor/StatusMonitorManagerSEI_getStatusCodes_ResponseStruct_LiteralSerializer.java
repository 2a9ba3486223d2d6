/*
 * Reads and writes the getStatusCodes response holder, whose one member is a StatusCodeLookup in a
 * literal child element named result. initialize has to run before use, because it fetches from
 * the registry the StatusCodeLookup serializer to which both directions delegate the member.
 * Reading makes an empty holder, requires result as the first child, stores it and expects the
 * wrapper to close next. Writing throws when the member is null and otherwise writes it under
 * result.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Assigned only in initialize; until then reads and writes fail on it.
     */
    private CombinedSerializer ns4_myStatusCodeLookup_LiteralSerializer;
    
    /**
     * Unqualified element name, compared by both namespace and local part.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Registry key for the StatusCodeLookup type, used only in initialize.
     */
    private static final QName ns4_StatusCodeLookup_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusCodeLookup");
    
    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Uses encodeType false.
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getStatusCodes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myStatusCodeLookup_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", StatusCodeLookup.class, ns4_StatusCodeLookup_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = new StatusMonitorManagerSEI_getStatusCodes_ResponseStruct();
        Object member = null;
        QName elementName;
        
        // Advances past the wrapper start tag to its first element event.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the wrapper closes immediately, the reader is at END and expectedElementName is
        // thrown.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The nested serializer consumes the entire result element; a null value fails
                // because the member is required.
                member = ns4_myStatusCodeLookup_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((StatusCodeLookup)member);
                // Only one child is allowed: after result, verifyReaderState demands the wrapper's
                // end tag.
                reader.nextElementContent();
                
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", 
                    new Object[] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    
    /**
     * No attributes exist for this holder; the cast only checks the object's class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_ResponseStruct instance = (StatusMonitorManagerSEI_getStatusCodes_ResponseStruct)obj;
        // A null result fails before anything of the member is written, matching the read-side
        // null check.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        ns4_myStatusCodeLookup_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
