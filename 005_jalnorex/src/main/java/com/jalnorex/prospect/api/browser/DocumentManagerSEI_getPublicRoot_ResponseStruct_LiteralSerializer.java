/*
 * Reads and writes a response wrapper whose only content is one unqualified result element
 * carrying a Folder. initialize has to come first, because it takes the Folder serializer from the
 * registry and stores it in folderSerializer. Reading and writing both pass the result element to
 * that serializer. Both directions reject a null or absent result, so an empty wrapper is never
 * produced or accepted.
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

public class DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  /**
   * With no namespace, only an unqualified result element matches on input, and the element is
   * written without a prefix.
   */
  private static final javax.xml.namespace.QName resultQName = new QName("", "result");
  private static final javax.xml.namespace.QName folderTypeQName = new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
  /**
   * Remains null until initialize is called; both directions use it without a null check.
   */
  private CombinedSerializer folderSerializer;
  public DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public DocumentManagerSEI_getPublicRoot_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }
  public void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
    // The Folder class is loaded on first use and cached in the static folderClass, which every
    // instance shares.
    folderSerializer = (CombinedSerializer) registry.getSerializer("", folderClass == null ? (folderClass = loadClass("com.jalnorex.prospect.api.document.Folder")) : folderClass, folderTypeQName);
  }
  public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPublicRoot_ResponseStruct instance = new DocumentManagerSEI_getPublicRoot_ResponseStruct();
    Object member = null;
    // Advances from the wrapper's start tag to its first child; an empty wrapper leaves the reader
    // on END, which the outer else branch reports as expectedElementName.
    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(resultQName)) {
        member = folderSerializer.deserialize(resultQName, reader, context);
        if (member == null) {
          throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setResult((com.jalnorex.prospect.api.document.Folder)member);
        // The wrapper must close right after the Folder, so an extra element following result
        // makes verifyReaderState throw.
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
    // This wrapper has no attributes; the cast only rejects an object of another type with a
    // ClassCastException.
    DocumentManagerSEI_getPublicRoot_ResponseStruct instance = (DocumentManagerSEI_getPublicRoot_ResponseStruct)obj;
  }
  public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    DocumentManagerSEI_getPublicRoot_ResponseStruct instance = (DocumentManagerSEI_getPublicRoot_ResponseStruct)obj;
    // A null Folder stops serialization here instead of emitting an empty result element.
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
      // Rethrows a missing Folder class as an unchecked error, so initialize fails at once.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class folderClass;
}
