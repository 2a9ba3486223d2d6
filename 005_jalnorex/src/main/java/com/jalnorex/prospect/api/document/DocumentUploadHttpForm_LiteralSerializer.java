/*
 * Converts a DocumentUploadHttpForm to and from a literal XML element with seven string child
 * elements in a fixed order: documentNameInputName, documentPathInputName, httpUrl,
 * passwordInputName, userIdInputName, fileInputName and mimeTypeInputName. The child elements have
 * no namespace. initialize must run first, because it looks up the string serializer in the type
 * mapping registry, and both doSerialize and doDeserialize use it for every field. doDeserialize
 * fills a fresh form through its setters and doSerialize reads the same fields back through the
 * getters, so the two orders must stay identical for a round trip.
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

import javax.xml.namespace.QName;

public class DocumentUploadHttpForm_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    //  Init variables to be used for serializer
    private static final javax.xml.namespace.QName ns1_documentNameInputName_QNAME =
        new QName("", "documentNameInputName");
    /**
     * The xsd:string schema type, used in initialize as the key to fetch the serializer that
     * handles every field of this form.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize and null until then; every child element, in both directions, goes through
     * this one serializer.
     */
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName ns1_documentPathInputName_QNAME =
        new QName("", "documentPathInputName");
    /**
     * Element names use an empty namespace URI, so the child elements are written and matched
     * without a namespace.
     */
    private static final javax.xml.namespace.QName ns1_httpUrl_QNAME = new QName("", "httpUrl");
    private static final javax.xml.namespace.QName ns1_passwordInputName_QNAME =
        new QName("", "passwordInputName");
    private static final javax.xml.namespace.QName ns1_userIdInputName_QNAME =
        new QName("", "userIdInputName");
    private static final javax.xml.namespace.QName ns1_fileInputName_QNAME =
        new QName("", "fileInputName");
    private static final javax.xml.namespace.QName ns1_mimeTypeInputName_QNAME =
        new QName("", "mimeTypeInputName");

    //  Constructor
    public DocumentUploadHttpForm_LiteralSerializer(javax.xml.namespace.QName type,
                                                    java.lang.String encodingStyle)
    {
        // Delegates to the three-argument constructor with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public DocumentUploadHttpForm_LiteralSerializer(javax.xml.namespace.QName type,
                                                    java.lang.String encodingStyle,
                                                    boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
                           throws Exception
    {
        //  'String' class is resolved once and cached
        if (stringClass == null)
        {
            // Resolved lazily and kept in the static field, so later calls on any instance skip
            // the class lookup.
            stringClass = classForName("java.lang.String");
        }
        
        // The registry is asked for java.lang.String under the xsd:string type with an empty
        // encoding style. The result is cast to CombinedSerializer so it can be called with an
        // element name in both directions.
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", stringClass, ns2_string_TYPE_QNAME);
    }

    //  Method that will be used for deserialization
    public java.lang.Object doDeserialize(XMLReader reader,
                                          SOAPDeserializationContext context)
                                          throws Exception
    {
        // The new form starts with its own defaults, fileInputName "uploadFile1" and
        // mimeTypeInputName "mimeType", so if the XML leaves out one of those elements, the
        // default stays in place.
        DocumentUploadHttpForm instance = new DocumentUploadHttpForm();
        Object member = null;
        QName elementName;

        // Moves from the outer start tag to its first child element, or to the end tag if the
        // element is empty, in which case every check below is skipped.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each field is optional but may only appear in this position, and a child that does not
        // match is not consumed. For example, if documentNameInputName comes after httpUrl,
        // httpUrl is read in its own step and the reader then sits on documentNameInputName. No
        // later step matches it, and the end-state check fails.
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_documentNameInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_documentNameInputName_QNAME,
                                                  reader, context);

            instance.setDocumentNameInputName((java.lang.String) member);
            // Advances past the field just read so the next check sees the following sibling.
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_documentPathInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_documentPathInputName_QNAME,
                                                  reader, context);

            instance.setDocumentPathInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_httpUrl_QNAME))
        {
            member = stringSerializer.deserialize(ns1_httpUrl_QNAME,
                                                  reader, context);

            instance.setHttpUrl((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_passwordInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_passwordInputName_QNAME,
                                                  reader, context);

            instance.setPasswordInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_userIdInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_userIdInputName_QNAME,
                                                  reader, context);

            instance.setUserIdInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_fileInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_fileInputName_QNAME,
                                                  reader, context);

            instance.setFileInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == reader.START &&
            elementName.equals(ns1_mimeTypeInputName_QNAME))
        {
            member = stringSerializer.deserialize(ns1_mimeTypeInputName_QNAME,
                                                  reader, context);

            instance.setMimeTypeInputName((java.lang.String) member);
            reader.nextElementContent();
        }

        // Requires the reader to be on the closing tag of the form element. Any unread or unknown
        // child element leaves it elsewhere and makes deserialization fail here.
        XMLReaderUtil.verifyReaderState(reader, reader.END);

        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
                                      throws Exception
    {
        // No XML attributes are written. The cast still makes a non-form object fail here with
        // ClassCastException; all content goes out as child elements in doSerialize.
        DocumentUploadHttpForm objValue = (DocumentUploadHttpForm) instance;
    }

    //  Method that will be used for serialization
    public void doSerialize(java.lang.Object instance, XMLWriter writer,
                            SOAPSerializationContext context)
                            throws Exception
    {
        // Fields are written in the order doDeserialize expects them, and changing one order
        // without the other breaks reading back what was written.
        DocumentUploadHttpForm objValue = (DocumentUploadHttpForm) instance;

        //  Object of type documentNameInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getDocumentNameInputName(),
                                   ns1_documentNameInputName_QNAME, null,
                                   writer, context);

        //  Object of type documentPathInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getDocumentPathInputName(),
                                   ns1_documentPathInputName_QNAME, null,
                                   writer, context);

        //  Object of type httpUrl
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getHttpUrl(),
                                   ns1_httpUrl_QNAME, null, writer, context);

        //  Object of type passwordInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getPasswordInputName(),
                                   ns1_passwordInputName_QNAME, null,
                                   writer, context);

        //  Object of type userIdInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getUserIdInputName(),
                                   ns1_userIdInputName_QNAME, null, writer,
                                   context);

        //  Object of type fileInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getFileInputName(),
                                   ns1_fileInputName_QNAME, null, writer,
                                   context);

        //  Object of type mimeTypeInputName
        //  Object type = java.lang.String
        stringSerializer.serialize(objValue.getMimeTypeInputName(),
                                   ns1_mimeTypeInputName_QNAME, null, writer,
                                   context);
    }
    
    /**
     * Shared by all instances and set lazily in initialize.
     */
    static Class stringClass;
    
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Turns the checked ClassNotFoundException into an Error, so initialize needs no catch
            // for it, and keeps the original message.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
