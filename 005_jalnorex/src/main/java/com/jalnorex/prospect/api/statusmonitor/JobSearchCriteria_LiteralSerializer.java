/*
 * Converts JobSearchCriteria objects to and from document-literal XML for the JAX-RPC runtime,
 * using one child element per criterion plus the inherited match type. initialize must run first,
 * because it fetches from the registry the delegate serializers for int, TimeSearchCriteria,
 * IntegerSearchCriteria and StringSetSearchCriteria, which the other methods use. doSerialize
 * writes the elements in a fixed order and doDeserialize expects exactly that order, so the two
 * must change together. The three static Class fields are filled lazily through classForName and
 * shared by all instances.
 */
package com.jalnorex.prospect.api.statusmonitor;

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
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;

import javax.xml.namespace.QName;

public class JobSearchCriteria_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Element names use an empty namespace URI, so the child elements are unqualified, while the
     * criteria type names belong to the shared common namespace.
     */
    private static final QName matchTypeQName = new QName("", "matchType");
    private static final QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    /**
     * The CombinedSerializer fields stay null until initialize runs. One delegate serves every
     * element of its type; for example, timeSearchCriteriaSerializer handles the end, scheduled
     * and start time elements.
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
     * The two-argument form delegates with encodeType set to false.
     */
    public JobSearchCriteria_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public JobSearchCriteria_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        // Each lookup passes an empty encoding style, the Java class and the XML type name. The
        // ternaries load each class once and store it in its static field, so later initialize
        // calls reuse the cached Class.
        intSerializer = (CombinedSerializer)registry.getSerializer("", int.class, intTypeQName);
        timeSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", timeSearchCriteriaClass == null ? (timeSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.TimeSearchCriteria")) : timeSearchCriteriaClass, timeSearchCriteriaTypeQName);
        integerSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", integerSearchCriteriaClass == null ? (integerSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.IntegerSearchCriteria")) : integerSearchCriteriaClass, integerSearchCriteriaTypeQName);
        stringSetSearchCriteriaSerializer = (CombinedSerializer)registry.getSerializer("", stringSetSearchCriteriaClass == null ? (stringSetSearchCriteriaClass = classForName("com.jalnorex.prospect.api.common.StringSetSearchCriteria")) : stringSetSearchCriteriaClass, stringSetSearchCriteriaTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        // Builds the object by probing for each optional element in turn. An element is consumed
        // only when the reader's state is 1 and its name matches; otherwise that setter is skipped
        // and the field keeps its default. Probing never goes back, so an element that arrives out
        // of order is never matched and stays unread for the final state check.
        JobSearchCriteria instance = new JobSearchCriteria();
        Object member = null;
        // Moves the reader to the next element content, so the first probe examines the first
        // child.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(matchTypeQName))
        {
            member = intSerializer.deserialize(matchTypeQName, reader, context);
            // matchType maps to a primitive int, so a nil value cannot be stored and is rejected
            // rather than unboxed.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            // setMatchType is inherited from SearchCriteria.
            instance.setMatchType(((Integer)member).intValue());
            // Each matched element is followed by nextElementContent, so the next probe sees the
            // following sibling rather than the element just read.
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobEndTimeCriteriaQName))
        {
            instance.setJobEndTimeCriteria((TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(jobEndTimeCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobIdCriteriaQName))
        {
            instance.setJobIdCriteria((IntegerSearchCriteria)integerSearchCriteriaSerializer.deserialize(jobIdCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobNameCriteriaQName))
        {
            instance.setJobNameCriteria((StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(jobNameCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobScheduledTimeCriteriaQName))
        {
            instance.setJobScheduledTimeCriteria((TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(jobScheduledTimeCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobStartTimeCriteriaQName))
        {
            instance.setJobStartTimeCriteria((TimeSearchCriteria)timeSearchCriteriaSerializer.deserialize(jobStartTimeCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobStatusCriteriaQName))
        {
            instance.setJobStatusCriteria((StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(jobStatusCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(jobTypeCriteriaQName))
        {
            instance.setJobTypeCriteria((StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(jobTypeCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == 1 && elementQName.equals(ownerNameCriteriaQName))
        {
            instance.setOwnerNameCriteria((StringSetSearchCriteria)stringSetSearchCriteriaSerializer.deserialize(ownerNameCriteriaQName, reader, context));
            reader.nextElementContent();
        }
        // Requires the reader to be in state 2 once all probes have run. A leftover child, such as
        // one sent in a different order, keeps the reader short of that state.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        // Writes nothing: doSerialize carries every value of this type in child elements.
        JobSearchCriteria instance = (JobSearchCriteria)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        JobSearchCriteria instance = (JobSearchCriteria)obj;
        // matchType is always written because its getter returns an int. The criteria getters may
        // return null, and that value is passed to the delegate serializer unchanged. The write
        // order must match the probe order in doDeserialize: matchType first, then the criteria in
        // alphabetical order of element name.
        intSerializer.serialize(new Integer(instance.getMatchType()), matchTypeQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getJobEndTimeCriteria(), jobEndTimeCriteriaQName, null, writer, context);
        integerSearchCriteriaSerializer.serialize(instance.getJobIdCriteria(), jobIdCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getJobNameCriteria(), jobNameCriteriaQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getJobScheduledTimeCriteria(), jobScheduledTimeCriteriaQName, null, writer, context);
        timeSearchCriteriaSerializer.serialize(instance.getJobStartTimeCriteria(), jobStartTimeCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getJobStatusCriteria(), jobStatusCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getJobTypeCriteria(), jobTypeCriteriaQName, null, writer, context);
        stringSetSearchCriteriaSerializer.serialize(instance.getOwnerNameCriteria(), ownerNameCriteriaQName, null, writer, context);
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the same message, so a missing
     * criteria class surfaces from initialize as an Error.
     */
    static Class classForName(String className)
    {
        try 
        {
            return Class.forName(className);
        } 
        catch(ClassNotFoundException e) 
        {
            throw new NoClassDefFoundError(e.getMessage());
        } 
    }

    /**
     * Lazily filled class caches that stay null until initialize first loads them; every instance
     * of this serializer shares them.
     */
    static Class timeSearchCriteriaClass;
    static Class integerSearchCriteriaClass;
    static Class stringSetSearchCriteriaClass;
}
