/*
 * Converts the getJobTypes response wrapper to and from literal XML. The wrapper holds exactly one
 * child element, named result, with no namespace. initialize must run first: it looks up the
 * StringArray serializer in the registry and stores it in a field. doDeserialize and doSerialize
 * both hand the child to that stored delegate. Reading builds a fresh response struct, lets the
 * delegate read the result element and then requires the wrapper's end tag. Writing refuses a null
 * result and emits the single result element through the same delegate.
 */
package com.jalnorex.prospect.api.statusmonitor;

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
    private static final javax.xml.namespace.QName ns1_result_QNAME =
        new QName("", "result");
    private static final javax.xml.namespace.QName ns6_StringArray_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang", "StringArray");
    /**
     * Stays null until initialize runs, so reading or writing before that throws
     * NullPointerException.
     */
    private CombinedSerializer ns6_myStringArray_LiteralSerializer;

    /**
     * Static, so every instance of this serializer shares it; the first initialize call fills it
     * and later calls reuse it.
     */
    static Class stringArrayClass;

    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getJobTypes_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup key is the empty encoding style, the StringArray class and its schema type
        // name, so the registry must hold a serializer for exactly that pairing.
        ns6_myStringArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", (stringArrayClass == null) ? (stringArrayClass = classForName("com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray")) : stringArrayClass, ns6_StringArray_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = new StatusMonitorManagerSEI_getJobTypes_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves from the wrapper's start tag to its first child. For an empty wrapper the reader
        // lands on the end tag instead, and the final else branch rejects that.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // A null from the delegate, as for an element marked nil, is rejected because
                // result is a required member.
                member = ns6_myStringArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context); if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((com.jalnorex.prospect.api.statusmonitor._arrays.java.lang.StringArray)member);
                // After the child, the next event must be the wrapper's end tag. A wrapper with
                // two children, such as result followed by result, fails verifyReaderState here.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct)obj;

    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getJobTypes_ResponseStruct instance = (StatusMonitorManagerSEI_getJobTypes_ResponseStruct)obj;

        // A struct built with the no-argument constructor and never given a result cannot be
        // written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        ns6_myStringArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }


    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, so initialize fails at once
            // when the array class cannot be loaded.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
