/*
 * EJB home interface that clients use to obtain WmViewSettingsSession remote references.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WmViewSettingsSessionHome extends EJBHome {
    /**
     * Throws CreateException if the container cannot create a session.
     */
    public WmViewSettingsSession create() throws RemoteException,
            CreateException;
}
