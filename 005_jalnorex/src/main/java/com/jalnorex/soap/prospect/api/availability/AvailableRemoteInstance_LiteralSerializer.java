/*
 * Reads and writes AvailableRemoteInstance objects as literal XML: any number of
 * availabilityInformation children, then exactly one remoteInstanceId string element. initialize
 * has to run before use, because it fetches the AvailabilityInformation and xsd:string serializers
 * that every read and write delegates to. doDeserialize collects the repeated children into an
 * array, reads the id, and checks that the parent closes. doSerialize emits the two fields in that
 * same order.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class AvailableRemoteInstance_LiteralSerializer extends LiteralObjectSerializerBase
		implements Initializable {

	/**
	 * Used to recognise each repeated child while reading and to name each array entry while
	 * writing.
	 */
	private static final javax.xml.namespace.QName ns1_availabilityInformation_QNAME = new QName(
			"", "availabilityInformation");

	/**
	 * The schema type associated with the element availabilityInformation.
	 * The Java type that this schema type maps to is:
	 * com.jalnorex.soap.prospect.api.availability.AvailabilityInformation
	 */
	private static final javax.xml.namespace.QName ns4_AvailabilityInformation_TYPE_QNAME
            = new QName(
			"http://soap.jalnorex.com/ndk/api/availability",
			"AvailabilityInformation");

	/**
	 * The literal serializer for the schema type AvailabilityInformation.
	 */
	private CombinedSerializer ns4_myAvailabilityInformation_LiteralSerializer;

	/**
	 * The required trailing child; reading fails if the element after the availabilityInformation
	 * run has another name.
	 */
	private static final javax.xml.namespace.QName ns1_remoteInstanceId_QNAME = new QName(
			"", "remoteInstanceId");

	/**
	 * This is the schema type associated with the element :remoteInstanceId.
	 * The Java type that this schema type maps to is : java.lang.String
	 */
	private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

	/**
	 * The literal serializer for the XML Schema type string.
	 */
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

	public AvailableRemoteInstance_LiteralSerializer(
			QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public AvailableRemoteInstance_LiteralSerializer(
			QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	/**
	 * Serializers are found by Java class and schema type. Until this runs both fields are null,
	 * and reads and writes fail with NullPointerException.
	 */
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception {
		ns4_myAvailabilityInformation_LiteralSerializer = (CombinedSerializer) registry
				.getSerializer(
						"",
						AvailabilityInformation.class,
						ns4_AvailabilityInformation_TYPE_QNAME);
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
				.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
	}

	/**
	 * Example: one availabilityInformation child then remoteInstanceId gives a one-entry array and
	 * the id string. Only remoteInstanceId gives an empty array, never null. A missing id or an
	 * extra trailing child makes reading fail.
	 */
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws java.lang.Exception {
		AvailableRemoteInstance instance = new AvailableRemoteInstance();
		java.lang.Object member = null;
		javax.xml.namespace.QName elementName = null;
		java.util.List values = null;
		// Moves onto the parent's first child, or its end tag when there are no children.
		reader.nextElementContent();

		elementName = reader.getName();
		if (reader.getState() == XMLReader.START
				&& elementName.equals(ns1_availabilityInformation_QNAME)) {
			values = new java.util.ArrayList();
			while (true) {
				elementName = reader.getName();
				// The loop repeats the outer test, so the first child found above is deserialized
				// here.
				if (reader.getState() == XMLReader.START
						&& elementName.equals(ns1_availabilityInformation_QNAME)) {
					member = ns4_myAvailabilityInformation_LiteralSerializer
							.deserialize(ns1_availabilityInformation_QNAME,
									reader, context);
					values.add(member);
					// Advances to the next sibling after the delegate has consumed one child.
					reader.nextElementContent();
				} else {
					// The element or end tag that ends the run is left unread for the
					// remoteInstanceId check.
					break;
				}
			}
			member = null;
			instance.setAvailabilityInformation((AvailabilityInformation[]) values
					.toArray(new AvailabilityInformation[values.size()]));
		} else {
			instance.setAvailabilityInformation(
					new AvailabilityInformation[0]);
		}

		elementName = reader.getName();
		// Another element name throws unexpectedElementName; a non-start position such as the
		// parent's end tag throws expectedElementName.
		if (reader.getState() == XMLReader.START) {
			// the combined deserializer for remoteInstanceId :: String

			if (elementName.equals(ns1_remoteInstanceId_QNAME)) {
				member = ns2_myns2_string__java_lang_String_String_Serializer
						.deserialize(ns1_remoteInstanceId_QNAME, reader, context);
			} else {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedElementName",
						new java.lang.Object[] {
								ns1_remoteInstanceId_QNAME,
								reader.getName() });
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}

		instance.setRemoteInstanceId((java.lang.String) member);
		reader.nextElementContent();
		// Accepts only the parent's end tag after remoteInstanceId, rejecting any additional
		// child.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	/**
	 * No attributes are written; the cast throws ClassCastException for an obj of another type.
	 */
	public void doSerializeAttributes(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		AvailableRemoteInstance instance = (AvailableRemoteInstance) obj;
	}

	/**
	 * Entries are written in index order before remoteInstanceId, as doDeserialize reads them. A
	 * null array writes nothing and comes back as an empty array.
	 */
	public void doSerialize(java.lang.Object obj,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws java.lang.Exception {
		AvailableRemoteInstance instance = (AvailableRemoteInstance) obj;

		// Serializing field : instance.getAvailabilityInformation()
		// (Model type is
		// com.jalnorex.soap.prospect.api.availability.AvailabilityInformation

		if (instance.getAvailabilityInformation() != null) {
			for (int i = 0; i < instance.getAvailabilityInformation().length; i++) {
				ns4_myAvailabilityInformation_LiteralSerializer.serialize(
						instance.getAvailabilityInformation()[i],
						ns1_availabilityInformation_QNAME, null, writer,
						context);
			}
		}
		// Serializing field : instance.getRemoteInstanceId() (Model type is
		// java.lang.String

		ns2_myns2_string__java_lang_String_String_Serializer.serialize(
				instance.getRemoteInstanceId(), ns1_remoteInstanceId_QNAME, null, writer,
				context);

	}
}
