/*
 * Converts TaskSearchCriteria objects to and from literal XML with eight child elements in a fixed
 * order: matchType, jobIdCriteria, ownerNameCriteria, taskEndTimeCriteria, taskIdCriteria,
 * taskScheduledTimeCriteria, taskStartTimeCriteria, taskTypeCriteria. initialize must run first,
 * because it fetches from the type-mapping registry the four serializers that the other methods
 * delegate to, and those fields are null until then. doSerialize writes the children in that order
 * and doDeserialize demands exactly the same order, so the two sequences must be changed together.
 * The member serializers are shared by type: integer criteria for the job and task ids, time
 * criteria for three fields, and string-set criteria for two.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class TaskSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Child element names are built with an empty namespace, so doDeserialize accepts only
     * unqualified element names; a child in any namespace fails the equals test.
     */
    private static final javax.xml.namespace.QName matchTypeQName =
        new javax.xml.namespace.QName("", "matchType");
    /**
     * XML Schema int type, used only as the registry lookup key for intSerializer.
     */
    private static final javax.xml.namespace.QName intTypeQName =
        SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serializer for the matchType value; null until initialize runs.
     */
    private CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName jobIdCriteriaQName =
        new javax.xml.namespace.QName("", "jobIdCriteria");
    /**
     * The type names in the common-API namespace serve only as registry lookup keys in initialize;
     * the element names read and written are the empty-namespace QNames.
     */
    private static final javax.xml.namespace.QName integerSearchCriteriaTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    /**
     * Shared by jobIdCriteria and taskIdCriteria, which are both read and written as
     * IntegerSearchCriteria.
     */
    private CombinedSerializer integerSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName ownerNameCriteriaQName =
        new javax.xml.namespace.QName("", "ownerNameCriteria");
    private static final javax.xml.namespace.QName stringSetSearchCriteriaTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringSetSearchCriteria");
    /**
     * Shared by ownerNameCriteria and taskTypeCriteria.
     */
    private CombinedSerializer stringSetSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName taskEndTimeCriteriaQName =
        new javax.xml.namespace.QName("", "taskEndTimeCriteria");
    private static final javax.xml.namespace.QName timeSearchCriteriaTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    /**
     * Shared by the end, scheduled and start time criteria.
     */
    private CombinedSerializer timeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName taskIdCriteriaQName =
        new javax.xml.namespace.QName("", "taskIdCriteria");
    private static final javax.xml.namespace.QName taskScheduledTimeCriteriaQName =
        new javax.xml.namespace.QName("", "taskScheduledTimeCriteria");
    private static final javax.xml.namespace.QName taskStartTimeCriteriaQName =
        new javax.xml.namespace.QName("", "taskStartTimeCriteria");
    private static final javax.xml.namespace.QName taskTypeCriteriaQName =
        new javax.xml.namespace.QName("", "taskTypeCriteria");

    /**
     * Delegates with encodeType set to false.
     */
    public TaskSearchCriteria_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TaskSearchCriteria_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle, 
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each member serializer by an empty-string key, the Java class and the schema type.
     * The three criteria classes are loaded by name once and cached in static fields, and a
     * missing class surfaces as NoClassDefFoundError from classForName. The casts to
     * CombinedSerializer throw ClassCastException if the registry returns another kind of
     * serializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (
            CombinedSerializer)registry.getSerializer(
                "", 
                int.class,
                intTypeQName);
        integerSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            (integerSearchCriteriaClass == null) ? (integerSearchCriteriaClass = classForName("com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria")) : integerSearchCriteriaClass,
            integerSearchCriteriaTypeQName);
        stringSetSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            (stringSetSearchCriteriaClass == null) ? (stringSetSearchCriteriaClass = classForName("com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria")) : stringSetSearchCriteriaClass,
            stringSetSearchCriteriaTypeQName);
        timeSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            (timeSearchCriteriaClass == null) ? (timeSearchCriteriaClass = classForName("com.jalnorex.soap.prospect.api.common.TimeSearchCriteria")) : timeSearchCriteriaClass,
            timeSearchCriteriaTypeQName);
    }

    /**
     * Reads the children one at a time in fixed order. Each step advances the reader, checks that
     * it is on a start tag, and checks the tag name. If the reader is not on a start tag, for
     * instance because the parent ends early, the step raises literal.expectedElementName. A wrong
     * name raises literal.unexpectedElementName with the expected and found names. Example:
     * children matchType, jobIdCriteria, taskEndTimeCriteria fail at the third step with
     * {ownerNameCriteria, taskEndTimeCriteria}, since no child may be skipped or reordered.
     */
    public java.lang.Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        TaskSearchCriteria instance = new TaskSearchCriteria();
        java.lang.Object member=null;
        QName elementQName;
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(matchTypeQName)) {
                // matchType is a primitive int in the bean, so a null from the int serializer is
                // rejected here instead of failing with a NullPointerException when unboxed.
                member = intSerializer.deserialize(matchTypeQName, reader, 
                    context);
                if (member == null) throw new DeserializationException(
                    "literal.unexpectedNull");
                instance.setMatchType(((java.lang.Integer)member).intValue());
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {matchTypeQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(jobIdCriteriaQName)) {
                // No null check on this member: whatever the nested serializer returns, null
                // included, is stored as is.
                instance.setJobIdCriteria((com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria)integerSearchCriteriaSerializer.deserialize(jobIdCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {jobIdCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(ownerNameCriteriaQName)) {
                instance.setOwnerNameCriteria((com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(ownerNameCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {ownerNameCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(taskEndTimeCriteriaQName)) {
                instance.setTaskEndTimeCriteria((com.jalnorex.soap.prospect.api.common.TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(taskEndTimeCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {taskEndTimeCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(taskIdCriteriaQName)) {
                instance.setTaskIdCriteria((com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria)integerSearchCriteriaSerializer.deserialize(taskIdCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {taskIdCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(taskScheduledTimeCriteriaQName)) {
                instance.setTaskScheduledTimeCriteria((com.jalnorex.soap.prospect.api.common.TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(taskScheduledTimeCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {taskScheduledTimeCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(taskStartTimeCriteriaQName)) {
                instance.setTaskStartTimeCriteria((com.jalnorex.soap.prospect.api.common.TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(taskStartTimeCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {taskStartTimeCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(taskTypeCriteriaQName)) {
                instance.setTaskTypeCriteria((com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(taskTypeCriteriaQName, reader, 
                    context));
            } else throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {taskTypeCriteriaQName, reader.getName()});
        } else throw new DeserializationException(
            "literal.expectedElementName", reader.getName().toString());

        // After the eighth child the next event must be the parent's end tag; any extra trailing
        // child makes verifyReaderState fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * TaskSearchCriteria carries no XML attributes, so nothing is written; the cast still throws
     * ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(
        java.lang.Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        TaskSearchCriteria instance = (TaskSearchCriteria)obj;
    }

    /**
     * Writes all eight children in the same order doDeserialize reads them. Null member objects
     * are handed to the nested serializers unchanged, and those serializers decide how to write
     * them.
     */
    public void doSerialize(
        java.lang.Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        TaskSearchCriteria instance = (TaskSearchCriteria)obj;
        if (new java.lang.Integer(instance.getMatchType()) == null) throw new SerializationException(
            "literal.unexpectedNull");
        // The primitive is boxed so that the int serializer can take it as an Object.
        intSerializer.serialize(new java.lang.Integer(instance.getMatchType()),
            matchTypeQName, 
            null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getJobIdCriteria(), 
            jobIdCriteriaQName, 
            null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getOwnerNameCriteria(), 
            ownerNameCriteriaQName, 
            null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskEndTimeCriteria(), 
            taskEndTimeCriteriaQName, 
            null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getTaskIdCriteria(), 
            taskIdCriteriaQName, 
            null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskScheduledTimeCriteria(), 
            taskScheduledTimeCriteriaQName, 
            null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskStartTimeCriteria(), 
            taskStartTimeCriteriaQName, 
            null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getTaskTypeCriteria(), 
            taskTypeCriteriaQName, 
            null, writer, context);
    }

    /**
     * Class caches shared by all instances of this serializer; filled by the first initialize call
     * and reused afterwards.
     */
    static Class integerSearchCriteriaClass;

    static Class stringSetSearchCriteriaClass;

    static Class timeSearchCriteriaClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the message,
     * so a missing class is reported as an Error.
     */
    static Class classForName(
    String name) {
        try {
            return (Class.forName(name));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
