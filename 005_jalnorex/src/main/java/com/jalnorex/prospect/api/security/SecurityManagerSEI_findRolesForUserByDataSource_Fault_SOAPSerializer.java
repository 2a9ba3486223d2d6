package com.jalnorex.prospect.api.security;

/**
 * This class is a SOAP serializer for the exception info bean type "SecurityManagerSEI_findRolesForUserByDataSource_Fault". It handles the serialization
 * and deserialization of a JAX-RPC fault for this type.
 */
public class SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer
        extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Element name matched against the first detail entry when reading, and used as the entry name
     * when writing.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
                    "LocalizedException");


    /**
     * Same namespace and local name as the element name, but used as the XML type key for the
     * registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME =
            new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception",
                    "LocalizedException");

    // interfaces for serializing/deserializing contained data types
    // these get initialized in the initialize(InternalTypeMappingRegistry) method

    private com.sun.xml.rpc.encoding.CombinedSerializer
            localizedExceptionSerializer;

    /**
     * Taken from the outer serializer in initialize. serializeDetail writes through it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer
            localizedExceptionInnermostSerializer;


    // indexes of types serialized/deserialized by this class

    private static final int LOCALIZED_EXCEPTION_INDEX = 0;



    /**
     * Creates a <code>SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer</code> object that serializes/deserializes
     * instances of the type
     * <code>SecurityManagerSEI_findRolesForUserByDataSource_Fault</code>.
     */
    public SecurityManagerSEI_findRolesForUserByDataSource_Fault_SOAPSerializer(
            boolean _isNullable,
            boolean encodeType
    )
    {
        super(_isNullable,
                encodeType
        );
    }



    /**
     * Must run before either detail method, because both serializer fields stay null until it
     * does.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception
    {
        // The base class sets up its own state from the registry before the member serializer is
        // looked up.
        super.initialize(registry);

        // get the (de)serializer for each of the member types
        localizedExceptionSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        (localizedExceptionClass == null) ?
                                (localizedExceptionClass =
                                        class$("com.jalnorex.common.exception.LocalizedException")) :
                                localizedExceptionClass
                        , LOCALIZED_EXCEPTION_TYPE_QNAME);

        // serializer used when writing the detail entry
        localizedExceptionInnermostSerializer =
            localizedExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Deserialize the SOAP:Detail element of a Fault element.
     *
     * A LocalizedException entry is read with its serializer and any
     * remaining detail entries are skipped; any other content is handed
     * to the base implementation.
     */
    protected Object deserializeDetail(
                                                com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                                com.sun.xml.rpc.streaming.XMLReader reader,
                                                com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                                                com.sun.xml.rpc.soap.message.SOAPFaultInfo legacyInfo) throws Exception {
                boolean returnDetail = true;

                // Moves onto the first child of the Detail element. An END state here means the
                // detail is empty, and the base method reads it.
                reader.nextElementContent();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                        return deserializeDetail(reader, context);
        }

                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                        reader, com.sun.xml.rpc.streaming.XMLReader.START);
                javax.xml.namespace.QName elemName = reader.getName();
                // The type attribute may be absent (null), and the check below accepts that.
                javax.xml.namespace.QName attrType = getType(reader);

                // The entry is accepted only if its name matches and its type is one of these:
                // absent, equal to the serializer's XML type, or the SOAP-encoded array type when
                // the serializer is an array serializer.
                if ( elemName.equals(LOCALIZED_EXCEPTION_QNAME) &&
                         (
              attrType == null ||
                                (attrType.equals(localizedExceptionSerializer.getXmlType())) ||
                                (localizedExceptionSerializer instanceof
                                        com.sun.xml.rpc.encoding.ArraySerializerBase &&
                                 attrType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY ))
                        )
                      ) {
                    javax.xml.soap.Detail detail = (javax.xml.soap.Detail) localizedExceptionSerializer.deserialize(
                            LOCALIZED_EXCEPTION_QNAME, reader, context);
                    // Steps past the LocalizedException entry and skips any further entries, so
                    // the reader ends on the Detail END tag that is verified next.
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                            reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return returnDetail ? detail : state;
            }

                // Any other first entry is left to the base implementation.
                return deserializeDetail(reader, context);
        }



    /**
     * Writes the SOAP:Detail element of a fault, holding a
     * LocalizedException entry when the detail object is one.
     */
    protected void serializeDetail(Object obj,
                                             com.sun.xml.rpc.streaming.XMLWriter writer,
                                             com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is rejected before anything is written, so no partial Detail element
        // reaches the stream.
        if (obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);

        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }


        // A detail object of any other type yields an empty Detail element.
        if (obj instanceof com.jalnorex.common.exception.LocalizedException
         ) {
            localizedExceptionInnermostSerializer.serialize(obj,
                LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }


        writer.endElement();

        if (pushed) {
            context.popEncodingStyle();
        }
    }

    // looks up a class by name for the cached class references
    static Class class$(String typeName) {
        try {
            return Class.forName(typeName);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }




    /**
     * Set lazily by initialize. class$ turns a missing class into NoClassDefFoundError.
     */
    static Class localizedExceptionClass;


}
