/*
 * Converts StatusCodeLookup beans to and from literal XML, with one child element per status code.
 * initialize must run before either direction, because it fetches from the registry the single
 * string serializer that every member uses. doDeserialize reads the ten elements in alphabetical
 * order of element name, each one optional. doSerialize writes all ten in that same order. The
 * static stringClass cache and the loadClass helper supply the String class to initialize.
 */
package com.jalnorex.prospect.api.statusmonitor;

public class StatusCodeLookup_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Element names carry an empty namespace URI and must match exactly, namespace included, for a
     * member to be read.
     */
    private static final javax.xml.namespace.QName ns1_activeCode_QNAME = new javax.xml.namespace.QName("", "activeCode");
    /**
     * XML Schema string type, which all ten members use.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * The only member serializer. It is null until initialize runs, so serializing or
     * deserializing before that throws a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_deletedCode_QNAME = new javax.xml.namespace.QName("", "deletedCode");
    private static final javax.xml.namespace.QName ns1_doneCode_QNAME = new javax.xml.namespace.QName("", "doneCode");
    private static final javax.xml.namespace.QName ns1_failedCode_QNAME = new javax.xml.namespace.QName("", "failedCode");
    private static final javax.xml.namespace.QName ns1_interruptedCode_QNAME = new javax.xml.namespace.QName("", "interruptedCode");
    private static final javax.xml.namespace.QName ns1_pendingCode_QNAME = new javax.xml.namespace.QName("", "pendingCode");
    private static final javax.xml.namespace.QName ns1_runningCode_QNAME = new javax.xml.namespace.QName("", "runningCode");
    private static final javax.xml.namespace.QName ns1_scheduledCode_QNAME = new javax.xml.namespace.QName("", "scheduledCode");
    private static final javax.xml.namespace.QName ns1_startedCode_QNAME = new javax.xml.namespace.QName("", "startedCode");
    private static final javax.xml.namespace.QName ns1_waitingCode_QNAME = new javax.xml.namespace.QName("", "waitingCode");
    
    public StatusCodeLookup_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }
    
    public StatusCodeLookup_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        // The base class receives true as its second argument whichever constructor runs.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
        // Looks the serializer up by Java class plus XML type. String is loaded by name the first
        // time and taken from the static cache afterwards.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
    }
    
    /**
     * Starts on the StatusCodeLookup start tag and ends on its end tag. Each block tests only the
     * current element, so members may be left out but must stay in alphabetical order. Example:
     * with doneCode followed by activeCode, the third block reads doneCode. activeCode then
     * matches no later block, and the end check fails.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup instance = new com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup();
        java.lang.Object member=null;
        
        // Steps onto the first child. For an empty element it steps onto the end tag, which yields
        // a bean whose codes are all null.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_activeCode_QNAME)) {
            // The string serializer reads the whole child element, and the following
            // nextElementContent advances to the next sibling or to the closing tag.
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_activeCode_QNAME, reader, context);
            
            // Whatever the string serializer returns, null included, is stored as is. There is no
            // null check here, unlike for an int member.
            instance.setActiveCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_deletedCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_deletedCode_QNAME, reader, context);
            
            instance.setDeletedCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_doneCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_doneCode_QNAME, reader, context);
            
            instance.setDoneCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_failedCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_failedCode_QNAME, reader, context);
            
            instance.setFailedCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_interruptedCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_interruptedCode_QNAME, reader, context);
            
            instance.setInterruptedCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_pendingCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_pendingCode_QNAME, reader, context);
            
            instance.setPendingCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_runningCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_runningCode_QNAME, reader, context);
            
            instance.setRunningCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_scheduledCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_scheduledCode_QNAME, reader, context);
            
            instance.setScheduledCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_startedCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_startedCode_QNAME, reader, context);
            
            instance.setStartedCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        // The last element in the order. After it, only the end tag is accepted.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1_waitingCode_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_waitingCode_QNAME, reader, context);
            
            instance.setWaitingCode((java.lang.String)member);
            reader.nextElementContent();
        }
        
        // An unrecognised or misplaced element leaves the reader on a start tag here, so this
        // check fails instead of the element being ignored.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    /**
     * No attributes are written. The cast only makes an argument of the wrong type fail with a
     * ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup instance = (com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup)obj;
    }
    
    /**
     * Emits every code, unset ones included, in the same alphabetical order that doDeserialize
     * expects. A new member must go into both methods at the same position.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup instance = (com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup)obj;
        
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getActiveCode(), ns1_activeCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDeletedCode(), ns1_deletedCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDoneCode(), ns1_doneCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getFailedCode(), ns1_failedCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getInterruptedCode(), ns1_interruptedCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getPendingCode(), ns1_pendingCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getRunningCode(), ns1_runningCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getScheduledCode(), ns1_scheduledCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getStartedCode(), ns1_startedCode_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getWaitingCode(), ns1_waitingCode_QNAME, null, writer, context);
    }
    /**
     * Filled on first use by initialize and shared across all instances.
     */
    static java.lang.Class stringClass;
    
    /**
     * A missing class becomes a NoClassDefFoundError carrying the original message, so the failure
     * is unchecked.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
