/*
 * Reads and writes the SOAP fault detail for the findDocuments operation, whose one recognised
 * entry is a LocalizedException element. initialize must run first: it sets up the base class and
 * then fetches from the registry the LocalizedException serializer, keeping both the combined
 * serializer used for reading and its innermost serializer used for writing. On reading, a detail
 * whose first entry matches the LocalizedException element name and type becomes that exception
 * object; any other detail, empty or not, goes to the base class's two-argument deserializeDetail.
 * On writing, the exception is placed inside a detail element.
 */
package com.jalnorex.soap.prospect.api.document;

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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_findDocuments_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final javax.xml.namespace.QName localizedExceptionQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName localizedExceptionTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");

    // Serializers or deserializers for members
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;

    // private index of the field
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;

    public DocumentManagerSEI_findDocuments_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The base initialization runs first so anything the base class sets up exists before the
     * member serializers are fetched.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        localizedExceptionSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                localizedExceptionClass ==
                null ? (localizedExceptionClass =
                        loadClass("com.jalnorex.soap.common.exception.LocalizedException"))  :
                localizedExceptionClass,
                localizedExceptionTypeQName);
        // Writing goes through this innermost serializer, while reading uses the combined one
        // fetched above.
        localizedExceptionInnermostSerializer =
            localizedExceptionSerializer.getInnermostSerializer();
    }

    /**
     * Deserialize the detail.
     * @param fault SOAPDeserializationState denoting the fault
     * @param reader Where to get the detail bytes.
     * @param context SOAPDeserializationContext.
     * @param faultInfo info about the fault.
     */
    protected Object deserializeDetail(
        SOAPDeserializationState fault,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo)
        throws Exception {
        boolean needToSkipRemainingEntries = false;
        boolean continueDeserialization = false;

        Object member_localizedException = null;
        Object localInstance = null;
        Object obj = null;
        Object referringInstance = null;

        // Moves from the detail start tag to its first child element, or to the detail end tag
        // when there are no entries.
        reader.nextElementContent();
        // detail
        if (reader.getState() == XMLReader.END) {

            // An empty detail carries no LocalizedException, so the base class's two-argument
            // overload decides the result.
            return deserializeDetail(reader, context);

        } else { // START
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

            QName name = reader.getName();
            // The declared type may be null; the test below accepts null, the serializer's own XML
            // type, or the SOAP-encoded array type when that serializer is an array serializer.
            QName type = getType(reader);
            // localizedException
            if ((!needToSkipRemainingEntries)
                && name.equals(localizedExceptionQName)
                && ((type == null) ||
                    type.equals(
                        localizedExceptionSerializer.getXmlType())
                        || ( (localizedExceptionSerializer instanceof ArraySerializerBase)
                            && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

                // The combined serializer reads the whole LocalizedException element and returns
                // the exception object.
                member_localizedException =
                    localizedExceptionSerializer.deserialize(
                        localizedExceptionQName,
                        reader,
                        context);

                localInstance = member_localizedException;

                continueDeserialization = true;

                // Steps past the exception element so the reader sits on the next entry or on the
                // detail end tag.
                reader.nextElementContent();

            } else {
                continueDeserialization = true;
                needToSkipRemainingEntries = true;
                // A first entry with another name or an unaccepted type is not read here; the base
                // overload handles the whole detail instead.
                return deserializeDetail(reader, context);
            }

            // Any entries after the exception are skipped, so the end-tag check that follows
            // passes even when the detail holds more than one element.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            // On this path continueDeserialization is true, so the LocalizedException is returned;
            // for example a detail holding one LocalizedException element yields that exception
            // object.
            return continueDeserialization ? localInstance: fault;
        }
    }


    /**
     * Serialize the detail.
     */
    protected void serializeDetail(
        Object instance,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        Object member_localizedException = null;

        // A null fault object is rejected with SerializationException before any XML is written.
        if (instance == null) {
                throw new SerializationException("soap.unexpectedNull");
        }
        // The detail element is opened whatever the instance's type; an instance that is not a
        // LocalizedException produces an empty detail element.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed on the context only when one is set for this serializer.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }

        // localizedException

        if(instance instanceof com.jalnorex.soap.common.exception.LocalizedException) {

            member_localizedException =
                ((com.jalnorex.soap.common.exception.LocalizedException)instance);

            // The explicit null argument is the type-name parameter; the element is written under
            // the LocalizedException name.
            localizedExceptionInnermostSerializer.serialize(
                    member_localizedException,
                    localizedExceptionQName,
                    null,
                    writer,
                    context);


        }
        // Closes the detail element opened at the start, after the optional exception entry.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    /**
     * Holds the LocalizedException Class once loaded, shared across all instances so initialize
     * loads it only on first use.
     */
    static Class localizedExceptionClass;

    static Class loadClass(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
