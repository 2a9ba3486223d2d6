/*
 * Converts a Folder to and from a literal XML element whose unqualified children follow one fixed
 * order: MIMEType, callerPermission, creationTime, description, documentType, id,
 * modificationTime, parentId, permissions, any number of properties, size, inheritRetention,
 * retainFolder, retentionDays. initialize must be called first, because it fetches from the
 * registry the per-type serializers that both doDeserialize and doSerialize hand each child to.
 * Reading walks the stream once in that order. Absent optional children keep the Folder's
 * defaults, but reading fails when any of the last three is missing. Writing emits the children in
 * the same order.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;
import com.jalnorex.soap.prospect.api.common.DateTime;

import javax.xml.namespace.QName;

public class Folder_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names are built with an empty namespace, so every child is read and written
     * unqualified; the separate type QNames are used only to look up serializers in initialize.
     */
    private static final javax.xml.namespace.QName mimeTypeQName = new QName("", "MIMEType");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by MIMEType, description and documentType; like every serializer field here it stays
     * null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName callerPermissionQName = new QName("", "callerPermission");
    private static final javax.xml.namespace.QName callerPermissionTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "CallerPermission");
    private com.sun.xml.rpc.encoding.CombinedSerializer callerPermissionSerializer;
    private static final javax.xml.namespace.QName creationTimeQName = new QName("", "creationTime");
    private static final javax.xml.namespace.QName dateTimeTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Used for both creationTime and modificationTime.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dateTimeSerializer;
    private static final javax.xml.namespace.QName descriptionQName = new QName("", "description");
    private static final javax.xml.namespace.QName documentTypeQName = new QName("", "documentType");
    private static final javax.xml.namespace.QName idQName = new QName("", "id");
    private static final javax.xml.namespace.QName documentIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Used for both id and parentId.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer documentIdSerializer;
    private static final javax.xml.namespace.QName modificationTimeQName = new QName("", "modificationTime");
    private static final javax.xml.namespace.QName parentIdQName = new QName("", "parentId");
    private static final javax.xml.namespace.QName permissionsQName = new QName("", "permissions");
    private static final javax.xml.namespace.QName documentPermissionsTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentPermissions");
    private com.sun.xml.rpc.encoding.CombinedSerializer documentPermissionsSerializer;
    private static final javax.xml.namespace.QName propertiesQName = new QName("", "properties");
    private static final javax.xml.namespace.QName documentPropertyTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
    private com.sun.xml.rpc.encoding.CombinedSerializer documentPropertySerializer;
    private static final javax.xml.namespace.QName sizeQName = new QName("", "size");
    private static final javax.xml.namespace.QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private static final javax.xml.namespace.QName inheritRetentionQName = new QName("", "inheritRetention");
    private static final javax.xml.namespace.QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Used for both inheritRetention and retainFolder.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName retainFolderQName = new QName("", "retainFolder");
    private static final javax.xml.namespace.QName retentionDaysQName = new QName("", "retentionDays");
    private static final javax.xml.namespace.QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    
    /**
     * Defaults encodeType to false, so the three-argument constructor is the only way to turn it
     * on.
     */
    public Folder_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public Folder_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Looks up one serializer per schema type with an empty encoding style; each cast throws
     * ClassCastException if the registry returns something that is not a CombinedSerializer. This
     * must complete before doDeserialize or doSerialize, which dereference these fields without
     * checks.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, stringTypeQName);
        callerPermissionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", CallerPermission.class, callerPermissionTypeQName);
        dateTimeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", DateTime.class, dateTimeTypeQName);
        documentIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", DocumentId.class, documentIdTypeQName);
        documentPermissionsSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", DocumentPermissions.class, documentPermissionsTypeQName);
        documentPropertySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", DocumentProperty.class, documentPropertyTypeQName);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", long.class, longTypeQName);
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", boolean.class, booleanTypeQName);
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", int.class, intTypeQName);
    }
    
    /**
     * Each optional block tests only the current element; on no match the reader stays put and the
     * same element is tested against the next name. So out-of-order children end in an error:
     * description followed by MIMEType reads description, lets MIMEType pass every later optional
     * check, then throws unexpectedElementName with inheritRetention as expected and MIMEType as
     * found.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        // Created before any reading, so an optional child absent from the XML leaves that
        // property as Folder itself initialises it.
        Folder instance = new Folder();
        java.lang.Object member = null;
        QName elementQName = null;
        java.util.List values = null;
        // Moves from the Folder start tag to its first child, or to its end tag when there are no
        // children.
        reader.nextElementContent();
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(mimeTypeQName)) {
            instance.setMIMEType((java.lang.String)stringSerializer.deserialize(mimeTypeQName, reader, context));
            // Steps past the child just read to the next sibling or the Folder end tag, so the
            // next test looks at fresh reader state.
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(callerPermissionQName)) {
            instance.setCallerPermission((CallerPermission)callerPermissionSerializer.deserialize(callerPermissionQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(creationTimeQName)) {
            instance.setCreationTime((DateTime)dateTimeSerializer.deserialize(creationTimeQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(descriptionQName)) {
            instance.setDescription((java.lang.String)stringSerializer.deserialize(descriptionQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(documentTypeQName)) {
            instance.setDocumentType((java.lang.String)stringSerializer.deserialize(documentTypeQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(idQName)) {
            instance.setId((DocumentId)documentIdSerializer.deserialize(idQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(modificationTimeQName)) {
            instance.setModificationTime((DateTime)dateTimeSerializer.deserialize(modificationTimeQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(parentIdQName)) {
            instance.setParentId((DocumentId)documentIdSerializer.deserialize(parentIdQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(permissionsQName)) {
            instance.setPermissions((DocumentPermissions)documentPermissionsSerializer.deserialize(permissionsQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        // properties repeats: consecutive properties elements are read into values until a
        // different name or an end tag appears, so three in a row give an array of length 3.
        if (reader.getState() == XMLReader.START && elementQName.equals(propertiesQName)) {
            values = new java.util.ArrayList();
            while (true) {
                elementQName = reader.getName();
                if (reader.getState() != XMLReader.START || !elementQName.equals(propertiesQName)) {
                    break;
                }
                // Results are stored untyped; a delegate returning something other than
                // DocumentProperty would only fail at toArray with ArrayStoreException.
                values.add(documentPropertySerializer.deserialize(propertiesQName, reader, context));
                reader.nextElementContent();
            }
            // The target array is sized exactly from the list, so toArray fills it directly.
            instance.setProperties((DocumentProperty[])(values.toArray((DocumentProperty[])new DocumentProperty[values.size()])));
        } else {
            // With no properties element the field gets an empty array rather than staying null,
            // so both paths leave a non-null array.
            instance.setProperties(new DocumentProperty[0]);
        }
        elementQName = reader.getName();
        // size is optional: when absent the setter is never called and size keeps Folder's
        // default; when present, a null result is rejected because a primitive long cannot hold
        // it.
        if (reader.getState() == XMLReader.START && elementQName.equals(sizeQName)) {
            member = longSerializer.deserialize(sizeQName, reader, context);
            if (member != null) {
                instance.setSize(((java.lang.Long)member).longValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedNull");
            }
        }
        elementQName = reader.getName();
        // inheritRetention, retainFolder and retentionDays are required, in this order. Reaching
        // the Folder end tag here throws expectedElementName; any other child name throws
        // unexpectedElementName carrying the expected and found names.
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(inheritRetentionQName)) {
                member = booleanSerializer.deserialize(inheritRetentionQName, reader, context);
                if (member != null) {
                    instance.setInheritRetention(((java.lang.Boolean)member).booleanValue());
                    reader.nextElementContent();
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {inheritRetentionQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Same pattern as inheritRetention: a missing element, a wrong name or a null value
            // each abort deserialization with an exception.
            if (elementQName.equals(retainFolderQName)) {
                member = booleanSerializer.deserialize(retainFolderQName, reader, context);
                if (member != null) {
                    instance.setRetainFolder(((java.lang.Boolean)member).booleanValue());
                    reader.nextElementContent();
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {retainFolderQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementQName.equals(retentionDaysQName)) {
                // Read as a boxed Integer and, like the two booleans, must be present and
                // non-null.
                member = intSerializer.deserialize(retentionDaysQName, reader, context);
                if (member != null) {
                    instance.setRetentionDays(((java.lang.Integer)member).intValue());
                    reader.nextElementContent();
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {retentionDaysQName, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any child left after retentionDays means the reader is not at END, and this check fails
        // instead of ignoring the extra element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * A Folder is written entirely as child elements, so no attributes are emitted; the cast still
     * rejects a non-Folder with ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        Folder instance = (Folder)obj;
    }
    
    public void doSerialize(java.lang.Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        Folder instance = (Folder)obj;
        // Every reference-typed field is passed to its serializer even when null, in the order
        // doDeserialize expects; how a null is written is left to that serializer.
        stringSerializer.serialize((java.lang.String)instance.getMIMEType(), mimeTypeQName, null, writer, context);
        callerPermissionSerializer.serialize((CallerPermission)instance.getCallerPermission(), callerPermissionQName, null, writer, context);
        dateTimeSerializer.serialize((DateTime)instance.getCreationTime(), creationTimeQName, null, writer, context);
        stringSerializer.serialize((java.lang.String)instance.getDescription(), descriptionQName, null, writer, context);
        stringSerializer.serialize((java.lang.String)instance.getDocumentType(), documentTypeQName, null, writer, context);
        documentIdSerializer.serialize((DocumentId)instance.getId(), idQName, null, writer, context);
        dateTimeSerializer.serialize((DateTime)instance.getModificationTime(), modificationTimeQName, null, writer, context);
        documentIdSerializer.serialize((DocumentId)instance.getParentId(), parentIdQName, null, writer, context);
        documentPermissionsSerializer.serialize((DocumentPermissions)instance.getPermissions(), permissionsQName, null, writer, context);
        // A null array and an empty array both write no properties elements, and either reads back
        // as an empty array, so a null here does not survive a round trip.
        if (instance.getProperties() != null) {
            for (int i = 0; i < instance.getProperties().length; i++) {
                // Each entry, a null entry included, goes to the serializer under the same
                // properties name that the read loop collects.
                documentPropertySerializer.serialize(instance.getProperties()[i], propertiesQName, null, writer, context);
            }
        }
        // Primitives are boxed because the delegate serializers take an Object; size is always
        // written even though reading treats it as optional.
        longSerializer.serialize((java.lang.Long)new Long(instance.getSize()), sizeQName, null, writer, context);
        // The three retention fields are boxed the same way and written last, matching the
        // required order checked when reading.
        if ((java.lang.Boolean)new Boolean(instance.isInheritRetention()) != null) {
            booleanSerializer.serialize((java.lang.Boolean)new Boolean(instance.isInheritRetention()), inheritRetentionQName, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if ((java.lang.Boolean)new Boolean(instance.isRetainFolder()) != null) {
            booleanSerializer.serialize((java.lang.Boolean)new Boolean(instance.isRetainFolder()), retainFolderQName, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
        if ((java.lang.Integer)new Integer(instance.getRetentionDays()) != null) {
            intSerializer.serialize((java.lang.Integer)new Integer(instance.getRetentionDays()), retentionDaysQName, null, writer, context);
        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
    static Class class$java$lang$String;
    static Class class$com$jalnorex$soap$prospect$api$document$CallerPermission;
    static Class class$com$jalnorex$soap$prospect$api$common$DateTime;
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentId;
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentPermissions;
    static Class class$com$jalnorex$soap$prospect$api$document$DocumentProperty;
    
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
