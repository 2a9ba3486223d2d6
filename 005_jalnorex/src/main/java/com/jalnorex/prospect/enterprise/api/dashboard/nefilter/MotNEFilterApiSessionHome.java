package com.jalnorex.prospect.enterprise.api.dashboard.nefilter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the filter session bean; clients look it up by JNDI_NAME or COMP_NAME and
 * call create().
 */
public interface MotNEFilterApiSessionHome extends EJBHome
{
    /** JNDI name of this home interface */
    public static final String JNDI_NAME = "MotNEFilterApiSessionHome";
   
    /** Component environment name of the session bean */
    public static final String COMP_NAME = "java:comp/env/ejb/MotNEFilterApiSession";

    /**
     * Each call yields a new remote session reference.
     */
    public MotNEFilterApiSession create() throws CreateException, RemoteException;
}
