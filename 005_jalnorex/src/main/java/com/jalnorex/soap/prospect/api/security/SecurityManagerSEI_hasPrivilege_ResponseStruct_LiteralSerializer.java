/*
 * Converts the privilege-check reply, a single boolean named result, between a
 * SecurityManagerSEI_hasPrivilege_ResponseStruct and literal XML. initialize fetches the
 * registry's serializer for the schema boolean type, and doDeserialize and doSerialize both use
 * it. Reading expects exactly one child named result and rejects any other name or any extra
 * child. Writing boxes the primitive value and emits the same element.
 */
package com.jalnorex.soap.prospect.api.security;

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
    implements Initializable {

    private static final javax.xml.namespace.QName resultQName =
       new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName booleanTypeQName =
        SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize assigns it, and both directions depend on it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;

    public SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle) {

        this(name, encodingStyle, false);
    }

    public SecurityManagerSEI_hasPrivilege_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle,
        boolean encodeType) {

        super(name, true, encodingStyle, encodeType);

    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        // boolean.class is the primitive type, so the lookup pairs the primitive with the XML
        // boolean type rather than with the Boolean wrapper.
        booleanSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "",
                boolean.class,
                booleanTypeQName);

    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        SecurityManagerSEI_hasPrivilege_ResponseStruct instance =
            new SecurityManagerSEI_hasPrivilege_ResponseStruct();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader on END after the move above, which sends control to
        // the expectedElementName branch.
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(resultQName)) {
                member =
                    (Boolean) booleanSerializer.deserialize(
                        resultQName,
                        reader,
                        context);
                // The member deserializer returns a Boolean. A null is refused, because the field
                // is a primitive and the unboxing below could not proceed.
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setResult(((Boolean) member).booleanValue());
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { resultQName, reader.getName()});
            }

            // Moves past result so the check below finds the wrapper's end tag; a second child
            // makes that check fail.
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // No attributes are written; the cast only rejects objects of another type.
        SecurityManagerSEI_hasPrivilege_ResponseStruct instance =
            (SecurityManagerSEI_hasPrivilege_ResponseStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        SecurityManagerSEI_hasPrivilege_ResponseStruct instance =
            (SecurityManagerSEI_hasPrivilege_ResponseStruct) obj;

        if (new Boolean(instance.isResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed into a Boolean because serialize takes an Object. For example, a
        // true result is written as an element named result with an empty namespace, holding the
        // boolean serializer's form of true.
        booleanSerializer.serialize(
            new Boolean(instance.isResult()),
            resultQName,
            null,
            writer,
            context);
    }
}
