/*
 * Handles the detail section of a hasPrivilege SOAP fault, whose one known entry is a
 * LocalizedException. Calling initialize first is required: it resolves the registered
 * LocalizedException serializer and the innermost serializer beneath it. On read,
 * deserializeDetail decodes the first entry when its name and declared type fit, and otherwise
 * defers to the base class's two-argument deserializeDetail. On write, serializeDetail opens a
 * detail element, writes a LocalizedException through the innermost serializer, and closes it.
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

public class SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer{

    /**
     * The same value serves as element name and XML type. Reading matches element names against
     * it, and initialize uses it as the type key for the lookup.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * The innermost layer of the registered serializer, which is used only for writing. Reading
     * goes through the outer serializer.
     */
    private CombinedSerializer localizedExceptionInnerSerializer;

    public SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer(
      boolean encodeType, 
      boolean isNullable) {
        super(
          encodeType, 
          isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base-class initialisation comes before this class's own registry lookups.
        super.initialize(registry);
        localizedExceptionSerializer = 
          (CombinedSerializer)registry.getSerializer(
                  "", 
                  (localizedExceptionClass == null) ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, 
                  LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnerSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }

    protected java.lang.Object deserializeDetail(
      SOAPDeserializationState detailState,
      XMLReader reader,
      SOAPDeserializationContext context,
      SOAPFaultInfo fault) throws Exception {
        java.lang.Object instance = null;

        // Moves to the first entry inside detail. If detail is empty, the reader sits at END and
        // the base class's generic handling takes over.
        reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
        return deserializeDetail(reader, context);
    }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();

        // The type the element declares, or null if none. A null type counts as a match in the
        // test below.
        javax.xml.namespace.QName actualType = 
            getType(reader);

    // Matches when the name is LocalizedException and the declared type is missing, equals the
    // serializer's XML type, or is the SOAP-encoding array type for an array serializer. For
    // example, a matching name with an unrelated declared type goes to the generic path.
    if (elementName.equals(LOCALIZED_EXCEPTION_QNAME)
    && (actualType == null
         || actualType.equals(localizedExceptionSerializer.getXmlType())
         || (localizedExceptionSerializer instanceof ArraySerializerBase
             && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        /* LocalizedException */
        instance = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
      // Passes the decoded entry. skipRemainingDetailEntries discards anything after it, leaving
      // the reader on the detail end tag.
      reader.nextElementContent();
    skipRemainingDetailEntries(reader);
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
          if (!true) {
              instance = detailState;
        }
    } else {
          return deserializeDetail(reader, context);
    }

        return instance;
    }

    protected void serializeDetail(
      java.lang.Object obj,
      XMLWriter writer,
      SOAPSerializationContext context) throws Exception {
    boolean encodingPushed = false;

    // Refuses a null detail before the writer emits anything.
    if (obj == null) {
        throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);

    // The encoding style is pushed after the detail start tag, so it covers only the content
    // inside.
    if (encodingStyle != null) {
        context.pushEncodingStyle(encodingStyle, writer);
    }

    // For any other object type, the detail element is written with nothing inside it.
    if (obj instanceof LocalizedException) {
        localizedExceptionInnerSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
    }

    writer.endElement();

    if (encodingPushed) {
        context.popEncodingStyle();
    }

    }

    /**
     * LocalizedException class cache, shared by all instances and filled during the first
     * initialize call.
     */
    static Class localizedExceptionClass;

    static Class classForName(String className) {
            try {
            return Class.forName(className);
            } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
