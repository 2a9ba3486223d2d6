/*
 * Serializes values of the Document type by choosing between two concrete serializers. Folder
 * instances go through the serializer registered for the Folder XML type, and everything else goes
 * through a Document_LiteralSerializer built here. initialize must run before any serialize or
 * deserialize call, since it sets both serializer fields. On reading, the choice is made from the
 * XML type found on the element rather than from Java classes.
 */
package com.jalnorex.prospect.api.document;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class Document_InterfaceSOAPSerializer extends InterfaceSerializerBase
    implements Initializable
{
    //  Variables that will be used to serialize component
    private static final javax.xml.namespace.QName ns1_Folder_TYPE_QNAME =
        new QName("http://soap.jalnorex.com/ndk/api/document", "Folder");
    /**
     * Both fields are null until initialize runs. They then hold innermost serializers, so
     * dispatch compares the bare XML types those serializers report.
     */
    private CombinedSerializer ns1_myFolder_LiteralSerializer;
    private CombinedSerializer ns1_myDocument_LiteralSerializer;

    //  Constructor
    public Document_InterfaceSOAPSerializer(javax.xml.namespace.QName type,
                                            java.lang.String encodingStyle,
                                            boolean encodeType)
    {
        super(type, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
                           throws Exception
    {
        if (folderClass == null)
        {
            folderClass =
                classForName("com.jalnorex.prospect.api.document.Folder");
        }

        ns1_myFolder_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer("",
                                                       folderClass, 
                                                       ns1_Folder_TYPE_QNAME);

        // Unwrapping the registry's serializer gives the one whose getXmlType and serialize calls
        // are used directly in dispatch.
        ns1_myFolder_LiteralSerializer =
            ns1_myFolder_LiteralSerializer.getInnermostSerializer();

        QName lname =
            new QName("http://soap.jalnorex.com/ndk/api/document", "Document");

        // The Document serializer is created directly rather than taken from the registry, with an
        // empty encoding style and encodeType false. It is then initialized against the same
        // registry when it supports that.
        ns1_myDocument_LiteralSerializer =
            (new Document_LiteralSerializer(lname, "", false)).getInnermostSerializer();

        if (ns1_myDocument_LiteralSerializer instanceof Initializable)
        {
            ((Initializable)
             ns1_myDocument_LiteralSerializer).initialize(registry);
        }
    }

    //  Method that will be used for deserialization
    public java.lang.Object doDeserialize(javax.xml.namespace.QName name,
                                          XMLReader reader,
                                          SOAPDeserializationContext context)
                                          throws Exception
    {
        QName xmlType = getType(reader);

        // The Folder type gives a Folder. Any other non-null type that is not the Document type
        // throws DeserializationException naming that type. A missing type or the Document type
        // falls through to the Document serializer, so an element without type information is read
        // as a plain Document, never as a Folder.
        if (xmlType != null &&
            xmlType.equals(ns1_myFolder_LiteralSerializer.getXmlType()))
        {
            return ((ns1_myFolder_LiteralSerializer.deserialize(name, reader, context)));
        }
        else if (xmlType != null &&
            !xmlType.equals(ns1_myDocument_LiteralSerializer.getXmlType()))
        {
            throw new DeserializationException("soap.unexpectedElementType",
                                               new Object[]
                                               {"", xmlType.toString()});
        }
        else
        {
            return ((ns1_myDocument_LiteralSerializer.deserialize(name, reader, context)));
        }
    }

    //  Method that will be used for serialization
    public void doSerializeInstance(java.lang.Object instance,
                                    javax.xml.namespace.QName name,
                                    SerializerCallback callback,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
                                    throws Exception
    {
        // The cast rejects any object that is not a Document with ClassCastException before either
        // serializer is chosen.
        Document objValue = (Document) instance;

        // Checked by Java class, so a Folder instance takes the folder serializer whatever element
        // name is passed in.
        if (instance instanceof Folder)
        {
            ns1_myFolder_LiteralSerializer.serialize(instance, name, callback,
                                                     writer, context);
        }
        else
        {
            ns1_myDocument_LiteralSerializer.serialize(instance, name, callback,
                                                       writer, context);
        }
    }
    
    static Class folderClass;
    
    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError, so initialize fails with an Error
     * carrying the same message if Folder cannot be loaded.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
