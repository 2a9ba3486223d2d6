/*
 * Converts between a JobStatusArray and a literal XML sequence of repeated unqualified "value"
 * elements, each read or written by the JobStatus element serializer. initialize must run before
 * any read or write, because it fetches that element serializer from the type mapping registry and
 * both doDeserialize and doSerialize call through it. Reading gathers consecutive value elements
 * into a list and then copies them into an array. Writing emits one value element per array entry,
 * in array order.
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

public class JobStatusArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element name with an empty namespace, used both to match entries on read and to name them on
     * write.
     */
    private static final QName ns1_value_QNAME = new QName("", "value");
    private static final QName ns4_JobStatus_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "JobStatus");
    /**
     * Null until initialize runs; every entry read or written goes through it.
     */
    private CombinedSerializer ns4_myJobStatus_LiteralSerializer;
    
    public JobStatusArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    } 
    
    public JobStatusArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    } 
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks the serializer up by Java class and schema type QName; the class is resolved once
        // and then reused from the static _myJobStatus_TYPE.
        ns4_myJobStatus_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", _myJobStatus_TYPE == null ? (_myJobStatus_TYPE = classForName("com.jalnorex.soap.prospect.api.statusmonitor.JobStatus")) : _myJobStatus_TYPE, ns4_JobStatus_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        JobStatusArray instance = new JobStatusArray();
        Object member = null;
        QName elementName;
        // Moves past the array's own start tag, onto its first child or its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        int state = reader.getState();
        // When the first child is not a value element, the result is an empty array rather than
        // null; for example, an array element with no children gives length 0.
        if (state == XMLReader.START && elementName.equals(ns1_value_QNAME)) {
            java.util.List<JobStatus> list20 = new java.util.ArrayList<JobStatus>();
            // Each pass reads one value element, and the loop stops at the first node that is not
            // a value start tag; for example, three value children followed by the end tag give
            // length 3.
            for (;;) {
                elementName = reader.getName();
                state = reader.getState();
                if (state == XMLReader.START && elementName.equals(ns1_value_QNAME)) {
                    list20.add((JobStatus)ns4_myJobStatus_LiteralSerializer.deserialize(ns1_value_QNAME, reader, context));
                } else break;
                // Steps past the element just read so the next pass tests its sibling.
                reader.nextElementContent();
            }
            instance.setValue((JobStatus[])list20.toArray(new JobStatus[list20.size()]));
        } else {
            instance.setValue(new JobStatus[0]);
        }
        // The reader must now be on the array's end tag, so any trailing non-value child makes
        // this throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        JobStatusArray instance = (JobStatusArray)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        JobStatusArray instance = (JobStatusArray)obj;
        // A null array writes no elements, so reading that output back yields an empty array, not
        // null.
        if (instance.getValue() != null) {
            for (int i18 = 0;i18 < instance.getValue().length;i18++) {
                ns4_myJobStatus_LiteralSerializer.serialize((Object)instance.getValue()[i18], ns1_value_QNAME, null, writer, context);
            }
        }
    }
    
    static Class _myJobStatus_TYPE = null;
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lookup can sit
     * inside a field initializer expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
}
