/*
 * Converts a getFolderDetails response struct to and from literal XML with a single child element
 * named result. That element carries a Folder and is handled by a Folder serializer taken from the
 * registry. initialize sets this delegate and must be called before either direction. Reading
 * creates an empty struct, fills result from the one child and requires the struct to close right
 * after it. Writing outputs the Folder under the same element name. A null Folder raises an
 * exception in both directions.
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

public class DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer  extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Unqualified name of the result element, shared by reading and writing.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Type QName for which the registry supplies the Folder serializer.
     */
    private static final QName ns4_Folder_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    /**
     * Folder delegate; it remains null until initialize, so earlier use throws
     * NullPointerException.
     */
    private CombinedSerializer ns4_myFolder_LiteralSerializer;
    /**
     * Caches the Folder class after its first lookup by name.
     */
    static Class class$com$jalnorex$soap$prospect$api$document$Folder;

    public DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getFolderDetails_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
    super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
		// Fills the Folder class cache if empty, then fetches the matching serializer with an
		// empty encoding style.
		ns4_myFolder_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$Folder != null ? class$com$jalnorex$soap$prospect$api$document$Folder : (class$com$jalnorex$soap$prospect$api$document$Folder = class$("com.jalnorex.soap.prospect.api.document.Folder")), ns4_Folder_TYPE_QNAME);
	}

    public Object doDeserialize(XMLReader reader,
                SOAPDeserializationContext context) throws Exception
    {
        DocumentManagerSEI_getFolderDetails_ResponseStruct instance = new DocumentManagerSEI_getFolderDetails_ResponseStruct();
        Object member = null;
        QName elementName = null;
        // Moves inside the struct to its first child and captures that child's name for matching
        // and error reporting.
        reader.nextElementContent();
        elementName = reader.getName();
        // A reader not at an element start means the struct has no child, and the
        // expectedElementName error is raised.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myFolder_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                // A missing Folder is treated as an error, not stored as null.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((Folder)member);
                // Leaves the result element so the struct's end tag is next.
                reader.nextElementContent();
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any element after result, or other extra content, fails this end-state check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Emits no attributes for this struct.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                SOAPSerializationContext context) throws Exception
    {
        DocumentManagerSEI_getFolderDetails_ResponseStruct instance = (DocumentManagerSEI_getFolderDetails_ResponseStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                SOAPSerializationContext context) throws Exception
    {
        DocumentManagerSEI_getFolderDetails_ResponseStruct instance = (DocumentManagerSEI_getFolderDetails_ResponseStruct)obj;
        // Refuses to write a response whose Folder is null, so the required element is never
        // omitted.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myFolder_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class class$(String name)
    {
	    try
	    {
	        return Class.forName(name);
	    }
	    catch (ClassNotFoundException ex)
	    {
	        throw new NoClassDefFoundError(ex.getMessage());
	    }
    }
}
