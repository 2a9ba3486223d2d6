/*
 * Reads and writes the getFolderDetails response wrapper as literal XML holding exactly one
 * unqualified result element, whose Folder content goes through a serializer fetched from the type
 * registry. initialize must run before either direction, since doDeserialize and doSerialize both
 * use folderSerializer and it is null until then. A null Folder is refused both when read and when
 * written.
 */
package com.jalnorex.prospect.api.browser;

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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName FOLDER_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "Folder");

    /**
     * Set by initialize and used for the Folder body in both directions.
     */
    private CombinedSerializer folderSerializer;

    public DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle) {
        this(elementName, encodingStyle, false);
    }

    public DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName elementName, String encodingStyle, boolean encodeType) {
        super(elementName, true, encodingStyle, encodeType);
    }

    /**
     * initialize metadata
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception{
        // The Folder class is resolved by name once and cached in the static folderClass, so later
        // calls from any instance reuse it; the registry is then asked for the serializer matching
        // that class and the Folder schema type.
        folderSerializer = (CombinedSerializer)registry.getSerializer("", (folderClass == null) ? (folderClass = classForName("com.jalnorex.prospect.api.document.Folder")) : folderClass, FOLDER_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                   SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_ResponseStruct _instance = new DocumentManagerSEI_getFolderDetails_ResponseStruct();
        Object member=null;
        QName elementName;
        // Moves from the wrapper start to its first child. Example: a wrapper holding one result
        // element passes, an empty wrapper fails the START check with expectedElementName, and a
        // wrapper holding some other element fails with unexpectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = folderSerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                _instance.setResult((com.jalnorex.prospect.api.document.Folder)member);
                // Steps past the result element so the END check below sees the wrapper close; a
                // second child element fails that check.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return _instance;
    }

    public void doSerializeAttributes(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_ResponseStruct source = (DocumentManagerSEI_getFolderDetails_ResponseStruct)_obj;

    }

    public void doSerialize(Object _obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getFolderDetails_ResponseStruct source = (DocumentManagerSEI_getFolderDetails_ResponseStruct)_obj;

        // A missing Folder is an error rather than an omitted element, matching the reader's
        // refusal of null.
        if (source.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // Writes the Folder as the unqualified result element through the registry's serializer.
        folderSerializer.serialize(source.getResult(), RESULT_QNAME, null, writer, context);

    }

    static Class folderClass;

    /**
     * Utility method
     */
    static private Class classForName(String className) {
        // Turns a missing class into NoClassDefFoundError, an unchecked Error, so initialize fails
        // at once instead of leaving folderSerializer null.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
