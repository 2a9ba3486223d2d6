/*
 * Converts the getDocumentGroupAccessControlList response wrapper to and from its literal XML
 * form, handing its one member to a GroupPermissionArray serializer taken from the type-mapping
 * registry. initialize must run before anything else, because doDeserialize and doSerialize both
 * use the serializer field it sets. Reading takes the single child through that delegate and then
 * demands the wrapper's end tag. Writing emits the result element and rejects a null result. The
 * array's Class object is resolved by name once and kept in a static field shared by every
 * instance.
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
import com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray;

import javax.xml.namespace.QName;

/**
 * Literal serializer for the getDocumentGroupAccessControlList response. It expects exactly one
 * child element named result, with no namespace.
 */
public class DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	
	private static final QName resultQName = new QName("", "result");
	/**
	 * The schema type under which the registry holds the array serializer; initialize pairs it
	 * with the loaded class for the lookup.
	 */
	private static final QName groupPermissionArrayTypeQName = new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "GroupPermissionArray");
	/**
	 * Null until initialize runs; both serialization directions dereference it without a check.
	 */
	private CombinedSerializer groupPermissionArraySerializer;
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		// The two-argument form fixes encodeType to false.
		this(type, encodingStyle, false);
	}
	
	public DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}
	
	/**
	 * Looks up the GroupPermissionArray serializer, loading the class once into a static cache.
	 * This must run before either direction of serialization is used.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The ternary loads the class and stores it in the static field only when the field is
		// still null, so later calls reuse the cached Class instead of calling Class.forName
		// again.
		groupPermissionArraySerializer = (CombinedSerializer)registry.getSerializer("", groupPermissionArrayClass == null ? (groupPermissionArrayClass = DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct_LiteralSerializer.loadClass("com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security.GroupPermissionArray")) : groupPermissionArrayClass, groupPermissionArrayTypeQName);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		
		DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct retVal = new DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct();
		Object tmp = null;
		
		// Steps from the wrapper's start tag to its first child content; for an empty wrapper the
		// reader stops on the end tag, the state is not START, and the else branch below throws.
		reader.nextElementContent();
		
		QName elementName = reader.getName();
		
		if (reader.getState() == XMLReader.START) {
			
			if (elementName.equals(resultQName)) {
				
				// start deserialize member
				tmp = groupPermissionArraySerializer.deserialize(resultQName, reader, context);
				// A null from the delegate is rejected, so a deserialized response always has a
				// non-null result.
				if (tmp == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				
				
				retVal.setResult((GroupPermissionArray)tmp);
				// end deserialize member
				
			}
			else {
				// Any child other than result fails here, and the exception carries both the
				// expected and the actual name.
				throw new DeserializationException("literal.unexpectedElementName", new Object[] {
					resultQName,
					reader.getName()
				});
			}
		}
		else {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		
		// After the one member, the next event must close the wrapper; a second child element
		// makes verifyReaderState fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		
		return retVal;
	}
	
	/**
	 * The struct has no attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)obj;
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		
		DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct instance = (DocumentManagerSEI_getDocumentGroupAccessControlList_ResponseStruct)obj;
		
		if (instance.getResult() != null) {
			
			groupPermissionArraySerializer.serialize(instance.getResult(), resultQName, null, writer, context);
		}
		else {
			// Mirrors the null check on reading: a struct whose result is null cannot be written.
			throw new SerializationException("literal.unexpectedNull");
		}
	}
	
	static Class groupPermissionArrayClass;
	
	/**
	 * A missing class surfaces as NoClassDefFoundError, an Error rather than a checked exception,
	 * carrying the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
