/*
 * Converts AvailableEnterpriseInstance objects to and from literal XML through JAX-RPC: any number
 * of availabilityInformation child elements followed by an optional instanceId element. The
 * element content is handled by two delegate serializers, one for AvailabilityInformation and one
 * for String. initialize must run before doSerialize or doDeserialize, because it is the only
 * place that fills those delegate fields. The Class objects used to look up the delegates are
 * loaded once and cached in static fields that every instance of this serializer shares.
 */
package com.jalnorex.prospect.api.availability;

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
 * Both constructors pass true as the second argument to the base class. The encodeType flag is
 * forwarded unchanged.
 */
public class AvailableEnterpriseInstance_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    //
    // Local qualified names
    //
    private final static javax.xml.namespace.QName availabilityInformationQName_RESERVED_PREFIX = 
        new javax.xml.namespace.QName("", "availabilityInformation");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName availabilityInformationTypeQName_RESERVED_PREFIX = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/availability", "AvailabilityInformation");

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer availabilityInformationSerializer;
    
    /**
     * The child element name has an empty namespace, so instanceId is written and matched
     * unqualified, like availabilityInformation.
     */
    private final static javax.xml.namespace.QName instanceIdQName_RESERVED_PREFIX = 
        new javax.xml.namespace.QName("", "instanceId");

    //
    // Qualified names for types
    //
    private final static javax.xml.namespace.QName stringTypeQName_RESERVED_PREFIX = 
        SchemaConstants.QNAME_TYPE_STRING;

    //
    // Serializers for other serializable types.
    //
    private CombinedSerializer stringSerializer;
    
    
    /**
     * This constructor defaults encodeType to false.
     */
    public AvailableEnterpriseInstance_LiteralSerializer(
        QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public AvailableEnterpriseInstance_LiteralSerializer(
         QName type,
         String encodingStyle,
         boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Each delegate is looked up by empty encoding style, Java class and schema type QName. If a
     * cached Class field is still null, loadClass fills it inside the conditional and the result
     * is passed on, so later calls on any instance reuse it. The cast to CombinedSerializer
     * assumes the registry returns that kind of serializer for both types.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
                availabilityInformationSerializer 
            = (CombinedSerializer)registry.getSerializer(
                "", 
                AvailableEnterpriseInstance_LiteralSerializer.availabilityInformationClass == null ? (AvailableEnterpriseInstance_LiteralSerializer.availabilityInformationClass = loadClass("com.jalnorex.prospect.api.availability.AvailabilityInformation")) : AvailableEnterpriseInstance_LiteralSerializer.availabilityInformationClass ,
                availabilityInformationTypeQName_RESERVED_PREFIX);
                    stringSerializer 
            = (CombinedSerializer)registry.getSerializer(
                "", 
                AvailableEnterpriseInstance_LiteralSerializer.stringClass == null ? (AvailableEnterpriseInstance_LiteralSerializer.stringClass = loadClass("java.lang.String")) : AvailableEnterpriseInstance_LiteralSerializer.stringClass ,
                stringTypeQName_RESERVED_PREFIX);

    }
    
    /**
     * Children are read in a fixed order: a run of availabilityInformation, then at most one
     * instanceId, then the parent's end. For example, two availabilityInformation elements
     * followed by an instanceId holding "x" give an array of length 2 and an id of "x". With no
     * instanceId element, setInstanceId is not called at all.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        
        AvailableEnterpriseInstance instance = new AvailableEnterpriseInstance();
        
        Object member=null;
        QName elementQName=null;
        
        // Moves from the parent's start tag to its first child, or to its end tag if it has no
        // children.
        reader.nextElementContent();
        elementQName = reader.getName();
                if (reader.getState() == XMLReader.START && elementQName.equals(availabilityInformationQName_RESERVED_PREFIX)) {
        java.util.List tmpList = new java.util.ArrayList();
            
        // The name is re-read after each step, so the loop stops at the first sibling with another
        // name, or at the parent's end.
        for (; 
        (reader.getState() == XMLReader.START) && elementQName.equals(availabilityInformationQName_RESERVED_PREFIX); 
        elementQName = reader.getName()) {
                Object item = availabilityInformationSerializer.deserialize(availabilityInformationQName_RESERVED_PREFIX, reader, context);
                tmpList.add(item);
                // The delegate leaves the reader on the item's end tag, so this step moves on to
                // the next sibling.
                reader.nextElementContent();
                    }
            instance.setAvailabilityInformation((AvailabilityInformation[])tmpList.toArray(new AvailabilityInformation[tmpList.size()]));
            
        
    }
    
            else {
        
              // A missing list becomes a zero-length array rather than null.
              instance.setAvailabilityInformation(new AvailabilityInformation[0]);
        
    }

        elementQName = reader.getName();
            if (reader.getState() == XMLReader.START && elementQName.equals(instanceIdQName_RESERVED_PREFIX)) {
        member = stringSerializer.deserialize(instanceIdQName_RESERVED_PREFIX, reader,
            context);
            instance.setInstanceId((java.lang.String)member);
        
        reader.nextElementContent();
                }
        // Any child left unconsumed makes this check fail. An example is availabilityInformation
        // placed after instanceId.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

     /**
      * This type has no XML attributes, so nothing is written here.
      */
     public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        
        AvailableEnterpriseInstance instance = (AvailableEnterpriseInstance)obj;
        
        
    }
    
    
    /**
     * Items are written in array order, each under the availabilityInformation name. A null array
     * writes no items, while an empty array also writes none. instanceId is handed to the string
     * delegate even when it is null.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
       
        AvailableEnterpriseInstance instance = (AvailableEnterpriseInstance) obj;
        
               AvailabilityInformation[] availabilityInformation = instance.getAvailabilityInformation();
        if (availabilityInformation != null) {
            for (int i = 0; i < instance.getAvailabilityInformation().length; ++i){
                 availabilityInformationSerializer.serialize(instance.getAvailabilityInformation()[i], availabilityInformationQName_RESERVED_PREFIX, null, writer, context);    
            }
        }
                stringSerializer.serialize(instance.getInstanceId(), instanceIdQName_RESERVED_PREFIX, null, writer, context);    
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing class
     * surfaces from initialize as an Error.
     */
    static Class loadClass(String className) {        
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These are lazily filled caches for the Class objects that initialize needs.
     */
    static Class availabilityInformationClass;
    
    static Class stringClass;
    
}
