/*
 * Reads and writes the response wrapper for updateGlobalDataSource as a literal element with one
 * required child, result. The child's content is delegated to the DataSource serializer that
 * initialize fetches from the registry. Until initialize runs, the delegate is null, so it has to
 * be called first. Deserializing expects exactly that child followed by the wrapper's end tag.
 * Serializing rejects a missing result before writing anything.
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

public class DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * The child is matched by local name with an empty namespace; the DataSource type QName below
     * keys the registry lookup only.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName DATA_SOURCE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Null until initialize assigns it; used by both directions.
     */
    private CombinedSerializer dataSourceSerializer;

    /**
     * Defaults encodeType to false.
     */
    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception 
    {
        // Looks up the DataSource delegate under the empty encoding style, resolving the
        // DataSource Class once through the static cache.
        dataSourceSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            dataSourceClass == null? (dataSourceClass = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass,
            DATA_SOURCE_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = new DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct();
        Object member = null;
        QName elementName;

        // Steps into the wrapper: the reader lands on the first child's start tag, or on END if
        // the wrapper has no children.
        reader.nextElementContent();
        elementName = reader.getName();

        // When the wrapper is empty, the state is END and the else branch raises
        // expectedElementName.
        if (reader.getState() == XMLReader.START) { 
            if (elementName.equals(RESULT_QNAME)) {
                member = dataSourceSerializer.deserialize(RESULT_QNAME, reader, context);
                // Null from the delegate is refused, so setResult only ever receives a value.
                if (member == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((DataSource)member);
                // Steps past result and requires the wrapper to close; any extra sibling makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else 
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName()});
        } 
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_ResponseStruct)obj;

        // Rejects a null result up front, matching the null rule on the read side.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");


        dataSourceSerializer.serialize(instance.getResult(), 
            RESULT_QNAME, null,
            writer, context);
    }

    /**
     * Lazily set static cache for the DataSource Class; unsynchronised, but concurrent first calls
     * only repeat the lookup.
     */
    static Class dataSourceClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so initialize fails with an Error
     * that keeps the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
