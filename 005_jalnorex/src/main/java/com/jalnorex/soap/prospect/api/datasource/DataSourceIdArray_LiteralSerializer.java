/*
 * Converts a DataSourceIdArray to and from a literal XML element holding a sequence of value
 * children, each a DataSourceId. initialize has to run before any read or write, because it
 * supplies the item serializer that both directions delegate to. Deserializing stores a list-built
 * array, or an empty array when no value child comes first. Serializing writes nothing for a null
 * array, so that array reads back with length 0 rather than null.
 */
package com.jalnorex.soap.prospect.api.datasource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DataSourceIdArray_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    private static final javax.xml.namespace.QName valueQName = 
        new javax.xml.namespace.QName("", "value");
    
    private static final javax.xml.namespace.QName dataSourceIdTypeQName = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    
    /**
     * Assigned only by initialize, and used by both doDeserialize and doSerialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
    
    public DataSourceIdArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DataSourceIdArray_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    
    /**
     * Caches the DataSourceId class statically on the first call, then fetches its serializer for
     * literal use with an empty encoding style.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer(
            "", dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) :
                dataSourceIdClass, dataSourceIdTypeQName);
    }
    
    /**
     * Reads value children until another element or the parent's end tag appears. For example, two
     * value children yield a DataSourceId array of length 2.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray();
        java.lang.Object value = null;
        QName elementName;
        List list;
        reader.nextElementContent();
        elementName = reader.getName();
        // A parent with no children, or one whose first child has another name, takes the else
        // branch. The second case then fails at the END check.
        if (reader.getState() == reader.START && elementName.equals(valueQName)) {
            list = new ArrayList();
            while (true) {
                elementName = reader.getName();
                if (reader.getState() == reader.START && elementName.equals(valueQName)) {
                    // The item serializer consumes one value element. The nextElementContent call
                    // below then positions the reader for the next test.
                    value = dataSourceIdSerializer.deserialize(valueQName, reader, context);
                    list.add(value);
                    reader.nextElementContent();
                }
                else {
                    break;
                }
            }
            // Sizing the target array to list.size() makes toArray fill it in list order, which
            // keeps the document order.
            instance.setValue((com.jalnorex.soap.prospect.api.datasource.DataSourceId[])list.toArray(
                new com.jalnorex.soap.prospect.api.datasource.DataSourceId[list.size()]));
        }
        else  {
            instance.setValue(new com.jalnorex.soap.prospect.api.datasource.DataSourceId[0]);
        }
        
        // Rejects any trailing element that is not named value.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray)obj;
            
        }
    
    /**
     * Emits each entry as a value element, in index order. Nothing is written when the array is
     * null, and null entries are handed to the item serializer unchanged.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray instance = (com.jalnorex.soap.prospect.api.datasource.DataSourceIdArray)obj;
            
            if (instance.getValue() != null) {
                for (int i = 0; i < instance.getValue().length; ++i) {
                    dataSourceIdSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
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
     * Static DataSourceId class cache, filled on the first initialize call and reused by later
     * ones.
     */
    static private java.lang.Class dataSourceIdClass;
}
