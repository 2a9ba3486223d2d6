package com.valvalia.networkassure.dataavailability.ejb.calendar;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityDefaultImpl;
import com.valvalia.networkassure.business.logic.dataavailability.iface.impl.calendar.to.DaCalendarTO;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * Stateless session bean behind DaCalendarLocalHome: the daily entity availability report of the
 * enterprise store over the calendar's months.
 */
public class DaCalendarBean extends AbstractStatelessSessionBean
{
    public void ejbCreate()
    {
    }

    /**
     * One line "yyyy-MM-dd=availability" (DataAvailabilityApi's codes) for each day of the data
     * source that has data or misses it; months is a comma separated list of month numbers (1-12),
     * the report runs from the first to the last, the whole year when none is given.
     */
    public String makeAvailabilityRequest(DaCalendarTO daCalendarTO) throws LocalizedException
    {
        String months = daCalendarTO.getMonths();
        // No months, or only blanks, means January to December. A single month gives that month
        // alone, since its first and last entries are the same.
        String[] range = months == null || months.trim().length() == 0 ? new String[] { "1", "12" } : months.split(",");
        DataAvailabilityRequest request = new DataAvailabilityRequest();
        request.setReportingLevel(DataAvailabilityApi.ENTITY_REPORTING_LEVEL);
        request.setReportingInterval(DataAvailabilityApi.DAY_REPORTING_INTERVAL);
        request.setEntity(new WmCommonEntity(daCalendarTO.getEntityName()));
        // Calendar months are 0-based, hence the minus one: "3" starts on 1 March. A month that is
        // not a number throws NumberFormatException before any connection is taken.
        request.setStartDate(new GregorianCalendar(daCalendarTO.getYear(), Integer.parseInt(range[0].trim()) - 1, 1).getTime());
        // Without the minus one this lands on the first day of the month after the last: "3,5"
        // ends on 1 June. For 12 the lenient calendar rolls over to 1 January of the next year.
        request.setEndDate(new GregorianCalendar(daCalendarTO.getYear(), Integer.parseInt(range[range.length - 1].trim()), 1).getTime());
        DataAvailabilityRow[] rows;
        // The connection is closed in finally even when the report fails.
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            rows = new DataAvailabilityDefaultImpl().getEntityReport(request, connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
        StringBuffer days = new StringBuffer();
        // Made per call because SimpleDateFormat is not thread-safe; it must not become a shared
        // field of this bean.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // A null report gives an empty string.
        for (int i = 0; rows != null && i < rows.length; i++) {
            DataAvailabilityRowSegment[] segments = rows[i].getSegments();
            for (int j = 0; j < segments.length; j++) {
                // Rows of other data sources are skipped, and so are days with NO_DATA. Each
                // segment's begin gives the day written.
                if (rows[i].getDescription().equals(daCalendarTO.getDataSource())
                        && segments[j].getAvailability() != DataAvailabilityApi.NO_DATA) {
                    days.append(day.format(segments[j].getBegin())).append('=').append(segments[j].getAvailability()).append('\n');
                }
            }
        }
        return days.toString();
    }
}
