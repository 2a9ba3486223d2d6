/*
 * Converts an availability result to and from literal XML: an optional dataSourceId, an optional
 * entityName, then zero or more repeated instances elements, each holding one available enterprise
 * instance. initialize fetches the three member serializers from the registry and must run before
 * any serialize or deserialize call. Reading gathers consecutive instances elements into an array
 * and always sets one, which is empty when none appear. Writing emits one instances element per
 * array entry and none for a null or empty array, so a null array comes back empty after a round
 * trip.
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
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class EnterpriseInstanceAvailability_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements Initializable
{
    //   dataSourceId
    private static final QName DATA_SOURCE_ID_QNAME = new QName("", "dataSourceId");
    private static final QName DATA_SOURCE_ID_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/datasource", "DataSourceId");
    private CombinedSerializer dataSourceIdSerializer;

    //   entityName
    private static final QName ENTITY_NAME_QNAME = new QName("", "entityName");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    //   instances
    private static final QName INSTANCES_QNAME = new QName("", "instances");
    /**
     * Schema type of each repeated instances element; one serializer for it is reused for every
     * entry.
     */
    private static final QName AVAILABLE_ENTERPRISE_INSTANCE_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableEnterpriseInstance");
    private CombinedSerializer availableEnterpriseInstanceSerializer;

    
    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------
    
    public EnterpriseInstanceAvailability_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
      
    public EnterpriseInstanceAvailability_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // The true argument marks the type as nullable for the base serializer; the two-argument
        // constructor passes false for encodeType.
        super(type, true, encodingStyle, encodeType);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.Initializable implementation
    //--------------------------------------------------------------------------

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        dataSourceIdSerializer = (CombinedSerializer) registry.getSerializer("",
                dataSourceIdClass == null ? (dataSourceIdClass = classForName("com.jalnorex.prospect.api.datasource.DataSourceId")) : dataSourceIdClass, 
                DATA_SOURCE_ID_TYPE_QNAME);
        stringSerializer = (CombinedSerializer) registry.getSerializer("",
            stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, STRING_TYPE_QNAME);
        // Like the other lookups, this resolves the class once into a static cache shared by all
        // instances of this serializer.
        availableEnterpriseInstanceSerializer = (CombinedSerializer) registry.getSerializer("",
            availableEnterpriseInstanceClass == null ? (availableEnterpriseInstanceClass = classForName("com.jalnorex.prospect.api.availability.AvailableEnterpriseInstance")) : availableEnterpriseInstanceClass, 
            AVAILABLE_ENTERPRISE_INSTANCE_TYPE_QNAME);
    }

    //--------------------------------------------------------------------------
    // com.sun.xml.rpc.encoding.LiteralObjectSerializerBase abstract method implementation
    //--------------------------------------------------------------------------
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        EnterpriseInstanceAvailability instance = new EnterpriseInstanceAvailability();
        
        Object member = null;
        QName elementName = null;
        List values = null;
        
        // Steps from the wrapper's start tag to its first child, or to its end tag if there are
        // none.
        reader.nextElementContent();
        elementName = reader.getName();
        // dataSourceId and entityName are optional but order-sensitive; if one is absent, its
        // setter is not called and the check falls through to the next expected name.
        if (reader.getState() == XMLReader.START && elementName.equals(DATA_SOURCE_ID_QNAME))
        {
            member = dataSourceIdSerializer.deserialize(DATA_SOURCE_ID_QNAME, reader, context);
            instance.setDataSourceId((DataSourceId) member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ENTITY_NAME_QNAME))
        {
            member = stringSerializer.deserialize(ENTITY_NAME_QNAME, reader, context);
            instance.setEntityName((String) member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        // When no instances element follows, the else branch stores a zero-length array, so
        // getInstances is non-null after deserialization.
        if (reader.getState() == XMLReader.START && elementName.equals(INSTANCES_QNAME))
        {
            values = new ArrayList();
            // Loops while the current element is still named instances. The member serializer
            // consumes one whole element and nextElementContent moves to the next sibling, so
            // three consecutive instances elements give a list of size 3. The loop stops at the
            // first element with another name or at the end tag.
            while (reader.getState() == XMLReader.START && elementName.equals(INSTANCES_QNAME))
            {
                member = availableEnterpriseInstanceSerializer.deserialize(INSTANCES_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            }
            // toArray with a presized typed array returns an AvailableEnterpriseInstance[] of
            // exactly values.size() entries, which the cast depends on.
            instance.setInstances((AvailableEnterpriseInstance[]) values.toArray(new AvailableEnterpriseInstance[values.size()]));
        }
        else
            instance.setInstances(new AvailableEnterpriseInstance[0]);
            
        // Fails if anything is left unread. For example, an instances element placed before
        // entityName stops the loop at entityName, and this check then throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        EnterpriseInstanceAvailability instance = (EnterpriseInstanceAvailability) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        EnterpriseInstanceAvailability instance = (EnterpriseInstanceAvailability) obj;
        
        dataSourceIdSerializer.serialize(instance.getDataSourceId(), DATA_SOURCE_ID_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getEntityName(), ENTITY_NAME_QNAME, null, writer, context);
        // A null array writes nothing, the same output as an empty array.
        if (instance.getInstances() != null)
        {
            for (int i = 0; i < instance.getInstances().length; i++)
            {
                // Every entry goes out under the same element name in array order; a null entry is
                // handed to the member serializer as it is.
                availableEnterpriseInstanceSerializer.serialize(instance.getInstances()[i], INSTANCES_QNAME, null, writer, context);
            }
        }
    }
    
    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error,
     * keeping the original message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------------------------------------------------------------------
    // Data members
    //--------------------------------------------------------------------------

    static Class dataSourceIdClass;
    /**
     * The class caches stay null until the first initialize call fills them, and are never
     * cleared.
     */
    static Class stringClass;
    static Class availableEnterpriseInstanceClass;
}
