/*
 * Maps the parameterless getCallerPermissions request wrapper to and from literal XML. Reading
 * builds an empty wrapper and accepts only an element with no children. Writing puts nothing
 * inside the element, and initialize needs no delegate serializers.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

public class StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Uses false for encodeType.
     */
    public StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public StatusMonitorManagerSEI_getCallerPermissions_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * No child types, so there is nothing to look up.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance =
            new com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct();
        java.lang.Object member = null;
        // Steps past the start tag; if a child element is present, the reader is left on START and
        // verifyReaderState throws, so only an empty wrapper is accepted.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct) obj;

    }

    /**
     * Emits no content, matching the empty request type; the cast still throws for an object of
     * another class.
     */
    public void doSerialize(java.lang.Object obj,
        XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception
    {
        com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct instance =
            (com.jalnorex.prospect.api.statusmonitor.StatusMonitorManagerSEI_getCallerPermissions_RequestStruct) obj;

    }
}
