/*
 * Reads and writes one AvailabilityCallerPermission as literal XML with four child elements in a
 * fixed order: dataSourceId, enterprise, userAbleToQueryEnterpriseDataAvailability and
 * userAbleToQueryRemoteDataAvailability, all in no namespace. initialize must run first; it takes
 * a DataSourceId serializer and one boolean serializer from the registry, and that boolean
 * serializer is reused for all three flags. doDeserialize walks the children through nested checks
 * that throw DeserializationException on a missing, misnamed or out-of-order element, and
 * doSerialize writes them back in the same order.
 */
package com.jalnorex.soap.prospect.api.availability;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class AvailabilityCallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   private static final QName dataSourceIdQName;
   private static final QName dataSourceIdTypeQName;
   private CombinedSerializer dataSourceIdSerializer;
   private static final QName enterpriseQName;
   private static final QName booleanTypeQName;
   private CombinedSerializer booleanSerializer;
   private static final QName userAbleToQueryEnterpriseDataAvailabilityQName;
   private static final QName userAbleToQueryRemoteDataAvailabilityQName;
   /**
    * Filled lazily by initialize and then reused.
    */
   static Class dataSourceIdClass;

   public AvailabilityCallerPermission_LiteralSerializer(QName type, String encodingStyle) {
      this(type, encodingStyle, false);
   }

   public AvailabilityCallerPermission_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
      super(type, true, encodingStyle, encodeType);
   }

   public void initialize(InternalTypeMappingRegistry registry) throws Exception {
      this.dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, dataSourceIdTypeQName);
      // Boolean.TYPE selects the serializer for primitive boolean paired with the XML Schema
      // boolean type.
      this.booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, booleanTypeQName);
   }

   public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
      AvailabilityCallerPermission instance = new AvailabilityCallerPermission();
      Object member = null;
      reader.nextElementContent();
      QName elementName = reader.getName();
      // State 1 means a start tag; anything else here means dataSourceId is absent, and the outer
      // else throws expectedElementName.
      if (reader.getState() == 1) {
         // Names are compared as full QNames, so a dataSourceId element in any namespace is
         // rejected as unexpectedElementName.
         if (!elementName.equals(dataSourceIdQName)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{dataSourceIdQName, reader.getName()});
         } else {
            // Unlike the three booleans, this result is stored without a null check.
            instance.setDataSourceId((DataSourceId)this.dataSourceIdSerializer.deserialize(dataSourceIdQName, reader, context));
            // Advances past dataSourceId so the next check sees the following sibling; each field
            // repeats this advance-then-check step.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == 1) {
               if (!elementName.equals(enterpriseQName)) {
                  throw new DeserializationException("literal.unexpectedElementName", new Object[]{enterpriseQName, reader.getName()});
               } else {
                  member = this.booleanSerializer.deserialize(enterpriseQName, reader, context);
                  // A null is refused because the target field is a primitive boolean with no null
                  // state.
                  if (member == null) {
                     throw new DeserializationException("literal.unexpectedNull");
                  } else {
                     // Auto-unboxes the Boolean into the primitive field.
                     instance.setEnterprise((Boolean)member);
                     reader.nextElementContent();
                     elementName = reader.getName();
                     if (reader.getState() == 1) {
                        if (!elementName.equals(userAbleToQueryEnterpriseDataAvailabilityQName)) {
                           throw new DeserializationException("literal.unexpectedElementName", new Object[]{userAbleToQueryEnterpriseDataAvailabilityQName, reader.getName()});
                        } else {
                           member = this.booleanSerializer.deserialize(userAbleToQueryEnterpriseDataAvailabilityQName, reader, context);
                           if (member == null) {
                              throw new DeserializationException("literal.unexpectedNull");
                           } else {
                              instance.setUserAbleToQueryEnterpriseDataAvailability((Boolean)member);
                              reader.nextElementContent();
                              elementName = reader.getName();
                              // The fourth flag is required too; input that stops after three
                              // fields throws expectedElementName here.
                              if (reader.getState() == 1) {
                                 if (!elementName.equals(userAbleToQueryRemoteDataAvailabilityQName)) {
                                    throw new DeserializationException("literal.unexpectedElementName", new Object[]{userAbleToQueryRemoteDataAvailabilityQName, reader.getName()});
                                 } else {
                                    member = this.booleanSerializer.deserialize(userAbleToQueryRemoteDataAvailabilityQName, reader, context);
                                    if (member == null) {
                                       throw new DeserializationException("literal.unexpectedNull");
                                    } else {
                                       instance.setUserAbleToQueryRemoteDataAvailability((Boolean)member);
                                       reader.nextElementContent();
                                       // After the last field only the wrapper end tag (state 2)
                                       // may follow; a fifth child element fails this check.
                                       XMLReaderUtil.verifyReaderState(reader, 2);
                                       return instance;
                                    }
                                 }
                              } else {
                                 throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                              }
                           }
                        }
                     } else {
                        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                     }
                  }
               }
            } else {
               throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
         }
      } else {
         // Reached when the wrapper has no child elements at all.
         throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
   }

   /**
    * Writes no attributes; every field is carried as a child element by doSerialize.
    */
   public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityCallerPermission instance = (AvailabilityCallerPermission)obj;
   }

   public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      AvailabilityCallerPermission instance = (AvailabilityCallerPermission)obj;
      // dataSourceId is written first with no null check here; whether a null value is accepted is
      // up to the registered DataSourceId serializer.
      this.dataSourceIdSerializer.serialize(instance.getDataSourceId(), dataSourceIdQName, null, writer, context);
      if (new Boolean(instance.isEnterprise()) == null) {
         throw new SerializationException("literal.unexpectedNull");
      } else {
         // Each primitive flag is boxed before it goes to the shared boolean serializer; the write
         // order must match the read order in doDeserialize, or reading it back fails with
         // unexpectedElementName.
         this.booleanSerializer.serialize(new Boolean(instance.isEnterprise()), enterpriseQName, null, writer, context);
         if (new Boolean(instance.isUserAbleToQueryEnterpriseDataAvailability()) == null) {
            throw new SerializationException("literal.unexpectedNull");
         } else {
            this.booleanSerializer.serialize(new Boolean(instance.isUserAbleToQueryEnterpriseDataAvailability()), userAbleToQueryEnterpriseDataAvailabilityQName, null, writer, context);
            if (new Boolean(instance.isUserAbleToQueryRemoteDataAvailability()) == null) {
               throw new SerializationException("literal.unexpectedNull");
            } else {
               this.booleanSerializer.serialize(new Boolean(instance.isUserAbleToQueryRemoteDataAvailability()), userAbleToQueryRemoteDataAvailabilityQName, null, writer, context);
            }
         }
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, so initialize fails with an unchecked
    * error if DataSourceId cannot be loaded.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Element names carry no namespace, while the DataSourceId type name sits in the datasource
      // namespace.
      dataSourceIdQName = new QName("", "dataSourceId");
      dataSourceIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
      enterpriseQName = new QName("", "enterprise");
      // Uses the library's XML Schema boolean type constant rather than a locally built QName.
      booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
      userAbleToQueryEnterpriseDataAvailabilityQName = new QName("", "userAbleToQueryEnterpriseDataAvailability");
      userAbleToQueryRemoteDataAvailabilityQName = new QName("", "userAbleToQueryRemoteDataAvailability");
   }
}
