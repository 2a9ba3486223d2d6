/*
 * Converts EnterpriseInstanceAvailability objects to and from literal XML for the JAX-RPC runtime,
 * handing each member to a serializer looked up from the type mapping registry. initialize stores
 * the three member serializers in instance fields, so it must run before doSerialize or
 * doDeserialize uses them. Both directions follow one fixed element order: dataSourceId,
 * entityName, then zero or more repeated instances elements. The static Class fields are shared by
 * every instance of this serializer and are filled once through loadClass.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class EnterpriseInstanceAvailability_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Member element names have an empty namespace, so children are matched unqualified; the
     * *_TYPE_QNAME constants name schema types used only to look up member serializers.
     */
    private static final javax.xml.namespace.QName ns1_dataSourceId_QNAME = new QName("", "dataSourceId");
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_entityName_QNAME = new QName("", "entityName");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_instances_QNAME = new QName("", "instances");
    private static final javax.xml.namespace.QName ns4_AvailableEnterpriseInstance_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseInstance");
    /**
     * Serializer applied to each repeated instances element; like the other two serializer fields
     * it stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailableEnterpriseInstance_LiteralSerializer;
    
    public EnterpriseInstanceAvailability_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // The two-argument form sets encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public EnterpriseInstanceAvailability_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each ternary loads the member class only while its static field is still null and stores
        // it there, so later initialize calls reuse it; a missing class surfaces as
        // NoClassDefFoundError from loadClass.
        ns3_myDataSourceId_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            dataSourceIdClass == null ? (dataSourceIdClass = loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : dataSourceIdClass,
            ns3_DataSourceId_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            ns2_string_TYPE_QNAME);
        ns4_myAvailableEnterpriseInstance_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            availableEnterpriseInstanceClass == null ? (availableEnterpriseInstanceClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailableEnterpriseInstance")) : availableEnterpriseInstanceClass,
            ns4_AvailableEnterpriseInstance_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        EnterpriseInstanceAvailability instance = new EnterpriseInstanceAvailability();
        Object member = null;
        QName elementName;
        // Moves to the first child; dataSourceId and entityName are both required and in this
        // order, so a different element name throws literal.unexpectedElementName and any reader
        // state other than 1 throws literal.expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_dataSourceId_QNAME)) {
                instance.setDataSourceId((DataSourceId)ns3_myDataSourceId_LiteralSerializer.deserialize(
                    ns1_dataSourceId_QNAME, reader, context));
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_dataSourceId_QNAME, reader.getName() });
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Advances past the dataSourceId element read by its delegate before entityName is
        // checked.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_entityName_QNAME)) {
                instance.setEntityName((java.lang.String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                    ns1_entityName_QNAME, reader, context));
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_entityName_QNAME, reader.getName() });
            }
        }
        else
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // The instances elements are optional: if the next element is not named instances, the
        // field is set to an empty array rather than left null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_instances_QNAME)) {
            java.util.ArrayList memberList = new java.util.ArrayList();
            // Each pass reads one instances element and then steps forward; the loop ends at the
            // first element with another name or at any state other than 1, so three consecutive
            // instances elements give a list of size 3 and an array of length 3.
            for (;;) {
                elementName = reader.getName();
                if (reader.getState() != 1 || !elementName.equals(ns1_instances_QNAME))
                    break;
                member = ns4_myAvailableEnterpriseInstance_LiteralSerializer.deserialize(
                    ns1_instances_QNAME, reader, context);
                memberList.add(member);
                reader.nextElementContent();
            }
            instance.setInstances((AvailableEnterpriseInstance[])memberList.toArray(
                new AvailableEnterpriseInstance[memberList.size()]));
        } else {
            instance.setInstances(new AvailableEnterpriseInstance[0]);
        }
        // After the last member the reader must sit on the end of the wrapper element; any extra
        // trailing element makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes are written; the cast only rejects an object of another type with
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        EnterpriseInstanceAvailability instance = (EnterpriseInstanceAvailability)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        EnterpriseInstanceAvailability instance = (EnterpriseInstanceAvailability)obj;
        // Members are written in the same order doDeserialize reads them; changing the order of
        // these calls would produce XML this class rejects when reading it back.
        ns3_myDataSourceId_LiteralSerializer.serialize(
            instance.getDataSourceId(), ns1_dataSourceId_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getEntityName(), ns1_entityName_QNAME, null, writer, context);
        // A null array writes no instances elements, so it reads back as an empty array rather
        // than null; an empty array also writes nothing.
        if (instance.getInstances() != null) {
            for (int i = 0; i < instance.getInstances().length; i++) {
                ns4_myAvailableEnterpriseInstance_LiteralSerializer.serialize(
                    instance.getInstances()[i], ns1_instances_QNAME, null, writer, context);
            }
        }
    }
    
    // Classes resolved lazily on first initialize()
    static Class dataSourceIdClass;
    
    static Class stringClass;
    
    static Class availableEnterpriseInstanceClass;
    
    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
     * keeps the original message.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
