/*
 * Serializes and deserializes the detail of a SOAP fault whose content is a LocalizedException.
 * initialize must come first: it retrieves the serializer registered for that class and type and
 * keeps that serializer and its innermost one, which the other methods use unchecked.
 * serializeDetail writes a detail element holding one LocalizedException child. deserializeDetail
 * reads back such a child when its name and type fit, and otherwise defers to the base class.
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

public class DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /** Creates a new instance of DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer */
    public DocumentManagerSEI_getDocumentUploadForm_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // Loads the class the first time and caches it in the static field, which all instances
        // share. A missing class is rethrown as NoClassDefFoundError.
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer("", localizedExceptionClass == null ? (localizedExceptionClass = classForName("com.jalnorex.soap.common.exception.LocalizedException")) : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME);
        localizedExceptionInnermostSerializer = localizedExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fInfo) throws Exception {
        Object value = null;
        boolean processed = true;
        
        // Positions the reader on the first child of the detail element, or on its end tag when
        // the detail is empty.
        reader.nextElementContent();
        
        if(reader.getState() == XMLReader.END) {
            //empty detail element
            return deserializeDetail(reader, context);
        }
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elName = reader.getName();
        QName eType = getType(reader);
        
        // Matching needs the expected element name and a type that is absent, equal to the
        // registered type, or the SOAP-encoded array type for an array serializer. For example, a
        // LocalizedException element with no type attribute matches, while an element with any
        // other name is handed to the base class.
        if (elName.equals(LOCALIZED_EXCEPTION_QNAME) &&
            (eType == null || eType.equals(localizedExceptionSerializer.getXmlType()) ||
             ((localizedExceptionSerializer instanceof ArraySerializerBase) && (eType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))) {
            
            Object origValue = localizedExceptionSerializer.deserialize(LOCALIZED_EXCEPTION_QNAME, reader, context);
            value = origValue;
            // Moves past the child and skips any trailing entries, after which the reader has to
            // be on the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            // processed stays true, so the decoded exception is the result.
            return processed ? value : state;
        }
        
        return deserializeDetail(reader, context);        
    }
    
    protected void serializeDetail(Object value, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Null is refused with the key soap.unexpectedNull, and no element is written.
        if (value == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // For any other value type, the detail element is written with nothing inside it.
        if (value instanceof LocalizedException) {
            localizedExceptionInnermostSerializer.serialize(value, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }
        
        writer.endElement();
        if (pushed) context.popEncodingStyle();
    }
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }       

    
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnermostSerializer;
    
    
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName LOCALIZED_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final int LOCALIZED_EXCEPTION_INDEX = 0;
    
    static Class localizedExceptionClass;
    
}
