/*
 * Converts a RoleArray to and from literal XML, with one child element named value per Role.
 * initialize must be called first, because it obtains the per-Role serializer from the type
 * mapping registry, and both doSerialize and doDeserialize delegate each entry to it.
 * Serialization emits entries in index order. Deserialization collects consecutive value children
 * into a list and then builds the array, so the result never holds a null array.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.jalnorex.prospect.api.security.Role;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RoleArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified entry element name, written for every entry and matched on every read.
     */
    private static final QName valueQName = new QName("", "value");
    /**
     * XML type of one Role; used with the Role class to pick the entry serializer.
     */
    private static final QName type_valueQName = new QName(
        "http://soap.jalnorex.com/ndk/api/security", "Role");
    /**
     * Assigned in initialize; any serialize or deserialize before that fails with a
     * NullPointerException.
     */
    private CombinedSerializer valueSerializer;
    /**
     * Same as the three-argument form with encodeType false.
     */
    public RoleArray_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RoleArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The Role class is resolved once and cached in the static field for later calls.
        valueSerializer = (CombinedSerializer) registry.getSerializer("",
            class$com$jalnorex$prospect$api$security$Role == null
            ? (class$com$jalnorex$prospect$api$security$Role = class$("com.jalnorex.prospect.api.security.Role"))
            : class$com$jalnorex$prospect$api$security$Role, type_valueQName);

    }

    @Override
    public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {

        RoleArray instance = new RoleArray();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();

        // No child, or a first child not named value, gives an empty Role array.
        if (reader.getState() != XMLReader.START || !elementName.equals(valueQName)) {
            instance.setValue(new Role[0]);
        } else {
            List values = new ArrayList();
            // Ends at the wrapper's end tag or at a differently named start element; for example,
            // three value children give a length-3 array.
            while((reader.getState() == XMLReader.START)) {
                

                elementName = reader.getName();

                if (!elementName.equals(valueQName)) {
                    break;
                }
                member = valueSerializer.deserialize(valueQName, reader, context);
                values.add(member);
                
                
                // Steps to the next sibling so the loop condition sees the next entry or the end.
                reader.nextElementContent();
            }
            
            // The sized Role array argument makes toArray return Role[], so the cast holds.
            instance.setValue((Role[])values.toArray(new Role[values.size()]));
        }
        // Checks the reader has reached the expected state before returning and rejects any other
        // state.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * Writes no attributes; a non-RoleArray instance fails the cast with ClassCastException.
     */
    @Override
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RoleArray objValue = (RoleArray)instance;
        
    }

    @Override
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RoleArray objValue = (RoleArray)instance;
        // A null array produces no children and so reads back as an empty array.
        if ( objValue.getValue() != null ) {
            for(int i = 0;i < objValue.getValue().length;i++) {
                valueSerializer.serialize(objValue.getValue()[i], valueQName, null, writer, context);
            }
        }
    }


    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds the Role class after its first lookup; shared by every instance.
     */
    static Class class$com$jalnorex$prospect$api$security$Role;

}
