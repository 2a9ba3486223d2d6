/*
 * EJB home interface whose create() returns a new remote WmMyProspectPageSession, which carries
 * the page operations.
 */
package com.jalnorex.prospect.enterprise.api.myProspectClient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

// home interface - enterprise bean object creator
public interface WmMyProspectPageSessionHome extends EJBHome {
	WmMyProspectPageSession create() throws RemoteException, CreateException;
}
