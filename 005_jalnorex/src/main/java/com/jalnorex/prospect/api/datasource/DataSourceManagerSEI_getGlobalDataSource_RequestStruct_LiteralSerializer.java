/*
 * Converts the getGlobalDataSource request holder to and from literal XML with one child element,
 * DataSourceId_1. The child's content is handled by the serializer registered for DataSourceId.
 * initialize must run before either direction, since both use the serializer field it sets.
 * Reading builds an empty holder, checks the single child and fills the holder; writing rejects a
 * missing id and hands the child element to that serializer.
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

public class DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The two-argument form makes the element non-nillable.
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        // The lookup uses an empty encoding string, the DataSourceId class (resolved once and
        // cached in the static field) and the DataSourceId XML type.
        ns3_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId), ns3_DataSourceId_TYPE_QNAME);

    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = new DataSourceManagerSEI_getGlobalDataSource_RequestStruct();
        Object memberValue = null;
        // Steps from the wrapper start tag to its first child. For an empty wrapper the reader
        // lands on the end tag, and the state check below throws.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // The child name must be the unqualified DataSourceId_1. For any other name, the exception
        // carries both the expected and the actual name.
        if (elementName.equals(ns1_DataSourceId_1_QNAME)) {
            memberValue = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
            // A child that deserializes to null is an error rather than leaving the id unset.
            if (memberValue == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setDataSourceId_1((DataSourceId)memberValue);
            reader.nextElementContent();
            // Exactly one child is allowed: after it the reader must be on the wrapper end tag, so
            // a second child element fails here.
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        }
        else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_DataSourceId_1_QNAME, reader.getName()});
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written. The cast only fails when given an object of another type.
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_getGlobalDataSource_RequestStruct)obj;
        // A null id throws before any output is produced.
        if(instance.getDataSourceId_1() != null) {
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The child is written under the unqualified name, with a null type argument passed to the
        // DataSourceId serializer.
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }



    static Class class$(String s)
    {
        Class class1;
        try
        {
            class1 = Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    /**
     * The empty namespace makes the member element unqualified.
     */
    private static final QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");

    static Class class$com$jalnorex$prospect$api$datasource$DataSourceId;

}
