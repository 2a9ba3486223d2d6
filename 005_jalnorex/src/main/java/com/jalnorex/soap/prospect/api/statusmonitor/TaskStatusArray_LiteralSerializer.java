/*
 * Converts TaskStatusArray objects to and from literal XML in which each array entry is one
 * repeated value child element. initialize must run first, because it fetches from the registry
 * the TaskStatus serializer that both directions delegate each entry to. doSerialize writes one
 * value element per entry, and doDeserialize collects consecutive value elements back into an
 * array.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class TaskStatusArray_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {

    private static final javax.xml.namespace.QName valueQName =
        new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName taskStatusTypeQName = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskStatus");
    private CombinedSerializer taskStatusSerializer;

    public TaskStatusArray_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TaskStatusArray_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle, 
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The TaskStatus class is loaded by name once and cached in the static taskStatusClass.
        taskStatusSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            (taskStatusClass == null) ? (taskStatusClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.TaskStatus")) : taskStatusClass,
            taskStatusTypeQName);
    }

    /**
     * An empty or absent list yields an empty array, never null, so an array written with no
     * children reads back with length zero.
     */
    public java.lang.Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        TaskStatusArray instance = new TaskStatusArray();
        java.lang.Object member=null;
        QName elementQName;
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(valueQName)) {
                java.util.List tmpList = new java.util.ArrayList();
                // Loops while the reader is on a value start tag, deserializing one entry and then
                // advancing. The first event that is not a value start tag ends the loop. Example:
                // three value children give a tmpList of size 3 and an array of length 3.
                while (true) {
                    elementQName = reader.getName();
                    if (!(reader.getState() == XMLReader.START && 
                        elementQName.equals(valueQName))) break;
                    tmpList.add(taskStatusSerializer.deserialize(valueQName, 
                        reader, context));
                    reader.nextElementContent();
                }
                // Sized exactly to the list, so toArray fills and returns this array with runtime
                // type TaskStatus[], which the cast requires.
                com.jalnorex.soap.prospect.api.statusmonitor.TaskStatus[] tmp = new com.jalnorex.soap.prospect.api.statusmonitor.TaskStatus[tmpList.size()];
                instance.setValue((com.jalnorex.soap.prospect.api.statusmonitor.TaskStatus[])tmpList.toArray(tmp));
            } else instance.setValue(new TaskStatus[0]);
        } else instance.setValue(new TaskStatus[0]);

        // Requires the parent's end tag here. A first child with another name, or a different
        // element after the value elements, is left unread and makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
        java.lang.Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        TaskStatusArray instance = (TaskStatusArray)obj;
    }

    public void doSerialize(
        java.lang.Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        TaskStatusArray instance = (TaskStatusArray)obj;
        // A null array writes no children, which is the same output as an empty array.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                taskStatusSerializer.serialize(((java.lang.Object[])instance.getValue())[i], 
                    valueQName, 
                    null, writer, context);
            }
        }
    }

    static Class taskStatusClass;

    /**
     * Same conversion as in the other serializers: ClassNotFoundException becomes a
     * NoClassDefFoundError carrying its message.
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
