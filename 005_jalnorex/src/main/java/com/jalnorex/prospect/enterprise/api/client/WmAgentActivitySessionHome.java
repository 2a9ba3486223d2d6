package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for APM WmAgentActivity session bean.
 */
public interface WmAgentActivitySessionHome extends EJBHome {

	/**
	 * Gives a new session whose methods are the ones of WmAgentActivityApiBase.
	 */
	public abstract WmAgentActivitySession create() 
		throws RemoteException, CreateException;

}
