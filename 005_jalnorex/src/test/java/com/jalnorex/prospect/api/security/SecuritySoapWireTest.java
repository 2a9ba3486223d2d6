/*
 * Checks that a getUser response written with the server-side serializer registry is read back by
 * the client-side registry as the client User type, with every field intact. SoapWire.transfer
 * takes the writing registry, the object, the element name, the reading registry and the class
 * expected on the read side.
 */
package com.jalnorex.prospect.api.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.api.SoapWire;

import javax.xml.namespace.QName;

import org.junit.Test;

public class SecuritySoapWireTest {

    /**
     * Namespace of the security service's elements; the QName built from it names the response
     * element on the wire.
     */
    private static final String NS = "http://soap.jalnorex.com/ndk/api/security";

    @Test
    public void getUserResponseWrittenByTieIsReadByStubAsUser() throws Exception {
        User user = new User();
        user.setUserId("jdoe");
        user.setFirstName("Jane");
        user.setLastName("Doe");
        user.setEmailAddress("jane.doe@example.org");
        SecurityManagerSEI_getUser_ResponseStruct response = new SecurityManagerSEI_getUser_ResponseStruct();
        response.setResult(user);

        // Two sets of classes share simple names here: the unqualified ones are the server side,
        // and the fully qualified com.jalnorex.soap ones are the client side.
        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct read =
                (com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct) SoapWire.transfer(
                        new SecurityManager_SerializerRegistry().getRegistry(), response, new QName(NS, "getUserResponse"),
                        new com.jalnorex.soap.prospect.api.security.SecurityManager_SerializerRegistry().getRegistry(),
                        com.jalnorex.soap.prospect.api.security.SecurityManagerSEI_getUser_ResponseStruct.class);

        // The result is checked for the client User type before the cast, so a wrong mapping fails
        // as an assertion and not as a ClassCastException.
        assertTrue(read.getResult() instanceof com.jalnorex.soap.prospect.api.security.User);
        com.jalnorex.soap.prospect.api.security.User client = (com.jalnorex.soap.prospect.api.security.User) read.getResult();
        assertEquals("jdoe", client.getUserId());
        assertEquals("Jane", client.getFirstName());
        assertEquals("Doe", client.getLastName());
        assertEquals("jane.doe@example.org", client.getEmailAddress());
    }
}
