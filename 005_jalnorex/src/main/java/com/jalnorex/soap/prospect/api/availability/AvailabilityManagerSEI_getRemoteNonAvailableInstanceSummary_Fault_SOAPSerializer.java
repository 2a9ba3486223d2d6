/*
 * Reads and writes the detail part of a SOAP fault whose entry may be a LocalizedException,
 * building on the base SOAPFaultInfoSerializer. initialize must run first: it fetches the
 * LocalizedException serializer from the registry and also keeps that serializer's innermost form.
 * Reading uses the outer serializer, while writing uses the innermost one. On reading, an empty
 * detail or a first entry that does not match is handed back to the base class's two-argument
 * deserializeDetail. A matching first entry is decoded and any further entries are skipped. On
 * writing, a detail object that is not a LocalizedException yields an empty detail element.
 */
package com.jalnorex.soap.prospect.api.availability;

import javax.xml.namespace.QName;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
{
    
    /**
     * The same qualified name serves as both the detail entry's element name and the type key used
     * for the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * The innermost serializer is used only when writing; reading goes through the outer
     * serializer.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The base class is initialized first so its own serializers are ready before the detail
        // serializers are added.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", com.jalnorex.soap.common.exception.LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        // Depends on the lookup just above having succeeded.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo parent) throws Exception
    {
        Object detail = null;
        
        reader.nextElementContent();
        // A detail element with no entries goes to the base class's generic detail handling.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        QName elementName = reader.getName();
        // May be null when the entry carries no type information; the test below accepts that
        // case.
        QName elementType = getType(reader);
        // Accepts a LocalizedException entry whose type is absent, equals the serializer's XML
        // type, or is the SOAP encoding array type when the serializer handles arrays. Any other
        // name or type falls through to generic handling.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || (ns1_myLocalizedException_LiteralSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            detail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            // Steps past the decoded entry's end tag before skipping whatever entries follow.
            reader.nextElementContent();
            
            // Only the first matching entry is kept; later entries are read over so the reader
            // reaches the detail end tag.
            skipRemainingDetailEntries(reader);
        } else {
            return deserializeDetail(reader, context);
        }
        // After the skip, the reader must rest on the detail element's end tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        
        return detail;
    }
    
    protected void serializeDetail(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // A null detail is refused before anything is written.
        if (obj == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        
        // Opens the detail wrapper; the matching endElement below closes it whatever the object's
        // type.
        writer.startElement(DETAIL_QNAME);
        
        // If we're encoded, push the encoding style for serialization of the detail entry.
        boolean pushedEncodingStyle = false;
        // When this serializer has an encoding style, it is pushed onto the context before the
        // entry is written.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Only LocalizedException instances get an entry; any other object leaves the detail
        // element empty.
        if (obj instanceof com.jalnorex.soap.common.exception.LocalizedException) {
            // Writes the entry through the innermost serializer under the LocalizedException
            // element name, with no explicit type QName.
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        
        writer.endElement();
        
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
