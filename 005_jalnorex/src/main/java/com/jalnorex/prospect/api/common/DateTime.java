package com.jalnorex.prospect.api.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a type to express a {@link Date} object in ISO 8601 format
 * yyyy-MM-ddThh:mm:ss+hh:mm
 * This type is not intended for human consumption but rather for machine or platform independent exchange of {@link Date} information.
 * 
 * <b>Example:</b>
 * <p> To represent September 2nd, 2005 at 21:31 hours try e.g. 2005-09-02T21:31:00+01:00
 */
public class DateTime implements Serializable {
    private static final long serialVersionUID = -4979711722362537922L;
    /**
     * Raw ISO 8601 text as set by the caller. It may be null, and getDateTime() then returns ""
     * instead.
     */
    private String dateTime; // ISO 8601 format yyyy-MM-ddThh:mm:ss+hh:mm
    
	private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	/**
	 * Accepts only years 1900-2099, and the numeric offset is required. For example,
	 * 2005-09-02T21:31:00+01:00 matches, while 2005-09-02T21:31:00 and a trailing Z do not.
	 */
	private static final Pattern dateTimePattern = Pattern.compile("(19|20)\\d\\d-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])T([01][0-9]|[2][0-3]):([0-5][0-9]):([0-5][0-9])([+-][0-5][0-9]:[0-5][0-9])");    
    
    /**
     * @return String containing the date time in ISO 8601 format yyyy-MM-ddThh:mm:ss+hh:mm or an empty string 
     */
    public String getDateTime() {
    	// Callers never see null, so toString() and the serializer write "" for an unset value.
    	if (dateTime == null)
    		return "";
        return dateTime;
    }
    
    /**
     * @param dateTime {@link String} containing a date time in the ISO 8601 format yyyy-MM-ddThh:mm:ss+hh:mm
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Reads the local wall-clock fields and applies them in the zone "GMT" plus the offset. For
     * example, "2005-09-02T21:31:00+01:00" is parsed as "2005-09-02T21:31:00" and then set to
     * 21:31 in zone GMT+01:00. Text with no six-character offset is read as GMT.
     */
    public Calendar toCalendar() throws ParseException {
		String dateTimeStr = getDateTime();
		if (dateTimeStr == null)
			return Calendar.getInstance();
		
		String timezone = "GMT";
		// look for the timezone
		int offsetIndex = dateTimeStr.indexOf('+');
		if (offsetIndex < 0)
			offsetIndex = dateTimeStr.lastIndexOf('-');
		// The length check makes sure a date dash is never stripped. In "2005-09-02T21:31:00" the
		// last '-' leaves 12 characters, so the whole string is parsed as GMT.
		if (offsetIndex >= 0 && dateTimeStr.length() - offsetIndex == 6) { // timezone takes 6 characters
			timezone = new StringBuffer().append(timezone).append(dateTimeStr.substring(offsetIndex)).toString();
			dateTimeStr = dateTimeStr.substring(0, offsetIndex);
		}
		// The parse uses the JVM default zone, but only its fields are copied on, so the default
		// zone does not shift the result.
		Date date;
		synchronized (DateTime.dateFormat) {
			date = DateTime.dateFormat.parse(dateTimeStr);
		}
		Calendar tempCalendar = Calendar.getInstance();
		tempCalendar.setTime(date);
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
		// The fields are set in the target zone so the wall-clock time stays as written, rather
		// than being converted.
		calendar.set(tempCalendar.get(Calendar.YEAR),	tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DAY_OF_MONTH),
					tempCalendar.get(Calendar.HOUR_OF_DAY), tempCalendar.get(Calendar.MINUTE), tempCalendar.get(Calendar.SECOND));
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
    }
    
    public Date toDate() throws ParseException {
    	return this.toCalendar().getTime();
    }
    
    /**
     * Keeps the calendar's wall-clock fields and its offset. They are copied into a default-zone
     * calendar because dateFormat formats in the default zone. The offset is then appended.
     */
    public static DateTime fromCalendar(Calendar calendar) {
    	String timeZoneStr = getTimeZoneString(calendar);

    	Calendar tempCalendar = Calendar.getInstance();
    	tempCalendar.set(calendar.get(Calendar.YEAR),	calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
    				calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    	
    	DateTime dateTime = new DateTime();
    	String formatted;
    	synchronized (dateFormat) {
    		formatted = dateFormat.format(tempCalendar.getTime());
    	}
    	dateTime.setDateTime(new StringBuffer().append(formatted).append(timeZoneStr).toString());
    	
    	return dateTime;
    }
    
	protected static String getTimeZoneString(Calendar calendar) {
		TimeZone timeZone = calendar.getTimeZone();
		StringBuffer timeZoneStr = new StringBuffer();
    	// The offset is taken at the calendar's own instant, so daylight saving in effect then is
    	// included.
    	int msOffset = timeZone.getOffset(calendar.getTimeInMillis());
    	// A zero offset takes the '-' branch and yields "-00:00".
    	if (msOffset > 0) {
    		timeZoneStr.append('+');
    	}
    	else
    		timeZoneStr.append('-');
    	msOffset = Math.abs(msOffset);
    	// For example, 19800000 ms gives hour 5, leaves 1800000 ms, and gives min 30, so the
    	// result is "+05:30". Leftover seconds are dropped.
    	int hour = msOffset / (1000 * 60 * 60); 
    	msOffset -= hour * 1000 * 60 * 60;
    	int min = msOffset / (1000 * 60);
    	// Hours and minutes are zero-padded to two digits to keep the hh:mm form the pattern
    	// requires.
    	if (hour == 0) {
    		timeZoneStr.append("00");
    	}
    	else if (hour < 10) {
    		timeZoneStr.append('0');
    		timeZoneStr.append(hour);
    	}
    	else
    		timeZoneStr.append(hour);
    	timeZoneStr.append(':');
    	if (min == 0) {
    		timeZoneStr.append("00");
    	}
    	else if (min < 10) {
    		timeZoneStr.append('0');
    		timeZoneStr.append(min);
    	}
    	else 
    		timeZoneStr.append(min);
		return timeZoneStr.toString();
	}
    
    public static DateTime fromDate(Date date) {
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(date);
    	return DateTime.fromCalendar(calendar);
    }
    
    /**
     * Indicates if the dateTime is valid: if the dateTime string is valid ISO 8601 time stamp
     * @throws LocalizedException
     */
    public void valid() throws LocalizedException {
    	LocalizedMessage message = validate();
    	if (message != null) {
    		throw new LocalizedException(message);
    	}
    }

    /**
     * Indicates if the dateTime is valid: if the dateTime string is valid ISO 8601 time stamp
     * @return LocalizedMessage explaining what is wrong, or null if everything is ok
     */
    public LocalizedMessage validate() {
    	LocalizedMessage result = null;
    	// An empty string also fails the pattern below, so its format message is the one returned.
    	if (getDateTime() == null || getDateTime().length() == 0) {
    		result = new LocalizedMessage("ndk.datetime.invalid.empty");
    	}
    	Matcher matcher = DateTime.dateTimePattern.matcher(getDateTime());
    	if (!matcher.matches()) {
    		result = new LocalizedMessage("ndk.datetime.invalid.format", getDateTime());
    	}
    	return result;
    }

    public boolean equals(Object o){
		if (!(o instanceof DateTime))
			return false;

		DateTime dt = (DateTime) o;
		if (this.getDateTime() == null) {
			if (dt.getDateTime() == null)
				return true;
			else
				return false;
		}
		if (dt.getDateTime() == null)
			return false;

		// Comparison uses the canonical form, so "+00:00" and "-00:00" are equal.
		return this.getCanonicalDateTime().equals(dt.getCanonicalDateTime());
    }

	/**
	 * Uses the same canonical string as equals, so equal values hash alike.
	 */
	public int hashCode() {
		return this.getCanonicalDateTime().hashCode();
	}

	public String toString() {
		return this.getDateTime();
	}

	/**
	 * Only a zero offset is rewritten. "+00:00" becomes "-00:00", so both spellings that
	 * fromCalendar and callers may produce coincide.
	 */
	private String getCanonicalDateTime() {
		if (this.getDateTime().endsWith("+00:00"))
			return this.getDateTime().replace('+', '-');
		else
			return this.getDateTime();
	}
}
