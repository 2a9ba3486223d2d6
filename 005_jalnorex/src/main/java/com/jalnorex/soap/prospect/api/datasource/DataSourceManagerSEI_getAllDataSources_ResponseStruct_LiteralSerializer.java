/*
 * Reads and writes the literal XML form of the getAllDataSources response struct, whose only
 * member is a DataSourceArray carried in a child element named result. initialize must run first:
 * it looks up the DataSourceArray serializer in the type mapping registry and stores it, and both
 * doDeserialize and doSerialize hand the child element to that stored serializer. Deserializing
 * expects exactly one result child and then the struct's end tag. Serializing refuses a struct
 * whose result is null, so a null result fails in both directions.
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

public class DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName RESULT_QNAME;
    private static final QName DATA_SOURCE_ARRAY_TYPE_QNAME;
    /**
     * Set only by initialize; until then it is null, and any deserialize or serialize call fails
     * with a NullPointerException.
     */
    private CombinedSerializer dataSourceArraySerializer;
    
    public DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(final QName n, final String s) {
        this(n, s, false);
    }
    
    public DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer(final QName qName, final String typeNamespace, final boolean b) {
        super(qName, true, typeNamespace, b);
    }
    
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        // The DataSourceArray Class is loaded by name once and cached in the static field
        // dataSourceArrayClass, and later calls reuse it; a missing class surfaces as
        // NoClassDefFoundError from loadClass.
        this.dataSourceArraySerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.dataSourceArrayClass != null) ? DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.dataSourceArrayClass : (DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.dataSourceArrayClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceArray")), DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.DATA_SOURCE_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext) throws Exception {
        final DataSourceManagerSEI_getAllDataSources_ResponseStruct dataSourceManagerSEI_getAllDataSources_ResponseStruct = new DataSourceManagerSEI_getAllDataSources_ResponseStruct();
        Object o = null;
        // Advances from the struct's opening tag to its first child; state 1, the reader's
        // element-start state, is required, so an empty struct or bare text content is rejected.
        xmlReader.nextElementContent();
        final QName name = xmlReader.getName();
        if (xmlReader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString());
        }
        // Only the result element is accepted as the first child; any other name is reported with
        // both the expected and the found name.
        if (name.equals(DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.RESULT_QNAME)) {
            o = this.dataSourceArraySerializer.deserialize(DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.RESULT_QNAME, xmlReader, soapDeserializationContext);
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.RESULT_QNAME, xmlReader.getName() });
        }
        // A null array from the child serializer is not allowed, matching the null check in
        // doSerialize.
        if (o == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        dataSourceManagerSEI_getAllDataSources_ResponseStruct.setResult((DataSourceArray)o);
        // After the child, the next event must be the struct's end tag (state 2); a second child
        // element makes verifyReaderState fail.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, 2);
        return dataSourceManagerSEI_getAllDataSources_ResponseStruct;
    }
    
    public void doSerializeAttributes(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final DataSourceManagerSEI_getAllDataSources_ResponseStruct dataSourceManagerSEI_getAllDataSources_ResponseStruct = (DataSourceManagerSEI_getAllDataSources_ResponseStruct)o;
    }
    
    public void doSerialize(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final DataSourceManagerSEI_getAllDataSources_ResponseStruct dataSourceManagerSEI_getAllDataSources_ResponseStruct = (DataSourceManagerSEI_getAllDataSources_ResponseStruct)o;
        // The check runs before anything is written, so a null result leaves the writer untouched
        // by this method.
        if (dataSourceManagerSEI_getAllDataSources_ResponseStruct.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.dataSourceArraySerializer.serialize(dataSourceManagerSEI_getAllDataSources_ResponseStruct.getResult(), DataSourceManagerSEI_getAllDataSources_ResponseStruct_LiteralSerializer.RESULT_QNAME, null, xmlWriter, soapSerializationContext);
    }
    
    static Class dataSourceArrayClass;
    
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Rethrows as an unchecked Error carrying the original message, so the helper needs no
            // throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        RESULT_QNAME = new QName("", "result");
        DATA_SOURCE_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");
    }
}
