/*
 * Converts a getJobOwners response struct to and from literal XML that contains exactly one child
 * element named result. initialize must be called first, because it obtains the StringArray
 * serializer from the registry, and both directions delegate the child to that serializer. Reading
 * creates a new struct, requires the first child to be result with a non-null value, and then
 * requires the struct's end tag, so a missing, renamed or extra child raises
 * DeserializationException. Writing adds no attributes and refuses a struct whose result is null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{
    /**
     * Unqualified name, with an empty namespace, of the single result child.
     */
    private static final javax.xml.namespace.QName resultQName =
        new javax.xml.namespace.QName("", "result");
    /**
     * XML type used only to look up the StringArray serializer in the registry.
     */
    private static final javax.xml.namespace.QName stringArrayTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/java/lang",
            "StringArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer stringArraySerializer;
    
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle)
    {
        // Uses false as the default for encodeType.
        this(type, encodingStyle, false);
    }
    public StatusMonitorManagerSEI_getJobOwners_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Loads the StringArray class only once and keeps it in the static field; if the class is
        // absent, classForName throws NoClassDefFoundError.
        stringArraySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
                "",
                (stringArrayClass == null)
                ? (stringArrayClass = classForName("com.jalnorex.soap.prospect.api.statusmonitor.StringArray"))
                : stringArrayClass,
                stringArrayTypeQName);
    }
    
    public Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance =
            new com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;
        
        // Moves from the struct's start tag to its first child; an empty struct leaves the reader
        // on its end tag, which fails the START check.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        
        // result is the only accepted child; any other name raises unexpectedElementName,
        // reporting both the expected name and the name found.
        if (elementName.equals(resultQName)) {
            member = stringArraySerializer.deserialize(resultQName, reader, context);
            // The result is required, so a null result from the array serializer is treated as an
            // error instead of being stored.
            if (member == null)  {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.setResult(
                (com.jalnorex.soap.prospect.api.statusmonitor.StringArray)member);
            // Steps past the child so the check below sees the struct's end tag; an extra child
            // element fails that check.
            reader.nextElementContent();
        }  else  {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { resultQName, reader.getName() });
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
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct)obj;
    }

    public void doSerialize(
        Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception
    {
        com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct instance =
            (com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorManagerSEI_getJobOwners_ResponseStruct)obj;

        // A null result is refused before any child element is written.
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "literal.unexpectedNull");
        }
        stringArraySerializer.serialize(
            instance.getResult(), resultQName, null, writer, context);
    }

    static Class stringArrayClass;
    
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
