/*
 * Local EJB home whose create method returns a new JobSession reference.
 */
package com.jalnorex.prospect.scheduler.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface JobSessionLocalHome extends EJBLocalHome {

    public JobSession create() throws CreateException;
}
