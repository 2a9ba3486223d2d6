/*
 * Reads and writes the body of the remove response as literal XML: a wrapper holding a single
 * unqualified result element. The serializer registered for the XML Schema boolean type decodes
 * that element's text. initialize must run first to look up that serializer. doDeserialize stores
 * the decoded value into the response struct, and doSerialize boxes the struct's primitive result
 * and writes it under the result name.
 */
package com.jalnorex.soap.prospect.api.browser;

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

public class DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Uses the shared constant for the XML Schema boolean type, so the lookup goes by the standard
     * xsd:boolean name rather than an application namespace.
     */
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    
    public DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_remove_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed on the primitive boolean class, yet the value read is cast to
        // Boolean and the writer passes a boxed Boolean.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct instance = new DocumentManagerSEI_remove_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves from the wrapper start tag to its first child; an empty wrapper stops on the end
        // tag and fails the START check with expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Stores the decoded member cast to Boolean; a null decode has already been
                // rejected just above.
                instance.setResult((Boolean)member);
                // Only the wrapper's end tag may follow the result, so an extra sibling fails
                // verifyReaderState.
                reader.nextElementContent();
                {
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return instance;
                }
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct instance = (DocumentManagerSEI_remove_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_remove_ResponseStruct instance = (DocumentManagerSEI_remove_ResponseStruct)obj;
        if (new Boolean(instance.isResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // isResult returns a primitive, so the value is boxed before the delegate writes it as an
        // unqualified result element. A false result is still written, because a primitive has no
        // absent state.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isResult()), ns1_result_QNAME, null, writer, context);
    }
}
