/*
 * Reads and writes the detail part of a getUsers SOAP fault, where the one recognised entry is a
 * LocalizedException. initialize must run first: it fetches the registered LocalizedException
 * serializer and its innermost serializer. deserializeDetail decodes the first detail entry with
 * the registered serializer when both its name and its declared type fit. Otherwise it hands the
 * detail to the base class's two-argument deserializeDetail. serializeDetail writes a detail
 * element and, for a LocalizedException, writes its content through the innermost serializer.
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

public class SecurityManagerSEI_getUsers_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer{

    /**
     * The element name and the XML type share one value. The element name is compared on read, and
     * the type drives the registry lookup.
     */
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * Innermost layer of the registered serializer. Only serializeDetail uses it, while
     * deserializeDetail uses the outer one.
     */
    private CombinedSerializer localizedExceptionInnerSerializer;

    public SecurityManagerSEI_getUsers_Fault_SOAPSerializer(
      boolean encodeType, 
      boolean isNullable) {
        super(
          encodeType, 
          isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lets the base class set itself up before this class does its own lookups.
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

        // Steps past the detail start tag to the first entry. An empty detail lands on END and
        // goes to the base class's generic handling.
        reader.nextElementContent();
    if (reader.getState() == XMLReader.END) {
        return deserializeDetail(reader, context);
    }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();

        // The type declared on the element, which is null when none is declared. The check below
        // accepts a null type.
        javax.xml.namespace.QName actualType = 
            getType(reader);

    // Accepts the entry when the name matches and the declared type is absent, equals the
    // serializer's XML type, or is the SOAP-encoding array type with an array serializer. For
    // example, a LocalizedException element that declares some other type takes the generic path.
    if (elementName.equals(LOCALIZED_EXCEPTION_QNAME)
    && (actualType == null
         || actualType.equals(localizedExceptionSerializer.getXmlType())
         || (localizedExceptionSerializer instanceof ArraySerializerBase
             && actualType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
        /* LocalizedException */
        instance = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
      // Moves past the decoded entry. skipRemainingDetailEntries then drops any further entries,
      // so the reader must finish on the detail end tag.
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

    // A null detail is rejected before anything is written.
    if (obj == null) {
        throw new SerializationException("soap.unexpectedNull");
    }

    writer.startElement(DETAIL_QNAME);

    // The style pushed here applies to the content written inside the detail element.
    if (encodingStyle != null) {
        context.pushEncodingStyle(encodingStyle, writer);
    }

    // Any object that is not a LocalizedException yields an empty detail element.
    if (obj instanceof LocalizedException) {
        localizedExceptionInnerSerializer.serialize(obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
    }

    writer.endElement();

    if (encodingPushed) {
        context.popEncodingStyle();
    }

    }

    /**
     * Cache of the LocalizedException class, filled on the first initialize call and shared by all
     * instances.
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
