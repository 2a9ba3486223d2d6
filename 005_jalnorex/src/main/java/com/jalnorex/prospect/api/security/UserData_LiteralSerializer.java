package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Literal Object Serializer for a UserData
 */

public class UserData_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The qualified name of the UserData data source id property
     */
    private static final QName DATA_SOURCE_ID_QNAME = new QName("", "dataSourceId");
    /**
     * The qualified name of the UserData data source id property type
     */
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    /**
     * The serializer for the UserData data source id property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the DataSourceId type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserData data source id property value
     */
    private CombinedSerializer dataSourceIdSerializer;
    /**
     * The qualified name of the UserData default group id property
     */ 
    private static final QName DEFAULT_GROUP_ID_QNAME = new QName("", "defaultGroupId");
    /**
     * The qualified name of the UserData default group id property type
     */
    private static final QName GROUP_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    
    /**
     * The serializer for the UserData default group id property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the GroupId type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserData default group id property value
     */ 
    private CombinedSerializer groupIdSerializer;
    
    /**
     * The qualified name of the UserData group ids property
     */
    private static final QName GROUP_IDS_QNAME = new QName("", "groupIds");
    /**
     * The qualified name of the UserData privilege ids property
     */
    private static final QName PRIVILEGE_IDS_QNAME = new QName("", "privilegeIds");
    /**
     * The qualified name of the UserData privilege ids property type
     */
    private static final QName PRIVILEGE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "PrivilegeId");
    
    /**
     * The serializer for the UserData privilege ids property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the PrivilegeId type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserData privilege ids property value
     */
    private CombinedSerializer privilegeIdSerializer;
    
    /**
     * The qualified name of the UserData role ids property
     */
    private static final QName ROLE_IDS_QNAME = new QName("", "roleIds");
    /**
     * The qualified name of the UserData role ids property type
     */
    private static final QName ROLE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "RoleId");
    
    /**
     * The serializer for the UserData role ids property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the RoleId type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserData role ids property value
     */
    private CombinedSerializer roleIdSerializer;
    
    /**
     * The qualified name of the UserData user id property
     */
    private static final QName USER_ID_QNAME = new QName("", "userId");
    /**
     * The qualified name of the UserData user id property type
     */
    private static final QName USER_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    
    /**
     * The serializer for the UserData user id property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the UserId type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserData user id property value
     */
    private CombinedSerializer userIdSerializer;
    
    /**
     * The Literal Object Serializer for a UserData
     * @param type the qualified name of this type
     * @param encodingStyle the encoding style used in the schema type definition
     */
    public UserData_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with nullable set to false, so a serializer built through this constructor
        // does not accept a nil UserData.
        this(type, encodingStyle, false);
    }
    
    /**
     * The Literal Object Serializer for a UserData
     * @param type the qualified name of this type
     * @param  encodingStyle the encoding style used in the schema type definition
     * @param  nullable indicates this type can have a nil value
     */
    public UserData_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean nullable) {
        // The true passed to the base class marks this serializer as encoding its type; nullable
        // is passed through unchanged.
        super(type, true, encodingStyle, nullable);
    }
    
    /**
     * Called by the internal type mapping registry to obtain the contained serializers for property
     * serialization and deserialization
     * @param registry the internal type mapping registry
     * @throws Exception as thrown by any contained serializer
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each Class object is looked up once and cached in a static field, so later calls reuse
        // it; a missing class surfaces as NoClassDefFoundError from classForName.
        dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME);
        // The same GroupId serializer handles both the single default group id and every element
        // of the group ids array; only the element name passed at call time differs.
        groupIdSerializer = (CombinedSerializer)registry.getSerializer("", groupIdClass == null ? (groupIdClass = classForName("com.jalnorex.prospect.api.security.GroupId")) : groupIdClass, GROUP_ID_TYPE_QNAME);
        privilegeIdSerializer = (CombinedSerializer)registry.getSerializer("", privilegeIdClass == null ? (privilegeIdClass = classForName("com.jalnorex.prospect.api.security.PrivilegeId")) : privilegeIdClass, PRIVILEGE_ID_TYPE_QNAME);
        roleIdSerializer = (CombinedSerializer)registry.getSerializer("", roleIdClass == null ? (roleIdClass = classForName("com.jalnorex.prospect.api.security.RoleId")) : roleIdClass, ROLE_ID_TYPE_QNAME);
        userIdSerializer = (CombinedSerializer)registry.getSerializer("", userIdClass == null ? (userIdClass = classForName("com.jalnorex.prospect.api.security.UserId")) : userIdClass, USER_ID_TYPE_QNAME);
    }
    
    /**
     * Read the content from the {@link com.jalnorex.prospect.api.security.UserData UserData}'s
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * contained type serializers
     * @param reader the input reader
     * @param context the deserialization context
     * @return deserialized instance of the class to which this serializer is bound
     * @throws Exception contained serializer exceptions when appropriate
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // Elements are read in a fixed order: dataSourceId, defaultGroupId, groupIds,
        // privilegeIds, roleIds, userId. An element that appears out of this order is not matched,
        // and the END check at the end then fails.
        com.jalnorex.prospect.api.security.UserData instance = new com.jalnorex.prospect.api.security.UserData();
        java.lang.Object member = null;
        java.util.List values = null;
        QName elementName = null;
        
        // Moves from the UserData start tag to its first child element, or to the end tag if
        // UserData is empty.
        reader.nextElementContent();
        
        elementName = reader.getName();
        
        // Each single-valued property is optional; when its element is absent the setter is never
        // called and the property keeps the value from the no-argument constructor.
        if (reader.getState() == XMLReader.START
                && elementName.equals(DATA_SOURCE_ID_QNAME)) {
                
            instance.setDataSourceId(
                    (com.jalnorex.prospect.api.datasource.DataSourceId)dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_QNAME, reader, context)
            );
            
            // Advances past the element just read so the next check sees the following sibling.
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START
                && elementName.equals(DEFAULT_GROUP_ID_QNAME)) {
                
            instance.setDefaultGroupId(
                    (com.jalnorex.prospect.api.security.GroupId)groupIdSerializer.deserialize(DEFAULT_GROUP_ID_QNAME, reader, context)
            );
            
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        
        // An array property is a run of repeated sibling elements with the same name, with no
        // wrapper element around them.
        if (reader.getState() == XMLReader.START
                && elementName.equals(GROUP_IDS_QNAME)) {
                
            values = new java.util.ArrayList();
            
            // The name is read again here, although it was just read above, so the loop condition
            // starts from the current element.
            elementName = reader.getName();
            
            // The loop ends at the first element with a different name or at the end tag. For
            // example, three groupIds elements followed by privilegeIds give an array of length 3.
            while (reader.getState() == XMLReader.START
                    && elementName.equals(GROUP_IDS_QNAME)) {
                values.add(
                    groupIdSerializer.deserialize(GROUP_IDS_QNAME, reader, context)
                );
                reader.nextElementContent();
                elementName = reader.getName();
            }
            
            // The typed array passed to toArray makes the result a GroupId[] and not an Object[],
            // so the cast succeeds.
            instance.setGroupIds(
                (com.jalnorex.prospect.api.security.GroupId[])values.toArray(new com.jalnorex.prospect.api.security.GroupId[values.size()])
            );
            
        } else {
            // An absent run of elements gives an empty array, never null, so callers can iterate
            // the result without a null check.
            instance.setGroupIds(new com.jalnorex.prospect.api.security.GroupId[0]);
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START
                && elementName.equals(PRIVILEGE_IDS_QNAME)) {
                
            values = new java.util.ArrayList();
            
            elementName = reader.getName();
            
            while (reader.getState() == XMLReader.START
                    && elementName.equals(PRIVILEGE_IDS_QNAME)) {
                values.add(
                    privilegeIdSerializer.deserialize(PRIVILEGE_IDS_QNAME, reader, context)
                );
                reader.nextElementContent();
                elementName = reader.getName();
            }
            
            instance.setPrivilegeIds(
                (com.jalnorex.prospect.api.security.PrivilegeId[])values.toArray(new com.jalnorex.prospect.api.security.PrivilegeId[values.size()])
            );
            
        } else {
            // An absent privilegeIds run also gives an empty array, not null.
            instance.setPrivilegeIds(new com.jalnorex.prospect.api.security.PrivilegeId[0]);
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START
                && elementName.equals(ROLE_IDS_QNAME)) {
                
            values = new java.util.ArrayList();
            
            elementName = reader.getName();
            
            while (reader.getState() == XMLReader.START
                    && elementName.equals(ROLE_IDS_QNAME)) {
                values.add(
                    roleIdSerializer.deserialize(ROLE_IDS_QNAME, reader, context)
                );
                reader.nextElementContent();
                elementName = reader.getName();
            }
            
            instance.setRoleIds(
                (com.jalnorex.prospect.api.security.RoleId[])values.toArray(new com.jalnorex.prospect.api.security.RoleId[values.size()])
            );
            
        } else {
            // An absent roleIds run also gives an empty array, not null.
            instance.setRoleIds(new com.jalnorex.prospect.api.security.RoleId[0]);
        }
        
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START
                && elementName.equals(USER_ID_QNAME)) {
                
            instance.setUserId(
                (com.jalnorex.prospect.api.security.UserId)userIdSerializer.deserialize(USER_ID_QNAME, reader, context)
            );
            
            reader.nextElementContent();
        }
        
        // Fails deserialization if any child element is left unread, such as an unknown name or
        // one that is out of order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;
    }
    
    /**
     * As we are not an attributed serializer, there are no attributes to
     * serialization for base objects
     * @param instance the instance to get the attributes from
     * @param writer the xml writer
     * @param context the serialization context
     * @throws Exception from base classes
     */
    public void doSerializeAttributes(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.UserData instanceValue = (com.jalnorex.prospect.api.security.UserData)instance;
    }
    
    /**
     * Write the content for each {@link com.jalnorex.prospect.api.security.UserData UserData}
     * @param instance the instance to be serialized
     * @param writer the XML writer
     * @param context the serialization context
     * @throws Exception from the initialized type mapping registry contained serializers
     */
    public void doSerialize(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.UserData instanceValue = (com.jalnorex.prospect.api.security.UserData)instance;
        
        // Writes the properties in the same order that doDeserialize expects to read them back.
        dataSourceIdSerializer.serialize(instanceValue.getDataSourceId(), DATA_SOURCE_ID_QNAME, null, writer, context);
        groupIdSerializer.serialize(instanceValue.getDefaultGroupId(), DEFAULT_GROUP_ID_QNAME, null, writer, context);
        
        // A null array writes no elements, and so does an empty one. Both come back from
        // doDeserialize as an empty array.
        if (instanceValue.getGroupIds() != null) {
            for (int i = 0; i < instanceValue.getGroupIds().length; ++i) {
                groupIdSerializer.serialize(instanceValue.getGroupIds()[i], GROUP_IDS_QNAME, null, writer, context);
            }
        }
        
        if (instanceValue.getPrivilegeIds() != null) {
            for (int i = 0; i < instanceValue.getPrivilegeIds().length; ++i) {
                privilegeIdSerializer.serialize(instanceValue.getPrivilegeIds()[i], PRIVILEGE_IDS_QNAME, null, writer, context);
            }
        }
        
        if (instanceValue.getRoleIds() != null) {
            for (int i = 0; i < instanceValue.getRoleIds().length; ++i) {
                roleIdSerializer.serialize(instanceValue.getRoleIds()[i], ROLE_IDS_QNAME, null, writer, context);
            }
        }
        
        // userId is written last, matching its position as the final element read in
        // doDeserialize.
        userIdSerializer.serialize(instanceValue.getUserId(), USER_ID_QNAME, null, writer, context);
    }
    
    /**
     * Utility method that will return the Class object for the given Class name String.
     * Used by serializers to caclulate the class variable that are used for the registration of
     * the serializers for their properties in the type mapping registry
     * @param className the fully qualified name of the object class serialized by this serializer
     * @return Class object for the given Class name String
     */
    static Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Rethrows as an Error so the checked exception does not have to be declared by
            // initialize's caller chain.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Class object for com.jalnorex.prospect.api.datasource.DataSourceId
     */
    static Class dataSourceIdClass;
    /**
     * Class object for com.jalnorex.prospect.api.security.GroupId
     */
    static Class groupIdClass;
    /**
     * Class object for com.jalnorex.prospect.api.security.PrivilegeId
     */
    static Class privilegeIdClass;
    /**
     * Class object for com.jalnorex.prospect.api.security.RoleId
     */
    static Class roleIdClass;
    /**
     * Class object for com.jalnorex.prospect.api.security.UserId
     */
    static Class userIdClass;
}
