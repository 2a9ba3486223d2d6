/*
 * Converts a list of remote file types to and from literal XML, writing each entry as a child
 * element named value with no namespace. initialize must run first. It fetches from the registry
 * the serializer for a single remote file type, and both doDeserialize and doSerialize hand each
 * entry to it. Reading collects consecutive value elements into a list and stores them as an array
 * on a new holder. Writing emits one value element per array entry.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLWriter;

public class RemoteFileTypeArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public RemoteFileTypeArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteFileTypeArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the element serializer once per instance and caches the Class in a static field, so
     * later instances skip the class load. Until this runs the serializer field is null, and both
     * doDeserialize and doSerialize would fail with a NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        remoteFileTypeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",(remoteFileTypeClass == null)?(remoteFileTypeClass = classForName("com.jalnorex.soap.prospect.api.availability.RemoteFileType")):remoteFileTypeClass , remoteFileTypeTYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, SOAPDeserializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray instance = new com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray();
      java.lang.Object member = null;
      javax.xml.namespace.QName elementName;
      // Moves to the first child. For an empty array this lands on the closing tag, so the else
      // branch below yields a zero-length array rather than null.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(VALUE_QNAME)) {
        java.util.List tmpMemberList = new java.util.ArrayList();
          // Each pass deserializes one value element and then advances. The loop ends at the first
          // event that is not a value start tag; for example, three value children give a list of
          // size 3 and an array of length 3.
          while (true) {
              elementName = reader.getName();
              if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START || !elementName.equals(VALUE_QNAME)) break;

              member = remoteFileTypeSerializer.deserialize(VALUE_QNAME, reader, context);
              tmpMemberList.add(member);
              reader.nextElementContent();
          }

          instance.setValue((com.jalnorex.soap.prospect.api.availability.RemoteFileType[]) tmpMemberList.toArray(new com.jalnorex.soap.prospect.api.availability.RemoteFileType[tmpMemberList.size()]));
      } else {
        instance.setValue(new com.jalnorex.soap.prospect.api.availability.RemoteFileType[0]);
      }

      // The reader must now sit on the enclosing end tag. A trailing child with another name fails
      // here instead of being silently skipped.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

      return (java.lang.Object)instance;
    }

    /**
     * Writes no attributes; the cast only rejects an object of the wrong type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray instance = (com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, SOAPSerializationContext context) throws Exception {
      com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray instance = (com.jalnorex.soap.prospect.api.availability.RemoteFileTypeArray)obj;
      // A null array writes no children, so it reads back as an empty array, not as null.
      if (instance.getValue() != null) {
        for (int i = 0; i < instance.getValue().length; ++i) {
          remoteFileTypeSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
        }
      }
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so initialize can load
     * classes inside an expression without a checked handler.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final javax.xml.namespace.QName VALUE_QNAME = new javax.xml.namespace.QName("", "value");
      private static final javax.xml.namespace.QName remoteFileTypeTYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteFileType");
    private com.sun.xml.rpc.encoding.CombinedSerializer remoteFileTypeSerializer;
    /**
     * Shared by all instances; filled on the first initialize and reused afterwards.
     */
    static Class remoteFileTypeClass = null;
}
