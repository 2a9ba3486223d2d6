/*
 * EJB home: clients call create() to get an AvailabilityManagerRemote before they invoke any
 * availability operation.
 */
package com.jalnorex.prospect.api.availability;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AvailabilityManagerRemoteHome extends EJBHome
{
  public AvailabilityManagerRemote create()
      throws RemoteException,
             CreateException;
}
