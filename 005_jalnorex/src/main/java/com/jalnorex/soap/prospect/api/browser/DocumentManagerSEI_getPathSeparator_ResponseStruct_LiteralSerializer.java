/*
 * Reads and writes the getPathSeparator response, whose single member is a string in an
 * unqualified result element. initialize must run first: it stores the registry's string
 * serializer in the field that doDeserialize and doSerialize delegate to. Reading expects exactly
 * one result child followed by the wrapper's end tag, and writing emits that one child. A null
 * result is refused both ways.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer
  extends LiteralObjectSerializerBase
  implements Initializable
{
  /**
   * The empty namespace means the result child is matched and written unqualified.
   */
  private static final QName ns1_result_QNAME = new QName("", "result");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  /**
   * Cache for the String class, filled through class$ on the first initialize call.
   */
  static Class class$java$lang$String;
  
  public DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
  {
    this(type, encodingStyle, false);
  }
  
  public DocumentManagerSEI_getPathSeparator_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
  {
    super(type, true, encodingStyle, encodeType);
  }
  
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Finds the serializer by Java type String and schema string type.
    this.ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("", class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String, ns2_string_TYPE_QNAME));
  }
  
  public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPathSeparator_ResponseStruct response = new DocumentManagerSEI_getPathSeparator_ResponseStruct();
    Object value = null;
    reader.nextElementContent();
    QName elementName = reader.getName();
    // State 1 is a start tag; an empty wrapper lands on its end tag and gets the
    // expectedElementName error below.
    if (reader.getState() == 1) {
      if (elementName.equals(ns1_result_QNAME))
      {
        Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_result_QNAME, reader, context);
        // Keeps setResult from ever receiving null.
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        response.setResult((String)member);
        // Moves past result; the end-tag check then rejects any second child.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, 2);
        return response;
      }
      // Any other child name fails, reporting the expected name and the name found.
      throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
    }
    Object currentName = reader.getName();
    throw new DeserializationException("literal.expectedElementName", currentName.toString());
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPathSeparator_ResponseStruct response = (DocumentManagerSEI_getPathSeparator_ResponseStruct)obj;
  }
  
  public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    DocumentManagerSEI_getPathSeparator_ResponseStruct response = (DocumentManagerSEI_getPathSeparator_ResponseStruct)obj;
    // Mirrors the read-side rule, so no message is written without its result element.
    if (response.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(response.getResult(), ns1_result_QNAME, null, writer, context);
  }
  
  /**
   * Resolves a class for the class$ caches, turning ClassNotFoundException into the unchecked
   * NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
