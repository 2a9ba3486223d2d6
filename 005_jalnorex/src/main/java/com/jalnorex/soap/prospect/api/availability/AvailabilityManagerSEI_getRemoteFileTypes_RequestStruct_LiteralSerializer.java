/*
 * Converts the getRemoteFileTypes request wrapper to and from literal XML through the JAX-RPC
 * runtime. initialize must run before any other call, because it looks up the nested DataSourceId
 * serializer from the type mapping registry, and both reading and writing hand the single
 * DataSourceId_1 child to that serializer. Reading expects exactly one unqualified child named
 * DataSourceId_1 and rejects a missing, misnamed, extra or null child. Writing likewise refuses a
 * null member.
 */
package com.jalnorex.soap.prospect.api.availability;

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
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    
    /**
     * Name of the only child element, with an empty namespace URI, so it matches only an
     * unqualified DataSourceId_1 tag.
     */
    private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    /**
     * Schema type used only as the lookup key, together with the Java class, when asking the
     * registry for the nested serializer.
     */
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Stays null until initialize has run, so neither doSerialize nor doDeserialize can work
     * before that call.
     */
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Loads the DataSourceId class once and caches it in the static field, then fetches the
     * serializer registered for that class and XML type under an empty encoding style.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = new AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct();
        Object member = null;
        QName elementName;
        // Steps into the wrapper's content. If the wrapper is empty, the reader is not at START,
        // so the expectedElementName branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // An explicit null from the nested serializer is rejected, so a returned struct
                // always carries a DataSourceId_1.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setDataSourceId_1((DataSourceId)member);
                // Moves past the child so that the END check below sees the wrapper's closing tag;
                // a second child would fail that check.
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DataSourceId_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * The wrapper has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)throws Exception {
        AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct instance = (AvailabilityManagerSEI_getRemoteFileTypes_RequestStruct) obj;
        // A null member throws instead of producing an empty or nil element, which mirrors the
        // null check made when reading.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
        
    }
    
    /**
     * Class cache shared by every instance, filled the first time initialize runs.
     */
    static Class dataSourceIdClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * its message, so initialize needs no extra catch.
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
