/*
 * Reads and writes the SOAP fault detail for disassociateDataSource, whose one typed entry is a
 * LocalizedException. initialize must run first: it sets up the base class and then fetches the
 * LocalizedException serializer and its innermost serializer. Reading decodes a matching first
 * detail entry with the outer serializer and passes any other shape to the base detail handling.
 * Writing puts a LocalizedException inside a detail element through the inner serializer.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer 
{
    public DataSourceManagerSEI_disassociateDataSource_Fault_SOAPSerializer(boolean simple, boolean encoded) {
        super(simple, encoded);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs first so the base serializer's own registry setup is in place before the extra
        // lookups.
        super.initialize(registry);
        
        localizedExceptionSerializer = (CombinedSerializer)registry.getSerializer(
            "", localizedExceptionClass == null 
                ? (localizedExceptionClass = loadClass("com.jalnorex.soap.common.exception.LocalizedException")) 
                : localizedExceptionClass, LOCALIZED_EXCEPTION_TYPE_QNAME); 
        // The innermost serializer is used for writing, and the outer one for reading.
        localizedExceptionInnerSerializer = 
            localizedExceptionSerializer.getInnermostSerializer();
    }
    
    
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo faultInfo ) throws Exception {
        Object localizedExceptionInstance = null;
        QName elementName = null;
        QName type = null;
        // Moves from the detail start tag to the first entry.
        reader.nextElementContent();
        // An empty detail goes to the base handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        type = getType(reader);
        // The entry is taken when its name matches and its type is absent, equals the serializer's
        // XML type, or is the encoding array type for an array serializer. For example, an entry
        // named LocalizedException with no type is decoded here, while an entry with any other
        // name falls back to the base handling.
        if (elementName.equals(LOCALIZED_EXCEPTION_QNAME) &&	(type == null || type.equals(localizedExceptionSerializer.getXmlType()) ||	(localizedExceptionSerializer instanceof ArraySerializerBase &&type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            localizedExceptionInstance =
                localizedExceptionSerializer.deserialize(
                    LOCALIZED_EXCEPTION_QNAME, reader,
                    context);
        } else {
            return deserializeDetail(reader, context);		
        } 
        // Only the first entry is decoded. Any later entries are skipped, and the reader must then
        // sit at the detail's end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return localizedExceptionInstance;
    }
    
    protected void serializeDetail(Object obj,
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null detail object is rejected before any output, so no partial detail element is
        // written.
        if (obj == null) {
            throw new SerializationException( "soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            context.pushEncodingStyle(encodingStyle, writer);
        }
        // Any other object type produces an empty detail element.
        if (obj instanceof LocalizedException) {
            localizedExceptionInnerSerializer.serialize( obj, LOCALIZED_EXCEPTION_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    
    
    private static final QName LOCALIZED_EXCEPTION_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    /**
     * Holds the same value as the element name but is used only as the registry lookup key.
     */
    private static final QName LOCALIZED_EXCEPTION_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/exception","LocalizedException");
    private CombinedSerializer localizedExceptionSerializer;
    private CombinedSerializer localizedExceptionInnerSerializer;	
    
        
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
        
static Class localizedExceptionClass;
     static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
