/*
 * Reads and writes the getStatusCodes request holder, whose one member is a DataSourceId carried
 * as a literal child element named DataSourceId_1. initialize must run first, since it fetches the
 * DataSourceId serializer from the registry, and both directions use that serializer for the
 * member. Reading creates an empty holder, requires DataSourceId_1 as the first child, stores it
 * and checks that the wrapper then ends. Writing fails on a null member and otherwise emits it
 * under the same name.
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

public class StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Null until initialize runs; every read and write dereferences it.
     */
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    
    /**
     * Empty namespace URI, so the element is unqualified; the match is case-sensitive on the local
     * part DataSourceId_1.
     */
    private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    /**
     * Type key used only for the registry lookup.
     */
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", DataSourceId.class, ns3_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = new StatusMonitorManagerSEI_getStatusCodes_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Moves from the wrapper start tag to the next element event, expected to be the
        // DataSourceId_1 start tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // An END state here means the wrapper is empty, which fails with expectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                // The DataSourceId serializer reads the whole child element; a null result is
                // refused because the argument is mandatory.
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1((DataSourceId)member);
                // After the member, the next event must close the wrapper; any additional child
                // makes verifyReaderState throw.
                reader.nextElementContent();
                
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                // Reports the expected name next to the one actually found, e.g. DataSourceId_1
                // versus an element named dataSourceId.
                throw new DeserializationException("literal.unexpectedElementName", 
                    new Object[] {ns1_DataSourceId_1_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    
    /**
     * Writes no attributes; the cast rejects objects of the wrong class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)obj;
        // A missing argument fails here with literal.unexpectedNull, the same rule doDeserialize
        // enforces.
        if (instance.getDataSourceId_1() == null) throw new SerializationException("literal.unexpectedNull");
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }
}
