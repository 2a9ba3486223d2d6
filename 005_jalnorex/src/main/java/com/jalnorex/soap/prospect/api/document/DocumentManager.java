/*
 * JAX-RPC service interface that returns the document manager endpoint stub.
 */
package com.jalnorex.soap.prospect.api.document;

public interface DocumentManager extends javax.xml.rpc.Service {
    public DocumentManagerSEI getDocumentManagerSEIPort() throws javax.xml.rpc.ServiceException;

}
