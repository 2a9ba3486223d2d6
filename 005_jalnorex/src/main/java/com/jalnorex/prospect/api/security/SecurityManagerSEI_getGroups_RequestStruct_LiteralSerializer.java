/*
 * Reads and writes the getGroups request wrapper, which has no arguments. Reading creates an empty
 * struct and only checks that the wrapper element closes with no children. Writing emits nothing
 * inside the wrapper. No member serializers are needed, so initialize does nothing and the order
 * of calls does not matter here.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
        }
    public SecurityManagerSEI_getGroups_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public java.lang.Object doDeserialize(XMLReader reader,
                    SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct();
        java.lang.Object member=null;
        // The first event after the wrapper's start tag must be its end tag; any child element
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception{
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        // There are no members to write; the cast is the only work and still throws
        // ClassCastException for an object of the wrong type.
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroups_RequestStruct)obj;


    }

}
