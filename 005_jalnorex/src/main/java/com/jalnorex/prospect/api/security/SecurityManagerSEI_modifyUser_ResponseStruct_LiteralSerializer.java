package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Literal serializer for the empty modifyUser response; there are no members, so initialize
 * resolves nothing.
 */
public class SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     */
    public SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
     * Constructor.
     * @param type the QName of the XML type associated with this
     *             serializer.
     * @param encodingStyle the encoding style for this serializer
     * @param isNullable whether this serializer supports nullability
     */
    public SecurityManagerSEI_modifyUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Deserializes the object from an XML stream.
     * @param reader the XML reader with the input stream advanced to the
     *               point where this type is embedded in the input data.
     * @param context runtime context for deserialization that consists
     *                primarily of information from the SOAP envelope.
     * @return a deserialized instance of the Java data type associated
     *         with this deserializer.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_modifyUser_ResponseStruct instance = new SecurityManagerSEI_modifyUser_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // The response element must close right away; any child element makes the END_ELEMENT
        // check throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
        return instance;
    }

    /**
     * Serialize the attributes of the object to the XML stream.
     * @param obj the object that should be serialized
     * @param writer the XML writer to which the attributes should be
     *               written as a series of attributes and namespace
     *               declarations.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityManagerSEI_modifyUser_ResponseStruct instance = (SecurityManagerSEI_modifyUser_ResponseStruct) obj;
    }

    /**
     * Serializes the XML content of the object.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Nothing is written, so the response element goes out empty; the cast still rejects
        // objects of the wrong type.
        SecurityManagerSEI_modifyUser_ResponseStruct instance = (SecurityManagerSEI_modifyUser_ResponseStruct) obj;
    }
}
