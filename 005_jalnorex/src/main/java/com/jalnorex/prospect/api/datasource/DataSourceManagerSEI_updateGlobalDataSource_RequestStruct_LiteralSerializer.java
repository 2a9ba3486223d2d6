/*
 * Converts the request wrapper for updateGlobalDataSource to and from a literal XML element that
 * holds exactly one child, DataSource_1. The content of that child is handed to a DataSource
 * serializer taken from the type mapping registry. initialize must run before any read or write,
 * because the delegate field stays null until then. Reading demands that one child and then the
 * wrapper's end tag. Writing refuses a null member.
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

public class DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Unqualified child element name, with an empty namespace, used on both the read and the write
     * path; the type QName below is used only for the registry lookup.
     */
    private static final QName DATA_SOURCE_1_QNAME = new QName("", "DataSource_1");
    private static final QName DATA_SOURCE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Filled by initialize; shared by doDeserialize and doSerialize.
     */
    private CombinedSerializer dataSourceSerializer;

    /**
     * Convenience form that passes encodeType as false.
     */
    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_updateGlobalDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception 
    {
        // Asks the registry for the serializer registered under the empty encoding style for the
        // DataSource class and schema type; the Class comes from the static cache, which is
        // resolved on the first call only.
        dataSourceSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            dataSourceClass == null? (dataSourceClass = classForName("com.jalnorex.prospect.api.datasource.DataSource")) : dataSourceClass,
            DATA_SOURCE_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = new DataSourceManagerSEI_updateGlobalDataSource_RequestStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper's start tag to its first child, or to the wrapper's end tag when
        // the wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();

        // An empty wrapper leaves the reader on END, so the else branch throws
        // expectedElementName.
        if (reader.getState() == XMLReader.START) { 
            if (elementName.equals(DATA_SOURCE_1_QNAME)) {
                member = dataSourceSerializer.deserialize(DATA_SOURCE_1_QNAME, reader, context);
                // A null from the delegate is rejected, so a successfully read struct always
                // carries a DataSource.
                if (member == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setDataSource_1((DataSource)member);
                // After stepping past the child, the wrapper must end here; a second child leaves
                // the reader on START and verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else 
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {DATA_SOURCE_1_QNAME, reader.getName()});
        } 
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context)
        throws Exception 
    {
        DataSourceManagerSEI_updateGlobalDataSource_RequestStruct instance = (DataSourceManagerSEI_updateGlobalDataSource_RequestStruct)obj;

        // Checked before anything is written, so a null member produces no partial output.
        if (instance.getDataSource_1() == null) throw new SerializationException("literal.unexpectedNull");


        dataSourceSerializer.serialize(instance.getDataSource_1(), 
            DATA_SOURCE_1_QNAME, null,
            writer, context);
    }

    /**
     * Static cache for the DataSource Class, with no synchronisation; a race only repeats the same
     * Class.forName call.
     */
    static Class dataSourceClass;

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so a missing class
     * surfaces from initialize as an Error carrying the exception's message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
