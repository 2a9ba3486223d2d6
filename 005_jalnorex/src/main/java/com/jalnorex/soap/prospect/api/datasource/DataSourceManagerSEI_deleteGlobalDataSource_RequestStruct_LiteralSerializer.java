/*
 * Converts a deleteGlobalDataSource request struct to and from literal XML holding exactly one
 * child element, DataSourceId_1. The child's content is handled by a DataSourceId serializer that
 * initialize fetches from the type mapping registry. initialize must therefore run before
 * doSerialize or doDeserialize: both call that field, and it is null until then. Reading requires
 * the one child and nothing after it. Writing refuses a null id.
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

public class DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable
{
    public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                       String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, 
                                                                                       String encodingStyle, 
                                                                                       boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry key is the empty encoding style, the DataSourceId class and the schema type
        // QName. The class is loaded by name only while the static cache is null, so later
        // instances reuse the cached Class.
        dataSourceIdSerializer = (CombinedSerializer)registry.getSerializer(
            "", dataSourceIdClass == null 
                ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) 
                : dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME); 
    }
    
    /**
     * Expects the reader on the struct's start tag. Trace for
     * <X><DataSourceId_1>…</DataSourceId_1></X>: the first step lands on START of DataSourceId_1,
     * the delegate consumes it, the next step lands on END of X, and the filled instance is
     * returned.
     */
    public Object doDeserialize(XMLReader reader, 
                                SOAPDeserializationContext context) throws Exception {
        DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance = 
            new DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct();
        Object member;
        QName elementName;
        int state;
        // Moves to the next start or end tag and keeps its state, which picks between the
        // one-child path and the error below.
        state = reader.nextElementContent();
        elementName = reader.getName();
        if (state == XMLReader.START) {
            if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
                member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, 
                                                            reader, context);
                // The id is required, so a null result from the delegate aborts instead of leaving
                // the field unset.
                if (member != null) {
                    instance.setDataSourceId_1((DataSourceId)member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", 
                                                   new Object[] {
                                                       DATA_SOURCE_ID_1_QNAME, 
                                                       reader.getName() });
            }
            // After the delegate the reader is at the child's end tag. The next tag must be the
            // struct's end tag, so a second child makes verifyReaderState throw.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance; 
        }
        // Reached when the first tag after the start is already an end tag, which means the struct
        // had no child.
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    /**
     * The struct has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance =
            (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) throws Exception {
        DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct instance =
            (DataSourceManagerSEI_deleteGlobalDataSource_RequestStruct)obj;
        
        // A null id throws rather than omitting the element, matching the deserializer's rule that
        // the child must be present.
        if (instance.getDataSourceId_1() != null) {
            dataSourceIdSerializer.serialize(
                instance.getDataSourceId_1(),
                DATA_SOURCE_ID_1_QNAME, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    
    /**
     * The child name has no namespace, and QName.equals compares namespace and local part, so a
     * namespaced DataSourceId_1 is rejected.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_1_QNAME =
        new javax.xml.namespace.QName("", "DataSourceId_1");
    /**
     * Used only as the lookup key in initialize, not for matching element names.
     */
    private static final javax.xml.namespace.QName DATA_SOURCE_ID_TYPE_QNAME =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer dataSourceIdSerializer;
    /**
     * Package-visible and static, so every instance shares the Class loaded on first initialize.
     */
    static Class dataSourceIdClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class
     * surfaces as an Error thrown out of initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
