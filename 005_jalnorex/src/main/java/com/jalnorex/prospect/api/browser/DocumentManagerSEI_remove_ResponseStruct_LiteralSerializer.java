/*
 * Converts the response of a remove call between a Java struct holding one boolean result and a
 * literal XML element whose single child is named result. initialize must run before either
 * direction: it looks up the boolean serializer from the registry and stores it in the field that
 * both doDeserialize and doSerialize call through. Reading moves the reader to the one child and
 * hands its content to that serializer. It then unboxes the value into the struct and expects the
 * parent's end tag.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable
{
    
    /**
     * Defaults encodeType to false.
     */
    public DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The empty namespace string plus the XML Schema boolean type select the serializer, which
        // is then called with an element name when reading and when writing.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("",
            boolean.class, ns2_boolean_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct instance =
            new DocumentManagerSEI_remove_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child. Anything other than a start tag,
        // such as the parent's end tag when the element is empty, is rejected as a missing element
        // name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Only an element named result with no namespace is accepted. Any other name falls through
        // to the unexpectedElementName error, which reports both the expected and the actual name.
        if (elementName.equals(ns1_result_QNAME)) {
            member = ns2_myns2__boolean__boolean_Boolean_Serializer.
                deserialize(ns1_result_QNAME, reader, context);
            // A null value is refused because the struct stores a primitive boolean, which cannot
            // hold it.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult(((java.lang.Boolean)member).booleanValue());
            // After the child, the next content must be the struct's end tag, so a second child
            // element also fails.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        throw new DeserializationException("literal.unexpectedElementName", new Object[] {
            ns1_result_QNAME, reader.getName() });
    }
    
    public void doSerializeAttributes(Object instance,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct obj =
            (DocumentManagerSEI_remove_ResponseStruct)instance;
    }
    
    public void doSerialize(Object instance,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct obj =
            (DocumentManagerSEI_remove_ResponseStruct)instance;
        if (new Boolean(obj.isResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive result is boxed and written as an element named result, with no callback.
        ns2_myns2__boolean__boolean_Boolean_Serializer.
            serialize(new Boolean(obj.isResult()), ns1_result_QNAME, null,
            writer, context);
    }
    
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
}
