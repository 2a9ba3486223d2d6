/*
 * Maps the getCallerPermission response wrapper to and from a literal XML element with one
 * required child named result. The child's content is handed to a serializer for the
 * caller-permission type, which is looked up from the registry. initialize fills that delegate
 * field, so it must run before either direction. Reading accepts exactly one result child and then
 * requires the wrapper's end tag, and writing refuses a null result. The permission class is
 * loaded by name once and cached in a package-visible static field shared by all instances.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Child element name with an empty namespace, so the result element is unqualified; it is used
     * both to match on read and to name the element on write.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName
        ns4_StatusMonitorCallerPermission_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/statusmonitor", "StatusMonitorCallerPermission");
    /**
     * Set only by initialize and null until then, so serializing or deserializing before
     * initialize ends in a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns4_myStatusMonitorCallerPermission_LiteralSerializer;
    /* package */ static java.lang.Class statusMonitorCallerPermissionClass = null;

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getCallerPermission_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Looks the serializer up by Java class and XML type under the empty encoding style; the
        // class is loaded on the first call and kept in the static field, so later instances skip
        // Class.forName.
        ns4_myStatusMonitorCallerPermission_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            (   (statusMonitorCallerPermissionClass == null)
				? (statusMonitorCallerPermissionClass = classForName("com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission"))
				: statusMonitorCallerPermissionClass),
            ns4_StatusMonitorCallerPermission_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance =
            new com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct();
        java.lang.Object member = null;
        // Moves past the wrapper's start tag to the first child or to the wrapper's end tag; an
        // empty wrapper lands on END and so reaches the expectedElementName error below.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();

        if (reader.getState() == XMLReader.START) {
            // Only the unqualified result name matches; an element named status, for example,
            // throws unexpectedElementName carrying both the expected and the found name.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns4_myStatusMonitorCallerPermission_LiteralSerializer.deserialize(
                    ns1_result_QNAME,
                    reader,
                    context);
                // The result is mandatory here, so a null coming back from the delegate is
                // rejected instead of being stored.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission) member);
                // Advances past the result element so the END check below sees the wrapper's end
                // tag; a second child would leave the reader on START and fail that check.
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, reader.getName()});
            }
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes for this wrapper; an argument of any other class still fails at the
     * cast with ClassCastException.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct) obj;

    }

    public void doSerialize(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermission_ResponseStruct) obj;

        // Matches the read side, which would reject a missing result, by failing with
        // literal.unexpectedNull before anything is written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns4_myStatusMonitorCallerPermission_LiteralSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }
    /* package */ static Class classForName(String className) {
        try {
            // A missing class is rethrown as NoClassDefFoundError with the same message, and
            // callers that catch only Exception do not intercept this Error.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
