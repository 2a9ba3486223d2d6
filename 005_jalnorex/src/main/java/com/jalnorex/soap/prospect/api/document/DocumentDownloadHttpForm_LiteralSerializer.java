/*
 * Converts DocumentDownloadHttpForm to and from literal XML. Every field, including each accepted
 * MIME type, goes through the one string serializer set up in initialize. The element order is
 * fixed: documentNameInputName, documentPathInputName, httpUrl, passwordInputName,
 * userIdInputName, zero or more acceptedMimeTypes, then mimeTypeInputName. doDeserialize requires
 * that order and rejects gaps, renamed elements or extra elements, while doSerialize produces
 * exactly that order. Changing a field therefore means editing both methods and the QName
 * constants together.
 */
package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DocumentDownloadHttpForm_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Shared by all seven fields and by each list entry. It is null until initialize runs, so both
     * directions fail before that.
     */
    private CombinedSerializer stringSerializer;

    private static final QName DOCUMENT_NAME_INPUT_NAME_QNAME = new QName("", "documentNameInputName");
    private static final QName DOCUMENT_PATH_INPUT_NAME_QNAME = new QName("", "documentPathInputName");
    private static final QName HTTP_URL_QNAME = new QName("", "httpUrl");
    private static final QName PASSWORD_INPUT_NAME_QNAME = new QName("", "passwordInputName");
    private static final QName USER_ID_INPUT_NAME_QNAME = new QName("", "userIdInputName");
    /**
     * This element name repeats once per accepted MIME type, with no wrapper element around the
     * list.
     */
    private static final QName ACCEPTED_MIME_TYPES_QNAME = new QName("", "acceptedMimeTypes");
    private static final QName MIME_TYPE_INPUT_NAME_QNAME = new QName("", "mimeTypeInputName");
    /**
     * The XML Schema string type, used as the key when fetching the serializer.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Defaults encodeType to false.
     */
    public DocumentDownloadHttpForm_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentDownloadHttpForm_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer for java.lang.String and the schema string type. The Class is cached
     * in the static stringClass field, so later calls skip Class.forName.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer("",
                (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), STRING_TYPE_QNAME);
        }

    /**
     * Reads the children as a chain of nested checks, one level per element. At each required
     * element the reader must first be at a start tag, otherwise literal.expectedElementName is
     * thrown with the current name. The name must then match, otherwise
     * literal.unexpectedElementName names both the expected and the actual element.
     */
    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception {
        DocumentDownloadHttpForm instance = new DocumentDownloadHttpForm();
        Object member=null;
        QName elementName;
        List values;
        // Steps from the wrapper start tag onto its first child.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            elementName = reader.getName();
            if (elementName.equals(DOCUMENT_NAME_INPUT_NAME_QNAME)) {
                member = stringSerializer.deserialize(DOCUMENT_NAME_INPUT_NAME_QNAME, reader, context);
                // Unlike the boolean fields of CallerPermission, a null string from the delegate
                // is stored as it is, so these fields can come back null.
                instance.setDocumentNameInputName((java.lang.String)member);
                // Moves to the next sibling so the next level tests it.
                reader.nextElementContent();
                if (reader.getState() == XMLReader.START) {
                    elementName = reader.getName();
                    if (elementName.equals(DOCUMENT_PATH_INPUT_NAME_QNAME)) {
                        member = stringSerializer.deserialize(DOCUMENT_PATH_INPUT_NAME_QNAME, reader, context);
                        instance.setDocumentPathInputName((java.lang.String)member);
                        reader.nextElementContent();
                        if (reader.getState() == XMLReader.START) {
                            elementName = reader.getName();
                            if (elementName.equals(HTTP_URL_QNAME)) {
                                member = stringSerializer.deserialize(HTTP_URL_QNAME, reader, context);
                                instance.setHttpUrl((java.lang.String)member);
                                reader.nextElementContent();
                                if (reader.getState() == XMLReader.START) {
                                    elementName = reader.getName();
                                    if (elementName.equals(PASSWORD_INPUT_NAME_QNAME)) {
                                        member = stringSerializer.deserialize(PASSWORD_INPUT_NAME_QNAME, reader, context);
                                        instance.setPasswordInputName((java.lang.String)member);
                                        reader.nextElementContent();
                                        if (reader.getState() == XMLReader.START) {
                                            elementName = reader.getName();
                                            if (elementName.equals(USER_ID_INPUT_NAME_QNAME)) {
                                                member = stringSerializer.deserialize(USER_ID_INPUT_NAME_QNAME, reader, context);
                                                instance.setUserIdInputName((java.lang.String)member);
                                                reader.nextElementContent();
                                                // The MIME type list is optional, so its start is
                                                // tested together with the state instead of throwing
                                                // when the name does not match.
                                                elementName = reader.getName();
                                                if (reader.getState() == XMLReader.START && elementName.equals(ACCEPTED_MIME_TYPES_QNAME)) {
                                                    values = new ArrayList();
                                                    // Collects consecutive acceptedMimeTypes elements.
                                                    // Each read is followed by nextElementContent, so on
                                                    // exit the reader already rests on the first element
                                                    // after the list.
                                                    while (true) {
                                                        elementName=reader.getName();
                                                        if (reader.getState() == XMLReader.START && elementName.equals(ACCEPTED_MIME_TYPES_QNAME)) {
                                                            member = stringSerializer.deserialize(ACCEPTED_MIME_TYPES_QNAME, reader, context);
                                                            values.add(member);
                                                            reader.nextElementContent();
                                                            }
                                                        else {
                                                            break;
                                                            }
                                                        }
                                                    // For example, the entries text/plain and text/html
                                                    // followed by mimeTypeInputName give a two-element
                                                    // array and leave the reader on mimeTypeInputName.
                                                    instance.setAcceptedMimeTypes((String[])values.toArray(new String[values.size()]));
                                                    }
                                                else {
                                                    // When the input has no list, the result is an empty
                                                    // array, never null. The reader has not moved, so it
                                                    // still rests on the element after userIdInputName.
                                                    instance.setAcceptedMimeTypes(new String[0]);
                                                    }
                                                // No nextElementContent is needed here, because both
                                                // list branches leave the reader on the candidate
                                                // mimeTypeInputName.
                                                elementName = reader.getName();
                                                // mimeTypeInputName is required, so reaching the
                                                // wrapper end tag right after the list fails with
                                                // literal.expectedElementName.
                                                if (reader.getState() == XMLReader.START) {
                                                    if (elementName.equals(MIME_TYPE_INPUT_NAME_QNAME)) {
                                                        member = stringSerializer.deserialize(MIME_TYPE_INPUT_NAME_QNAME, reader, context);
                                                        instance.setMimeTypeInputName((java.lang.String)member);
                                                        reader.nextElementContent();
                                                        }
                                                    else {
                                                        // Also reached when a stray element appears among or
                                                        // after the list entries, since the loop stops at
                                                        // the first name that does not match.
                                                        throw new DeserializationException("literal.unexpectedElementName", new Object[] {MIME_TYPE_INPUT_NAME_QNAME, reader.getName()});
                                                        }
                                                    }
                                                else {
                                                    throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                                    }
                                            }
                                            else {
                                                throw new DeserializationException("literal.unexpectedElementName", new Object[] {USER_ID_INPUT_NAME_QNAME, reader.getName()});
                                            }
                                        }
                                        else {
                                            throw new DeserializationException(
                                              "literal.expectedElementName", reader.getName().toString());
                                        }
                                    }
                                    else {
                                        throw new DeserializationException("literal.unexpectedElementName", new Object[] { PASSWORD_INPUT_NAME_QNAME, reader.getName()});
                                    }
                                }
                                else {
                                    throw new DeserializationException(
                                            "literal.expectedElementName", reader.getName().toString());
                                    }
                                }
                            else {
                                throw new DeserializationException("literal.unexpectedElementName",
                                    new Object[] { HTTP_URL_QNAME, reader.getName()});
                                }
                            }
                        else {
                            throw new DeserializationException(
                              "literal.expectedElementName", reader.getName().toString());
                            }
                    }
                    else {
                        throw new DeserializationException("literal.unexpectedElementName",
                            new Object[] { DOCUMENT_PATH_INPUT_NAME_QNAME, reader.getName()});
                        }
                    }
                else {
                    throw new DeserializationException(
                      "literal.expectedElementName", reader.getName().toString());
                    }
                }
            else {
                throw new DeserializationException("literal.unexpectedElementName",
                    new Object[] { DOCUMENT_NAME_INPUT_NAME_QNAME, reader.getName()});
                }
            }
        else {
            throw new DeserializationException(
              "literal.expectedElementName", reader.getName().toString());
            }
        // Any element after mimeTypeInputName fails here, because the reader must now be at the
        // wrapper end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
        }

    /**
     * The form has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, 
        XMLWriter writer, SOAPSerializationContext ctx) throws Exception {
        DocumentDownloadHttpForm instance = (DocumentDownloadHttpForm)obj;
        
        }

    /**
     * Writes the elements in the exact order doDeserialize expects. The six single-valued fields
     * are always passed to the delegate, null or not.
     */
    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        DocumentDownloadHttpForm instance = (DocumentDownloadHttpForm)obj;
        stringSerializer.serialize(instance.getDocumentNameInputName(),
            DOCUMENT_NAME_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getDocumentPathInputName(),
            DOCUMENT_PATH_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getHttpUrl(),
            HTTP_URL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPasswordInputName(),
            PASSWORD_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getUserIdInputName(),
            USER_ID_INPUT_NAME_QNAME, null, writer, context);
        // A null array writes no entries, so it reads back as an empty array rather than null. A
        // null entry inside the array is passed to the delegate unchanged.
        if (instance.getAcceptedMimeTypes() != null) {
            for (int i = 0; i < instance.getAcceptedMimeTypes().length; i++) {
                stringSerializer.serialize(instance.getAcceptedMimeTypes()[i],
                    ACCEPTED_MIME_TYPES_QNAME, null, writer, context);
                }
            }
        // Written after the list, which lets a reader tell where the repeated acceptedMimeTypes
        // elements end.
        stringSerializer.serialize(instance.getMimeTypeInputName(),
            MIME_TYPE_INPUT_NAME_QNAME, null, writer, context);
        }
    /**
     * Filled lazily by initialize and shared by every instance of this serializer.
     */
    static Class stringClass;

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, keeping only its
     * message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
            }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
            }
        }
}
