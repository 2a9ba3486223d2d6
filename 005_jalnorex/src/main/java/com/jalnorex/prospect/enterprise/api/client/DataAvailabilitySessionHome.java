/*
 * EJB home whose create call yields a remote DataAvailabilitySession for data availability
 * lookups.
 */
package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DataAvailabilitySessionHome extends EJBHome {
  public DataAvailabilitySession create() throws RemoteException, CreateException;
}
