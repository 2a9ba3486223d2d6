/*
 * Reads and writes the SOAP fault for the user-removal call, whose detail may hold a
 * LocalizedException. It extends SOAPFaultInfoSerializer and overrides only the detail handling.
 * initialize must run first, because it fetches from the registry the LocalizedException
 * serializer that both detail methods use. On reading, a first detail entry that matches the
 * LocalizedException element and type is decoded and any later entries are skipped; anything else
 * goes to the base class's generic detail reader. On writing, a LocalizedException is written
 * inside the detail element, and any other object leaves that element empty.
 */
package com.jalnorex.prospect.api.security;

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
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class SecurityManagerSEI_removeUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;

    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public SecurityManagerSEI_removeUser_Fault_SOAPSerializer(boolean encodeType, boolean nullable) {
        super(encodeType, nullable);

    }

    /** @override */
    public void initialize(InternalTypeMappingRegistry registry)
	throws Exception {
        super.initialize(registry);

        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.common.exception.LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        // The innermost serializer is kept for writing, while the combined one is used for reading
        // and for the type comparison.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();        
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
	throws Exception {
        Object retVal = instance;
        Object detailInstance = null;
        QName elementName = null;
        reader.nextElementContent();
        // An empty detail element goes to the base class's generic reader.
        if(reader.getState()==XMLReader.END)
          return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        QName firstEntryType = getType(reader);
        // The entry is accepted when its name matches and its xsi type is absent, equals the
        // serializer's XML type, or is a SOAP-encoded array while that serializer is an array
        // serializer.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
		(((firstEntryType == null) || firstEntryType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType())) || ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && firstEntryType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
          
          detailInstance = (Detail) ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
          retVal = detailInstance;
          reader.nextElementContent();
          // Only the first entry becomes the result; further entries are skipped so the reader
          // ends on the detail's end tag, which is checked next.
          skipRemainingDetailEntries(reader);
          XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	} else {
          
          // An entry with a non-matching name or type goes to the base class, with the reader
          // positioned on that entry's start tag.
          retVal = deserializeDetail(reader, context);
	}
        return retVal;
    }


 protected void serializeDetail(Object obj, XMLWriter writer, SOAPSerializationContext context)
	throws Exception {
        // A null detail cannot be written and fails with a SerializationException before any
        // output.
        if (obj == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean encodeIt = false;
        // The encoding style, when one is set, is pushed onto the context so the nested write
        // below runs under it.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object of any other type is dropped, which leaves an empty detail element.
        if (obj instanceof LocalizedException) {
          /* localName: LocalizedException */
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(obj, ns1_LocalizedException_QNAME, null, writer, context);
        }

        writer.endElement();
        if (encodeIt)
            context.popEncodingStyle();
    }

}
