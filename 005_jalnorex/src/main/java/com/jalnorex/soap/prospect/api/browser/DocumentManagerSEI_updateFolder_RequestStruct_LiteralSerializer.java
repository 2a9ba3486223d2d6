/*
 * Converts an updateFolder request between its holder and literal XML, whose wrapper contains
 * Folder_1, then boolean_2, then boolean_3, each with no namespace. initialize pulls a Folder
 * delegate and a single boolean delegate from the registry, and it must be called first, because
 * the delegate fields are null until then. doDeserialize accepts only that exact child sequence,
 * followed by the wrapper's end tag. doSerialize emits the same sequence, so its output is
 * accepted by doDeserialize.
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
import com.jalnorex.soap.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase
        implements Initializable {
    /**
     * Folder_1 begins with a capital letter, unlike the two boolean names. Matching is exact on
     * both namespace and local name.
     */
    private static final QName FOLDER_1_QNAME = new QName("", "Folder_1");
    private static final QName FOLDER_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    private CombinedSerializer folderSerializer;
    private static final QName BOOLEAN_2_QNAME = new QName("", "boolean_2");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Shared by the boolean_2 and boolean_3 fields. It is keyed by the primitive boolean class and
     * the XML Schema boolean type.
     */
    private CombinedSerializer booleanSerializer;
    private static final QName BOOLEAN_3_QNAME = new QName("", "boolean_3");

    /**
     * Delegates to the three-argument constructor with encodeType false.
     */
    public DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_updateFolder_RequestStruct_LiteralSerializer(QName type,
                                                                           String encodingStyle,
                                                                           boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the Folder class by name only on the first call, storing it in the static
        // folderClass for later instances.
        folderSerializer = (CombinedSerializer)registry.getSerializer("",
                folderClass == null ? (folderClass = classForName("com.jalnorex.soap.prospect.api.document.Folder")) : folderClass, FOLDER_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, BOOLEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_updateFolder_RequestStruct instance = null;
        instance = new DocumentManagerSEI_updateFolder_RequestStruct();
        Object member = null;
        QName elementName;
        // Steps from the wrapper's start tag to its first child. With no children the reader
        // reaches the end tag, and the final else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(FOLDER_1_QNAME)) {
                    // The Folder delegate consumes the whole Folder_1 element. A null result is
                    // refused, so the holder always gets a non-null folder.
                    member = folderSerializer.deserialize(FOLDER_1_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setFolder_1((com.jalnorex.soap.prospect.api.document.Folder)member);
                    // Moves on to the sibling after Folder_1, which has to be boolean_2.
                    reader.nextElementContent();
                    elementName = reader.getName();
                    if (reader.getState() == XMLReader.START) {
                        if (elementName.equals(BOOLEAN_2_QNAME)) {
                            member = booleanSerializer.deserialize(BOOLEAN_2_QNAME, reader, context);
                            if (member == null) {
                                throw new DeserializationException("literal.unexpectedNull");
                            }
                            // The delegate returns a Boolean that is unboxed into the primitive
                            // field.
                            instance.setBoolean_2(((Boolean)member).booleanValue());
                            reader.nextElementContent();
                            elementName = reader.getName();
                            if (reader.getState() == XMLReader.START) {
                                // Example: children Folder_1, boolean_2 false, boolean_3 true
                                // produce a holder with boolean_2 false and boolean_3 true. If
                                // boolean_3 were absent, the reader would reach the wrapper's end
                                // tag here, and the else branch would throw expectedElementName.
                                if (elementName.equals(BOOLEAN_3_QNAME)) {
                                    member = booleanSerializer.deserialize(BOOLEAN_3_QNAME, reader, context);
                                    if (member == null) {
                                        throw new DeserializationException("literal.unexpectedNull");
                                    }
                                    instance.setBoolean_3(((Boolean)member).booleanValue());
                                    reader.nextElementContent();
                                    // The wrapper must close right after boolean_3. Any additional
                                    // child element fails this check.
                                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                    return instance;
                                }
                                else {
                                    // The arguments are the name that was required, followed by
                                    // the name that was encountered.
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
                        new Object[] {FOLDER_1_QNAME,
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
        DocumentManagerSEI_updateFolder_RequestStruct instance = (DocumentManagerSEI_updateFolder_RequestStruct)obj;
    }

    public void doSerialize(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateFolder_RequestStruct instance = (DocumentManagerSEI_updateFolder_RequestStruct)obj;
        // A null folder is rejected before any output for it, matching the reader's rule that
        // Folder_1 is never null.
        if (instance.getFolder_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the folder under Folder_1. The write order here is the order doDeserialize
        // checks.
        folderSerializer.serialize(instance.getFolder_1(), FOLDER_1_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_2()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Boxes the flag for the delegate. Both values are written, so the element is present
        // whether the flag is true or false.
        booleanSerializer.serialize(new Boolean(instance.isBoolean_2()),
            BOOLEAN_2_QNAME, null, writer, context);
        if (new Boolean(instance.isBoolean_3()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.isBoolean_3()),
            BOOLEAN_3_QNAME, null, writer, context);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, which propagates from initialize as an
     * Error.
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
     * Cached Folder class shared by all instances. It is null until some instance runs initialize.
     */
    static Class folderClass;
}
