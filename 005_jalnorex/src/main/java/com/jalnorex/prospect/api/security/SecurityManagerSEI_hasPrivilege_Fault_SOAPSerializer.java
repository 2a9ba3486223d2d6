/*
 * Reads and writes the detail of a SOAP fault from hasPrivilege that carries a LocalizedException.
 * The inherited fault-info serializer drives the fault envelope and calls deserializeDetail and
 * serializeDetail for the detail part. initialize has to run first, because both methods depend on
 * the LocalizedException serializer it fetches from the registry. When reading, the first detail
 * entry that matches the expected element and type is decoded and the remaining entries are
 * skipped, and anything else falls back to the base class. When writing, only a LocalizedException
 * detail produces content.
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

public class SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the type name are the same pair. The first is matched against the
     * incoming entry's name, and the second is the key for the registry lookup.
     */
    private static final QName localizedExceptionQName
        = new QName("http://soap.jalnorex.com/ndk/api/exception",
        "LocalizedException");
    private static final QName localizedExceptionTypeQName
        = new QName("http://soap.jalnorex.com/ndk/api/exception",
        "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    /**
     * The innermost serializer without its wrapping layers, used directly by serializeDetail;
     * deserializeDetail uses the outer serializer.
     */
    private CombinedSerializer innermostLocalizedExceptionSerializer;
    
    public SecurityManagerSEI_hasPrivilege_Fault_SOAPSerializer(boolean encodeType,
                                                                boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        localizedExceptionSerializer
            = (CombinedSerializer)registry.getSerializer(
            "", (localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.common.exception.LocalizedException")) : localizedExceptionClass), localizedExceptionTypeQName);
        innermostLocalizedExceptionSerializer
            = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo)
        throws Exception {
        Object element = null;
        boolean ignoreExtraElements = true;

        Object overallLocalizedException = null;

        QName eltName = null;
        QName eltType = null;
        // Moves from the detail start tag to its first entry. An empty detail puts the reader on
        // END and is handed to the base class.
        reader.nextElementContent();

        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        eltName = reader.getName();
        eltType = getType(reader);

        // The entry matches when it is named LocalizedException and its xsi type is missing,
        // equals the serializer's XML type, or is the SOAP-encoding Array type while the
        // serializer is an array serializer. Any other name or type takes the generic path below.
        if (eltName.equals(localizedExceptionQName)
                && (eltType == null
                || eltType.equals(localizedExceptionSerializer.getXmlType())
                || ((localizedExceptionSerializer instanceof ArraySerializerBase)
                        && eltType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            overallLocalizedException  = (Detail) localizedExceptionSerializer.deserialize(
                localizedExceptionQName, reader, context);

            // Steps past the decoded entry and skips any further detail entries, so only the first
            // LocalizedException is kept; the reader must then be on the detail end tag.
            reader.nextElementContent();

            skipRemainingDetailEntries(reader);

            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return ignoreExtraElements ? (Object) overallLocalizedException : state;
        }
        // A non-matching entry is given, with the reader on its start tag, to the base class's
        // generic detail reader.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(Object detail,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected before the detail element is opened, so no partial output is
        // written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");

        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        
        // An encoding style set on this serializer is pushed right after the detail start tag, so
        // it applies to the detail element.
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any detail that is not a LocalizedException leaves the detail element empty.
        if (detail instanceof LocalizedException) {
            innermostLocalizedExceptionSerializer.serialize(
                detail,
                localizedExceptionQName, null, writer, context);
        }
        
        writer.endElement();
        
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
        
    }
    
    /**
     * Converts a missing class into NoClassDefFoundError, so initialize fails with an Error.
     */
    static private Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class localizedExceptionClass;
}
