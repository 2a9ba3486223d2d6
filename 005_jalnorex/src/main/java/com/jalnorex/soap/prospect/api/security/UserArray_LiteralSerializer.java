/*
 * Converts a UserArray to and from literal XML in which each User is a child element named value,
 * with no namespace. initialize must run first, because it resolves the User class and fetches
 * from the registry the serializer that doSerialize and doDeserialize hand every element to.
 * Reading turns a run of value children into a User array. Writing emits one value element per
 * array entry in index order, so both directions agree on element name and order.
 */
package com.jalnorex.soap.prospect.api.security;

public class UserArray_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable { 
    private static final javax.xml.namespace.QName ns1_value_QNAME = new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName ns3_User_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "User");
    /**
     * Delegate for single User elements; it stays null until initialize runs, so serializing or
     * deserializing before that fails on this field.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myUser_LiteralSerializer;
    
    public UserArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) { 
        this(type, encodingStyle, false);
    }
    
    public UserArray_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) { 
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception { 
        // Resolves the User class once and caches it in the static userClass, then looks up the
        // serializer registered for that class and the User XML type under the empty encoding
        // style.
        ns3_myUser_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (userClass == null) ? (userClass = classForName("com.jalnorex.soap.prospect.api.security.User")) : userClass, ns3_User_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
      com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserArray instance = new com.jalnorex.soap.prospect.api.security.UserArray();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Steps from the wrapper's start tag onto its first child, or onto its end tag when there
        // are none.
        reader.nextElementContent();
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
          elementName.equals(ns1_value_QNAME)) { 
            java.util.List values = new java.util.ArrayList();
            // Each pass lets the User serializer consume one value element, then the loop update
            // advances. The loop stops at the wrapper's end tag or at the first child with another
            // name. Example: three value children give an array of length 3.
            for ( ; true; reader.nextElementContent()) { 
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
                    break;
                }
                if (!elementName.equals(ns1_value_QNAME)) {
                    break;
                }
                member = ns3_myUser_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context);
                values.add(member);
            }
            instance.setValue((com.jalnorex.soap.prospect.api.security.User[])values.toArray(new com.jalnorex.soap.prospect.api.security.User[values.size()]));
        } else { 
            // No leading value child gives an empty array rather than null.
            instance.setValue(new com.jalnorex.soap.prospect.api.security.User[0]);
        }
        // Fails unless the reader stands on the wrapper's end tag, so a trailing child with
        // another name is rejected here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserArray instance = (com.jalnorex.soap.prospect.api.security.UserArray)obj;
        
    }
    
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception { 
        com.jalnorex.soap.prospect.api.security.UserArray instance = (com.jalnorex.soap.prospect.api.security.UserArray)obj;
        
        // A null array writes no children, which reads back as an empty array.
        if (instance.getValue() != null) { 
            for (int i = 0; i < instance.getValue().length; ++i) { 
                ns3_myUser_LiteralSerializer.serialize(instance.getValue()[i], ns1_value_QNAME, null, writer, context);
            }
        }
    }
    
    static java.lang.Class userClass; 
    
    /**
     * Turns a class that cannot be loaded into NoClassDefFoundError, keeping the lookup message.
     */
    static java.lang.Class classForName(java.lang.String className) { 
        try { 
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) { 
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
