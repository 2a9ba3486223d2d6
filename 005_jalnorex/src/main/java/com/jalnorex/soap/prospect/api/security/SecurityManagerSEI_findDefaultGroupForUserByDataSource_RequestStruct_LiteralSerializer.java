/*
 * Converts the request struct to and from literal XML with two child elements in fixed order:
 * UserId_1, then DataSourceId_2. initialize must be called first; it fetches the UserId and
 * DataSourceId serializers from the registry and stores them in fields. doDeserialize walks the
 * children in that order, delegates each to its serializer and sets the result on a new struct.
 * doSerialize writes the two getter values through the same serializers. Both members are
 * required, so a null on either side raises an exception, as does a missing, misnamed or extra
 * element.
 */
package com.jalnorex.soap.prospect.api.security;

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

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Child element names have no namespace. The type QNames carry the schema namespace and are
     * used only for registry lookup.
     */
    private static final QName ns1_UserId_1_QNAME = new QName("", "UserId_1");
    private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    private CombinedSerializer ns3_myUserId_InterfaceSOAPSerializer;
    private static final QName ns1_DataSourceId_2_QNAME = new QName("", "DataSourceId_2");
    private static final QName ns4_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns4_myDataSourceId_LiteralSerializer;
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(QName type,String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct_LiteralSerializer(QName type,String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry )
    throws Exception {
        // Each Class object is resolved once through classForName and cached in a static field, so
        // later serializer instances reuse it.
        ns3_myUserId_InterfaceSOAPSerializer = (CombinedSerializer )
        registry.getSerializer
        ("", 

         (userIdClass == null) ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass ,
 ns3_UserId_TYPE_QNAME );
ns4_myDataSourceId_LiteralSerializer = (CombinedSerializer )
registry.getSerializer
("", 

 (dataSourceIdClass == null) ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass ,
 ns4_DataSourceId_TYPE_QNAME );

}

public Object doDeserialize(XMLReader reader,
                            SOAPDeserializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = new SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct();
Object member=null;
QName elementName;
// Moves to the first child. The checks below require exactly UserId_1, then DataSourceId_2, then
// the end of the struct.
reader.nextElementContent();
elementName = reader.getName();
if (reader.getState() == XMLReader.START) {
if (elementName.equals(ns1_UserId_1_QNAME)) {
// A UserId that reads back as null is rejected, because both members are required.
member = ns3_myUserId_InterfaceSOAPSerializer.deserialize
        (ns1_UserId_1_QNAME, reader, context);
if (member == null) {
throw new DeserializationException
        ("literal.unexpectedNull");
}
instance.setUserId_1(
        (com.jalnorex.soap.prospect.api.security.UserId) member);
// Advances past the user id element to the next sibling before looking for the data-source id.
reader.nextElementContent();
elementName = reader.getName();
if (reader.getState() == XMLReader.START) {
if (elementName.equals(ns1_DataSourceId_2_QNAME)) {
member = ns4_myDataSourceId_LiteralSerializer.deserialize
        (ns1_DataSourceId_2_QNAME, reader, context);
if (member == null) {
throw new DeserializationException
        ("literal.unexpectedNull");
}
instance.setDataSourceId_2(
        (com.jalnorex.soap.prospect.api.datasource.DataSourceId) member);
// After the second member the reader must be on the struct's end tag; a third child makes
// verifyReaderState throw.
reader.nextElementContent();
XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
return instance;
} else {
// A second child exists but has another name; the message carries the expected name and the actual
// one.
throw new DeserializationException
        ("literal.unexpectedElementName", new Object[] {ns1_DataSourceId_2_QNAME, reader.getName() });
}
} else {
// Reached when the reader is not on a start tag after UserId_1, for example when the struct ends
// there.
throw new DeserializationException
        ("literal.expectedElementName", reader.getName().toString());
}
} else {
throw new DeserializationException
        ("literal.unexpectedElementName", new Object[] {ns1_UserId_1_QNAME, reader.getName() });
}
} else {
// Reached when the struct has no child element at all.
throw new DeserializationException
        ("literal.expectedElementName", reader.getName().toString());
}
}

/**
 * The struct maps to no XML attributes, so nothing is written here.
 */
public void doSerializeAttributes(Object obj,
                                  XMLWriter writer,
                                  SOAPSerializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct)obj;

}

public void doSerialize(Object obj,
                        XMLWriter writer,
                        SOAPSerializationContext context) throws Exception {
SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct instance = (SecurityManagerSEI_findDefaultGroupForUserByDataSource_RequestStruct)obj;

// Members are checked in output order. A null UserId therefore fails before anything is written,
// but a null DataSourceId fails only after UserId_1 has already gone to the writer.
if (instance.getUserId_1() == null) {
    throw new SerializationException
            ("literal.unexpectedNull");
}
ns3_myUserId_InterfaceSOAPSerializer.serialize(instance.getUserId_1(), ns1_UserId_1_QNAME, null, writer, context);
if (instance.getDataSourceId_2() == null) {
    throw new SerializationException
            ("literal.unexpectedNull");
}
ns4_myDataSourceId_LiteralSerializer.serialize(instance.getDataSourceId_2(), ns1_DataSourceId_2_QNAME, null, writer, context);
}
/**
 * A missing class becomes NoClassDefFoundError, so initialize fails with an Error that keeps the
 * original message.
 */
static Class classForName(String className) {
    try {
        return Class.forName(className);
    } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
    }
}
static Class userIdClass;
static Class dataSourceIdClass;
}
