package com.jalnorex.prospect.api.groupLevelAccess;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the Remote GroupLevelAccess. This will allow for retrieving/adding/deleting and instance
 *
 */
public interface GroupLevelAccessManagerRemoteHome extends EJBHome {
	/**
	 * Component-relative lookup name, used from inside the container through an ejb reference.
	 */
	public String COMP_NAME = "java:comp/env/ejb/GroupLevelAccessSession";
	public String JNDI_NAME = "GroupLevelAccessManagerHome";

    /**
     * Each call yields a new remote GroupLevelAccessManager reference.
     */
    GroupLevelAccessManager create() throws CreateException, RemoteException;
}
