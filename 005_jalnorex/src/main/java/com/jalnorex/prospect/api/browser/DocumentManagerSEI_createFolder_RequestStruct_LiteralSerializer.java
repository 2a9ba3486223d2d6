/*
 * Converts DocumentManagerSEI_createFolder_RequestStruct to and from literal XML holding exactly
 * one child element, Folder_1, with no namespace. The Folder value itself is handled by a
 * serializer looked up in initialize, which must therefore run before either direction is used.
 * Both directions treat the folder as required: a missing, misnamed or null Folder_1 fails with a
 * deserialization or serialization exception.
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

public class DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(QName type, String internalEncodingStyle) {
        // Defaults encodeType to false.
        this (type, internalEncodingStyle, false);
    }

    public DocumentManagerSEI_createFolder_RequestStruct_LiteralSerializer(QName type, String internalEncodingStyle, boolean encodeType) {
        super(type, true, internalEncodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Caches the Folder class in a static field on first use; classForName turns a missing
        // class into NoClassDefFoundError.
        ns4_myFolder_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (folderClass == null) ? (folderClass = classForName("com.jalnorex.prospect.api.document.Folder")) : folderClass, ns4_Folder_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct obj = new DocumentManagerSEI_createFolder_RequestStruct();
        QName elementName;
        
        Object tmp$$;
        reader.nextElementContent();
        elementName = reader.getName();
        
        // If the wrapper is empty the reader is already at END, which fails with
        // "literal.expectedElementName".
        if (reader.getState() == XMLReader.START) {
            // Any other first child name fails with "literal.unexpectedElementName", reporting the
            // expected and the actual name.
            if (elementName.equals(ns1_Folder_1_QNAME)) /*required*/ {
                Object value$$ = ns4_myFolder_LiteralSerializer.deserialize(ns1_Folder_1_QNAME, reader, context);
                
                    // An element that decodes to null is rejected, since the field is required.
                    if (value$$ == null)
                        throw new DeserializationException("literal.unexpectedNull");

                    obj.setFolder_1((com.jalnorex.prospect.api.document.Folder) value$$ );
                reader.nextElementContent();
            }
            else
            throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_Folder_1_QNAME, reader.getName()});
        }
        else
          throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Requires the wrapper to end right after Folder_1, so an extra trailing element fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    /**
     * The struct has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct instance = (DocumentManagerSEI_createFolder_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        DocumentManagerSEI_createFolder_RequestStruct instance = (DocumentManagerSEI_createFolder_RequestStruct)obj;
        
        
            if (instance.getFolder_1() == null)
                throw new SerializationException("literal.unexpectedNull");

            // Writes the folder as the Folder_1 element through the serializer fetched in
            // initialize.
            ns4_myFolder_LiteralSerializer.serialize(instance.getFolder_1(), ns1_Folder_1_QNAME, null, writer, context);
    }

    private static final QName ns1_Folder_1_QNAME = new QName("", "Folder_1");
    private static final QName ns4_Folder_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    private CombinedSerializer ns4_myFolder_LiteralSerializer;
        
    static Class folderClass;
        
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
