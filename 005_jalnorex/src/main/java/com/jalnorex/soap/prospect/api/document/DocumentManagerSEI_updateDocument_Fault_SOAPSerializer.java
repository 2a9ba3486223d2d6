/*
 * Reads and writes the detail of an updateDocument SOAP fault, whose only typed entry is a
 * LocalizedException. initialize has to run first: it looks up the LocalizedException serializer
 * in the registry and stores both that serializer and its innermost form. When reading,
 * deserializeDetail turns the first entry into a LocalizedException if the entry's name and type
 * match, and passes any other entry to the inherited reader. When writing, serializeDetail emits
 * content inside the detail element only for a LocalizedException.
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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateDocument_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        // The static class field is filled on first use and reused afterwards. The lookup uses an
        // empty encoding string and the LocalizedException type name.
        this.localizedExceptionSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.localizedExceptionClass == null) ? (DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.localizedExceptionClass, DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_TYPE_QNAME);
        // serializeDetail writes through this innermost serializer, while deserializeDetail reads
        // with the outer one and compares against its XML type.
        this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(final SOAPDeserializationState soapDeserializationState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext, final SOAPFaultInfo soapFaultInfo) throws Exception {
        Object detail = null;
        boolean returnDetail = true;
        // Advances to the first child of the detail element, or to the detail end when the element
        // is empty.
        xmlReader.nextElementContent();
        // the detail element has no entries
        if (xmlReader.getState() == 2) {
            return this.deserializeDetail(xmlReader, soapDeserializationContext);
        }
        else {
            // A state other than the end must be state 1, the start of an entry, or
            // verifyReaderState throws.
            XMLReaderUtil.verifyReaderState(xmlReader, 1);
            final QName name = xmlReader.getName();
            final QName type = this.getType(xmlReader);
            // The entry is accepted when its name is LocalizedException and its type is missing,
            // equal to the serializer's XML type, or the SOAP-encoded array type for an array
            // serializer. Any other name or type takes the else branch.
            if (name.equals(DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME) && (type == null || type.equals(this.localizedExceptionSerializer.getXmlType()) || (this.localizedExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detail = this.localizedExceptionSerializer.deserialize(DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, xmlReader, soapDeserializationContext);
                xmlReader.nextElementContent();
                // Entries after the first are skipped, which leaves the reader on the detail end
                // that the following check demands.
                this.skipRemainingDetailEntries(xmlReader);
                XMLReaderUtil.verifyReaderState(xmlReader, 2);
                returnDetail = true;
            }
            else {
                returnDetail = true;
                // Entries that are not recognised are read by the inherited two-argument
                // deserializeDetail.
                detail = this.deserializeDetail(xmlReader, soapDeserializationContext);
            }
            if (returnDetail) {
                return detail;
            }
            return soapDeserializationState;
        }
    }
    
    protected void serializeDetail(final Object detail, final XMLWriter xmlWriter, final SOAPSerializationContext soapSerializationContext) throws Exception {
        if (detail == null) {
            // Nothing is written for a null detail; the call fails first.
            throw new SerializationException("soap.unexpectedNull");
        }
        xmlWriter.startElement(DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.DETAIL_QNAME);
        final boolean pushedEncodingStyle = false;
        if (this.encodingStyle != null) {
            // A configured encoding style is pushed only after the detail element has been opened.
            soapSerializationContext.pushEncodingStyle(this.encodingStyle, xmlWriter);
        }
        // Details that are not a LocalizedException leave the detail element empty. The entry is
        // written under the LocalizedException element name with a null type argument.
        if (detail instanceof LocalizedException) {
            this.localizedExceptionInnermostSerializer.serialize(detail, DocumentManagerSEI_updateDocument_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, null, xmlWriter, soapSerializationContext);
        }
        xmlWriter.endElement();
        if (pushedEncodingStyle) {
            soapSerializationContext.popEncodingStyle();
        }
    }
    
    public DocumentManagerSEI_updateDocument_Fault_SOAPSerializer(final boolean encodeType, final boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
    
    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, so the lookup in
     * initialize needs no checked handling.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
