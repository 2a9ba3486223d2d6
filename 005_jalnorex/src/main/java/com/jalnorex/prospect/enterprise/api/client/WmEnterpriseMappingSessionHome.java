/*
 * A home interface whose create() gives a client a new WmEnterpriseMappingSession reference, or
 * throws CreateException or RemoteException.
 */
package com.jalnorex.prospect.enterprise.api.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WmEnterpriseMappingSessionHome
    extends EJBHome
{
    WmEnterpriseMappingSession create() throws RemoteException, CreateException;
}
