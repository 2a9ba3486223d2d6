/*
 * Converts a getTaskStatus response struct to and from literal XML with exactly one child element
 * named result, holding a TaskStatusArray. initialize must run first: it looks up the array
 * serializer that both directions delegate to. Reading requires the result element and then the
 * struct's end tag. Writing emits the result element and refuses a null result, so a struct
 * written here always reads back with a result set.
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
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements
        Initializable {
    // General constants
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * The XML type lives in an arrays namespace distinct from the element name, which has an empty
     * namespace.
     */
    private static final QName TASK_STATUS_ARRAY_TYPE_QNAME = new QName(
            "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "TaskStatusArray");
    /**
     * Null until initialize; doDeserialize and doSerialize depend on it.
     */
    private CombinedSerializer taskStatusArraySerializer;

    // Constructors
    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    } // 2-arg constructor

    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type,
            String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    } // 3-arg constructor

    // Initialize methods
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the array class once, caches it in the static field, and asks the registry for
        // the serializer matching both the class and TASK_STATUS_ARRAY_TYPE_QNAME.
        taskStatusArraySerializer = (CombinedSerializer) registry.getSerializer("", taskStatusArrayClass == null
                ? (taskStatusArrayClass = classForName("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.TaskStatusArray"))
                : taskStatusArrayClass, TASK_STATUS_ARRAY_TYPE_QNAME);
    } // initialize()

    // Deserialization methods
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct instance =
                new com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct();
        Object member = null;
        QName elementName;

        // Advances to the first child; an empty response struct leaves the reader on END and takes
        // the expectedElementName branch.
        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = taskStatusArraySerializer.deserialize(RESULT_QNAME, reader, context);

                // A result that decodes to null is rejected, so a returned struct never has a null
                // result.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");

                instance.setResult((TaskStatusArray) member);
            } else {
                // Any other first child fails with the expected and actual names; for example, a
                // child named results reports result as expected.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME,
                        reader.getName()});
            }
        } else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        // Only the struct's end tag may follow the result element; any further child makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (java.lang.Object) instance;
    } // doDeserialize()

    // Serialization methods
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the result goes into a child element.
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct instance =
                (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct) obj;
    } // doSerializeAttributes()

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct instance =
                (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getTaskStatus_ResponseStruct) obj;

        // Checked before anything is written, so a null result leaves no partial result element.
        if (instance.getResult() == null)
            throw new SerializationException("literal.unexpectedNull");
        taskStatusArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    } // doSerialize()

    // Class helpers
    static Class classForName(String name) {
        try {
            // A missing class surfaces as NoClassDefFoundError during initialize.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static cache shared by every instance and filled on first use.
     */
    static Class taskStatusArrayClass;
} // class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer
