package com.jalnorex.prospect.enterpriseRP.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the splash instance report session bean.
 */
public interface SplashInstanceReportSessionHome extends EJBHome {

	/**
	 * Gives a new session, to be initialized for one entity before it runs.
	 */
	public abstract SplashInstanceReportSession create()
		throws RemoteException, CreateException;

}
