/*
 * Reads and writes UserData as literal XML whose children come in a fixed order: dataSourceId,
 * defaultGroupId, any number of groupIds, privilegeIds and roleIds, then userId, all without a
 * namespace. initialize must run before any other call, since it fills the five delegate fields
 * from the registry. doDeserialize walks the children in that order with one reader and one shared
 * elementName, and throws on a missing or misnamed single field. doSerialize writes the children
 * back in the same order, so its output parses under the same rules.
 */
package com.jalnorex.soap.prospect.api.security;

public class UserData_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable { 
    private static final javax.xml.namespace.QName ns1_dataSourceId_QNAME = new javax.xml.namespace.QName("", "dataSourceId");
    private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Delegate for the dataSourceId element, the only member typed in the datasource namespace;
     * set by initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_defaultGroupId_QNAME = new javax.xml.namespace.QName("", "defaultGroupId");
    private static final javax.xml.namespace.QName ns3_GroupId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    /**
     * Serves both the defaultGroupId element and every groupIds element.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
    private static final javax.xml.namespace.QName ns1_groupIds_QNAME = new javax.xml.namespace.QName("", "groupIds");
    private static final javax.xml.namespace.QName ns1_privilegeIds_QNAME = new javax.xml.namespace.QName("", "privilegeIds");
    private static final javax.xml.namespace.QName ns3_PrivilegeId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPrivilegeId_InterfaceSOAPSerializer;
    private static final javax.xml.namespace.QName ns1_roleIds_QNAME = new javax.xml.namespace.QName("", "roleIds");
    private static final javax.xml.namespace.QName ns3_RoleId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myRoleId_InterfaceSOAPSerializer;
    private static final javax.xml.namespace.QName ns1_userId_QNAME = new javax.xml.namespace.QName("", "userId");
    private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Delegate for userId; like the other delegates, it is null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    
    public UserData_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) { 
        this(type, encodingStyle, false);
    }
    
    public UserData_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) { 
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception { 
        // Each line resolves a member class on first use and caches it in a static field shared by
        // all instances. It then asks the registry for the serializer bound to that class and its
        // XML type under the empty encoding style. A class that cannot be loaded surfaces as
        // NoClassDefFoundError from classForName.
        ns4_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns4_DataSourceId_TYPE_QNAME);
        ns3_myGroupId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (groupIdClass == null) ? (groupIdClass = classForName("com.jalnorex.soap.prospect.api.security.GroupId")) : groupIdClass, ns3_GroupId_TYPE_QNAME);
        ns3_myPrivilegeId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (privilegeIdClass == null) ? (privilegeIdClass = classForName("com.jalnorex.soap.prospect.api.security.PrivilegeId")) : privilegeIdClass, ns3_PrivilegeId_TYPE_QNAME);
        ns3_myRoleId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (roleIdClass == null) ? (roleIdClass = classForName("com.jalnorex.soap.prospect.api.security.RoleId")) : roleIdClass, ns3_RoleId_TYPE_QNAME);
        ns3_myUserId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (userIdClass == null) ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass, ns3_UserId_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserData instance = new com.jalnorex.soap.prospect.api.security.UserData();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Moves from the UserData start tag to its first child; elementName is refreshed after
        // each later step so every check sees the element the reader is on.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // dataSourceId is required: an end tag here throws expectedElementName, and any other
        // first child throws unexpectedElementName carrying the wanted and found names.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) { 
            if (elementName.equals(ns1_dataSourceId_QNAME)) { 
                member = (com.jalnorex.soap.prospect.api.datasource.DataSourceId)ns4_myDataSourceId_LiteralSerializer.deserialize(ns1_dataSourceId_QNAME, reader, context);
                instance.setDataSourceId((com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
                // Advances past the member just read so the next check sees the following child.
                reader.nextElementContent();
                
                elementName = reader.getName();
            } else { 
                
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                  new java.lang.Object[] {ns1_dataSourceId_QNAME, reader.getName() });
            }
        } else { 
            
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // defaultGroupId is required in the same way and must come straight after dataSourceId.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) { 
            if (elementName.equals(ns1_defaultGroupId_QNAME)) { 
                member = (com.jalnorex.soap.prospect.api.security.GroupId)ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_defaultGroupId_QNAME, reader, context);
                instance.setDefaultGroupId((com.jalnorex.soap.prospect.api.security.GroupId)member);
                reader.nextElementContent();
                
                elementName = reader.getName();
            } else { 
                
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                  new java.lang.Object[] {ns1_defaultGroupId_QNAME, reader.getName() });
            }
        } else { 
            
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Repeated and optional: the loop takes consecutive groupIds elements and stops at the
        // first other child or at the end tag, leaving elementName on that child for the
        // privilegeIds check. Example: two groupIds followed by roleIds give a length-2 array. The
        // privilegeIds check then finds roleIds and yields an empty array, and the roleIds section
        // picks up from there.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
          elementName.equals(ns1_groupIds_QNAME)) { 
            java.util.List values = new java.util.ArrayList();
            for ( ; true; reader.nextElementContent()) { 
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
                    break;
                }
                if (!elementName.equals(ns1_groupIds_QNAME)) {
                    break;
                }
                member = ns3_myGroupId_InterfaceSOAPSerializer.deserialize(ns1_groupIds_QNAME, reader, context);
                values.add(member);
            }
            instance.setGroupIds((com.jalnorex.soap.prospect.api.security.GroupId[])values.toArray(new com.jalnorex.soap.prospect.api.security.GroupId[values.size()]));
        } else { 
            // An absent list becomes an empty array and the reader does not move, so the same
            // child is tested by the next section.
            instance.setGroupIds(new com.jalnorex.soap.prospect.api.security.GroupId[0]);
        }
        // Same pattern for privilegeIds; it only matches when it follows the group list.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
          elementName.equals(ns1_privilegeIds_QNAME)) { 
            java.util.List values = new java.util.ArrayList();
            for ( ; true; reader.nextElementContent()) { 
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
                    break;
                }
                if (!elementName.equals(ns1_privilegeIds_QNAME)) {
                    break;
                }
                member = ns3_myPrivilegeId_InterfaceSOAPSerializer.deserialize(ns1_privilegeIds_QNAME, reader, context);
                values.add(member);
            }
            instance.setPrivilegeIds((com.jalnorex.soap.prospect.api.security.PrivilegeId[])values.toArray(new com.jalnorex.soap.prospect.api.security.PrivilegeId[values.size()]));
        } else { 
            instance.setPrivilegeIds(new com.jalnorex.soap.prospect.api.security.PrivilegeId[0]);
        }
        // Same pattern for roleIds, which must come after the privilege list.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
          elementName.equals(ns1_roleIds_QNAME)) { 
            java.util.List values = new java.util.ArrayList();
            for ( ; true; reader.nextElementContent()) { 
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
                    break;
                }
                if (!elementName.equals(ns1_roleIds_QNAME)) {
                    break;
                }
                member = ns3_myRoleId_InterfaceSOAPSerializer.deserialize(ns1_roleIds_QNAME, reader, context);
                values.add(member);
            }
            instance.setRoleIds((com.jalnorex.soap.prospect.api.security.RoleId[])values.toArray(new com.jalnorex.soap.prospect.api.security.RoleId[values.size()]));
        } else { 
            instance.setRoleIds(new com.jalnorex.soap.prospect.api.security.RoleId[0]);
        }
        // userId is required and must be the last child. If it appears out of order, for example
        // before roleIds, the roleIds section reads as empty and the later roleIds elements fail
        // the end-tag check.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) { 
            if (elementName.equals(ns1_userId_QNAME)) { 
                member = (com.jalnorex.soap.prospect.api.security.UserId)ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_userId_QNAME, reader, context);
                instance.setUserId((com.jalnorex.soap.prospect.api.security.UserId)member);
                // elementName is not refreshed here because only the reader state is checked next.
                reader.nextElementContent();
            } else { 
                
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                  new java.lang.Object[] {ns1_userId_QNAME, reader.getName() });
            }
        } else { 
            
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Rejects any child left after userId, such as an extra or reordered element, since the
        // reader must now be on the UserData end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserData instance = (com.jalnorex.soap.prospect.api.security.UserData)obj;
        
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserData instance = (com.jalnorex.soap.prospect.api.security.UserData)obj;
        
        // Single fields are passed on as stored, null included, so how a missing value is written
        // is up to each delegate.
        ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId(), ns1_dataSourceId_QNAME, null, writer, context);
        ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getDefaultGroupId(), ns1_defaultGroupId_QNAME, null, writer, context);
        // A null list writes nothing and reads back as an empty array. Each entry becomes its own
        // element named after the list, which is what the repeat loops in doDeserialize consume.
        if (instance.getGroupIds() != null) { 
            for (int i = 0; i < instance.getGroupIds().length; ++i) { 
                ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getGroupIds()[i], ns1_groupIds_QNAME, null, writer, context);
            }
        }
        if (instance.getPrivilegeIds() != null) { 
            for (int i = 0; i < instance.getPrivilegeIds().length; ++i) { 
                ns3_myPrivilegeId_InterfaceSOAPSerializer.serialize(instance.getPrivilegeIds()[i], ns1_privilegeIds_QNAME, null, writer, context);
            }
        }
        if (instance.getRoleIds() != null) { 
            for (int i = 0; i < instance.getRoleIds().length; ++i) { 
                ns3_myRoleId_InterfaceSOAPSerializer.serialize(instance.getRoleIds()[i], ns1_roleIds_QNAME, null, writer, context);
            }
        }
        // Written last to match the order doDeserialize requires.
        ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId(), ns1_userId_QNAME, null, writer, context);
    }
    
    /**
     * Class objects cached across all instances by initialize; each is null until it is first
     * resolved.
     */
    static java.lang.Class dataSourceIdClass; 
    static java.lang.Class groupIdClass; 
    static java.lang.Class privilegeIdClass; 
    static java.lang.Class roleIdClass; 
    static java.lang.Class userIdClass; 
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so a missing member class stops
     * initialization with its message.
     */
    static java.lang.Class classForName(java.lang.String className) { 
        try { 
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) { 
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
