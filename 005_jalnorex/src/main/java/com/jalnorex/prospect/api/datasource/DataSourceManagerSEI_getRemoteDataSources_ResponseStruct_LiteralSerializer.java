/*
 * Converts the literal XML response of the getRemoteDataSources operation to and from a
 * DataSourceManagerSEI_getRemoteDataSources_ResponseStruct, whose single member is a
 * DataSourceArray carried in an unqualified result element. initialize must run before either
 * direction, because it fetches from the registry the nested array serializer that doDeserialize
 * and doSerialize both delegate to. Reading accepts exactly one child element and then requires
 * the wrapper's end tag. Writing emits that one child. Both directions reject a missing array, so
 * a response without a result can neither be read nor written.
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
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer
                            extends LiteralObjectSerializerBase
                            implements Initializable {
    /**
     * The namespace is empty, so only an unqualified result child matches in doDeserialize; a
     * namespace-qualified result is rejected as an unexpected name.
     */
    private static final QName resultQName = new QName("", "result");
    /**
     * Schema type name used only to ask the registry for the array serializer in initialize.
     */
    private static final QName dataSourceArrayTypeQName =
        new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceArray");

    /**
     * Assigned only in initialize and null before it, so calling doDeserialize or doSerialize
     * first ends in a NullPointerException.
     */
    private CombinedSerializer dataSourceArraySerializer;

    public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getRemoteDataSources_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the DataSourceArray class on first use into the static field and reuses it on
        // later calls; a missing class surfaces as NoClassDefFoundError from classForName.
        dataSourceArraySerializer = (CombinedSerializer) registry.getSerializer("",
            dataSourceArrayClass == null ? dataSourceArrayClass = classForName("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceArray") : dataSourceArrayClass,
            dataSourceArrayTypeQName);

    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        // New up the "result"
        DataSourceManagerSEI_getRemoteDataSources_ResponseStruct result = new DataSourceManagerSEI_getRemoteDataSources_ResponseStruct();
        Object member = null;
        QName elementName;

        // Go to first element
        reader.nextElementContent();

        // Verify the element state and name
        elementName = reader.getName();
        // An empty wrapper leaves the reader on its own end tag after nextElementContent, so it
        // fails here with the end tag's name in the message.
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }

        // Only one child is accepted; any other element, or a second member, makes deserialization
        // fail.
        if (elementName.equals(resultQName)) {
            // Deserialize into the requisite type object
            member = dataSourceArraySerializer.deserialize(resultQName, reader, context);
            // A null array is refused, so setResult never receives null from this method.
            if (member == null) {
                throw new DeserializationException( "literal.unexpectedNull");
            }
            // Set the result (member) to correct type cast
            result.setResult((DataSourceArray) member);
        } else {
            throw new DeserializationException("literal.unexpectedElementName",
                new Object[] { resultQName, reader.getName() });
        }

        // Next element should be ending (end of our root tag)
        reader.nextElementContent();

        // Verify ending
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // The reader is left on the wrapper's end tag, which the caller expects to consume.
        return result;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // The response wrapper has no attributes, so nothing is written; the cast only throws
        // ClassCastException if another type is passed in.
        DataSourceManagerSEI_getRemoteDataSources_ResponseStruct bean = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct) obj;
        return;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        DataSourceManagerSEI_getRemoteDataSources_ResponseStruct bean = (DataSourceManagerSEI_getRemoteDataSources_ResponseStruct) obj;

        // Mirrors the read side: a null array fails here instead of producing an empty or missing
        // result element.
        if (bean.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        dataSourceArraySerializer.serialize(bean.getResult(), resultQName, null, writer, context);
    }

    /**
     * Shared by all instances and filled lazily by initialize; concurrent first calls may each
     * load the class, which resolves to the same Class.
     */
    static Class dataSourceArrayClass;

    /** Static utility to do a "Class.forName" without checked exceptions
      */
    static Class classForName(String className) {
        // Wraps Class.forName so it fits inside the conditional expression in initialize; the
        // checked exception becomes an Error that keeps the original message.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
