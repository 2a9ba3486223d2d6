/*
 * Converts the request wrapper of the enterprise availability summary operation to and from
 * literal XML with the JAX-RPC runtime. The wrapper holds exactly one child element,
 * EnterpriseAvailabilitySummaryRequest_1 in no namespace. The child's content is handled by a
 * second serializer that initialize fetches from the type-mapping registry. initialize must
 * therefore run before doSerialize or doDeserialize, since both dereference that field. A null
 * member is refused in both directions, so a valid wrapper always carries one request object.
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

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element name of the single child; the empty namespace makes the child written and matched
     * unqualified.
     */
    private static final javax.xml.namespace.QName ns1_EnterpriseAvailabilitySummaryRequest_1_QNAME = new QName("", "EnterpriseAvailabilitySummaryRequest_1");
    /**
     * Schema type that serves only as the registry key for looking up the child's serializer.
     */
    private static final javax.xml.namespace.QName ns4_EnterpriseAvailabilitySummaryRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseAvailabilitySummaryRequest");
    /**
     * Set by initialize and null until then; the serialize and deserialize paths below fail if it
     * is still null.
     */
    private CombinedSerializer ns4_myEnterpriseAvailabilitySummaryRequest_LiteralSerializer;

    /**
     * Shorthand for the three-argument form with encodeType set to false.
     */
    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lookup uses an empty encoding style, the request class and the schema type; the cast
        // requires the registry to return a CombinedSerializer.
        ns4_myEnterpriseAvailabilitySummaryRequest_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", EnterpriseAvailabilitySummaryRequest.class, ns4_EnterpriseAvailabilitySummaryRequest_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = new AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct();
       Object member = null;
       QName elementName = null;
       // Moves from the wrapper's start tag to its first child. State 1 is the reader's start-tag
       // state, so any other event fails at once, such as the wrapper's own end tag when it is
       // empty.
       reader.nextElementContent();
       elementName = reader.getName();
       if( reader.getState() != 1)
       {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
       } else
       {
          if( elementName.equals(ns1_EnterpriseAvailabilitySummaryRequest_1_QNAME) )
          {
             // The child serializer consumes the whole child element, and a null result is refused
             // just below.
             member = ns4_myEnterpriseAvailabilitySummaryRequest_LiteralSerializer.deserialize(ns1_EnterpriseAvailabilitySummaryRequest_1_QNAME, reader, context);
             if( member == null )
             {
                throw new DeserializationException("literal.unexpectedNull");
             }
             instance.setEnterpriseAvailabilitySummaryRequest_1((EnterpriseAvailabilitySummaryRequest)member);
             // After the child, the next event must be the wrapper's end tag (state 2). For
             // example, a wrapper holding only
             // <EnterpriseAvailabilitySummaryRequest_1>…</EnterpriseAvailabilitySummaryRequest_1>
             // passes, while a second sibling element makes verifyReaderState throw.
             reader.nextElementContent();
             XMLReaderUtil.verifyReaderState(reader, 2);
             return instance;
            }
            // Reached when the first child has any other name; the message carries both the
            // expected name and the actual name.
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                  ns1_EnterpriseAvailabilitySummaryRequest_1_QNAME, reader.getName()
            });
          }
       }

    /**
     * No attributes are written for the wrapper; the cast only makes an object of another type
     * fail with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_RequestStruct)obj;
       // A missing request is an error rather than an omitted element, which matches the
       // deserializer's refusal of null.
       if( instance.getEnterpriseAvailabilitySummaryRequest_1() == null)
       {
          throw new SerializationException("literal.unexpectedNull");
       } else
       {
          // The child serializer writes the complete element under the unqualified name, and null
          // is passed in the type argument.
          ns4_myEnterpriseAvailabilitySummaryRequest_LiteralSerializer.serialize(instance.getEnterpriseAvailabilitySummaryRequest_1(), ns1_EnterpriseAvailabilitySummaryRequest_1_QNAME, null, writer, context);
          return;
       }
    }


}
