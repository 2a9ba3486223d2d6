package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for APM ReportFileAccess session bean.
 */
public interface ReportFileAccessSessionHome extends EJBHome {

	/**
	 * Gives a new session whose methods are the ones of ReportFileAccessApiBase.
	 */
	public abstract ReportFileAccessSession create() 
		throws RemoteException, CreateException;

}
