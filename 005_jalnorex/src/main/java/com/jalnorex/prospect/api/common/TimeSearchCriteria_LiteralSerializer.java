/*
 * Reads and writes a TimeSearchCriteria as literal XML through the JAX-RPC runtime, with each
 * member as an unqualified child element. It carries three int members (matchType, timeSearchType,
 * truncType) and three DateTime members (endDate, matchDate, startDate). initialize must run
 * first, since it fetches from the registry the int and DateTime serializers that both doSerialize
 * and doDeserialize delegate to. doSerialize always writes all six children in one fixed order,
 * and doDeserialize expects that same order, so the two sequences must be changed together.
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

public class TimeSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names use the empty namespace, so the elements are written and matched
     * unqualified.
     */
    private static final QName ns1_matchType_QNAME = new QName("", "matchType");
    private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Set only by initialize and shared by the three int members; it is null until then, so
     * serializing or deserializing first fails with a NullPointerException.
     */
    private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
    private static final QName ns1_endDate_QNAME = new QName("", "endDate");
    /**
     * The DateTime type QName is namespaced even though the element names are not; it selects the
     * DateTime serializer in the registry lookup.
     */
    private static final QName ns7_DateTime_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/common", "DateTime");
    private CombinedSerializer ns7_myDateTime_LiteralSerializer;
    private static final QName ns1_matchDate_QNAME = new QName("", "matchDate");
    private static final QName ns1_startDate_QNAME = new QName("", "startDate");
    private static final QName ns1_timeSearchType_QNAME = new QName("", "timeSearchType");
    private static final QName ns1_truncType_QNAME = new QName("", "truncType");

    /**
     * Delegates with encodeType set to false.
     */
    public TimeSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TimeSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each serializer by Java type and XML type; the int lookup uses Integer.TYPE, the
     * primitive, rather than Integer.class.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("", Integer.TYPE, ns2_int_TYPE_QNAME);
        ns7_myDateTime_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", com.jalnorex.prospect.api.common.DateTime.class, ns7_DateTime_TYPE_QNAME);
    }

    /**
     * Each step below handles one optional child. If the reader sits on a start tag with the
     * expected name, the value is read, stored and the reader advanced; otherwise the step is
     * skipped and that member keeps whatever the new instance holds. Because the steps run in a
     * fixed order, input with startDate before endDate sets startDate, then leaves endDate on the
     * reader, and the final end-state check rejects it.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.common.TimeSearchCriteria instance = new com.jalnorex.prospect.api.common.TimeSearchCriteria();
		Object member=null;
		QName elementQName;
		
        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty, in which case every step is skipped.
        reader.nextElementContent();
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_matchType_QNAME)) {
	    member = ((Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_matchType_QNAME, reader, context));
	    // A nil int element cannot go into the primitive setter, so a null result becomes a
	    // DeserializationException rather than a NullPointerException from unboxing.
	    if (member == null) {
    		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setMatchType(((Integer)member).intValue());
            reader.nextElementContent();
        }
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_endDate_QNAME)) {
	    // DateTime members have no null check, so a null result is stored as is.
	    member = (com.jalnorex.prospect.api.common.DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_endDate_QNAME, reader, context);
	    instance.setEndDate((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_matchDate_QNAME)) {
	    member = (com.jalnorex.prospect.api.common.DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_matchDate_QNAME, reader, context);
	    instance.setMatchDate((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_startDate_QNAME)) {
	    member = (com.jalnorex.prospect.api.common.DateTime)ns7_myDateTime_LiteralSerializer.deserialize(ns1_startDate_QNAME, reader, context);
	    instance.setStartDate((com.jalnorex.prospect.api.common.DateTime)member);
            reader.nextElementContent();
        }
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_timeSearchType_QNAME)) {
	    member = ((Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_timeSearchType_QNAME, reader, context));
	    if (member == null) {
    		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setTimeSearchType(((Integer)member).intValue());
            reader.nextElementContent();
        }
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_truncType_QNAME)) {
	    member = ((Integer)ns2_myns2__int__int_Int_Serializer.deserialize(ns1_truncType_QNAME, reader, context));
	    if (member == null) {
    		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setTruncType(((Integer)member).intValue());
            reader.nextElementContent();
        }
	// Requires the reader to have reached the wrapper's end tag; an unknown or out-of-order child
	// leaves it on a start tag and fails here.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return (Object)instance;
    }

    /**
     * No attributes are written for this type; the cast only requires obj to be a
     * TimeSearchCriteria.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.common.TimeSearchCriteria instance = (com.jalnorex.prospect.api.common.TimeSearchCriteria)obj;
    }

    /**
     * Writes all six members unconditionally, in the order doDeserialize reads them; the ints are
     * boxed, so a truncType of 0, for example, is still written as an element.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.common.TimeSearchCriteria instance = (com.jalnorex.prospect.api.common.TimeSearchCriteria)obj;

	ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.getMatchType()), ns1_matchType_QNAME, null, writer, context);
	ns7_myDateTime_LiteralSerializer.serialize(instance.getEndDate(), ns1_endDate_QNAME, null, writer, context);
	ns7_myDateTime_LiteralSerializer.serialize(instance.getMatchDate(), ns1_matchDate_QNAME, null, writer, context);
	ns7_myDateTime_LiteralSerializer.serialize(instance.getStartDate(), ns1_startDate_QNAME, null, writer, context);
	ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.getTimeSearchType()), ns1_timeSearchType_QNAME, null, writer, context);
	ns2_myns2__int__int_Int_Serializer.serialize(new Integer(instance.getTruncType()), ns1_truncType_QNAME, null, writer, context);
    }
}
