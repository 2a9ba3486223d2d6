/*
 * Converts the findUsersInGroupByDataSource request struct to and from literal XML with two child
 * elements, GroupId_1 then DataSourceId_2, both with no namespace. initialize fetches one registry
 * serializer per member and must run before any read or write; each member class is loaded once
 * into a static field. doDeserialize walks the children in a fixed order, delegating each to its
 * serializer and setting the matching property. doSerialize checks each member for null and writes
 * them in that same order, so output from one side is accepted by the other.
 */
package com.jalnorex.soap.prospect.api.security;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase 
    implements com.sun.xml.rpc.encoding.Initializable {

    private static final javax.xml.namespace.QName ns1_GroupId_1_QNAME = new javax.xml.namespace.QName("", "GroupId_1");
    private static final javax.xml.namespace.QName ns3_GroupId_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    /**
     * Resolved in initialize and used for the GroupId_1 member in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
    private static final javax.xml.namespace.QName ns1_DataSourceId_2_QNAME = new javax.xml.namespace.QName("", "DataSourceId_2");
    private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDataSourceId_LiteralSerializer;

    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Each member class is loaded on first use and cached; the lookup key is the class
        // together with its schema type, under an empty encoding style.
        ns3_myGroupId_InterfaceSOAPSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
              groupIdClass==null
                   ? groupIdClass =
                       classForName("com.jalnorex.soap.prospect.api.security.GroupId")
                   : groupIdClass,
          ns3_GroupId_TYPE_QNAME);
        ns4_myDataSourceId_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
              dataSourceIdClass==null
                   ? dataSourceIdClass =
                       classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")
                   : dataSourceIdClass,
          ns4_DataSourceId_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = 
            new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
      // Advances to the first child; a wrapper with no children leaves the reader on END and fails
      // the state check.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) 
          throw new com.sun.xml.rpc.encoding.DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
      // Order is strict: when DataSourceId_2 comes first, this test fails with
      // unexpectedElementName naming GroupId_1 as the expected element, even though the element it
      // found is a known one.
      if (elementName.equals(ns1_GroupId_1_QNAME)) {
          member = ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_GroupId_1_QNAME,reader,context);
          if (member == null) 
              throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          instance.setGroupId_1((GroupId)member);
      } else 
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
            new java.lang.Object[]{ns1_GroupId_1_QNAME, reader.getName()});
      // Moves past the GroupId_1 element to the next child, which must be DataSourceId_2.
      reader.nextElementContent();
      elementName = reader.getName();
      if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) 
          throw new com.sun.xml.rpc.encoding.DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
      if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
          member = ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_2_QNAME,reader,context);
          // A member that decodes to null is rejected, so a struct returned from here never has a
          // null field.
          if (member == null) 
              throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
          instance.setDataSourceId_2((DataSourceId)member);
      } else 
          throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
            new java.lang.Object[]{ns1_DataSourceId_2_QNAME, reader.getName()});
      // With both members read, the wrapper must close; a third child element fails this check.
      reader.nextElementContent();
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
    }

    public void doSerializeAttributes(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct) obj;
        
    }

    public void doSerialize(
        java.lang.Object obj, 
        com.sun.xml.rpc.streaming.XMLWriter writer, 
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct) obj;
        
      // Each null check runs just before its member is written, so a null DataSourceId_2 fails
      // only after GroupId_1 is already on the stream.
      if (instance.getGroupId_1() == null)
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getGroupId_1(),
          ns1_GroupId_1_QNAME, null, writer, context);
      if (instance.getDataSourceId_2() == null)
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_2(),
          ns1_DataSourceId_2_QNAME, null, writer, context);
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing member class stops
     * initialize with an Error rather than a checked exception.
     */
    static java.lang.Class classForName(java.lang.String className){
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Shared by all instances and null until the first initialize loads them.
     */
    static java.lang.Class groupIdClass;
    static java.lang.Class dataSourceIdClass;
}
