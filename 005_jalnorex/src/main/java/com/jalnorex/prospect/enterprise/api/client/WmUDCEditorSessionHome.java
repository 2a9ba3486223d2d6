package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 *  This is the EJB Home Interface for the UDC editor session.
 *  It is used by clients in order to obtain a reference to the bean using
 *  the create method.
 */

public interface WmUDCEditorSessionHome extends EJBHome {
	/**
	 * Creates a UDC editor session.
	 *
	 * @return a WmUDCEditorSession interface for this created bean.
	 * @throws CreateException this is a standard EJB exception
	 */
	public WmUDCEditorSession create() throws RemoteException, CreateException;
}
