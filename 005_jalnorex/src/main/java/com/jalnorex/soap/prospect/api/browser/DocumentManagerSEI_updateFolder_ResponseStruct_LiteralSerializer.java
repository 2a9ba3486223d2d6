/*
 * Converts the response of a folder-update call between its Java struct and literal XML that holds
 * exactly one unqualified result element of the Folder schema type. initialize must run before
 * either direction, because both reading and writing hand the Folder content to the serializer
 * looked up there. Reading builds an empty struct, fills its result and requires the struct to
 * close right after. Writing emits the same single element, so its output reads back the same way.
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
import com.jalnorex.soap.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName FOLDER_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    /**
     * Null until initialize runs, and every read or write dereferences it, so an instance that was
     * never initialized fails on first use.
     */
    private CombinedSerializer folderSerializer;

    public DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType false, so callers that leave it out get that value.
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_updateFolder_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Resolves the Folder class by name once, caching it in the static folderClass field
        // shared by all instances, and asks the registry for the serializer registered under that
        // class and the Folder schema type.
        folderSerializer = (
                          CombinedSerializer) registry.getSerializer(
                          "",
                          folderClass == null
                          ? (folderClass =
                             classForName(
                             "com.jalnorex.soap.prospect.api.document.Folder"))
                          : folderClass, FOLDER_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_updateFolder_ResponseStruct instance = new DocumentManagerSEI_updateFolder_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves from the struct's own start tag to its first child. An empty struct leaves the
        // reader on an end tag, so the expectedElementName branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = folderSerializer.deserialize(RESULT_QNAME, reader, context);
                // The result element is mandatory and must not be null: a value the Folder
                // serializer reports as null is rejected rather than yielding a struct with no
                // folder.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((Folder) member);
                // After result only the struct's end tag may follow. A second child, such as a
                // repeated result, leaves the reader on a start tag and verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[]{RESULT_QNAME,
                                                   reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateFolder_ResponseStruct instance = (DocumentManagerSEI_updateFolder_ResponseStruct) obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_updateFolder_ResponseStruct instance = (DocumentManagerSEI_updateFolder_ResponseStruct) obj;
        // Matches the read-side rule: a struct whose result is null cannot be written, and nothing
        // is emitted for it.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        folderSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
    static Class folderClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which needs no throws clause. The
     * error keeps only the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
