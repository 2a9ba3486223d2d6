/*
 * Converts a Folder object to and from literal XML for a JAX-RPC SOAP binding. doSerialize writes
 * each member as an unqualified child element in a fixed order, and doDeserialize reads the
 * members back in that same order. The work for each member is handed to a per-type serializer
 * that initialize looks up in the type mapping registry and stores in an instance field, so
 * initialize must run before either direction is used. Class objects for member types are resolved
 * by name through loadClass and cached in static fields. Primitive members (size,
 * inheritRetention, retainFolder, retentionDays) are boxed on write and rejected if null on read.
 */
package com.jalnorex.prospect.api.document;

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

import javax.xml.namespace.QName;

public class Folder_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element names use the empty namespace, so child elements are matched and written
     * unqualified; the TYPE_QNAME constants instead name schema types, used only to look up
     * serializers in initialize.
     */
    private static final QName ns1_MIMEType_QNAME = new QName("", "MIMEType");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Shared by the MIMEType, description and documentType members; null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_callerPermission_QNAME = new QName("", "callerPermission");
    private static final QName ns4_CallerPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "CallerPermission");
    private CombinedSerializer ns4_myCallerPermission_LiteralSerializer;

    private static final QName ns1_creationTime_QNAME = new QName("", "creationTime");
    private static final QName ns5_DateTime_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    /**
     * Used for both creationTime and modificationTime.
     */
    private CombinedSerializer ns5_myDateTime_LiteralSerializer;

    private static final QName ns1_description_QNAME = new QName("", "description");
    
    private static final QName ns1_documentType_QNAME = new QName("", "documentType");

    private static final QName ns1_id_QNAME = new QName("", "id");
    private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    /**
     * Used for both id and parentId.
     */
    private CombinedSerializer ns4_myDocumentId_LiteralSerializer;

    private static final QName ns1_modificationTime_QNAME = new QName("", "modificationTime");

    private static final QName ns1_parentId_QNAME = new QName("", "parentId");

    private static final QName ns1_permissions_QNAME = new QName("", "permissions");
    private static final QName ns4_DocumentPermissions_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentPermissions");
    private CombinedSerializer ns4_myDocumentPermissions_LiteralSerializer;

    private static final QName ns1_properties_QNAME = new QName("", "properties");
    private static final QName ns4_DocumentProperty_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentProperty");
    /**
     * Handles a single DocumentProperty; the properties array is read and written one element at a
     * time around it.
     */
    private CombinedSerializer ns4_myDocumentProperty_LiteralSerializer;

    private static final QName ns1_size_QNAME = new QName("", "size");
    private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer ns2_myns2__long__long_Long_Serializer;

    private static final QName ns1_inheritRetention_QNAME = new QName("", "inheritRetention");
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Used for both inheritRetention and retainFolder.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
    
    private static final QName ns1_retainFolder_QNAME = new QName("", "retainFolder");
    
    private static final QName ns1_retentionDays_QNAME = new QName("", "retentionDays");
    private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;

    public Folder_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    /**
     * Passes the type name and encoding settings to the base class; no member serializers exist
     * yet, so initialize must be called before this serializer is used.
     */
    public Folder_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    /**
     * Looks up one serializer per member type, keyed by Java class and schema type QName. Each
     * ternary loads its class on the first lookup and reuses the cached static field afterwards.
     * Primitive members use Long.TYPE, Boolean.TYPE and Integer.TYPE, so the lookup is made with
     * the primitive class rather than a wrapper class. A class that cannot be found surfaces as
     * NoClassDefFoundError from loadClass.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("", (classString == null) ? (classString = loadClass("java.lang.String")) : classString, ns2_string_TYPE_QNAME);

        ns4_myCallerPermission_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (classCallerPermission == null) ? (classCallerPermission = loadClass("com.jalnorex.prospect.api.document.CallerPermission")) : classCallerPermission, ns4_CallerPermission_TYPE_QNAME);

        ns5_myDateTime_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (classDateTime == null) ? (classDateTime = loadClass("com.jalnorex.prospect.api.common.DateTime")) : classDateTime, ns5_DateTime_TYPE_QNAME);

        ns4_myDocumentId_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (classDocumentId == null) ? (classDocumentId = loadClass("com.jalnorex.prospect.api.document.DocumentId")) : classDocumentId, ns4_DocumentId_TYPE_QNAME);

        ns4_myDocumentPermissions_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (classDocumentPermissions == null) ? (classDocumentPermissions = loadClass("com.jalnorex.prospect.api.document.DocumentPermissions")) : classDocumentPermissions, ns4_DocumentPermissions_TYPE_QNAME);

        ns4_myDocumentProperty_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", (classDocumentProperty == null) ? (classDocumentProperty = loadClass("com.jalnorex.prospect.api.document.DocumentProperty")) : classDocumentProperty, ns4_DocumentProperty_TYPE_QNAME);

        ns2_myns2__long__long_Long_Serializer = (CombinedSerializer) registry.getSerializer("", Long.TYPE, ns2_long_TYPE_QNAME);

        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer("", Boolean.TYPE, ns2_boolean_TYPE_QNAME);

        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("", Integer.TYPE, ns2_int_TYPE_QNAME);
    }

    /**
     * Reads the children of a Folder element one optional member at a time, in the order
     * doSerialize writes them. Each block checks that the reader sits on a start tag with the
     * expected name; if not, that member is skipped and keeps whatever value a new Folder holds.
     * An element that appears out of order is not consumed by its block, so the reader reaches the
     * final END check while still on a start tag.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {

        Folder instance = new Folder();
        Object memberValue = null;
        // Moves from the Folder start tag to its first child element, or to its end tag if there
        // are no children.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_MIMEType_QNAME))) {
            instance.setMIMEType((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_MIMEType_QNAME, reader, context));
            // Advances past the member just consumed, so the next block sees the following sibling
            // or the closing Folder tag.
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_callerPermission_QNAME))) {
            instance.setCallerPermission((com.jalnorex.prospect.api.document.CallerPermission) ns4_myCallerPermission_LiteralSerializer.deserialize(ns1_callerPermission_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_creationTime_QNAME))) {
            instance.setCreationTime((com.jalnorex.prospect.api.common.DateTime) ns5_myDateTime_LiteralSerializer.deserialize(ns1_creationTime_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_description_QNAME))) {
            instance.setDescription((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_description_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_documentType_QNAME))) {
            instance.setDocumentType((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_documentType_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_id_QNAME))) {
            instance.setId((com.jalnorex.prospect.api.document.DocumentId) ns4_myDocumentId_LiteralSerializer.deserialize(ns1_id_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_modificationTime_QNAME))) {
            instance.setModificationTime((com.jalnorex.prospect.api.common.DateTime) ns5_myDateTime_LiteralSerializer.deserialize(ns1_modificationTime_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_parentId_QNAME))) {
            instance.setParentId((com.jalnorex.prospect.api.document.DocumentId) ns4_myDocumentId_LiteralSerializer.deserialize(ns1_parentId_QNAME, reader, context));
            reader.nextElementContent();

        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_permissions_QNAME))) {
            instance.setPermissions((com.jalnorex.prospect.api.document.DocumentPermissions) ns4_myDocumentPermissions_LiteralSerializer.deserialize(ns1_permissions_QNAME, reader, context));
            reader.nextElementContent();

        }

        elementName = reader.getName();
        memberValue = null;
        // For example, three consecutive properties elements yield an array of length 3. When none
        // are present, a zero-length array is set rather than null, so a Folder written with null
        // properties reads back with an empty array.
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_properties_QNAME))) {

            java.util.List array = new ArrayList();
            // repeated "properties" elements form the array
            while ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_properties_QNAME))) {
                memberValue = ns4_myDocumentProperty_LiteralSerializer.deserialize(ns1_properties_QNAME, reader, context);
                array.add(memberValue);
                // Each pass advances and re-reads the name, so the loop stops at the first sibling
                // with another name or at the end tag.
                reader.nextElementContent();
                elementName = reader.getName();
            }
            instance.setProperties((com.jalnorex.prospect.api.document.DocumentProperty[]) array.toArray(new com.jalnorex.prospect.api.document.DocumentProperty[array.size()]));
        } else {
            instance.setProperties(new com.jalnorex.prospect.api.document.DocumentProperty[0]);
        }
                // After the loop, the reader already points at the element following the last
                // properties element; this re-read keeps the later blocks in step in both
                // branches.
                elementName = reader.getName();
        
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_size_QNAME))) {
            Object tmpObject = ns2_myns2__long__long_Long_Serializer.deserialize(ns1_size_QNAME, reader, context);
            // A null result cannot be stored in the primitive size value, so deserialization fails
            // with literal.unexpectedNull instead of silently leaving 0.
            if (tmpObject == null) {
                throw new DeserializationException("literal.unexpectedNull");
            } else {
                instance.setSize(((Long) tmpObject).longValue());
            }
            reader.nextElementContent();
        }

        elementName = reader.getName();
        // Same pattern as size: inheritRetention, retainFolder and retentionDays are each
        // optional, but each must not be null when present.
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_inheritRetention_QNAME))) {
            Object tmpObject = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_inheritRetention_QNAME, reader, context);
            if (tmpObject == null) {
                throw new DeserializationException("literal.unexpectedNull");
            } else {
                instance.setInheritRetention((Boolean) tmpObject);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_retainFolder_QNAME))) {
            Object tmpObject = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_retainFolder_QNAME, reader, context);
            if (tmpObject == null) {
                throw new DeserializationException("literal.unexpectedNull");
            } else {
                instance.setRetainFolder((Boolean) tmpObject);
            }
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(ns1_retentionDays_QNAME))) {
            Object tmpObject = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_retentionDays_QNAME, reader, context);
            if (tmpObject == null) {
                throw new DeserializationException("literal.unexpectedNull");
            } else {
                instance.setRetentionDays((Integer) tmpObject);
            }
            reader.nextElementContent();
        }

        // Requires that every child has been consumed; an unknown or out-of-order element leaves
        // the reader on a start tag, and this check rejects it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * No attributes are written for a Folder; all members go out as child elements in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Folder instance = (Folder) obj;

    }

    /**
     * Writes members in the exact order doDeserialize expects, passing each member serializer the
     * element name. Object members are handed over as they are, while the four primitive members
     * are boxed, so an element is always emitted for each of them.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        Folder instance = (Folder) obj;

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getMIMEType(), ns1_MIMEType_QNAME, null, writer, context);

        ns4_myCallerPermission_LiteralSerializer.serialize(instance.getCallerPermission(), ns1_callerPermission_QNAME, null, writer, context);

        ns5_myDateTime_LiteralSerializer.serialize(instance.getCreationTime(), ns1_creationTime_QNAME, null, writer, context);

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDescription(), ns1_description_QNAME, null, writer, context);

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getDocumentType(), ns1_documentType_QNAME, null, writer, context);

        ns4_myDocumentId_LiteralSerializer.serialize(instance.getId(), ns1_id_QNAME, null, writer, context);

        ns5_myDateTime_LiteralSerializer.serialize(instance.getModificationTime(), ns1_modificationTime_QNAME, null, writer, context);

        ns4_myDocumentId_LiteralSerializer.serialize(instance.getParentId(), ns1_parentId_QNAME, null, writer, context);

        ns4_myDocumentPermissions_LiteralSerializer.serialize(instance.getPermissions(), ns1_permissions_QNAME, null, writer, context);
        // A null array writes no properties elements and each entry writes one; on read, both an
        // absent list and an empty one become a zero-length array.
        if (instance.getProperties() != null) {
            for (int i = 0; i < instance.getProperties().length; ++i) {
                ns4_myDocumentProperty_LiteralSerializer.serialize(instance.getProperties()[i], ns1_properties_QNAME, null, writer, context);
            }
        }
        // Primitives are boxed because the member serializers take Object values.
        ns2_myns2__long__long_Long_Serializer.serialize(new Long(instance.getSize()), ns1_size_QNAME, null, writer, context);
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isInheritRetention()), ns1_inheritRetention_QNAME, null, writer, context);
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.isRetainFolder()), ns1_retainFolder_QNAME, null, writer, context);
        ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.getRetentionDays()), ns1_retentionDays_QNAME, null, writer, context);

    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers of loadClass
     * need no ClassNotFoundException handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects cached lazily by initialize and shared by every instance of this serializer;
     * each one stays null until the first lookup of its type.
     */
    static Class classString;

    static Class classCallerPermission;

    static Class classDateTime;

    static Class classDocumentId;

    static Class classDocumentPermissions;

    static Class classDocumentProperty;
}
