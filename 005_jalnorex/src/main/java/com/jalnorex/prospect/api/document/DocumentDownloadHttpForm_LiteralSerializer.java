/*
 * Reads and writes a DocumentDownloadHttpForm as literal XML. The order is five string elements
 * backed by the HttpForm setters and getters, then zero or more repeated acceptedMimeTypes
 * elements, then mimeTypeInputName. One string serializer, looked up in initialize, handles every
 * element, so initialize must run before either direction. doDeserialize walks the children in
 * that fixed order in a single forward pass, and doSerialize writes them in the same order so its
 * output reads back.
 */
package com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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
    private static final QName DOCUMENT_NAME_INPUT_NAME_QNAME = new QName("", "documentNameInputName");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer stringSerializer;
    private static final QName DOCUMENT_PATH_INPUT_NAME_QNAME = new QName("", "documentPathInputName");
    private static final QName HTTP_URL_QNAME = new QName("", "httpUrl");
    private static final QName PASSWORD_INPUT_NAME_QNAME = new QName("", "passwordInputName");
    private static final QName USER_ID_INPUT_NAME_QNAME = new QName("", "userIdInputName");
    private static final QName ACCEPTED_MIME_TYPES_QNAME = new QName("", "acceptedMimeTypes");
    private static final QName MIME_TYPE_INPUT_NAME_QNAME = new QName("", "mimeTypeInputName");

    public DocumentDownloadHttpForm_LiteralSerializer(QName type, String encodingStyle)
    {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public DocumentDownloadHttpForm_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The String class is loaded once into the static stringClass and reused by later
        // instances.
        stringSerializer =
            (CombinedSerializer) registry.getSerializer("", (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
    }

    /**
     * Any element may be absent, and a missing string leaves the field as the form's constructor
     * set it. Without mimeTypeInputName, for example, the result keeps "mimeType".
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentDownloadHttpForm instance = new DocumentDownloadHttpForm();
        Object member = null;
        QName elementName = null;

        // Steps from the wrapper's start tag onto its first child or its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.DOCUMENT_NAME_INPUT_NAME_QNAME)) {
            member = stringSerializer.deserialize(this.DOCUMENT_NAME_INPUT_NAME_QNAME, reader, context);
            // Whatever the string serializer returns, null included, is stored without a check.
            instance.setDocumentNameInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.DOCUMENT_PATH_INPUT_NAME_QNAME)) {
            member = stringSerializer.deserialize(this.DOCUMENT_PATH_INPUT_NAME_QNAME, reader, context);
            instance.setDocumentPathInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.HTTP_URL_QNAME)) {
            member = stringSerializer.deserialize(this.HTTP_URL_QNAME, reader, context);
            instance.setHttpUrl((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.PASSWORD_INPUT_NAME_QNAME)) {
            member = stringSerializer.deserialize(this.PASSWORD_INPUT_NAME_QNAME, reader, context);
            instance.setPasswordInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.USER_ID_INPUT_NAME_QNAME)) {
            member = stringSerializer.deserialize(this.USER_ID_INPUT_NAME_QNAME, reader, context);
            instance.setUserIdInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        // Repeated elements with this name make up the array, one entry per occurrence.
        if (reader.getState() == XMLReader.START && elementName.equals(this.ACCEPTED_MIME_TYPES_QNAME)) {
            List list = new ArrayList();
            // Loops while the reader stays on an acceptedMimeTypes start tag. For example,
            // <acceptedMimeTypes>text/plain</acceptedMimeTypes><acceptedMimeTypes>application/pdf</acceptedMimeTypes>
            // gives a two-entry list, and the reader stops on the next sibling or the end tag.
            do {
                elementName = reader.getName();
                if (reader.getState() == XMLReader.START && elementName.equals(this.ACCEPTED_MIME_TYPES_QNAME)) {
                    list.add(stringSerializer.deserialize(this.ACCEPTED_MIME_TYPES_QNAME, reader, context));
                    // Advancing after each entry lets the next iteration test the following
                    // sibling.
                    reader.nextElementContent();
                } else {
                    break;
                }
            } while (true);
            // toArray with a presized String[] yields the typed array the setter needs, in
            // document order.
            instance.setAcceptedMimeTypes((java.lang.String[]) list.toArray(new java.lang.String[list.size()]));
        } else {
            // With no such element the result is an empty array, never null, so a form written
            // with a null array reads back with length 0.
            instance.setAcceptedMimeTypes(new java.lang.String[0]);
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.MIME_TYPE_INPUT_NAME_QNAME)) {
            member = stringSerializer.deserialize(this.MIME_TYPE_INPUT_NAME_QNAME, reader, context);
            instance.setMimeTypeInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        // A child out of the expected order or with an unknown name leaves the reader on a start
        // tag, so this state check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        //quiet compiler warnings
        @SuppressWarnings("unused")
        DocumentDownloadHttpForm instance = (DocumentDownloadHttpForm) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentDownloadHttpForm instance = (DocumentDownloadHttpForm) obj;
        stringSerializer.serialize(instance.getDocumentNameInputName(), this.DOCUMENT_NAME_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getDocumentPathInputName(), this.DOCUMENT_PATH_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getHttpUrl(), this.HTTP_URL_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPasswordInputName(), this.PASSWORD_INPUT_NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getUserIdInputName(), this.USER_ID_INPUT_NAME_QNAME, null, writer, context);
        // A null array and an empty one both write no elements, and both read back as an empty
        // array.
        if (instance.getAcceptedMimeTypes() != null) {
            for (int i = 0; i < instance.getAcceptedMimeTypes().length; i++) {
                stringSerializer.serialize(instance.getAcceptedMimeTypes()[i], this.ACCEPTED_MIME_TYPES_QNAME, null, writer, context);
            }
        }
        // Written last, after the repeated elements, to match the read order.
        stringSerializer.serialize(instance.getMimeTypeInputName(), this.MIME_TYPE_INPUT_NAME_QNAME, null, writer, context);
    }
    /**
     * Holds the String class once the first initialize has loaded it.
     */
    static Class stringClass;

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError that keeps the original
     * message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
