/*
 * Converts a StatusMonitorCallerPermission to and from literal XML made of five child elements in
 * a fixed order: dataSourceId, localDatasource, userAbleToAdministerStatus, userAbleToBrowseStatus
 * and userName. initialize must run first, because it fetches from the registry the DataSourceId,
 * boolean and string serializers that every read and write hands each member to; until then those
 * fields are null. Reading walks the children strictly in sequence and rejects a wrong name, a
 * missing child or an extra trailing child. Writing emits the members in the same order, so output
 * from doSerialize is what doDeserialize expects.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

import javax.xml.namespace.QName;

public class StatusMonitorCallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, so the children are unqualified; only the type QNames
     * carry a namespace, and they serve only for registry lookup.
     */
    private static final javax.xml.namespace.QName dataSourceIdQName = new QName("", "dataSourceId");
    private static final javax.xml.namespace.QName dataSourceIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;
    private static final javax.xml.namespace.QName localDatasourceQName = new QName("", "localDatasource");
    private static final javax.xml.namespace.QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean serializer is shared by all three flag elements.
     */
    private CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName userAbleToAdministerStatusQName = new QName("", "userAbleToAdministerStatus");
    private static final javax.xml.namespace.QName userAbleToBrowseStatusQName = new QName("", "userAbleToBrowseStatus");
    private static final javax.xml.namespace.QName userNameQName = new QName("", "userName");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    /**
     * Delegates with encodeType set to false.
     */
    public StatusMonitorCallerPermission_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StatusMonitorCallerPermission_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each member serializer by Java class and XML type; doDeserialize and doSerialize
     * dereference these fields, so this call must come before either.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("", DataSourceId.class, dataSourceIdTypeQName);
        // Boolean.TYPE is the primitive boolean class, matching the primitive flag setters used
        // below.
        booleanSerializer = (CombinedSerializer) registry.getSerializer("", Boolean.TYPE, booleanTypeQName);
        stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName);
    }

    /**
     * Fills a new instance from five consecutive children. Each step calls nextElementContent and
     * then requires a START tag with the expected name. A different name throws
     * unexpectedElementName carrying the expected and actual names. Any other state, such as
     * reaching the parent's END tag because children ran out, throws expectedElementName. For
     * example, if userAbleToBrowseStatus is absent, the reader lands on userName and the
     * wrong-name error is thrown.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = new StatusMonitorCallerPermission();
        Object member = null;
        // The flags are read into boxed temporaries so that a null result can be caught before
        // unboxing.
        Boolean localDatasource_tmp = null;
        Boolean userAbleToAdministerStatus_tmp = null;
        Boolean userAbleToBrowseStatus_tmp = null;

        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(dataSourceIdQName)) {
                // The data source id is stored as returned, without a null check.
                instance.setDataSourceId((com.jalnorex.soap.prospect.api.datasource.DataSourceId)
                    dataSourceIdSerializer.deserialize(dataSourceIdQName, reader, context));
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {dataSourceIdQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(localDatasourceQName)) {
                localDatasource_tmp = (Boolean) booleanSerializer.deserialize(localDatasourceQName, reader, context);
                // The setter takes a primitive boolean, so a null here is turned into a
                // DeserializationException instead of a NullPointerException during unboxing.
                if (localDatasource_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setLocalDatasource(localDatasource_tmp.booleanValue());
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {localDatasourceQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(userAbleToAdministerStatusQName)) {
                userAbleToAdministerStatus_tmp = (Boolean) booleanSerializer.deserialize(userAbleToAdministerStatusQName, reader, context);
                if (userAbleToAdministerStatus_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUserAbleToAdministerStatus(
                    userAbleToAdministerStatus_tmp.booleanValue());
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {userAbleToAdministerStatusQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(userAbleToBrowseStatusQName)) {
                userAbleToBrowseStatus_tmp = (Boolean) booleanSerializer.deserialize(userAbleToBrowseStatusQName, reader, context);
                if (userAbleToBrowseStatus_tmp == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUserAbleToBrowseStatus(userAbleToBrowseStatus_tmp.booleanValue());
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {userAbleToBrowseStatusQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(userNameQName)) {
                // The user name is stored as returned, so it may be null.
                instance.setUserName(
                    (java.lang.String) stringSerializer.deserialize(userNameQName, reader, context));
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] {userNameQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After the last member, the reader must sit on the END of the enclosing element; any
        // sixth child fails this check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = (StatusMonitorCallerPermission) obj;
    }

    /**
     * Writes the members in the order doDeserialize reads them. For example, a permission with
     * localDatasource true and userName "ops" produces dataSourceId, localDatasource with true,
     * the two other flags, and then userName with ops.
     */
    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        StatusMonitorCallerPermission instance = (StatusMonitorCallerPermission) obj;
        // The data source id and the user name are passed on even when null; what is written in
        // that case depends on their serializers.
        dataSourceIdSerializer.serialize(instance.getDataSourceId(), dataSourceIdQName, null, writer, context);
        if (new Boolean(instance.isLocalDatasource()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Each primitive flag is boxed before it is passed to the shared boolean serializer.
        booleanSerializer.serialize(new Boolean(instance.isLocalDatasource()), localDatasourceQName, null, writer, context);
        if (new Boolean(instance.isUserAbleToAdministerStatus()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isUserAbleToAdministerStatus()), userAbleToAdministerStatusQName, null, writer, context);
        if (new Boolean(instance.isUserAbleToBrowseStatus()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isUserAbleToBrowseStatus()), userAbleToBrowseStatusQName, null, writer, context);
        stringSerializer.serialize(instance.getUserName(), userNameQName, null, writer, context);
    }
}
