/*
 * Local EJB home whose create() returns a DaSummaryLocalSession, or throws CreateException when
 * creation fails.
 */
package com.valvalia.networkassure.dataavailability.ejb.summary;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DaSummaryLocalHome extends EJBLocalHome {

    public DaSummaryLocalSession create() throws CreateException;
}
