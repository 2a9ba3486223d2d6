/*
 * Reads and writes the detail of an updateFolder SOAP fault, where the one known entry is a
 * LocalizedException. initialize must run first: it fetches the LocalizedException serializer from
 * the type registry and keeps its innermost serializer as well. deserializeDetail decodes the
 * first entry as a LocalizedException when the entry's name and type match, and otherwise hands
 * the detail to the inherited reader. serializeDetail opens a detail element and fills it only
 * when the detail is a LocalizedException.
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

public class DocumentManagerSEI_updateFolder_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    public void initialize(final InternalTypeMappingRegistry internalTypeMappingRegistry) throws Exception {
        super.initialize(internalTypeMappingRegistry);
        // The LocalizedException class is resolved once and then cached in the static field. The
        // registry lookup passes an empty encoding string and the LocalizedException XML type.
        this.localizedExceptionSerializer = (CombinedSerializer)internalTypeMappingRegistry.getSerializer("", (DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.localizedExceptionClass == null) ? (DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) : DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.localizedExceptionClass, DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_TYPE_QNAME);
        // Writing uses this innermost serializer, and reading uses the outer serializer, whose XML
        // type is compared in deserializeDetail.
        this.localizedExceptionInnermostSerializer = this.localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(final SOAPDeserializationState soapDeserializationState, final XMLReader xmlReader, final SOAPDeserializationContext soapDeserializationContext, final SOAPFaultInfo soapFaultInfo) throws Exception {
        Object detail = null;
        boolean returnDetail = true;
        // Steps to the detail's first child, or to its end tag when it has no children.
        xmlReader.nextElementContent();
        // the detail element has no entries
        if (xmlReader.getState() == 2) {
            return this.deserializeDetail(xmlReader, soapDeserializationContext);
        }
        else {
            // A state other than the end must be state 1, an entry's start tag, or
            // verifyReaderState throws.
            XMLReaderUtil.verifyReaderState(xmlReader, 1);
            final QName name = xmlReader.getName();
            final QName type = this.getType(xmlReader);
            // The entry matches when its name is LocalizedException and its type is absent, equal
            // to the serializer's XML type, or the SOAP-encoded array type while the serializer is
            // an array serializer. A LocalizedException element that carries another type does not
            // match.
            if (name.equals(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME) && (type == null || type.equals(this.localizedExceptionSerializer.getXmlType()) || (this.localizedExceptionSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                detail = this.localizedExceptionSerializer.deserialize(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, xmlReader, soapDeserializationContext);
                xmlReader.nextElementContent();
                // Only the first entry is decoded. The remaining entries are skipped so that the
                // reader ends on the detail end tag, as the next check requires.
                this.skipRemainingDetailEntries(xmlReader);
                XMLReaderUtil.verifyReaderState(xmlReader, 2);
                returnDetail = true;
            }
            else {
                returnDetail = true;
                // Entries that are not recognised fall to the inherited two-argument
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
            // A null detail fails before the detail element is started.
            throw new SerializationException("soap.unexpectedNull");
        }
        xmlWriter.startElement(DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.DETAIL_QNAME);
        final boolean pushedEncodingStyle = false;
        if (this.encodingStyle != null) {
            // When an encoding style is configured, it is pushed after the detail element has been
            // opened.
            soapSerializationContext.pushEncodingStyle(this.encodingStyle, xmlWriter);
        }
        // Any other detail type produces an empty detail element. The entry is written under the
        // LocalizedException element name with a null type argument.
        if (detail instanceof LocalizedException) {
            this.localizedExceptionInnermostSerializer.serialize(detail, DocumentManagerSEI_updateFolder_Fault_SOAPSerializer.LOCALIZED_EXCEPTION_QNAME, null, xmlWriter, soapSerializationContext);
        }
        xmlWriter.endElement();
        if (pushedEncodingStyle) {
            soapSerializationContext.popEncodingStyle();
        }
    }
    
    public DocumentManagerSEI_updateFolder_Fault_SOAPSerializer(final boolean encodeType, final boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    private static final QName LOCALIZED_EXCEPTION_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    static Class localizedExceptionClass;
    
    /**
     * Rethrows a missing class as the unchecked NoClassDefFoundError, so the lookup in initialize
     * needs no checked handling.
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
