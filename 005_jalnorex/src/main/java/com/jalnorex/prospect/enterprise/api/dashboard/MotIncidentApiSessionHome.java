/*
 * EJB home interface: clients look it up by JNDI_NAME, or through the COMP_NAME environment
 * reference, and call create() to get a MotIncidentApiSession.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MotIncidentApiSessionHome extends EJBHome {
    public static final String JNDI_NAME = "MotIncidentApiSessionHome";
    public static final String COMP_NAME = "java:comp/env/ejb/MotIncidentApiSession";
    public MotIncidentApiSession create() throws CreateException, RemoteException;
}
