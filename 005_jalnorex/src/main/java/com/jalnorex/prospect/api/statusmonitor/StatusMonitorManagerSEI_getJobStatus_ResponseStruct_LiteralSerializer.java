/*
 * Converts the getJobStatus response wrapper to and from literal XML holding exactly one child
 * element, named result. initialize must be called before use, because it fetches from the
 * registry the JobStatusArray serializer that both directions delegate to. Reading requires result
 * to be the first and only child and to give a non-null array. Writing refuses a wrapper whose
 * result is null.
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
import com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * This is the registry lookup key for the array serializer; its namespace differs from the
     * empty namespace of the element name in ns1_result_QNAME.
     */
    private static final QName ns5_JobStatusArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "JobStatusArray");
    private CombinedSerializer ns5_myJobStatusArray_LiteralSerializer;
    
    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The long class name is resolved once through class$ and cached in jobStatusArrayClass
        // for later initialize calls.
        ns5_myJobStatusArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", jobStatusArrayClass == null ? (jobStatusArrayClass = class$("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.JobStatusArray")) : jobStatusArrayClass, ns5_JobStatusArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = new StatusMonitorManagerSEI_getJobStatus_ResponseStruct();
        Object member = null;
        QName elementName = null;
        
        // Moves to the first child; any reader state other than 1 raises expectedElementName
        // before the element name is checked.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_result_QNAME)) {
            // The array serializer reads the whole result element; a null array is treated as an
            // error, so the wrapper never comes back with result unset.
            member = ns5_myJobStatusArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            if (member != null) {
                instance.setResult((JobStatusArray)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
        }
        // State 2 is required after result, so a second child element makes verifyReaderState fail
        // instead of being ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }
    
    /**
     * Writes no attributes; the cast is the only work done.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct)obj;
        
    }
    
    /**
     * The null check runs before the delegate is called, so a null result throws without writing
     * any result element.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct)obj;
        
        if (instance.getResult() != null) {
            ns5_myJobStatusArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    static Class jobStatusArrayClass;
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
