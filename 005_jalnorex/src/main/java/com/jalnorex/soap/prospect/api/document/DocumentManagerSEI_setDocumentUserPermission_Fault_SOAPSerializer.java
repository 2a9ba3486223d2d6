/*
 * Reads and writes the detail part of a setDocumentUserPermission SOAP fault, whose one known
 * entry is a LocalizedException. initialize must run before any reading or writing: it fetches the
 * LocalizedException serializer from the type registry and keeps its innermost serializer too.
 * deserializeDetail uses the outer serializer to check the type and read the first matching entry,
 * and hands any other entry to the inherited reader. serializeDetail uses the innermost serializer
 * and writes content inside the detail element only when the detail is a LocalizedException.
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

public class DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        // The Class object is loaded on first use and cached in the static field, so later
        // initializations reuse it. The registry is asked with an empty encoding string for the
        // serializer of the LocalizedException XML type.
        this.localizedExceptionSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.localizedExceptionClass == null) ? (DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.localizedExceptionClass, DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_TYPE_QNAME);
        // Writing goes through this innermost serializer, while reading uses the outer one, which
        // also supplies the XML type compared in deserializeDetail.
        this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(final SOAPDeserializationState soapDeserializationState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext, final SOAPFaultInfo soapFaultInfo) throws Exception {
        Object detail = null;
        boolean returnDetail = true;
        // Moves from the detail start tag to its first child, or to the detail end when there is
        // no child.
        xmlReader.nextElementContent();
        // the detail element has no entries
        if (xmlReader.getState() == 2) {
            return this.deserializeDetail(xmlReader, soapDeserializationContext);
        }
        else {
            // Any state other than the end must be state 1, an entry's start element, or
            // verifyReaderState throws.
            XMLReaderUtil.verifyReaderState(xmlReader, 1);
            final QName name = xmlReader.getName();
            final QName type = this.getType(xmlReader);
            // An entry matches when its name is LocalizedException and its type is absent, equals
            // the serializer's XML type, or is the SOAP-encoded array type while the serializer is
            // an array serializer. Example: a LocalizedException element typed as some other type
            // goes to the else branch.
            if (name.equals(DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME) && (type == null || type.equals(this.localizedExceptionSerializer.getXmlType()) || (this.localizedExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detail = this.localizedExceptionSerializer.deserialize(DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, xmlReader, soapDeserializationContext);
                xmlReader.nextElementContent();
                // Only the first matching entry is kept. The rest are skipped so that the reader
                // stops on the detail end, which the next check requires.
                this.skipRemainingDetailEntries(xmlReader);
                XMLReaderUtil.verifyReaderState(xmlReader, 2);
                returnDetail = true;
            }
            else {
                returnDetail = true;
                // Entries that are not recognised are left to the inherited two-argument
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
            // A null detail is refused before any XML is written.
            throw new SerializationException("soap.unexpectedNull");
        }
        xmlWriter.startElement(DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.DETAIL_QNAME);
        final boolean pushedEncodingStyle = false;
        if (this.encodingStyle != null) {
            // The encoding style, when one is set, is pushed after the detail element has been
            // opened.
            soapSerializationContext.pushEncodingStyle(this.encodingStyle, xmlWriter);
        }
        // A detail of any other type produces an empty detail element. The entry is written under
        // the LocalizedException element name with a null type argument.
        if (detail instanceof LocalizedException) {
            this.localizedExceptionInnermostSerializer.serialize(detail, DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, null, xmlWriter, soapSerializationContext);
        }
        xmlWriter.endElement();
        if (pushedEncodingStyle) {
            soapSerializationContext.popEncodingStyle();
        }
    }
    
    public DocumentManagerSEI_setDocumentUserPermission_Fault_SOAPSerializer(final boolean encodeType, final boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
    
    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so that the lookup in
     * initialize needs no handling of checked class-loading exceptions.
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
