/*
 * Converts a getJobOwners request struct to and from literal XML containing exactly one
 * DataSourceId_1 child element. initialize must be called first because it fetches the
 * DataSourceId serializer, and both doDeserialize and doSerialize hand the child to that
 * serializer. Reading builds an empty struct, then requires the first child to be DataSourceId_1
 * with a non-null value and the parent element to close right after it. Writing rejects a struct
 * whose data source is null.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer extends
com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
implements com.sun.xml.rpc.encoding.Initializable {    

    /**
     * Child element name, with no namespace; doDeserialize accepts no other name for the single
     * child.
     */
    private static final QName dataSourceId1QName = new QName(
            "",
            "DataSourceId_1");
    
    /**
     * Type key under which initialize looks up the DataSourceId serializer.
     */
    private static final QName dataSourceIdTypeQName = new QName(
            "http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;

    /**
     * Passes encodeType as false to the three-argument constructor.
     */
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Resolves the DataSourceId class once into the static cache and looks up its serializer with
     * the empty encoding style. Both read and write dereference the result, so they need this call
     * first.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        dataSourceIdSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                            (dataSourceIdClass == null) ?
                                                                (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) :
                                                            dataSourceIdClass,
                dataSourceIdTypeQName);
    }

    public Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_RequestStruct instance = new StatusMonitorManagerSEI_getJobOwners_RequestStruct();
        Object member = null;

        QName elementName;

        // Steps into the request element's content. The reader must now be on a start tag;
        // otherwise the error reports the current name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        // A first child named DataSourceId_1 with no namespace goes to the DataSourceId
        // serializer. Any other name, including the same local name in a namespace, raises
        // unexpectedElementName with the expected and actual names.
        if (elementName.equals(dataSourceId1QName)) {
            member = dataSourceIdSerializer.
                deserialize(dataSourceId1QName, reader, context);
            // A null result from the child serializer is refused, so a struct returned from here
            // always holds a non-null data source.
            if (member != null) {
                instance.setDataSourceId_1((com.jalnorex.prospect.api.datasource.DataSourceId) member);
            } else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        } else {
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { dataSourceId1QName, reader.getName()});
        }

        // Only one child is allowed. After it the reader must reach the end of the request
        // element, so a second child element fails this check.
        reader.nextElementContent();        
        XMLReaderUtil.verifyReaderState(reader,XMLReader.END);

        return instance;
    }

    /**
     * Writes no attributes; the struct's only value goes out as a child element.
     */
    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_RequestStruct instance_ = (StatusMonitorManagerSEI_getJobOwners_RequestStruct) instance;
    }

    public void doSerialize(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobOwners_RequestStruct instance_ = (StatusMonitorManagerSEI_getJobOwners_RequestStruct) instance;
        // Mirrors the read rule: a null data source cannot be written.
        if (instance_.getDataSourceId_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }        
        // Emits the data source as the DataSourceId_1 child element through the cached serializer.
        dataSourceIdSerializer.
            serialize(instance_.getDataSourceId_1(), dataSourceId1QName, null, writer, context);
    }

    /**
     * Class cache filled on the first initialize and shared across instances.
     */
    static Class dataSourceIdClass;
    /**
     * Turns a missing class into NoClassDefFoundError with the same message.
     */
    static Class classForName(String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
