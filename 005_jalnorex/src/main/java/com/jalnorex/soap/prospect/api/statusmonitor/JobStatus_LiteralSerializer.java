/*
 * Reads and writes a JobStatus as a fixed, ordered sequence of ten unqualified child elements:
 * three DateTime, six strings and one int. initialize must run first, since it fetches the three
 * element serializers from the registry that both directions depend on. Deserialization is a
 * strict nested chain: every element must appear, in order, with its exact name, or a
 * DeserializationException reports what was expected and what was found, so no element can be
 * skipped or reordered. Serialization writes the same ten elements in the same order, which keeps
 * doSerialize output acceptable to doDeserialize.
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
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class JobStatus_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * All child element names use an empty namespace, so they match only unqualified elements.
     */
    private static final QName ns1_jobEndTime_QNAME = new QName("", "jobEndTime");
    private static final QName ns7_DateTime_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * One DateTime serializer is shared by jobEndTime, jobScheduledTime and jobStartTime.
     */
    private CombinedSerializer ns7_myDateTime_LiteralSerializer;
    private static final QName ns1_jobId_QNAME = new QName("", "jobId");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string serializer is shared by the six string elements: jobId, jobName, jobOwner,
     * jobStatus, jobStatusMessage and jobType.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final QName ns1_jobName_QNAME = new QName("", "jobName");
    private static final QName ns1_jobOwner_QNAME = new QName("", "jobOwner");
    private static final QName ns1_jobScheduledTime_QNAME = new QName("", "jobScheduledTime");
    private static final QName ns1_jobStartTime_QNAME = new QName("", "jobStartTime");
    private static final QName ns1_jobStatus_QNAME = new QName("", "jobStatus");
    private static final QName ns1_jobStatusMessage_QNAME = new QName("", "jobStatusMessage");
    private static final QName ns1_jobType_QNAME = new QName("", "jobType");
    private static final QName ns1_numberOfTasks_QNAME = new QName("", "numberOfTasks");
    private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Serializer for numberOfTasks; its deserialize result is a boxed Integer, which is checked
     * for null before unboxing.
     */
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    
    public JobStatus_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    } 
    
    public JobStatus_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    } 
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The DateTime and String classes are resolved once and kept in the static caches below;
        // the int serializer uses int.class directly, so no lookup is needed for it.
        ns7_myDateTime_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", _myDateTime_TYPE == null ? (_myDateTime_TYPE = classForName("com.jalnorex.soap.prospect.api.common.DateTime")) : _myDateTime_TYPE, ns7_DateTime_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", _myString_TYPE == null ? (_myString_TYPE = classForName("java.lang.String")) : _myString_TYPE, ns2_string_TYPE_QNAME);
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("", int.class, ns2_int_TYPE_QNAME);
    }
    
    /**
     * Fills a fresh JobStatus one element at a time; if any check fails, the partly filled
     * instance is dropped and an exception propagates instead.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        JobStatus instance = new JobStatus();
        Object member = null;
        QName elementName;
        // Moves from the JobStatus start tag to its first child, which must be jobEndTime.
        reader.nextElementContent();
        elementName = reader.getName();
        int state = reader.getState();
        // Each nesting level handles one element: it deserializes it, stores it, advances, and
        // then tests the next name. A failed test falls to that level's else branch, which reports
        // unexpectedElementName with the expected and actual names when another element starts, or
        // expectedElementName when the reader is on an end tag. For example, if jobOwner follows
        // jobId directly, the jobName test sees a START state and reports jobName as expected and
        // jobOwner as found.
        if (state == XMLReader.START && elementName.equals(ns1_jobEndTime_QNAME)) {
            member = (DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobEndTime_QNAME, reader, context);
            instance.setJobEndTime((DateTime)member);
            // Advances to the next sibling so the following test sees the element after
            // jobEndTime.
            reader.nextElementContent();
            elementName = reader.getName();
            state = reader.getState();
            if (state == XMLReader.START && elementName.equals(ns1_jobId_QNAME)) {
                member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobId_QNAME, reader, context);
                instance.setJobId((String)member);
                reader.nextElementContent();
                elementName = reader.getName();
                state = reader.getState();
                if (state == XMLReader.START && elementName.equals(ns1_jobName_QNAME)) {
                    member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobName_QNAME, reader, context);
                    instance.setJobName((String)member);
                    reader.nextElementContent();
                    elementName = reader.getName();
                    state = reader.getState();
                    if (state == XMLReader.START && elementName.equals(ns1_jobOwner_QNAME)) {
                        member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobOwner_QNAME, reader, context);
                        instance.setJobOwner((String)member);
                        reader.nextElementContent();
                        elementName = reader.getName();
                        state = reader.getState();
                        if (state == XMLReader.START && elementName.equals(ns1_jobScheduledTime_QNAME)) {
                            member = (DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobScheduledTime_QNAME, reader, context);
                            instance.setJobScheduledTime((DateTime)member);
                            reader.nextElementContent();
                            elementName = reader.getName();
                            state = reader.getState();
                            if (state == XMLReader.START && elementName.equals(ns1_jobStartTime_QNAME)) {
                                member = (DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobStartTime_QNAME, reader, context);
                                instance.setJobStartTime((DateTime)member);
                                reader.nextElementContent();
                                elementName = reader.getName();
                                state = reader.getState();
                                if (state == XMLReader.START && elementName.equals(ns1_jobStatus_QNAME)) {
                                    member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobStatus_QNAME, reader, context);
                                    instance.setJobStatus((String)member);
                                    reader.nextElementContent();
                                    elementName = reader.getName();
                                    state = reader.getState();
                                    if (state == XMLReader.START && elementName.equals(ns1_jobStatusMessage_QNAME)) {
                                        member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobStatusMessage_QNAME, reader, context);
                                        instance.setJobStatusMessage((String)member);
                                        reader.nextElementContent();
                                        elementName = reader.getName();
                                        state = reader.getState();
                                        if (state == XMLReader.START && elementName.equals(ns1_jobType_QNAME)) {
                                            member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobType_QNAME, reader, context);
                                            instance.setJobType((String)member);
                                            reader.nextElementContent();
                                            elementName = reader.getName();
                                            state = reader.getState();
                                            if (state == XMLReader.START && elementName.equals(ns1_numberOfTasks_QNAME)) {
                                                // The int serializer returns an Object, so the
                                                // result is checked before unboxing.
                                                member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_numberOfTasks_QNAME, reader, context);
                                                // A null cannot be stored in the primitive
                                                // numberOfTasks field, so it is reported as a
                                                // DeserializationException rather than left to fail
                                                // with a NullPointerException on unboxing.
                                                if (member == null) throw new DeserializationException("literal.unexpectedNull");
                                                instance.setNumberOfTasks(((Integer)member).intValue());
                                                reader.nextElementContent();
                                                // After numberOfTasks, only the JobStatus end tag
                                                // may follow; an extra trailing child fails here
                                                // even though all ten fields are already set.
                                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                                return (Object)instance;
                                            } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_numberOfTasks_QNAME, reader.getName()});
                                            else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                        } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobType_QNAME, reader.getName()});
                                        else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                    } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobStatusMessage_QNAME, reader.getName()});
                                    else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobStatus_QNAME, reader.getName()});
                                else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                            } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobStartTime_QNAME, reader.getName()});
                            else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobScheduledTime_QNAME, reader.getName()});
                        else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                    } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobOwner_QNAME, reader.getName()});
                    else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobName_QNAME, reader.getName()});
                else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobId_QNAME, reader.getName()});
            else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        } else if (state == XMLReader.START) throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_jobEndTime_QNAME, reader.getName()});
        else throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }
    
    /**
     * Writes no attributes; every JobStatus field is carried as a child element.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        JobStatus instance = (JobStatus)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        JobStatus instance = (JobStatus)obj;
        // Null fields are passed straight to the element serializers. The order of these calls
        // must stay in step with the nested checks in doDeserialize, or output written here would
        // be rejected on read.
        ns7_myDateTime_LiteralSerializer.serialize((Object)instance.getJobEndTime(), ns1_jobEndTime_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobId(), ns1_jobId_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobName(), ns1_jobName_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobOwner(), ns1_jobOwner_QNAME, null, writer, context);
        ns7_myDateTime_LiteralSerializer.serialize((Object)instance.getJobScheduledTime(), ns1_jobScheduledTime_QNAME, null, writer, context);
        ns7_myDateTime_LiteralSerializer.serialize((Object)instance.getJobStartTime(), ns1_jobStartTime_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobStatus(), ns1_jobStatus_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobStatusMessage(), ns1_jobStatusMessage_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize((Object)instance.getJobType(), ns1_jobType_QNAME, null, writer, context);
        // Boxes the primitive count because the element serializer takes an Object; for example, 5
        // becomes Integer 5.
        Object obj29 = (new Integer(instance.getNumberOfTasks()));
        if (obj29 == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__int__int_Int_Serializer.serialize(obj29, ns1_numberOfTasks_QNAME, null, writer, context);
    }
    
    /**
     * Class caches filled on the first initialize call and shared by all instances of this
     * serializer.
     */
    static Class _myDateTime_TYPE = null;
    static Class _myString_TYPE = null;
    
    /**
     * Turns a missing class into the unchecked NoClassDefFoundError so it can be called inline
     * inside initialize's lookup expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
}
