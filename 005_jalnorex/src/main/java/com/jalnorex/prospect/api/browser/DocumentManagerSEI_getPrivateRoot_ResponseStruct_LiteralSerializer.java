/*
 * Converts a response wrapper to and from document-literal XML whose only child is an unqualified
 * result element holding a Folder. initialize must run before either direction, because it fetches
 * the Folder serializer from the registry into folderSerializer. doDeserialize and doSerialize
 * both hand the child element to that serializer. A missing or null result fails in both
 * directions instead of producing an empty wrapper.
 */
package com.jalnorex.prospect.api.browser;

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

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * The empty namespace means only an unqualified result element matches when reading, and the
   * child is written unqualified.
   */
  private static final javax.xml.namespace.QName resultQName = new QName("", "result");
  private static final javax.xml.namespace.QName folderTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
  /**
   * Null until initialize runs, and both doDeserialize and doSerialize dereference it.
   */
  private CombinedSerializer folderSerializer;
  public DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public DocumentManagerSEI_getPrivateRoot_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
    // The Folder class is loaded on the first initialize and kept in the static folderClass, so
    // later instances reuse the cached class.
    folderSerializer = (CombinedSerializer) registry.getSerializer("", folderClass == null ? (folderClass = loadClass("com.jalnorex.prospect.api.document.Folder")) : folderClass, folderTypeQName);
  }
  public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPrivateRoot_ResponseStruct instance = new DocumentManagerSEI_getPrivateRoot_ResponseStruct();
    Object member = null;
    // Moves past the wrapper's start tag to its first child; if the wrapper is empty the reader
    // lands on END and the outer else branch throws expectedElementName.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(resultQName)) {
        member = folderSerializer.deserialize(resultQName, reader, context);
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((com.jalnorex.prospect.api.document.Folder)member);
        // After the Folder is read the wrapper must close, so a second element after result makes
        // verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object) instance;
      }   else {
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { resultQName, reader.getName()
          });
      }

    }   else {
      throw new DeserializationException("literal.expectedElementName", reader.getName(
          ).toString());
    }

  }
  public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    // No attributes are written; the cast only rejects an object of another type with a
    // ClassCastException.
    DocumentManagerSEI_getPrivateRoot_ResponseStruct instance = (DocumentManagerSEI_getPrivateRoot_ResponseStruct)obj;
  }
  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPrivateRoot_ResponseStruct instance = (DocumentManagerSEI_getPrivateRoot_ResponseStruct)obj;
    // The result is required: a null Folder aborts serialization instead of writing an empty
    // result element.
    if (instance.getResult() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    folderSerializer.serialize(instance.getResult(), resultQName, null, writer, 
      context);
  }
  static Class loadClass(java.lang.String className) {
    try {
      java.lang.Class clz = java.lang.Class.forName(className);
      return clz;
    }
    catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an unchecked error, so initialize fails hard
      // when the Folder class cannot be found.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class folderClass;
}
