/*
 * Converts the response struct to and from literal XML containing a single child element, result,
 * that carries a GroupId. initialize must run first to look up the GroupId serializer from the
 * registry. doDeserialize and doSerialize then hand the element's content to that serializer. The
 * result is required in both directions, and the struct must hold exactly that one element.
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

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The element name has no namespace. The type QName, which carries the schema namespace, is
     * used only to find the GroupId serializer.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_GroupId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(QName type,String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry )
    throws Exception {
        // groupIdClass is loaded on the first initialize and cached statically. The registry key
        // is the empty encoding style, GroupId's class and its type name.
        ns3_myGroupId_InterfaceSOAPSerializer = (CombinedSerializer )
        registry.getSerializer
        ("", 

         (groupIdClass == null) ? (groupIdClass = classForName("com.jalnorex.soap.prospect.api.security.GroupId")) : groupIdClass ,
 ns3_GroupId_TYPE_QNAME );
}

public Object doDeserialize(XMLReader reader,
                            SOAPDeserializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct();
Object member=null;
QName elementName;
// Moves to the first child; it must be a start tag named result, or one of the exceptions below is
// thrown.
reader.nextElementContent();
elementName = reader.getName();
if (reader.getState() == XMLReader.START) {
if (elementName.equals(ns1_result_QNAME)) {
member = ns3_myGroupId_InterfaceSOAPSerializer.deserialize
        (ns1_result_QNAME, reader, context);
// A result that reads back as null is rejected, so a deserialized response always carries a group.
if (member == null) {
throw new DeserializationException
        ("literal.unexpectedNull");
}
instance.setResult(
        (com.jalnorex.soap.prospect.api.security.GroupId) member);
// Only one child is allowed: after result, the reader must be at the struct's end tag.
reader.nextElementContent();
XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
return instance;
} else {
// The child exists but under another name; the message carries both the expected and the actual
// name.
throw new DeserializationException
        ("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName() });
}
} else {
// Reached when the struct has no child element at all.
throw new DeserializationException
        ("literal.expectedElementName", reader.getName().toString());
}
}

/**
 * The struct maps to no attributes, so this writes nothing.
 */
public void doSerializeAttributes(Object obj,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct)obj;

}

public void doSerialize(Object obj,
                        XMLWriter writer,
                        SOAPSerializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct)obj;

// Checked before writing, so a null result leaves no partial element in the writer.
if (instance.getResult() == null) {
    throw new SerializationException
            ("literal.unexpectedNull");
}
ns3_myGroupId_InterfaceSOAPSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
}
/**
 * A missing class becomes NoClassDefFoundError, so initialize fails with an Error that keeps the
 * original message.
 */
static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
    }
}
static Class groupIdClass;
}
