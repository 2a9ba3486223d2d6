/*
 * Reads and writes the SOAP fault detail for getPrivilege, where the only recognized entry is a
 * LocalizedException element. initialize must run first: it calls the base setup, looks up the
 * literal serializer for that type, and derives the innermost serializer used for writing. Reading
 * decodes the first detail entry if its name and type match and skips the rest; otherwise the
 * whole detail goes to the base class. Writing wraps a LocalizedException in a detail element and
 * rejects a null detail.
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

public class SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the type name are the same qualified name. The element form is matched
     * while reading, and the type form drives the registry lookup.
     */
    private static final QName ns1_LocalizedException_QNAME =
        new QName(
            "http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME =
        new QName(
            "http://soap.jalnorex.com/ndk/api/exception",
            "LocalizedException");
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;
    static Class localizedExceptionClass; 
    public SecurityManagerSEI_getPrivilege_Fault_SOAPSerializer(boolean ignored1, boolean ignored2)
    {
        super(ignored1, ignored2);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        super.initialize(registry);
	ns1_myLocalizedException_LiteralSerializer =
            (CombinedSerializer) registry.getSerializer("", localizedExceptionClass==null?(localizedExceptionClass=loadClass("com.jalnorex.common.exception.LocalizedException")):localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME);
	// Derived from the serializer resolved just above, so it must follow that assignment. Only
	// serializeDetail uses it.
	ns1_myLocalizedException_LiteralSerializer_Serializer = 
            ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(SOAPDeserializationState spdi,
        XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo fault)
        throws Exception
    {
        Object entry = null;
        boolean rootEntry = true;        
        Object member = null;
        Object instance = null;
        reader.nextElementContent();
        // An empty detail element has no entry to read, so the base class handles it.
        if (reader.getState() == XMLReader.END)
        {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        QName elementType = getType(reader);
        // The entry matches when its name is LocalizedException and its declared type is absent,
        // equals the delegate's XML type, or is the SOAP encoding array type while the delegate is
        // an array serializer. Any other entry goes to the base class.
        if (elementName.equals(ns1_LocalizedException_QNAME) &&
            (elementType == null ||
             elementType.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) ||
             (ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase &&
             elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))))
        {
            entry =
                ns1_myLocalizedException_LiteralSerializer.deserialize(
                    ns1_LocalizedException_QNAME,
                    reader,
                    context);
            reader.nextElementContent();
            // Only the first entry is decoded. Later entries are skipped so the reader can reach
            // the END of the detail.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // rootEntry is set true above, so the decoded entry is what gets returned.
            return rootEntry ? entry : spdi;
            
        }
        else
        {
            return deserializeDetail(reader, context);
        } 
    }
    
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        boolean pushedEncodingStyle = false;
        // Checked before any output, so no half-written detail element is left on the writer.
        if (detail == null)
        {
            throw new SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        if (encodingStyle != null)
        {
            context.pushEncodingStyle(encodingStyle, writer);
            pushedEncodingStyle = true;
        }
        // A detail of any other type produces an empty detail element.
        if (detail instanceof LocalizedException)
        {

                ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
                detail,
                ns1_LocalizedException_QNAME,
                null,
                writer,
                context);
        }
        writer.endElement();
        // Pops only what was pushed, which keeps the context's encoding-style stack balanced.
        if (pushedEncodingStyle)
        {
            context.popEncodingStyle();
        }
    }
    
    /**
     * A missing class surfaces from initialize as an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
