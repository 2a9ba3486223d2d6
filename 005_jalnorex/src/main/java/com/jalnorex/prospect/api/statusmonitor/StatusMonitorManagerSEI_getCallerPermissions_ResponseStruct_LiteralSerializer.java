/*
 * Converts the getCallerPermissions response wrapper to and from literal XML holding one
 * mandatory, unqualified result element whose content is a caller-permission array. The array's
 * own serializer is fetched from the registry in initialize, which therefore has to run first;
 * doDeserialize and doSerialize both hand the result element to it. Reading rejects a missing,
 * null, misnamed or extra result child, and writing rejects a null result. The array class is
 * loaded by name once and cached in a static field shared across instances.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Empty namespace URI, so result is matched and written without a prefix.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName("", "result");
    private static final javax.xml.namespace.QName
        ns5_StatusMonitorCallerPermissionArray_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/statusmonitor", "StatusMonitorCallerPermissionArray");
    /**
     * Remains null until initialize runs; both serialization paths dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer;
    /* package */ static java.lang.Class statusMonitorCallerPermissionArrayClass = null;

    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Both the class and the XML type identify the array serializer in the registry; a missing
        // class surfaces as NoClassDefFoundError from classForName.
        ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "",
            (   (statusMonitorCallerPermissionArrayClass == null)
				? (statusMonitorCallerPermissionArrayClass = classForName("com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray"))
				: statusMonitorCallerPermissionArrayClass),
            ns5_StatusMonitorCallerPermissionArray_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance =
            new com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct();
        java.lang.Object member = null;
        // Positions the reader on the first child, or on the wrapper's end tag if the wrapper is
        // empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();

        if (reader.getState() == XMLReader.START) {
            // A child with any other name, or with a namespace, throws unexpectedElementName
            // carrying the expected and the actual name.
            if (elementName.equals(ns1_result_QNAME)) {
                member = ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer.deserialize(
                    ns1_result_QNAME,
                    reader,
                    context);
                // A null array, such as from a nil element, is refused because the wrapper
                // requires a result.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((com.jalnorex.prospect.api.statusmonitor._arrays.com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray) member);
                // Moves past result so the END check can confirm no further children follow.
                reader.nextElementContent();
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, reader.getName()});
            }
        } else {
            // Reached when the wrapper is empty, where the reader already stands on its end tag.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * This wrapper carries no attributes; only the cast runs.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct) obj;

    }

    public void doSerialize(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_ResponseStruct) obj;

        // Fails before writing, so no partial result element is produced for a missing array.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns5_myStatusMonitorCallerPermissionArray_LiteralSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }
    /* package */ static Class classForName(String className) {
        try {
            // The checked ClassNotFoundException becomes an Error with the same message.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
