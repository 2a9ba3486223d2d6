/*
 * Converts a remote instance availability request to and from literal XML as four child elements
 * with no namespace: availabilityInterval, timeScope, dataSourceId and fileType, in that fixed
 * order. initialize must run first. It fetches from the registry one serializer per field type,
 * keyed by the field's class and its schema type name, and the content of each field is left to
 * that serializer. doDeserialize walks the children strictly in order, fills a new request through
 * its setters, and throws on any missing, misnamed, out-of-order or trailing child. doSerialize
 * writes the four fields in the same order.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLWriter;

public class RemoteInstanceAvailabilityRequest_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public RemoteInstanceAvailabilityRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteInstanceAvailabilityRequest_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Makes four lookups, one per field. Each Class is loaded only on the first call and cached in
     * a static field shared by all instances. The data source id type uses a separate datasource
     * namespace, unlike the other three. A class that cannot be found raises NoClassDefFoundError
     * here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        availabilityIntervalSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",(availabilityIntervalClass == null)?(availabilityIntervalClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")):availabilityIntervalClass , availabilityIntervalTYPE_QNAME);
        availabilityTimeScopeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",(availabilityTimeScopeClass == null)?(availabilityTimeScopeClass = classForName("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")):availabilityTimeScopeClass , availabilityTimeScopeTYPE_QNAME);
        dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",(dataSourceIdClass == null)?(dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")):dataSourceIdClass , dataSourceIdTYPE_QNAME);
        remoteFileTypeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",(remoteFileTypeClass == null)?(remoteFileTypeClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteFileType")):remoteFileTypeClass , remoteFileTypeTYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest instance = new com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest();
      java.lang.Object member = null;
      javax.xml.namespace.QName elementName;
      // Positions the reader on the first child, or on this element's end tag if it has no
      // children.
      reader.nextElementContent();
      elementName = reader.getName();

      // Every level of this nesting repeats one check. The reader must be on a start tag, or
      // expectedElementName is thrown, and that tag must name the expected field, or
      // unexpectedElementName is thrown with the expected and found names. For example, children
      // availabilityInterval then dataSourceId pass the first level and fail at the second,
      // reporting that timeScope was expected and dataSourceId was found.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
        if (elementName.equals(AVAILABILITY_INTERVAL_QNAME)) {
          // The field's own serializer parses the child's content, and any exception it throws
          // passes up unchanged.
          member = availabilityIntervalSerializer.deserialize(AVAILABILITY_INTERVAL_QNAME, reader, context);
          instance.setAvailabilityInterval((com.jalnorex.soap.prospect.api.availability.AvailabilityInterval) member);
          // Advances to the next sibling, or to the parent's end tag if the document stops early.
          // In that case the next check fails with expectedElementName.
          reader.nextElementContent();
          elementName = reader.getName();
          if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(TIME_SCOPE_QNAME)) {
              member = availabilityTimeScopeSerializer.deserialize(TIME_SCOPE_QNAME, reader, context);
              instance.setTimeScope((com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope) member);
              reader.nextElementContent();
              elementName = reader.getName();
              if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                if (elementName.equals(DATA_SOURCE_ID_QNAME)) {
                  member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_QNAME, reader, context);
                  instance.setDataSourceId((com.jalnorex.soap.prospect.api.datasource.DataSourceId) member);
                  reader.nextElementContent();
                  elementName = reader.getName();
                  if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(FILE_TYPE_QNAME)) {
                      member = remoteFileTypeSerializer.deserialize(FILE_TYPE_QNAME, reader, context);
                      instance.setFileType((com.jalnorex.soap.prospect.api.availability.RemoteFileType) member);
                      // With all four fields read, the reader should now be on this element's
                      // closing tag.
                      reader.nextElementContent();
                    } else {
                      throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]
                          {
                              FILE_TYPE_QNAME, reader.getName()
                          });
                    }
                  } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                  }
                } else {
                  throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]
                      {
                          DATA_SOURCE_ID_QNAME, reader.getName()
                      });
                }
              } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
              }
            } else {
              throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]
                  {
                      TIME_SCOPE_QNAME, reader.getName()
                  });
            }
          } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
          }
        } else {
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[]
              {
                  AVAILABILITY_INTERVAL_QNAME, reader.getName()
              });
        }
      } else {
        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }

      // A fifth child element fails here, because the reader must be at the end tag.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

      return (java.lang.Object)instance;
    }

    /**
     * Writes no attributes; the cast rejects an object of the wrong type with ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest instance = (com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest)obj;

    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest instance = (com.jalnorex.soap.prospect.api.availability.RemoteInstanceAvailabilityRequest)obj;

      // The order of these calls must stay in step with the nesting in doDeserialize, or the
      // written XML could not be read back by this class. Null field values are passed as they are
      // to each field's serializer.
      availabilityIntervalSerializer.serialize(instance.getAvailabilityInterval(), AVAILABILITY_INTERVAL_QNAME, null, writer, context);
      availabilityTimeScopeSerializer.serialize(instance.getTimeScope(), TIME_SCOPE_QNAME, null, writer, context);
      dataSourceIdSerializer.serialize(instance.getDataSourceId(), DATA_SOURCE_ID_QNAME, null, writer, context);
      remoteFileTypeSerializer.serialize(instance.getFileType(), FILE_TYPE_QNAME, null, writer, context);
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so initialize needs no
     * checked handling for it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each field pairs two names. The element name, with no namespace, is used for the child tag.
     * The namespaced schema type name is used only for the registry lookup.
     */
    private static final javax.xml.namespace.QName AVAILABILITY_INTERVAL_QNAME = new javax.xml.namespace.QName("", "availabilityInterval");
      private static final javax.xml.namespace.QName availabilityIntervalTYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
    private com.sun.xml.rpc.encoding.CombinedSerializer availabilityIntervalSerializer;
    private static final javax.xml.namespace.QName TIME_SCOPE_QNAME = new javax.xml.namespace.QName("", "timeScope");
      private static final javax.xml.namespace.QName availabilityTimeScopeTYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
    private com.sun.xml.rpc.encoding.CombinedSerializer availabilityTimeScopeSerializer;
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_QNAME = new javax.xml.namespace.QName("", "dataSourceId");
      private static final javax.xml.namespace.QName dataSourceIdTYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
    private static final javax.xml.namespace.QName FILE_TYPE_QNAME = new javax.xml.namespace.QName("", "fileType");
      private static final javax.xml.namespace.QName remoteFileTypeTYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    private com.sun.xml.rpc.encoding.CombinedSerializer remoteFileTypeSerializer;
    /**
     * Class caches shared by all instances and filled lazily by initialize.
     */
    static Class availabilityIntervalClass = null;
    static Class availabilityTimeScopeClass = null;
    static Class dataSourceIdClass = null;
    static Class remoteFileTypeClass = null;
}
