/*
 * Converts the getTaskTypes request struct to and from a literal XML element with exactly one
 * child, DataSourceId_1. initialize must run first, because it fetches the DataSourceId serializer
 * from the type registry. doDeserialize and doSerialize both hand the child's content to that
 * serializer, so calling either one before initialize fails on the null field. Reading and writing
 * both refuse a missing or null id with "literal.unexpectedNull". The Class object used for the
 * lookup is cached in a static field that all instances share.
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
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer 
    extends LiteralObjectSerializerBase
    implements Initializable
{
    //
    // Static members
    // 
    
    
    private static final QName dataSourceId1QName = 
        new QName("", "DataSourceId_1");
    
    /**
     * initialize looks up the serializer by this schema name together with the Java class and the
     * empty encoding string, so the name must match how DataSourceId is registered.
     */
    private static final QName dataSourceIdTypeQName = 
        new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    //
    // Instance members
    //
    

    private CombinedSerializer dataSourceIdSerializer;
    
    //
    // Constructors
    //
    
    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskTypes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    //
    // initialization
    //
    
    public void initialize(
        InternalTypeMappingRegistry registry) throws Exception {
        // The DataSourceId class is loaded through classForName on first use and reused from the
        // static field after that.
        dataSourceIdSerializer = 
            (CombinedSerializer)registry.getSerializer(
                "", 
                dataSourceIdClass == null 
                    ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) 
                    : dataSourceIdClass, 
                dataSourceIdTypeQName);  
    }
    
    
    //
    // Deserializer implementation
    //
    
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        // The reader starts on the wrapper's start tag. nextElementContent moves to its first
        // child, which must be a start tag named DataSourceId_1 with no namespace. After the value
        // is read, the reader must stand on the wrapper's end tag. Example: a wrapper holding one
        // DataSourceId_1 yields a struct with that id. An empty wrapper throws
        // "literal.expectedElementName". A second child after the id fails verifyReaderState.
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct instance =
            new StatusMonitorManagerSEI_getTaskTypes_RequestStruct();
        Object member = null;
        QName elementName = null;
        
        // skip ahead to first element
        reader.nextElementContent();
        
        // verify element name
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // process element
            if (elementName.equals(dataSourceId1QName)) {
                // read value of DataSourceId_1
                member = dataSourceIdSerializer.deserialize(dataSourceId1QName, reader, context);
                // Rejecting null here means every struct this method returns carries a non-null
                // id.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // process value
                instance.setDataSourceId_1((DataSourceId)member);
                // skip ahead
                reader.nextElementContent();
                
            } else {
                // QName equality also compares namespaces, so an element with the right local name
                // in some namespace also lands here. The error reports both the expected name and
                // the name found.
                throw new DeserializationException("literal.unexpectedElementName", new Object [] { dataSourceId1QName, reader.getName()});
            }
                
            // verify reader state
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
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
        // No attributes are written. The member goes out as a child element in doSerialize.
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct instance = 
            (StatusMonitorManagerSEI_getTaskTypes_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getTaskTypes_RequestStruct instance = 
            (StatusMonitorManagerSEI_getTaskTypes_RequestStruct)obj;
        // check for null value
        if (instance.getDataSourceId_1() == null) {
            // The check runs before anything is written for the member.
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the id as a DataSourceId_1 element with no namespace, with its content produced
        // by the registry's DataSourceId serializer.
        dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), 
                                                               dataSourceId1QName, 
                                                               null, 
                                                               writer, 
                                                               context);
    }

    //
    // Class initialization
    //
    
    static Class dataSourceIdClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the same message, an Error rather
     * than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
