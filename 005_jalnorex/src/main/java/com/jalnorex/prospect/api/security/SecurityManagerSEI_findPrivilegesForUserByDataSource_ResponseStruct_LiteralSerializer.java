/*
 * Converts the response bean to and from literal XML holding exactly one child element, result, in
 * the empty namespace. initialize must run first to fetch the PrivilegeIdArray serializer from the
 * registry. doDeserialize and doSerialize both hand the child to that serializer and reject a null
 * result.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Expects the reader on the response element's start tag and leaves it on that element's end
     * tag after reading the single result child.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct   value = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct  ();
        java.lang.Object member = null;
        java.lang.Object obj = null;
        
        // Moves to the first child. If the response element is empty, the reader is on its end tag
        // and the check below throws expectedElementName.
        reader.nextElementContent();

        javax.xml.namespace.QName elementName = reader.getName();
        {
            if(reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
            // The comparison is on the full qualified name, so only an unqualified result element
            // is accepted. Any other name raises unexpectedElementName, listing the expected and
            // found names.
            if(elementName.equals(ns1_result_QNAME)) {
                java.lang.Object tmp = privilegeIdArraySerializer.deserialize(ns1_result_QNAME, reader, context);
                // A null from the array serializer is rejected, so a returned bean always has a
                // non-null result.
                if(tmp == null)
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                member = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray) tmp;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {ns1_result_QNAME, reader.getName()});
            }

            value.setResult((com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray) member);
        }
        // Steps past the end of result. The reader must then be on the response end tag, so a
        // second child makes this check fail.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,com.sun.xml.rpc.streaming.XMLReader.END);

                return value;
    }

    /**
     * The response element carries no attributes, so nothing is written.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct   value = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct  )obj;
    }

    /**
     * Writes only the result child; a null result throws before anything is written for this bean.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct   value = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findPrivilegesForUserByDataSource_ResponseStruct  )obj;
        java.lang.Object member = null;
        
        if(value.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray result = (com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray )value.getResult();
        member = result;
        privilegeIdArraySerializer.serialize(member, ns1_result_QNAME, null, writer, context);
    }

		/**
		 * Fetches the PrivilegeIdArray serializer by Java class and XML type. The Class object is
		 * loaded by name on first use and cached in the static field at the end of the class.
		 */
		public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
			java.lang.Class javaType = (class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$PrivilegeIdArray == null) ? (class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$PrivilegeIdArray = class$("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.PrivilegeIdArray")) : class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$PrivilegeIdArray;
			privilegeIdArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", javaType, ns5_PrivilegeIdArray_TYPE_QNAME);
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
     * The element name is unqualified while its XML type lives in the arrays namespace, so the two
     * must not be swapped.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName ns5_PrivilegeIdArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "PrivilegeIdArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer privilegeIdArraySerializer;
    static java.lang.Class class$com$jalnorex$prospect$api$security$_arrays$com$jalnorex$prospect$api$security$PrivilegeIdArray;
}
