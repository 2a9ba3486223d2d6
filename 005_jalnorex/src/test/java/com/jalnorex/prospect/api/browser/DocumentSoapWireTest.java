/*
 * Three checks that the document stub side and the browser tie side agree on the wire. A
 * permission request travels from stub to tie, and a LocalizedException fault travels from tie to
 * stub. A full call runs from the stub through InMemoryTransport and the tie to a proxy target,
 * then back. Classes under the com.jalnorex.soap packages belong to the stub side.
 */
package com.jalnorex.prospect.api.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.InMemoryTransport;
import com.jalnorex.prospect.api.SoapWire;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import java.lang.reflect.Proxy;

import javax.xml.namespace.QName;
import javax.xml.rpc.Stub;

import org.junit.Test;

public class DocumentSoapWireTest {

    private static final String NS = "http://soap.jalnorex.com/ndk/api/browser";

    @Test
    public void setDocumentUserPermissionRequestWrittenByStubIsReadByTie() throws Exception {
        com.jalnorex.soap.prospect.api.security.UserPermission permission =
                new com.jalnorex.soap.prospect.api.security.UserPermission(true, false,
                        new com.jalnorex.soap.prospect.api.security.UserId("jdoe"));
        // The stub-side DocumentId takes report.csv first and /public/reports second, while the
        // tie-side one compared below takes them the other way round; keep each order as it
        // stands.
        com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct request =
                new com.jalnorex.soap.prospect.api.browser.DocumentManagerSEI_setDocumentUserPermission_RequestStruct(
                        new com.jalnorex.soap.prospect.api.document.DocumentId("report.csv", "/public/reports"), permission);

        DocumentManagerSEI_setDocumentUserPermission_RequestStruct read =
                (DocumentManagerSEI_setDocumentUserPermission_RequestStruct) SoapWire.transfer(
                        new com.jalnorex.soap.prospect.api.document.DocumentManager_SerializerRegistry().getRegistry(),
                        request, new QName(NS, "setDocumentUserPermission"),
                        new DocumentManager_SerializerRegistry().getRegistry(),
                        DocumentManagerSEI_setDocumentUserPermission_RequestStruct.class);

        // Equality relies on equals of the tie-side DocumentId and UserId; the read true and write
        // false set above must arrive unchanged.
        assertEquals(new DocumentId("/public/reports", "report.csv"), read.getDocumentId_1());
        assertEquals(new UserId("jdoe"), read.getUserPermission_2().getUserId());
        assertTrue(read.getUserPermission_2().isRead());
        assertFalse(read.getUserPermission_2().isWrite());
    }

    @Test
    public void localizedExceptionFaultWrittenByTieIsReadByStub() throws Exception {
        // The fault carries the server fault code, the exception's class name as its string, no
        // actor, and a LocalizedException with one key and one argument as detail.
        SOAPFaultInfo fault = new SOAPFaultInfo(com.sun.xml.rpc.spi.runtime.SOAPConstants.FAULT_CODE_SERVER,
                "com.jalnorex.common.exception.LocalizedException", null,
                new LocalizedException("ndk.document.not_found", "report.csv"));
        // The fault serializer is wrapped and then initialized with the tie registry; initialize
        // must run before write uses it.
        CombinedSerializer serverFault = new ReferenceableSerializerImpl(false,
                new DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(true, false));
        ((Initializable) serverFault).initialize(
                new InternalTypeMappingRegistryImpl(new DocumentManager_SerializerRegistry().getRegistry()));
        byte[] xml = SoapWire.write(serverFault, fault, SOAPConstants.QNAME_SOAP_FAULT);

        // The stub side reads with its own fault serializer for the same operation, prepared the
        // same way from the stub registry.
        CombinedSerializer clientFault = new ReferenceableSerializerImpl(false,
                new com.jalnorex.soap.prospect.api.document.DocumentManagerSEI_getDocumentGroupAccessControlList_Fault_SOAPSerializer(true, false));
        ((Initializable) clientFault).initialize(new InternalTypeMappingRegistryImpl(
                new com.jalnorex.soap.prospect.api.document.DocumentManager_SerializerRegistry().getRegistry()));
        Object read = SoapWire.read(clientFault, SOAPConstants.QNAME_SOAP_FAULT, xml);

        // The detail must arrive as the stub-side LocalizedException with the same key and first
        // argument; the assertion message shows whatever arrived instead.
        Object detail = ((SOAPFaultInfo) read).getDetail();
        assertTrue(String.valueOf(detail), detail instanceof com.jalnorex.soap.common.exception.LocalizedException);
        com.jalnorex.soap.common.exception.LocalizedException client = (com.jalnorex.soap.common.exception.LocalizedException) detail;
        assertEquals("ndk.document.not_found", client.getKey());
        assertEquals("report.csv", client.getArguments()[0]);
    }

    @Test
    public void groupAccessControlListCallGoesFromStubThroughTieToTarget() throws Exception {
        // The tie's target is a dynamic proxy that checks the method name and the DocumentId it
        // receives. It answers with one analysts permission that has write set and read left at
        // its default false.
        DocumentManagerSEI_Tie tie = new DocumentManagerSEI_Tie();
        tie.setTarget((DocumentManagerSEI) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {DocumentManagerSEI.class}, (proxy, method, args) -> {
                    assertEquals("getDocumentGroupAccessControlList", method.getName());
                    assertEquals(new DocumentId("/public/reports", "report.csv"), args[0]);
                    GroupPermission permission = new GroupPermission();
                    permission.setGroupId(new GroupId("analysts"));
                    permission.setWrite(true);
                    return new GroupPermission[] {permission};
                }));
        // The stub comes from the generated service, with an endpoint address set and its
        // transport factory replaced, so the request reaches the tie above rather than going over
        // HTTP.
        com.jalnorex.soap.prospect.api.document.DocumentManagerSEI_Stub stub =
                (com.jalnorex.soap.prospect.api.document.DocumentManagerSEI_Stub)
                        new com.jalnorex.soap.prospect.api.document.DocumentManager_Impl().getDocumentManagerSEIPort();
        stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost/DocumentManager");
        stub._setTransportFactory(new InMemoryTransport(tie));

        com.jalnorex.soap.prospect.api.security.GroupPermission[] acl = stub.getDocumentGroupAccessControlList(
                new com.jalnorex.soap.prospect.api.document.DocumentId("report.csv", "/public/reports")).getValue();

        // Exactly one permission must arrive, with the group id and flags that the target
        // returned.
        assertEquals(1, acl.length);
        assertEquals("analysts", acl[0].getGroupId().getGroupId());
        assertFalse(acl[0].isRead());
        assertTrue(acl[0].isWrite());
    }
}
