/*
 * Reads and writes a GroupId as a literal element whose only child is an unqualified groupId
 * string. The string itself is handled by a serializer taken from the registry in initialize, so
 * initialize must run before either direction is used. GroupId_InterfaceSOAPSerializer builds and
 * initializes an instance of this class for non-Group values.
 */
package com.jalnorex.prospect.api.security;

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

/**
 * JaxRPC Serializer for the GroupId object.
 */
  public class GroupId_LiteralSerializer
	  extends LiteralObjectSerializerBase
	  implements Initializable
  {
	  private static final QName ns1_groupId_QNAME = new QName("", "groupId");
	  private static final QName ns2_string_TYPE_QNAME;
	  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;


	  public GroupId_LiteralSerializer(QName type, String encodingStyle)
	  {
		  // The two-argument form leaves type encoding off.
		  this(type, encodingStyle, false);
	  }

	  public GroupId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		  super(type, true, encodingStyle, encodeType);
	  }

	  public void initialize(InternalTypeMappingRegistry registry)
		throws Exception
	  {
		  // The String class is loaded once and cached in the static stringClass field; the QName
		  // comes from the static initializer.
		  ns2_myns2_string__java_lang_String_String_Serializer =  (CombinedSerializer)registry.getSerializer("",
				  stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, ns2_string_TYPE_QNAME);
	  }

	  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
		throws Exception
	  {
		  GroupId value = new GroupId();
		  Object member;
		  reader.nextElementContent();
		  QName elementName = reader.getName();
		  // The child is read only when the reader reports state 1 on an element named groupId;
		  // otherwise the id stays null.
		  if (reader.getState() == 1 && elementName.equals(ns1_groupId_QNAME))
			  {
			  member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_groupId_QNAME, reader, context);
			  value.setGroupId((String)member);
			  reader.nextElementContent();
			  }
		  // Whichever branch ran, the reader must then be in state 2, or verifyReaderState throws.
		  XMLReaderUtil.verifyReaderState(reader, 2);
		  return value;
	  }

	  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception
	  {
		  // No attributes are written; the cast only rejects an argument that is not a GroupId.
		  GroupId instance = (GroupId)obj;
	  }

	  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
		throws Exception
	  {
		  GroupId instance = (GroupId)obj;
		  // The id is written as a single groupId child element, with no serializer callback.
		  ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getGroupId(), ns1_groupId_QNAME, null, writer, context);
	  }

	  static Class loadClass(String className)
	  {
	
		  try	{
				return Class.forName(className);
		  } catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
				}
		  }
		  
	  static Class stringClass;
		  
	  static {

		  ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
		  }
}
