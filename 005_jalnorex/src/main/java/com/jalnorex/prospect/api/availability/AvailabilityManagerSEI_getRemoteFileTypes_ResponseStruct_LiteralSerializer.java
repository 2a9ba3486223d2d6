/*
 * Reads and writes the getRemoteFileTypes response wrapper in literal XML; its only content is an
 * unqualified result element carrying a RemoteFileTypeArray. initialize must run before any other
 * call, because it fetches from the registry the array serializer that both directions hand the
 * result element to. Deserializing builds an empty response struct, reads exactly one child, sets
 * it as the result and requires the wrapper to end. Serializing refuses a null result and writes
 * the single child.
 */
package com.jalnorex.prospect.api.availability;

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
import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray;

import javax.xml.namespace.QName;

@SuppressWarnings("unused")
public class AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Incoming child names are compared with equals, so a result element carrying any namespace
     * does not match this unqualified name.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Schema type of the array; it serves only to select the delegate in initialize.
     */
    private static final javax.xml.namespace.QName REMOTE_FILE_TYPE_ARRAY_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "RemoteFileTypeArray");
    
    /**
     * Assigned once by initialize and then shared by reading and writing.
     */
    private CombinedSerializer remoteFileTypeArraySerializer;
    /**
     * Static, so the class is loaded at most once for all instances unless two threads race on the
     * null check.
     */
    static Class remoteFileTypeArrayClass;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // A missing array class ends here as the NoClassDefFoundError thrown by loadClass.
        remoteFileTypeArraySerializer = (CombinedSerializer)
            registry.getSerializer("", (remoteFileTypeArrayClass == null ? remoteFileTypeArrayClass = loadClass("com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.RemoteFileTypeArray") : remoteFileTypeArrayClass), REMOTE_FILE_TYPE_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = new AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct();
        Object member = null;
        QName elementName;
        
        // The first advance has to reach a child start tag. An empty response wrapper leaves the
        // reader at END, and the exception then names the wrapper itself.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Example: <result> with no namespace is decoded by the array serializer, while <results>,
        // or result in some namespace, throws unexpectedElementName with the expected and actual
        // names.
        if (elementName.equals(RESULT_QNAME)) {
            member = remoteFileTypeArraySerializer.deserialize(
                RESULT_QNAME,
                reader, context);
            // A result the delegate decodes as null is treated as an error, since the member is
            // mandatory.
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setResult(
                (RemoteFileTypeArray)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {
                    RESULT_QNAME, reader.getName() });
        }
        // Example: for <response><result>…</result></response>, the delegate stops after
        // </result>, so this advance reaches </response> and the END check passes. Any extra
        // sibling makes it fail.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The response struct has no attribute members, so nothing is written.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_ResponseStruct)obj;
        // Refuses to write a response whose result was never set or was set to null.
        if (instance.getResult() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        // The array serializer writes the result element itself; the wrapper element is not
        // written by this method.
        remoteFileTypeArraySerializer.serialize(
            instance.getResult(),
            RESULT_QNAME,
            null, writer, context);
    }
    
    /**
     * Reports a class that cannot be found as an Error instead of the checked
     * ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
