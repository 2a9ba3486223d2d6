/*
 * Converts the literal XML response of the testDataSourceConnections operation to and from a
 * DataSourceManagerSEI_testDataSourceConnections_ResponseStruct holding a single boolean in an
 * unqualified result element. initialize must run first to obtain the XML Schema boolean
 * serializer from the registry. Reading expects exactly that one child followed by the wrapper's
 * end tag, and unboxes the value. Writing boxes the primitive and hands it to the same serializer.
 */
package com.jalnorex.prospect.api.datasource;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer
                            extends LiteralObjectSerializerBase
                            implements Initializable {
    private static final QName resultQName = new QName("", "result");
    /**
     * XML Schema boolean type, used only for the registry lookup.
     */
    private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;

    /**
     * Set by initialize; calling either direction before that ends in a NullPointerException.
     */
    private CombinedSerializer booleanSerializer;

    public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_testDataSourceConnections_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by the primitive boolean class rather than by the Boolean
        // wrapper class.
        booleanSerializer = (CombinedSerializer) registry.getSerializer("",
            boolean.class, booleanTypeQName);

    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        // New up the "result"
        DataSourceManagerSEI_testDataSourceConnections_ResponseStruct result = new DataSourceManagerSEI_testDataSourceConnections_ResponseStruct();
        Object member = null;
        QName elementName;

        // Go to first element
        reader.nextElementContent();

        // Verify the element state and name
        elementName = reader.getName();
        // An empty wrapper fails here, because nextElementContent then leaves the reader on the
        // end tag.
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        // Only an unqualified result child is accepted as the single member.
        if (elementName.equals(resultQName)) {
            // Deserialize into the requisite type object
            member = booleanSerializer.deserialize(resultQName, reader, context);
            // A null value is rejected before unboxing, which would otherwise throw a
            // NullPointerException.
            if (member == null) {
                throw new DeserializationException( "literal.unexpectedNull");
            }
            // Set the result (member) to correct type cast
            result.setResult(((Boolean) member).booleanValue());
        } else {
            // Reports the expected result name next to the name actually found.
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { resultQName, reader.getName() });
        }

        // Next element should be ending (end of our root tag)
        reader.nextElementContent();

        // Verify ending
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // The reader is left on the wrapper's end tag.
        return result;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // The wrapper carries no attributes; the cast only rejects other types.
        DataSourceManagerSEI_testDataSourceConnections_ResponseStruct bean = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct) obj;
        return;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        DataSourceManagerSEI_testDataSourceConnections_ResponseStruct bean = (DataSourceManagerSEI_testDataSourceConnections_ResponseStruct) obj;

        if (new Boolean(bean.isResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed because the serializer works on objects; for example, a struct
        // whose isResult() is false is written as a result element holding false.
        booleanSerializer.serialize(new Boolean(bean.isResult()), resultQName, null, writer, context);
    }
}
