/*
 * Reads and writes the response wrapper of the enterprise availability summary operation as
 * literal XML. The wrapper must contain exactly one unqualified child named result, and the
 * summary inside that child is delegated to a serializer obtained from the registry. initialize
 * has to be called first, because both directions use that serializer field. A null result is an
 * error when reading and when writing.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified name of the one child element that the wrapper may contain.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    /**
     * Schema type that serves only as the key for the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName ns4_EnterpriseAvailabilitySummary_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummary");
    /**
     * Stays null until initialize runs.
     */
    private CombinedSerializer ns4_myEnterpriseAvailabilitySummary_LiteralSerializer;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup pairs the summary class with its schema type under an empty encoding style,
        // and the result is cast to CombinedSerializer.
        ns4_myEnterpriseAvailabilitySummary_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", EnterpriseAvailabilitySummary.class, ns4_EnterpriseAvailabilitySummary_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct();
       Object member = null;
       QName elementName = null;
       // Steps into the wrapper. Anything but a start tag (state 1) at this point is rejected,
       // including an immediately closing wrapper.
       reader.nextElementContent();
       elementName = reader.getName();
       if( reader.getState() != 1)
       {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
       } else
       {
          // Only the name result is accepted as the first child; any other name falls through to
          // the unexpectedElementName error below.
          if( elementName.equals(ns1_result_QNAME) )
          {
             // Delegated deserialization consumes the whole result element, and a null summary is
             // refused next.
             member = ns4_myEnterpriseAvailabilitySummary_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
             if( member == null )
             {
                throw new DeserializationException("literal.unexpectedNull");
             }
             instance.setResult((EnterpriseAvailabilitySummary)member);
             // Requires the wrapper's end tag (state 2) right after the result. For example,
             // <result>…</result> followed by another element throws here instead of being
             // skipped.
             reader.nextElementContent();
             XMLReaderUtil.verifyReaderState(reader, 2);
             return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                  ns1_result_QNAME, reader.getName()
            });
          }
       }

    /**
     * Writes nothing; the cast only makes an object of another type fail with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct)obj;
       // A null result throws instead of producing an empty or omitted element.
       if( instance.getResult() == null)
       {
          throw new SerializationException("literal.unexpectedNull");
       } else
       {
          ns4_myEnterpriseAvailabilitySummary_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
          return;
       }
    }


}
