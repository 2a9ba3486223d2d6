/*
 * Converts the getGlobalDataSource response holder to and from literal XML with exactly one child
 * element, result. The child's content is delegated to the serializer registered for DataSource.
 * initialize fills that serializer field and must be called before doDeserialize or doSerialize.
 * Reading creates an empty holder, validates the single child and sets it; writing refuses a null
 * result and delegates the child.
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

public class DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The nillable flag defaults to false in this form.
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        // The registry is queried with an empty encoding string, the DataSource class (loaded on
        // first use and kept in the static field) and the DataSource XML type.
        ns3_myDataSource_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (class$com$jalnorex$prospect$api$datasource$DataSource == null ? (class$com$jalnorex$prospect$api$datasource$DataSource = class$("com.jalnorex.prospect.api.datasource.DataSource")) : class$com$jalnorex$prospect$api$datasource$DataSource), ns3_DataSource_TYPE_QNAME);

    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = new DataSourceManagerSEI_getGlobalDataSource_ResponseStruct();
        Object memberValue = null;
        // Advances from the wrapper start tag to the first child. If the wrapper is empty, the
        // reader sits on its end tag and the following state check throws.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        // Only an unqualified element named result is accepted. Otherwise, the exception reports
        // the expected name and the name found.
        if (elementName.equals(ns1_result_QNAME)) {
            memberValue = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            // A result that deserializes to null is rejected rather than stored.
            if (memberValue == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((DataSource)memberValue);
            reader.nextElementContent();
            // The wrapper must end right after result, so any second child element makes this
            // verification fail.
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        }
        else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes. The cast rejects an object of another type.
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getGlobalDataSource_ResponseStruct)obj;
        // A missing result throws before anything is written.
        if(instance.getResult() != null) {
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the result element, unqualified and with a null type argument, through the
        // DataSource serializer.
        ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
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

    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSource_LiteralSerializer;
    /**
     * An empty namespace makes the result element unqualified.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");

    static Class class$com$jalnorex$prospect$api$datasource$DataSource;

}
