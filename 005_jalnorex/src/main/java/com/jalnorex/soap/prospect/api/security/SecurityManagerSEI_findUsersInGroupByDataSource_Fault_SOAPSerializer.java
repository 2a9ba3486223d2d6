/*
 * Reads and writes the detail part of the findUsersInGroupByDataSource SOAP fault. Its only
 * recognised entry is a LocalizedException element; anything else is passed to the base
 * SOAPFaultInfoSerializer. initialize must run first: it prepares the base class, then fetches the
 * LocalizedException serializer and keeps both the registry entry and its innermost serializer.
 * deserializeDetail uses the registry entry for reading and type checks, while serializeDetail
 * writes through the innermost one inside a detail element.
 */
package com.jalnorex.soap.prospect.api.security;

public class SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Element name and schema type hold the same namespace and local part but serve different
     * roles: the first is matched against the tag, the second selects the registry serializer.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_findUsersInGroupByDataSource_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws java.lang.Exception {
        // Runs before the subclass lookups so the base class's own serializers are ready.
        super.initialize(registry);

        ns1_myLocalizedException_LiteralSerializer = 
          (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "", 
              localizedExceptionClass==null
                   ? localizedExceptionClass =
                       classForName("com.jalnorex.soap.common.exception.LocalizedException")
                   : localizedExceptionClass,
          ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer =
          ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();

    }

    protected java.lang.Object deserializeDetail(
                com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                com.sun.xml.rpc.streaming.XMLReader reader,
                com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
                com.sun.xml.rpc.soap.message.SOAPFaultInfo soapFaultInfo) throws java.lang.Exception {

        boolean hasDetail = true;

        java.lang.Object instance = null;
        java.lang.Object member = null;
        java.lang.Object activeInstance = null;

        // Steps into the detail element; landing on END at once means the detail is empty, and the
        // base class handles that case.
        reader.nextElementContent();
        if(reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END){
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);

        javax.xml.namespace.QName elementName = reader.getName();
        // Null when the element declares no type.
        javax.xml.namespace.QName elementType = getType(reader);

        // An entry is accepted when its name is LocalizedException and its declared type is
        // absent, equals the serializer's schema type, or is the SOAP-encoded array type while the
        // serializer is an array serializer; a LocalizedException element with some other declared
        // type goes to the base class instead.
        if( elementName.equals(ns1_LocalizedException_QNAME) &&
                (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase &&
                    elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))){

            instance = ns1_myLocalizedException_LiteralSerializer.deserialize(
                ns1_LocalizedException_QNAME, reader, context);
            activeInstance = instance;
            reader.nextElementContent();
        } else {
            return deserializeDetail(reader, context);
        }

        // Only the first entry is decoded; any further entries are skipped so that the END check
        // below lands on the close of detail.
        skipRemainingDetailEntries(reader);

        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

        return hasDetail ? instance : state;
    }
    
    protected void serializeDetail(
                java.lang.Object instance,
                com.sun.xml.rpc.streaming.XMLWriter writer,
                com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {

        // A null fault object is rejected before anything is written, so no half-open detail
        // element is left.
        if (instance == null) 
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);

        boolean encodingStylePushed = false;
        // Records whether a style was pushed so the pop below stays paired with it.
        if (encodingStyle != null) {
            encodingStylePushed = true;
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // Objects of any other type produce an empty detail element without error.
        if(instance instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(instance,
              ns1_LocalizedException_QNAME, null, writer, context);
        }

        writer.endElement();
        // Popped only after endElement, so the style covers the whole detail content.
        if (encodingStylePushed) context.popEncodingStyle();
    }

    
    /**
     * Wraps a missing class in NoClassDefFoundError, which callers that catch only Exception do
     * not intercept.
     */
    static java.lang.Class classForName(java.lang.String className){
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static java.lang.Class localizedExceptionClass;
}
