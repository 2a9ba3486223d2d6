/*
 * Reads and writes the detail of the SOAP fault raised by getRole, whose one known entry is a
 * LocalizedException element. When reading, a matching first detail entry is decoded with the
 * LocalizedException serializer and any later entries are skipped. Any other content is left to
 * the base class's generic detail reading. When writing, the detail element is opened, a
 * LocalizedException is written inside it, and any other object leaves the element empty.
 * initialize must run first, because it fills both delegate fields.
 */
package com.jalnorex.soap.prospect.api.security;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getRole_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_getRole_Fault_SOAPSerializer(boolean thisTypeIsAnonymous, boolean isElementFormQualified) {
	super(thisTypeIsAnonymous, isElementFormQualified);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)
           registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);

        // Writing goes through this unwrapped inner serializer, while reading goes through the
        // outer one.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader xr,
                                       SOAPDeserializationContext context,
									   SOAPFaultInfo faultInfoHandler) throws Exception {

        QName elementName;
        QName elementType;
        Object detail = null;
        boolean state_of_checking_type = false;
        xr.nextElementContent();
        // An end tag right after the detail start means the detail is empty; the generic base
        // overload handles it.
        if (xr.getState() == XMLReader.END) {
            return deserializeDetail(xr, context);
        } else {
            XMLReaderUtil.verifyReaderState(xr, XMLReader.START);
        }
        elementName = xr.getName();
        elementType = getType(xr);
        // Accepted when the name matches and the element either has no type attribute, carries the
        // delegate's XML type, or is a SOAP-encoded array read by an array serializer; for
        // example, a LocalizedException element with no type attribute is accepted.
        if (elementName.equals(ns1_LocalizedException_QNAME) && (elementType == null || elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                detail = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, xr, context);
                xr.nextElementContent();
                // Only the first entry is kept; the rest are skipped so the reader can be checked
                // for the detail end tag.
                skipRemainingDetailEntries(xr);
                XMLReaderUtil.verifyReaderState(xr, XMLReader.END);
                state_of_checking_type =true;
                return state_of_checking_type ? detail : state;
        }
        // Reached when the first entry has another name or type; the reader is still on that
        // entry's start tag.
        return deserializeDetail(xr, context);
    }

    protected void serializeDetail(Object obj,
				   XMLWriter writer,
				   SOAPSerializationContext context)
	throws Exception {
        // Rejected before the detail element is started, so no half-written detail is left.
        if (obj == null) {
            throw new SerializationException(
                "soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean state = false;
        // An encoding style is pushed only when one is set for this serializer.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any object that is not a LocalizedException produces an empty detail element.
        if (obj instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (state) {
            context.popEncodingStyle();
        }
    }

    static Class localizedExceptionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
