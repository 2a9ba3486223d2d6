/*
 * Converts the getRemoteFileTypes request wrapper to and from literal XML. The wrapper holds
 * exactly one DataSourceId, under the unqualified element DataSourceId_1. The runtime must call
 * initialize with a type mapping registry first: it looks up the DataSourceId serializer, and both
 * doDeserialize and doSerialize hand the member's own content to that serializer. Reading expects
 * that child as the first and only element and rejects a missing, misnamed or null member. Writing
 * rejects a null member before any delegate call.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The empty namespace makes this name unqualified, and QName.equals compares both the
     * namespace and the local part, so an incoming child must match both exactly.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_1_QNAME = new javax.xml.namespace.QName("", "DataSourceId_1");
    /**
     * This schema type is used only as the lookup key in initialize and never appears as an
     * element name on the wire.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    /**
     * Stays null until initialize runs, so a call to doSerialize or doDeserialize before
     * initialize fails with a NullPointerException.
     */
    private CombinedSerializer dataSourceIdSerializer;
    /**
     * Static cache shared by every instance; loadClass runs only while it is still null.
     */
    static Class dataSourceIdClass;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag, ahead of the encoding style and
        // encodeType.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the delegate by Java class and XML type with an empty encoding style argument.
        // The cast to CombinedSerializer is what allows the later calls that pass an element name.
        dataSourceIdSerializer = (CombinedSerializer)
            registry.getSerializer("", (dataSourceIdClass == null ? dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId") : dataSourceIdClass), DATA_SOURCE_ID_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = new AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Moves from the wrapper's start tag to its first child. An empty wrapper leaves the
        // reader at END, so the check below throws and reports the wrapper's own name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Example: a child DataSourceId_1 with no namespace is read here. The same local name in
        // some namespace, or any other name, goes to the else branch and throws.
        if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
            member = dataSourceIdSerializer.deserialize(
                DATA_SOURCE_ID_1_QNAME,
                reader, context);
            // The member is required, so a nil value returned by the delegate is refused rather
            // than stored.
            if (member == null) {
                throw new DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setDataSourceId_1(
                (DataSourceId)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {
                    DATA_SOURCE_ID_1_QNAME, reader.getName() });
        }
        // The delegate consumes the child through its end tag, so this advance must land on the
        // wrapper's END. A second child leaves the reader at START, and verifyReaderState throws.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes are written; the struct's only content is its element member.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct)obj;
        // A null member fails here, before anything of the member is written.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        // The delegate writes the element under the unqualified member name; null goes in the
        // callback argument.
        dataSourceIdSerializer.serialize(
            instance.getDataSourceId_1(),
            DATA_SOURCE_ID_1_QNAME,
            null, writer, context);
    }
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError. A missing class
     * therefore surfaces from initialize as an Error, not as its declared Exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
