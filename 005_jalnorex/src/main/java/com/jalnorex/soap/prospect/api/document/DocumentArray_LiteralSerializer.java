/*
 * Converts DocumentArray to and from literal XML as a run of repeated value elements. Each element
 * is handled by the Document serializer fetched in initialize, which must run before use. Reading
 * collects consecutive value elements into an array, and writing emits one value element per array
 * entry.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Delegate for each array entry; null until initialize runs.
     */
    private CombinedSerializer documentSerializer;

    private static final QName VALUE_QNAME = new QName("", "value");
    /**
     * Schema type of each entry, qualified by the service's document namespace, unlike the
     * unqualified element name value.
     */
    private static final QName DOCUMENT_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");

    public DocumentArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the Document class once and caches it in the static documentClass field. A
        // missing class surfaces as NoClassDefFoundError from classForName.
        documentSerializer = (CombinedSerializer)registry.getSerializer("",
                (documentClass != null) ? documentClass : (documentClass = classForName("com.jalnorex.soap.prospect.api.document.Document")), DOCUMENT_TYPE_QNAME);
        }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        DocumentArray instance = new DocumentArray();
        Object member=null;
        QName elementName;
        List values;
        reader.nextElementContent();
            elementName = reader.getName();
            // With no leading value element the result is an empty array, never null. So a
            // DocumentArray written with a null value reads back with length 0.
            if (reader.getState() == XMLReader.START && elementName.equals(VALUE_QNAME)) {
                values = new ArrayList();
                // Reads value elements until the reader rests on anything else. For three entries
                // the loop runs three times and then stops at the wrapper end tag. Entries are
                // added as the delegate returns them, including any null.
                while (true) {
                    elementName=reader.getName();
                    if (reader.getState() == XMLReader.START && elementName.equals(VALUE_QNAME)) {
                        member = documentSerializer.deserialize(VALUE_QNAME, reader, context);
                        values.add(member);
                        reader.nextElementContent();
                        }
                    else {
                        break;
                        }
                    }
                instance.setValue((Document[])values.toArray(new Document[values.size()]));
                }
            else {
                instance.setValue(new Document[0]);
                }
        // Anything after the run of value elements other than the wrapper end tag, such as a
        // differently named child, fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
        }

    public void doSerializeAttributes(Object obj, 
        XMLWriter writer, SOAPSerializationContext ctx) throws Exception {
        DocumentArray instance = (DocumentArray)obj;
        
        }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentArray instance = (DocumentArray)obj;
        // A null array writes no children at all, which is the same output as an empty array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; i++) {
                documentSerializer.serialize(instance.getValue()[i],
                    VALUE_QNAME, null, writer, context);
                }
            }
        }
    /**
     * Filled lazily by initialize and static, so every instance of this serializer shares it.
     */
    static Class documentClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, keeping only its message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
            }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
            }
        }
}
