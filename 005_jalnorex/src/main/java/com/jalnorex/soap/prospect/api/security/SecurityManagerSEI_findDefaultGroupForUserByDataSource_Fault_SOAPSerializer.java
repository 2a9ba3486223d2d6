/*
 * Reads and writes the detail element of a SOAP fault whose payload is a LocalizedException, for
 * the findDefaultGroupForUserByDataSource operation. initialize must run before either direction
 * is used. It looks up the literal serializer for LocalizedException in the registry and caches
 * both it and its innermost serializer, and the two detail methods then rely on these. On reading,
 * a first detail child named and typed as LocalizedException goes to the cached serializer and the
 * remaining entries are skipped; any other content falls back to the superclass's generic detail
 * handling. On writing, a LocalizedException is wrapped in a detail element.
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
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    
    public SecurityManagerSEI_findDefaultGroupForUserByDataSource_Fault_SOAPSerializer(
        boolean ignoreExtraElements,
        boolean handleMultiRefs) {
        super(ignoreExtraElements, handleMultiRefs);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The superclass initialize runs first so its own serializers are ready before this class
        // adds the LocalizedException one.
        super.initialize(registry);
        // The Class object is loaded once and kept in the static localizedExceptionClass, so later
        // instances skip Class.forName. The registry key is the empty encoding style, that class
        // and the type QName.
        ns1_myLocalizedException_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer("",
            (localizedExceptionClass == null) ? (localizedExceptionClass =
                classForName("com.jalnorex.soap.common.exception.LocalizedException"))
                : localizedExceptionClass,
                ns1_LocalizedException_TYPE_QNAME);
        // serializeDetail writes with the innermost serializer. The outer combined serializer is
        // used for reading and to supply the expected XML type.
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
        
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo fi) throws Exception {
        Object returnValue = null;
        QName type;
        boolean val0Returned = false;
        Object val0 = null;
        // Moves to the first child of detail. An immediate END means the detail is empty, so the
        // superclass's generic reader handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        type = getType(reader);
        // The element must match by name. Its type, if present, must equal the cached serializer's
        // XML type, or the SOAP encoding array type when that serializer is an array serializer. A
        // null type is accepted, so untyped literal content matches.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            ((type == null) ||
             type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) &&
              type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            val0Returned = true;
            val0 = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                                                                          reader, context);
            // After the value, the reader steps past it and skips any further detail entries. It
            // must then stand on the closing detail tag, or verifyReaderState throws.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return val0Returned ? val0 : state;
        }
        // Reached when the first child is not an acceptable LocalizedException; the superclass
        // decides how to read it.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object instance,
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null fault payload is rejected before anything is written, so no open detail element
        // is left in the writer.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Only LocalizedException instances produce content; any other type yields an empty detail
        // element.
        if (instance instanceof LocalizedException) {
            LocalizedException ndkLocalizedExceptionInstance = (LocalizedException) instance;
            // Written under the LocalizedException element name with no explicit type, which is
            // the null-type case deserializeDetail accepts.
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize
            (ndkLocalizedExceptionInstance,
             ns1_LocalizedException_QNAME, null,
             writer, context);
        }
        
        writer.endElement();
        if (encodingStylePushed)
            context.popEncodingStyle();
    }
    
    private static final QName ns1_LocalizedException_QNAME = new QName
        ("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName
        ("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch ( ClassNotFoundException e ) {
            // A missing class during initialize surfaces as an Error that keeps the original
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
