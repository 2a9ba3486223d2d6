/*
 * Converts a findUsersByDataSource request struct to and from literal XML that holds a single
 * DataSourceId_1 child element. initialize looks up the DataSourceId serializer in the type
 * mapping registry, and it must run before doSerialize or doDeserialize, because both hand the
 * member to that serializer. Reading and writing both reject a missing or null member, so a struct
 * is read or written only when it carries exactly one id.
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
 * Serializer used to (de)serialize SecurityManagerSEI_findUsersByDataSource_RequestStruct
 * from xml into java and vice versa. 
 **/
public class SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Element name of the only member; it has no namespace, so a namespace-qualified child with
     * the same local name does not match.
     */
    private static final QName DATA_SOURCE_ID_1_QNAME =
        new QName("", "DataSourceId_1");
    /**
     * XML type used only as the registry key for finding the member's serializer.
     */
    private static final QName DATA_SOURCE_ID_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;

    /**
     * Delegates with encodeType set to false.
     */
    public SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle ) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersByDataSource_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType ) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The empty encoding style selects the literal mapping registered for DataSourceId; the
        // cast to CombinedSerializer exposes deserialize and serialize with explicit element
        // names.
        dataSourceIdSerializer =
        (CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.datasource.DataSourceId.class, DATA_SOURCE_ID_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = new SecurityManagerSEI_findUsersByDataSource_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Moves from the struct's start tag to its first child. Example: an empty struct leaves
        // the reader at END, so the expectedElementName branch is taken; a child named GroupId
        // takes the unexpectedElementName branch, which reports both DataSourceId_1 and the actual
        // name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(DATA_SOURCE_ID_1_QNAME)) {
                member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_1_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                
                instance.setDataSourceId_1((com.jalnorex.prospect.api.datasource.DataSourceId)member );
                // After the member, the next event must be the struct's end tag, so any extra
                // child element fails verification.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { DATA_SOURCE_ID_1_QNAME, reader.getName() });
            }        
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_RequestStruct)obj;
        
        // A null id is rejected before anything is written, which matches the deserializer's
        // rejection of a null member.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), DATA_SOURCE_ID_1_QNAME, null, writer, context);
    }
}
