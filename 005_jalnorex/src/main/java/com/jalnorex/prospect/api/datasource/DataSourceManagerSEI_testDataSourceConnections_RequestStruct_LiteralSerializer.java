/*
 * Converts the literal XML request of the testDataSourceConnections operation to and from a
 * DataSourceManagerSEI_testDataSourceConnections_RequestStruct that wraps one DataSource in an
 * unqualified DataSource_1 element. initialize must be called first, since it fetches from the
 * registry the DataSource serializer that both directions delegate to. Reading requires exactly
 * that one child followed by the wrapper's end tag. Writing emits the child and refuses a null
 * DataSource.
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

public class DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer
                            extends LiteralObjectSerializerBase
                            implements Initializable {
    /**
     * Unqualified element name; a DataSource_1 child in any namespace does not match.
     */
    private static final QName dataSource1QName = new QName("", "DataSource_1");
    private static final QName dataSourceTypeQName =
        new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");

    /**
     * Null until initialize runs; the read and write methods depend on it.
     */
    private CombinedSerializer dataSourceSerializer;

    public DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_testDataSourceConnections_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The DataSource class is resolved once into the static field and reused; if it cannot be
        // loaded, NoClassDefFoundError is thrown.
        dataSourceSerializer = (CombinedSerializer) registry.getSerializer("",
            dataSourceClass == null ? dataSourceClass = classForName("com.jalnorex.prospect.api.datasource.DataSource") : dataSourceClass,
            dataSourceTypeQName);

    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        // New up the "result"
        DataSourceManagerSEI_testDataSourceConnections_RequestStruct result =
                            new DataSourceManagerSEI_testDataSourceConnections_RequestStruct();
        Object member = null;
        QName elementName;

        // Go to first element
        reader.nextElementContent();

        // Verify the element state and name
        elementName = reader.getName();
        // Fails when the wrapper has no children, because the reader then rests on the wrapper's
        // end tag.
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        // Any first child other than DataSource_1 is rejected with the expected and actual names.
        if (elementName.equals(dataSource1QName)) {
            // Deserialize into the requisite type object
            member = dataSourceSerializer.deserialize(dataSource1QName, reader, context);
            // A null DataSource is refused, so the struct never ends up holding null through this
            // path.
            if (member == null) {
                throw new DeserializationException( "literal.unexpectedNull");
            }
            // Set the result (member) to correct type cast
            result.setDataSource_1((DataSource) member);
        } else {
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { dataSource1QName, reader.getName() });
        }

        // Next element should be ending (end of our root tag)
        reader.nextElementContent();

        // Verify ending
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // The reader stays on the wrapper's end tag for the calling code.
        return result;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // No attributes are written for this wrapper; the cast only rejects objects of another
        // type.
        DataSourceManagerSEI_testDataSourceConnections_RequestStruct bean = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct) obj;
        return;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        DataSourceManagerSEI_testDataSourceConnections_RequestStruct bean = (DataSourceManagerSEI_testDataSourceConnections_RequestStruct) obj;

        // Matches the read side: a request without a DataSource cannot be written.
        if (bean.getDataSource_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The nested serializer writes the whole DataSource_1 element, including its start and end
        // tags.
        dataSourceSerializer.serialize(bean.getDataSource_1(), dataSource1QName, null, writer, context);
    }

    /**
     * Lazily set by initialize and shared across instances.
     */
    static Class dataSourceClass;

    /** Static utility to do a "Class.forName" without checked exceptions
      */
    static Class classForName(String className) {
        // Lets the class lookup run without a try block at the call site; failure becomes an Error
        // that keeps the message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
