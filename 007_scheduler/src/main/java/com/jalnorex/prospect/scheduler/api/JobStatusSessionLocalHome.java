/*
 * Local EJB home whose create method returns a JobStatusSession, the session form of JobStatus.
 */
package com.jalnorex.prospect.scheduler.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface JobStatusSessionLocalHome extends EJBLocalHome {

    public JobStatusSession create() throws CreateException;
}
