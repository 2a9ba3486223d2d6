/*
 * Converts the getCallerPermission request wrapper to and from literal XML that holds exactly one
 * child, DataSourceId_1. initialize must fetch the DataSourceId serializer from the registry
 * before any read or write, since both directions hand the child to it. Unlike dataSourceId in the
 * permission serializer, this member is required both ways: a null value fails both reading and
 * writing.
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
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The unqualified element name is DataSourceId_1, with a capital D and a suffix, so it does
     * not match the permission's dataSourceId element.
     */
    private static final javax.xml.namespace.QName dataSourceId1QName = new QName("", "DataSourceId_1");
    private static final javax.xml.namespace.QName dataSourceIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getCallerPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("", DataSourceId.class, dataSourceIdTypeQName);
    }

    /**
     * Advances to the single child, requires a START tag named DataSourceId_1, deserializes it,
     * and then requires the END of the wrapper. A different name throws unexpectedElementName. An
     * empty wrapper, which reaches END at once, throws expectedElementName. A second child fails
     * the final state check.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = new StatusMonitorManagerSEI_getCallerPermission_RequestStruct();
        Object member = null;
        Object dataSourceId_1_tmp = null;

        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(dataSourceId1QName)) {
                dataSourceId_1_tmp = dataSourceIdSerializer.deserialize(dataSourceId1QName, reader, context);
                // A null data source id is rejected here, so the returned struct always has
                // dataSourceId_1 set.
                if (dataSourceId_1_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setDataSourceId_1((DataSourceId) dataSourceId_1_tmp);
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                        new Object[]{dataSourceId1QName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = (StatusMonitorManagerSEI_getCallerPermission_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        StatusMonitorManagerSEI_getCallerPermission_RequestStruct instance = (StatusMonitorManagerSEI_getCallerPermission_RequestStruct) obj;
        // Throws before the child is written if the data source id is null, matching the null rule
        // on the reading side.
        if (instance.getDataSourceId_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        dataSourceIdSerializer.serialize(instance.getDataSourceId_1(), dataSourceId1QName, null, writer, context);
    }
}
