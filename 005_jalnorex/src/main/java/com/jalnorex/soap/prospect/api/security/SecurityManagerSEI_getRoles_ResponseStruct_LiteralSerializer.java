/*
 * Maps the getRoles response struct to and from literal XML with exactly one required child,
 * result, of type RoleArray. initialize must run first to fetch the RoleArray serializer, since
 * both reading and writing delegate the array content to it. Reading builds a fresh
 * ResponseStruct, demands the result child, rejects a null value and requires the wrapper to close
 * right after. Writing refuses a null result before emitting anything.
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

public class SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
    /**
     * The result element has an empty namespace, so only an unqualified result element matches on
     * reading.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * XML type used as the key when looking up the RoleArray serializer.
     */
    private static final javax.xml.namespace.QName ns5_RoleArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleArray");
    
    private CombinedSerializer ns5_myRoleArray_LiteralSerializer;
    
    public SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_getRoles_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Until this runs the RoleArray serializer field is null, and both doDeserialize and
     * doSerialize use it.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns5_myRoleArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.security.RoleArray.class, ns5_RoleArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct instance = new com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct();
        Object member=null;
        // Moves to the first child of the response element, or to its end tag when it is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // An empty response has no start tag here, so it falls to the expectedElementName error
        // below.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                com.jalnorex.soap.prospect.api.security.RoleArray value = (com.jalnorex.soap.prospect.api.security.RoleArray)ns5_myRoleArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A result that deserializes to null is rejected, so a returned struct always
                // carries a non-null result.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult(value);
                // Only one child is allowed; a second element after result fails the end-state
                // check.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, reader.END);
                return (Object)instance;
            } else {
                // The error carries both the expected result name and the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct instance = (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getRoles_ResponseStruct)obj;
        // A missing result raises the error before any XML for it is written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myRoleArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
    /**
     * Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError with its
     * message.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
