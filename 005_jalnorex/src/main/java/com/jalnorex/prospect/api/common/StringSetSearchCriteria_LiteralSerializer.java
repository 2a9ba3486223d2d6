/*
 * Converts StringSetSearchCriteria to and from literal XML: one optional matchType element
 * followed by zero or more repeated matchValues elements, one per array entry. initialize must run
 * first, since it supplies the int and string serializers that both directions rely on.
 * doSerialize writes nothing for a null array, and doDeserialize turns zero matchValues elements
 * into an empty array, so a null array comes back as an empty one. validate in
 * StringSetSearchCriteria rejects both.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * The Class StringSetSearchCriteria_LiteralSerializer.
 */
public class StringSetSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
	
	/** The Constant matchTypeQName. */
	private static final QName matchTypeQName = new QName("", "matchType");
	
	/** The Constant intTypeQName. */
	private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
	
	/** The int serializer. */
	private CombinedSerializer intSerializer;
	
	/** The Constant matchValuesQName. */
	private static final QName matchValuesQName = new QName("", "matchValues");
	
	/** The Constant stringTypeQName. */
	private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
	
	/** The string serializer. */
	private CombinedSerializer stringSerializer;

    /**
	 * Instantiates a new string set search criteria_ literal serializer.
	 * 
	 * @param type
	 *            the type
	 * @param encodingStyle
	 *            the encoding style
	 */
	public StringSetSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    /**
	 * Instantiates a new string set search criteria_ literal serializer.
	 * 
	 * @param type
	 *            the type
	 * @param encodingStyle
	 *            the encoding style
	 * @param encodeType
	 *            the encode type
	 */
	public StringSetSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /* (non-Javadoc)
     * @see com.sun.xml.rpc.encoding.Initializable#initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry) 
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The primitive int mapping matches getMatchType and the intValue unboxing in
        // doDeserialize.
        intSerializer = (CombinedSerializer)registry.getSerializer("", Integer.TYPE, intTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        StringSetSearchCriteria obj = new StringSetSearchCriteria();
        QName elementName;
        Object member;

        elementName = null;
        member = null;
        // Moves from the wrapper's start tag to its first child, or to the end tag for empty
        // content.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(matchTypeQName))) {
            member = intSerializer.deserialize(matchTypeQName, reader, context);

            // matchType cannot hold a nil value, so it is refused before unboxing.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");


            obj.setMatchType(((java.lang.Integer)member).intValue());
            reader.nextElementContent();
        }

        elementName = null;
        member = null;
        elementName = reader.getName();
        // Only consecutive matchValues elements are gathered: those directly after matchType, or
        // at the start of the content if matchType is absent.
        if ((reader.getState() == XMLReader.START) &&
            (elementName.equals(matchValuesQName))) {
            List values = new ArrayList();
            // The first pass rechecks the element already matched above; after that, each pass
            // takes one value and advances. The loop ends at the first element with another name
            // or at the end tag. For example, three matchValues children holding a, b and c yield
            // an array of length 3 in that order.
            do {
                elementName = null;
                elementName = reader.getName();
                if ((reader.getState() == XMLReader.START) &&
                    (elementName.equals(matchValuesQName))) {
                    member = stringSerializer.deserialize(matchValuesQName, reader, context);
                    // A nil value is added as null, so the array can hold null entries.
                    values.add(member);
                    reader.nextElementContent();
                } else
                    break;
            } while (true);

            // Sizing the target array to the list lets toArray fill it directly with String
            // elements, which is why the cast to String[] holds.
            Object values_array = values.toArray(new java.lang.String[values.size()]);
            obj.setMatchValues((java.lang.String[])values_array);
        } else {
            // With no matchValues element, the property becomes an empty array rather than null.
            obj.setMatchValues(new java.lang.String[0]);
        }

        // A leftover child, such as one with another name or a matchValues element placed after
        // something else, keeps the reader off the end tag and fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return obj;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only fails on an object of another type.
        StringSetSearchCriteria instance = (StringSetSearchCriteria)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        StringSetSearchCriteria instance = (StringSetSearchCriteria)obj;
        intSerializer.serialize(new Integer(instance.getMatchType()), matchTypeQName, null, writer, context);
        // A null array writes only matchType. Each entry is written as its own matchValues element
        // in index order, and doDeserialize reads the entries back in that same order.
        if (instance.getMatchValues() != null) {
            for (int i = 0; i < instance.getMatchValues().length; i++) {
                stringSerializer.serialize(instance.getMatchValues()[i], matchValuesQName, null, writer, context);
            }
        }
    }
}
