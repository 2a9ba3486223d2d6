/*
 * Converts the findUsersInGroupByDataSource request struct to and from literal XML with two child
 * elements in a fixed order, GroupId_1 then DataSourceId_2. initialize fetches one serializer per
 * member type from the registry and must run before any reading or writing. doDeserialize walks
 * the children with nested checks and hands each to its serializer, and doSerialize writes them in
 * the same order, so both sides agree on the sequence. A null member is rejected in either
 * direction.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Serializer used to (de)serialize SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct
 * from xml into java and vice versa. 
 **/
public class SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Unqualified name of the first child; reading expects this element before any other.
     */
    private static final QName GROUP_ID_1_QNAME =
        new QName("", "GroupId_1");
    private static final QName GROUP_ID_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/security", "GroupId");
    private CombinedSerializer groupIdSerializer;
    /**
     * Unqualified name of the second child, which must directly follow GroupId_1.
     */
    private static final QName DATA_SOURCE_ID_2_QNAME =
        new QName("", "DataSourceId_2");
    private static final QName DATA_SOURCE_ID_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;

    /**
     * Delegates with encodeType false.
     */
    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle ) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType ) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Both lookups use the empty encoding style, which selects the literal mappings for
        // GroupId and DataSourceId under their type names.
        groupIdSerializer =
        (CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.security.GroupId.class, GROUP_ID_TYPE_QNAME);
        dataSourceIdSerializer =
        (CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.datasource.DataSourceId.class, DATA_SOURCE_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = new SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Moves to the first child; if the struct is empty, the reader sits at END and the outer
        // expectedElementName branch fires.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Order matters: a struct that lists DataSourceId_2 first fails here with an
            // unexpectedElementName that names GroupId_1 as expected.
            if (elementName.equals(GROUP_ID_1_QNAME)) {
                member = groupIdSerializer.deserialize(GROUP_ID_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                
                // The cast matches the GroupId type that the serializer was looked up for in
                // initialize.
                instance.setGroupId_1((com.jalnorex.prospect.api.security.GroupId)member );
                reader.nextElementContent();
                elementName = reader.getName();
            // Example: a struct with only GroupId_1 leaves the reader at the struct's END here, so
            // the inner expectedElementName branch is taken.
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(DATA_SOURCE_ID_2_QNAME)) {
                    // The DataSourceId serializer reads the whole second element, and a null
                    // result is refused just as for the first member.
                    member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_2_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    
                    instance.setDataSourceId_2((com.jalnorex.prospect.api.datasource.DataSourceId)member );
                    // After the second member only the struct's end tag may follow; a third child
                    // fails verification.
                    reader.nextElementContent();
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return instance;
                } else {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { DATA_SOURCE_ID_2_QNAME, reader.getName() });
                }        
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { GROUP_ID_1_QNAME, reader.getName() });
            }        
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersInGroupByDataSource_RequestStruct)obj;
        
        // Each member is checked just before it is written, so a null DataSourceId_2 throws after
        // GroupId_1 has already gone to the writer.
        if (instance.getGroupId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        // Members are written in the order doDeserialize expects them.
        groupIdSerializer.serialize(instance.getGroupId_1(), GROUP_ID_1_QNAME, null, writer, context);
        if (instance.getDataSourceId_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        dataSourceIdSerializer.serialize(instance.getDataSourceId_2(), DATA_SOURCE_ID_2_QNAME, null, writer, context);
    }
}
