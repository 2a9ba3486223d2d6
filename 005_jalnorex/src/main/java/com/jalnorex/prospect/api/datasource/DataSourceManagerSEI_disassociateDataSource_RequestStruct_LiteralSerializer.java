/*
 * Reads and writes an element holding exactly one child, DataSourceId_1, and maps it to the
 * request struct. initialize must run first, because it fetches the DataSourceId serializer that
 * both doDeserialize and doSerialize delegate to. On input, the child is required and non-null,
 * and nothing may follow it. On output, a null id is refused.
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

public class DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * The empty namespace makes the child element unqualified, so a namespaced DataSourceId_1
     * fails the name check.
     */
    private final static QName ns1_DataSourceId_1_QNAME = new QName("", "DataSourceId_1");
    private final static QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    public DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle)
    {
        this(xmlType, encodingStyle, false);
    }

    public DataSourceManagerSEI_disassociateDataSource_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType)
    {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // Caches the DataSourceId class in a static field on first use, then asks the registry for
        // the serializer that matches that class and XML type.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, ns3_DataSourceId_TYPE_QNAME);
    }

    /**
     * For input with one DataSourceId_1 child, the reader moves onto the child's start tag, the
     * child is read, and the reader moves on to the parent's end tag, which must come next. A
     * second child or an empty parent raises an exception.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance = new DataSourceManagerSEI_disassociateDataSource_RequestStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() == XMLReader.START) {
            if(elementName.equals(ns1_DataSourceId_1_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_DataSourceId_1_QNAME, reader, context);
                // An element present but decoded as null is refused, just as if it were missing.
                if(member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setDataSourceId_1((DataSourceId)member);
                // Advances past the child so the END check below sees the parent's closing tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    ns1_DataSourceId_1_QNAME, reader.getName()
                });
            }
        } else {
            // Reached when the parent has no child element, for example when the reader is already
            // on the parent's end tag.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written; the cast fails fast on a wrong object type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance = (DataSourceManagerSEI_disassociateDataSource_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        DataSourceManagerSEI_disassociateDataSource_RequestStruct instance = (DataSourceManagerSEI_disassociateDataSource_RequestStruct)obj;
        // Checked before delegating, so a missing id never produces an empty child element.
        if(instance.getDataSourceId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns3_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_1(), ns1_DataSourceId_1_QNAME, null, writer, context);
    }

    static Class dataSourceIdClass;

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError so initialize can
     * call it inline.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
