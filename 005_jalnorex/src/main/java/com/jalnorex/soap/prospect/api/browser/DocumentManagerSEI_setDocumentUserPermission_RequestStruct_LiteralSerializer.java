/*
 * Converts the set-user-permission request between its Java struct and a literal XML element with
 * exactly two children. initialize must run first: it loads the DocumentId and UserPermission
 * classes by name into static fields and fetches their serializers from the registry.
 * doDeserialize requires DocumentId_1 and then UserPermission_2 in that order, followed at once by
 * the struct's end tag. doSerialize writes them in the same order, and a null member is rejected
 * in both directions.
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
import com.jalnorex.soap.prospect.api.document.DocumentId;
import com.jalnorex.soap.prospect.api.security.UserPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Member element names are unqualified; a child element carrying any namespace does not equal
     * these QNames and is rejected.
     */
    private static final QName DOCUMENT_ID_1_QNAME
 = new QName("", "DocumentId_1");
    private static final QName DOCUMENT_ID_TYPE_QNAME
 = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
    private CombinedSerializer documentIdSerializer;
    private static final QName USER_PERMISSION_2_QNAME
 = new QName("", "UserPermission_2");
    /**
     * This type lives in the security namespace, unlike DocumentId, so the registry must map
     * UserPermission under this exact QName.
     */
    private static final QName USER_PERMISSION_TYPE_QNAME
 = new QName("http://soap.jalnorex.com/ndk/api/security", "UserPermission");
    /**
     * Assigned only by initialize; serialization before that throws NullPointerException.
     */
    private CombinedSerializer userPermissionSerializer;
    // Lazily loaded classes used to look up the member serializers
    static Class documentIdClass;
    static Class userPermissionClass;

    /**
     * Same as the three-argument form with encodeType set to false.
     */
    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
         throws Exception
     {
        // Loads and caches the class if needed, then fetches the matching serializer for the empty
        // encoding style; a ClassNotFoundException surfaces as NoClassDefFoundError from
        // loadClass.
        documentIdSerializer = ((CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.documentIdClass == null?(com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")):com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.documentIdClass, DOCUMENT_ID_TYPE_QNAME));
        userPermissionSerializer = ((CombinedSerializer) registry.getSerializer("", com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.userPermissionClass == null?(com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.userPermissionClass = loadClass("com.jalnorex.soap.prospect.api.security.UserPermission")):com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct_LiteralSerializer.userPermissionClass, USER_PERMISSION_TYPE_QNAME));
    }

    /**
     * Example: a struct holding UserPermission_2 before DocumentId_1 fails on the first check with
     * unexpectedElementName, listing the expected DocumentId_1 and the actual name.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentUserPermission_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        {
            QName elementName = reader.getName();
            // If the reader is not at START, the struct ended or held something other than an
            // element where a required member belongs.
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(DOCUMENT_ID_1_QNAME)) {
                    member = documentIdSerializer.deserialize(DOCUMENT_ID_1_QNAME, reader, context);
                    // A null member is refused, so the struct never comes back with an unset
                    // field.
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setDocumentId_1(((DocumentId) member));
                } else {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {DOCUMENT_ID_1_QNAME, reader.getName()});
                }
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        }
        // Steps to the next element event, which must be the start of UserPermission_2.
        reader.nextElementContent();
        {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                if (elementName.equals(USER_PERMISSION_2_QNAME)) {
                    member = userPermissionSerializer.deserialize(USER_PERMISSION_2_QNAME, reader, context);
                    if (member == null) {
                        throw new DeserializationException("literal.unexpectedNull");
                    }
                    instance.setUserPermission_2(((UserPermission) member));
                } else {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] {USER_PERMISSION_2_QNAME, reader.getName()});
                }
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        }
        // Any extra child after UserPermission_2 fails here, because the reader must be on the
        // struct's end tag.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
     }

     /**
      * Only casts; there are no attributes to write.
      */
     public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instanceValue = ((DocumentManagerSEI_setDocumentUserPermission_RequestStruct) instance);

     }

     /**
      * Each member is null-checked just before it is written, so a null UserPermission_2 throws
      * after DocumentId_1 has already been written.
      */
     public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
         throws Exception
     {
        DocumentManagerSEI_setDocumentUserPermission_RequestStruct instanceValue = ((DocumentManagerSEI_setDocumentUserPermission_RequestStruct) instance);
        {
            Object member = instanceValue.getDocumentId_1();
            if (member == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            documentIdSerializer.serialize(member, DOCUMENT_ID_1_QNAME, null, writer, context);
        }
        {
            Object member = instanceValue.getUserPermission_2();
            if (member == null) {
                throw new SerializationException("literal.unexpectedNull");
            }
            userPermissionSerializer.serialize(member, USER_PERMISSION_2_QNAME, null, writer, context);
        }
     }

    /**
     * Class.forName failures become NoClassDefFoundError, an unchecked error, so initialize can
     * call this inside its conditional expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
