package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The Literal Object Serializer of a UserId
 */

public class UserId_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The qualified name of the UserId's user id property
     */
    private static final QName USER_ID_QNAME = new QName("", "userId");
    /**
     * The qualified name of the UserId's user id property type
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    /**
     * The serializer for the UserId's user id property
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * method to the registered serializer for the String type and accessed 
     * in the {@link #doSerialize(Object, XMLWriter, SOAPSerializationContext) doSerialize} and
     * {@link #doDeserialize(XMLReader, SOAPDeserializationContext) doDeserialize} methods to serialize
     * and deserialize the UserId's user id property value
     */
    private CombinedSerializer stringSerializer;
    
    /**
     * The Literal Object Serializer of a UserId
     * @param type the qualified name of this type
     * @param encodingStyle the encoding style used in the schema type definition
     */
    public UserId_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with nullable set to false.
        this(type, encodingStyle, false);
    }
    
    /**
     * The Literal Object Serializer of a UserId
     * @param type the qualified name of this type
     * @param encodingStyle the encoding style used in the schema type definition
     * @param nullable indicates this type can have a nil value
     */
    public UserId_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean nullable) {
        super(type, true, encodingStyle, nullable);
    }
    
    /**
     * Called by the internal type mapping registry to obtain the contained serializers for property
     * serialization and deserialization
     * @param registry the internal type mapping registry
     * @throws Exception as thrown by any contained serializer
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The property uses the registered serializer for the xsd:string type.
        stringSerializer = (CombinedSerializer) registry.getSerializer("", stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, STRING_TYPE_QNAME);
    }
    
    /**
     * Read the content from the {@link com.jalnorex.prospect.api.security.UserId UserId}'s
     * initialized in the {@link #initialize(InternalTypeMappingRegistry) initialize} 
     * contained type serializers
     * @param reader the input reader
     * @param context the deserialization context
     * @return deserialized instance of the class to which this serializer is bound
     * @throws Exception contained serializer exceptions when appropriate
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.UserId instance = new com.jalnorex.prospect.api.security.UserId();
        java.lang.Object member = null;
        QName elementName = null;
        
        // Moves to the first child element, or to the end tag if UserId is empty.
        reader.nextElementContent();
        
        elementName = reader.getName();
        
        // userId is optional; when it is absent the instance is returned with a null id, which
        // validate later reports as invalid.
        if (reader.getState() == XMLReader.START
                && elementName.equals(USER_ID_QNAME)) {
            instance.setUserId(
                    (java.lang.String) stringSerializer.deserialize(USER_ID_QNAME, reader, context)
            );
            
            reader.nextElementContent();
        }
        
        // Fails deserialization if the UserId element holds any other child element.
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
        com.jalnorex.prospect.api.security.UserId instanceValue = (com.jalnorex.prospect.api.security.UserId)instance;
    }
    
    /**
     * Write the content for each {@link com.jalnorex.prospect.api.security.UserId UserId}
     * @param instance the instance to be serialized
     * @param writer the XML writer
     * @param context the serialization context
     * @throws Exception from the initialized type mapping registry contained serializers
     */
    public void doSerialize(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.UserId instanceValue = (com.jalnorex.prospect.api.security.UserId)instance;
        // A null id is passed to the String serializer as it is; how it is written out is decided
        // by that serializer.
        stringSerializer.serialize(instanceValue.getUserId(), USER_ID_QNAME, null, writer, context);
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
     * Class object for java.lang.String
     */
    static Class stringClass;
}
