/*
 * Maps a UserIdArray to literal XML and back, with each UserId carried in its own value element
 * that has no namespace. Both directions delegate each element to the UserId serializer that
 * initialize fetches from the registry, so initialize has to be called first. Reading collects the
 * consecutive value children into a UserId array. Writing emits one value element per array entry
 * in index order.
 */
package com.jalnorex.soap.prospect.api.security;

public class UserIdArray_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable { 
    private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Null until initialize assigns it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    
    public UserIdArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) { 
        this(type, encodingStyle, false);
    }
    
    public UserIdArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) { 
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception { 
        // On first call loads UserId through classForName and keeps it in the static userIdClass
        // for later instances, then requests the registry's serializer for that class and the
        // UserId XML type.
        ns3_myUserId_InterfaceSOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (userIdClass == null) ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass, ns3_UserId_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserIdArray instance = new com.jalnorex.soap.prospect.api.security.UserIdArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Lands on the first child, or on the end tag when the array element has no children.
        reader.nextElementContent();
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
          elementName.equals(ns1_value_QNAME)) { 
            java.util.List values = new java.util.ArrayList();
            // Each iteration hands one value element to the delegate and then advances. It ends at
            // a non-start state or at a child with a different name. For example, two value
            // children yield a two-element array.
            for ( ; true; reader.nextElementContent()) { 
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
                    break;
                }
                if (!elementName.equals(ns1_value_QNAME)) {
                    break;
                }
                member = ns3_myUserId_InterfaceSOAPSerializer.deserialize(ns1_value_QNAME, reader, context);
                values.add(member);
            }
            instance.setValue((com.jalnorex.soap.prospect.api.security.UserId[])values.toArray(new com.jalnorex.soap.prospect.api.security.UserId[values.size()]));
        } else { 
            // An empty wrapper reads as a zero-length array, not null.
            instance.setValue(new com.jalnorex.soap.prospect.api.security.UserId[0]);
        }
        // Requires the reader at the wrapper's end tag, so any leftover child with another name
        // throws here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserIdArray instance = (com.jalnorex.soap.prospect.api.security.UserIdArray)obj;
        
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserIdArray instance = (com.jalnorex.soap.prospect.api.security.UserIdArray)obj;
        
        // Nothing is written for a null array, so doDeserialize returns it as an empty one.
        if (instance.getValue() != null) { 
            for (int i = 0; i < instance.getValue().length; ++i) { 
                ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }
    }
    
    static java.lang.Class userIdClass; 
    
    /**
     * Reports a class that cannot be loaded as NoClassDefFoundError with the original message.
     */
    static java.lang.Class classForName(java.lang.String className) { 
        try { 
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) { 
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
