/*
 * Converts the findDefaultGroupForUserByDataSource request struct to and from a literal element
 * with exactly two children in fixed order, UserId_1 and then DataSourceId_2. initialize must run
 * before use, because it fetches from the registry the UserId and DataSourceId serializers that
 * both directions call. doDeserialize reads each child in turn, rejecting a wrong name, a missing
 * start tag or a null value, and then requires the wrapper's end tag. doSerialize writes the two
 * children in the same order and throws if either value is null.
 */
package com.jalnorex.prospect.api.security;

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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * Child names are unqualified (empty namespace), and the two children must appear in this order.
   */
  private static final QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
  private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
  private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
  private static final QName ns1_DataSourceId_2_QNAME = new QName("", "DataSourceId_2");
  /**
   * The second child's type is in the datasource namespace, separate from the security namespace
   * used for UserId.
   */
  private static final QName ns4_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
  private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
    this(name, encodingStyle, false);
  }

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
    super(name, true, encodingStyle, encodeType);
  }

  @Override
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Each class is loaded once and cached in its static field, and the registry lookup pairs that
    // class with its XML type name.
    ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer) registry.getSerializer("", userIdClass == null ? (userIdClass = loadClass("com.jalnorex.prospect.api.security.UserId")) : userIdClass, ns3_UserId_TYPE_QNAME);
    ns4_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns4_DataSourceId_TYPE_QNAME);
  }

  @Override
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
    SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct();
    Object member = null;
    QName elementName;
    // The first child must be a start tag named UserId_1; for example, input whose first child is
    // DataSourceId_2 throws unexpectedElementName with UserId_1 as the expected name.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_UserId_1_QNAME)) {
        member = ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
        // A null member is rejected, so the struct never holds a null user id after reading.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setUserId_1((UserId) member);
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_UserId_1_QNAME, reader.getName() });
      }
    } else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // Advances to the second child, which must be DataSourceId_2; reversed children fail at the
    // first check.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
        member = ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDataSourceId_2((DataSourceId) member);
      } else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_2_QNAME, reader.getName() });
      }
    } else {
      throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    // Only the closing wrapper tag may follow, so a third child makes verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) obj;
  }

  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct) obj;
    // Each value is checked just before it is written, so a null DataSourceId_2 throws only after
    // UserId_1 has already gone to the writer.
    if (instance.getUserId_1() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
    if (instance.getDataSourceId_2() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer, context);
  }

  /**
   * Class caches filled lazily by initialize and shared by all instances.
   */
  static Class userIdClass;
  static Class dataSourceIdClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so initialize fails with an error rather than
   * a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
