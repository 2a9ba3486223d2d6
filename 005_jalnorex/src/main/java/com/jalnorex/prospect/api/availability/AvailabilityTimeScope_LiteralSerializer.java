/*
 * Reads and writes an AvailabilityTimeScope as literal XML for the JAX-RPC runtime, with endTime
 * and startTime as unqualified child elements holding DateTime values. The runtime must call
 * initialize before any serialize or deserialize call, because that is where the single DateTime
 * serializer used for both fields is looked up from the registry. Writing emits endTime then
 * startTime, and reading accepts each element only in that order, so the two methods must be
 * changed together.
 */
package com.jalnorex.prospect.api.availability;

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

public class AvailabilityTimeScope_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName endTimeQName = new QName("", "endTime");
    private static final QName dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    private CombinedSerializer dateTimeSerializer;
    private static final QName startTimeQName = new QName("", "startTime");
    /**
     * Leaves type encoding off; the three-argument form lets the caller choose it.
     */
    public AvailabilityTimeScope_LiteralSerializer(QName javaType, String encodingStyle) {
        this(javaType, encodingStyle, false);
    }
    public AvailabilityTimeScope_LiteralSerializer(QName javaType, String encodingStyle, boolean encodeType) {
        super(javaType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The DateTime class is resolved on first use into the static cache and reused by later
        // instances; a missing class ends as NoClassDefFoundError from loadClass.
        dateTimeSerializer = (CombinedSerializer)registry.getSerializer("",  dateTimeClass == null ? (dateTimeClass = loadClass("com.jalnorex.prospect.api.common.DateTime")) : dateTimeClass, dateTimeTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
       com.jalnorex.prospect.api.availability.AvailabilityTimeScope instance = new com.jalnorex.prospect.api.availability.AvailabilityTimeScope();
       Object member = null;
       QName elementName;
       // Each optional field is read only when the reader is in state 1 on an element of the
       // expected name; an absent element leaves that field null, which
       // AvailabilityTimeScope.validate later reports as an invalid time.
       reader.nextElementContent();
       elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(endTimeQName)) {
            instance.setEndTime((com.jalnorex.prospect.api.common.DateTime)dateTimeSerializer.deserialize(endTimeQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(startTimeQName)) {
            instance.setStartTime((com.jalnorex.prospect.api.common.DateTime)dateTimeSerializer.deserialize(startTimeQName, reader, context));
            reader.nextElementContent();
        }
        // Throws unless the reader is in state 2 here, so a startTime placed before endTime leaves
        // endTime unread and makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailabilityTimeScope instance = (com.jalnorex.prospect.api.availability.AvailabilityTimeScope)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.availability.AvailabilityTimeScope instance = (com.jalnorex.prospect.api.availability.AvailabilityTimeScope)obj;
        // The order here must match the reading order in doDeserialize; a null field is handed
        // straight to the DateTime serializer.
        dateTimeSerializer.serialize(instance.getEndTime(), endTimeQName, null, writer, context);
        dateTimeSerializer.serialize(instance.getStartTime(), startTimeQName, null, writer, context);
    }

    // Lazily resolved class reference for the registry lookup
    static Class dateTimeClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
