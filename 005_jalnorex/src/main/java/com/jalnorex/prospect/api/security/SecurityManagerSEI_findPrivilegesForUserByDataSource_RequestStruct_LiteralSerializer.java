/*
 * Converts the request bean to and from literal XML with two child elements, UserId_1 followed by
 * DataSourceId_2, both in the empty namespace. initialize must run first: it fetches the UserId
 * and DataSourceId serializers from the registry, and doDeserialize and doSerialize hand each
 * child to them. Reading is strict about order and names, and both directions reject a missing or
 * null member.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Expects the reader on the request element's start tag and leaves it on that element's end
     * tag. The children must appear exactly in the order UserId_1, DataSourceId_2.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct   value = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct  ();
        java.lang.Object member = null;
        java.lang.Object obj = null;
        
        // Moves to the first child. An empty request element leaves the reader on its end tag,
        // which the state check below rejects with expectedElementName.
        reader.nextElementContent();

        javax.xml.namespace.QName elementName = reader.getName();
        {
            if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            // Names are compared as qualified names, so a UserId_1 element that carries a
            // namespace does not match and raises unexpectedElementName.
            if(elementName.equals(ns1_UserId_1_QNAME)) {
                java.lang.Object tmp = userIdSerializer.deserialize(ns1_UserId_1_QNAME, reader, context);
                // A child that deserializes to null is rejected rather than stored, so a returned
                // bean never holds a null member.
                if(tmp == null)
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                member = (com.jalnorex.prospect.api.security.UserId) tmp;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_UserId_1_QNAME, reader.getName()});
            }

            value.setUserId_1((com.jalnorex.prospect.api.security.UserId) member);
        }
        // Advances past the end of UserId_1 to the next sibling, which must be DataSourceId_2.
        reader.nextElementContent();
        {
            // elementName is read again here because it still holds the first child's name.
            elementName = reader.getName();
            if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            if(elementName.equals(ns1_DataSourceId_2_QNAME)) {
                java.lang.Object tmp = dataSourceIdSerializer.deserialize(ns1_DataSourceId_2_QNAME, reader, context);
                if(tmp == null)
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                member = (com.jalnorex.prospect.api.datasource.DataSourceId) tmp;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_DataSourceId_2_QNAME, reader.getName()});
            }

            value.setDataSourceId_2((com.jalnorex.prospect.api.datasource.DataSourceId) member);
        }
        // After the second child the reader must be on the request end tag; a third child fails
        // this check.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);

                return value;
    }

    /**
     * The request element has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct   value = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct  )obj;
    }

    /**
     * Writes UserId_1 then DataSourceId_2, the same order doDeserialize requires. Each member is
     * checked for null just before it is written, so a null DataSourceId_2 is found only after
     * UserId_1 has already reached the writer.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct   value = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_RequestStruct  )obj;
        java.lang.Object member = null;
        
        if(value.getUserId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        com.jalnorex.prospect.api.security.UserId UserId_1 = (com.jalnorex.prospect.api.security.UserId )value.getUserId_1();
        member = UserId_1;
        userIdSerializer.serialize(member, ns1_UserId_1_QNAME, null, writer, context);
        if(value.getDataSourceId_2() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        com.jalnorex.prospect.api.datasource.DataSourceId DataSourceId_2 = (com.jalnorex.prospect.api.datasource.DataSourceId )value.getDataSourceId_2();
        member = DataSourceId_2;
        dataSourceIdSerializer.serialize(member, ns1_DataSourceId_2_QNAME, null, writer, context);
    }

		/**
		 * Looks up the two member serializers by Java class and XML type; the element names used
		 * for the children are separate unqualified names defined below.
		 */
		public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
			// The Class object is loaded by name on first use and cached in a static field, so
			// later initialize calls skip the lookup.
			java.lang.Class javaType = (class$com$jalnorex$prospect$api$security$UserId == null) ? (class$com$jalnorex$prospect$api$security$UserId = class$("com.jalnorex.prospect.api.security.UserId")) : class$com$jalnorex$prospect$api$security$UserId;
			userIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javaType, ns3_UserId_TYPE_QNAME);
			javaType = (class$com$jalnorex$prospect$api$datasource$DataSourceId == null) ? (class$com$jalnorex$prospect$api$datasource$DataSourceId = class$("com.jalnorex.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$prospect$api$datasource$DataSourceId;
			dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javaType, ns4_DataSourceId_TYPE_QNAME);
		}

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static java.lang.Class class$(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Child element names use the empty namespace, while their XML types live in the security and
     * datasource namespaces.
     */
    private static final javax.xml.namespace.QName ns1_UserId_1_QNAME = new javax.xml.namespace.QName("", "UserId_1");
    private static final javax.xml.namespace.QName ns3_UserId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
    private com.sun.xml.rpc.encoding.CombinedSerializer userIdSerializer;
    private static final javax.xml.namespace.QName ns1_DataSourceId_2_QNAME = new javax.xml.namespace.QName("", "DataSourceId_2");
    private static final javax.xml.namespace.QName ns4_DataSourceId_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
    static java.lang.Class class$com$jalnorex$prospect$api$security$UserId;
    static java.lang.Class class$com$jalnorex$prospect$api$datasource$DataSourceId;
}
