/*
 * Converts RemoteNonAvailableInstanceRequest objects to and from literal XML made of exactly three
 * child elements: availabilityInterval, timeScope and dataSourceId, in that fixed order. Call
 * initialize before either direction is used. It looks up one member serializer per child from the
 * type mapping registry, and doDeserialize and doSerialize hand each child to that serializer. The
 * member Class objects are loaded lazily through loadClass and cached in static fields shared by
 * every instance of this serializer.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class RemoteNonAvailableInstanceRequest_LiteralSerializer
	extends LiteralObjectSerializerBase
	implements Initializable {
	//fields
	private static final javax.xml.namespace.QName availabilityIntervalQName_RESERVED_FIELD =
		new QName("", "availabilityInterval");
	/**
	 * Element names use an empty namespace, so children are written and matched unqualified. Type
	 * names like this one, in the availability and datasource namespaces, serve only as registry
	 * keys in initialize.
	 */
	private static final javax.xml.namespace.QName availabilityIntervalTypeQName_RESERVED_FIELD =
		new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInterval");
	/**
	 * Stays null until initialize runs, so serializing or deserializing before that throws
	 * NullPointerException.
	 */
	private com.sun.xml.rpc.encoding.CombinedSerializer availabilityIntervalSerializer_RESERVED_FIELD;
	private static final javax.xml.namespace.QName timeScopeQName_RESERVED_FIELD =
		new QName("", "timeScope");
	private static final javax.xml.namespace.QName availabilityTimeScopeTypeQName_RESERVED_FIELD =
		new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityTimeScope");
	private com.sun.xml.rpc.encoding.CombinedSerializer availabilityTimeScopeSerializer_RESERVED_FIELD;
	private static final javax.xml.namespace.QName dataSourceIdQName_RESERVED_FIELD =
		new QName("", "dataSourceId");
	private static final javax.xml.namespace.QName dataSourceIdTypeQName_RESERVED_FIELD =
		new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
	private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer_RESERVED_FIELD;

	public RemoteNonAvailableInstanceRequest_LiteralSerializer(
		QName type,
		String encodingStyle) {

		// Delegates with encodeType set to false.
		this(type, encodingStyle, false);
	}

	public RemoteNonAvailableInstanceRequest_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
    	InternalTypeMappingRegistry registry) throws Exception {
		// Each lookup passes an empty encoding style, the member's Java class and its schema type
		// name. The conditional assignment loads the class only while the static cache is null, so
		// later serializer instances skip Class.forName.
		availabilityIntervalSerializer_RESERVED_FIELD = 
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
			(availabilityIntervalClass_RESERVED_FIELD == null) ? 
				(availabilityIntervalClass_RESERVED_FIELD = 
					loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityInterval")) :
				availabilityIntervalClass_RESERVED_FIELD, availabilityIntervalTypeQName_RESERVED_FIELD);
		availabilityTimeScopeSerializer_RESERVED_FIELD = 
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
			(availabilityTimeScopeClass_RESERVED_FIELD == null) ? 
				(availabilityTimeScopeClass_RESERVED_FIELD = 
					loadClass("com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope")) :
				availabilityTimeScopeClass_RESERVED_FIELD, availabilityTimeScopeTypeQName_RESERVED_FIELD);
		dataSourceIdSerializer_RESERVED_FIELD = 
			(com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
			(dataSourceIdClass_RESERVED_FIELD == null) ? 
				(dataSourceIdClass_RESERVED_FIELD = 
					loadClass("com.jalnorex.soap.prospect.api.datasource.DataSourceId")) :
				dataSourceIdClass_RESERVED_FIELD, dataSourceIdTypeQName_RESERVED_FIELD);
	}

	/**
	 * Expects the reader on the start tag of the request element. Reads the three children
	 * strictly in order and throws DeserializationException if one is missing, misnamed or out of
	 * order. For example, if the end tag follows availabilityInterval directly, the state at the
	 * timeScope check is END, and the else branch at the timeScope level throws
	 * literal.expectedElementName.
	 */
	public Object doDeserialize(
	    XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
    	RemoteNonAvailableInstanceRequest instance = new RemoteNonAvailableInstanceRequest();
        Object member = null;
        QName elementName = null;
        
        // Moves past the wrapper start tag to the first child, or to the wrapper's end tag if the
        // element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        
        // A START state means a child is present. Any other state here, such as an empty request
        // element, falls to the final else and throws.
        if (reader.getState() == XMLReader.START){
        	if (!elementName.equals(availabilityIntervalQName_RESERVED_FIELD))
	            throw new DeserializationException(
	                "literal.unexpectedElementName",
	                new Object[] {availabilityIntervalQName_RESERVED_FIELD, reader.getName()});
	        // The member serializer consumes the whole child element. The following
	        // nextElementContent then advances to the next sibling or to the wrapper's end tag.
	        member = availabilityIntervalSerializer_RESERVED_FIELD.deserialize(availabilityIntervalQName_RESERVED_FIELD, reader, context);
	        instance.setAvailabilityInterval(
				(com.jalnorex.soap.prospect.api.availability.AvailabilityInterval) member
            );
	        reader.nextElementContent();
	        
	        elementName = reader.getName();
	        if (reader.getState() == XMLReader.START){
	        	if (!elementName.equals(timeScopeQName_RESERVED_FIELD))
	        		throw new DeserializationException(
	        			"literal.unexpectedElementName",
	        			new Object[] {timeScopeQName_RESERVED_FIELD, reader.getName()});
	            member = availabilityTimeScopeSerializer_RESERVED_FIELD.deserialize(timeScopeQName_RESERVED_FIELD, reader, context);
	            instance.setTimeScope(
	    			(com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope) member
	            );
		        reader.nextElementContent();
			        
		        elementName = reader.getName();
		        if (reader.getState() == XMLReader.START){
		        	if (!elementName.equals(dataSourceIdQName_RESERVED_FIELD))
		        		throw new DeserializationException(
		        			"literal.unexpectedElementName",
		        			new Object[] {dataSourceIdQName_RESERVED_FIELD, reader.getName()});
		            member = dataSourceIdSerializer_RESERVED_FIELD.deserialize(dataSourceIdQName_RESERVED_FIELD, reader, context);
		            instance.setDataSourceId(
		    			(com.jalnorex.soap.prospect.api.datasource.DataSourceId) member
		            );
			        // After the third child the next event must be the wrapper's end tag, so any
			        // extra trailing element makes verifyReaderState throw.
			        reader.nextElementContent();
		        	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
			        return instance;
		        } else {
		        	throw new DeserializationException(
	    	            "literal.expectedElementName", reader.getName().toString());
		        }
	        } else {
	        	throw new DeserializationException(
    	            "literal.expectedElementName", reader.getName().toString());
	        }
            
        } else{
        	throw new DeserializationException(
	            "literal.expectedElementName", reader.getName().toString());
        }

	}

	/**
	 * Writes no attributes. The cast only enforces the type, throwing ClassCastException for any
	 * other object.
	 */
	public void doSerializeAttributes(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		RemoteNonAvailableInstanceRequest instance = (RemoteNonAvailableInstanceRequest)obj;
	}

	/**
	 * Writes the three children in the same order doDeserialize demands. Null member values are
	 * passed straight to each member serializer, which decides how to write them.
	 */
	public void doSerialize(
		Object obj,
		XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		RemoteNonAvailableInstanceRequest instance = (RemoteNonAvailableInstanceRequest)obj;
		
		availabilityIntervalSerializer_RESERVED_FIELD.serialize(instance.getAvailabilityInterval(), availabilityIntervalQName_RESERVED_FIELD, null, writer, context);
		availabilityTimeScopeSerializer_RESERVED_FIELD.serialize(instance.getTimeScope(), timeScopeQName_RESERVED_FIELD, null, writer, context);
		dataSourceIdSerializer_RESERVED_FIELD.serialize(instance.getDataSourceId(), dataSourceIdQName_RESERVED_FIELD, null, writer, context);
	}

	/**
	 * Lazily filled by initialize and shared across all instances. There is no synchronization,
	 * but a racing double load would still store the same Class.
	 */
	static Class availabilityIntervalClass_RESERVED_FIELD;
	static Class availabilityTimeScopeClass_RESERVED_FIELD;
	static Class dataSourceIdClass_RESERVED_FIELD;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps only the
	 * message, so a missing member class makes initialize fail with an Error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
		        throw new NoClassDefFoundError(e.getMessage());
		    }
		}
	}
