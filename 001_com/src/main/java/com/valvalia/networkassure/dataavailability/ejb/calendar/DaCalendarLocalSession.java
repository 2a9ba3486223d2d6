package com.valvalia.networkassure.dataavailability.ejb.calendar;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;

import javax.ejb.EJBLocalObject;

/**
 * Data availability calendar session.
 */
public interface DaCalendarLocalSession extends EJBLocalObject {

    /** The availability of the calendar's months, as the text the calendar page reads. */
    public String makeAvailabilityRequest(DaCalendarTO daCalendarTO) throws LocalizedException;
}
