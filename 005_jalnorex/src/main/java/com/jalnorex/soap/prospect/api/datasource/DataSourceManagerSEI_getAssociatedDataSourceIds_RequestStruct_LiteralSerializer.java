/*
 * Reads and writes the literal form of the parameterless getAssociatedDataSourceIds request
 * struct. The struct has no members, so initialize needs no registry lookups, deserializing only
 * checks that the element closes right away, and serializing adds no content of its own.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(final QName n, final String s) {
        this(n, s, false);
    }
    
    public DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct_LiteralSerializer(final QName qName, final String typeNamespace, final boolean b) {
        super(qName, true, typeNamespace, b);
    }
    
    /**
     * Left empty because no member serializers are needed; the Initializable interface still
     * requires the method.
     */
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
    }
    
    public Object doDeserialize(final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext) throws Exception {
        final DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct dataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct = new DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct();
        Object o = null;
        // Steps past the opening tag, and the next event must be the closing tag (state 2), so any
        // child element makes verifyReaderState fail.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, 2);
        return dataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct;
    }
    
    public void doSerializeAttributes(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        // The cast throws ClassCastException for an object of another type; no attributes are
        // written.
        final DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct dataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)o;
    }
    
    public void doSerialize(final Object o, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        // Nothing is written between the struct's tags because it has no members; the cast still
        // rejects objects of another type.
        final DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct dataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct = (DataSourceManagerSEI_getAssociatedDataSourceIds_RequestStruct)o;
    }
}
