/*
 * Converts the getAssociatedDataSourceIds response struct to and from literal XML, where the
 * struct's single DataSourceIdArray member appears as a child element named result. initialize
 * fetches the DataSourceIdArray serializer from the type mapping registry and keeps it in a field
 * that doDeserialize and doSerialize both hand the child to, so initialize has to run before
 * either. Reading requires exactly one result child followed by the struct's end tag, and neither
 * direction accepts a null result.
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

public class DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName RESULT_QNAME;
    private static final QName DATA_SOURCE_ID_ARRAY_TYPE_QNAME;
    /**
     * Null until initialize assigns it; calls made earlier fail with a NullPointerException.
     */
    private CombinedSerializer dataSourceIdArraySerializer;
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(final QName n, final String s) {
        this(n, s, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer(final QName qName, final String typeNamespace, final boolean b) {
        super(qName, true, typeNamespace, b);
    }
    
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        // dataSourceIdArrayClass is filled by the first call through loadClass and reused
        // afterwards; a class that cannot be found raises NoClassDefFoundError.
        this.dataSourceIdArraySerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.dataSourceIdArrayClass != null) ? DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.dataSourceIdArrayClass : (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.dataSourceIdArrayClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray")), DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.DATA_SOURCE_ID_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext) throws Exception {
        final DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct = new DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct();
        Object o = null;
        // Moves from the struct's opening tag to its first child, which must be an element start
        // (state 1); an empty struct or bare text produces literal.expectedElementName.
        xmlReader.nextElementContent();
        final QName name = xmlReader.getName();
        if (xmlReader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", xmlReader.getName().toString());
        }
        // The first child must be named result; for example, an element named results is rejected
        // with both the expected and the actual name in the exception.
        if (name.equals(DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.RESULT_QNAME)) {
            o = this.dataSourceIdArraySerializer.deserialize(DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.RESULT_QNAME, xmlReader, soapDeserializationContext);
        } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.RESULT_QNAME, xmlReader.getName() });
        }
        // A null array returned by the child serializer is refused here, mirroring the check in
        // doSerialize.
        if (o == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct.setResult((DataSourceIdArray)o);
        // The event after the child must be the struct's end tag (state 2); a second element, even
        // another result, fails verification.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, 2);
        return dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct;
    }
    
    public void doSerializeAttributes(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        // Only the cast happens here: the struct carries no XML attributes, and an object of
        // another type causes ClassCastException.
        final DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)o;
    }
    
    public void doSerialize(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        final DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct = (DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct)o;
        // Checked before any output so that a null result never reaches the array serializer.
        if (dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        this.dataSourceIdArraySerializer.serialize(dataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct.getResult(), DataSourceManagerSEI_getAssociatedDataSourceIds_ResponseStruct_LiteralSerializer.RESULT_QNAME, null, xmlWriter, soapSerializationContext);
    }
    
    static Class dataSourceIdArrayClass;
    
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            // Rethrows as an Error with the original message, so callers need no checked-exception
            // handling for it.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        RESULT_QNAME = new QName("", "result");
        DATA_SOURCE_ID_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
    }
}
