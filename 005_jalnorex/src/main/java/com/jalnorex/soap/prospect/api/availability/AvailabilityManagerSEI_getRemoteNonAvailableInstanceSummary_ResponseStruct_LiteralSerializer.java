/*
 * Converts the response wrapper holding one RemoteNonAvailableInstanceSummary to and from literal
 * XML, with the value carried in a single unqualified child element named "result". initialize has
 * to run before use, since it obtains the nested serializer that both directions delegate to.
 * doDeserialize demands exactly one "result" child, followed by the wrapper's end tag, and a
 * non-null decoded value. doSerialize throws on a null result and otherwise lets the nested
 * serializer write the child. No attributes are written for the wrapper itself.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 *  The literal serializer for
 *  AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct.
 */

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Unqualified child element name; a qualified "result" would not match when reading.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Schema type used only to select the nested serializer in initialize.
     */
    private static final QName ns4_RemoteNonAvailableInstanceSummary_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteNonAvailableInstanceSummary");
    
    /**
     * Remains null until initialize; every read and write depends on it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myRemoteNonAvailableInstanceSummary_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Passes false for encodeType, so no type information is requested for the wrapper.
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the delegate by empty encoding style, class and XML type, cast for its named
        // serialize and deserialize methods.
        ns4_myRemoteNonAvailableInstanceSummary_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary.class, ns4_RemoteNonAvailableInstanceSummary_TYPE_QNAME);
    }
    
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances from the wrapper's start tag to its first child, or to its end tag if there are
        // no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper gives END here and is reported as "expectedElementName" with the
        // reader's current name.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The delegate consumes the whole "result" element, leaving the reader on its end
                // tag.
                member = ns4_myRemoteNonAvailableInstanceSummary_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that decodes to null is refused rather than stored.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary)member);
                // Moves past "result"; a well-formed wrapper now sits on its end tag.
                reader.nextElementContent();
                
            } else {
                // A first child with any other name, for example "summary", fails with both the
                // expected and the actual name.
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A second child after "result" leaves the reader at START, so this check fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // No wrapper attributes are written; the cast only checks the object's type.
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct)obj;
        
        // Refuses a null result before any output is produced.
        if (instance.getResult() == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        // The delegate writes the "result" element in full, with a null type QName.
        ns4_myRemoteNonAvailableInstanceSummary_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
