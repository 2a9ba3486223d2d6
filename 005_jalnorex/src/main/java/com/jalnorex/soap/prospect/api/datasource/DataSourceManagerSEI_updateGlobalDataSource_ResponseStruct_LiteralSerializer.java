/*
 * Converts the updateGlobalDataSource response wrapper to and from literal XML, as exactly one
 * required child element, result, that holds a DataSource. Calling initialize first is required:
 * it resolves the DataSource serializer from the registry, and doDeserialize and doSerialize use
 * that serializer for the child. A null result is refused both when reading and when writing.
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

public class DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Has no namespace, so doDeserialize matches only an unqualified result element.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * The type name that initialize uses to find the registered DataSource serializer.
     */
    private static final QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Null until initialize assigns it, so every other call depends on initialize having run.
     */
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the DataSource Class only when the static cache is empty, then fetches its
        // serializer from the registry with an empty encoding style.
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceClass == null ? (dataSourceClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSource")) : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = new DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct();
        Object member = null;
        // Advances into the wrapper's content so that the first child can be examined.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the reader is in any state but 1, the response fails with
        // literal.expectedElementName.
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null result is treated as an error, so a decoded response never carries a null
                // DataSource.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((DataSource)member);
                // After the child the reader must reach state 2, so any extra child after result
                // fails; for example, a wrapper with one <result>…</result> yields an instance
                // whose getResult returns the decoded DataSource.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            } else {
                // Any other first child name fails and reports the expected and the actual name.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)obj;
        // Checked before writing, so a null result produces an exception instead of a partial
        // element.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
        }
    }

    /**
     * Shared across instances and filled by whichever initialize call runs first.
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
