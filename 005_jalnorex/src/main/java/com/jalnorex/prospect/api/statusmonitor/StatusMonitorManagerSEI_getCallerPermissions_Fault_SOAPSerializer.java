/*
 * Reads and writes the detail part of a getCallerPermissions fault, where the only recognized
 * entry is a LocalizedException element. On read, a matching first entry goes to the literal
 * serializer fetched in initialize and any later entries are skipped. An empty detail, or a
 * different first entry, falls back to the base class's generic detail handling. On write, the
 * object is emitted through the innermost serializer only when it is a LocalizedException.
 * initialize must run before either path.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.soap.Detail;

public class StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the XML type share namespace and local name; this one matches the
     * detail entry, while the type name keys the registry lookup.
     */
    private static final javax.xml.namespace.QName
        ns1_LocalizedException_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName
        ns1_LocalizedException_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Unwrapped form of the registry serializer; writing goes through it, while reading uses the
     * outer one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    /* package */ static java.lang.Class localizedExceptionClass = null;

    public StatusMonitorManagerSEI_getCallerPermissions_Fault_SOAPSerializer(boolean encodeType, boolean isNullable)
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            (   (localizedExceptionClass == null)
				? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException"))
				: localizedExceptionClass),
            ns1_LocalizedException_TYPE_QNAME));
        // Derived from the serializer fetched just above, so it must follow that lookup.
        ns1_myLocalizedException_LiteralSerializer_Serializer =
            ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState deserializationState,
        XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws java.lang.Exception
    {
        java.lang.Object state = deserializationState;
        java.lang.Object type = null;
        java.lang.Object name = null;
        boolean level = true;
        java.lang.Object member = null;
        // Steps into the detail element; reaching END here means the detail has no children.
        reader.nextElementContent();
        if ((reader.getState() ==  XMLReader.END)) {
            // Hands an empty detail to the base overload, so such faults still deserialize instead
            // of throwing.
            return deserializeDetail( reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // getType returns the entry's declared type, or null when the element is untyped.
        javax.xml.namespace.QName curType = getType(reader);
        // Accepts the entry when it is untyped, when its type equals the delegate's XML type, or
        // when the delegate is an array serializer and the type is the SOAP encoding array type; a
        // LocalizedException element with any other type takes the generic path.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (curType == null || curType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && curType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            member = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(
                ns1_LocalizedException_QNAME,
                reader,
                context);
            // Moves past the entry so the skip and END check below apply only to what follows it.
            reader.nextElementContent();
        } else {
            return deserializeDetail( reader, context);
        }
        // Any entries after the first are discarded, not rejected.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return ((level) ? member : (java.lang.Object) state);
    }

    protected void serializeDetail(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws java.lang.Exception
    {
        // A detail object is required; null fails before the detail element is opened.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean workaround = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object of another class is not written, which leaves the detail element empty.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
                obj,
                ns1_LocalizedException_QNAME,
                null,
                writer,
                context);
        }
        writer.endElement();
        if (workaround) {
            context.popEncodingStyle();
        }
    }
    /* package */ static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
