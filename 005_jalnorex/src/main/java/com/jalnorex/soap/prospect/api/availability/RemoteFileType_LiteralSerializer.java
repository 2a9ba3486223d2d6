/*
 * Converts a remote file type to and from literal XML as three string child elements with no
 * namespace: entityName, frequencyTag and name, in that fixed order. initialize fetches one XML
 * Schema string serializer from the registry, and all three fields use it in both directions.
 * Reading is strict: each child must appear once and in order, and anything missing, misnamed,
 * repeated or trailing raises a DeserializationException. Writing emits the three fields in the
 * same order that reading expects.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLWriter;

public class RemoteFileType_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    public RemoteFileType_LiteralSerializer(javax.xml.namespace.QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemoteFileType_LiteralSerializer(javax.xml.namespace.QName type,
        String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * One string serializer serves all three fields, and the String Class is cached in a static
     * field on the first call. This must run before either serialize method, since the field stays
     * null until then.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                (stringClass == null)
                ? (stringClass = classForName("java.lang.String")) : stringClass,
                STRING_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.RemoteFileType instance = new com.jalnorex.soap.prospect.api.availability.RemoteFileType();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Positions the reader on the first child, or on this element's end tag if the element is
        // empty.
        reader.nextElementContent();
        elementName = reader.getName();

        // Each nested level checks two things before it reads a field. First, the reader must be
        // on a start tag, or expectedElementName is thrown. Second, the tag must have the expected
        // name, or unexpectedElementName is thrown with the expected and found names. For example,
        // entityName followed directly by name fails at the second level, reporting that
        // frequencyTag was expected and name was found.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ENTITY_NAME_QNAME)) {
                member = stringSerializer.deserialize(ENTITY_NAME_QNAME,
                        reader, context);
                instance.setEntityName((java.lang.String) member);
                // Advancing after each field puts the reader on the next sibling or on the
                // parent's end tag. A document that stops after entityName reaches the end tag
                // here and fails with expectedElementName below.
                reader.nextElementContent();
                elementName = reader.getName();

                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(FREQUENCY_TAG_QNAME)) {
                        member = stringSerializer.deserialize(FREQUENCY_TAG_QNAME,
                                reader, context);
                        instance.setFrequencyTag((java.lang.String) member);
                        reader.nextElementContent();
                        elementName = reader.getName();

                        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                            if (elementName.equals(NAME_QNAME)) {
                                member = stringSerializer.deserialize(NAME_QNAME,
                                        reader, context);
                                instance.setName((java.lang.String) member);
                                // After the last field the reader should be on this element's
                                // closing tag.
                                reader.nextElementContent();
                            } else {
                                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                                    new java.lang.Object[] {
                                        NAME_QNAME, reader.getName()
                                    });
                            }
                        } else {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName",
                                reader.getName().toString());
                        }
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                            new java.lang.Object[] {
                                FREQUENCY_TAG_QNAME, reader.getName()
                            });
                    }
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName",
                        reader.getName().toString());
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName",
                    new java.lang.Object[] {
                        ENTITY_NAME_QNAME, reader.getName()
                    });
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName",
                reader.getName().toString());
        }

        // Rejects any fourth child, since the reader must now be at an end tag; a duplicated name
        // element, for example, fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.END);

        return (java.lang.Object) instance;
    }

    /**
     * Writes no attributes; the cast only fails with ClassCastException for an object of the wrong
     * type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.RemoteFileType instance = (com.jalnorex.soap.prospect.api.availability.RemoteFileType) obj;
    }

    public void doSerialize(java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.availability.RemoteFileType instance = (com.jalnorex.soap.prospect.api.availability.RemoteFileType) obj;
        // The order of these three calls must match the nesting in doDeserialize. Reordering them
        // would produce XML that this class cannot read back.
        stringSerializer.serialize(instance.getEntityName(),
            ENTITY_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getFrequencyTag(),
            FREQUENCY_TAG_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getName(), NAME_QNAME, null, writer,
            context);
    }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so initialize needs no
     * checked handling for it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final javax.xml.namespace.QName ENTITY_NAME_QNAME = new javax.xml.namespace.QName("",
            "entityName");
    /**
     * The XML Schema string type, used only as the type key in the registry lookup.
     */
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName FREQUENCY_TAG_QNAME = new javax.xml.namespace.QName("",
            "frequencyTag");
    private static final javax.xml.namespace.QName NAME_QNAME = new javax.xml.namespace.QName("",
            "name");
    /**
     * Shared by all instances; filled by the first initialize and reused afterwards.
     */
    static Class stringClass = null;
}
