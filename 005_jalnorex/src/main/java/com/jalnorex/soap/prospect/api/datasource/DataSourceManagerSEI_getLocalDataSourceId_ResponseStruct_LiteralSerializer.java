/*
 * Maps the getLocalDataSourceId response wrapper to and from literal XML holding exactly one
 * result element with no namespace, whose content is a DataSourceId. initialize looks up the
 * DataSourceId serializer in the registry and must run before either direction is used. Both
 * directions refuse a null result: reading throws DeserializationException and writing throws
 * SerializationException.
 */
package com.jalnorex.soap.prospect.api.datasource;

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

public class DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified element name, so a result element that carries a namespace fails the name check
     * in doDeserialize.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_DataSourceId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer ns3_myDataSourceId_LiteralSerializer;

    static Class class$com$jalnorex$soap$prospect$api$datasource$DataSourceId = null;

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer with the empty encoding style, loading the DataSourceId class
        // into the static field on first use and reusing it afterwards.
        ns3_myDataSourceId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", class$com$jalnorex$soap$prospect$api$datasource$DataSourceId == null ? (class$com$jalnorex$soap$prospect$api$datasource$DataSourceId = class$("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) : class$com$jalnorex$soap$prospect$api$datasource$DataSourceId, ns3_DataSourceId_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance = new com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves to the first child; if the wrapper is empty the reader is at END, which the state
        // test below turns into an expectedElementName error.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Example: a result child is read by the DataSourceId serializer; a child with any
            // other name throws unexpectedElementName carrying both the expected and the actual
            // name.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns3_myDataSourceId_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setResult(((com.jalnorex.soap.prospect.api.datasource.DataSourceId) (member)));
                // Advances past result and requires END, so a second child after result makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else 
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
        } else 
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance_ = ((com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct) (instance));
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct instance_ = ((com.jalnorex.soap.prospect.api.datasource.DataSourceManagerSEI_getLocalDataSourceId_ResponseStruct) (instance));
        // Checked first, so nothing is written for a null result.
        if (instance_.getResult() == null)
            throw new SerializationException("literal.unexpectedNull");
        // Writes the DataSourceId under the result element name, with null given for the type
        // argument.
        ns3_myDataSourceId_LiteralSerializer.serialize(instance_.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError with the
     * original message.
     */
    static Class class$(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }
}
