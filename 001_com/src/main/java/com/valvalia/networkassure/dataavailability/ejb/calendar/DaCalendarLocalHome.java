/*
 * Local EJB home whose create hands out a DaCalendarLocalSession, served by DaCalendarBean.
 */
package com.valvalia.networkassure.dataavailability.ejb.calendar;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DaCalendarLocalHome extends EJBLocalHome {

    public DaCalendarLocalSession create() throws CreateException;
}
