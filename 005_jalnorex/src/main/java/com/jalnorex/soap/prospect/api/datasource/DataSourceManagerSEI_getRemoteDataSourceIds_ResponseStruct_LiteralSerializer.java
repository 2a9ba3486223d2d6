/*
 * Reads and writes the literal XML form of the getRemoteDataSourceIds response struct, whose
 * single member is a DataSourceIdArray carried in an unqualified result element. initialize must
 * run first, since it fetches from the type-mapping registry the array serializer that
 * doDeserialize and doSerialize both delegate to. Both directions reject a null result, so a
 * struct is read or written only with one non-null result element.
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

public class DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The empty namespace means only an unqualified result element is accepted when reading.
     */
    private final static QName ns1_result_QNAME = new QName("", "result");
    /**
     * XML type used, with the DataSourceIdArray class, to look up the nested array serializer.
     */
    private final static QName ns4_DataSourceIdArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
    /**
     * Null until initialize runs; both directions dereference it.
     */
    private CombinedSerializer ns4_myDataSourceIdArray_LiteralSerializer;

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Caches the DataSourceIdArray class in the static field on first use, then asks the registry
     * for the matching serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myDataSourceIdArray_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", dataSourceIdArrayClass == null ? dataSourceIdArrayClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray") : dataSourceIdArrayClass, ns4_DataSourceIdArray_TYPE_QNAME);
    }

    /**
     * Parses exactly one result child and then requires the struct's end tag.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct instance = new DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances from the struct's start tag to its first child content.
        reader.nextElementContent();
        elementName = reader.getName();
        // A missing result, such as an end tag right away, fails here because the reader is not on
        // a start tag.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any first child other than the unqualified result element is rejected before nested
        // parsing starts.
        if (!elementName.equals(ns1_result_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName()});
        }
        // The array serializer consumes the whole result element and its content.
        member = ns4_myDataSourceIdArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
        // A null array coming back from the nested serializer is an error, not an empty result.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((DataSourceIdArray)member);
        // A second child after result makes this end-tag check throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes exist on this struct, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct instance = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)obj;
    }

    /**
     * Writes the one result child through the array serializer, named with the unqualified result
     * element.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct instance = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)obj;
        // A null array is refused before anything is written for it.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDataSourceIdArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Shared across instances and filled on the first initialize call.
     */
    private static Class dataSourceIdArrayClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error.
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
