/*
 * Converts a getJobOwners request struct to and from literal XML that holds exactly one child
 * element, DataSourceId_1. initialize must be called first, because it fetches the DataSourceId
 * serializer from the registry, and both directions delegate the child to that serializer. Reading
 * builds a new struct, requires the first child to be DataSourceId_1 with a non-null value, and
 * then requires the struct's end tag, so a missing, renamed or extra child raises
 * DeserializationException. Writing adds no attributes and refuses a struct whose DataSourceId is
 * null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Unqualified name, with an empty namespace, of the only child element.
     */
    private static final javax.xml.namespace.QName dataSourceIdQName =
        new javax.xml.namespace.QName("", "DataSourceId_1");
    /**
     * XML type used only to look up the child serializer in the registry.
     */
    private static final javax.xml.namespace.QName dataSourceIdTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/datasource",
            "DataSourceId");
    private com.sun.xml.rpc.encoding.CombinedSerializer dataSourceIdSerializer;
    
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle)
    {
        // Uses false as the default for encodeType.
        this(type, encodingStyle, false);
    }
    public StatusMonitorManagerSEI_getJobOwners_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks up the DataSourceId class only once and keeps it in the static field; a missing
        // class raises NoClassDefFoundError from classForName.
        dataSourceIdSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                (dataSourceIdClass == null)
                ? (dataSourceIdClass = classForName("com.jalnorex.soap.prospect.api.datasource.DataSourceId"))
                : dataSourceIdClass,
                dataSourceIdTypeQName);
    }
    
    public Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct instance =
            new com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Moves from the struct's start tag to its first child; an empty struct leaves the reader
        // on the end tag, which fails the START check below.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        
        // DataSourceId_1 is the only accepted child; any other name raises unexpectedElementName,
        // reporting both the expected name and the name found.
        if (elementName.equals(dataSourceIdQName)) {
            member = dataSourceIdSerializer.deserialize(dataSourceIdQName, reader, context);
            // The child is required, so a null result from the child serializer is treated as an
            // error instead of being stored.
            if (member == null)  {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setDataSourceId_1(
                (com.jalnorex.soap.prospect.api.datasource.DataSourceId)member);
            // Steps past the child so the end-tag check below applies to the struct itself; a
            // second child element fails that check.
            reader.nextElementContent();
        }  else  {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { dataSourceIdQName, reader.getName() });
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        // No attributes are written; the cast is the only effect, so passing an object of the
        // wrong type fails with ClassCastException.
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct)obj;
    }

    public void doSerialize(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_RequestStruct)obj;

        // The required child cannot be written as null, so serialization stops before any child
        // output.
        if (instance.getDataSourceId_1() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "literal.unexpectedNull");
        }
        dataSourceIdSerializer.serialize(
            instance.getDataSourceId_1(), dataSourceIdQName, null, writer, context);
    }

    static Class dataSourceIdClass;
    
    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
     * keeps the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
