package com.jalnorex.prospect.enterprise.api.autoDownloadClient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Session Bean remote interface.
 */
public interface WmRemoteAutoDownloadSessionHome extends EJBHome {
	
    /**
     * Standard EJB home factory for the remote auto download session.
     */
    WmRemoteAutoDownloadSession create() 
        throws RemoteException, CreateException;
}
