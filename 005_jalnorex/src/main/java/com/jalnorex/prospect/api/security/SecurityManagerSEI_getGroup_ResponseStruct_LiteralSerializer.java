/*
 * Converts the getGroup response wrapper to and from literal XML holding exactly one result child.
 * Call initialize before use, because it fetches the Group serializer that both directions
 * delegate to. Reading requires a start tag named result, a non-null Group and the wrapper's end
 * tag right after it. Writing throws when the result is null rather than producing an empty
 * response.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
        }
    public SecurityManagerSEI_getGroup_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
        }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Loads the Group class once, caches it statically, and looks up its serializer under the
        // empty encoding and the security Group type name.
        this.groupSerializer = (CombinedSerializer)registry.getSerializer("", groupClass == null ? groupClass = classForName("com.jalnorex.prospect.api.security.Group") : groupClass, GROUP_TYPE_QNAME);
        }

    public java.lang.Object doDeserialize(XMLReader reader,
                    SOAPDeserializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct instance = new com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct();
        java.lang.Object member=null;
        // Moves to the first child; if the wrapper is empty, the state is not START and
        // expectedElementName is thrown.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            // The child must be named result in no namespace; a child named Result fails with
            // unexpectedElementName, which carries the expected and the actual name.
            if (elementName.equals(RESULT_QNAME)) {
                member = groupSerializer.deserialize(RESULT_QNAME, reader, context);

                // A null Group from the nested serializer counts as an error, so a returned struct
                // always carries a result.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }

                instance.setResult((com.jalnorex.prospect.api.security.Group)member);
                // The wrapper must close directly after result; a trailing element makes
                // verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return instance;
            } 
            else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        } 
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception{
        // No attributes are written; the cast still throws ClassCastException for an object of the
        // wrong type.
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct)obj;
    }

    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_getGroup_ResponseStruct)obj;


        // result is mandatory: a null field raises literal.unexpectedNull before anything is
        // written for it.
        if (instance.getResult() != null) {
            groupSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
        }
        else {
            throw new SerializationException("literal.unexpectedNull");
        }

    }

    /** Needed to implement Class.forName() calls. **/
    static Class classForName(String className) {
        // A missing class becomes NoClassDefFoundError, so initialize fails with an unchecked
        // linkage error.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private CombinedSerializer groupSerializer;
    /**
     * Static cache shared by every instance; initialize fills it lazily.
     */
    static Class groupClass;
    /**
     * The element name has no namespace, while the type name is in the security namespace.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName GROUP_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/security", "Group");
}
