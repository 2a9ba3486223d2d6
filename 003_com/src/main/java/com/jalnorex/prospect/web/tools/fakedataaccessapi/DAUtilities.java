package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic of the fake data availability API.
 */
final class DAUtilities {

	private DAUtilities() {
	}

	/**
	 * The number of intervals needed to cover [start, end); a last, shorter interval counts too.
	 */
	static int segmentCountForDateRangeAndInterval(Date start, Date end,
			long intervalInMillis) {
		long range = end.getTime() - start.getTime();
		// An empty or reversed range has no segments.
		if (range <= 0) {
			return 0;
		}
		// Rounds up, so a last short interval counts: 150 minutes in 60-minute intervals gives
		// (150 + 59) / 60 = 3.
		return (int) ((range + intervalInMillis - 1) / intervalInMillis);
	}

	/**
	 * The end of the reporting interval that starts at begin: a calendar month later for
	 * MONTH_REPORTING_INTERVAL, else begin plus the interval's fixed length.
	 */
	static Date intervalEnd(Date begin, int reportingInterval) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(begin);
		switch (reportingInterval) {
		case DataAvailabilityApi.MONTH_REPORTING_INTERVAL:
			// Months differ in length, so a month is added by calendar and not as a fixed number
			// of milliseconds; January 31 plus one month gives the last day of February.
			cal.add(Calendar.MONTH, 1);
			break;
		case DataAvailabilityApi.WEEK_REPORTING_INTERVAL:
			cal.add(Calendar.DAY_OF_MONTH, 7);
			break;
		case DataAvailabilityApi.DAY_REPORTING_INTERVAL:
			cal.add(Calendar.DAY_OF_MONTH, 1);
			break;
		case DataAvailabilityApi.HOUR_REPORTING_INTERVAL:
			cal.add(Calendar.HOUR_OF_DAY, 1);
			break;
		case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL:
			cal.add(Calendar.MINUTE, 30);
			break;
		default:
			// Any other value, unknown ones included, is taken as a quarter hour.
			cal.add(Calendar.MINUTE, 15);
		}
		return cal.getTime();
	}

	/**
	 * Full data when all parts have full data, no data when none has any, partial data otherwise.
	 */
	static int coalesce(int[] availabilities) {
		boolean full = false;
		boolean none = false;
		for (int i = 0; i < availabilities.length; i++) {
			if (availabilities[i] == DataAvailabilityApi.FULL_DATA) {
				full = true;
			} else if (availabilities[i] == DataAvailabilityApi.NO_DATA) {
				none = true;
			} else {
				// Any value other than full or no data makes the whole partial at once.
				return DataAvailabilityApi.PARTIAL_DATA;
			}
		}
		if (full && none) {
			return DataAvailabilityApi.PARTIAL_DATA;
		}
		// An empty array sets neither flag and so counts as no data.
		return full ? DataAvailabilityApi.FULL_DATA : DataAvailabilityApi.NO_DATA;
	}
}
