/*
 * Converts a getPrivileges response wrapper to and from literal XML that holds exactly one child
 * element named result. The content of that element is handed to a PrivilegeArray serializer taken
 * from the type mapping registry. initialize must run before doDeserialize or doSerialize, because
 * it fills the delegate field that both of them use. Reading builds a fresh response struct,
 * requires result as the first child and then the wrapper's end tag. Writing rejects a null result
 * and emits it under the same unqualified name.
 */
package com.jalnorex.soap.prospect.api.security;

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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
   {
    /**
     * Unqualified element name, so the child is matched with an empty namespace URI.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns5_PrivilegeArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeArray");
    /**
     * Stays null until initialize runs, so calling either serialize path earlier fails on it.
     */
    private CombinedSerializer ns5_myPrivilegeArray_LiteralSerializer;
    
    public SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getPrivileges_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The PrivilegeArray class is loaded once and cached in a static field shared by all
        // instances; later calls reuse the cached class.
        ns5_myPrivilegeArray_LiteralSerializer = (CombinedSerializer)
        registry.getSerializer("", privilegeArrayClass == null ? (privilegeArrayClass = loadClass("com.jalnorex.soap.prospect.api.security.PrivilegeArray")) : privilegeArrayClass, ns5_PrivilegeArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct();
        Object member = null;
        QName elementName;
        // Skips to the first child; an empty wrapper leaves the reader on its own end tag, which
        // takes the expectedElementName branch below.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns5_myPrivilegeArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // result is required, so a null from the delegate is treated as malformed input
                // and not stored.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((PrivilegeArray) member);
                // After the delegate has consumed the result element, the next item must be the
                // wrapper's end tag; a second child element makes verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,
                XMLReader.END);
                return instance;
            } else {
                // The error carries both the expected name and the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME
                    , reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct) obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getPrivileges_ResponseStruct) obj;
        // Checked before any output, so a null result throws without writing a partial result
        // element.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myPrivilegeArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    /**
     * Lazily filled by initialize through loadClass.
     */
    static Class privilegeArrayClass;
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, passing on only its
     * message.
     */
    static  Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
