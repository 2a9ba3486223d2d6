/*
 * Converts JobSearchCriteria to and from literal XML for a JAX-RPC style SOAP runtime: one child
 * element per field, in a fixed order, each handled by a serializer looked up for its type.
 * initialize must run first; it pulls serializers for int, TimeSearchCriteria,
 * IntegerSearchCriteria and StringSetSearchCriteria from the type mapping registry into instance
 * fields that both doSerialize and doDeserialize use. doSerialize writes matchType followed by the
 * eight criteria elements, and doDeserialize expects exactly that sequence, so changing the order
 * on one side breaks reading what the other writes. The criteria classes are resolved once by name
 * through loadClass and cached in static fields.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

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
import com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.soap.prospect.api.common.TimeSearchCriteria;

import javax.xml.namespace.QName;

public class JobSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Element names use the empty namespace, while the type QNames below use the shared common-API
     * namespace. The deserializer compares incoming element names against these with equals, so
     * both namespace and local part must match.
     */
    private static final QName matchTypeQName = new QName("", "matchType");
    private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Stays null until initialize runs, as do the three other serializer fields; serialize or
     * deserialize called earlier would dereference null.
     */
    private CombinedSerializer intSerializer;
    private static final QName jobEndTimeCriteriaQName = new QName("", "jobEndTimeCriteria");
    private static final QName timeSearchCriteriaTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "TimeSearchCriteria");
    private CombinedSerializer timeSearchCriteriaSerializer;
    private static final QName jobIdCriteriaQName = new QName("", "jobIdCriteria");
    private static final QName integerSearchCriteriaTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "IntegerSearchCriteria");
    private CombinedSerializer integerSearchCriteriaSerializer;
    private static final QName jobNameCriteriaQName = new QName("", "jobNameCriteria");
    private static final QName stringSetSearchCriteriaTypeQName = new QName("http://soap.jalnorex.com/ndk/api/common", "StringSetSearchCriteria");
    private CombinedSerializer stringSetSearchCriteriaSerializer;
    private static final QName jobScheduledTimeCriteriaQName = new QName("", "jobScheduledTimeCriteria");
    private static final QName jobStartTimeCriteriaQName = new QName("", "jobStartTimeCriteria");
    private static final QName jobStatusCriteriaQName = new QName("", "jobStatusCriteria");
    private static final QName jobTypeCriteriaQName = new QName("", "jobTypeCriteria");
    private static final QName ownerNameCriteriaQName = new QName("", "ownerNameCriteria");
    /**
     * Filled on the first initialize call and shared by all instances, so later instances skip the
     * lookup by name.
     */
    static Class timeSearchCriteriaClass;
    static Class integerSearchCriteriaClass;
    static Class stringSetSearchCriteriaClass;

    public JobSearchCriteria_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public JobSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must be called once before any serialize or deserialize call. Each lookup asks the registry,
     * with an empty encoding style, for the serializer registered under the Java class and schema
     * type QName, and the cast requires the result to be a CombinedSerializer. The
     * TimeSearchCriteria serializer is reused for three fields and the StringSetSearchCriteria
     * serializer for four.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (CombinedSerializer)registry.getSerializer("", (Class)int.class, intTypeQName);
        // The ternary loads the Class only while the static cache is still null and stores it in
        // the same expression, so later calls reuse it.
        timeSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", timeSearchCriteriaClass == null ? (timeSearchCriteriaClass = JobSearchCriteria_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.common.TimeSearchCriteria")) : timeSearchCriteriaClass, timeSearchCriteriaTypeQName);
        integerSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", integerSearchCriteriaClass == null ? (integerSearchCriteriaClass = JobSearchCriteria_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.common.IntegerSearchCriteria")) : integerSearchCriteriaClass, integerSearchCriteriaTypeQName);
        stringSetSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", stringSetSearchCriteriaClass == null ? (stringSetSearchCriteriaClass = JobSearchCriteria_LiteralSerializer.loadClass("com.jalnorex.soap.prospect.api.common.StringSetSearchCriteria")) : stringSetSearchCriteriaClass, stringSetSearchCriteriaTypeQName);
    }

    /**
     * Reads the nine child elements strictly in the order doSerialize writes them. Each step
     * advances the reader, requires state 1 and an exact name match, and otherwise throws a
     * DeserializationException carrying the expected QName and the name actually found. No element
     * may be skipped or reordered. For example, input with matchType followed directly by
     * jobIdCriteria fails the check for jobEndTimeCriteria and throws with jobEndTimeCriteriaQName
     * as the expected name and jobIdCriteria as the one found.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        QName elemName;
        JobSearchCriteria instance = new JobSearchCriteria();
        Object member = null;
        // Moves from the wrapper element onto its first child, which must be matchType.
        reader.nextElementContent();
        QName elemName2 = reader.getName();
        // If the first item inside the wrapper is not in state 1, control falls through to the
        // final throw, which reports an expected element name.
        if (reader.getState() == 1) {
            if (!elemName2.equals(matchTypeQName)) throw new DeserializationException("literal.unexpectedElementName", new Object[]{matchTypeQName, reader.getName()});
            elemName = matchTypeQName;
            // The delegate consumes the whole matchType element; nextElementContent below then
            // steps to the next sibling.
            member = intSerializer.deserialize(elemName, reader, context);
            // matchType maps to a primitive int, and unboxing null in the cast below would throw,
            // so a null result is turned into a DeserializationException here.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setMatchType((Integer)member);
            reader.nextElementContent();
            elemName2 = reader.getName();
            if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            if (elemName2.equals(jobEndTimeCriteriaQName)) {
                elemName = jobEndTimeCriteriaQName;
                // Unlike matchType, the criteria results are not null-checked: whatever the
                // delegate returns, null included, is stored as is.
                member = timeSearchCriteriaSerializer.deserialize(elemName, reader, context);
                instance.setJobEndTimeCriteria((TimeSearchCriteria)member);
                reader.nextElementContent();
                elemName2 = reader.getName();
                if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                if (elemName2.equals(jobIdCriteriaQName)) {
                    elemName = jobIdCriteriaQName;
                    member = integerSearchCriteriaSerializer.deserialize(elemName, reader, context);
                    instance.setJobIdCriteria((IntegerSearchCriteria)member);
                    reader.nextElementContent();
                    elemName2 = reader.getName();
                    if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                    if (elemName2.equals(jobNameCriteriaQName)) {
                        elemName = jobNameCriteriaQName;
                        member = stringSetSearchCriteriaSerializer.deserialize(elemName, reader, context);
                        instance.setJobNameCriteria((StringSetSearchCriteria)member);
                        reader.nextElementContent();
                        elemName2 = reader.getName();
                        if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                        if (elemName2.equals(jobScheduledTimeCriteriaQName)) {
                            elemName = jobScheduledTimeCriteriaQName;
                            // Same TimeSearchCriteria serializer as the end-time field; only the
                            // element name passed in differs.
                            member = timeSearchCriteriaSerializer.deserialize(elemName, reader, context);
                            instance.setJobScheduledTimeCriteria((TimeSearchCriteria)member);
                            reader.nextElementContent();
                            elemName2 = reader.getName();
                            if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                            if (elemName2.equals(jobStartTimeCriteriaQName)) {
                                elemName = jobStartTimeCriteriaQName;
                                member = timeSearchCriteriaSerializer.deserialize(elemName, reader, context);
                                instance.setJobStartTimeCriteria((TimeSearchCriteria)member);
                                reader.nextElementContent();
                                elemName2 = reader.getName();
                                if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                if (elemName2.equals(jobStatusCriteriaQName)) {
                                    elemName = jobStatusCriteriaQName;
                                    member = stringSetSearchCriteriaSerializer.deserialize(elemName, reader, context);
                                    instance.setJobStatusCriteria((StringSetSearchCriteria)member);
                                    reader.nextElementContent();
                                    elemName2 = reader.getName();
                                    if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                    if (elemName2.equals(jobTypeCriteriaQName)) {
                                        elemName = jobTypeCriteriaQName;
                                        member = stringSetSearchCriteriaSerializer.deserialize(elemName, reader, context);
                                        instance.setJobTypeCriteria((StringSetSearchCriteria)member);
                                        reader.nextElementContent();
                                        elemName2 = reader.getName();
                                        if (reader.getState() != 1) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
                                        if (elemName2.equals(ownerNameCriteriaQName)) {
                                            elemName = ownerNameCriteriaQName;
                                            member = stringSetSearchCriteriaSerializer.deserialize(elemName, reader, context);
                                            instance.setOwnerNameCriteria((StringSetSearchCriteria)member);
                                            // After ownerNameCriteria the reader must be in state
                                            // 2, which verifyReaderState checks before the
                                            // instance is returned.
                                            reader.nextElementContent();
                                            XMLReaderUtil.verifyReaderState(reader, 2);
                                            return instance;
                                        }
                                        // Each trailing throw belongs to the name check at its own
                                        // nesting level and reports that level's expected QName.
                                        throw new DeserializationException("literal.unexpectedElementName", new Object[]{ownerNameCriteriaQName, reader.getName()});
                                    }
                                    throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobTypeCriteriaQName, reader.getName()});
                                }
                                throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobStatusCriteriaQName, reader.getName()});
                            }
                            throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobStartTimeCriteriaQName, reader.getName()});
                        }
                        throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobScheduledTimeCriteriaQName, reader.getName()});
                    }
                    throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobNameCriteriaQName, reader.getName()});
                }
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobIdCriteriaQName, reader.getName()});
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{jobEndTimeCriteriaQName, reader.getName()});
        }
        // Reached only when the first child read is not in state 1.
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    /**
     * Writes nothing: every JobSearchCriteria field goes out as a child element in doSerialize,
     * none as an attribute.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        JobSearchCriteria instance = (JobSearchCriteria)obj;
    }

    /**
     * Writes the nine fields as child elements in the order doDeserialize reads them, each through
     * the delegate for its type with a null third argument. Null criteria objects go to the
     * delegates unchanged, so those delegates decide how an unset field appears in the XML.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        QName elemName;
        JobSearchCriteria instance = (JobSearchCriteria)obj;
        if (new Integer(instance.getMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        elemName = matchTypeQName;
        // matchType is boxed because the delegate serializers take an Object.
        intSerializer.serialize(new Integer(instance.getMatchType()), elemName, null, writer, context);
        elemName = jobEndTimeCriteriaQName;
        timeSearchCriteriaSerializer.serialize((Object)instance.getJobEndTimeCriteria(), elemName, null, writer, context);
        elemName = jobIdCriteriaQName;
        integerSearchCriteriaSerializer.serialize((Object)instance.getJobIdCriteria(), elemName, null, writer, context);
        elemName = jobNameCriteriaQName;
        stringSetSearchCriteriaSerializer.serialize((Object)instance.getJobNameCriteria(), elemName, null, writer, context);
        elemName = jobScheduledTimeCriteriaQName;
        timeSearchCriteriaSerializer.serialize((Object)instance.getJobScheduledTimeCriteria(), elemName, null, writer, context);
        elemName = jobStartTimeCriteriaQName;
        timeSearchCriteriaSerializer.serialize((Object)instance.getJobStartTimeCriteria(), elemName, null, writer, context);
        elemName = jobStatusCriteriaQName;
        stringSetSearchCriteriaSerializer.serialize((Object)instance.getJobStatusCriteria(), elemName, null, writer, context);
        elemName = jobTypeCriteriaQName;
        stringSetSearchCriteriaSerializer.serialize((Object)instance.getJobTypeCriteria(), elemName, null, writer, context);
        elemName = ownerNameCriteriaQName;
        stringSetSearchCriteriaSerializer.serialize((Object)instance.getOwnerNameCriteria(), elemName, null, writer, context);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the original message, instead
     * of a checked ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException unexpected) {
            throw new NoClassDefFoundError(unexpected.getMessage());
        }
    }
}
