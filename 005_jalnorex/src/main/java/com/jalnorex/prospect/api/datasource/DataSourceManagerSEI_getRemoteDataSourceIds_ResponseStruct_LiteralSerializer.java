/*
 * Reads and writes the getRemoteDataSourceIds reply element, whose only child is an unqualified
 * result element holding a DataSourceIdArray. initialize must run first: it fetches the array
 * serializer from the registry by class and schema type, caching the class in a static field.
 * doDeserialize requires exactly one non-null result child and wraps it in a new ResponseStruct.
 * doSerialize refuses a null result and hands the result element to the array serializer.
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
import com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Defaults encodeType to false.
     */
    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(QName type,
                                                                                        String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct_LiteralSerializer(QName type,
                                                                                        String encodingStyle,
                                                                                        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // The class is loaded by name on the first call only and kept in dataSourceIdArrayClass;
        // until this runs, dataSourceIdArraySerializer is null and neither direction can work.
        dataSourceIdArraySerializer =
            (CombinedSerializer)registry.getSerializer("",
                                                        (dataSourceIdArrayClass == null)
                                                            ? (dataSourceIdArrayClass = classForName("com.jalnorex.prospect.api.datasource._arrays.com.jalnorex.prospect.api.datasource.DataSourceIdArray"))
                                                            : dataSourceIdArrayClass,
                                                        dataSourceIdArrayTypeQName);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct instance = new DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves from the reply start tag to its first child, or to the end tag when the reply is
        // empty.
        reader.nextElementContent();
        // Read before the state check so that the error below can name whatever the reader stopped
        // on.
        elementName = reader.getName();
        // A reply with no child at all, such as an empty reply element, fails with
        // expectedElementName.
        if (reader.getState() == XMLReader.START)
        {
            // The name must be exactly the empty-namespace "result"; a namespaced result element
            // fails, and the error reports both expected and actual names.
            if (elementName.equals(resultQName))
            {
                member = dataSourceIdArraySerializer.deserialize(resultQName, reader, context);

                // A null array is rejected, matching doSerialize, which refuses to write one.
                if (member == null)
                {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((DataSourceIdArray)member);
                // After the result element the reply must end, so a second child fails
                // verifyReaderState.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else
            {
                throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[] {resultQName, reader.getName()});
            }
        }
        else
        {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        // The reply has no attributes; only the cast is done.
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct obj = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)instance;
    }

    public void doSerialize(Object instance,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception
    {
        DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct obj = (DataSourceManagerSEI_getRemoteDataSourceIds_ResponseStruct)instance;

        // Checked before anything is written, so a null result leaves no partial result element.
        if (obj.getResult() == null)
        {
            throw new SerializationException("literal.unexpectedNull");
        }

        dataSourceIdArraySerializer.serialize(obj.getResult(),
                                              resultQName,
                                              null,
                                              writer,
                                              context);
    }

    /**
     * Empty namespace, so the result child is unqualified.
     */
    private static final QName resultQName = new QName("", "result");
    /**
     * Schema type used as the registry key for the array serializer.
     */
    private static final QName dataSourceIdArrayTypeQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/datasource", "DataSourceIdArray");
    private CombinedSerializer dataSourceIdArraySerializer;
    /**
     * Shared by all instances and set on the first initialize.
     */
    static Class dataSourceIdArrayClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
