/*
 * Holds one time slice of a date-time scope: a date plus first and last second values. validate
 * checks these, and valid raises any problem as an exception.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Date;

public class WmDateTimeScopeTimeSlice implements Serializable {
	private static final long serialVersionUID = -4518715097769608527L;
	Date _date;
	int _firstSeconds;
	int _lastSeconds;

	public WmDateTimeScopeTimeSlice() {
	}

	public Date getDate() {
		return _date;
	}

	public void setDate(Date date) {
		_date = date;
	}

	public int getFirstSeconds() {
		return _firstSeconds;
	}

	public void setFirstSeconds(int firstSeconds) {
		_firstSeconds = firstSeconds;
	}

	public int getLastSeconds() {
		return _lastSeconds;
	}

	public void setLastSeconds(int lastSeconds) {
		_lastSeconds = lastSeconds;
	}
	
	public void valid() throws LocalizedException {
		LocalizedMessage msg = validate();
		if (msg != null)
			throw new LocalizedException(msg);
	}

	/**
	 * Negative values are rejected first, then a last value below the first. Equal values pass, so
	 * 3600 and 3600 is accepted, while 7200 and 3600 gives first_seconds_gte_last_seconds. The
	 * date is not checked.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;

		if (_firstSeconds < 0) {
			result = new LocalizedMessage("report.definition.dtscope.invalid_first_seconds",
					new Integer(_firstSeconds));
		} else if (_lastSeconds < 0) {
			result = new LocalizedMessage("report.definition.dtscope.invalid_last_seconds", new Integer(_lastSeconds));
		} else if (_lastSeconds < _firstSeconds) {
			result = new LocalizedMessage("report.definition.dtscope.first_seconds_gte_last_seconds");
		}
		return result;
	}
}
