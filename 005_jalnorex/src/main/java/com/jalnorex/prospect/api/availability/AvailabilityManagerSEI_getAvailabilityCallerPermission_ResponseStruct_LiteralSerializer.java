/*
 * Converts the getAvailabilityCallerPermission response wrapper to and from literal XML that holds
 * exactly one unqualified result child. initialize must run first, because it fetches the
 * AvailabilityCallerPermission serializer that both directions use. Reading creates an empty
 * wrapper, accepts only a first child named result whose decoded value is non-null, and then
 * expects the wrapper's end tag. Writing rejects a null result before emitting anything. A
 * missing, misnamed or null result raises an exception, and a second child fails the end-tag
 * check.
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

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * The element name has no namespace, so the returned permission must appear as a plain result
   * element.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  // com.jalnorex.prospect.api.availability.AvailabilityCallerPermission
  private static final javax.xml.namespace.QName ns4_AvailabilityCallerPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityCallerPermission");
  /**
   * Assigned only in initialize, so it remains null until the registry lookup has run.
   */
  private CombinedSerializer ns4_myAvailabilityCallerPermission_LiteralSerializer;

  /**
   * Sets encodeType to false and otherwise behaves like the three-argument constructor.
   */
  public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }

  public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // com.jalnorex.prospect.api.availability.AvailabilityCallerPermission

    ns4_myAvailabilityCallerPermission_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", AvailabilityCallerPermission.class, ns4_AvailabilityCallerPermission_TYPE_QNAME);
  }

  /**
   * For a wrapper that contains one result element, the reader moves onto result and the
   * permission serializer consumes it. The following step must reach the wrapper's end tag, and
   * the filled wrapper is returned.
   */
  public Object doDeserialize(XMLReader reader,
                              SOAPDeserializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = new AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct();
    Object member = null;
    QName elementName;
    reader.nextElementContent();
    elementName = reader.getName();
    // at this point, we must have a start element or else we are in trouble
    if (reader.getState() == XMLReader.START) {
      // Any other first child is rejected with both the expected name and the name that was found.
      if (elementName.equals(ns1_result_QNAME)) {
        member = ns4_myAvailabilityCallerPermission_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
        // A null permission is refused, so a successfully read response always carries a result.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((AvailabilityCallerPermission) member);
        // Exactly one child is allowed: after the result, the reader must be on the wrapper's end
        // tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (instance);
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
      }
    } else {
      // Reached when no child start element follows, for example when the wrapper is empty.
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
  }

  /**
   * Writes no attributes. The cast only makes an object of the wrong type fail with
   * ClassCastException.
   */
  public void doSerializeAttributes(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct) obj;
  }

  /**
   * A null result is refused before any output is written. Otherwise the permission serializer
   * writes it under the result name.
   */
  public void doSerialize(Object obj,
                          XMLWriter writer,
                          SOAPSerializationContext context) throws Exception {
    AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct) obj;

    if (instance.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns4_myAvailabilityCallerPermission_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
  }

}
