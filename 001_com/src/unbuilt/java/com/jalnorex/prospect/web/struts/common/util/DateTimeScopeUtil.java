package com.jalnorex.prospect.web.struts.common.util;

import com.jalnorex.prospect.web.common.util.DateHelper;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DateTimeScopeUtil {
	private static final Log log = LogFactory.getLog(DateTimeScopeUtil.class);

	private static final DecimalFormat TIME_FORMAT =
			new DecimalFormat("00");
	private static String DATE_RANGE_SEPARATOR = "-";
	private static String DATE_RANGE_SEPARATOR_ALTERNATIVE = " / ";

	private DateTimeScopeUtil() {
	}


	public static String makeDateRange(String startDate, String endDate) {
		// Does it contain -
		int pos = startDate.indexOf("-");
		String separator = DATE_RANGE_SEPARATOR;

		// A start date that contains "-" joins this range with " / " instead; getStartDate and
		// getEndDate recognise either separator.
		if (pos != -1) {
			// It does!
			// Hence use a different date range separator for this range!
			separator = DATE_RANGE_SEPARATOR_ALTERNATIVE;
		}
		// A null end date yields just the start date, as does an end date equal to the start.
		if (endDate == null) {
			return startDate;
		}

		if (startDate.equals(endDate)) {
			return startDate;
		}

		String dateRange = new StringBuffer()
				.append(startDate)
				.append(separator)
				.append(endDate)
				.toString();

		return dateRange;
	}

	public static String makeTimeString(String hour, String subHour) {
		return new StringBuffer(5)
				.append(hour).append(':').append(subHour).toString();
	}

	/**
	 * Expects a fixed "HH:MM-HH:MM" layout, so "09:30-17:00" gives "09:30". A shorter string
	 * throws StringIndexOutOfBoundsException.
	 */
	public static String getStartTime(String dateRange) {
		return dateRange.substring(0, 5);
	}

	/**
	 * Everything after the sixth character, so "09:30-17:00" gives "17:00".
	 */
	public static String getEndTime(String dateRange) {
		return dateRange.substring(6);
	}

	public static String getStartDate(String dateRange) {
		int pos = dateRange.indexOf(separatorFor(dateRange));

		// A single date has no separator, so the whole string serves as both start and end.
		if (pos == -1) {
			// date range might not have a separator when it has the same
			// date so we return dateRange which is single date
			return dateRange;
		}

		return dateRange.substring(0, pos);
	}

	public static String getEndDate(String dateRange) {
		String separator = separatorFor(dateRange);
		int pos = dateRange.indexOf(separator);

		if (pos == -1) {
			// date range might not have a separator when it has the same
			// date so we return dateRange which is single date
			return dateRange;
		}
		// Skips the whole separator, which may be one or three characters long, so that "a / b"
		// yields "b" and not " b".
		return dateRange.substring(pos + separator.length());
	}

	public static String doesDateOverlap(HttpServletRequest request,
			String startDateString, String endDateString, Map allDateRanges) {
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		// iterate through all date ranges
		Date newStartDate = dateHelper.parseDate(startDateString);
		Date newEndDate = dateHelper.parseDate(endDateString);

		// Each key is read as "start<sep>end" and parsed through its own separator. Returns
		// the first key that overlaps, in the map's iteration order, or null if none do. Both ends
		// are inclusive, so a new range that only touches an existing end date counts as an
		// overlap.
		if (!allDateRanges.isEmpty()) {
			Iterator iterator = allDateRanges.keySet().iterator();

			while (iterator.hasNext()) {
				String dateRange = (String) iterator.next();

				// get start and end date of the date range currently being
				// iterated on
				Date startDate =
						dateHelper.parseDate(getStartDate(dateRange));
				Date endDate =
						dateHelper.parseDate(getEndDate(dateRange));
				// if the date to be added to the collection falls inside a
				// date range that is already in the collection we don't allow
				// it to be added

				// the new start date falls inside the evaluating date range
				if (!newStartDate.before(startDate) &&
						!newStartDate.after(endDate)) {
					log.warn(new StringBuffer()
							.append("Date already exist! Date ")
							.append(startDateString).append(" start ")
							.append(getStartDate(dateRange)).append(" end ")
							.append(getEndDate(dateRange)).toString());

					return dateRange;
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer()
								.append("Date doesn exist ")
								.append(startDateString).append(" between start ")
								.append(getStartDate(dateRange)).append(" end ")
								.append(getEndDate(dateRange)).toString());
					}
				}

				// the new end date falls inside the evaluating date range
				if (!newEndDate.before(startDate) &&
						!newEndDate.after(endDate)) {
					log.warn(new StringBuffer()
							.append("Date already exist! Date ")
							.append(endDateString).append(" start ")
							.append(getStartDate(dateRange)).append(" end ")
							.append(getEndDate(dateRange)).toString());

					return dateRange;
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer()
								.append("Date doesn exist ")
								.append(endDateString).append(" between start ")
								.append(getStartDate(dateRange)).append(" end ")
								.append(getEndDate(dateRange)).toString());
					}
				}

				// handles the case where the evaluating date range is between
				// the start date provided as argument and the end date provided
				// as argument
				if (newStartDate.before(startDate) &&
						newEndDate.after(endDate)) {

					log.warn(new StringBuffer()
							.append("Date range is overlapping existing date! Date ")
							.append(startDateString).append("-").append(endDateString)
							.append(" overlaps ").append(getStartDate(dateRange))
							.append("-").append(getEndDate(dateRange))
							.toString());

					return dateRange;
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer()
								.append("Date range is NOT overlapping! Date ")
								.append(startDateString).append("-").append(endDateString)
								.append(" compared to ").append(getStartDate(dateRange))
								.append("-").append(getEndDate(dateRange))
								.toString());
					}
				}
			}
		}

		return null;
	}

	public static boolean isDateRangeAdjacent(HttpServletRequest request,
			String firstRange, String secondRange) {
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());

		Date endFirstRange = dateHelper.parseDate(getEndDate(firstRange));
		Date startSecondRange =
				dateHelper.parseDate(getStartDate(secondRange));

		// Adjacent means the second range starts exactly one calendar day after the first range
		// ends. Date.equals compares milliseconds, so a time-of-day difference makes the result
		// false.
		Calendar calendar = dateHelper.getCalendar();
		calendar.setTime(endFirstRange);
		calendar.add(Calendar.DATE, 1);

		return startSecondRange.equals(calendar.getTime());
	}

	/**
	 * Always joins with "-", whatever the current date range separator is.
	 */
	public static String makeSliceString(String start, String end) {
		return new StringBuffer().append(start).append("-").append(end)
				.toString();
	}

	/**
	 * Whole hours and minutes only. Leftover seconds are dropped, so 3725 gives 62 minutes, which
	 * is "01:02". Hours above 99 print with more than two digits.
	 */
	public static String getTimeString(int seconds){
		int tot_min = seconds / 60;
		int hour = tot_min / 60;
		int minutes = tot_min - (hour * 60);
		return new StringBuffer().append(TIME_FORMAT.format(hour)).append(":").append(TIME_FORMAT.format(minutes)).toString();
	}

	public static void setDateRangeSeparator(String separator) {
		DATE_RANGE_SEPARATOR = separator;
	}

	private static String separatorFor(String dateRange) {
		// Dates that hold "-" are joined with " / ", so a string without " / " that holds more
		// than one "-" is one such date alone, e.g. "2005-05-01", and is not split.
		if (dateRange.indexOf(DATE_RANGE_SEPARATOR_ALTERNATIVE) != -1
				|| dateRange.indexOf('-') != dateRange.lastIndexOf('-')) {
			return DATE_RANGE_SEPARATOR_ALTERNATIVE;
		}
		return DATE_RANGE_SEPARATOR;
	}

	public static class DateStringSorter implements Comparator {
		private final DateHelper dateHelper;

		public DateStringSorter(HttpServletRequest request) {
			this.dateHelper = DateHelper.getDateHelper(request.getSession());
		}

		/**
		 * Orders date strings chronologically, not alphabetically, using the session's date
		 * format.
		 */
		public int compare(Object o1, Object o2) {
			Date d1 = dateHelper.parseDate((String) o1);
			Date d2 = dateHelper.parseDate((String) o2);

			return d1.compareTo(d2);
		}
	}
}
