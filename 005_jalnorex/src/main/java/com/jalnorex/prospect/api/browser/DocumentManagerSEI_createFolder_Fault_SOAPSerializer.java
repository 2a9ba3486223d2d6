/*
 * Reads and writes the detail element of a createFolder SOAP fault, where the only recognised
 * entry is a LocalizedException. initialize must run first: it fetches from the registry the
 * literal serializer for that class and type name and keeps its innermost serializer for writing.
 * On reading, a matching LocalizedException entry is decoded and any further entries skipped;
 * anything else is handed to the base class. On writing, a LocalizedException is emitted inside
 * the detail element and other detail objects leave it empty.
 */
package com.jalnorex.prospect.api.browser;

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

public class DocumentManagerSEI_createFolder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public DocumentManagerSEI_createFolder_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        
        // Resolves the LocalizedException class once and caches it in a static field shared by all
        // instances; a missing class surfaces as NoClassDefFoundError from classForName.
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
        
        
    }

    protected Object deserializeDetail(
        SOAPDeserializationState target,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo) throws Exception {

        boolean lmt$$result$$$ = true;
        Object result$$ = null;
        Object lmt$$detail$$$ = null;
        Object detail$$ = null;
        reader.nextElementContent();
        // An empty detail element lands straight on END and falls back to the base class's generic
        // detail handling.
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elemName = reader.getName();
        QName elemType = getType(reader);

        // Accepts the entry only if its name matches and its declared type is absent, equals the
        // serializer's XML type, or is the SOAP array type when that serializer handles arrays.
        if (elemName.equals(ns1_LocalizedException_QNAME) &&
            ((elemType == null) || elemType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
                ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) && elemType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            detail$$ = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
            reader.nextElementContent();
            // Entries after the LocalizedException are skipped so the reader ends on the detail's
            // END tag, which the next line checks.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (lmt$$result$$$) ? detail$$ : target;
        }
        else
            return deserializeDetail(reader, context);
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // A null detail is rejected with the "soap.unexpectedNull" key instead of writing an empty
        // element.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        
    
        // Detail objects of any other type write nothing here, leaving an empty detail element.
        if (detail instanceof LocalizedException) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
        }
        
       

        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    

    private static final QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Element name and type name share the same namespace and local part.
     */
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    
    static Class localizedExceptionClass;
              
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
