package com.jalnorex.soap.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Serializes/deserializes DocumentIdArray objects
 * using literal encoding.
 */
@SuppressWarnings("unchecked")
public class DocumentIdArray_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable
{

    /**
     * Child elements are unqualified, so each array entry must be named exactly "value" with an
     * empty namespace or the loop stops at it.
     */
    private static final javax.xml.namespace.QName valueQName =
        new javax.xml.namespace.QName("", "value");
    private static final javax.xml.namespace.QName documentIdTypeQName =
        new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/document", "DocumentId");

    // Serializers or deserializers for members.
    private CombinedSerializer documentIdSerializer;


    /**
     * Defaults to not writing an xsi:type attribute on the element.
     */
    public DocumentIdArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DocumentIdArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        // The true flag marks the element as nullable for the base class.
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Obtain com.sun.xml.rpc.encoding.Serializers for member types.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The class is loaded once and cached in a static field; a missing class becomes
        // NoClassDefFoundError rather than a checked exception.
        documentIdSerializer = (CombinedSerializer)registry.getSerializer("", documentIdClass == null ? (documentIdClass = loadClass("com.jalnorex.soap.prospect.api.document.DocumentId")) : documentIdClass, documentIdTypeQName);
    }

    /**
     * Deserialize a DocumentIdArray value using the current deserialization state in
     * <code>SOAPDeserializationContext</code>.
     *
     * @param reader object to get the current token and underlying XMLReader.
     * @param context deserialization context to access the deserialization state.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DocumentIdArray instance = new DocumentIdArray();
        List list = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // An element with no "value" children still yields an empty array, never a null one, so
        // callers can read getValue().length directly.
        if (reader.getState() == XMLReader.START && elementName.equals(valueQName)) {
            list = new ArrayList();
            for(;;) {
                elementName = reader.getName();
                // Any element other than "value", or the closing tag, ends the list; a foreign
                // child is left unread and then fails the END check below.
                if (reader.getState() != XMLReader.START || !elementName.equals(valueQName)) break;
                list.add(documentIdSerializer.deserialize(valueQName, reader, context));
                reader.nextElementContent();
            }

            // Entries keep document order and duplicates are kept as they are.
            instance.setValue((DocumentId[])list.toArray((Object[])new DocumentId[list.size()]));
        } else {
            instance.setValue(new DocumentId[0]);
        }
        // The reader must be positioned on the closing tag of the array element, or
        // deserialization fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Serialize attributes of a DocumentIdArray.
     *
     * @param obj object containing values to serialize.
     * @param writer for attributes and child elements.
     * @param context current serialization state.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentIdArray instance = (DocumentIdArray)obj;
    }

    /**
     * Serialize child elements of a DocumentIdArray.
     *
     * @param obj object containing values to serialize.
     * @param writer contains the child elements.
     * @param context current serialization state.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DocumentIdArray instance = (DocumentIdArray)obj;
        // A null array writes no children, so it reads back as an empty array, not null.
        if (instance.getValue() != null) {
            for(int i = 0; i < instance.getValue().length; ++i) {
                documentIdSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }

    static Class documentIdClass;

    static Class loadClass(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
