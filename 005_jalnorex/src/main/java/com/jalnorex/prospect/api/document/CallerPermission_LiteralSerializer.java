/*
 * Maps a CallerPermission to and from literal XML as three unqualified boolean child elements:
 * read, write and permissionControl, in that order. initialize gets the boolean serializer from
 * the type-mapping registry. doDeserialize and doSerialize both hand each flag to that serializer,
 * so initialize has to run first. Reading fills a new instance one field at a time, and writing
 * emits all three elements from the getters.
 */
package com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class CallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName READ_QNAME = new QName("", "read");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Null until initialize runs; all three flags share it.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName WRITE_QNAME = new QName("", "write");
    private static final QName PERMISSION_CONTROL_QNAME = new QName("", "permissionControl");

    public CallerPermission_LiteralSerializer(QName type, String encodingStyle)
    {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public CallerPermission_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        booleanSerializer = (CombinedSerializer) registry.getSerializer("", Boolean.TYPE, BOOLEAN_TYPE_QNAME);
    }

    /**
     * Each element is optional but must come in the fixed order, and a skipped one leaves its flag
     * false. For example, <read>true</read><permissionControl>true</permissionControl> gives
     * read=true, write=false, permissionControl=true.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        CallerPermission instance = new CallerPermission();
        Object member = null;
        QName elementName = null;

        // Moves off the wrapper's start tag onto the first child element, or onto the wrapper's
        // end tag when there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.READ_QNAME)) {
            member = booleanSerializer.deserialize(this.READ_QNAME, reader, context);
            // A nil value would otherwise fail on unboxing below, so it is rejected here with a
            // localized message key.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setRead(((Boolean) member).booleanValue());
            // Advances past this element so that the next check sees the following sibling.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.WRITE_QNAME)) {
            member = booleanSerializer.deserialize(this.WRITE_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setWrite(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.PERMISSION_CONTROL_QNAME)) {
            member = booleanSerializer.deserialize(this.PERMISSION_CONTROL_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setPermissionControl(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }

        // A child out of order or with an unknown name leaves the reader on a start tag. This
        // state check then fails instead of silently dropping that data.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * Writes no attributes, but the cast still rejects an object of any other type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        //quiet compiler warnings
        @SuppressWarnings("unused")
        CallerPermission instance = (CallerPermission) obj;
    }

    /**
     * Writes all three elements every time, false ones included, in the order doDeserialize
     * expects, so its output reads back into the same flags.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CallerPermission instance = (CallerPermission) obj;
        booleanSerializer.serialize(new Boolean(instance.isRead()), this.READ_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isWrite()), this.WRITE_QNAME, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isPermissionControl()),
                this.PERMISSION_CONTROL_QNAME,
                null,
                writer,
                context);
    }
}
