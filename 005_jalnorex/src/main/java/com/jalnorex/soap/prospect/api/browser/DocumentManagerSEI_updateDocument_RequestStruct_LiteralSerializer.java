/*
 * Converts an updateDocument request between its three-field holder and literal XML, whose wrapper
 * holds a Document under Document_1 followed by booleans under boolean_2 and boolean_3, all child
 * names with no namespace. initialize fetches a Document delegate and one shared boolean delegate
 * from the registry, and it must run before either direction is used, because both delegate fields
 * start null. doDeserialize walks the children in that fixed order and throws on a missing,
 * reordered, null or trailing element. doSerialize writes them in the same order, so what one side
 * writes the other reads back.
 */
package com.jalnorex.soap.prospect.api.browser;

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
import com.jalnorex.soap.prospect.api.document.Document;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {
    /**
     * The element names use an empty namespace, so a child carrying any namespace fails the equals
     * check in doDeserialize even when its local name matches.
     */
    private static final QName DOCUMENT_1_QNAME = new QName("", "Document_1");
    private static final QName DOCUMENT_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Document");
    private CombinedSerializer documentSerializer;
    private static final QName BOOLEAN_2_QNAME = new QName("", "boolean_2");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One delegate serves both boolean_2 and boolean_3. It is looked up by the primitive boolean
     * class and the XML Schema boolean type.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName BOOLEAN_3_QNAME = new QName("", "boolean_3");

    /**
     * Same as the three-argument form with encodeType false.
     */
    public DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_updateDocument_RequestStruct_LiteralSerializer(QName type,
                                                                             String encodingStyle,
                                                                             boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Document class is resolved by name only when the static documentClass is still null.
        // Later calls on this or any other instance reuse the cached class.
        documentSerializer = (CombinedSerializer)registry.getSerializer("",
                documentClass == null ? (documentClass = classForName("com.jalnorex.soap.prospect.api.document.Document")) : documentClass, DOCUMENT_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, BOOLEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_RequestStruct instance = null;
        instance = new DocumentManagerSEI_updateDocument_RequestStruct();
        Object member = null;
        QName elementName;
        // The reader arrives on the wrapper's start tag, and this step moves it to the first
        // child. An empty wrapper leaves it on the end tag instead, and the outer else then throws
        // expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(DOCUMENT_1_QNAME)) {
                    // A null result from the delegate is rejected, so the holder never receives a
                    // null Document.
                    member = documentSerializer.deserialize(DOCUMENT_1_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setDocument_1((com.jalnorex.soap.prospect.api.document.Document)member);
                    // Advances past Document_1 to the next sibling. boolean_2 must come directly
                    // after it, with nothing in between.
                    reader.nextElementContent();
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                        if (elementName.equals(BOOLEAN_2_QNAME)) {
                            member = booleanSerializer.deserialize(BOOLEAN_2_QNAME, reader, context);
                            if (member == null) {
                                throw new DeserializationException("literal.unexpectedNull");
                            }
                            instance.setBoolean_2(((Boolean)member).booleanValue());
                            reader.nextElementContent();
                            elementName = reader.getName();
                            if (reader.getState() == XMLReader.START) {
                                // Example: for children Document_1, boolean_2 true and boolean_3
                                // false, the holder ends with boolean_2 true and boolean_3 false.
                                // If boolean_3 came before boolean_2, the boolean_2 check would
                                // throw unexpectedElementName, giving boolean_2 as expected and
                                // boolean_3 as found.
                                if (elementName.equals(BOOLEAN_3_QNAME)) {
                                    member = booleanSerializer.deserialize(BOOLEAN_3_QNAME, reader, context);
                                    if (member == null) {
                                        throw new DeserializationException("literal.unexpectedNull");
                                    }
                                    instance.setBoolean_3(((Boolean)member).booleanValue());
                                    reader.nextElementContent();
                                    // After the third child the reader must stand on the wrapper's
                                    // end tag. A fourth child element fails this check, so extra
                                    // content is never silently dropped.
                                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                    return instance;
                                }
                                else {
                                    // The argument array gives the expected name first and the
                                    // name actually found second.
                                    throw new DeserializationException("literal.unexpectedElementName",
                                        new Object[] {BOOLEAN_3_QNAME,
                                        reader.getName()});
                                }
                            }
                            else {
                                throw new DeserializationException("literal.expectedElementName",
                                    reader.getName().toString());
                            }
                        }
                        else {
                            throw new DeserializationException("literal.unexpectedElementName",
                                new Object[] {BOOLEAN_2_QNAME,
                                reader.getName()});
                        }
                    }
                    else {
                        throw new DeserializationException("literal.expectedElementName",
                            reader.getName().toString());
                    }
                }
                else {
                    throw new DeserializationException("literal.unexpectedElementName",
                        new Object[] {DOCUMENT_1_QNAME,
                        reader.getName()});
                }
            }
            else {
                throw new DeserializationException("literal.expectedElementName",
                    reader.getName().toString());
            }
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_RequestStruct instance = (DocumentManagerSEI_updateDocument_RequestStruct)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateDocument_RequestStruct instance = (DocumentManagerSEI_updateDocument_RequestStruct)obj;
        // A null Document is refused before anything is written for it, which mirrors the reader's
        // refusal of a null Document_1.
        if (instance.getDocument_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The element name passed here makes the delegate write under Document_1. The three writes
        // follow exactly the order that doDeserialize requires.
        documentSerializer.serialize(instance.getDocument_1(), DOCUMENT_1_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The flag is boxed because the delegate takes an object. Both true and false are written,
        // so a boolean element is never omitted.
        booleanSerializer.serialize(new Boolean(instance.isBoolean_2()),
            BOOLEAN_2_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isBoolean_3()),
            BOOLEAN_3_QNAME, null, writer, context);
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error rather than an Exception, so callers
     * that catch Exception from initialize do not catch it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A cache for the Document class that is shared by all instances. It stays null until the
     * first initialize call.
     */
    static Class documentClass;
}
