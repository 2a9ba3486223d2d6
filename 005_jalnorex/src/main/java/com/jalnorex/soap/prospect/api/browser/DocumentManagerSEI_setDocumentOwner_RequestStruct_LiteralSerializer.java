/*
 * Converts the set-owner request between a DocumentManagerSEI_setDocumentOwner_RequestStruct and a
 * literal element with two children, DocumentId_1 then UserId_2. initialize has to be called
 * first: it looks up the DocumentId and UserId serializers in the registry and keeps them for
 * doDeserialize and doSerialize. Reading requires exactly those two children in that order, each
 * non-null, followed by the closing tag. Writing checks each field for null and emits the children
 * in the same order.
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

public class DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	public DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(QName name, String encodingStyle) { this(name, encodingStyle, false);}

	public DocumentManagerSEI_setDocumentOwner_RequestStruct_LiteralSerializer(
		QName name, String encodingStyle, boolean encodeType) { super(name, true, encodingStyle, encodeType);
	}

	/**
	 * Until this runs both delegate fields are null, and any serialize or deserialize call fails
	 * with NullPointerException.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myDocumentId_LiteralSerializer =
			(CombinedSerializer)registry.getSerializer(
				"",
				documentIdClass == null ? (documentIdClass = classForName("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass,
				ns4_DocumentId_TYPE_QNAME);
		ns3_myUserId_LiteralSerializer =
			(CombinedSerializer)registry.getSerializer(
				"",
				userIdClass == null ? (userIdClass = classForName("com.jalnorex.soap.prospect.api.security.UserId")) : userIdClass,
				ns3_UserId_TYPE_QNAME);
	}

	/**
	 * Each nextElementContent call moves to the next child or to the closing tag. A missing child,
	 * a wrong name or the wrong order throws DeserializationException at the first mismatch.
	 */
	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct instance = new DocumentManagerSEI_setDocumentOwner_RequestStruct();
		Object member=null;
		QName elementName;

		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_DocumentId_1_QNAME)) {
				member = ns4_myDocumentId_LiteralSerializer.deserialize(ns1_DocumentId_1_QNAME, reader, context);
				if (member == null)
					throw new DeserializationException("literal.unexpectedNull");
				instance.setDocumentId_1((DocumentId)member);

				reader.nextElementContent();
				elementName = reader.getName();
				// If the element closes after DocumentId_1 alone, the state is END and the else
				// branch reports the missing UserId_2.
				if (reader.getState() == XMLReader.START) {
					if (elementName.equals(ns1_UserId_2_QNAME)) {
						member = ns3_myUserId_LiteralSerializer.deserialize(ns1_UserId_2_QNAME, reader, context);
						if (member == null)
							throw new DeserializationException("literal.unexpectedNull");
						instance.setUserId_2((UserId)member);

						// A third child after UserId_2 fails this END check.
						reader.nextElementContent();
						XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
						return instance;
					}
					else {
						throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_UserId_2_QNAME , reader.getName()});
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

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct instance = (DocumentManagerSEI_setDocumentOwner_RequestStruct)obj;
	}

	/**
	 * A null UserId_2 throws only after DocumentId_1 has been written, so the writer may hold
	 * partial output.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		DocumentManagerSEI_setDocumentOwner_RequestStruct instance = (DocumentManagerSEI_setDocumentOwner_RequestStruct)obj;

				if (instance.getDocumentId_1() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns4_myDocumentId_LiteralSerializer.serialize(instance.getDocumentId_1(), ns1_DocumentId_1_QNAME, null, writer, context);

				if (instance.getUserId_2() == null)
			throw new SerializationException("literal.unexpectedNull");
		ns3_myUserId_LiteralSerializer.serialize(instance.getUserId_2(), ns1_UserId_2_QNAME, null, writer, context);

	}

	private static final QName ns1_DocumentId_1_QNAME = new QName("", "DocumentId_1");
	private static final QName ns4_DocumentId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/document","DocumentId");
	private CombinedSerializer ns4_myDocumentId_LiteralSerializer;
	/**
	 * Unqualified element name compared literally during reading; the type name below is used only
	 * for the registry lookup.
	 */
	private static final QName ns1_UserId_2_QNAME = new QName("", "UserId_2");
	private static final QName ns3_UserId_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security","UserId");
	private CombinedSerializer ns3_myUserId_LiteralSerializer;
	static Class documentIdClass;
	static Class userIdClass;

    /**
     * A missing class becomes NoClassDefFoundError, which initialize's callers receive as an
     * Error, not as a checked exception.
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
