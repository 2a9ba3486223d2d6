/*
 * Reads and writes the associated-data-source update request as a literal element that holds
 * exactly one DataSource_1 child in no namespace. initialize must run first, because it fetches
 * from the registry the literal DataSource serializer that both directions delegate to. Reading
 * builds an empty request struct and fills it from that one child. Writing takes the struct's data
 * source and emits it under the same element name. A null data source is rejected in both
 * directions.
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

public class DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    private static final QName ns1_DataSource_1_QNAME = new QName("",
        "DataSource_1");
    private static final QName ns3_DataSource_TYPE_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Delegate for the DataSource type; it stays null until initialize runs.
     */
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle )
    {
        // The short form always passes false for encodeType.
        this( type, encodingStyle, false );
    }

    public DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType )
    {
        super( type, true, encodingStyle, encodeType );
    }

    public void initialize( InternalTypeMappingRegistry registry )
        throws Exception
    {
        // Uses the literal mapping and caches the DataSource Class statically on first use.
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer) registry
            .getSerializer(
                "",
                dataSourceClass == null ? (dataSourceClass = classForName( "com.jalnorex.soap.prospect.api.datasource.DataSource" ))
                    : dataSourceClass, ns3_DataSource_TYPE_QNAME );
    }

    /**
     * Expects the reader on the request element's start tag; on a successful return it sits on the
     * matching END.
     */
    public Object doDeserialize( XMLReader reader,
        SOAPDeserializationContext context )
        throws Exception
    {
        DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = new DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty request, where the next event is the closing tag, falls through to the
        // expectedElementName error.
        if (reader.getState() == XMLReader.START) {
            // Any other first child is reported with both the expected and the actual names. For
            // example, dataSource_1 with a lowercase d fails, because the name match is
            // case-sensitive.
            if (elementName.equals( ns1_DataSource_1_QNAME )) {
                member = ns3_myDataSource_LiteralSerializer.deserialize(
                    ns1_DataSource_1_QNAME, reader, context );
                // A DataSource_1 element that deserializes to null is treated as an error rather
                // than left unset.
                if (member == null)
                    throw new DeserializationException(
                        "literal.unexpectedNull" );
                instance.setDataSource_1( (DataSource) member );
                // Only one child is allowed. The reader must reach the request's closing tag next,
                // so an extra sibling makes verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState( reader, XMLReader.END );
                return instance;
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {
                        ns1_DataSource_1_QNAME, reader.getName() } );
            }
        } else {
            throw new DeserializationException( "literal.expectedElementName",
                reader.getName().toString() );
        }
    }

    /**
     * Writes no attributes, because the request carries only element content.
     */
    public void doSerializeAttributes( Object obj,
        XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct) obj;
    }

    public void doSerialize( Object obj,
        XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct instance = (DataSourceManagerSEI_updateAssociatedDataSource_RequestStruct) obj;
        // A request without a data source cannot be written, which matches the non-null rule
        // applied when reading.
        if (instance.getDataSource_1() == null) {
            throw new SerializationException( "literal.unexpectedNull" );
        } else {
            ns3_myDataSource_LiteralSerializer.serialize(
                instance.getDataSource_1(), ns1_DataSource_1_QNAME, null,
                writer, context );
        }
    }

    /**
     * Converts a missing class into NoClassDefFoundError carrying the same message.
     */
    static Class classForName( String className )
    {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Set lazily by initialize and shared by all instances.
     */
    static Class dataSourceClass;

}
