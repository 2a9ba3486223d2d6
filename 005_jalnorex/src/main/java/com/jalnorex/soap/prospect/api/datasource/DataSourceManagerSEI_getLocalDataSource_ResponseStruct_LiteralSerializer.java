/*
 * Reads and writes the literal XML form of the getLocalDataSource response struct, whose single
 * member is a DataSource carried in an unqualified result element. initialize must run before
 * either direction, because it fetches from the type-mapping registry the DataSource serializer
 * that doDeserialize and doSerialize both delegate to. Both directions reject a null result, so a
 * struct is read or written only with one non-null result.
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

public class DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The result element has an empty namespace, so a namespace-qualified result element does not
     * match in doDeserialize.
     */
    private final static QName ns1_result_QNAME = new QName("", "result");
    /**
     * The registry uses this XML type, together with the DataSource class, to choose the nested
     * serializer.
     */
    private final static QName ns3_DataSource_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    /**
     * Set by initialize and null until then; both directions dereference it.
     */
    private CombinedSerializer ns3_myDataSource_LiteralSerializer;

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getLocalDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Resolves the DataSource class once and stores it in the static dataSourceClass, so later
     * calls, from this instance or any other, reuse the cached Class.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myDataSource_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceClass == null ? dataSourceClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSource") : dataSourceClass, ns3_DataSource_TYPE_QNAME);
    }

    /**
     * Builds the struct from its children: exactly one result element, then the closing tag of the
     * struct.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance = new DataSourceManagerSEI_getLocalDataSource_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves the reader from the struct's start tag to its first child, which must be a start
        // tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Only the unqualified name result is accepted; any other first child fails here before
        // any nested parsing.
        if (!elementName.equals(ns1_result_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName()});
        }
        // The nested serializer consumes the whole result element, including its content.
        member = ns3_myDataSource_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
        // An explicitly nil or empty result that comes back as null is treated as an error, not
        // stored as a null member.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((DataSource)member);
        // After result, the next content must be the struct's end tag; a second child element
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The struct has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)obj;
    }

    /**
     * Writes the struct's only child: the result value, wrapped in an unqualified result element
     * by the DataSource serializer.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getLocalDataSource_ResponseStruct instance = (DataSourceManagerSEI_getLocalDataSource_ResponseStruct)obj;
        // A null result cannot be written, so the check stops it before any output is produced for
        // it.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myDataSource_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Shared by all instances and set lazily on the first initialize call.
     */
    private static Class dataSourceClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
     * surfaces as an Error while the lookup sits inline in initialize.
     */
    static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
