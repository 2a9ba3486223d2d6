/*
 * Converts the findUsersByDataSource response struct to and from literal XML that contains one
 * result element holding a UserArray. initialize fetches the UserArray serializer from the
 * registry and must run first, since doDeserialize and doSerialize both hand the array to it. A
 * null array is refused both when reading and when writing.
 */
package com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Serializer used to (de)serialize SecurityManagerSEI_findUsersByDataSource_ResponseStruct
 * from xml into java and vice versa. 
 **/
public class SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer
   extends LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Member element name without a namespace; deserialization compares it against the child's
     * full qualified name.
     */
    private static final QName RESULT_QNAME =
        new QName("", "result");
    /**
     * Registry key for the UserArray serializer, used only in initialize.
     */
    private static final QName USER_ARRAY_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/types/arrays/com/jalnorex/prospect/api/security", "UserArray");
    private CombinedSerializer userArraySerializer;

    /**
     * Same as the three-argument form with encodeType false.
     */
    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle ) {
        this(type, encodingStyle, false);
    }

    public SecurityManagerSEI_findUsersByDataSource_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType ) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The empty encoding style asks the registry for the literal mapping of UserArray.
        userArraySerializer =
        (CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray.class, USER_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = new SecurityManagerSEI_findUsersByDataSource_ResponseStruct();
        Object member = null;
        QName elementName;
        
        // Steps from the struct's start tag to its first child element. Example: a response whose
        // only child is named users takes the unexpectedElementName branch with result as the
        // expected name; a response with no children leaves the reader at END and takes the
        // expectedElementName branch.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = userArraySerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                
                instance.setResult((com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security.UserArray)member );
                // Exactly one child is allowed: any further element after result makes the END
                // check fail.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }        
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct instance = (com.jalnorex.prospect.api.security.SecurityManagerSEI_findUsersByDataSource_ResponseStruct)obj;
        
        // Because the check comes before writing, a null result produces no partial child element.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        // The result is written as an unqualified result element; no explicit type name is passed.
        userArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
}
