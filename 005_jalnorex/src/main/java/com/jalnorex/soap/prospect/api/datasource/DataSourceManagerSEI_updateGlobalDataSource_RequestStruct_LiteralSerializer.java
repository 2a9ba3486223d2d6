/*
 * Converts the updateGlobalDataSource request wrapper to and from literal XML, as exactly one
 * required child element, DataSource_1, that carries a DataSource. initialize must run before any
 * other call, because it fetches the DataSource serializer from the registry. doDeserialize and
 * doSerialize hand the child to that serializer, and both reject a null DataSource.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The element name has an empty namespace, so doDeserialize accepts only an unqualified
     * DataSource_1.
     */
    private static final QName ns1_DataSource_1_QNAME = new QName("", "DataSource_1");
    /**
     * The schema type used in initialize to look up the serializer for DataSource.
     */
    private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Stays null until initialize assigns it, so initialize has to come before serializing or
     * deserializing.
     */
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // On the first call this stores the DataSource Class in the static field and reuses it
        // afterwards, then asks the registry for the serializer that matches that class and type
        // name under an empty encoding style.
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = new DataSourceManagerSEI_updateGlobalDataSource_RequestStruct();
        Object member = null;
        // Moves from the wrapper to the first content inside it.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Only reader state 1 reaches the name check; any other state fails with
        // literal.expectedElementName.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_DataSource_1_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_DataSource_1_QNAME, reader, context);
                // A DataSource that decodes to null is rejected rather than stored, which matches
                // the null check in doSerialize.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSource_1((DataSource)member);
                // Steps past the child and requires state 2, so a second child after DataSource_1
                // fails verification; for example, a wrapper holding only
                // <DataSource_1>…</DataSource_1> returns an instance whose getDataSource_1 gives
                // the decoded DataSource.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // A mismatched name, such as a namespaced DataSource_1, reports both the expected
                // and the actual name.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_DataSource_1_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)obj;
        // Null is refused before anything is written, so no empty DataSource_1 element is
        // produced.
        if (instance.getDataSource_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            ns3_myDataSource_LiteralSerializer.serialize(instance.getDataSource_1(), ns1_DataSource_1_QNAME, null, writer, context);
        }
    }

    /**
     * Static, so every instance shares the class looked up by the first initialize call.
     */
    static Class dataSourceClass;

    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
