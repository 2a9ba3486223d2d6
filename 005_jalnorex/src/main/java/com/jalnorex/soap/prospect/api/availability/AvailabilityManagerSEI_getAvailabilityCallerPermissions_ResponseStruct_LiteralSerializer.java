/*
 * Reads and writes the response wrapper of the caller-permissions operation as literal XML with
 * exactly one child element, result, holding an AvailabilityCallerPermissionArray. initialize must
 * run before either direction, because it fetches the array serializer from the registry and both
 * doDeserialize and doSerialize delegate to it. On read, a missing, null or misnamed result is
 * rejected; on write, a null result is rejected. So every wrapper that passes through here carries
 * one array.
 */
package com.jalnorex.soap.prospect.api.availability;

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

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The child element is named result with no namespace URI, so it is matched unqualified.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns5_AvailabilityCallerPermissionArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/availability", "AvailabilityCallerPermissionArray");
    /**
     * Array serializer fetched by initialize. It stays null until then, so both directions depend
     * on initialize having run.
     */
    private CombinedSerializer ns5_myAvailabilityCallerPermissionArray_LiteralSerializer;

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the array class once through class$ and caches it in the static field. It then
        // asks the registry for the serializer registered for that class and XML type.
        ns5_myAvailabilityCallerPermissionArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", availabilityCallerPermissionArrayClass == null ? availabilityCallerPermissionArrayClass = class$("com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermissionArray") : availabilityCallerPermissionArrayClass, ns5_AvailabilityCallerPermissionArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance = new AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct();
        Object member = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag if there is no
        // child.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the wrapper has no child, the reader is not at START and literal.expectedElementName
        // is thrown with the current name.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns5_myAvailabilityCallerPermissionArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null value from the array serializer is refused rather than stored, which
                // keeps result non-null.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((AvailabilityCallerPermissionArray)member);
            } else
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            // After the single child the reader must be at the wrapper's END, so a second child
            // element makes this check fail.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
            return instance;
        } else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct instance = (AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct)obj;
        // The null check comes before the delegate call, so no partial element is written when
        // result is missing.
        if (instance.getResult() == null)
            throw new SerializationException("literal.unexpectedNull");
        ns5_myAvailabilityCallerPermissionArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
     * initialize needs no checked handling.
     */
    static Class class$(String namee) {
        try {
            return Class.forName(namee);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for the resolved array class, shared by all instances and filled on the first
     * initialize call.
     */
    static Class availabilityCallerPermissionArrayClass;
}
