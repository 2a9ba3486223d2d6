/*
 * Converts a createFolder request bean to and from literal XML that holds exactly one Folder_1
 * child element. initialize must run first, because both directions hand the child to the Folder
 * serializer that it fetches from the registry. Reading fills a fresh bean and requires the parent
 * element to end right after the child. Writing rejects a null folder and emits only the child
 * element.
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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The element name has an empty namespace, so a Folder_1 element in any other namespace fails
     * the equality check in doDeserialize.
     */
    private static final javax.xml.namespace.QName ns1_Folder_1_QNAME =
            new QName("", "Folder_1");
    private static final QName ns4_Folder_TYPE_QNAME =
            new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    private CombinedSerializer ns4_myFolder_LiteralSerializer;
    static Class class$com$jalnorex$soap$prospect$api$document$Folder;
    
    /** Creates a new instance of DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer */
    public DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(QName type, String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by both the Folder class and its schema type name. The cast
        // throws ClassCastException if the registry returns something other than a
        // CombinedSerializer.
        ns4_myFolder_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", class$com$jalnorex$soap$prospect$api$document$Folder == null?(class$com$jalnorex$soap$prospect$api$document$Folder = class$("com.jalnorex.soap.prospect.api.document.Folder")):class$com$jalnorex$soap$prospect$api$document$Folder, ns4_Folder_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct instance = new DocumentManagerSEI_createFolder_RequestStruct();
        Object member;
        Object value = null;
        QName elementName = null;
        // Moves from the parent's start tag to its first child. If the parent is empty, the state
        // is END and the next check throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // QName equality compares namespace and local part, so a child named folder_1 in lower
        // case is rejected, and the exception carries both the expected and the actual name.
        if (!elementName.equals(ns1_Folder_1_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_Folder_1_QNAME, reader.getName() });
        }
        member = ns4_myFolder_LiteralSerializer.deserialize(ns1_Folder_1_QNAME, reader, context);
        // A null result from the Folder serializer is treated as an error, so a successful read
        // never leaves the field unset.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setFolder_1((com.jalnorex.soap.prospect.api.document.Folder)member);
        // After the single child, the next event must be the parent's end tag. A second child,
        // such as a repeated Folder_1, makes the verification throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct instance = (DocumentManagerSEI_createFolder_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct instance = (DocumentManagerSEI_createFolder_RequestStruct)obj;
        
        if (instance.getFolder_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the Folder under the Folder_1 element name; the enclosing element is not written
        // here.
        ns4_myFolder_LiteralSerializer.serialize(instance.getFolder_1(), ns1_Folder_1_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String className) { 
        try { 
            return Class.forName(className); 
        } catch (ClassNotFoundException _x) { 
            throw new NoClassDefFoundError(_x.getMessage()); 
        }
    }
}
