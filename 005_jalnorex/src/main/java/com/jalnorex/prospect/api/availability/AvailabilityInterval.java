package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
* Use AvailabilityInterval class as interval input argument in availability calls.
* 
*
*/
 
public class AvailabilityInterval implements Serializable {

	/**
		 * serial version UID
		 */
	private static final long serialVersionUID = -5323498717816828263L;
	/**
	 * These strings are the only values validate() accepts; matching is case-sensitive, so "hour"
	 * is rejected.
	 */
	public static final String MONTH = "Month";
	public static final String WEEK = "Week";
	public static final String DAY  = "Day";
	public static final String HOUR = "Hour";
	public static final String HALF_HOUR = "HalfHour";
	public static final String QUARTER_HOUR = "QuarterHour";
	private String _interval;
/**
 * Constructor
 */	
	public AvailabilityInterval() {
	}
	/**
	 * Constructor
	 * @param interval one of the static string in this class.
	 */
	public AvailabilityInterval(String interval) {
		// No check here; an invalid interval is only caught when valid() or validate() is called.
		_interval = interval;
	}
	
	/**
	 * Get the interval for this object 
	 * @return the interval is one of static variables of this class {@code AvailabilityInterval}
	 */
	public String getInterval() {
		return _interval;
	}
	/**
	 * Set the interval for this object. The input interval can only be one of static variable in this class:
	 * <code>MONTH</code>, <code>WEEK</code>, etc.
	 * @param interval
	 */
	public void setInterval(String interval)
	{
		_interval = interval;
	}

	/**
	 * Validate the interval.
	 * @throws LocalizedException if there is incorrect input parameters 
	 */
	public void valid() throws LocalizedException {
		// Turns the message from validate() into an exception; a null message means the interval
		// is acceptable.
		LocalizedMessage m = validate();
		if (m != null) {
			throw new LocalizedException(m);
		} 
	}

	/**
	 * Validate the interval. if there is any problem in this object, the localized
	 * message is returned as a non-empty LocalizedMessage value, otherwise null.
	 * @return LocalizedMessage
	 */
	protected LocalizedMessage validate() {
		// Null and unknown values produce the same message key, so callers cannot tell them apart.
		if (_interval == null) {
			return new LocalizedMessage("ndk.availability.invalid_interval");
		} else {
			if (!_interval.equals(MONTH) && !_interval.equals(WEEK) && !_interval.equals(DAY) 
					&& !_interval.equals(HOUR) && !_interval.equals(HALF_HOUR) && !_interval.equals(QUARTER_HOUR)){
				return new LocalizedMessage("ndk.availability.invalid_interval");
			}
		}
		return null;
	}	
}
