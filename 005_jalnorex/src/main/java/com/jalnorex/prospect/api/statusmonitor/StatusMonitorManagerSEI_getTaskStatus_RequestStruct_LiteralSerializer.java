/*
 * Converts a getTaskStatus request struct to and from literal XML with exactly two child elements,
 * DataSourceId_1 then TaskSearchCriteria_2, in that order. initialize must run before any read or
 * write, because it looks up the member serializers that doDeserialize and doSerialize call.
 * Reading walks the children strictly in sequence and fills a new struct. Writing emits the same
 * two elements from the struct's getters. A null member fails in both directions.
 */
package com.jalnorex.prospect.api.statusmonitor;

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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    // General constants
    private static final QName DATA_SOURCE_ID_1_QNAME = new QName("", "DataSourceId_1");
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Null until initialize runs; the deserialize and serialize calls below depend on it.
     */
    private CombinedSerializer dataSourceIdSerializer;
    private static final QName TASK_SEARCH_CRITERIA_2_QNAME = new QName("", "TaskSearchCriteria_2");
    private static final QName TASK_SEARCH_CRITERIA_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskSearchCriteria");
    private CombinedSerializer taskSearchCriteriaSerializer;
    // Constructors
    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    } // 2-arg constructor

    public StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    } // 3-arg constructor

    // Initialize methods
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        // Class objects are resolved lazily and cached in static fields, so Class.forName runs
        // once per class across all instances; each lookup pairs the Java class with its XML type.
        dataSourceIdSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                dataSourceIdClass == null ?
                    (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) :
                    dataSourceIdClass, DATA_SOURCE_ID_TYPE_QNAME);
        taskSearchCriteriaSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                taskSearchCriteriaClass == null ?
                    (taskSearchCriteriaClass = classForName("com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria")) :
                    taskSearchCriteriaClass, TASK_SEARCH_CRITERIA_TYPE_QNAME);
    } // initialize()

    // Deserialization methods
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct instance =
            new com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct();
        Object member = null;
        QName elementName;

        // Advances from the struct's start tag to its first child; an empty struct leaves the
        // reader on END, which takes the expectedElementName branch.
        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START)
        {
            // Only an exact QName match is accepted, with an empty namespace. For example, if
            // TaskSearchCriteria_2 comes first, the exception reports DataSourceId_1 as expected
            // and TaskSearchCriteria_2 as found.
            if (elementName.equals(DATA_SOURCE_ID_1_QNAME))
            {
                member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);

                // A member that decodes to null is treated as an error, not stored, matching the
                // null check on the write side.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");

                instance.setDataSourceId_1((DataSourceId)member);
            }
            else
            {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] { DATA_SOURCE_ID_1_QNAME, reader.getName()});
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        // Moves past the first member to the second child; order matters, since the members are
        // not matched by name in any order.
        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START)
        {
            if (elementName.equals(TASK_SEARCH_CRITERIA_2_QNAME))
            {
                member = taskSearchCriteriaSerializer.deserialize(TASK_SEARCH_CRITERIA_2_QNAME, reader, context);

                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");

                instance.setTaskSearchCriteria_2((TaskSearchCriteria)member);
            }
            else
            {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] { TASK_SEARCH_CRITERIA_2_QNAME, reader.getName()});
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        // A third child element, or anything else but the struct's end tag, makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (java.lang.Object)instance;
    } // doDeserialize()

    // Serialization methods
    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception
    {
        // No attributes are written for this struct; all data goes into child elements.
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct)obj;
    } // doSerializeAttributes()

    public void doSerialize(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_RequestStruct)obj;

        // Each member is checked before anything is written for it, but a null second member fails
        // only after the first has already been written to the writer.
        if (instance.getDataSourceId_1() == null)
            throw new SerializationException("literal.unexpectedNull");
        dataSourceIdSerializer.serialize(instance.getDataSourceId_1(),
            DATA_SOURCE_ID_1_QNAME, null, writer, context);

        if (instance.getTaskSearchCriteria_2() == null)
            throw new SerializationException("literal.unexpectedNull");
        // Written with the same element names doDeserialize expects, so the output reads back in
        // the same order.
        taskSearchCriteriaSerializer.serialize(instance.getTaskSearchCriteria_2(),
            TASK_SEARCH_CRITERIA_2_QNAME, null, writer, context);
    } // doSerialize()

    // Class helpers
    static Class classForName(String name) {
        try {
            // A missing class surfaces as NoClassDefFoundError, not as a checked exception from
            // initialize.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static caches shared by every instance; filled by the first initialize.
     */
    static Class dataSourceIdClass;
    static Class taskSearchCriteriaClass;
} // class StatusMonitorManagerSEI_getTaskStatus_RequestStruct_LiteralSerializer
