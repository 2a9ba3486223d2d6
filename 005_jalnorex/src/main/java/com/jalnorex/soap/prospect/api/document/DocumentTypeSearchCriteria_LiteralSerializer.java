/*
 * Converts a search-criteria object to and from literal XML: a required integer matchType element
 * followed by any number of repeated documentTypes elements. initialize fetches the int and
 * StringSearchCriteria serializers from the type registry, and both doSerialize and doDeserialize
 * hand each child element to them, so initialize must run first. Reading walks the child elements
 * in a fixed order and builds the object through its setters, while writing emits the same order
 * from its getters.
 */
package com.jalnorex.soap.prospect.api.document;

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

public class DocumentTypeSearchCriteria_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName MATCH_TYPE_QNAME = new javax.xml.namespace.QName("", "matchType");
    private static final javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    /**
     * Filled by initialize and null until then; shared by reads and writes of matchType.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName DOCUMENT_TYPES_QNAME = new javax.xml.namespace.QName("", "documentTypes");
    private static final javax.xml.namespace.QName STRING_SEARCH_CRITERIA_TYPE_QNAME = new javax.xml.namespace.QName("http://soap.jalnorex.com/ndk/api/common", "StringSearchCriteria");
    /**
     * Filled by initialize; handles each entry of the documentTypes array.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSearchCriteriaSerializer;

    public DocumentTypeSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }

    public DocumentTypeSearchCriteria_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", int.class, INT_TYPE_QNAME);
        // The class object is loaded by name on first use and cached in the static field, so later
        // calls skip the lookup.
        stringSearchCriteriaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", (stringSearchCriteriaClass == null) ? (stringSearchCriteriaClass = class$("com.jalnorex.soap.prospect.api.common.StringSearchCriteria")) : stringSearchCriteriaClass, STRING_SEARCH_CRITERIA_TYPE_QNAME);



    }

    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria instance = new com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        java.util.List values = null;
        // Moves from the wrapper's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader on its end tag, so a missing matchType fails here.
        if (!(reader.getState() == XMLReader.START)) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(MATCH_TYPE_QNAME)) {
            java.lang.Object obj;
            obj = intSerializer.deserialize(MATCH_TYPE_QNAME, reader, context);
            // matchType is stored as a primitive int, so a nil value cannot be kept and is
            // rejected.
            if (obj == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setMatchType(((java.lang.Integer)obj).intValue());
        } else throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {MATCH_TYPE_QNAME, reader.getName()});
        reader.nextElementContent();
        elementName = reader.getName();
        // documentTypes is optional: when the next item is not a documentTypes start tag, the else
        // branch runs and nothing is consumed.
        if (reader.getState() == XMLReader.START && elementName.equals(DOCUMENT_TYPES_QNAME)) {
            values = new java.util.ArrayList();
            // Collects consecutive documentTypes elements; for example, two of them followed by
            // the closing tag give a list of two, and the loop exits on the END state. An element
            // with another name also ends the loop and is then caught by the end check below.
            while (true) {
                elementName = reader.getName();
                if (!(reader.getState() == XMLReader.START)) {
                    break;
                }
                if (elementName.equals(DOCUMENT_TYPES_QNAME)) {
                    member = stringSearchCriteriaSerializer.deserialize(DOCUMENT_TYPES_QNAME, reader,
                            context);
                } else break;
                values.add(member);
                // Steps past the member just read so the loop tests the following sibling.
                reader.nextElementContent();
            }
            instance.setDocumentTypes((com.jalnorex.soap.prospect.api.common.StringSearchCriteria[])values.toArray(new com.jalnorex.soap.prospect.api.common.StringSearchCriteria[values.size()]));
        } else {
            // An absent list becomes an empty array, never null, so callers can read its length
            // directly.
            instance.setDocumentTypes(new com.jalnorex.soap.prospect.api.common.StringSearchCriteria[0]);
        }
        // Any leftover child element leaves the reader away from the wrapper's end tag, which this
        // check rejects.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria instanceType = (com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria)instance;

    }

    /**
     * Writes matchType and then one documentTypes element per array entry, in index order. A null
     * array writes no elements and reads back as an empty array, so null and empty do not survive
     * a round trip as distinct values.
     */
    public void doSerialize(java.lang.Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria instanceType = (com.jalnorex.soap.prospect.api.document.DocumentTypeSearchCriteria)instance;

        if (new java.lang.Integer(instanceType.getMatchType()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        intSerializer.serialize(new java.lang.Integer(instanceType.getMatchType()), MATCH_TYPE_QNAME, null, writer, context);
        if (instanceType.getDocumentTypes() != null) {
            for (int i = 0; i < instanceType.getDocumentTypes().length; ++i) {
                stringSearchCriteriaSerializer.serialize(instanceType.getDocumentTypes()[i], DOCUMENT_TYPES_QNAME, null, writer, context);
            }
        }

    }

    /**
     * Cache for the StringSearchCriteria class, loaded lazily in initialize.
     */
    static Class stringSearchCriteriaClass;
    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError,
     * keeping the original message.
     */
    static Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
