/*
 * Literal serializer for the empty request holder of the caller-permissions operation. Reading
 * creates a new holder and expects the wrapper element to end straight away. Writing adds no
 * attributes or children.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false, so leaving out the flag is the same as passing
        // false.
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * There is nothing to look up in the registry, because the holder has no members that need
     * their own serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct();
        Object member = null;
        // Advances past the start tag and requires END at once. A request that carries any child
        // element fails this check instead of having the child ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct)obj;
    }

    /**
     * Both write methods only cast the object. A non-holder argument fails with
     * ClassCastException; otherwise nothing is written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct)obj;
    }
}
