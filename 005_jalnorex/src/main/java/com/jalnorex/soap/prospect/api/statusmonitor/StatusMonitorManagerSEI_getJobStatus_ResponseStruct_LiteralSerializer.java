/*
 * Converts the getJobStatus response wrapper to and from literal XML with one child element,
 * result, whose JobStatusArray content is handled by a delegate serializer obtained in initialize.
 * initialize has to run first, as the delegate field stays null until then. Reading and writing
 * both refuse a null result, so every response built or sent here carries an array.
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

public class StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable 
{
	private static final QName ns1_result_QNAME = new QName("", "result");
	private static final QName ns5_JobStatusArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "JobStatusArray");
	/**
	 * Delegate for the result child; it is null until initialize.
	 */
	private CombinedSerializer ns5_myJobStatusArray_LiteralSerializer;
	/**
	 * Shared across instances; loaded on the first initialize and reused afterwards.
	 */
	static Class jobStatusArrayClass;
	
	public StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle) 
	{
		this(xmlType, encodingStyle, false);
    }
	
	public StatusMonitorManagerSEI_getJobStatus_ResponseStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) 
	{
		super(xmlType, true, encodingStyle, encodeType);
    }
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception 
	{
		ns5_myJobStatusArray_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", jobStatusArrayClass == null ? (jobStatusArrayClass = loadClass("com.jalnorex.soap.prospect.api.statusmonitor.JobStatusArray")) : jobStatusArrayClass, ns5_JobStatusArray_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
		throws Exception 
	{
		StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = new StatusMonitorManagerSEI_getJobStatus_ResponseStruct();
		JobStatusArray result_tmp = null;
		// Steps into the wrapper; the first child must be an element start named result, or a
		// DeserializationException names what was found instead.
		reader.nextElementContent();
		QName elementName = reader.getName();
		if (reader.getState() == 1) {
			if (elementName.equals(ns1_result_QNAME)) {
				result_tmp = (JobStatusArray) ns5_myJobStatusArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
				// A null from the delegate is refused rather than stored, so a response
				// deserialized here never has a null result.
				if (result_tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setResult(result_tmp);
				// Nothing may follow result: the reader has to reach the wrapper's end, or
				// verifyReaderState throws.
				reader.nextElementContent();
				XMLReaderUtil.verifyReaderState(reader, 2);
				return ((Object) instance);
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {
					ns1_result_QNAME, reader.getName()
				});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception 
	{
		// No attributes are written; the cast only makes a wrong argument fail with
		// ClassCastException.
		StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception 
	{
		StatusMonitorManagerSEI_getJobStatus_ResponseStruct instance = (StatusMonitorManagerSEI_getJobStatus_ResponseStruct) obj;
		// Checked before the child is written, so a null result throws before any result element
		// is emitted.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ns5_myJobStatusArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
	}
	
	/**
	 * Wraps Class.forName, rethrowing ClassNotFoundException as NoClassDefFoundError so initialize
	 * needs no catch.
	 */
	static Class loadClass(String className) 
	{
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
