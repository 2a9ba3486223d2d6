package com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.valvalia.networkassure.business.logic.dataavailability.iface.DaCalendarBlogicIface;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;

/**
 * Business logic behind the data availability calendar. Each request takes a new local session
 * from SessionHelper.
 */
public class DaCalendarBlogicImpl implements DaCalendarBlogicIface {

    public DaCalendarBlogicImpl() {
    }

    /**
     * Gathers the calendar's request values into one TO.
     */
    public DaCalendarTO initialise(String dataSource, String entityName, String fieldNames, String fieldTypes, String months, int year) throws LocalizedException {
        // No value is checked here. A months entry that is not a number fails only in
        // makeAvailabilityRequest.
        return new DaCalendarTO(dataSource, entityName, fieldNames, fieldTypes, months, year);
    }

    public String makeAvailabilityRequest(DaCalendarTO daCalendarTO) throws LocalizedException {
        // A new local session is taken for every request, so no state is kept between calls.
        return SessionHelper.createDaCalendarLocalSession().makeAvailabilityRequest(daCalendarTO);
    }
}
