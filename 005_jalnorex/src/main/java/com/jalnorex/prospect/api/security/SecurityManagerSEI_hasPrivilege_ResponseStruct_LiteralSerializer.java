/*
 * Converts the hasPrivilege response holder to and from literal XML with one required element,
 * result, in no namespace, whose content is a schema boolean. initialize fetches the boolean
 * serializer from the registry, using the primitive boolean class and the boolean type name set in
 * the static block. doDeserialize unboxes what it reads into the holder, and doSerialize boxes the
 * holder's value back before delegating to the same serializer.
 */
package com.jalnorex.prospect.api.security;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName resultQName = new QName("", "result");
    /**
     * Assigned in the static initializer at the end of the class, so it is set before any
     * constructor or initialize call can run.
     */
    private static final QName booleanTypeQName;
    private CombinedSerializer booleanSerializer;
    
    public SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Keyed on Boolean.TYPE, yet the serializer exchanges Boolean objects, which is why the
        // read value is unboxed and the written value is boxed.
        this.booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.booleanTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_ResponseStruct instance = new SecurityManagerSEI_hasPrivilege_ResponseStruct();
        Object member1_tmp = null;
        // Advances from the response's start tag to its only child. If the reader is not in state
        // 1, or the child is not named result, the read fails with the matching literal message.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.resultQName)) {
                Object member1_tmp2 = member1_tmp = this.booleanSerializer.deserialize(SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.resultQName, reader, context);
                // A null cannot be unboxed, so it becomes literal.unexpectedNull here instead of a
                // NullPointerException on the following setResult call.
                if (member1_tmp2 == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult(((Boolean)member1_tmp).booleanValue());
                reader.nextElementContent();
                member1_tmp = null;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.resultQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Requires state 2 after result, so a second child element makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_ResponseStruct instance = (SecurityManagerSEI_hasPrivilege_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_hasPrivilege_ResponseStruct instance = (SecurityManagerSEI_hasPrivilege_ResponseStruct)obj;
        if (new Boolean(instance.isResult()) == null) throw new SerializationException("literal.unexpectedNull");
        // Boxes the value from isResult and has the registry serializer write it under the result
        // element name, passing no extra type name.
        this.booleanSerializer.serialize(new Boolean(instance.isResult()), SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer.resultQName, null, writer, context);
    }
    
    static {
        booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    }
}
