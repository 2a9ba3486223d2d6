/*
 * Home interface whose create() returns a DocumentManager reference; the two constants give its
 * component-environment lookup name and its plain lookup name.
 */
package com.jalnorex.prospect.api.browser;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DocumentManagerRemoteHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/DocumentManagerSession";
	public static final String JNDI_NAME = "DocumentManagerHome";

	public DocumentManager create() throws CreateException, RemoteException;
}
