/*
 * Converts the default-group lookup response between a literal XML element and a response struct
 * that holds one GroupId. initialize must run before either direction, because it fetches from the
 * registry the serializer that both doDeserialize and doSerialize use for the GroupId member.
 * Reading expects exactly one child element named result and then the wrapper's closing tag.
 * Writing emits that same single element. A missing or null result is rejected in both directions,
 * so the member is required.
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

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_GroupId_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    /**
     * Delegate for the GroupId member. It stays null until initialize runs, and every read and
     * write goes through it.
     */
    private CombinedSerializer ns3_myGroupId_InterfaceSOAPSerializer;
    /**
     * Cached GroupId Class object, filled by class$ the first time initialize needs it so later
     * calls skip Class.forName.
     */
    static Class class$com$jalnorex$prospect$api$security$GroupId;
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the serializer registered for the pairing of the GroupId Java class with its
        // XML type, and casts it to CombinedSerializer so deserialize and serialize can be called
        // on it directly.
        ns3_myGroupId_InterfaceSOAPSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                class$com$jalnorex$prospect$api$security$GroupId == null ? (class$com$jalnorex$prospect$api$security$GroupId = class$("com.jalnorex.prospect.api.security.GroupId")) : class$com$jalnorex$prospect$api$security$GroupId,
                ns3_GroupId_TYPE_QNAME);
    }
    
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance =
            new SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Steps past the wrapper's start tag onto the first child, or onto the end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // When the reader is not on a start tag, for example because the wrapper closed with no
        // children, control falls to the expectedElementName exception at the bottom.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member =
                    ns3_myGroupId_InterfaceSOAPSerializer.deserialize(
                        ns1_result_QNAME,
                        reader,
                        context);
                // The result member is required, so a null value from the delegate is an error
                // rather than an unset field.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((GroupId)member);
                // Moves past the result element. Anything other than the wrapper's end tag here,
                // such as a second child, makes verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object)instance;
            }
            // The first child had another name. The message carries both the expected name and the
            // name found.
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { ns1_result_QNAME, reader.getName()});
        }
        throw new DeserializationException(
            "literal.expectedElementName",
            reader.getName().toString());
    }
    
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Writes no attributes, because the struct's only member is written as a child element by
        // doSerialize.
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance =
            (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct)obj;
    }
    
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct instance =
            (SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct)obj;
        // Same required-member rule as on the reading side, checked before anything is written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myGroupId_InterfaceSOAPSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError, so the lookup can sit inline inside initialize's expressions.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
