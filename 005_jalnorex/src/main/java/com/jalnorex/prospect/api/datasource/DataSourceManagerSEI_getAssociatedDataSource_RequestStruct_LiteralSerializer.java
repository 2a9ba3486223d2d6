/*
 * Converts the getAssociatedDataSource request wrapper to and from literal XML; the wrapper must
 * hold exactly one child, DataSourceId_1, carrying a DataSourceId. initialize has to run before
 * either direction, since both hand the child to a nested serializer fetched from the registry
 * there. A null identifier is refused when reading and when writing.
 */
package com.jalnorex.prospect.api.datasource;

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

public class DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
   /**
    * Unqualified name of the lone child, used to match it on read and to name it on write.
    */
   private static final QName ns1_DataSourceId_1_QNAME;
    private static final QName ns3_DataSourceId_TYPE_QNAME;
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getAssociatedDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the DataSourceId class once into the static cache, then fetches the serializer
        // registered for that class and schema type.
        this.ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_RequestStruct value = new DataSourceManagerSEI_getAssociatedDataSource_RequestStruct();
        Object member = null;
        // Moves past the wrapper's start tag; state 1 means a child start tag follows, and
        // anything else, such as the wrapper closing at once, is reported as a missing element.
        reader.nextElementContent();
        QName elementName = reader.getName();
        Object objValue;
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
                objValue = this.ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // A child that the nested serializer turns into null is rejected, as the wrapper
                // field must be set.
                if (objValue == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                value.setDataSourceId_1((DataSourceId)objValue);
                // Insists on the wrapper's end tag (state 2) right after the child, so a second
                // child fails the read instead of being ignored.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return value;
            }

            // Reached for a child with any other name; the message carries the expected and actual
            // names.
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DataSourceId_1_QNAME, reader.getName()});
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_RequestStruct obj = (DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getAssociatedDataSource_RequestStruct obj = (DataSourceManagerSEI_getAssociatedDataSource_RequestStruct)instance;
        // Mirrors the read side: a missing identifier fails rather than being written as an empty
        // element.
        if (obj.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            this.ns3_myDataSourceId_LiteralSerializer.serialize(obj.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
        }
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, which initialize lets
     * propagate.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
        ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    }

    /**
     * Set by the first initialize call and, being static, shared by all instances of this class.
     */
    static Class dataSourceIdClass;
}
