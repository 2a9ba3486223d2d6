/*
 * Converts the request for setting a document's group permission between a
 * DocumentManagerSEI_setDocumentGroupPermission_RequestStruct and a literal XML element with two
 * children, DocumentId_1 then GroupPermission_2. initialize must run first: it gets the DocumentId
 * and GroupPermission serializers from the type-mapping registry and stores them in instance
 * fields. doDeserialize and doSerialize then hand each child to those serializers. Reading walks
 * the children strictly in that order and rejects a missing, renamed, reordered or null child.
 * Writing emits the same two children in the same order, so what one side writes the other side
 * can read back.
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
import com.jalnorex.soap.prospect.api.security.GroupPermission;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(QName name, String encodingStyle) { this(name, encodingStyle, false);}

	public DocumentManagerSEI_setDocumentGroupPermission_RequestStruct_LiteralSerializer(
		QName name, String encodingStyle, boolean encodeType) { super(name, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Both delegate fields stay null until this method has run, so calling doSerialize or
		// doDeserialize before it throws NullPointerException. The Class object is resolved by
		// name once and cached in a static field for later calls.
		ns4_myDocumentId_LiteralSerializer =
			(CombinedSerializer)registry.getSerializer(
				"",
				documentIdClass == null ? (documentIdClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass,
				ns4_DocumentId_TYPE_QNAME);
		ns3_myGroupPermission_LiteralSerializer =
			(CombinedSerializer)registry.getSerializer(
				"",
				groupPermissionClass == null ? (groupPermissionClass = classForName("com.jalnorex.soap.prospect.api.security.GroupPermission")) : groupPermissionClass,
				ns3_GroupPermission_TYPE_QNAME);
	}

	/**
	 * The reader starts on the request element's start tag. Each nextElementContent call moves to
	 * the next child's start tag or to the closing tag, and the nested branches check the state
	 * and the name at each stop.
	 */
	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = new DocumentManagerSEI_setDocumentGroupPermission_RequestStruct();
		Object member=null;
		QName elementName;

		reader.nextElementContent();
		elementName = reader.getName();
		// An empty request element reaches END here and is reported as a missing element; an empty
		// struct is never returned.
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DocumentId_1_QNAME)) {
				member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
				// A child that deserializes to null is rejected, so a returned instance never
				// holds a null field.
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setDocumentId_1((DocumentId)member);

				reader.nextElementContent();
				elementName = reader.getName();
				if (reader.getState() == XMLReader.START) {
					if (elementName.equals(ns1_GroupPermission_2_QNAME)) {
						member = ns3_myGroupPermission_LiteralSerializer.deserialize(ns1_GroupPermission_2_QNAME, reader, context);
						if (member == null)
							throw new DeserializationException("literal.unexpectedNull");
						instance.setGroupPermission_2((GroupPermission)member);

						// After the second child the next event must be the closing tag, so a
						// third child fails the state check.
						reader.nextElementContent();
						XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
						return instance;
					}
					else {
						// Reports the expected name together with the one found. For example,
						// input that repeats DocumentId_1 where GroupPermission_2 belongs ends
						// here with both names.
						throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_GroupPermission_2_QNAME , reader.getName()});
					}
				}
				else {
					throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
				}
			}
			else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_DocumentId_1_QNAME , reader.getName()});
			}
		}
		else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
	}

	/**
	 * Writes no attributes. The cast still throws ClassCastException when the object has the wrong
	 * type.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct)obj;
	}

	/**
	 * Children are written in the only order doDeserialize accepts. A null second field throws
	 * only after DocumentId_1 has already been written, which leaves partial output in the writer.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentGroupPermission_RequestStruct instance = (DocumentManagerSEI_setDocumentGroupPermission_RequestStruct)obj;

				if (instance.getDocumentId_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);

				if (instance.getGroupPermission_2() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns3_myGroupPermission_LiteralSerializer.serialize(instance.getGroupPermission_2(), ns1_GroupPermission_2_QNAME, null, writer, context);

	}

	/**
	 * Child element names have an empty namespace, which matches the plain names doDeserialize
	 * compares against. The _TYPE_ names are used only in initialize to choose the delegate
	 * serializers.
	 */
	private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
	private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	private static final QName ns1_GroupPermission_2_QNAME = new QName("", "GroupPermission_2");
	private static final QName ns3_GroupPermission_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security","GroupPermission");
	private CombinedSerializer ns3_myGroupPermission_LiteralSerializer;
	/**
	 * Filled on first use by initialize and shared by every instance of this serializer.
	 */
	static Class documentIdClass;
	static Class groupPermissionClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so a missing
     * class surfaces as a linkage failure.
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
