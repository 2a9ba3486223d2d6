/*
 * Literal XML serializer for the empty getUsers request wrapper. Reading requires the wrapper to
 * have no child elements and returns a fresh empty struct. Writing adds no content. initialize
 * looks nothing up because the struct has no members.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {


    public SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_getUsers_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Nothing to fetch from the registry, since the struct has no members. The method only fulfils
     * Initializable.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public java.lang.Object doDeserialize(
      XMLReader reader,
      SOAPDeserializationContext context) throws Exception {
        // Each call returns a new empty struct, whatever the context holds.
        SecurityManagerSEI_getUsers_RequestStruct instance = new SecurityManagerSEI_getUsers_RequestStruct();
        java.lang.Object member = null;
    // Steps past the start tag. The very next content must be the end tag, so any child element
    // makes verifyReaderState fail.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUsers_RequestStruct instance_ = 
          (SecurityManagerSEI_getUsers_RequestStruct)instance;
    }

    /**
     * Writes no child content because the struct has no fields to emit.
     */
    public void doSerialize(
      java.lang.Object instance, 
      XMLWriter writer, 
      SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_getUsers_RequestStruct instance_ = 
          (SecurityManagerSEI_getUsers_RequestStruct)instance;
    }

}
