package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.common.DateTime;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;

/**
 * An AvailabilityTimeScope contains the timespan between which to assess the
 * availability of the requested data source or instance.
 */
public class AvailabilityTimeScope implements Serializable {

	private static final long serialVersionUID = 5374380573628558194L;
	private DateTime _startTime;
	private DateTime _endTime;
	
	/**
	 * Constructor
	 */
	public AvailabilityTimeScope() {
		
	}
	
	/**
	 * @param start
	 * @param end
	 */
	public AvailabilityTimeScope(final DateTime start, final DateTime end) {
		_startTime = start;
		_endTime = end;
	}
	
	public void setStartTime(final DateTime start) {
		_startTime = start;
	}
	
	public DateTime getStartTime() {
		return _startTime;
	}
	
	public void setEndTime(final DateTime end) {
		_endTime = end;
	}
	
	public DateTime getEndTime() {
		return _endTime;
	}
	
	/**
	 * Validates this object and throws appropriate exceptions, if invalid.
	 * 
	 * @throws LocalizedException
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage error = this.validate();
		if(error != null) {
			throw new LocalizedException(error);
		}
	}
	
	/**
	 * Checks the integrity of the time scope
	 * @return a LocalizedMessage object describing an error, if any found.  
	 */
	protected LocalizedMessage validate() {
		// Returns null when the scope is usable, otherwise the first error found; it never throws.
		Calendar _endCal = null;
		Calendar _startCal = null;
		
		// The end time is parsed before the start time, so when both fail to parse the end-time
		// error is the one reported.
		try {
			_endCal = (_endTime != null) ? _endTime.toCalendar() : null;
		} catch (ParseException pe) {
			return new LocalizedMessage("ndk.availability.invalid_end_time");
		}
	
		try {	
			_startCal = (_startTime != null) ? _startTime.toCalendar() : null;
		} catch (ParseException pe) {
			return new LocalizedMessage("ndk.availability.invalid_start_time");
		}
			
		// Missing values are checked only after both parse attempts, so a null start is reported
		// ahead of a null end.
		if (_startCal == null)
			return new LocalizedMessage("ndk.availability.invalid_start_time");
		else if (_endCal == null)
			return new LocalizedMessage("ndk.availability.invalid_end_time");
		else if (!_endCal.after(_startCal))
			return new LocalizedMessage("ndk.availability.invalid_time_scope");
		else
			return null;
	}
}
