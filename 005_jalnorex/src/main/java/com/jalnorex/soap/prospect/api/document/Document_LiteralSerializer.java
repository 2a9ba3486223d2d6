/*
 * Converts a Document bean to and from a literal XML element whose children come in a fixed order:
 * MIMEType, callerPermission, creationTime, description, documentType, id, modificationTime,
 * parentId, permissions, zero or more properties, and then size. The initialize method must run
 * first, because it fills the per-type serializer fields that doDeserialize and doSerialize hand
 * each member to. Reading walks the children in that exact order, checks each name and throws on
 * the first mismatch. Writing emits the same order. The repeated properties elements map to an
 * array, and size maps to a primitive long.
 */
package com.jalnorex.soap.prospect.api.document;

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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The per-member serializer fields stay null until initialize is called, so one instance can only
 * read or write after the registry has been applied to it.
 */
public class Document_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
{
    /**
     * Member element names use the empty namespace, so child elements are unqualified. The
     * separate type QNames are only keys for looking up a serializer in the registry.
     */
    private static final javax.xml.namespace.QName MIME_TYPE_QNAME = new javax.xml.namespace.QName("", "MIMEType");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Reads and writes MIMEType, description and documentType. The QName passed on each call tells
     * it which element it is handling.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName CALLER_PERMISSION_QNAME = new javax.xml.namespace.QName("", "callerPermission");
    private static final javax.xml.namespace.QName CALLER_PERMISSION_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "CallerPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer callerPermissionSerializer;
    private static final javax.xml.namespace.QName CREATION_TIME_QNAME = new javax.xml.namespace.QName("", "creationTime");
    private static final javax.xml.namespace.QName DATE_TIME_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Shared by creationTime and modificationTime, which differ only in the element name passed to
     * it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dateTimeSerializer;
    private static final javax.xml.namespace.QName DESCRIPTION_QNAME = new javax.xml.namespace.QName("", "description");
    private static final javax.xml.namespace.QName DOCUMENT_TYPE_QNAME = new javax.xml.namespace.QName("", "documentType");
    private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("", "id");
    private static final javax.xml.namespace.QName DOCUMENT_ID_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Shared by id and parentId, because both members have the DocumentId type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentIdSerializer;
    private static final javax.xml.namespace.QName MODIFICATION_TIME_QNAME = new javax.xml.namespace.QName("", "modificationTime");
    private static final javax.xml.namespace.QName PARENT_ID_QNAME = new javax.xml.namespace.QName("", "parentId");
    private static final javax.xml.namespace.QName PERMISSIONS_QNAME = new javax.xml.namespace.QName("", "permissions");
    private static final javax.xml.namespace.QName DOCUMENT_PERMISSIONS_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentPermissions");
    private com.sun.xml.rpc.encoding.CombinedSerializer documentPermissionsSerializer;
    private static final javax.xml.namespace.QName PROPERTIES_QNAME = new javax.xml.namespace.QName("", "properties");
    private static final javax.xml.namespace.QName DOCUMENT_PROPERTY_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
    /**
     * Handles a single DocumentProperty. It is called once for each properties element, never for
     * the whole array.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentPropertySerializer;
    private static final javax.xml.namespace.QName SIZE_QNAME = new javax.xml.namespace.QName("", "size");
    private static final javax.xml.namespace.QName LONG_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Handles the size member. It is looked up by the primitive long class, but its values travel
     * as Long objects.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    
    
    /**
     * Defaults encodeType to false and otherwise behaves like the three-argument constructor.
     */
    public Document_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle) 
    {
        this(type, encodingStyle, false);
    }
    
    
    /**
     * The encodeType flag is passed unchanged to the base class.
     */
    public Document_LiteralSerializer(
        javax.xml.namespace.QName type, 
        java.lang.String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    
    /**
     * Resolves each member serializer by its Java class and schema type under the empty encoding
     * style. Any lookup failure propagates as the thrown Exception. A result that is not a
     * CombinedSerializer fails the cast with ClassCastException. Calling doDeserialize or
     * doSerialize before this method leaves the fields null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                java.lang.String.class,
                STRING_TYPE_QNAME);
        callerPermissionSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                com.jalnorex.soap.prospect.api.document.CallerPermission.class,
                CALLER_PERMISSION_TYPE_QNAME);
        dateTimeSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                com.jalnorex.soap.prospect.api.common.DateTime.class,
                DATE_TIME_TYPE_QNAME);
        documentIdSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                com.jalnorex.soap.prospect.api.document.DocumentId.class,
                DOCUMENT_ID_TYPE_QNAME);
        documentPermissionsSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                com.jalnorex.soap.prospect.api.document.DocumentPermissions.class,
                DOCUMENT_PERMISSIONS_TYPE_QNAME);
        documentPropertySerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                com.jalnorex.soap.prospect.api.document.DocumentProperty.class,
                DOCUMENT_PROPERTY_TYPE_QNAME);
        // Long.TYPE is the primitive long class, which matches the primitive size property. The
        // value read back is still cast to Long before it is unboxed.
        longSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "", 
                Long.TYPE,
                LONG_TYPE_QNAME);
    }
    
    /**
     * Fills a new Document by advancing the reader to each child in turn. At each step it requires
     * a START state and the exact expected name, then hands that child to its serializer. The next
     * nextElementContent call moves on from where the delegate leaves the reader. Any missing,
     * reordered or extra child throws DeserializationException.
     */
    public java.lang.Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        // The instance is populated one setter at a time. When a later child fails, the exception
        // escapes and the partly filled object is never returned.
        com.jalnorex.soap.prospect.api.document.Document instance = new com.jalnorex.soap.prospect.api.document.Document();
        java.lang.Object member = null;
        QName elementName;
        List values;
        // Moves from the current position to the first child. An element with no children yields
        // an END state here and fails the check below.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
            // Order is strict. For example, if callerPermission comes first, this throws
            // unexpectedElementName, reporting MIMEType as expected and callerPermission as found.
            if (!elementName.equals(MIME_TYPE_QNAME))
                throw new DeserializationException("literal.unexpectedElementName", 
                        new Object[] { MIME_TYPE_QNAME, reader.getName() });
            instance.setMIMEType(
                (java.lang.String)
                stringSerializer.deserialize(MIME_TYPE_QNAME, reader, context));
            // Advances past the MIMEType element to its next sibling. This advance, state check
            // and name check repeat for every required member.
            reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() != XMLReader.START)
                throw new DeserializationException(
                    "literal.expectedElementName",
                    reader.getName().toString());
                if (!elementName.equals(CALLER_PERMISSION_QNAME))
                    throw new DeserializationException("literal.unexpectedElementName", 
                        new Object[] { CALLER_PERMISSION_QNAME, reader.getName() });
                instance.setCallerPermission(
                    (com.jalnorex.soap.prospect.api.document.CallerPermission)
                    callerPermissionSerializer.deserialize(CALLER_PERMISSION_QNAME, reader, context));
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() != XMLReader.START)
                    throw new DeserializationException(
                        "literal.expectedElementName",
                        reader.getName().toString());
                    if (!elementName.equals(CREATION_TIME_QNAME))
                        throw new DeserializationException("literal.unexpectedElementName", 
                            new Object[] { CREATION_TIME_QNAME, reader.getName() });
                    // Reads the creation time through the shared DateTime serializer. The same
                    // serializer reads modificationTime later, given a different element name.
                    instance.setCreationTime(
                        (com.jalnorex.soap.prospect.api.common.DateTime)
                        dateTimeSerializer.deserialize(CREATION_TIME_QNAME, reader, context));
                    reader.nextElementContent();
                    elementName = reader.getName();
                    if (reader.getState() != XMLReader.START)
                        throw new DeserializationException(
                            "literal.expectedElementName",
                            reader.getName().toString());
                        if (!elementName.equals(DESCRIPTION_QNAME))
                            throw new DeserializationException("literal.unexpectedElementName", 
                                new Object[] { DESCRIPTION_QNAME, reader.getName() });
                        instance.setDescription(
                            (java.lang.String)
                            stringSerializer.deserialize(DESCRIPTION_QNAME, reader, context));
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() != XMLReader.START)
                            throw new DeserializationException(
                                "literal.expectedElementName",
                                reader.getName().toString());
                            if (!elementName.equals(DOCUMENT_TYPE_QNAME))
                                throw new DeserializationException("literal.unexpectedElementName", 
                                    new Object[] { DOCUMENT_TYPE_QNAME, reader.getName() });
                            instance.setDocumentType(
                                (java.lang.String)
                                stringSerializer.deserialize(DOCUMENT_TYPE_QNAME, reader, context));
                            reader.nextElementContent();
                            elementName = reader.getName();
                            if (reader.getState() != XMLReader.START)
                                throw new DeserializationException(
                                    "literal.expectedElementName",
                                    reader.getName().toString());
                                if (!elementName.equals(ID_QNAME))
                                    throw new DeserializationException("literal.unexpectedElementName", 
                                        new Object[] { ID_QNAME, reader.getName() });
                                // Reads the document's own id. The parentId read below uses the
                                // same DocumentId serializer.
                                instance.setId(
                                    (com.jalnorex.soap.prospect.api.document.DocumentId)
                                    documentIdSerializer.deserialize(ID_QNAME, reader, context));
                                reader.nextElementContent();
                                elementName = reader.getName();
                                if (reader.getState() != XMLReader.START)
                                    throw new DeserializationException(
                                        "literal.expectedElementName",
                                        reader.getName().toString());
                                    if (!elementName.equals(MODIFICATION_TIME_QNAME))
                                        throw new DeserializationException("literal.unexpectedElementName", 
                                            new Object[] { MODIFICATION_TIME_QNAME, reader.getName() });
                                    instance.setModificationTime(
                                        (com.jalnorex.soap.prospect.api.common.DateTime)
                                        dateTimeSerializer.deserialize(MODIFICATION_TIME_QNAME, reader, context));
                                    reader.nextElementContent();
                                    elementName = reader.getName();
                                    if (reader.getState() != XMLReader.START)
                                        throw new DeserializationException(
                                            "literal.expectedElementName",
                                            reader.getName().toString());
                                        if (!elementName.equals(PARENT_ID_QNAME))
                                            throw new DeserializationException("literal.unexpectedElementName", 
                                                new Object[] { PARENT_ID_QNAME, reader.getName() });
                                        instance.setParentId(
                                            (com.jalnorex.soap.prospect.api.document.DocumentId)
                                            documentIdSerializer.deserialize(PARENT_ID_QNAME, reader, context));
                                        reader.nextElementContent();
                                        elementName = reader.getName();
                                        if (reader.getState() != XMLReader.START)
                                            throw new DeserializationException(
                                                "literal.expectedElementName",
                                                reader.getName().toString());
                                            if (!elementName.equals(PERMISSIONS_QNAME))
                                                throw new DeserializationException("literal.unexpectedElementName", 
                                                    new Object[] { PERMISSIONS_QNAME, reader.getName() });
                                            instance.setPermissions(
                                                (com.jalnorex.soap.prospect.api.document.DocumentPermissions)
                                                documentPermissionsSerializer.deserialize(PERMISSIONS_QNAME, reader, context));
                                            // After permissions, the next element is either the
                                            // first of the optional repeated properties elements
                                            // or, when there are none, size.
                                            reader.nextElementContent();
                                            elementName = reader.getName();
                                            // Treats properties as optional. When the element
                                            // after permissions is not properties, the array is
                                            // set to empty and the reader stays on that element,
                                            // which must then be size.
                                            if (reader.getState() == XMLReader.START && elementName.equals(PROPERTIES_QNAME))
                                            {
                                                values = new ArrayList();
                                                // Each pass reads one properties element and
                                                // advances. The loop ends at the first sibling that
                                                // is not a properties start element, leaving the
                                                // reader on it. For example, three properties
                                                // followed by size give a list of three items, and
                                                // the break happens with the reader on size.
                                                do
                                                {
                                                    // On the first pass this re-reads the name that the
                                                    // outer condition already matched.
                                                    elementName = reader.getName();
                                                    if (reader.getState() == XMLReader.START && elementName.equals(PROPERTIES_QNAME))
                                                    {
                                                        java.lang.Object item = 
                                                            documentPropertySerializer.deserialize(PROPERTIES_QNAME, reader, context);
                                                        values.add(item);
                                                    } else
                                                    {
                                                        break;
                                                    }
                                                    reader.nextElementContent();
                                                } while (true);
                                                // Copies the list into a DocumentProperty array of
                                                // exactly the collected size, in document order.
                                                instance.setProperties(
                                                    (com.jalnorex.soap.prospect.api.document.DocumentProperty[])values.
                                                    toArray(new com.jalnorex.soap.prospect.api.document.DocumentProperty[values.size()]));
                                            } else
                                            {
                                                // When no properties elements are present, the
                                                // property becomes a zero-length array rather than
                                                // null.
                                                instance.setProperties(new com.jalnorex.soap.prospect.api.document.DocumentProperty[0]);
                                            }
                                            // No advance is needed here, because both branches
                                            // above leave the reader on the element that follows
                                            // the properties.
                                            elementName = reader.getName();
                                            if (reader.getState() != XMLReader.START)
                                                throw new DeserializationException(
                                                    "literal.expectedElementName",
                                                    reader.getName().toString());
                                                // size is required. If the element after permissions
                                                // is neither properties nor size, the error reports
                                                // size as the expected name.
                                                if (!elementName.equals(SIZE_QNAME))
                                                    throw new DeserializationException("literal.unexpectedElementName", 
                                                        new Object[] { SIZE_QNAME, reader.getName() });
                                                java.lang.Object value = 
                                                    (java.lang.Object)
                                                    longSerializer.deserialize(SIZE_QNAME, reader, context);
                                                // A primitive long cannot hold null, so a null
                                                // result from the long serializer is rejected
                                                // instead of being unboxed.
                                                if (value == null)
                                                    throw new DeserializationException("literal.unexpectedNull");
                                                instance.setSize(((java.lang.Long)value).longValue());
                                                // Moves past size. The only state allowed next is
                                                // the END of the Document element, so any trailing
                                                // child fails verifyReaderState.
                                                reader.nextElementContent();
                                                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                                                return instance;
    }
    
    /**
     * Writes no attributes, because every member is carried as a child element. The cast still
     * throws ClassCastException for an object that is not a Document.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.soap.prospect.api.document.Document instance = (com.jalnorex.soap.prospect.api.document.Document)obj;
    }
    
    /**
     * Writes the children in the same order, with the same element names and serializers, that
     * doDeserialize expects.
     */
    public void doSerialize(
        java.lang.Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception
    {
        com.jalnorex.soap.prospect.api.document.Document instance = (com.jalnorex.soap.prospect.api.document.Document)obj;
        // Member values, including nulls, are passed straight to each delegate. How a null is
        // written is left to that serializer.
        stringSerializer.serialize(
                instance.getMIMEType(),
                MIME_TYPE_QNAME,
                null,
                writer, 
                context);
        callerPermissionSerializer.serialize(
                instance.getCallerPermission(),
                CALLER_PERMISSION_QNAME,
                null,
                writer, 
                context);
        dateTimeSerializer.serialize(
                instance.getCreationTime(),
                CREATION_TIME_QNAME,
                null,
                writer, 
                context);
        stringSerializer.serialize(
                instance.getDescription(),
                DESCRIPTION_QNAME,
                null,
                writer, 
                context);
        stringSerializer.serialize(
                instance.getDocumentType(),
                DOCUMENT_TYPE_QNAME,
                null,
                writer, 
                context);
        documentIdSerializer.serialize(
                instance.getId(),
                ID_QNAME,
                null,
                writer, 
                context);
        dateTimeSerializer.serialize(
                instance.getModificationTime(),
                MODIFICATION_TIME_QNAME,
                null,
                writer, 
                context);
        documentIdSerializer.serialize(
                instance.getParentId(),
                PARENT_ID_QNAME,
                null,
                writer, 
                context);
        documentPermissionsSerializer.serialize(
                instance.getPermissions(),
                PERMISSIONS_QNAME,
                null,
                writer, 
                context);
        // A null properties array writes no properties elements, exactly like an empty array. On
        // reading, both come back as a zero-length array.
        if (instance.getProperties() != null)
        {
            // Each array entry becomes its own properties element with no wrapping element, so the
            // reader's loop collects them back in the same order.
            for (int i = 0; i < instance.getProperties().length; i++) {
                documentPropertySerializer.serialize(
                        instance.getProperties()[i],
                        PROPERTIES_QNAME,
                        null,
                        writer, 
                        context);
            }
        }
        if (new Long(instance.getSize()) == null)
            throw new SerializationException("literal.unexpectedNull");
        // The primitive size is boxed because the delegate takes an Object. It is always written
        // last, which matches the reader's final required element.
        longSerializer.serialize(
                new Long(instance.getSize()),
                SIZE_QNAME,
                null,
                writer, 
                context);
    }
}
