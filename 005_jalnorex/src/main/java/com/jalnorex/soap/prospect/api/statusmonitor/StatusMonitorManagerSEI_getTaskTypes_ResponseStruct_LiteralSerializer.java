/*
 * Converts the getTaskTypes response struct to and from a literal element whose only child is
 * result, holding a StringArray. initialize fetches the StringArray serializer from the registry,
 * and both directions depend on it, so it must be called before either one. Deserializing requires
 * exactly one result child followed by the wrapper's end tag. Serializing refuses a null result
 * before writing anything. The Class used for the lookup is resolved once and kept in a static
 * field shared by all instances.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer 
    extends LiteralObjectSerializerBase
    implements Initializable
{
    //
    // Static members
    // 
    
    
    private static final QName resultQName = 
        new QName("", "result");
    
    /**
     * This type name is part of the registry lookup key in initialize, along with StringArray's
     * class and the empty encoding, so it must match the StringArray registration.
     */
    private static final QName stringArrayTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
    
    //
    // Instance members
    //
    

    private CombinedSerializer stringArraySerializer;
    
    //
    // Constructors
    //
    
    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Uses encodeType false. The three-argument constructor lets callers choose.
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    //
    // initialization
    //
    
    public void initialize(
        InternalTypeMappingRegistry registry) throws Exception {
        // StringArray is resolved by name from this package on the first call, and the cached
        // Class is reused on later calls.
        stringArraySerializer = 
            (CombinedSerializer)registry.getSerializer(
                "", 
                stringArrayClass == null 
                    ? (stringArrayClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.StringArray")) 
                    : stringArrayClass, 
                stringArrayTypeQName);  
    }
    
    
    //
    // Deserializer implementation
    //
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        // Trace: nextElementContent moves from the wrapper's start tag to its first child. If that
        // child is a start tag named result with no namespace, the StringArray serializer reads it
        // and the reader then advances. verifyReaderState then requires the wrapper's end tag. So
        // a reply with one result child succeeds, an empty reply throws
        // "literal.expectedElementName", and any extra element after result fails the state check.
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct instance =
            new StatusMonitorManagerSEI_getTaskTypes_ResponseStruct();
        Object member = null;
        QName elementName = null;
        
        // skip ahead to first element
        reader.nextElementContent();
        
        // verify element name
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // process element
            if (elementName.equals(resultQName)) {
                // read value of result
                member = stringArraySerializer.deserialize(resultQName, reader, context);
                // A null from the delegate is refused, so a returned struct never holds a null
                // result.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // process value
                instance.setResult((StringArray)member);
                // skip ahead
                reader.nextElementContent();
                
            } else {
                // A first child with a different local name or a namespace gets here. The error
                // names both the expected and the actual element.
                throw new DeserializationException("literal.unexpectedElementName", new Object [] { resultQName, reader.getName()});
            }
                
            // verify reader state
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
            // Reached when the first thing after the wrapper's start tag is not a start tag, for
            // example the wrapper's own end tag.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        return instance;                        
    }
    
    
    //
    // Serializer implementation
    //
    

    
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        // Writes no attributes. The cast fails with ClassCastException if obj is another type.
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct instance = 
            (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_ResponseStruct instance = 
            (StatusMonitorManagerSEI_getTaskTypes_ResponseStruct)obj;
        // check for null value
        if (instance.getResult() == null) {
            // Checked before writing, so no partial result element is emitted.
            throw new SerializationException("literal.unexpectedNull");
        }
        // Emits the array under the unqualified name result. The registered StringArray serializer
        // writes its contents.
        stringArraySerializer.serialize(instance.getResult(), 
                                                               resultQName, 
                                                               null, 
                                                               writer, 
                                                               context);
    }

    //
    // Class initialization
    //
    
    static Class stringArrayClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
