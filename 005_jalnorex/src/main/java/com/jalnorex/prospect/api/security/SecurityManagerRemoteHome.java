/*
 * EJB home interface that creates SecurityManager references, with the environment and global JNDI
 * names clients use to look it up.
 */
package com.jalnorex.prospect.api.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface SecurityManagerRemoteHome extends javax.ejb.EJBHome {
  public static final String COMP_NAME = "java:comp/env/ejb/SecurityManagerSession";
  public static final String JNDI_NAME = "SecurityManagerHome";

  public SecurityManager create()
	throws CreateException, RemoteException;
}
