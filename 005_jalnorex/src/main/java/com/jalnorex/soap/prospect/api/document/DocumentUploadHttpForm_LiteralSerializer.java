/*
 * Converts the seven-property upload form object to and from literal XML, one string element per
 * property, always in the same fixed order. initialize fetches a single string serializer from the
 * type registry, and that one serializer reads and writes all seven elements, so initialize must
 * run before any read or write. Reading is strict: each element must appear exactly once, in
 * order, and nothing may follow the last. Writing emits the elements in that same order from the
 * getters, so the two sequences must be kept in step when a property is added or moved.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class DocumentUploadHttpForm_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use an empty namespace, so they match only elements with no namespace.
     */
    private static final javax.xml.namespace.QName DOCUMENT_NAME_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "documentNameInputName");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Filled by initialize and null until then; used for every one of the seven elements.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName DOCUMENT_PATH_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "documentPathInputName");
    private static final javax.xml.namespace.QName HTTP_URL_QNAME = new javax.xml.namespace.QName("", "httpUrl");
    private static final javax.xml.namespace.QName PASSWORD_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "passwordInputName");
    private static final javax.xml.namespace.QName USER_ID_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "userIdInputName");
    private static final javax.xml.namespace.QName FILE_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "fileInputName");
    private static final javax.xml.namespace.QName MIME_TYPE_INPUT_NAME_QNAME = new javax.xml.namespace.QName("", "mimeTypeInputName");


    /**
     * Delegates with encodeType false.
     */
    public DocumentUploadHttpForm_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public DocumentUploadHttpForm_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer registered for Java String and the XML Schema string type.
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            java.lang.String.class,
            STRING_TYPE_QNAME);
    }

    /**
     * Reads the seven child elements one after another. Each goes through the same three steps:
     * advance to the next element, require a start tag, then require the expected name before
     * delegating to the string serializer. For example, a form whose httpUrl element comes before
     * documentPathInputName fails at the name check with an unexpected-name error that carries
     * both the expected and the found element.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm instance = new com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the wrapper's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // If the wrapper closes early, the reader sits on an end tag and this raises an
        // expected-element error, so a missing trailing element is rejected rather than left null.
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(DOCUMENT_NAME_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(DOCUMENT_NAME_INPUT_NAME_QNAME, reader, context);
            // The result is stored without a null check, so any value the string serializer
            // returns, null among them, reaches the setter.
            instance.setDocumentNameInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {DOCUMENT_NAME_INPUT_NAME_QNAME, reader.getName()});
        // Steps past the element just read; the same advance comes before each of the remaining
        // checks.
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(DOCUMENT_PATH_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(DOCUMENT_PATH_INPUT_NAME_QNAME, reader, context);
            instance.setDocumentPathInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {DOCUMENT_PATH_INPUT_NAME_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(HTTP_URL_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(HTTP_URL_QNAME, reader, context);
            instance.setHttpUrl((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {HTTP_URL_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(PASSWORD_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(PASSWORD_INPUT_NAME_QNAME, reader, context);
            instance.setPasswordInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {PASSWORD_INPUT_NAME_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(USER_ID_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(USER_ID_INPUT_NAME_QNAME, reader, context);
            instance.setUserIdInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {USER_ID_INPUT_NAME_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(FILE_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(FILE_INPUT_NAME_QNAME, reader, context);
            instance.setFileInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {FILE_INPUT_NAME_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // The last expected element; after it only the closing tag may follow.
        if (elementName.equals(MIME_TYPE_INPUT_NAME_QNAME)) {
            java.lang.Object obj;
            obj = stringSerializer.deserialize(MIME_TYPE_INPUT_NAME_QNAME, reader, context);
            instance.setMimeTypeInputName((java.lang.String)obj);
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {MIME_TYPE_INPUT_NAME_QNAME, reader.getName()});
        // Advances once more so the end check below sees whatever follows the last element.
        reader.nextElementContent();
        // Rejects any extra child after mimeTypeInputName by requiring the wrapper's end tag here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written for this type; the only effect is the cast, which throws if the
     * instance is not an upload form.
     */
    public void doSerializeAttributes(java.lang.Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm instanceType = (com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm)instance;

    }

    /**
     * Writes the seven elements in exactly the order doDeserialize expects them; reordering these
     * calls would produce XML that this class can no longer read back.
     */
    public void doSerialize(java.lang.Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm instanceType = (com.jalnorex.soap.prospect.api.document.DocumentUploadHttpForm)instance;

        // Each getter's value is handed to the shared string serializer as is, without a null
        // check.
        stringSerializer.serialize(instanceType.getDocumentNameInputName(), DOCUMENT_NAME_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getDocumentPathInputName(), DOCUMENT_PATH_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getHttpUrl(), HTTP_URL_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getPasswordInputName(), PASSWORD_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getUserIdInputName(), USER_ID_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getFileInputName(), FILE_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instanceType.getMimeTypeInputName(), MIME_TYPE_INPUT_NAME_QNAME, null, writer, context);
    }

    /**
     * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
