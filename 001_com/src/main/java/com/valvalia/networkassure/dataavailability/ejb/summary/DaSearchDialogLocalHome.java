/*
 * Local EJB home whose create() returns a DaSearchDialogLocalSession, or throws CreateException
 * when creation fails.
 */
package com.valvalia.networkassure.dataavailability.ejb.summary;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DaSearchDialogLocalHome extends EJBLocalHome {

    public DaSearchDialogLocalSession create() throws CreateException;
}
