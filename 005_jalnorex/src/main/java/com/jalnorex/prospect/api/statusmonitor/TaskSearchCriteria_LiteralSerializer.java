/*
 * Converts TaskSearchCriteria objects to and from literal XML elements whose eight unqualified
 * children are matchType, jobIdCriteria, ownerNameCriteria, taskEndTimeCriteria, taskIdCriteria,
 * taskScheduledTimeCriteria, taskStartTimeCriteria and taskTypeCriteria. initialize looks up one
 * delegate serializer per child type from the registry, and both doSerialize and doDeserialize
 * depend on those delegates, so initialize must run first. doSerialize writes every child in the
 * fixed order above. doDeserialize reads them back in the same order, treats each as optional, and
 * ends by requiring the reader to sit on the parent's end tag.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class TaskSearchCriteria_LiteralSerializer
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable {

    
    /**
     * Child names use the empty namespace, so children must be unqualified; QName.equals compares
     * namespace and local part, so a namespaced child never matches.
     */
    private static final javax.xml.namespace.QName matchTypeQName = new javax.xml.namespace.QName("", "matchType");
    private static final javax.xml.namespace.QName intTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * This field and the other serializer fields stay null until initialize runs; calling
     * doSerialize or doDeserialize before that throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName jobIdCriteriaQName = new javax.xml.namespace.QName("", "jobIdCriteria");
    private static final javax.xml.namespace.QName integerSearchCriteriaTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    /**
     * Shared by jobIdCriteria and taskIdCriteria, because both have the IntegerSearchCriteria
     * type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer integerSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName ownerNameCriteriaQName = new javax.xml.namespace.QName("", "ownerNameCriteria");
    private static final javax.xml.namespace.QName stringSetSearchCriteriaTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringSetSearchCriteria");
    /**
     * Shared by ownerNameCriteria and taskTypeCriteria.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSetSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName taskEndTimeCriteriaQName = new javax.xml.namespace.QName("", "taskEndTimeCriteria");
    private static final javax.xml.namespace.QName timeSearchCriteriaTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    /**
     * Shared by the three time criteria: end, scheduled and start.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer timeSearchCriteriaSerializer;
    private static final javax.xml.namespace.QName taskIdCriteriaQName = new javax.xml.namespace.QName("", "taskIdCriteria");
    private static final javax.xml.namespace.QName taskScheduledTimeCriteriaQName = new javax.xml.namespace.QName("", "taskScheduledTimeCriteria");
    private static final javax.xml.namespace.QName taskStartTimeCriteriaQName = new javax.xml.namespace.QName("", "taskStartTimeCriteria");
    private static final javax.xml.namespace.QName taskTypeCriteriaQName = new javax.xml.namespace.QName("", "taskTypeCriteria");

    public TaskSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public TaskSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Each delegate is looked up by its Java class and schema type QName. The cast to
     * CombinedSerializer gives access to the serialize and deserialize overloads that take an
     * element name. A registry entry of another type fails here with ClassCastException.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          int.class, intTypeQName);
        integerSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          com.jalnorex.prospect.api.common.IntegerSearchCriteria.class, integerSearchCriteriaTypeQName);
        stringSetSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          com.jalnorex.prospect.api.common.StringSetSearchCriteria.class, stringSetSearchCriteriaTypeQName);
        timeSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
          com.jalnorex.prospect.api.common.TimeSearchCriteria.class, timeSearchCriteriaTypeQName);
    }

    /**
     * Each block reads a child only when the reader is on that child's start tag, so missing
     * children are skipped and their setters are never called. Children must still appear in this
     * order. For example, if taskIdCriteria comes before jobIdCriteria, taskIdCriteria is read
     * first. jobIdCriteria is then never checked again, so the reader stays on its start tag and
     * the final END check fails.
     */
    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria instance = new com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
    
        // reader is on the element denoting the java type, so advance one element
        reader.nextElementContent();
        elementName = reader.getName();

        // deserialize matchType
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(matchTypeQName)) {
            // matchType goes through the int serializer and comes back boxed as an Integer.
            member = (java.lang.Object)intSerializer.deserialize(matchTypeQName, reader, context);
            // A null result cannot be stored in an int. It is rejected here with a
            // DeserializationException instead of failing later with a NullPointerException during
            // unboxing.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setMatchType(((java.lang.Integer)member).intValue());
            // Steps past the consumed child to the next sibling or to the parent's end tag, which
            // is where the next block's check expects the reader to be.
            reader.nextElementContent();
        }

        // deserialize jobIdCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(jobIdCriteriaQName)) {
            member = (java.lang.Object)integerSearchCriteriaSerializer.deserialize(jobIdCriteriaQName, reader, context);
            // Unlike matchType, object members accept a null result and store it unchanged.
            instance.setJobIdCriteria((com.jalnorex.prospect.api.common.IntegerSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize ownerNameCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(ownerNameCriteriaQName)) {
            member = (java.lang.Object)stringSetSearchCriteriaSerializer.deserialize(ownerNameCriteriaQName, reader, context);
            instance.setOwnerNameCriteria((com.jalnorex.prospect.api.common.StringSetSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize taskEndTimeCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskEndTimeCriteriaQName)) {
            member = (java.lang.Object)timeSearchCriteriaSerializer.deserialize(taskEndTimeCriteriaQName, reader, context);
            instance.setTaskEndTimeCriteria((com.jalnorex.prospect.api.common.TimeSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize taskIdCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskIdCriteriaQName)) {
            member = (java.lang.Object)integerSearchCriteriaSerializer.deserialize(taskIdCriteriaQName, reader, context);
            instance.setTaskIdCriteria((com.jalnorex.prospect.api.common.IntegerSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize taskScheduledTimeCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskScheduledTimeCriteriaQName)) {
            member = (java.lang.Object)timeSearchCriteriaSerializer.deserialize(taskScheduledTimeCriteriaQName, reader, context);
            instance.setTaskScheduledTimeCriteria((com.jalnorex.prospect.api.common.TimeSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize taskStartTimeCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskStartTimeCriteriaQName)) {
            member = (java.lang.Object)timeSearchCriteriaSerializer.deserialize(taskStartTimeCriteriaQName, reader, context);
            instance.setTaskStartTimeCriteria((com.jalnorex.prospect.api.common.TimeSearchCriteria)member);
            reader.nextElementContent();
        }

        // deserialize taskTypeCriteria
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START 
            && elementName.equals(taskTypeCriteriaQName)) {
            member = (java.lang.Object)stringSetSearchCriteriaSerializer.deserialize(taskTypeCriteriaQName, reader, context);
            instance.setTaskTypeCriteria((com.jalnorex.prospect.api.common.StringSetSearchCriteria)member);
            reader.nextElementContent();
        }

        // reader should now be on the end element
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * The type has no attributes to write, so this method only casts the object; a wrong object
     * type throws ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria instance = (com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria)obj;
    }

    /**
     * Writes all eight children unconditionally, in the same order doDeserialize reads them.
     * Reordering these calls would stop serialized output from reading back.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria instance = (com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria)obj;

        // The int is boxed because the delegate's serialize method takes an Object.
        intSerializer.serialize(new java.lang.Integer(instance.getMatchType()), matchTypeQName, null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getJobIdCriteria(), jobIdCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getOwnerNameCriteria(), ownerNameCriteriaQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskEndTimeCriteria(), taskEndTimeCriteriaQName, null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getTaskIdCriteria(), taskIdCriteriaQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskScheduledTimeCriteria(), taskScheduledTimeCriteriaQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getTaskStartTimeCriteria(), taskStartTimeCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getTaskTypeCriteria(), taskTypeCriteriaQName, null, writer, context);
    }

}
