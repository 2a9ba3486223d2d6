/*
 * Converts CallerPermission objects to and from literal XML, with three boolean flags carried as
 * the child elements read, write and permissionControl. initialize must run first, because both
 * directions hand each flag to the boolean serializer it fetches from the type mapping registry.
 * doDeserialize walks the children in a fixed order and fails on any missing, misplaced, extra or
 * null element. doSerialize writes the children in that same order, so output from one is accepted
 * by the other, and it writes no attributes.
 */
package com.jalnorex.soap.prospect.api.document;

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

public class CallerPermission_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Set only by initialize and null until then, so serializing or deserializing before
     * initialize fails with a NullPointerException.
     */
    private CombinedSerializer booleanSerializer;

    /**
     * Child element names have an empty namespace, so they are written and matched unqualified.
     */
    private static final QName READ_QNAME = new QName("", "read");
    private static final QName WRITE_QNAME = new QName("", "write");
    private static final QName PERMISSION_CONTROL_QNAME = new QName("", "permissionControl");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;

    /**
     * Shorthand for the three-argument form with encodeType set to false.
     */
    public CallerPermission_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CallerPermission_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Fetches the serializer registered for the primitive boolean and the XML Schema boolean type.
     * The cast assumes the registry returns a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        booleanSerializer = (CombinedSerializer)registry.getSerializer("",
                boolean.class, BOOLEAN_TYPE_QNAME);
        }

    /**
     * Reads the children strictly as read, then write, then permissionControl. At each level the
     * reader must first be at a start tag, otherwise literal.expectedElementName is thrown. The
     * name must then match, otherwise literal.unexpectedElementName carries both the expected and
     * the actual name. For example, <read>true</read><permissionControl>false</permissionControl>
     * fails at the second child because write was expected.
     */
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        CallerPermission instance = new CallerPermission();
        Object member=null;
        QName elementName;
        // Moves from the wrapper start tag onto its first child.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(READ_QNAME)) {
                member = booleanSerializer.deserialize(READ_QNAME, reader, context);
                // A null result is rejected because the setters take a primitive boolean, and
                // unboxing null would fail.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                    }
                instance.setRead(((Boolean)member).booleanValue());
                // Advances past the read element, so the next check sees the following sibling or
                // the wrapper end tag.
                reader.nextElementContent();
                if (reader.getState() == XMLReader.START) {
                    elementName = reader.getName();
                    if (elementName.equals(WRITE_QNAME)) {
                        member = booleanSerializer.deserialize(WRITE_QNAME, reader, context);
                        if (member == null) {
                            throw new DeserializationException("literal.unexpectedNull");
                            }
                        instance.setWrite(((Boolean)member).booleanValue());
                        reader.nextElementContent();
                        if (reader.getState() == XMLReader.START) {
                            elementName = reader.getName();
                            if (elementName.equals(PERMISSION_CONTROL_QNAME)) {
                                member = booleanSerializer.deserialize(PERMISSION_CONTROL_QNAME, reader, context);
                                if (member == null) {
                                    throw new DeserializationException("literal.unexpectedNull");
                                    }
                                instance.setPermissionControl(((Boolean)member).booleanValue());
                                reader.nextElementContent();
                                }
                            else {
                                throw new DeserializationException("literal.unexpectedElementName",
                                    new Object[] { PERMISSION_CONTROL_QNAME, reader.getName()});
                                }
                            }
                        else {
                            throw new DeserializationException(
                              "literal.expectedElementName", reader.getName().toString());
                            }
                        }
                    else {
                        throw new DeserializationException("literal.unexpectedElementName",
                            new Object[] { WRITE_QNAME, reader.getName()});
                        }
                    }
                else {
                    throw new DeserializationException(
                      "literal.expectedElementName", reader.getName().toString());
                    }
                }
            else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] { READ_QNAME, reader.getName()});
                }
            }
        else {
            throw new DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
            }
        // After permissionControl the reader must be at the wrapper end tag, so any fourth child
        // makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
        }

    /**
     * CallerPermission has no XML attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, 
        XMLWriter writer, SOAPSerializationContext ctx) throws Exception {
        CallerPermission instance = (CallerPermission)obj;
        
        }

    /**
     * Writes the three flags as child elements in the order doDeserialize requires. Each boolean
     * is boxed so it can pass through the generic serializer.
     */
    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        CallerPermission instance = (CallerPermission)obj;
        if (new Boolean(instance.isRead()) == null) {
            throw new SerializationException("literal.unexpectedNull");
            }
        booleanSerializer.serialize(new Boolean(instance.isRead()),
            READ_QNAME, null, writer, context);
        if (new Boolean(instance.isWrite()) == null) {
            throw new SerializationException("literal.unexpectedNull");
            }
        booleanSerializer.serialize(new Boolean(instance.isWrite()),
            WRITE_QNAME, null, writer, context);
        if (new Boolean(instance.isPermissionControl()) == null) {
            throw new SerializationException("literal.unexpectedNull");
            }
        booleanSerializer.serialize(new Boolean(instance.isPermissionControl()),
            PERMISSION_CONTROL_QNAME, null, writer, context);
        }
}
