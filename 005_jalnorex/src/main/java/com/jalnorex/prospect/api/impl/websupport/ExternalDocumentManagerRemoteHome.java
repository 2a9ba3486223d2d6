/*
 * EJB home for the document manager; create returns the remote view or fails with RemoteException
 * or CreateException.
 */
package com.jalnorex.prospect.api.impl.websupport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ExternalDocumentManagerRemoteHome  extends EJBHome {
    public ExternalDocumentManagerRemote create() throws RemoteException, CreateException;
}
