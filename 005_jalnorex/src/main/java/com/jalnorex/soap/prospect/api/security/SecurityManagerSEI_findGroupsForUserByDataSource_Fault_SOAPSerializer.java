/*
 * Reads and writes the SOAP fault detail for the findGroupsForUserByDataSource operation, where
 * the payload is a LocalizedException. Calling initialize first is required. It fetches the
 * LocalizedException literal serializer from the registry and keeps both it and its innermost
 * serializer in fields that the two detail methods use. Reading accepts a first detail child with
 * the LocalizedException name and a compatible type, decodes it, and skips the rest; anything else
 * goes to the superclass. Writing emits a detail element that holds the exception when the
 * instance is one.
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

public class SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    
    public SecurityManagerSEI_findGroupsForUserByDataSource_Fault_SOAPSerializer(
        boolean ignoreExtraElements,
        boolean handleMultiRefs) {
        super(ignoreExtraElements, handleMultiRefs);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lets the superclass set up its serializers before the LocalizedException serializer is
        // added.
        super.initialize(registry);
        // localizedExceptionClass is filled on first use and shared statically, so Class.forName
        // runs at most once per loaded class while the field is set.
        ns1_myLocalizedException_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer("",
            (localizedExceptionClass == null) ? (localizedExceptionClass =
                classForName("com.jalnorex.soap.common.exception.LocalizedException"))
                : localizedExceptionClass,
                ns1_LocalizedException_TYPE_QNAME);
        // The innermost serializer is what serializeDetail writes with. The combined one reads
        // values and reports the expected XML type.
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
        // Steps into detail. If detail closes at once it is empty, and the superclass's generic
        // reader takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        type = getType(reader);
        // Name must match. Type may be absent, equal to the serializer's XML type, or the SOAP
        // encoding array type when the serializer handles arrays.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            ((type == null) ||
             type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             ((ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase) &&
              type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            val0Returned = true;
            val0 = ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME,
                                                                          reader, context);
            // Steps past the decoded value and skips any extra detail entries. The reader must
            // then be on detail's end tag, or verifyReaderState throws.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return val0Returned ? val0 : state;
        }
        // Any first child that fails the name or type test is left to the superclass.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object instance,
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // Rejects a null payload before the detail element is opened.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean encodingStylePushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // A payload of another type leaves the detail element empty.
        if (instance instanceof LocalizedException) {
            LocalizedException ndkLocalizedExceptionInstance = (LocalizedException) instance;
            // No type QName is written, which matches the null-type branch accepted when reading.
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
            // A missing class becomes an Error during initialize and keeps the lookup's message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
