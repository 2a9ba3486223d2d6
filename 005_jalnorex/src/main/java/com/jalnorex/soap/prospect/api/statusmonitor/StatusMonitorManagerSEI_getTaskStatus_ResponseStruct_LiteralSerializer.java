/*
 * Converts the getTaskStatus response struct to and from literal XML holding one unqualified
 * result element of type TaskStatusArray. initialize fetches the TaskStatusArray serializer from
 * the registry and must run before either direction. doDeserialize reads exactly one result child
 * and requires the struct to close after it; doSerialize writes that child and refuses a null
 * result.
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

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName ns1_result_QNAME = new QName("", "result");
    private static final javax.xml.namespace.QName ns5_TaskStatusArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "TaskStatusArray");
    /**
     * Null until initialize runs, so reading or writing before then fails.
     */
    private CombinedSerializer ns5_myTaskStatusArray_LiteralSerializer;

    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getTaskStatus_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry internaltypemappingregistry) throws Exception {
        // The Class is resolved once and kept in the static field for all instances.
        ns5_myTaskStatusArray_LiteralSerializer = (CombinedSerializer)internaltypemappingregistry.getSerializer("", taskStatusArrayClass == null? (taskStatusArrayClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.TaskStatusArray")): taskStatusArrayClass, ns5_TaskStatusArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader xmlreader, SOAPDeserializationContext soapdeserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_ResponseStruct getTaskStatus_ResponseStruct = new StatusMonitorManagerSEI_getTaskStatus_ResponseStruct();
        Object member = null;
        
        xmlreader.nextElementContent();
        javax.xml.namespace.QName elementName = xmlreader.getName();
        // A single result child followed by the closing tag gives a struct holding that array. A
        // child with any other name fails with unexpectedElementName, and a closing tag with no
        // child fails with expectedElementName.
        if(xmlreader.getState() == XMLReader.START) {
            if(elementName.equals(ns1_result_QNAME)) {
                member = ns5_myTaskStatusArray_LiteralSerializer.deserialize(ns1_result_QNAME, xmlreader, soapdeserializationcontext);
                // A result that decodes to null is an error, not an empty struct.
                if(member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                getTaskStatus_ResponseStruct.setResult((com.jalnorex.soap.prospect.api.statusmonitor.TaskStatusArray)member);
                xmlreader.nextElementContent();
                // A second child after result fails this check.
                XMLReaderUtil.verifyReaderState(xmlreader, XMLReader.END);
                return getTaskStatus_ResponseStruct;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                ns1_result_QNAME, xmlreader.getName()
            });
        }
        throw new DeserializationException("literal.expectedElementName", xmlreader.getName().toString());
    }

    /**
     * There are no attributes to write.
     */
    public void doSerializeAttributes(Object value, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_ResponseStruct getTaskStatus_ResponseStruct = (StatusMonitorManagerSEI_getTaskStatus_ResponseStruct)value;
    }

    public void doSerialize(Object value, XMLWriter xmlwriter, SOAPSerializationContext soapserializationcontext) throws Exception {
        StatusMonitorManagerSEI_getTaskStatus_ResponseStruct getTaskStatus_ResponseStruct = (StatusMonitorManagerSEI_getTaskStatus_ResponseStruct)value;
        // A null result throws before anything is written for this struct.
        if(getTaskStatus_ResponseStruct.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        } else {
            ns5_myTaskStatusArray_LiteralSerializer.serialize(getTaskStatus_ResponseStruct.getResult(), ns1_result_QNAME, null, xmlwriter, soapserializationcontext);
            return;
        }
    }

    /**
     * A failed lookup is rethrown as NoClassDefFoundError with the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static Class taskStatusArrayClass;
}
