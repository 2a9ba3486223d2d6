/*
 * Converts a DataSourceArray to and from a literal XML element whose children are a run of
 * repeated value elements, one per DataSource. initialize must run first to fetch the DataSource
 * serializer from the registry. doDeserialize and doSerialize then pass each item to that
 * serializer. Reading always produces a non-null array, while writing skips a null array entirely.
 * As a result, a null array round-trips as a zero-length one.
 */
package com.jalnorex.soap.prospect.api.datasource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DataSourceArray_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    private static final javax.xml.namespace.QName valueQName = 
        new javax.xml.namespace.QName("", "value");
    
    private static final javax.xml.namespace.QName dataSourceTypeQName = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSource");
    
    /**
     * Null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceSerializer;
    
    public DataSourceArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    
    /**
     * Loads and caches the DataSource class on first use, then asks the registry for its
     * serializer under the empty literal encoding style.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        dataSourceSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer(
            "", dataSourceClass == null ? (dataSourceClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSource")) :
                dataSourceClass, dataSourceTypeQName);
    }
    
    /**
     * Collects consecutive value children into a list and copies the list into a typed array. For
     * example, three value elements give an array of length 3, and an empty parent gives length 0.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceArray instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceArray();
        java.lang.Object value = null;
        QName elementName;
        List list;
        reader.nextElementContent();
        elementName = reader.getName();
        // If the first child is absent or has another name, the else branch stores an empty array.
        // A wrongly named child then fails the END check below.
        if (reader.getState() == reader.START && elementName.equals(valueQName)) {
            list = new ArrayList();
            while (true) {
                elementName = reader.getName();
                // The first pass re-checks the element already matched above. The loop stops at
                // the first element not named value, or at the parent's end tag.
                if (reader.getState() == reader.START && elementName.equals(valueQName)) {
                    value = dataSourceSerializer.deserialize(valueQName, reader, context);
                    list.add(value);
                    // Moves past the item just read to the next sibling or to the parent's end
                    // tag, which the next pass tests.
                    reader.nextElementContent();
                }
                else {
                    break;
                }
            }
            instance.setValue((com.jalnorex.soap.prospect.api.datasource.DataSource[])list.toArray(
                new com.jalnorex.soap.prospect.api.datasource.DataSource[list.size()]));
        }
        else  {
            instance.setValue(new com.jalnorex.soap.prospect.api.datasource.DataSource[0]);
        }
        
        // Any element left after the run of value elements fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.datasource.DataSourceArray instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceArray)obj;
            
        }
    
    /**
     * Writes one value element per array entry, in array order. A null array writes no children,
     * and null entries are passed to the item serializer as they are.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.datasource.DataSourceArray instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceArray)obj;
            
            if (instance.getValue() != null) {
                for (int i = 0; i < instance.getValue().length; ++i) {
                    dataSourceSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
                }
            }
            
        }
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static DataSource class cache, filled by the first initialize call on any instance.
     */
    static private java.lang.Class dataSourceClass;
}
