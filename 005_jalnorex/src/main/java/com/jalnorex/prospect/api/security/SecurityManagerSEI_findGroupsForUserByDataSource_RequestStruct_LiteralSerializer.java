/*
 * Converts the group lookup request between a literal XML element and a request struct with two
 * members. initialize must run first, fetching from the registry one delegate serializer for the
 * UserId member and one for the DataSourceId member. Reading walks the children in a fixed order,
 * UserId_1 then DataSourceId_2, decodes each with its delegate, and then requires the closing tag.
 * Writing emits the same two elements in the same order. A missing, null, misordered or extra
 * child causes an exception.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
    private static final QName ns3_UserId_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    /**
     * Delegate for the UserId_1 member, null until initialize assigns it.
     */
    private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    private static final QName ns1_DataSourceId_2_QNAME = new QName("", "DataSourceId_2");
    private static final QName ns4_DataSourceId_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    /**
     * Delegate for the DataSourceId_2 member, also null until initialize runs.
     */
    private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
    /**
     * Class caches for the two member types, filled by class$ on first use inside initialize.
     */
    static Class class$com$jalnorex$prospect$api$security$UserId;
    static Class class$com$jalnorex$prospect$api$datasource$DataSourceId;
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each lookup pairs a member's Java class with its XML type. The two lookups are
        // independent, so their order does not matter.
        ns3_myUserId_InterfaceSOAPSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                class$com$jalnorex$prospect$api$security$UserId == null ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId,
                ns3_UserId_TYPE_QNAME);
        ns4_myDataSourceId_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                class$com$jalnorex$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId,
                ns4_DataSourceId_TYPE_QNAME);
    }
    
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance =
            new SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct();
        Object member = null;
        QName elementName = null;
        // Steps onto the first child of the request wrapper.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // The order is fixed. A request that lists DataSourceId_2 first fails here with
            // unexpectedElementName, naming UserId_1 as the expected element.
            if (elementName.equals(ns1_UserId_1_QNAME)) {
                member =
                    ns3_myUserId_InterfaceSOAPSerializer.deserialize(
                        ns1_UserId_1_QNAME,
                        reader,
                        context);
                // UserId_1 is required, so a null value from the delegate aborts the read.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUserId_1((UserId)member);
                // After the first member, the reader must be on the start of the second child. If
                // only UserId_1 was sent, the reader is on the end tag and control reaches the
                // expectedElementName exception below.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
                        member =
                            ns4_myDataSourceId_LiteralSerializer.deserialize(
                                ns1_DataSourceId_2_QNAME,
                                reader,
                                context);
                        // DataSourceId_2 is required too, so a null value aborts the read.
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                        }
                        instance.setDataSourceId_2((DataSourceId)member);
                        // Moves past the second member. A third child, or anything other than the
                        // wrapper's end tag, makes verifyReaderState throw.
                        reader.nextElementContent();
                        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                        return (Object)instance;
                    }
                    // A second child is present but has the wrong name. The message pairs
                    // DataSourceId_2 with the name found.
                    throw new DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[] { ns1_DataSourceId_2_QNAME, reader.getName()});
                }
                // The reader was not on a start tag after the first member, for example because
                // the wrapper closed early.
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
            }
            // The first child's name is not UserId_1.
            throw new DeserializationException(
                "literal.unexpectedElementName",
                new Object[] { ns1_UserId_1_QNAME, reader.getName()});
        }
        // The wrapper has no child start tag at all.
        throw new DeserializationException(
            "literal.expectedElementName",
            reader.getName().toString());
    }
    
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // Writes no attributes; both members go out as child elements in doSerialize.
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance =
            (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct)obj;
    }
    
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct instance =
            (SecurityManagerSEI_findGroupsForUserByDataSource_RequestStruct)obj;
        // Each member is checked just before it is written. A struct with only DataSourceId_2 null
        // therefore throws after UserId_1 has already been sent to the writer.
        if (instance.getUserId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns3_myUserId_InterfaceSOAPSerializer.serialize(
            instance.getUserId_1(),
            ns1_UserId_1_QNAME,
            null,
            writer,
            context);
        if (instance.getDataSourceId_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Written second, which matches the order doDeserialize demands.
        ns4_myDataSourceId_LiteralSerializer.serialize(
            instance.getDataSourceId_2(),
            ns1_DataSourceId_2_QNAME,
            null,
            writer,
            context);
    }
    /**
     * Resolves a class name to its Class object and converts a failed lookup into a
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
