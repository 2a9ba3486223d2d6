/*
 * Connects a generated stub directly to a tie in the same JVM; the transport serves as its own
 * factory. Each call writes the stub's request out to bytes and lets the tie handle a new message
 * parsed from them. The tie's reply is then written back into the stub's context the same way.
 */
package com.jalnorex.prospect.api;

import com.sun.xml.rpc.client.ClientTransport;
import com.sun.xml.rpc.client.ClientTransportFactory;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPMessageContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.rpc.JAXRPCException;
import javax.xml.soap.MimeHeaders;

/**
 * Hands the bytes of each request a generated stub sends to a generated tie, and the tie's reply
 * back to the stub, in place of the HTTP transport.
 */
public final class InMemoryTransport implements ClientTransport, ClientTransportFactory {

    private final TieBase tie;

    public InMemoryTransport(TieBase tie) {
        this.tie = tie;
    }

    public ClientTransport create() {
        return this;
    }

    /**
     * The endpoint argument is ignored: every call goes to the one tie given to the constructor,
     * and any failure comes out as a JAXRPCException.
     */
    public void invoke(String endpoint, SOAPMessageContext clientContext) {
        try {
            SOAPMessageContext serverContext = new SOAPMessageContext();
            serverContext.setMessage(serverContext.createMessage(xmlHeaders(), copy(clientContext)));
            tie.handle(serverContext);
            clientContext.setMessage(clientContext.createMessage(xmlHeaders(), copy(serverContext)));
        } catch (Exception e) {
            throw new JAXRPCException(e);
        }
    }

    /**
     * One-way calls also run the full exchange, so the client context ends up holding the tie's
     * reply.
     */
    public void invokeOneWay(String endpoint, SOAPMessageContext clientContext) {
        invoke(endpoint, clientContext);
    }

    private static ByteArrayInputStream copy(SOAPMessageContext context) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        context.getMessage().writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    private static MimeHeaders xmlHeaders() {
        MimeHeaders headers = new MimeHeaders();
        headers.addHeader("Content-Type", "text/xml");
        return headers;
    }
}
