/*
 * Serializes the request wrapper of the entity availability operation as literal XML and rebuilds
 * it when reading. The wrapper carries exactly one unqualified child,
 * EnterpriseEntityAvailabilityRequest_1, whose content is delegated to a serializer taken from the
 * type-mapping registry. Calls must follow initialize, which sets that serializer. Both directions
 * refuse a null request, so the wrapper and its single member always travel together.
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

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The empty namespace makes the child written and matched without a prefix or namespace.
     */
    private static final javax.xml.namespace.QName ns1_EnterpriseEntityAvailabilityRequest_1_QNAME = new QName("", "EnterpriseEntityAvailabilityRequest_1");
    /**
     * Schema type used only as the registry key in initialize.
     */
    private static final javax.xml.namespace.QName ns4_EnterpriseEntityAvailabilityRequest_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "EnterpriseEntityAvailabilityRequest");
    /**
     * Null until initialize assigns it; doSerialize and doDeserialize both rely on it.
     */
    private CombinedSerializer ns4_myEnterpriseEntityAvailabilityRequest_LiteralSerializer;

    /**
     * Delegates with encodeType false.
     */
    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry is asked under an empty encoding style for the serializer of the request
        // class and its schema type, and the result is cast to CombinedSerializer.
        ns4_myEnterpriseEntityAvailabilityRequest_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", EnterpriseEntityAvailabilityRequest.class, ns4_EnterpriseEntityAvailabilityRequest_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = new AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct();
       Object member = null;
       QName elementName = null;
       // Advances from the wrapper's start tag. The next event must be a start tag (state 1), so a
       // wrapper with no child is rejected.
       reader.nextElementContent();
       elementName = reader.getName();
       if( reader.getState() != 1)
       {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
       } else
       {
          // Any name other than EnterpriseEntityAvailabilityRequest_1 leads to the
          // unexpectedElementName error after this block.
          if( elementName.equals(ns1_EnterpriseEntityAvailabilityRequest_1_QNAME) )
          {
             // The delegated serializer reads the whole child element; a null result throws
             // instead of leaving the field empty.
             member = ns4_myEnterpriseEntityAvailabilityRequest_LiteralSerializer.deserialize(ns1_EnterpriseEntityAvailabilityRequest_1_QNAME, reader, context);
             if( member == null )
             {
                throw new DeserializationException("literal.unexpectedNull");
             }
             instance.setEnterpriseEntityAvailabilityRequest_1((EnterpriseEntityAvailabilityRequest)member);
             // After the one child, only the wrapper's end tag (state 2) is accepted. For example,
             // two EnterpriseEntityAvailabilityRequest_1 children fail here rather than the second
             // overwriting the first.
             reader.nextElementContent();
             XMLReaderUtil.verifyReaderState(reader, 2);
             return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                  ns1_EnterpriseEntityAvailabilityRequest_1_QNAME, reader.getName()
            });
          }
       }

    /**
     * No attributes are produced; the cast only makes an object of another type fail with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct instance = (AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct)obj;
       // Serialization refuses a null request, which keeps it symmetric with doDeserialize.
       if( instance.getEnterpriseEntityAvailabilityRequest_1() == null)
       {
          throw new SerializationException("literal.unexpectedNull");
       } else
       {
          // Writes the child under the unqualified name, with null passed in the type argument.
          ns4_myEnterpriseEntityAvailabilityRequest_LiteralSerializer.serialize(instance.getEnterpriseEntityAvailabilityRequest_1(), ns1_EnterpriseEntityAvailabilityRequest_1_QNAME, null, writer, context);
          return;
       }
    }


}
