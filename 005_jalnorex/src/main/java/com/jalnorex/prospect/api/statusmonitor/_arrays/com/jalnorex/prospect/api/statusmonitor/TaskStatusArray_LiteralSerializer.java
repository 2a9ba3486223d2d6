/*
 * Maps a TaskStatusArray to a sequence of unqualified "value" elements and back, handing each
 * TaskStatus to an element serializer found in the registry. The registry lookup happens in
 * initialize, which must precede any serialize or deserialize call, as neither checks the field
 * for null. Reading stops at the first child that is not a "value" element and then requires the
 * closing tag.
 */
package com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class TaskStatusArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	public TaskStatusArray_LiteralSerializer(QName type, String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public TaskStatusArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The TaskStatus class is loaded by name only while the static cache is empty, and the
		// registry returns the serializer keyed by that class and the schema type name.
		taskStatusSerializer = (CombinedSerializer) registry.getSerializer("", classTaskStatus == null ? (classTaskStatus = loadClass("com.jalnorex.prospect.api.statusmonitor.TaskStatus")) : classTaskStatus, TASK_STATUS_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		TaskStatusArray instance = new TaskStatusArray();
		java.lang.Object member = null;
		QName elementName = null;
		List values = null;
		// Advances to the next element content, so the checks below see either a value element or
		// the close.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != 1 || !elementName.equals(VALUE_QNAME)) {
			// No value elements present: use an empty array
			instance.setValue(new TaskStatus[0]);
		} else {
			values = new ArrayList();
			while ((reader.getState() == 1) && reader.getName().equals(VALUE_QNAME)) {
				values.add(taskStatusSerializer.deserialize(VALUE_QNAME, reader, context));
				reader.nextElementContent();
			}
			instance.setValue((TaskStatus[]) values.toArray(new TaskStatus[values.size()]));
		}
		XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamConstants.END_ELEMENT);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		TaskStatusArray instance = (TaskStatusArray) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		TaskStatusArray instance = (TaskStatusArray) obj;
		if (instance.getValue() != null) {
			for (int __index = 0; __index < instance.getValue().length; ++__index) {
				// Entries are written in array order, so index 0 becomes the first value element
				// and is read back first.
				taskStatusSerializer.serialize(instance.getValue()[__index], VALUE_QNAME, null, writer, context);
			}
		}
	}

	private CombinedSerializer taskStatusSerializer;

	private static final QName TASK_STATUS_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "TaskStatus");

	static Class classTaskStatus;

	private static final QName VALUE_QNAME = new QName("", "value");

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error that propagates out
	 * of initialize without being declared.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
