/*
 * Converts RemoteNonAvailableInstanceSummary to and from literal XML in which the fileTypes array
 * appears as repeated sibling fileTypes elements with no wrapper element. initialize resolves the
 * single RemoteMissingFileType serializer, and both directions call it once per array entry.
 * Deserializing always produces a non-null array, empty when no fileTypes element appears.
 * Serializing a null array writes nothing, so a null array and an empty one both come back as
 * empty.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RemoteNonAvailableInstanceSummary_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	//fields
	private static final javax.xml.namespace.QName fileTypesQName_RESERVED_FIELD =
		new QName("", "fileTypes");
	private static final javax.xml.namespace.QName remoteMissingFileTypeTypeQName_RESERVED_FIELD =
		new QName("http://soap.jalnorex.com/ndk/api/availability", "RemoteMissingFileType");
	/**
	 * Stays null until initialize runs, so both directions depend on initialize having been called
	 * first.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer remoteMissingFileTypeSerializer_RESERVED_FIELD;
	
	public RemoteNonAvailableInstanceSummary_LiteralSerializer(
		QName type,
		String encodingStyle) {

		this(type, encodingStyle, false);
	}

	public RemoteNonAvailableInstanceSummary_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Loads RemoteMissingFileType once into the static cache, then asks the registry for its
		// serializer under an empty encoding style.
		remoteMissingFileTypeSerializer_RESERVED_FIELD = 
				(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
				(remoteMissingFileTypeClass_RESERVED_FIELD == null) ? 
						(remoteMissingFileTypeClass_RESERVED_FIELD = 
							loadClass("com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType")) :
							remoteMissingFileTypeClass_RESERVED_FIELD, remoteMissingFileTypeTypeQName_RESERVED_FIELD);
	}

	/**
	 * Expects the reader on the summary's start tag. For example, three fileTypes children make
	 * the loop run three times and yield an array of length 3, after which the reader must sit on
	 * the summary's end tag.
	 */
	public Object doDeserialize(
	    XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
    	RemoteNonAvailableInstanceSummary instance = new RemoteNonAvailableInstanceSummary();
        Object member = null;
        QName elementName = null;
        
        reader.nextElementContent();
        elementName = reader.getName();
        
        if (reader.getState() == XMLReader.START){
            // If the first child has any other name, an empty array is set but that element is
            // still at START. The verifyReaderState check at the end then throws.
            if (elementName.equals(fileTypesQName_RESERVED_FIELD)){
            	java.util.List values = new java.util.ArrayList();
            	// Stops at the first child with a different name or at the wrapper's end tag.
            	// nextElementContent after each entry moves to the next sibling.
            	for (elementName = reader.getName();
            	 reader.getState() == XMLReader.START && elementName.equals(fileTypesQName_RESERVED_FIELD);
            	 elementName = reader.getName()){
            		values.add(remoteMissingFileTypeSerializer_RESERVED_FIELD.deserialize(fileTypesQName_RESERVED_FIELD, reader, context));
            		reader.nextElementContent();
            	}
                instance.setFileTypes(
                		(com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType[])values.toArray(new com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType[values.size()])
                );
            } else {
                instance.setFileTypes(new com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType[0]);
            }
        } else{
        	// An empty summary element reaches the end tag at once and gets a zero-length array.
        	instance.setFileTypes(new com.jalnorex.soap.prospect.api.availability.RemoteMissingFileType[0]);
        }

		// Rejects any leftover element after the fileTypes run.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;	
	}

	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		RemoteNonAvailableInstanceSummary instance = (RemoteNonAvailableInstanceSummary)obj;
	}

	public void doSerialize(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		RemoteNonAvailableInstanceSummary instance = (RemoteNonAvailableInstanceSummary)obj;
		
		// Entries are written in array order. Null entries inside the array are still passed to
		// the member serializer.
		if (instance.getFileTypes() != null) {
			for (int i = 0; i < instance.getFileTypes().length; ++i) {
				remoteMissingFileTypeSerializer_RESERVED_FIELD.serialize(instance.getFileTypes()[i], fileTypesQName_RESERVED_FIELD, null, writer, context);
			}
		}
	}

	/**
	 * Shared lazy cache filled by initialize and not synchronized. Concurrent first calls would
	 * store the same Class.
	 */
	static Class remoteMissingFileTypeClass_RESERVED_FIELD;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		        throw new NoClassDefFoundError(e.getMessage());
		    }
		}
	}
