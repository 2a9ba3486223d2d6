/*
 * Maps an empty wrapper element to a SecurityManagerSEI_modifyRole_ResponseStruct and back. With
 * no members, there is no serializer to look up, so initialize does nothing. Reading requires the
 * wrapper to close right after it opens, and writing adds nothing inside it.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle) {

        this(name, encodingStyle, false);

    }

    public SecurityManagerSEI_modifyRole_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName name,
        String encodingStyle,
        boolean encodeType) {

        super(name, true, encodingStyle, encodeType);

    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

    }

    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        SecurityManagerSEI_modifyRole_ResponseStruct instance =
            new SecurityManagerSEI_modifyRole_ResponseStruct();
        Object member = null;

        // Moves to the first child or to the end tag; the END check then makes any child element
        // fail deserialization.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // The attribute pass writes nothing; the cast only rejects objects of another type.
        SecurityManagerSEI_modifyRole_ResponseStruct instance =
            (SecurityManagerSEI_modifyRole_ResponseStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        // Nothing is written for the body; the cast alone rejects objects of another type.
        SecurityManagerSEI_modifyRole_ResponseStruct instance =
            (SecurityManagerSEI_modifyRole_ResponseStruct) obj;

    }

}
