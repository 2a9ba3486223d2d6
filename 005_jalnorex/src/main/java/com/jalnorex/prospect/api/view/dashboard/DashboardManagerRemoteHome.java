/*
 * EJB home: a client looks it up under one of these names and then calls create to obtain the
 * remote manager.
 */
package com.jalnorex.prospect.api.view.dashboard;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DashboardManagerRemoteHome extends EJBHome 
{
	public static final String COMP_NAME = "java:comp/env/ejb/DashboardManagerSession";
	public static final String JNDI_NAME = "DashboardManagerHome";
	
	public DashboardManagerRemote create() throws CreateException,RemoteException;
}
