/*
 * Converts StringPropertySearchCriteria objects to and from document-literal XML for the JAX-RPC
 * runtime. initialize must run first. It fetches the int, string and StringSearchCriteria
 * serializers from the registry, and both directions delegate to them. Reading expects exactly
 * three child elements in a fixed order: matchType, propertyName, then stringSearchCriteria. Any
 * missing, extra or reordered element raises a DeserializationException. Writing emits the same
 * three elements in the same order, so output from doSerialize can be read back by doDeserialize.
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

public class StringPropertySearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Element names have an empty namespace, so the children are unqualified. The equals checks in
     * doDeserialize match only elements carrying no namespace.
     */
    private static final QName MATCH_TYPE_QNAME
        = new QName("", "matchType");
    private static final QName INT_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Each delegate serializer field stays null until initialize runs, so serializing or
     * deserializing before then fails with a NullPointerException.
     */
    private CombinedSerializer intSerializer;
    private static final QName PROPERTY_NAME_QNAME
        = new QName("", "propertyName");
    private static final QName STRING_TYPE_QNAME
        = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName STRING_SEARCH_CRITERIA_QNAME
        = new QName("", "stringSearchCriteria");
    /**
     * Used only as the schema type key when looking up the nested serializer in initialize.
     */
    private static final QName STRING_SEARCH_CRITERIA_TYPE_QNAME
        = new QName("http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
    private CombinedSerializer stringSearchCriteriaSerializer;
    
    /**
     * Defaults encodeType to false.
     */
    public StringPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public StringPropertySearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The String and StringSearchCriteria classes are loaded on first use and cached in static
     * fields, so later instances reuse the same Class objects.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (CombinedSerializer)
            registry.getSerializer("", int.class, INT_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
        stringSearchCriteriaSerializer = (CombinedSerializer)
            registry.getSerializer("", (stringSearchCriteriaClass == null ? (stringSearchCriteriaClass = loadClass("com.jalnorex.soap.prospect.api.common.StringSearchCriteria")) : stringSearchCriteriaClass), STRING_SEARCH_CRITERIA_TYPE_QNAME);
    }
    
    /**
     * The reader starts on the outer element, and each nextElementContent moves to the next child
     * start tag or to the enclosing end tag. For example,
     * <x><matchType>2</matchType><propertyName>name</propertyName><stringSearchCriteria>…</stringSearchCriteria></x>
     * sets matchType to 2 and propertyName to "name", sets the nested criteria, then ends on the
     * closing tag of x.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        StringPropertySearchCriteria instance = new StringPropertySearchCriteria();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // A state other than START here means the outer end tag came early, so a required child is
        // absent.
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(MATCH_TYPE_QNAME)) {
            member = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            // matchType is a primitive int, so a null result cannot be stored and is rejected. The
            // other two members accept null.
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
        if (elementName.equals(PROPERTY_NAME_QNAME)) {
            instance.setPropertyName((String)stringSerializer.deserialize(PROPERTY_NAME_QNAME, reader, context));
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { PROPERTY_NAME_QNAME, reader.getName() });
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START)
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (elementName.equals(STRING_SEARCH_CRITERIA_QNAME)) {
            instance.setStringSearchCriteria((StringSearchCriteria)stringSearchCriteriaSerializer.deserialize(STRING_SEARCH_CRITERIA_QNAME, reader, context));
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { STRING_SEARCH_CRITERIA_QNAME, reader.getName() });
        }
        // After the third child the next event must be the outer end tag. An extra trailing
        // element fails verifyReaderState.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object)instance;
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringPropertySearchCriteria instanceCasted = (StringPropertySearchCriteria)instance;
    }
    
    /**
     * Writes the children in the order doDeserialize requires. A null propertyName or nested
     * criteria is handed to the delegate serializer unchanged, and the delegate decides how it
     * appears.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        StringPropertySearchCriteria instanceCasted = (StringPropertySearchCriteria)instance;
        if (new Integer(instanceCasted.getMatchType()) == null)
            throw new SerializationException("literal.unexpectedNull");
        intSerializer.serialize(new Integer(instanceCasted.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instanceCasted.getPropertyName(), PROPERTY_NAME_QNAME, null, writer, context);
        stringSearchCriteriaSerializer.serialize(instanceCasted.getStringSearchCriteria(), STRING_SEARCH_CRITERIA_QNAME, null, writer, context);
    }
    
    /**
     * Static caches for loadClass, shared by every instance of this serializer.
     */
    static Class stringClass;
    static Class stringSearchCriteriaClass;
    
    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, so a missing class
     * surfaces from initialize as an Error.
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
