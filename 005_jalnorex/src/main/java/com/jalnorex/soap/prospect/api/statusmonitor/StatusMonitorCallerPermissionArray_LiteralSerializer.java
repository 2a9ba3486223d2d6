/*
 * Converts a StatusMonitorCallerPermissionArray to and from literal XML in which each permission
 * is a repeated unqualified value element. initialize must run first, because it looks up, by
 * class and by the permission schema type, the serializer that handles each value element in both
 * directions. doDeserialize collects consecutive value elements into a list and then into an
 * array. doSerialize writes one value element per array entry. A null array and an empty array
 * both serialize to no children, and both read back as an empty array.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class StatusMonitorCallerPermissionArray_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable {
    
    //
    // Constants
    //
    private static final javax.xml.namespace.QName valueQName = new QName("", "value");
    /**
     * Used only as part of the registry key in initialize; it is not written to the XML.
     */
    private static final javax.xml.namespace.QName statusMonitorCallerPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorCallerPermission");
    //
    // Instance fields
    //
    private CombinedSerializer statusMonitorCallerPermissionSerializer;
    
    //
    // Constructors
    //
    public StatusMonitorCallerPermissionArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorCallerPermissionArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    //
    // API
    //
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Until this runs the field is null, and both directions would throw NullPointerException.
        // The cast assumes the registry returns a CombinedSerializer.
        statusMonitorCallerPermissionSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            (statusMonitorCallerPermissionClass == null) ? (statusMonitorCallerPermissionClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission")) : statusMonitorCallerPermissionClass,
            statusMonitorCallerPermissionTypeQName);
    }
    
    public Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        StatusMonitorCallerPermissionArray value = new StatusMonitorCallerPermissionArray();
        
        //
        // deserialize children
        //
        StatusMonitorCallerPermission child;
        child = null;
        reader.nextElementContent();
        
        javax.xml.namespace.QName elementName = reader.getName();
        //check if element is actually present
        List tmpList_value = null;
        // Zero or more value elements may follow. Anything else here, including the parent's end
        // tag, takes the empty-array branch.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(valueQName)) {
            
            //
            // It's an optional element.
            // We have to process it now.
            //
            tmpList_value = (List)new ArrayList();
            // Repeats until the next node is not a value start tag. With three value children
            // followed by the parent's end tag, it runs three times and then breaks with the
            // reader on that end tag.
            while (true) {
                elementName = reader.getName();
                if (reader.getState() != XMLReader.START ||
                    !elementName.equals(valueQName)) {
                    break;
                }
                
                Object memberValue = 
                    (StatusMonitorCallerPermission)statusMonitorCallerPermissionSerializer.deserialize(
                        valueQName,
                        reader,
                        context);
                tmpList_value.add(memberValue);
                // Advances past the entry just read so that the next pass sees the following
                // sibling.
                reader.nextElementContent();
            }
            
            // Keeps document order; a list of 3 becomes an array of length 3.
            value.setValue((StatusMonitorCallerPermission[])tmpList_value.toArray(new StatusMonitorCallerPermission[tmpList_value.size()]));
        } else {
            // With no value children this stores an empty array rather than null, so after
            // deserialization getValue never returns null.
            value.setValue(new StatusMonitorCallerPermission[0]);
        }
        
        //
        // Verify that we are at the end element
        //
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // A sibling other than value after the run, such as a misnamed element, leaves the reader
        // off the end tag and fails the check above.
        return value;
    }
    
    /**
     * Writes no attributes. The cast only checks the argument's type.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray)obj;
        
        //
        // Parent local serialization
        // (None)
    }
    
    /**
     * A null array writes nothing, and doDeserialize reads that back as an empty array, so null
     * does not survive a round trip.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray)obj;
        
        //
        // Parent local serialization
        // (None)
        
        //
        // Model children
        //
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; i++) {
                // Writes each entry, in array order, to the permission serializer under the value
                // element name; deserialization keeps that order.
                statusMonitorCallerPermissionSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }
    
    /**
     * Caches the permission Class, filled on the first call to initialize and shared by all
     * instances because it is static.
     */
    static Class statusMonitorCallerPermissionClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * initialize needs no catch for it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
