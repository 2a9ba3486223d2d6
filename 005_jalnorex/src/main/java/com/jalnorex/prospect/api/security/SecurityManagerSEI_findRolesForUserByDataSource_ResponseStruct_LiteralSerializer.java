/*
 * Reads and writes the findRolesForUserByDataSource response struct as literal XML holding one
 * child element, result, whose RoleIdArray content a member serializer from the registry handles.
 * initialize must be called first to fill that serializer. Reading accepts exactly one non-null
 * result element followed by the struct's end tag, and writing rejects a null result.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Unqualified element name; its schema type sits in the arrays namespace below.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");

    private static final javax.xml.namespace.QName ns2_RoleIdArray_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "RoleIdArray");

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_RoleIdArray__result_SERIALIZER;

    /**
     * Shared by all instances and filled lazily through class$ on first use in initialize.
     */
    static Class roleIdArrayClass;

    public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(
            final javax.xml.namespace.QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct_LiteralSerializer(
            final javax.xml.namespace.QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);

    }

    public void initialize(final com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Uses an empty encoding style for the lookup, matching the literal form of the element.
        ns2_myns2_RoleIdArray__result_SERIALIZER = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
                .getSerializer(
                        "",
                        (roleIdArrayClass == null) ?
                                (roleIdArrayClass = class$("com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray")) :
                                roleIdArrayClass,
                        ns2_RoleIdArray_TYPE_QNAME);
    }

    /**
     * Example: a result element followed by the struct's end tag yields a struct holding the
     * array. An empty struct leaves the reader on its end tag and throws expectedElementName, and
     * any element after result fails verifyReaderState.
     */
    public Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
            final com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct();
        Object member = null;
        reader.nextElementContent();
        javax.xml.namespace.QName elementName0 = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName0.equals(ns1_result_QNAME)) {
                member = ns2_myns2_RoleIdArray__result_SERIALIZER.deserialize(ns1_result_QNAME, reader, context);
                // A result that deserializes to null is refused.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.RoleIdArray) member);
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                        new Object[] { ns1_result_QNAME, reader.getName() });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName()
                    .toString());
        }
    }

    /**
     * The struct has no XML attributes, so nothing is written beyond the cast.
     */
    public void doSerializeAttributes(final Object obj, final com.sun.xml.rpc.streaming.XMLWriter writer,
            final com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) obj;
    }

    /**
     * The null check comes first, so nothing reaches the writer for a struct without a result.
     */
    public void doSerialize(final Object obj, final com.sun.xml.rpc.streaming.XMLWriter writer,
            final com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        final com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findRolesForUserByDataSource_ResponseStruct) obj;
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_RoleIdArray__result_SERIALIZER.serialize(instance.getResult(), ns1_result_QNAME, null, writer,
                context);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so initialize needs no
     * try block.
     */
    static Class class$(final String typeName) {
        try {
            return Class.forName(typeName);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
