/*
 * Maps a StringArray to and from a sequence of repeated value elements, one per string, with no
 * enclosing item count. initialize looks up the serializer for java.lang.String under the XML
 * Schema string type, and every element is read or written through it, so initialize must come
 * first. Reading collects consecutive value elements in document order and then requires the
 * wrapper's end tag. Writing emits one value element per array entry. A null array and an empty
 * array produce the same output, and both read back as an empty array.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class StringArray_LiteralSerializer 
    extends LiteralObjectSerializerBase
    implements Initializable
{
    //
    // Static members
    // 
    
    
    private static final QName valueQName = 
        new QName("", "value");
    
    /**
     * Paired with java.lang.String in initialize to find the serializer for each element.
     */
    private static final QName stringTypeQName = 
        SchemaConstants.QNAME_TYPE_STRING;
    
    //
    // Instance members
    //
    

    private CombinedSerializer stringSerializer;
    
    //
    // Constructors
    //
    
    public StringArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StringArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    //
    // initialization
    //
    
    public void initialize(
        InternalTypeMappingRegistry registry) throws Exception {
        // The String class is loaded once on first use and kept in the static field.
        stringSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "", 
                stringClass == null 
                    ? (stringClass = classForName("java.lang.String")) 
                    : stringClass, 
                stringTypeQName);  
    }
    
    
    //
    // Deserializer implementation
    //
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        // Trace: for a wrapper with value "a" then value "b", the loop reads two strings and sets
        // ["a", "b"]. For an empty wrapper, the first state is the wrapper's end tag, so the value
        // becomes a zero-length array and the end check passes.
        StringArray instance =
            new StringArray();
        Object member = null;
        QName elementName = null;
        
        // skip ahead to first element
        reader.nextElementContent();
        
        // verify element name
        elementName = reader.getName();

        // process multi-element array
        if (reader.getState() != XMLReader.START || !elementName.equals(valueQName)) {
            // If the first child is some other start tag, the array is set empty here, and then
            // verifyReaderState fails because the reader is not at an end tag.
            instance.setValue(new String[] {});
        } else {
            List valueList = new ArrayList();
            // The loop stops at the first token that is not a value start tag. A different element
            // after the values therefore fails the end check below.
            while (reader.getState() == XMLReader.START
                && (elementName = reader.getName()).equals(valueQName)) {
                // read value of value
                member = stringSerializer.deserialize(valueQName, reader, context);
                // process value element
                valueList.add(member);
                // start over on next array element
                reader.nextElementContent();
            }
            // The typed toArray yields a real String[] sized to the element count, which the cast
            // requires.
            instance.setValue((String[])valueList.toArray(new String[valueList.size()]));
        }
        
        // verify reader state
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return instance;                        
    }
    
    
    //
    // Serializer implementation
    //
    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        // Writes no attributes. The cast rejects non-StringArray objects with ClassCastException.
        StringArray instance = 
            (StringArray)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        StringArray instance = 
            (StringArray)obj;
        // serialize multi-element array
        if (instance.getValue() != null) {
            // A null array writes no children at all, so it reads back as an empty array rather
            // than null. Entries are written in index order, each as its own unqualified value
            // element.
            for (int i = 0; i < instance.getValue().length; ++i) {
                // serialize simple literals
                stringSerializer.serialize(instance.getValue()[i], 
                                                                       valueQName, 
                                                                       null, 
                                                                       writer, 
                                                                       context);
            }
        }
    }

    //
    // Class initialization
    //
    
    static Class stringClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
