/*
 * Reads and writes the getJobTypes response holder, whose one member is a StringArray carried as a
 * single literal child element named result. initialize must run before either direction, because
 * it fetches from the registry the StringArray serializer that both doDeserialize and doSerialize
 * hand the member to. Reading builds an empty holder, demands that result is the first child,
 * stores it and then requires the enclosing element to end. Writing refuses a null member and
 * emits it under the same element name.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Filled only by initialize, so it stays null, and any read or write fails on it, until the
     * registry lookup has run.
     */
    private CombinedSerializer ns6_myStringArray_LiteralSerializer;
    
    /**
     * The namespace URI is empty, so the child is matched and written unqualified; QName equality
     * compares both the namespace and the local part.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Schema type key used only for the registry lookup in initialize.
     */
    private static final QName ns6_StringArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
    
    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The two-argument form always uses encodeType false.
        this(type, encodingStyle, false);
    }
    
    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns6_myStringArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", StringArray.class, ns6_StringArray_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = new StatusMonitorManagerSEI_getJobTypes_ResponseStruct();
        Object member = null;
        QName elementName;
        
        // Advances from the wrapper's start tag to the next element event, which must be the
        // result start tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // When the wrapper ends at once, the reader is in END state, so there is no member and the
        // expectedElementName error is thrown.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The nested serializer consumes the whole result element; a null return is
                // rejected because the member is mandatory.
                member = ns6_myStringArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((StringArray)member);
                // Steps past result; a second child leaves the reader at START, so
                // verifyReaderState throws and only one member is allowed.
                reader.nextElementContent();
                
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", 
                    new Object[] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    
    /**
     * No attributes are written; the cast fails with ClassCastException for an object of another
     * type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct)obj;
        // Throws before any member output when result is null, mirroring the null check in
        // doDeserialize.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        ns6_myStringArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
