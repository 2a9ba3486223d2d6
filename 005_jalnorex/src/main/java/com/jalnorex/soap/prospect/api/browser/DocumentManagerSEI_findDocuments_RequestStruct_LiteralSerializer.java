/*
 * Converts a findDocuments request bean to and from literal XML whose children must appear exactly
 * in the order DocumentSearchCriteria_1, DocumentId_2, boolean_3, boolean_4, boolean_5, all with
 * empty namespaces. initialize fetches three serializers from the registry: one for the criteria
 * type, one for the id type and one shared by all three boolean members. It must run before either
 * direction is used. Reading repeats one step per child: advance, require a start tag with the
 * expected name, delegate, reject null, store. Writing emits the same five elements in the same
 * order, and a null criteria or id stops it with an exception.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The unqualified element name is matched exactly on read and used as the tag on write.
     */
    private static final javax.xml.namespace.QName ns1_DocumentSearchCriteria_1_QNAME =
            new QName("", "DocumentSearchCriteria_1");
    /**
     * The schema type name of DocumentSearchCriteria, used only as the registry key in initialize.
     */
    private static final QName ns4_DocumentSearchCriteria_TYPE_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentSearchCriteria");
    private CombinedSerializer ns4_myDocumentSearchCriteria_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_DocumentId_2_QNAME =
            new QName("", "DocumentId_2");
    private static final QName ns4_DocumentId_TYPE_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_boolean_3_QNAME =
            new QName("", "boolean_3");
    /**
     * The XML Schema boolean type from SchemaConstants, used as the registry key for the boolean
     * serializer.
     */
    private static final QName ns2_boolean_TYPE_QNAME =
            SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One serializer instance handles boolean_3, boolean_4 and boolean_5; its result is a Boolean
     * object that is unboxed into the bean.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final javax.xml.namespace.QName ns1_boolean_4_QNAME =
            new QName("", "boolean_4");
    private static final javax.xml.namespace.QName ns1_boolean_5_QNAME =
            new QName("", "boolean_5");
    /**
     * Class objects for the two bean types, filled lazily by initialize through class$ and kept
     * for later instances.
     */
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentSearchCriteria;
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;
    
    /** Creates a new instance of DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer */
    public DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_findDocuments_RequestStruct_LiteralSerializer(QName type, String encodingStyle,
            boolean encodeType) {
        // Both constructors pass true as the second base-class argument, and the two-argument form
        // sets encodeType to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each lookup pairs a Java class with its schema type name. The order of the three lookups
        // does not matter, but all must finish before doDeserialize or doSerialize, which would
        // otherwise find null fields.
        ns4_myDocumentSearchCriteria_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$DocumentSearchCriteria == null?(class$com$jalnorex$soap$prospect$api$document$DocumentSearchCriteria = class$("com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria")):class$com$jalnorex$soap$prospect$api$document$DocumentSearchCriteria, ns4_DocumentSearchCriteria_TYPE_QNAME);
        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$DocumentId == null?(class$com$jalnorex$soap$prospect$api$document$DocumentId = class$("com.jalnorex.soap.prospect.api.document.DocumentId")):class$com$jalnorex$soap$prospect$api$document$DocumentId, ns4_DocumentId_TYPE_QNAME);
        // Boolean.TYPE is the primitive boolean class, which matches the primitive bean fields
        // rather than java.lang.Boolean.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, ns2_boolean_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_findDocuments_RequestStruct instance = new DocumentManagerSEI_findDocuments_RequestStruct();
        Object member;
        Object value = null;
        QName elementName = null;
        // Moves into the first child. An empty parent yields END, and the state check throws
        // expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A message that starts with DocumentId_2 fails here, naming DocumentSearchCriteria_1 as
        // expected and DocumentId_2 as found.
        if (!elementName.equals(ns1_DocumentSearchCriteria_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DocumentSearchCriteria_1_QNAME, reader.getName() });
        }
        member = ns4_myDocumentSearchCriteria_LiteralSerializer.deserialize(ns1_DocumentSearchCriteria_1_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDocumentSearchCriteria_1((com.jalnorex.soap.prospect.api.document.DocumentSearchCriteria)member);
        // Steps to the next sibling after the criteria element.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // For example, omitting DocumentId_2 puts boolean_3 here, so the exception reports
        // DocumentId_2 as expected and boolean_3 as found; the partly filled bean is discarded.
        if (!elementName.equals(ns1_DocumentId_2_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DocumentId_2_QNAME, reader.getName() });
        }
        // The id must also be non-null; a null from its serializer throws unexpectedNull, just as
        // for the criteria.
        member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_2_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDocumentId_2((com.jalnorex.soap.prospect.api.document.DocumentId)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (!elementName.equals(ns1_boolean_3_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_boolean_3_QNAME, reader.getName() });
        }
        // The same boolean serializer is reused, with a different element name for each flag.
        member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_3_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        // The cast yields a Boolean that is unboxed into the primitive setter; a result of another
        // type would raise ClassCastException.
        instance.setBoolean_3((Boolean)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (!elementName.equals(ns1_boolean_4_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_boolean_4_QNAME, reader.getName() });
        }
        member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_4_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setBoolean_4((Boolean)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (!elementName.equals(ns1_boolean_5_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_boolean_5_QNAME, reader.getName() });
        }
        member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_boolean_5_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setBoolean_5((Boolean)member);
        // Only five children are allowed: a sixth element after boolean_5 leaves the reader in
        // START, and verifyReaderState throws.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_findDocuments_RequestStruct instance = (DocumentManagerSEI_findDocuments_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // The cast has no type check, so a bean of the wrong type surfaces as ClassCastException.
        DocumentManagerSEI_findDocuments_RequestStruct instance = (DocumentManagerSEI_findDocuments_RequestStruct)obj;
        
        // A null criteria aborts before anything is written.
        if (instance.getDocumentSearchCriteria_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentSearchCriteria_LiteralSerializer.serialize(instance.getDocumentSearchCriteria_1(), ns1_DocumentSearchCriteria_1_QNAME, null, writer, context);
        // If the id is null, the criteria element has already been written when the exception is
        // thrown.
        if (instance.getDocumentId_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_2(), ns1_DocumentId_2_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Boxes each flag so the shared serializer can write it; false is written just like true
        // and is never omitted.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_3()), ns1_boolean_3_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_4()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_4()), ns1_boolean_4_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_5()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isBoolean_5()), ns1_boolean_5_QNAME, null, writer, context);
    }

    /**
     * Loads the class by name with Class.forName and rethrows a missing class as
     * NoClassDefFoundError carrying the original message.
     */
    static Class class$(String className) { 
        try { 
            return Class.forName(className); 
        } catch (ClassNotFoundException _x) { 
            throw new NoClassDefFoundError(_x.getMessage()); 
        }
    }

}
