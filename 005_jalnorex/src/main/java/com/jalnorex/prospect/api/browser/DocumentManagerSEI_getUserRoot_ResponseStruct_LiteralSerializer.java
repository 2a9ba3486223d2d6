/*
 * Converts the getUserRoot response struct to and from literal XML holding exactly one unqualified
 * child element, result, whose Folder content is delegated to a serializer from the registry.
 * initialize must run first to store that delegate in folderSerializer. Reading takes result as
 * the first child, refuses a wrong name or a null value, and then insists on the closing tag, so
 * additional siblings fail. Writing refuses a null result and writes only the result element.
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
import com.jalnorex.prospect.api.document.Folder;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    public DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getUserRoot_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Registry lookup by Folder class and Folder XML type under an empty encoding style; the
        // Class is resolved on first use and cached in the static folderClass.
        folderSerializer = (CombinedSerializer)registry.getSerializer("", folderClass==null ? (folderClass = classForName("com.jalnorex.prospect.api.document.Folder")) : folderClass, FOLDER_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = new DocumentManagerSEI_getUserRoot_ResponseStruct();
        Object member = null;
        // Moves to the first child of the response; with no child the reader is at END and the
        // final else branch throws.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(RESULT_QNAME)) {
                // The Folder delegate reads the entire result element, including its end tag.
                member = folderSerializer.deserialize(RESULT_QNAME, reader, context);
                // A null Folder is rejected because the result element is required.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((Folder)member);
                // Only the response end tag may follow result; a second child makes verification
                // fail.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return(Object)instance;
            } else {
                // Error arguments are the expected name and then the name actually found.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = (DocumentManagerSEI_getUserRoot_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getUserRoot_ResponseStruct instance = (DocumentManagerSEI_getUserRoot_ResponseStruct)obj;
        // Checked first so the required result element is never omitted.
        if (instance.getResult() == null)
            throw new SerializationException("literal.unexpectedNull");
        folderSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    /**
     * Empty namespace, so result is an unqualified element.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * Selects the Folder serializer from the registry and is not written to the output here.
     */
    private static final QName FOLDER_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    private CombinedSerializer folderSerializer;
    /**
     * Static cache shared by all instances, set the first time initialize runs.
     */
    static Class folderClass;

    /**
     * Wraps a ClassNotFoundException as NoClassDefFoundError, keeping only its message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
