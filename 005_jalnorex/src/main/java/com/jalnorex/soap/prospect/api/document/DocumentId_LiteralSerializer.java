/*
 * Converts a DocumentId to and from literal XML made of exactly two string child elements, name
 * followed by path, with no attributes. initialize must run before either direction, because it
 * fetches from the type-mapping registry the string serializer that both doSerialize and
 * doDeserialize use for the two children. Reading is strict: a missing, extra or reordered child
 * raises DeserializationException, while writing emits name and then path. The Class object for
 * String is loaded once and cached in a static field shared by all instances.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Serializes/deserializes DocumentId objects
 * using literal encoding.
 */
@SuppressWarnings("unchecked")
public class DocumentId_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {

    private static final javax.xml.namespace.QName nameQName = new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private static final javax.xml.namespace.QName pathQName = new javax.xml.namespace.QName("", "path");

    // Serializers or deserializers for members.
    private CombinedSerializer stringSerializer;

    public DocumentId_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Every instance passes true as the base class's second argument; only type, encodingStyle
        // and encodeType vary between instances.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Obtain com.sun.xml.rpc.encoding.Serializers for member types.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for java.lang.String under the schema string type; the ternary
        // loads the String class on first use and reuses the cached static value afterwards.
        stringSerializer = (CombinedSerializer)registry.getSerializer("", stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, stringTypeQName);
    }

    /**
     * Deserialize a DocumentId value using the current deserialization state in
     * <code>SOAPDeserializationContext</code>.
     *
     * @param reader object to get the current token and underlying XMLReader.
     * @param context deserialization context to access the deserialization state.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentId instance = new DocumentId();
        QName elementName;
        Object member;
        // Moves from the DocumentId start tag to its first child element, or to its end tag when
        // the element has no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty DocumentId element (state END here) goes to the else branch and is rejected
        // rather than producing an object with null fields.
        if (reader.getState() == XMLReader.START) {
            // Both while loops run at most once; each ends in break or throw, so they act as
            // blocks that break can leave to reach the final end-tag check.
            while (true) {
                // The first child must be name; for example, a path element arriving first raises
                // literal.unexpectedElementName with name as the expected and path as the found
                // element.
                if (!elementName.equals(nameQName)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { nameQName, reader.getName()});
                }
                member = stringSerializer.deserialize(nameQName, reader, context);
                ((DocumentId)instance).setName((java.lang.String)member);
                // Advances past name to the next sibling, which must be path; if the parent's end
                // tag comes instead, the state is END and the throw after the inner block runs.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START) {
                    while (true) {
                        if (!elementName.equals(pathQName)) {
                            throw new DeserializationException("literal.unexpectedElementName", new Object[] { pathQName, reader.getName()});
                        }
                        member = stringSerializer.deserialize(pathQName, reader, context);
                        ((DocumentId)instance).setPath((java.lang.String)member);
                        // Advances past path; the two breaks that follow leave both loops, so the
                        // throw below is skipped.
                        reader.nextElementContent();
                        break;
                    }
                    break;
                }
                // Reached only when name was followed directly by the end tag, so a DocumentId
                // with a name but no path fails here.
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Ensures path was the last child: <name>a</name><path>b</path> yields name "a" and path
        // "b", but a third child element leaves the reader at START and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Serialize attributes of a DocumentId.
     *
     * @param obj object containing values to serialize.
     * @param writer for attributes and child elements.
     * @param context current serialization state.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // DocumentId is written with no XML attributes; the cast still rejects a non-DocumentId
        // argument with ClassCastException.
        DocumentId instance = (DocumentId)obj;
    }

    /**
     * Serialize child elements of a DocumentId.
     *
     * @param obj object containing values to serialize.
     * @param writer contains the child elements.
     * @param context current serialization state.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentId instance = (DocumentId)obj;
        // This order must match what doDeserialize demands, name first and then path, or the
        // written XML cannot be read back.
        stringSerializer.serialize(instance.getName(), nameQName, null, writer, context);
        stringSerializer.serialize(instance.getPath(), pathQName, null, writer, context);
    }

    static Class stringClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lookup in
     * initialize needs no extra handling for it.
     */
    static Class loadClass(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
