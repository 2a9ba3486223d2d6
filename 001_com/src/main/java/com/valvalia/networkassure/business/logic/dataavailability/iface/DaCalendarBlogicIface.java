/*
 * Declares the calendar's two steps: initialise packs the request values into a DaCalendarTO, and
 * makeAvailabilityRequest turns that TO into the calendar's availability text.
 */
package com.valvalia.networkassure.business.logic.dataavailability.iface;

import com.jalnorex.common.exception.LocalizedException;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;

/**
 * Business logic behind the data availability calendar.
 */
public interface DaCalendarBlogicIface {

    public DaCalendarTO initialise(String dataSource, String entityName, String fieldNames, String fieldTypes, String months, int year) throws LocalizedException;

    /**
     * Takes the TO that initialise returned.
     */
    public String makeAvailabilityRequest(DaCalendarTO daCalendarTO) throws LocalizedException;
}
