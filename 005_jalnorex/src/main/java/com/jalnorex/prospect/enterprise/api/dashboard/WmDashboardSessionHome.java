/*
 * EJB home whose create method returns a WmDashboardSession remote proxy. COMP_NAME is the
 * component-environment lookup name; JNDI_NAME is the global binding.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WmDashboardSessionHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/WmDashboardSession";
    public static final String JNDI_NAME = "WmDashboardHome";

    WmDashboardSession create()
            throws CreateException, RemoteException;
}
