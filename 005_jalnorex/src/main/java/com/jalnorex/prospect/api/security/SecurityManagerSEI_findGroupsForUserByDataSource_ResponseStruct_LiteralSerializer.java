/*
 * Converts the group lookup response between a literal XML element and a response struct whose
 * only member is a GroupIdArray. initialize must run first, fetching from the registry the array's
 * serializer, which handles the result element when reading and when writing. Reading expects
 * exactly one result child and then the wrapper's closing tag. Writing emits that single element.
 * A null or absent result raises an exception in both directions, so this struct never travels
 * with a null result.
 */
package com.jalnorex.prospect.api.security;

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
import com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns5_GroupIdArray_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupIdArray");
    /**
     * Delegate for the GroupIdArray member, null until initialize assigns it.
     */
    private CombinedSerializer ns5_myGroupIdArray_LiteralSerializer;
    /**
     * Cached Class object for GroupIdArray, loaded by class$ on first use.
     */
    static Class class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$GroupIdArray;
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the serializer registered for the pairing of the GroupIdArray class with its
        // XML type. Every result element is read and written through it.
        ns5_myGroupIdArray_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$GroupIdArray == null ? (class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$GroupIdArray = class$("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.GroupIdArray")) : class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$GroupIdArray,
                ns5_GroupIdArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance =
            new SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Advances onto the first child, or onto the wrapper's end tag when there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader off a start tag and ends in the expectedElementName
        // exception.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member =
                    ns5_myGroupIdArray_LiteralSerializer.deserialize(
                        ns1_result_QNAME,
                        reader,
                        context);
                // A null array from the delegate is treated as an error, because result is
                // required.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((GroupIdArray)member);
                // Passes the result element. Only the wrapper's end tag may follow, and any extra
                // child fails the state check.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object)instance;
            }
            // The first child is not named result. Both the expected name and the actual name go
            // into the message.
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { ns1_result_QNAME, reader.getName()});
        }
        throw new DeserializationException(
            "literal.expectedElementName",
            reader.getName().toString());
    }
    
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // No attributes are written; the array goes out as a child element in doSerialize.
        SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance =
            (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct)obj;
    }
    
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct instance =
            (SecurityManagerSEI_findGroupsForUserByDataSource_ResponseStruct)obj;
        // Checked before writing begins, so a null result produces no output at all.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myGroupIdArray_LiteralSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }
    /**
     * Loads a class by name and rethrows a failed lookup as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
