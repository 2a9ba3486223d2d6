/*
 * Reads and writes the getRoot request as literal XML, where the request struct has no members.
 * Deserializing builds an empty struct, steps the reader once and requires it to land on the
 * closing tag, so any child element inside the request fails verification. Serializing only casts
 * the object and writes nothing of its own, and initialize looks nothing up because there is no
 * member to delegate to.
 */
package com.jalnorex.prospect.api.browser;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    /**
     * Delegates with encodeType set to false, so callers that pass only a type and an encoding
     * style get no type encoding.
     */
    public DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DocumentManagerSEI_getRoot_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        DocumentManagerSEI_getRoot_RequestStruct instance = new DocumentManagerSEI_getRoot_RequestStruct();
        Object member = null;
        // From the request start tag the next event must be its end tag, so an empty element is
        // the only accepted form.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // The cast throws ClassCastException for any other type; the struct has no attributes to
        // write.
        DocumentManagerSEI_getRoot_RequestStruct instance = (DocumentManagerSEI_getRoot_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // No child elements follow because the struct has no fields.
        DocumentManagerSEI_getRoot_RequestStruct instance = (DocumentManagerSEI_getRoot_RequestStruct)obj;
    }

}
