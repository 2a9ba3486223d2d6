/*
 * Converts a getJobOwners response struct to and from literal XML containing exactly one result
 * child element. initialize must run first: it fetches the StringArray serializer from the
 * registry, and both directions hand the child to that serializer. Reading creates an empty
 * struct, requires the first child to be named result with a non-null value, and requires the
 * response element to close right after. Writing refuses a struct whose result is null.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer extends
com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {    

    /**
     * Child element name, with no namespace; it is the only name doDeserialize accepts for the
     * single child.
     */
    private static final QName resultQName = new QName(
            "",
            "result");
    
    /**
     * Type key used in initialize to find the StringArray serializer.
     */
    private static final QName stringArrayTypeQName = new QName(
            "http://soap.jalnorex.com/ndk/api/types/arrays/java/lang",
            "StringArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer stringArraySerializer;

    /**
     * Uses encodeType false via the three-argument constructor.
     */
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Loads the StringArray class once into the static cache and looks up its serializer under the
     * empty encoding style. doDeserialize and doSerialize both dereference it.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringArraySerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                            (stringArrayClass == null) ?
                                                                (stringArrayClass = classForName("com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray")) :
                                                            stringArrayClass,
                stringArrayTypeQName);
    }

    public Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance = new StatusMonitorManagerSEI_getJobOwners_ResponseStruct();
        Object member = null;

        QName elementName;

        // Moves into the response element's content; anything but a start tag there is reported
        // with the reader's current name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        // For example, a first child named result is read as a StringArray. A child named anything
        // else raises unexpectedElementName listing the expected and the actual names.
        if (elementName.equals(resultQName)) {
            member = stringArraySerializer.
                deserialize(resultQName, reader, context);
            // A null array from the child serializer is rejected, so a returned struct always
            // carries a non-null result.
            if (member != null) {
                instance.setResult((com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray) member);
            } else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        } else {
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { resultQName, reader.getName()});
        }

        // After the single child the reader must be on the end of the response element; a second
        // child fails the check.
        reader.nextElementContent();        
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);

        return instance;
    }

    /**
     * No attributes are written; the result travels only as a child element.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance_ = (StatusMonitorManagerSEI_getJobOwners_ResponseStruct) instance;
    }

    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance_ = (StatusMonitorManagerSEI_getJobOwners_ResponseStruct) instance;
        // Same rule as on read: a null result cannot be serialized.
        if (instance_.getResult() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }        
        // Writes the array as the result child element through the cached serializer.
        stringArraySerializer.
            serialize(instance_.getResult(), resultQName, null, writer, context);
    }

    /**
     * StringArray class cache set on the first initialize and shared by all instances.
     */
    static Class stringArrayClass;
    /**
     * Reports a missing class as NoClassDefFoundError with the original message.
     */
    static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
