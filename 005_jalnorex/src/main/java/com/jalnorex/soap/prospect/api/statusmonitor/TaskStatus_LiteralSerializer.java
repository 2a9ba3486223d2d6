/*
 * Converts TaskStatus objects to and from literal XML for the JAX-RPC runtime, using nine child
 * elements in a fixed order. initialize must run before any serialize or deserialize call, because
 * it fetches the string and DateTime serializers from the registry and stores them in fields that
 * would otherwise stay null. doDeserialize walks the reader one child at a time, hands each child
 * to the matching delegate and sets the result on a new TaskStatus. doSerialize writes the
 * getters' values in the same order, so its output can be read back by doDeserialize.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class TaskStatus_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names use the empty namespace, so they are unqualified. An element with the
     * right local name in any other namespace fails the equals check in doDeserialize.
     */
    private static final QName jobIdQName = new QName("", "jobId");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One delegate is shared by all six string members: jobId, taskId, taskOwner, taskStatus,
     * taskStatusMessage and taskType. It stays null until initialize has run.
     */
    private CombinedSerializer stringSerializer;
    private static final QName taskEndTimeQName = new QName("", "taskEndTime");
    /**
     * Unlike the element names, the schema type used to look up the DateTime delegate carries a
     * namespace, so the registry key must match it exactly.
     */
    private static final QName dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Shared by the three time members: taskEndTime, taskScheduledTime and taskStartTime.
     */
    private CombinedSerializer dateTimeSerializer;
    private static final QName taskIdQName = new QName("", "taskId");
    private static final QName taskOwnerQName = new QName("", "taskOwner");
    private static final QName taskScheduledTimeQName = new QName("", "taskScheduledTime");
    private static final QName taskStartTimeQName = new QName("", "taskStartTime");
    private static final QName taskStatusQName = new QName("", "taskStatus");
    private static final QName taskStatusMessageQName = new QName("", "taskStatusMessage");
    private static final QName taskTypeQName = new QName("", "taskType");
    
    public TaskStatus_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public TaskStatus_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The result is cast to CombinedSerializer because both doDeserialize and doSerialize call
        // its deserialize and serialize methods. A registry entry of another kind fails here with
        // a ClassCastException, and any lookup failure propagates out of initialize.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, stringTypeQName);
        dateTimeSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.prospect.api.common.DateTime.class, dateTimeTypeQName);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // A fresh instance is filled one setter at a time. Nothing is returned until all nine
        // children and the closing tag have been read, so a failure partway through discards the
        // partial object.
        TaskStatus instance = new TaskStatus();
        Object member=null;
        QName elementName;

        // Each of the nine steps repeats the same pattern: advance to the next element event,
        // require a start tag, check its name, then delegate. If the parent closes early, the
        // reader reports END and the state check throws expectedElementName. For example, input
        // with only jobId and taskEndTime fails at the third step.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        // Order is strict and no child is optional. If taskId arrives where taskEndTime is
        // expected, the second step throws unexpectedElementName with taskEndTime as the expected
        // name and taskId as the actual one.
        if (elementName.equals(jobIdQName)) {
        // The next step calls nextElementContent again and expects the following sibling's start
        // tag. It therefore relies on the delegate having consumed this element through its end
        // tag.
        instance.setJobId((String)stringSerializer.deserialize(jobIdQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {jobIdQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskEndTimeQName)) {
        // The Object returned by the delegate is cast to DateTime. This matches the class used to
        // look the delegate up in initialize.
        instance.setTaskEndTime((DateTime)dateTimeSerializer.deserialize(taskEndTimeQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskEndTimeQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskIdQName)) {
        instance.setTaskId((String)stringSerializer.deserialize(taskIdQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskIdQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskOwnerQName)) {
        instance.setTaskOwner((String)stringSerializer.deserialize(taskOwnerQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskOwnerQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskScheduledTimeQName)) {
        instance.setTaskScheduledTime((DateTime)dateTimeSerializer.deserialize(taskScheduledTimeQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskScheduledTimeQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskStartTimeQName)) {
        instance.setTaskStartTime((DateTime)dateTimeSerializer.deserialize(taskStartTimeQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskStartTimeQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskStatusQName)) {
        // taskStatus is read as a plain string, so no check on allowed values is made here.
        instance.setTaskStatus((String)stringSerializer.deserialize(taskStatusQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskStatusQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskStatusMessageQName)) {
        instance.setTaskStatusMessage((String)stringSerializer.deserialize(taskStatusMessageQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskStatusMessageQName, reader.getName()});

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(taskTypeQName)) {
        instance.setTaskType((String)stringSerializer.deserialize(taskTypeQName, reader, context));
        }
        else
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] {taskTypeQName, reader.getName()});

        // After the ninth child, the next event must be the parent's end tag. A tenth child, or
        // any extra element, makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return ((Object)instance);
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        TaskStatus instance = (TaskStatus)obj;

        }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        TaskStatus instance = (TaskStatus)obj;

        // The write order must stay identical to the read order in doDeserialize. Reordering one
        // side alone makes doDeserialize reject this output with unexpectedElementName. Each value
        // goes to the delegate chosen for its type, under its unqualified element name.
        stringSerializer.serialize(instance.getJobId(), jobIdQName, null, writer, context);
            dateTimeSerializer.serialize(instance.getTaskEndTime(), taskEndTimeQName, null, writer, context);
            stringSerializer.serialize(instance.getTaskId(), taskIdQName, null, writer, context);
            stringSerializer.serialize(instance.getTaskOwner(), taskOwnerQName, null, writer, context);
            // The time members are not written as one group: taskEndTime comes second, while
            // taskScheduledTime and taskStartTime come fifth and sixth. This keeps the element
            // order identical to the read order in doDeserialize.
            dateTimeSerializer.serialize(instance.getTaskScheduledTime(), taskScheduledTimeQName, null, writer, context);
            dateTimeSerializer.serialize(instance.getTaskStartTime(), taskStartTimeQName, null, writer, context);
            stringSerializer.serialize(instance.getTaskStatus(), taskStatusQName, null, writer, context);
            stringSerializer.serialize(instance.getTaskStatusMessage(), taskStatusMessageQName, null, writer, context);
            stringSerializer.serialize(instance.getTaskType(), taskTypeQName, null, writer, context);
        }
}
