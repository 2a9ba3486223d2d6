/*
 * Converts a TimeSearchCriteria to and from a literal XML element made of six child elements in a
 * fixed order, for the JAX-RPC runtime. The registry calls initialize first, which looks up an int
 * serializer and a DateTime serializer. doDeserialize and doSerialize then hand each child to one
 * of these two serializers. Both methods walk the children in the same order: matchType, endDate,
 * matchDate, startDate, timeSearchType, truncType. A change to the order in one method must be
 * made in the other too. The only shared static state is the lazily loaded DateTime class.
 */
package com.jalnorex.soap.prospect.api.common;

import javax.xml.namespace.QName;

public class TimeSearchCriteria_LiteralSerializer
    extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {
    
    /**
     * Child element names use the empty namespace, so an incoming child matches only when it is
     * unqualified. A namespaced matchType fails the equals test in doDeserialize.
     */
    private static final javax.xml.namespace.QName matchTypeQName = 
        new javax.xml.namespace.QName("", "matchType");
    
    private static final javax.xml.namespace.QName intTypeQName = 
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    
    /**
     * Shared by the three int children. It stays null until initialize runs, so serializing or
     * deserializing before then throws a NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    
    private static final javax.xml.namespace.QName endDateQName = 
        new javax.xml.namespace.QName("", "endDate");
    
    /**
     * The schema type of the three date children. Together with the DateTime class, it is the key
     * for the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName dateTimeTypeQName = 
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    
    /**
     * Shared by endDate, matchDate and startDate, and set only in initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer dateTimeSerializer;
    
    private static final javax.xml.namespace.QName matchDateQName = 
        new javax.xml.namespace.QName("", "matchDate");
    
    private static final javax.xml.namespace.QName startDateQName = 
        new javax.xml.namespace.QName("", "startDate");
    
    private static final javax.xml.namespace.QName timeSearchTypeQName = 
        new javax.xml.namespace.QName("", "timeSearchType");
    
    private static final javax.xml.namespace.QName truncTypeQName = 
        new javax.xml.namespace.QName("", "truncType");
    
    public TimeSearchCriteria_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public TimeSearchCriteria_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    
    /**
     * Looks up both child serializers under the empty encoding style that literal encoding uses.
     * This must finish before any call to doSerialize or doDeserialize. A registry result that is
     * not a CombinedSerializer fails the cast with a ClassCastException.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer(
            "", java.lang.Integer.TYPE, intTypeQName);
        // The DateTime class is loaded once and cached in the static field, so later initialize
        // calls on any instance reuse it. A missing class surfaces as NoClassDefFoundError from
        // loadClass.
        dateTimeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
        registry.getSerializer(
            "", dateTimeClass == null ? (dateTimeClass = loadClass("com.jalnorex.soap.prospect.api.common.DateTime")) :
                dateTimeClass, dateTimeTypeQName);
    }
    
    /**
     * Builds a TimeSearchCriteria from the current element's children. It needs exactly the six
     * children, in the fixed order, with nothing after them. For each child it advances the
     * reader, checks for a start tag, checks the name, and then delegates to that field's
     * serializer. A missing, extra or reordered child throws DeserializationException.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        com.jalnorex.soap.prospect.api.common.TimeSearchCriteria instance = new com.jalnorex.soap.prospect.api.common.TimeSearchCriteria();
        java.lang.Object value = null;
        QName elementName;
        // Moves from the enclosing start tag to the first child. If the enclosing element is
        // empty, the reader lands on its end tag and the state check below throws.
        reader.nextElementContent();
        elementName = reader.getName();
        // A state other than START throws an expected-element error carrying the current name. The
        // parent's end tag reached early because a child is missing is one such case.
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        // QName.equals compares both the namespace and the local part, so a namespace-qualified
        // matchType is rejected as an unexpected name.
        if (elementName.equals(matchTypeQName)) {
            value = intSerializer.deserialize(matchTypeQName, reader, context);
            // An int field cannot hold null, so a nil matchType is rejected instead of defaulting
            // to 0.
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedNull");
            }
            instance.setMatchType(((java.lang.Integer) value).intValue());
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {matchTypeQName, reader.getName()});
        }
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        // Unlike the int children, a null DateTime is stored as it is, so endDate, matchDate and
        // startDate can come back null.
        if (elementName.equals(endDateQName)) {
            value = dateTimeSerializer.deserialize(endDateQName, reader, context);
            instance.setEndDate((com.jalnorex.soap.prospect.api.common.DateTime) value);
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {endDateQName, reader.getName()});
        }
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        if (elementName.equals(matchDateQName)) {
            value = dateTimeSerializer.deserialize(matchDateQName, reader, context);
            instance.setMatchDate((com.jalnorex.soap.prospect.api.common.DateTime) value);
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {matchDateQName, reader.getName()});
        }
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        if (elementName.equals(startDateQName)) {
            value = dateTimeSerializer.deserialize(startDateQName, reader, context);
            instance.setStartDate((com.jalnorex.soap.prospect.api.common.DateTime) value);
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {startDateQName, reader.getName()});
        }
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        // Follows the same null rule as matchType: a nil timeSearchType throws.
        if (elementName.equals(timeSearchTypeQName)) {
            value = intSerializer.deserialize(timeSearchTypeQName, reader, context);
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedNull");
            }
            instance.setTimeSearchType(((java.lang.Integer) value).intValue());
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {timeSearchTypeQName, reader.getName()});
        }
        
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != reader.START) {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.expectedElementName", reader.getName().toString());
            
        }
        if (elementName.equals(truncTypeQName)) {
            value = intSerializer.deserialize(truncTypeQName, reader, context);
            if (value == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedNull");
            }
            instance.setTruncType(((java.lang.Integer) value).intValue());
        }
        else {
            throw new com.sun.xml.rpc.encoding.DeserializationException ("literal.unexpectedElementName", new Object[] {truncTypeQName, reader.getName()});
        }
        
        // After truncType, the only position accepted is the parent's end tag. A seventh child,
        // for example, leaves the reader in a START state and verifyReaderState fails.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }
    
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.common.TimeSearchCriteria instance = (com.jalnorex.soap.prospect.api.common.TimeSearchCriteria)obj;
            
        }
    
    /**
     * Writes the six children in the order doDeserialize reads them. Each child is named by its
     * unqualified QName, and null is passed for the type argument. Int fields are boxed before
     * being handed to the int serializer.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
            com.jalnorex.soap.prospect.api.common.TimeSearchCriteria instance = (com.jalnorex.soap.prospect.api.common.TimeSearchCriteria)obj;
            
            
            if (new java.lang.Integer(instance.getMatchType()) == null) {
                throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
            }
            
            intSerializer.serialize(new java.lang.Integer(instance.getMatchType()), matchTypeQName,
                null, writer, context);
            // DateTime values are passed to the serializer as they are, including null.
            dateTimeSerializer.serialize(instance.getEndDate(), endDateQName, null, writer, context);
            dateTimeSerializer.serialize(instance.getMatchDate(), matchDateQName, null, writer, context);
            
            
            
            dateTimeSerializer.serialize(instance.getStartDate(), startDateQName, null, writer, context);
            
            
            if (new java.lang.Integer(instance.getTimeSearchType()) == null) {
                throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
            }
            
            intSerializer.serialize(new java.lang.Integer(instance.getTimeSearchType()), timeSearchTypeQName,
                null, writer, context);
            
            
            if (new java.lang.Integer(instance.getTruncType()) == null) {
                throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
            }
            
            intSerializer.serialize(new java.lang.Integer(instance.getTruncType()), truncTypeQName,
                null, writer, context);
            
        }
    /**
     * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception.
     * The caller of initialize therefore sees a linkage failure whose message names the class.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static cache of the DateTime class, shared by every instance of this serializer and filled
     * by the first initialize call.
     */
    static private java.lang.Class dateTimeClass;
}
