/*
 * Extends the JAX-RPC fault serializer so that the detail of a fault from the entity availability
 * operation can carry a LocalizedException. When reading, only a first detail entry whose name and
 * type match is decoded by the registry serializer; other entries and an empty detail go back to
 * the base class. When writing, the detail element is always produced, but only a
 * LocalizedException fills it. initialize must run first to set both serializer fields.
 */
package com.jalnorex.prospect.api.availability;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.common.exception.LocalizedException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final javax.xml.namespace.QName ns1_LocalizedException_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final javax.xml.namespace.QName ns1_LocalizedException_TYPE_QNAME = new QName("http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Outer serializer, used when reading the detail entry.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer of the field above, used when writing.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_Fault_SOAPSerializer(boolean _initialize_static, boolean _isComplexMember) {
        super(_initialize_static, _isComplexMember);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Runs the base class setup first, then fetches the LocalizedException serializer; both
        // fields stay null until this completes.
        super.initialize(registry);
        ns1_myLocalizedException_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", LocalizedException.class, ns1_LocalizedException_TYPE_QNAME);
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context,  SOAPFaultInfo instance) throws Exception {
       QName type = null;
       String valueType = null;
       Object member = null;
       Object member_COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION = null;
       Object instance_COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION = null;
       QName name = null;
       Object obj = null;
       // Moves into the detail. If it closes at once (state 2), the empty detail is handled by the
       // base class's two-argument deserializeDetail.
       reader.nextElementContent();
       if( reader.getState() == 2)
       {
          return deserializeDetail(reader, context);
       }
       // Otherwise the first entry must be a start tag. Its name and its type, which may be null,
       // decide the branch below.
       XMLReaderUtil.verifyReaderState(reader, 1);
       name = reader.getName();
          type = getType(reader);
          // The entry is accepted when its name is the LocalizedException QName and its type is
          // absent, equals the serializer's XML type, or is the SOAP encoding array type while the
          // serializer is an array serializer. For example, an untyped LocalizedException element
          // in the exception namespace matches.
          if( name.equals(ns1_LocalizedException_QNAME) && (type == null || type.equals(ns1_myLocalizedException_LiteralSerializer.getXmlType()) || ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase && type.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
          {
             instance_COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION = (Detail)ns1_myLocalizedException_LiteralSerializer.deserialize(ns1_LocalizedException_QNAME, reader, context);
             obj = instance_COM_JALNOREX_COMMON_EXCEPTION_LOCALIZEDEXCEPTION;
          } else
          {
            // Any other first entry is left to the base class.
            return deserializeDetail(reader, context);
          }
       reader.nextElementContent();
       // Entries after the first are skipped, so at most one LocalizedException is returned; the
       // detail's end tag must follow.
       skipRemainingDetailEntries(reader);
       XMLReaderUtil.verifyReaderState(reader, 2);
       return obj;
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
       if( detail ==null)
       {
          throw new SerializationException("soap.unexpectedNull");
       }
       // The encoding style is pushed only when one is set and popped only when it was pushed,
       // which keeps push and pop paired.
       writer.startElement(DETAIL_QNAME);
       boolean encodingStylePushed =false;
       if( encodingStyle !=null)
       {
          context.pushEncodingStyle(encodingStyle, writer);
          encodingStylePushed =true;
       }
       // A detail of any other type yields an empty detail element and no error.
       if (detail instanceof LocalizedException)
       {
          ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(detail, ns1_LocalizedException_QNAME, null, writer, context);
       }
       // The detail element is closed before the encoding style is popped.
       writer.endElement();
       if( encodingStylePushed )
       {
          context.popEncodingStyle();
       }
    }


}
