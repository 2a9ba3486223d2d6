/*
 * EJB home whose create call yields a remote status-monitor object, or fails with CreateException
 * or RemoteException.
 */
package com.jalnorex.prospect.api.statusmonitor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StatusMonitorManagerRemoteHome extends EJBHome {
    StatusMonitorManagerRemote create() throws CreateException, RemoteException;
}
