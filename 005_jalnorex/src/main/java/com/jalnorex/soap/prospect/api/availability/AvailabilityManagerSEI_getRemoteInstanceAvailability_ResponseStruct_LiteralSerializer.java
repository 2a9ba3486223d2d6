/*
 * Converts a response wrapper that holds one RemoteInstanceAvailability to and from literal XML,
 * with that value stored as a single child element named "result" in no namespace. initialize must
 * run before any reading or writing, because it looks up the nested serializer that both
 * doDeserialize and doSerialize hand the child element to. Reading expects exactly one "result"
 * child and then the wrapper's end tag. A missing, renamed, null or extra child is rejected with a
 * DeserializationException. Writing rejects a null result with a SerializationException and emits
 * no attributes of its own.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 *  The literal serializer for
 *  AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct.
 */

public class AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Element name for the single child; the empty namespace means the child is written and
     * matched unqualified.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * XML schema type used only to pick the nested serializer from the registry in initialize.
     */
    private static final QName ns4_RemoteInstanceAvailability_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteInstanceAvailability");
    
    /**
     * Stays null until initialize runs; every read and write goes through this delegate.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myRemoteInstanceAvailability_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false, so no type information is requested for the wrapper
        // element.
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up by empty encoding style, Java class and XML type together, then casts so the
        // full serialize and deserialize API is available.
        ns4_myRemoteInstanceAvailability_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailability.class, ns4_RemoteInstanceAvailability_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child, or to its end tag if it is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader at END here and falls to the "expectedElementName"
        // branch, so a response without a result is refused.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The nested serializer consumes the whole "result" element, leaving the reader on
                // its end tag.
                member = ns4_myRemoteInstanceAvailability_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailability)member);
                // Advances past the child's end tag; a well-formed wrapper now sits on its own end
                // tag.
                reader.nextElementContent();
                
            } else {
                // A first child named, say, "status" fails with both the expected "result" name
                // and the name actually found.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any second child after "result" leaves the reader at START rather than END and fails
        // here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // No attributes are written for the wrapper; the cast only checks the object's type.
        AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct)obj;
        
        // A null result is refused before any child element is started.
        if (instance.getResult() == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The nested serializer writes the whole "result" element; null is passed for the type
        // QName.
        ns4_myRemoteInstanceAvailability_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
