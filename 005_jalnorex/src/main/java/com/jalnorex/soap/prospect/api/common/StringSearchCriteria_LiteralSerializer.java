/*
 * Converts StringSearchCriteria objects to and from document-literal XML. After initialize has
 * fetched the int and string serializers, doDeserialize reads the matchType and matchStringValue
 * children in that fixed order, and doSerialize writes them in the same order. Both children are
 * required when reading, and any other element name or order raises a DeserializationException.
 * StringPropertySearchCriteria_LiteralSerializer can reach this type through the registry for its
 * nested stringSearchCriteria element.
 */
package com.jalnorex.soap.prospect.api.common;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class StringSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Unqualified element names, so incoming children must have no namespace to match.
     */
    private static final QName MATCH_TYPE_QNAME
        = new QName("", "matchType");
    private static final QName INT_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Null until initialize runs, so it must be called before either direction is used.
     */
    private CombinedSerializer intSerializer;
    private static final QName MATCH_STRING_VALUE_QNAME
        = new QName("", "matchStringValue");
    private static final QName STRING_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    
    public StringSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StringSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The String class is loaded once and cached in the static stringClass field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (CombinedSerializer)
            registry.getSerializer("", int.class, INT_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
    }
    
    /**
     * Advances child by child from the outer element's start. For example,
     * <c><matchType>1</matchType><matchStringValue>abc</matchStringValue></c> yields matchType 1
     * and matchStringValue "abc".
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StringSearchCriteria instance = new StringSearchCriteria();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Reaching the outer end tag here means the matchType child is missing.
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(MATCH_TYPE_QNAME)) {
            member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            // A null int cannot be unboxed into the primitive field, so it is rejected. The string
            // member below may be null.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setMatchType(((Integer)member).intValue());
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { MATCH_TYPE_QNAME, reader.getName() });
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        // Whatever the string serializer returns is stored as is, including null.
        if (elementName.equals(MATCH_STRING_VALUE_QNAME)) {
            instance.setMatchStringValue((String)stringSerializer.deserialize(MATCH_STRING_VALUE_QNAME, reader, context));
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { MATCH_STRING_VALUE_QNAME, reader.getName() });
        }
        // The element after matchStringValue must be the outer end tag, so extra children are
        // rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringSearchCriteria instanceCasted = (StringSearchCriteria)instance;
    }
    
    /**
     * The output order must stay matchType then matchStringValue, because doDeserialize accepts
     * only that order.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringSearchCriteria instanceCasted = (StringSearchCriteria)instance;
        if (new Integer(instanceCasted.getMatchType()) == null)
            throw new SerializationException("literal.unexpectedNull");
        intSerializer.serialize(new Integer(instanceCasted.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instanceCasted.getMatchStringValue(), MATCH_STRING_VALUE_QNAME, null, writer, context);
    }
    
    static Class stringClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError for callers of initialize.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
