/*
 * Converts RemoteAvailabilitySummary objects to and from literal XML; the only member is a run of
 * zero or more fileTypes elements, each handled by the AvailableRemoteFileType serializer that
 * initialize fetches from the registry. initialize must run before either direction, since that
 * delegate field stays null until then.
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

public class RemoteAvailabilitySummary_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_fileTypes_QNAME = new QName("", "fileTypes");
    private static final javax.xml.namespace.QName ns4_AvailableRemoteFileType_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/availability", "AvailableRemoteFileType");
    /**
     * Delegate applied once per fileTypes element in both directions.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myAvailableRemoteFileType_LiteralSerializer;
    
    public RemoteAvailabilitySummary_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public RemoteAvailabilitySummary_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The class is loaded only while the static field is null and then reused by later
        // initialize calls on any instance.
        ns4_myAvailableRemoteFileType_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            availableRemoteFileTypeClass == null ? (availableRemoteFileTypeClass = loadClass("com.jalnorex.soap.prospect.api.availability.AvailableRemoteFileType")) : availableRemoteFileTypeClass,
            ns4_AvailableRemoteFileType_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RemoteAvailabilitySummary instance = new RemoteAvailabilitySummary();
        Object member = null;
        QName elementName;
        // Moves to the first child, if any; when it is not a fileTypes element the summary gets an
        // empty array instead of null.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ns1_fileTypes_QNAME)) {
            java.util.ArrayList memberList = new java.util.ArrayList();
            // Each pass reads one fileTypes element and advances; the loop stops at the first
            // element with another name or at any state other than 1, so two consecutive fileTypes
            // elements give an array of length 2.
            for (;;) {
                elementName = reader.getName();
                if (reader.getState() != 1 || !elementName.equals(ns1_fileTypes_QNAME))
                    break;
                member = ns4_myAvailableRemoteFileType_LiteralSerializer.deserialize(
                    ns1_fileTypes_QNAME, reader, context);
                memberList.add(member);
                reader.nextElementContent();
            }
            instance.setFileTypes((AvailableRemoteFileType[])memberList.toArray(
                new AvailableRemoteFileType[memberList.size()]));
        } else {
            instance.setFileTypes(new AvailableRemoteFileType[0]);
        }
        // After the fileTypes run the reader must be on the end of the wrapper element; an extra
        // element of another name fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only rejects an object of another type with
        // ClassCastException.
        RemoteAvailabilitySummary instance = (RemoteAvailabilitySummary)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RemoteAvailabilitySummary instance = (RemoteAvailabilitySummary)obj;
        // A null array writes no elements and therefore reads back as an empty array, not null.
        if (instance.getFileTypes() != null) {
            for (int i = 0; i < instance.getFileTypes().length; i++) {
                ns4_myAvailableRemoteFileType_LiteralSerializer.serialize(
                    instance.getFileTypes()[i], ns1_fileTypes_QNAME, null, writer, context);
            }
        }
    }
    
    // Class resolved lazily on first initialize()
    static Class availableRemoteFileTypeClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
