/*
 * Converts AvailabilityCallerPermission to and from literal XML as four child elements in a fixed
 * order: dataSourceId, enterprise, userAbleToQueryEnterpriseDataAvailability,
 * userAbleToQueryRemoteDataAvailability. initialize fetches a DataSourceId serializer and a
 * boolean serializer from the registry, and both serialization directions use them, so initialize
 * must run first. doSerialize always writes all four elements. doDeserialize treats each element
 * as optional but accepts them only in that same order. Any element that is absent keeps its
 * default of a null data source or a false flag.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

import javax.xml.namespace.QName;

public class AvailabilityCallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_dataSourceId_QNAME = new QName("", "dataSourceId");
    /**
     * The DataSourceId schema type has a non-empty namespace, while the element names use the
     * empty namespace.
     */
    private static final javax.xml.namespace.QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myDataSourceId_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_enterprise_QNAME = new QName("", "enterprise");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean serializer is shared by all three flag elements.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    private static final javax.xml.namespace.QName ns1_userAbleToQueryEnterpriseDataAvailability_QNAME = new QName("", "userAbleToQueryEnterpriseDataAvailability");
    private static final javax.xml.namespace.QName ns1_userAbleToQueryRemoteDataAvailability_QNAME = new QName("", "userAbleToQueryRemoteDataAvailability");

    public AvailabilityCallerPermission_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AvailabilityCallerPermission_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Both lookups use an empty encoding style; each result is cast to CombinedSerializer, so a
     * registry entry of another kind throws ClassCastException here.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        ns3_myDataSourceId_LiteralSerializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "",
                com.jalnorex.prospect.api.datasource.DataSourceId.class,
                ns3_DataSourceId_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
                "",
                boolean.class,
                ns2_boolean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        // Starts from the no-argument constructor, so every element not present in the XML leaves
        // its field at the default: null data source and all three flags false.
        com.jalnorex.prospect.api.availability.AvailabilityCallerPermission instance = new com.jalnorex.prospect.api.availability.AvailabilityCallerPermission();
        java.lang.Object member;
        javax.xml.namespace.QName elementName;
        java.lang.Object value;

        // Moves from the outer start tag to the first child element, or to the outer end tag when
        // there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each block needs both a start tag and a matching name; otherwise it consumes nothing and
        // the next block sees the same position, e.g. with enterprise missing the reader still
        // sits on userAbleToQueryEnterpriseDataAvailability for the following check.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_dataSourceId_QNAME)) {
            member = null;
            member = ns3_myDataSourceId_LiteralSerializer
                    .deserialize(ns1_dataSourceId_QNAME, reader, context);
            instance.setDataSourceId((com.jalnorex.prospect.api.datasource.DataSourceId)member);
            // Advancing past the consumed element is what lets the next block test the following
            // sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_enterprise_QNAME)) {
            value = null;
            value = ns2_myns2__boolean__boolean_Boolean_Serializer
                    .deserialize(ns1_enterprise_QNAME, reader, context);
            // A nil boolean is rejected instead of defaulting to false, because the setter takes a
            // primitive.
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedNull");
            }
            // Unboxes the Boolean into the primitive setter.
            instance.setEnterprise((java.lang.Boolean)value);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_userAbleToQueryEnterpriseDataAvailability_QNAME)) {
            value = null;
            value = ns2_myns2__boolean__boolean_Boolean_Serializer
                    .deserialize(
                        ns1_userAbleToQueryEnterpriseDataAvailability_QNAME,
                        reader,
                        context);
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setUserAbleToQueryEnterpriseDataAvailability((java.lang.Boolean)value);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_userAbleToQueryRemoteDataAvailability_QNAME)) {
            value = null;
            value = ns2_myns2__boolean__boolean_Boolean_Serializer
                    .deserialize(
                        ns1_userAbleToQueryRemoteDataAvailability_QNAME,
                        reader,
                        context);
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setUserAbleToQueryRemoteDataAvailability((java.lang.Boolean)value);
            reader.nextElementContent();
        }
        // Any unconsumed child leaves the reader off END and fails here: given enterprise then
        // dataSourceId, the first block skips, enterprise is read, and dataSourceId is left over.
        // Unknown or repeated elements fail the same way.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        // Only casts; no attributes are written.
        com.jalnorex.prospect.api.availability.AvailabilityCallerPermission instance = (com.jalnorex.prospect.api.availability.AvailabilityCallerPermission)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        com.jalnorex.prospect.api.availability.AvailabilityCallerPermission instance = (com.jalnorex.prospect.api.availability.AvailabilityCallerPermission)obj;
        // Written even when the data source is null; how null is encoded depends on the
        // DataSourceId serializer.
        ns3_myDataSourceId_LiteralSerializer
            .serialize(
                instance.getDataSourceId(),
                ns1_dataSourceId_QNAME,
                null,
                writer,
                context);
        // Primitive flags are boxed before writing; the element order here must stay in step with
        // the order doDeserialize checks, or round trips fail at the END check.
        ns2_myns2__boolean__boolean_Boolean_Serializer
            .serialize(
                new java.lang.Boolean(instance.isEnterprise()),
                ns1_enterprise_QNAME,
                null,
                writer,
                context);
        ns2_myns2__boolean__boolean_Boolean_Serializer
            .serialize(
                new java.lang.Boolean(instance.isUserAbleToQueryEnterpriseDataAvailability()),
                ns1_userAbleToQueryEnterpriseDataAvailability_QNAME,
                null,
                writer,
                context);
        ns2_myns2__boolean__boolean_Boolean_Serializer
            .serialize(
                new java.lang.Boolean(instance.isUserAbleToQueryRemoteDataAvailability()),
                ns1_userAbleToQueryRemoteDataAvailability_QNAME,
                null,
                writer,
                context);
    }
}
