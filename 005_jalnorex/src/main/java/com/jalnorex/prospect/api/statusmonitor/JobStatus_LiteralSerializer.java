/*
 * Converts JobStatus objects to and from literal XML for the JAX-RPC runtime. initialize must run
 * first. It fetches from the type mapping registry the DateTime, string and int serializers that
 * both directions delegate to, and keeps them in instance fields. doDeserialize walks the child
 * elements of a JobStatus element in one fixed order and fills the bean through its setters.
 * doSerialize writes the same ten elements from the getters in that same order. The static
 * loadClass helper and the two static Class fields supply lazily cached Class objects to
 * initialize.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class JobStatus_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Child element names have an empty namespace URI, so elements are written unqualified.
     * Deserialization compares these QNames with equals, so an element with the same local name in
     * another namespace does not match.
     */
    private static final javax.xml.namespace.QName ns1_jobEndTime_QNAME = new javax.xml.namespace.QName("", "jobEndTime");
    /**
     * XML type of the three DateTime members. Together with the Java class, it selects the
     * serializer in initialize.
     */
    private static final javax.xml.namespace.QName ns7_DateTime_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Shared by jobEndTime, jobScheduledTime and jobStartTime. It stays null until initialize
     * runs, so any serialize or deserialize call before that fails with a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns7_myDateTime_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_jobId_QNAME = new javax.xml.namespace.QName("", "jobId");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Used for the six string members: jobId, jobName, jobOwner, jobStatus, jobStatusMessage and
     * jobType.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_jobName_QNAME = new javax.xml.namespace.QName("", "jobName");
    private static final javax.xml.namespace.QName ns1_jobOwner_QNAME = new javax.xml.namespace.QName("", "jobOwner");
    private static final javax.xml.namespace.QName ns1_jobScheduledTime_QNAME = new javax.xml.namespace.QName("", "jobScheduledTime");
    private static final javax.xml.namespace.QName ns1_jobStartTime_QNAME = new javax.xml.namespace.QName("", "jobStartTime");
    private static final javax.xml.namespace.QName ns1_jobStatus_QNAME = new javax.xml.namespace.QName("", "jobStatus");
    private static final javax.xml.namespace.QName ns1_jobStatusMessage_QNAME = new javax.xml.namespace.QName("", "jobStatusMessage");
    private static final javax.xml.namespace.QName ns1_jobType_QNAME = new javax.xml.namespace.QName("", "jobType");
    private static final javax.xml.namespace.QName ns1_numberOfTasks_QNAME = new javax.xml.namespace.QName("", "numberOfTasks");
    private static final javax.xml.namespace.QName ns2_int_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Handles numberOfTasks, which is a primitive int on the bean and is passed to and from this
     * serializer boxed as an Integer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    
    /**
     * Delegates with encodeType set to false.
     */
    public JobStatus_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public JobStatus_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        // The base class always receives true as its second argument here, whichever constructor
        // is used.
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Each lookup keys on both the Java class and the XML type QName. The Class arguments come
     * from the static caches, and a class is loaded by name only on first use. int needs no
     * loading because int.class is a literal.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        ns7_myDateTime_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (dateTimeClass == null) ? (dateTimeClass = loadClass("com.jalnorex.prospect.api.common.DateTime")) : dateTimeClass, ns7_DateTime_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
        ns2_myns2__int__int_Int_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", int.class, ns2_int_TYPE_QNAME);
    }
    
    /**
     * Expects the reader on the JobStatus start tag and returns with it on the matching end tag.
     * Every member is optional, but the order is fixed: each block checks only the current
     * element, so leaving one out is fine but swapping two is not. Example: if jobName arrives
     * before jobId, the jobId test fails and the jobName block reads jobName. The reader then sits
     * on the jobId start tag, which no later block matches, so the final state check fails.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.JobStatus instance = new com.jalnorex.prospect.api.statusmonitor.JobStatus();
        java.lang.Object member=null;
        
        // Moves from the outer start tag to the first child. For an empty element it lands on the
        // end tag instead, every test below fails, and a bean with no setters called is returned.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobEndTime_QNAME)) {
            // The member serializer consumes the whole child element, and the following
            // nextElementContent steps to the next sibling or to the closing tag.
            member = ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobEndTime_QNAME, reader, context);
            
            instance.setJobEndTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobId_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobId_QNAME, reader, context);
            
            instance.setJobId((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobName_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobName_QNAME, reader, context);
            
            instance.setJobName((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobOwner_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobOwner_QNAME, reader, context);
            
            instance.setJobOwner((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobScheduledTime_QNAME)) {
            member = ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobScheduledTime_QNAME, reader, context);
            
            instance.setJobScheduledTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobStartTime_QNAME)) {
            member = ns7_myDateTime_LiteralSerializer.deserialize(ns1_jobStartTime_QNAME, reader, context);
            
            instance.setJobStartTime((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobStatus_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobStatus_QNAME, reader, context);
            
            instance.setJobStatus((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobStatusMessage_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobStatusMessage_QNAME, reader, context);
            
            instance.setJobStatusMessage((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_jobType_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_jobType_QNAME, reader, context);
            
            instance.setJobType((java.lang.String)member);
            reader.nextElementContent();
        }
        
        // 'numberOfTasks' must not be nil
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_numberOfTasks_QNAME)) {
            member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_numberOfTasks_QNAME, reader, context);
            // A nil value would leave nothing for the primitive setter, so it is rejected with the
            // message key literal.unexpectedNull. If the element is absent altogether, the setter
            // is skipped and numberOfTasks keeps whatever value a new JobStatus starts with.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            
            instance.setNumberOfTasks(((java.lang.Integer)member).intValue());
            reader.nextElementContent();
        }
        
        // An unknown or out-of-order element leaves the reader on a start tag rather than on END,
        // and this check then fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * JobStatus carries no XML attributes. The cast only makes an argument of the wrong type fail
     * with a ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.JobStatus instance = (com.jalnorex.prospect.api.statusmonitor.JobStatus)obj;
    }
    
    /**
     * Writes all ten members unconditionally, in the order doDeserialize reads them. Changing the
     * order in only one of the two methods breaks round trips.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.JobStatus instance = (com.jalnorex.prospect.api.statusmonitor.JobStatus)obj;
        
        ns7_myDateTime_LiteralSerializer.serialize(instance.getJobEndTime(), ns1_jobEndTime_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobId(), ns1_jobId_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobName(), ns1_jobName_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobOwner(), ns1_jobOwner_QNAME, null, writer, context);
        ns7_myDateTime_LiteralSerializer.serialize(instance.getJobScheduledTime(), ns1_jobScheduledTime_QNAME, null, writer, context);
        ns7_myDateTime_LiteralSerializer.serialize(instance.getJobStartTime(), ns1_jobStartTime_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobStatus(), ns1_jobStatus_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobStatusMessage(), ns1_jobStatusMessage_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getJobType(), ns1_jobType_QNAME, null, writer, context);
        // The primitive is boxed because the serializer takes an Object.
        ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer(instance.getNumberOfTasks()), ns1_numberOfTasks_QNAME, null, writer, context);
    }
    /**
     * Filled lazily by initialize through loadClass. Because the fields are static, the loaded
     * class is reused by later serializer instances.
     */
    static java.lang.Class dateTimeClass;
    static java.lang.Class stringClass;
    
    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that carries the original
     * message.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
