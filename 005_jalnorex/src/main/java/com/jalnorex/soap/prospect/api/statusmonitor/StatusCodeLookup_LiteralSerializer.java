/*
 * Converts a StatusCodeLookup to and from literal XML with ten string properties, each carried as
 * an unqualified child element named after its property. initialize must run first, because it
 * gets from the type mapping registry the string serializer that both directions hand every child
 * to. doDeserialize walks the children in one fixed order and requires each one exactly once.
 * doSerialize writes them in that same order, so the two sequences must change together. The
 * static stringClass cache and classForName supply the Class object used as the registry key.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The overridden do methods deal only with the element's attributes and children, and
 * LiteralObjectSerializerBase deals with the element itself.
 */
public class StatusCodeLookup_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable {
    
    //
    // Constants
    //
    private static final javax.xml.namespace.QName activeCodeQName = new QName("", "activeCode");
    /**
     * Schema string type, used only as part of the registry key in initialize; it is not written
     * to the XML.
     */
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Every child name has an empty namespace, and QName equality compares namespace and local
     * part, so a child carrying a namespace would not match and deserialization would throw.
     */
    private static final javax.xml.namespace.QName deletedCodeQName = new QName("", "deletedCode");
    private static final javax.xml.namespace.QName doneCodeQName = new QName("", "doneCode");
    private static final javax.xml.namespace.QName failedCodeQName = new QName("", "failedCode");
    private static final javax.xml.namespace.QName interruptedCodeQName = new QName("", "interruptedCode");
    private static final javax.xml.namespace.QName pendingCodeQName = new QName("", "pendingCode");
    private static final javax.xml.namespace.QName runningCodeQName = new QName("", "runningCode");
    private static final javax.xml.namespace.QName scheduledCodeQName = new QName("", "scheduledCode");
    private static final javax.xml.namespace.QName startedCodeQName = new QName("", "startedCode");
    private static final javax.xml.namespace.QName waitingCodeQName = new QName("", "waitingCode");
    //
    // Instance fields
    //
    private CombinedSerializer stringSerializer;
    
    //
    // Constructors
    //
    public StatusCodeLookup_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Uses false for encodeType and otherwise behaves like the three-argument constructor.
        this(type, encodingStyle, false);
    }
    
    public StatusCodeLookup_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        // The fixed true and the caller's arguments go unchanged to LiteralObjectSerializerBase.
        super(type, true, encodingStyle, encodeType);
    }
    
    //
    // API
    //
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Fetches the serializer registered for java.lang.String and the string schema type under
        // an empty encoding style. Until this runs stringSerializer is null, and every serialize
        // or deserialize call in this class would throw NullPointerException. The cast assumes the
        // registry returns a CombinedSerializer.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass,
            stringTypeQName);
    }
    
    /**
     * Expects the reader on the start tag of the lookup element. Each of the ten blocks below
     * checks that the reader is on a start tag with the expected name, passes that element to
     * stringSerializer, stores the string through the matching setter and advances. Order is
     * strict: if the body holds activeCode then doneCode, the second block finds doneCode where
     * deletedCode is required and throws literal.unexpectedElementName with deletedCode and
     * doneCode as arguments.
     */
    public Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup value = new StatusCodeLookup();
        
        //
        // deserialize children
        //
        String child;
        child = null;
        // Moves from the parent's start tag to its first child, or to its end tag if the body is
        // empty.
        reader.nextElementContent();

        javax.xml.namespace.QName elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        // The reader is on a start tag but with the wrong name, so the child is out of order or
        // misnamed.
        if (elementName.equals(activeCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    activeCodeQName,
                    reader,
                    context);
            value.setActiveCode((String)memberValue);
            // Steps past this child so that the next block sees the following sibling, or the
            // parent's end tag.
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { activeCodeQName, reader.getName()});
        }
        } else {
            // The reader is not on a start tag, for instance because it reached the parent's end
            // tag with fewer than ten children read, so a missing trailing child ends up here.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The same check, read, set and advance pattern repeats for the other nine children; only
        // the QName and the setter change.
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(deletedCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    deletedCodeQName,
                    reader,
                    context);
            value.setDeletedCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { deletedCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(doneCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    doneCodeQName,
                    reader,
                    context);
            value.setDoneCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { doneCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Fourth child; by now activeCode, deletedCode and doneCode have been read, in that order.
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(failedCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    failedCodeQName,
                    reader,
                    context);
            value.setFailedCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { failedCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(interruptedCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    interruptedCodeQName,
                    reader,
                    context);
            value.setInterruptedCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { interruptedCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A body that ends after interruptedCode fails here in the not-a-start-tag branch, because
        // the reader is on the parent's end tag.
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(pendingCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    pendingCodeQName,
                    reader,
                    context);
            value.setPendingCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { pendingCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(runningCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    runningCodeQName,
                    reader,
                    context);
            value.setRunningCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { runningCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(scheduledCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    scheduledCodeQName,
                    reader,
                    context);
            value.setScheduledCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { scheduledCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(startedCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    startedCodeQName,
                    reader,
                    context);
            value.setStartedCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { startedCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Last required child; after it the reader must sit on the parent's end tag.
        elementName = reader.getName();
        //check if element is actually present
        if (reader.getState() == XMLReader.START) {
        if (elementName.equals(waitingCodeQName)) {
            Object memberValue = 
                (String)stringSerializer.deserialize(
                    waitingCodeQName,
                    reader,
                    context);
            value.setWaitingCode((String)memberValue);
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { waitingCodeQName, reader.getName()});
        }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        //
        // Verify that we are at the end element
        //
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Reaching this return means exactly the ten children appeared in order. An eleventh child
        // leaves the reader on a start tag, so the END check above fails.
        return value;
    }
    
    /**
     * Writes no attributes. The cast only checks the type, so an argument that is not a
     * StatusCodeLookup throws ClassCastException.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup)obj;
        
        //
        // Parent local serialization
        // (None)
    }
    
    /**
     * Emits the ten children in the order doDeserialize reads them. Reordering one list without
     * the other breaks the round trip, and removing a line here makes the output unreadable by
     * doDeserialize, which requires all ten.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        
        com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup)obj;
        
        //
        // Parent local serialization
        // (None)
        
        //
        // Model children
        //
        stringSerializer.serialize(instance.getActiveCode(), activeCodeQName, null, writer, context);
        // Each call writes one element named by the QName, with the getter's value as its content.
        stringSerializer.serialize(instance.getDeletedCode(), deletedCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getDoneCode(), doneCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getFailedCode(), failedCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getInterruptedCode(), interruptedCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getPendingCode(), pendingCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getRunningCode(), runningCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getScheduledCode(), scheduledCodeQName, null, writer, context);
        stringSerializer.serialize(instance.getStartedCode(), startedCodeQName, null, writer, context);
        // Last child written; right after reading it, doDeserialize checks for the parent's end
        // tag.
        stringSerializer.serialize(instance.getWaitingCode(), waitingCodeQName, null, writer, context);
    }
    
    /**
     * Caches String's Class, filled on the first call to initialize and reused afterwards; being
     * static, it is shared by all instances.
     */
    static Class stringClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * such as initialize need no catch for it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
