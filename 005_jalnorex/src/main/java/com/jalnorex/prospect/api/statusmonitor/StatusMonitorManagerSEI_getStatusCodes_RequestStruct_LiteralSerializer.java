/*
 * Converts the getStatusCodes request wrapper to and from literal XML. The wrapper holds exactly
 * one child element, DataSourceId_1, with no namespace. initialize must run before any reading or
 * writing, because it resolves the DataSourceId serializer that both directions delegate to.
 * Reading creates an empty request struct, lets the delegate read the child, stores it through the
 * setter and then insists on the wrapper's end tag. Writing rejects a missing DataSourceId and
 * emits the one child element through the same delegate.
 */
package com.jalnorex.prospect.api.statusmonitor;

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

public class StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_DataSourceId_1_QNAME =
        new QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Null until initialize assigns it, so any use before then throws NullPointerException.
     */
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    /**
     * Static and shared across instances; filled lazily on the first initialize call and reused
     * afterwards.
     */
    static Class dataSourceIdClass;

    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getStatusCodes_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolved by the empty encoding style, the DataSourceId class and its type name in the
        // datasource namespace, so a serializer must be registered under that combination.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = new StatusMonitorManagerSEI_getStatusCodes_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Steps from the wrapper start tag to the first child. If the wrapper is empty the reader
        // sits on the end tag, and the outer else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                // Only an element named DataSourceId_1 is accepted. A nil or otherwise null value
                // is an error because the argument is mandatory.
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context); if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setDataSourceId_1((com.jalnorex.prospect.api.datasource.DataSourceId)member);
                // The wrapper must close right after its one child; any extra sibling element
                // makes verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] {ns1_DataSourceId_1_QNAME, reader.getName()});
            }
        }
        else {
            // Reached when the first event inside the wrapper is not a start tag, for example an
            // empty request element.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)obj;

    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getStatusCodes_RequestStruct instance = (StatusMonitorManagerSEI_getStatusCodes_RequestStruct)obj;

        // Checked before writing anything, so a struct lacking its argument produces no partial
        // output for this wrapper.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }


    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Wraps the checked exception in NoClassDefFoundError, so a missing DataSourceId class
            // surfaces as an Error from initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
