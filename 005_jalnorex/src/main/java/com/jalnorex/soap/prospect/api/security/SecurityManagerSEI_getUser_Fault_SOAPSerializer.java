/*
 * Reads and writes the detail element of a SOAP fault whose only known entry is a
 * LocalizedException. initialize first lets the base fault serializer initialize, then fetches the
 * LocalizedException serializer and its innermost serializer. deserializeDetail decodes the first
 * detail entry when its name and type match and skips any later entries. For an empty detail or an
 * unrecognized first entry, it falls back to the two-argument deserializeDetail overload.
 * serializeDetail writes the detail wrapper and, when the detail is a LocalizedException, its
 * content.
 */
package com.jalnorex.soap.prospect.api.security;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getUser_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * The element name and the schema type share the same namespace and local name.
     */
    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
	/**
	 * The innermost serializer unwrapped from the registry's serializer; serializeDetail writes
	 * through it.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public SecurityManagerSEI_getUser_Fault_SOAPSerializer(boolean isRoot, boolean forceHeterogenousSerialization) {
    	super(isRoot, forceHeterogenousSerialization);
    }
    		
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
    	super.initialize(registry);
		// Resolves the LocalizedException class once into a static cache and fetches its
		// serializer by class and XML type.
		ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", ((localizedExceptionClass != null) ? localizedExceptionClass : (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException"))), ns1_LocalizedException_TYPE_QNAME);
		ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    static Class localizedExceptionClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo faultInfo) throws java.lang.Exception {
        
        javax.xml.namespace.QName elementName;
        java.lang.Object detailValue = null;
        javax.xml.namespace.QName type;
        javax.xml.namespace.QName detailElementItem = null;
        boolean instantiated=false;
        // Moves into the detail content; an immediate END means the detail element is empty, and
        // the two-argument overload handles it.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            instantiated = true;
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        // Reads the declared xsi type of the entry, which may be null when the entry declares
        // none.
        type = getType(reader);
        instantiated = true;

        // Accepts the entry when the name matches and the type is absent, equals the serializer's
        // XML type, or is the SOAP-encoded array type for an array serializer; for example, a
        // LocalizedException element with no declared type passes the check.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            (type == null ||
             type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) )) {
            detailValue = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            detailElementItem = ns1_LocalizedException_QNAME;
        } else {
            
              // Any other first entry, such as an unknown element name, goes to the two-argument
              // overload instead of failing here.
              return deserializeDetail(reader, context);
        
        }
        reader.nextElementContent();
        // Entries after the first are skipped, not decoded, so only one LocalizedException can
        // become the detail value.
        skipRemainingDetailEntries(reader);
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instantiated ? detailValue : state;
    }
    
    protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
    	
    	// The detail object is required; a null one aborts before anything is written.
    	if (detail == null) {
    		throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
    	}
    	else {
    		writer.startElement(DETAIL_QNAME);
    		
    		boolean pushedEncodingStyle = false;
    		if (encodingStyle != null) {
    			context.pushEncodingStyle(encodingStyle, writer);
    		}
    		
    		// For any detail object that is not a LocalizedException, the detail element is
    		// written with no content.
    		if (detail instanceof com.jalnorex.soap.common.exception.LocalizedException) {
    			ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
    		}
    		
    		writer.endElement();
    		
    		if (pushedEncodingStyle) {
    			context.popEncodingStyle();
    		}
    	}
    }

}
