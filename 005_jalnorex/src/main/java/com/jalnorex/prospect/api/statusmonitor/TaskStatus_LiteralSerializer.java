/*
 * Converts TaskStatus objects to and from literal XML elements with nine unqualified children,
 * ordered alphabetically from jobId to taskType. initialize fetches a String serializer and a
 * DateTime serializer from the registry. Every member goes through one of these two, so they must
 * be set before any serialization. doSerialize writes each member in that order. doDeserialize
 * reads the members back in the same order, skipping absent ones, and requires the parent's end
 * tag afterwards. Deserialization does not call TaskStatus.valid(), so a result may lack ids.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class TaskStatus_LiteralSerializer
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Element names use the empty namespace, so a child element in any namespace will not match on
     * reading.
     */
    private static final javax.xml.namespace.QName jobIdQName = new javax.xml.namespace.QName("", "jobId");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by all six string members: jobId, taskId, taskOwner, taskStatus, taskStatusMessage
     * and taskType.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName taskEndTimeQName = new javax.xml.namespace.QName("", "taskEndTime");
    private static final javax.xml.namespace.QName dateTimeTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Shared by the three timestamp members: end, scheduled and start.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dateTimeSerializer;
    private static final javax.xml.namespace.QName taskIdQName = new javax.xml.namespace.QName("", "taskId");
    private static final javax.xml.namespace.QName taskOwnerQName = new javax.xml.namespace.QName("", "taskOwner");
    private static final javax.xml.namespace.QName taskScheduledTimeQName = new javax.xml.namespace.QName("", "taskScheduledTime");
    private static final javax.xml.namespace.QName taskStartTimeQName = new javax.xml.namespace.QName("", "taskStartTime");
    private static final javax.xml.namespace.QName taskStatusQName = new javax.xml.namespace.QName("", "taskStatus");
    private static final javax.xml.namespace.QName taskStatusMessageQName = new javax.xml.namespace.QName("", "taskStatusMessage");
    private static final javax.xml.namespace.QName taskTypeQName = new javax.xml.namespace.QName("", "taskType");

    public TaskStatus_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public TaskStatus_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Both fields remain null until this runs, and doSerialize or doDeserialize would then throw
     * NullPointerException. A registry entry that is not a CombinedSerializer fails the cast here.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          java.lang.String.class, stringTypeQName);
        dateTimeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          com.jalnorex.prospect.api.common.DateTime.class, dateTimeTypeQName);
    }

    /**
     * Children are matched one by one in a fixed order, and each block consumes its child only if
     * the reader is on that child's start tag. For example, with input jobId, taskOwner: jobId is
     * read, the taskEndTime and taskId checks fail, and taskOwner is read. With input taskId,
     * jobId: taskId is read, but jobId stays unread, so the END check at the end fails.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor.TaskStatus instance = new com.jalnorex.prospect.api.statusmonitor.TaskStatus();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
    
        // reader is on the element denoting the java type, so advance one element
        reader.nextElementContent();
        elementName = reader.getName();

        // deserialize jobId
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(jobIdQName)) {
            // Null results are stored as is; every member here is an object type, so no null check
            // is needed.
            member = (java.lang.Object)stringSerializer.deserialize(jobIdQName, reader, context);
            instance.setJobId((java.lang.String)member);
            // Advances past the consumed child so that the next block sees the following sibling
            // or the parent's end tag.
            reader.nextElementContent();
        }

        // deserialize taskEndTime
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskEndTimeQName)) {
            member = (java.lang.Object)dateTimeSerializer.deserialize(taskEndTimeQName, reader, context);
            // The cast picks the DateTime overload of the setter, so the value is stored without
            // going through the java.util.Date conversion.
            instance.setTaskEndTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }

        // deserialize taskId
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskIdQName)) {
            member = (java.lang.Object)stringSerializer.deserialize(taskIdQName, reader, context);
            instance.setTaskId((java.lang.String)member);
            reader.nextElementContent();
        }

        // deserialize taskOwner
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskOwnerQName)) {
            member = (java.lang.Object)stringSerializer.deserialize(taskOwnerQName, reader, context);
            instance.setTaskOwner((java.lang.String)member);
            reader.nextElementContent();
        }

        // deserialize taskScheduledTime
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskScheduledTimeQName)) {
            member = (java.lang.Object)dateTimeSerializer.deserialize(taskScheduledTimeQName, reader, context);
            instance.setTaskScheduledTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }

        // deserialize taskStartTime
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskStartTimeQName)) {
            member = (java.lang.Object)dateTimeSerializer.deserialize(taskStartTimeQName, reader, context);
            instance.setTaskStartTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }

        // deserialize taskStatus
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskStatusQName)) {
            member = (java.lang.Object)stringSerializer.deserialize(taskStatusQName, reader, context);
            instance.setTaskStatus((java.lang.String)member);
            reader.nextElementContent();
        }

        // deserialize taskStatusMessage
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskStatusMessageQName)) {
            member = (java.lang.Object)stringSerializer.deserialize(taskStatusMessageQName, reader, context);
            instance.setTaskStatusMessage((java.lang.String)member);
            reader.nextElementContent();
        }

        // deserialize taskType
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskTypeQName)) {
            member = (java.lang.Object)stringSerializer.deserialize(taskTypeQName, reader, context);
            instance.setTaskType((java.lang.String)member);
            reader.nextElementContent();
        }

        // reader should now be on the end element
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * TaskStatus has no XML attributes, so this method only casts; a wrong object type throws
     * ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.TaskStatus instance = (com.jalnorex.prospect.api.statusmonitor.TaskStatus)obj;
    }

    /**
     * Writes all nine members unconditionally, in the order doDeserialize expects. Any change to
     * the order here must also be made there, or written elements will not read back.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.TaskStatus instance = (com.jalnorex.prospect.api.statusmonitor.TaskStatus)obj;

        stringSerializer.serialize(instance.getJobId(), jobIdQName, null, writer, context);
        dateTimeSerializer.serialize(instance.getTaskEndTime(), taskEndTimeQName, null, writer, context);
        stringSerializer.serialize(instance.getTaskId(), taskIdQName, null, writer, context);
        stringSerializer.serialize(instance.getTaskOwner(), taskOwnerQName, null, writer, context);
        dateTimeSerializer.serialize(instance.getTaskScheduledTime(), taskScheduledTimeQName, null, writer, context);
        dateTimeSerializer.serialize(instance.getTaskStartTime(), taskStartTimeQName, null, writer, context);
        stringSerializer.serialize(instance.getTaskStatus(), taskStatusQName, null, writer, context);
        stringSerializer.serialize(instance.getTaskStatusMessage(), taskStatusMessageQName, null, writer, context);
        stringSerializer.serialize(instance.getTaskType(), taskTypeQName, null, writer, context);
    }

}
