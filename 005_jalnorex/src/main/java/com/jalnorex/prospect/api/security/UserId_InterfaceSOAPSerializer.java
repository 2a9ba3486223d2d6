package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * JAXRPC Interface Serializer to support the Interface Child Type User of Parent Type UserId.
 */

public class UserId_InterfaceSOAPSerializer extends com.sun.xml.rpc.encoding.InterfaceSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * The qualified name of the User type
     */
    private static final QName USER_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "User");
    
    /**
     * The serializer for the User type
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to be the registered serializer for the User type and accessed 
     * in the {@link #doDeserialize(QName, XMLReader, SOAPDeserializationContext) doDeserialize} and
     * {@link #doSerializeInstance(Object, QName, SerializerCallback, XMLWriter, SOAPSerializationContext) doSerializeInstance} methods 
     * when the user type serializer can process the incoming/outgoing messages
     */
    private CombinedSerializer userLiteralSerializer;
    
    /**
     * The serializer for the parent (this) type
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the UserId type and accessed 
     * in the {@link #doDeserialize(QName, XMLReader, SOAPDeserializationContext) doDeserialize} and
     * {@link #doSerializeInstance(Object, QName, SerializerCallback, XMLWriter, SOAPSerializationContext) doSerializeInstance} methods 
     * when the user id type serializer can process the incoming/outgoing messages
     */
    private CombinedSerializer userIdLiteralSerializer;
    
    /**
     * The JAXRPC Interface Serializer to support the Interface Child Type User of Parent Type UserId
     * @param type the qualified name of this type
     * @param  encodeType boolean flag indicating if this type should send its type name
     * @param  encodingStyle the encoding style used in the schema type definition
     */
    public UserId_InterfaceSOAPSerializer(QName type, java.lang.String encodingStyle, boolean encodeType) {
        // The flag order in the super call differs from the constructor's own parameter order;
        // encodeType is passed through as given, and true is passed in the following position.
        super(type, encodeType, true, encodingStyle);
    }
    
    /**
     * Called by the internal type mapping registry to obtain the contained serializers for property
     * serialization and deserialization
     * @param  registry the internal type mapping registry
     * @throws Exception as thrown by any contained serializer
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Unwraps the registered User serializer to its innermost serializer, so deserialize can
        // be called on it directly with the element name.
        userLiteralSerializer = (CombinedSerializer)registry.getSerializer("", userClass == null ? (userClass = classForName("com.jalnorex.prospect.api.security.User")) : userClass, USER_TYPE_QNAME);
        userLiteralSerializer = (CombinedSerializer)userLiteralSerializer.getInnermostSerializer();
        
        QName userId = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
        
        // A UserId_LiteralSerializer is built here directly rather than looked up in the registry,
        // so it has to be initialized against the registry by hand below.
        UserId_LiteralSerializer userIdSerializer = new UserId_LiteralSerializer(userId, "", false);
        userIdLiteralSerializer = (CombinedSerializer)userIdSerializer.getInnermostSerializer();
        
        // The UserId serializer must be initialized, otherwise its String serializer stays null
        // and the first serialize or deserialize call fails.
        if (userIdLiteralSerializer instanceof Initializable) {
            ((Initializable)userIdLiteralSerializer).initialize(registry);
        }
        
    }
    
    /**
     * Read the content from the appropriate type's deserializer determined from 
     * the xml type in the input message.
     * 
     * An interface serializer is used in a body where the xml data is encoded as a literal and 
     * styled as a document.
     *  
     *  Use common code to handle uid (key) types for a interface parent/child pair
     *  which then seamlessly reverts to the handling used for object types.
     *  
     * @param name name of this type
     * @param reader the input reader
     * @param context the deserialization context
     * @return deserialized instance of the class to which this serializer is bound
     * @throws Exception contained serializer exceptions when appropriate
     */
    public java.lang.Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        java.lang.Object returnValue = null;
        // The type comes from the element's xsi:type, if present, and decides which of the two
        // serializers reads the element.
        QName type = getType(reader);
        
        if (type != null && type.equals(userLiteralSerializer.getXmlType())) {
            returnValue = userLiteralSerializer.deserialize(name, reader, context);
        } else {
            // An element with no type is treated as a plain UserId. Any type that is neither User
            // nor UserId is rejected.
            if (type == null || type.equals(userIdLiteralSerializer.getXmlType())) {
                returnValue = userIdLiteralSerializer.deserialize(name, reader, context);
            } else {
                throw new DeserializationException("soap.unexpectedElementType", new Object[] { "", type.toString() /*NOI18N*/ });
            }       /* if/else */
        }           /* if/else */
                    
        return returnValue;
    }
    
    /**
     * Write the content for each of Classes in the Hierarchy of this Interface
     * @param instance the instance to be serialized
     * @param name the qualified name of this type as used in the body
     * @param  callback the initialized serializer callback
     * @param  writer the XML writer
     * @param  context the serialization context
     * @throws Exception from the initialized base type serializers
     */
    public void doSerializeInstance(java.lang.Object instance, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserId instanceValue = (UserId)instance;
        
        // Checks for the User subclass first, because a User is also a UserId and would otherwise
        // be written with the UserId serializer.
        if (instanceValue instanceof User) {
            userLiteralSerializer.serialize(instanceValue, name, callback, writer, context);
        } else {
            userIdLiteralSerializer.serialize(instanceValue, name, callback, writer, context);
        }           /* if/else */
    }
    
    /**
     * Utility method that will return the Class object for the given Class name String.
     * Used by serializers to caclulate the class variable that are used for the registration of
     * the serializers for their properties in the type mapping registry
     * @param  className the fully qualified name of the object class serialized by this serializer
     * @return Class object for the given Class name String
     */
    static Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Class object for com.jalnorex.prospect.api.security.User
     */
    static Class userClass;
}
