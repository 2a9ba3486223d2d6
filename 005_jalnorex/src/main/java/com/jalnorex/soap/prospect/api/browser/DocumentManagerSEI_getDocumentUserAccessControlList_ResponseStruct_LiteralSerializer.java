/*
 * Turns the access-control-list response into a literal element whose only child, result, is
 * handled by a UserPermissionArray serializer fetched from the registry, and turns such an element
 * back into the holder. initialize is a precondition, since the member serializer field it sets is
 * used by both doSerialize and doDeserialize. The reading path creates the holder, delegates the
 * child, refuses null, stores the value and then requires the closing tag. The writing path
 * refuses a null result before delegating the child.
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
import com.jalnorex.soap.prospect.api.document.UserPermissionArray;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name in no namespace. It is used for both input and output, so altering it
     * changes both directions.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName USER_PERMISSION_ARRAY_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserPermissionArray");
    /**
     * Assigned in initialize and null beforehand.
     */
    private CombinedSerializer userPermissionArraySerializer;
    /**
     * Static, instance-shared reference to the member class. It is loaded during the first
     * initialize and reused by later ones.
     */
    static Class userPermissionArrayClass;

    public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Asks the registry with an empty encoding style, the class loaded here and the schema
        // type name declared above.
        userPermissionArraySerializer = (CombinedSerializer) registry.getSerializer("", (userPermissionArrayClass == null) ? (userPermissionArrayClass = loadClass("com.jalnorex.soap.prospect.api.document.UserPermissionArray")): userPermissionArrayClass, USER_PERMISSION_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct instance = new DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct();
        Object memberValue = null;
        // Moves from the struct's start tag to the first child. An empty struct leaves the reader
        // at END, which triggers expectedElementName.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // The first child must be named exactly result in no namespace. For instance, a first
            // child named permissions throws unexpectedElementName with both names.
            if (elementName.equals(RESULT_QNAME)) {
                memberValue = userPermissionArraySerializer.deserialize(RESULT_QNAME, reader, context);
                // A null returned by the delegate is rejected rather than placed in the holder.
                if (memberValue == null) throw new DeserializationException("literal.unexpectedNull");
                instance.setResult((UserPermissionArray) memberValue);
                // Passes over the consumed result element so that the END check below sees the
                // struct's closing tag. Any extra child fails that check.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentUserAccessControlList_ResponseStruct) obj;
        // Checked before the delegate is called, so no result element is written for a null value.
        if (instance.getResult() == null) throw new SerializationException("literal.unexpectedNull");
        // No callback is supplied, and the delegate writes the complete result element.
        userPermissionArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an Error, which lets initialize treat a missing
            // class as a linkage failure.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
