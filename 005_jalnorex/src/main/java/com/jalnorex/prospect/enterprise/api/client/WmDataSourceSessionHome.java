/*
 * A home interface whose create() gives a client a new WmDataSourceSession reference; it fails
 * with CreateException or RemoteException.
 */
package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WmDataSourceSessionHome
    extends EJBHome
{
    WmDataSourceSession create() throws RemoteException, CreateException;
}
