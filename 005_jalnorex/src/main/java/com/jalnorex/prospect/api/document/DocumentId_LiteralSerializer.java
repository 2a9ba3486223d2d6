/*
 * Converts a DocumentId to and from literal XML as two unqualified string elements, name then
 * path. initialize gets the string serializer used for both. doDeserialize rebuilds the id through
 * its setters, and doSerialize writes both getters in the same order.
 */
package com.jalnorex.prospect.api.document;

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

public class DocumentId_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName NAME_QNAME = new QName("", "name");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs, so initialize has to come before any read or write.
     */
    private CombinedSerializer stringSerializer;
    private static final QName PATH_QNAME = new QName("", "path");

    public DocumentId_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public DocumentId_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer =
            (CombinedSerializer) registry.getSerializer("", (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), STRING_TYPE_QNAME);
    }

    /**
     * Both elements are optional. A missing one leaves that component null, which
     * DocumentId.validate later reports as an invalid path or name.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentId instance = new DocumentId();
        Object member = null;
        QName elementName = null;

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.NAME_QNAME)) {
            member = stringSerializer.deserialize(this.NAME_QNAME, reader, context);
            // Going through setName also clears the cached toString value.
            instance.setName((java.lang.String) member);
            reader.nextElementContent();
        }

        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(this.PATH_QNAME)) {
            member = stringSerializer.deserialize(this.PATH_QNAME, reader, context);
            // setPath passes the value through DocumentUtil.getCanonicalPath, so the stored path
            // may differ from the XML text.
            instance.setPath((java.lang.String) member);
            reader.nextElementContent();
        }

        // Any element after path, such as a name written second, leaves the reader on a start tag,
        // so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        //quiet compiler warnings
        @SuppressWarnings("unused")
        DocumentId instance = (DocumentId) obj;
    }

    /**
     * Writes name before path to match the read order. getPath returns the path as stored, which
     * went through canonicalization only if it was set with setPath and not with the two-argument
     * constructor.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentId instance = (DocumentId) obj;
        stringSerializer.serialize(instance.getName(), this.NAME_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), this.PATH_QNAME, null, writer, context);
    }
    static Class stringClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the same message.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
