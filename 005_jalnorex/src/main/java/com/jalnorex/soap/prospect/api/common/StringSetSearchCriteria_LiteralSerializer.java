/*
 * Converts StringSetSearchCriteria objects to and from document-literal XML, where matchValues is
 * a repeated element rather than a wrapped array. initialize must first fetch the int and string
 * serializers. doDeserialize requires a leading matchType, then collects zero or more consecutive
 * matchValues elements into a String array. doSerialize writes matchType followed by one
 * matchValues element per array entry. A null array and an empty array both produce no matchValues
 * elements, and both read back as an empty array.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class StringSetSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final QName MATCH_TYPE_QNAME
        = new QName("", "matchType");
    private static final QName INT_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;
    /**
     * Name shared by every repeated value element. Unqualified, like matchType.
     */
    private static final QName MATCH_VALUES_QNAME
        = new QName("", "matchValues");
    private static final QName STRING_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Deserializes and serializes each individual matchValues entry.
     */
    private CombinedSerializer stringSerializer;
    
    public StringSetSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StringSetSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (CombinedSerializer)
            registry.getSerializer("", int.class, INT_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
    }
    
    /**
     * For example,
     * <s><matchType>3</matchType><matchValues>a</matchValues><matchValues>b</matchValues></s> sets
     * matchType 3 and matchValues {"a", "b"}.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StringSetSearchCriteria instance = new StringSetSearchCriteria();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(MATCH_TYPE_QNAME)) {
            member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            // A null int is rejected because the primitive field cannot hold it.
            instance.setMatchType(((Integer)member).intValue());
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { MATCH_TYPE_QNAME, reader.getName() });
        }
        reader.nextElementContent();
        elementName = reader.getName();
        // The repeated element is optional. Anything other than a matchValues start tag here falls
        // through to the empty-array branch, and then verifyReaderState checks that the end tag
        // follows.
        if (reader.getState() == XMLReader.START && elementName.equals(MATCH_VALUES_QNAME)) {
            List values_list = new ArrayList();
            // Loops while the reader sits on a matchValues start tag. nextElementContent after
            // each item moves to the next sibling or to the outer end tag, so the loop stops on
            // the first other event.
            for (;;) {
                elementName = reader.getName();
                if (reader.getState() != XMLReader.START || !elementName.equals(MATCH_VALUES_QNAME))
                    break;
                // Null entries returned by the string serializer are kept in the list, so the
                // array can contain nulls.
                values_list.add(stringSerializer.deserialize(MATCH_VALUES_QNAME, reader, context));
                reader.nextElementContent();
            }
            // Converts the collected list into a String array of exactly the collected size, for
            // example 2 for the two-value sample.
            instance.setMatchValues((String[])values_list.toArray(new String[values_list.size()]));
        }
        else {
            // Sets an empty array rather than null when no values were present.
            instance.setMatchValues(new String[0]);
        }
        // No extra nextElementContent here, because the loop has already advanced past the last
        // value. Any element after the values fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringSetSearchCriteria instanceCasted = (StringSetSearchCriteria)instance;
    }
    
    /**
     * The value elements must directly follow matchType, since doDeserialize reads them only in
     * that position.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringSetSearchCriteria instanceCasted = (StringSetSearchCriteria)instance;
        if (new Integer(instanceCasted.getMatchType()) == null)
            throw new SerializationException("literal.unexpectedNull");
        intSerializer.serialize(new Integer(instanceCasted.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        // A null array writes nothing. Each entry, including a null one, goes to the string
        // serializer under the same matchValues name.
        if (instanceCasted.getMatchValues() != null)
            for (int i = 0; i < instanceCasted.getMatchValues().length; i++)
                stringSerializer.serialize(instanceCasted.getMatchValues()[i], MATCH_VALUES_QNAME, null, writer, context);
    }
    
    static Class stringClass;
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so initialize fails with an Error.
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
