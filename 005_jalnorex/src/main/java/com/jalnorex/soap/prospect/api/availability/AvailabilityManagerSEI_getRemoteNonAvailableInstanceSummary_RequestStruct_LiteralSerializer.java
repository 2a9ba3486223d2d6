/*
 * Converts the request wrapper, which carries one RemoteNonAvailableInstanceRequest, to and from
 * literal XML. The value appears as a single unqualified child element named
 * "RemoteNonAvailableInstanceRequest_1". initialize must be called first, because it fetches the
 * nested serializer that doDeserialize and doSerialize delegate the child element to. Reading
 * accepts exactly one child with that name, followed by the wrapper's end tag, and rejects a null
 * decoded value. Writing refuses a holder whose argument is null and writes no wrapper attributes.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 *  The literal serializer for
 *  AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct.
 */

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Unqualified element name that must match exactly when reading, including the "_1" suffix.
     */
    private static final QName ns1_RemoteNonAvailableInstanceRequest_1_QNAME = new QName("", "RemoteNonAvailableInstanceRequest_1");
    /**
     * Schema type used only as part of the registry lookup key in initialize.
     */
    private static final QName ns4_RemoteNonAvailableInstanceRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceRequest");
    
    /**
     * Null until initialize runs; both directions call through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myRemoteNonAvailableInstanceRequest_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Convenience form that passes false for encodeType.
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The registry is keyed by an empty encoding style, the Java class and the XML type; the
        // result is cast so deserialize and serialize with names are available.
        ns4_myRemoteNonAvailableInstanceRequest_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest.class, ns4_RemoteNonAvailableInstanceRequest_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child of the wrapper, or to its end tag when the wrapper has no
        // children.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the wrapper is empty, the state here is END and the "expectedElementName" error is
        // raised.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_RemoteNonAvailableInstanceRequest_1_QNAME)) {
                // The nested serializer reads the entire child element and stops on its end tag.
                member = ns4_myRemoteNonAvailableInstanceRequest_LiteralSerializer.deserialize(ns1_RemoteNonAvailableInstanceRequest_1_QNAME, reader, context);
                // A child that decodes to null is refused, matching the null check on the write
                // side.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setRemoteNonAvailableInstanceRequest_1((com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest)member);
                // Moves past the child, normally onto the wrapper's end tag.
                reader.nextElementContent();
                
            } else {
                // A mismatched first child, for example "request", fails with both the expected
                // name and the name actually found.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_RemoteNonAvailableInstanceRequest_1_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A second child would leave the reader at START and fail here, so exactly one child is
        // accepted.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // The wrapper gets no attributes; the cast only enforces the expected type.
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct)obj;
        
        // Checked before writing so that a missing argument produces no partial child element.
        if (instance.getRemoteNonAvailableInstanceRequest_1() == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // Delegates the whole child element to the nested serializer, with no explicit type QName.
        ns4_myRemoteNonAvailableInstanceRequest_LiteralSerializer.serialize(instance.getRemoteNonAvailableInstanceRequest_1(), ns1_RemoteNonAvailableInstanceRequest_1_QNAME, null, writer, context);
    }
}
