/*
 * Converts the remove-user-permission request struct to and from literal XML made of two child
 * elements, DocumentId_1 and then UserId_2. Each child is handed to a serializer for its own type.
 * initialize must run before any serialize or deserialize call, because it looks those two
 * serializers up in the type mapping registry and stores them in instance fields that are null
 * until then. Reading follows a fixed order and fails on a missing, misnamed, null or extra child.
 * Writing uses the same order and fails on a null member. The resolved Class objects are cached in
 * static fields shared by every instance.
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
import com.jalnorex.soap.prospect.api.security.UserId;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	/**
	 * Unqualified (empty namespace) name of the first child; doDeserialize compares it exactly, so
	 * changing it breaks reading of messages that use DocumentId_1.
	 */
	private static final QName documentId1QName = new QName("", "DocumentId_1");
	/**
	 * Schema type that initialize passes to the registry to select the DocumentId serializer.
	 */
	private static final QName documentIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");
	/**
	 * Assigned by initialize; any call to doSerialize or doDeserialize before that hits a null
	 * field.
	 */
	private CombinedSerializer documentIdSerializer;
	private static final QName userId2QName = new QName("", "UserId_2");
	private static final QName userIdTypeQName = new QName("http://soap.jalnorex.com/ndk/api/security", "UserId");
	private CombinedSerializer userIdSerializer;
	
	/**
	 * Same as the three-argument form with encodeType set to false.
	 */
	public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}
	public DocumentManagerSEI_removeDocumentUserPermission_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Each lookup pairs a Java class with a schema type. The ternary loads the class by name on
	 * the first call, stores it in the static field and reuses it afterwards. A class that cannot
	 * be found surfaces as NoClassDefFoundError from classForName.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		documentIdSerializer = (CombinedSerializer) registry.getSerializer("", documentIdClass == null ? (documentIdClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, documentIdTypeQName);
		userIdSerializer = (CombinedSerializer) registry.getSerializer("", userIdClass == null ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass, userIdTypeQName);

	}

	/**
	 * Starts inside the struct's wrapper element and reads exactly two children in order. For
	 * example, DocumentId_1 followed by UserId_2 yields a struct with both members set. If
	 * UserId_2 comes first, the first name check fails and reports DocumentId_1 as expected,
	 * together with the name actually found.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = new DocumentManagerSEI_removeDocumentUserPermission_RequestStruct();
		Object member = null;
		QName elementName = null;
		// Moves to the next element boundary. A START state means a child begins; any other state,
		// such as the wrapper's end in an empty struct, means the required child is missing.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(documentId1QName)) {
				member = documentIdSerializer.deserialize(documentId1QName, reader, context);
				// Both members are required, so a null result from the member serializer is an
				// error rather than an unset field.
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setDocumentId_1((DocumentId)member);
				// Advances past DocumentId_1 so that the reader is positioned on the second child.
				reader.nextElementContent();
				elementName = reader.getName();
				if (reader.getState() == XMLReader.START) {
					if (elementName.equals(userId2QName)) {
						member = userIdSerializer.deserialize(userId2QName, reader, context);
						if (member == null) {
							throw new DeserializationException("literal.unexpectedNull");
						}
						instance.setUserId_2((UserId)member);
						// After UserId_2 the reader must stand on the wrapper's end; an extra
						// child leaves it at START and verifyReaderState throws.
						reader.nextElementContent();
						XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
						return instance;
					} else {
					// Message arguments are the expected name first and then the name found.
					throw new DeserializationException("literal.unexpectedElementName", new Object[] {userId2QName, reader.getName()});
					}
				} else {
					throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
				}
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {documentId1QName, reader.getName()});
			}
		} else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	/**
	 * The struct has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;
	}

	/**
	 * Writes the children in the order doDeserialize expects. Each null check runs just before its
	 * own write, so a null UserId_2 throws after DocumentId_1 has already gone to the writer.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_removeDocumentUserPermission_RequestStruct instance = (DocumentManagerSEI_removeDocumentUserPermission_RequestStruct) obj;
		if (instance.getDocumentId_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		documentIdSerializer.serialize(instance.getDocumentId_1(), documentId1QName, null, writer, context);
		if (instance.getUserId_2() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		userIdSerializer.serialize(instance.getUserId_2(), userId2QName, null, writer, context);
	}
	/**
	 * Class caches filled lazily by initialize and shared across all instances of this serializer.
	 */
	static Class documentIdClass;
	static Class userIdClass;
	
	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError and keeps
	 * its message, which lets the call sit inside the conditional expressions in initialize.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
