/*
 * Reads and writes a DataSourceId as literal XML with one unqualified name child, handing the text
 * to the registry's string serializer. initialize must run before either direction, because it
 * fills the only serializer field those methods use.
 */
package com.jalnorex.prospect.api.datasource;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class DataSourceId_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_name_QNAME = new QName("", "name");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both doSerialize and doDeserialize call through it.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public DataSourceId_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DataSourceId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Builds the id with the no-arg constructor, so when the name child is absent the name stays
     * null, and only a later validate call reports it.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        com.jalnorex.prospect.api.datasource.DataSourceId instance = new com.jalnorex.prospect.api.datasource.DataSourceId();
		Object member=null;
		QName elementQName;
		
        // Steps to the wrapper's first child, or to its end tag if it has none.
        reader.nextElementContent();
	elementQName = reader.getName();
	if (reader.getState() == XMLReader.START &&
            elementQName.equals(ns1_name_QNAME)) {
	    member = (String)ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
	    instance.setName((String)member);
            reader.nextElementContent();
        }
	// Any child other than a single leading name element leaves the reader on a start tag, so this
	// end-tag check fails.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return (Object)instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.datasource.DataSourceId instance = (com.jalnorex.prospect.api.datasource.DataSourceId)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        com.jalnorex.prospect.api.datasource.DataSourceId instance = (com.jalnorex.prospect.api.datasource.DataSourceId)obj;

	// The name element is written even when the name is null; how a null is encoded is left to the
	// string serializer.
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getName(), ns1_name_QNAME, null, writer, context);
    }
}
