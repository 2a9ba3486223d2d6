/*
 * Converts StringSearchCriteria to and from literal XML as an ordered pair of unqualified child
 * elements: matchType, then matchStringValue. initialize must be called first to look up the int
 * and string serializers from the type mapping registry. doSerialize and doDeserialize hand each
 * child to those serializers and would fail on the null fields otherwise. The order doSerialize
 * writes in is the only order doDeserialize accepts, so the two must change together.
 */
package com.jalnorex.prospect.api.common;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The Class StringSearchCriteria_LiteralSerializer.
 */
public class StringSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	
	/** The Constant matchTypeQName. */
	private static final QName matchTypeQName = new QName("", "matchType");
	
	/** The Constant intTypeQName. */
	private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
	
	/** The int serializer. */
	private CombinedSerializer intSerializer;
	
	/** The Constant matchStringValueQName. */
	private static final QName matchStringValueQName = new QName("", "matchStringValue");
	
	/** The Constant stringTypeQName. */
	private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
	
	/** The string serializer. */
	private CombinedSerializer stringSerializer;

    /**
	 * Instantiates a new string search criteria_ literal serializer.
	 * 
	 * @param type
	 *            the type
	 * @param encodingStyle
	 *            the encoding style
	 */
	public StringSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
	 * Instantiates a new string search criteria_ literal serializer.
	 * 
	 * @param type
	 *            the type
	 * @param encodingStyle
	 *            the encoding style
	 * @param encodeType
	 *            the encode type
	 */
	public StringSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /* (non-Javadoc)
     * @see com.sun.xml.rpc.encoding.Initializable#initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry) 
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Integer.TYPE selects the primitive int mapping, which matches getMatchType and the
        // intValue unboxing in doDeserialize.
        intSerializer = (CombinedSerializer)registry.getSerializer("", Integer.TYPE, intTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, stringTypeQName);
    }

    /**
     * Each child is optional but must appear in order; a missing child leaves that property as the
     * new object has it. For example, content with only matchStringValue fails the first check,
     * falls through, and sets just the string.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        StringSearchCriteria obj = new StringSearchCriteria();
        QName elementName;
        Object member;

        elementName = null;
        member = null;
        // Moves from the wrapper's start tag to the first child, or straight to the end tag for an
        // empty element.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(matchTypeQName))) {
            member = intSerializer.deserialize(matchTypeQName, reader, context);

            // matchType must become an int, so a nil value is refused here instead of failing
            // during unboxing.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");


            obj.setMatchType(((java.lang.Integer)member).intValue());
            // Steps past the child so that the next check looks at its sibling or the end tag.
            reader.nextElementContent();
        }

        elementName = null;
        member = null;
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(matchStringValueQName))) {
            member = stringSerializer.deserialize(matchStringValueQName, reader, context);
            // A null match string is stored unchanged; StringSearchCriteria.validate only defers
            // to its parent, so it does not reject that value itself.
            obj.setMatchStringValue((java.lang.String)member);
            reader.nextElementContent();
        }

        // A child that is unknown, repeated or out of order leaves the reader on a start tag and
        // makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    /**
     * Writes no attributes; all data travels as child elements.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StringSearchCriteria instance = (StringSearchCriteria)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StringSearchCriteria instance = (StringSearchCriteria)obj;
        // Writes in the same order that doDeserialize reads; the int is boxed for the Object-typed
        // delegate.
        intSerializer.serialize(new Integer(instance.getMatchType()), matchTypeQName, null, writer, context);
        stringSerializer.serialize(instance.getMatchStringValue(), matchStringValueQName, null, writer, context);
    }
}
