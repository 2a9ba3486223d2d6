/*
 * Converts between a SOAP fault's detail element and a LocalizedException when the
 * associated-data-source update fails. initialize must run first: it looks up the literal
 * serializer for the LocalizedException type in the registry and keeps both that serializer and
 * its innermost one. Reading goes through the outer serializer and writing through the innermost
 * one. Any detail whose first child is not a matching LocalizedException element is handed to the
 * inherited two-argument deserializeDetail. The Class used for the lookup is cached in a static
 * field that all instances share.
 */
package com.jalnorex.soap.prospect.api.datasource;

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
import com.jalnorex.soap.common.exception.LocalizedException;

import javax.xml.namespace.QName;

public class DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    private static final QName ns1_LocalizedException_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    private static final QName ns1_LocalizedException_TYPE_QNAME = new QName(
        "http://soap.jalnorex.com/ndk/api/exception", "LocalizedException");
    /**
     * Outer serializer from the registry, used for reading; its XML type also decides whether a
     * detail child's declared type is accepted. It stays null until initialize runs.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer;
    /**
     * Innermost serializer unwrapped from the one above, used only when writing a
     * LocalizedException.
     */
    private CombinedSerializer ns1_myLocalizedException_LiteralSerializer_Serializer;
    private static final int COM_JALNOREX_SOAP_COMMON_EXCEPTION_LOCALIZEDEXCEPTION_INDEX = 0;

    public DataSourceManagerSEI_updateAssociatedDataSource_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable )
    {
        super( encodeType, isNullable );
    }

    public void initialize( InternalTypeMappingRegistry registry )
        throws Exception
    {
        super.initialize( registry );
        // The empty first argument selects the literal mapping. The Class is loaded on the first
        // call only and reused afterwards, and a missing class surfaces as NoClassDefFoundError
        // from classForName.
        ns1_myLocalizedException_LiteralSerializer = ( CombinedSerializer ) registry
            .getSerializer(
                "",
                localizedExceptionClass == null ? ( localizedExceptionClass = classForName( "com.jalnorex.soap.common.exception.LocalizedException" ) )
                    : localizedExceptionClass, ns1_LocalizedException_TYPE_QNAME );
        ns1_myLocalizedException_LiteralSerializer_Serializer = ns1_myLocalizedException_LiteralSerializer
            .getInnermostSerializer();
    }

    /**
     * Returns the deserialized LocalizedException when the first detail child matches, otherwise
     * the result of the inherited two-argument deserializeDetail. Because isLocalObj stays true,
     * the state argument is never returned.
     */
    protected Object deserializeDetail( SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo )
        throws Exception
    {
        boolean isLocalObj = true;
        Object obj = null;
        String ns = null;
        String localName = null;
        Object instance = null;
        // Moves to the first child of the detail element; an empty detail leaves the reader on END
        // and goes straight to the fallback.
        reader.nextElementContent();
        if ( reader.getState() == XMLReader.END ) {
            return deserializeDetail( reader, context );
        }
        // Anything other than a start tag here makes verifyReaderState throw.
        XMLReaderUtil.verifyReaderState( reader, XMLReader.START );
        QName elementName = reader.getName();
        QName elementType = getType( reader );
        // A child is accepted only when it is named LocalizedException in the exception namespace
        // and its declared type is absent, equals the serializer's XML type, or is the
        // SOAP-encoding array type while the serializer is an array serializer. For example, a
        // LocalizedException element with no type attribute is read here, while an element with
        // any other name goes to the fallback.
        if ( elementName.equals( ns1_LocalizedException_QNAME )
            && ( elementType == null
                || elementType.equals( ns1_myLocalizedException_LiteralSerializer
                    .getXmlType() ) || ( ( ns1_myLocalizedException_LiteralSerializer instanceof ArraySerializerBase )
                && elementType.equals( SOAPConstants.QNAME_ENCODING_ARRAY ) ) ) )
        {
            obj = ns1_myLocalizedException_LiteralSerializer.deserialize(
                ns1_LocalizedException_QNAME, reader, context );
            // Steps past the parsed entry and skips any further detail children, so the reader
            // must then sit on the detail's closing tag.
            reader.nextElementContent();
            skipRemainingDetailEntries( reader );
            XMLReaderUtil.verifyReaderState( reader, XMLReader.END );
            return ( isLocalObj ) ? obj : state;
        } else
            return deserializeDetail( reader, context );
    }

    protected void serializeDetail( Object instance,
        XMLWriter writer,
        SOAPSerializationContext context )
        throws Exception
    {
        // A null detail object is rejected before anything is written.
        if ( instance == null )
            throw new SerializationException( "soap.unexpectedNull" );
        writer.startElement( DETAIL_QNAME );
        boolean encodingChanged = false;
        // An encoding style is pushed onto the context only when one is configured for this
        // serializer.
        if ( encodingStyle != null ) {
            context.pushEncodingStyle( encodingStyle, writer );
        }
        // Only LocalizedException instances get a child element; any other object yields an empty
        // detail element.
        if ( instance instanceof LocalizedException ) {
            ns1_myLocalizedException_LiteralSerializer_Serializer.serialize(
                instance, ns1_LocalizedException_QNAME, null, writer, context );
        }
        writer.endElement();
        if ( encodingChanged ) {
            context.popEncodingStyle();
        }
    }

    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with the
     * same message.
     */
    static Class classForName( String className )
    {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Static cache for the LocalizedException Class, filled lazily by initialize and shared by
     * every instance.
     */
    static Class localizedExceptionClass;
}
