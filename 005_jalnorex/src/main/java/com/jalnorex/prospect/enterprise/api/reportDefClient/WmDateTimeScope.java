/*
 * Serializable, cloneable description of a report's date-time scope: a calendar or relative scope
 * type, a time unit letter, a period, an optional start of week, day and holiday flags, and a list
 * of WmDateTimeScopeTimeSlice entries. The setters for scope type and time unit reject unknown
 * values at once. validate checks the whole object, including each time slice, and returns the
 * first problem as a LocalizedMessage; valid throws it instead.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WmDateTimeScope implements Serializable, Cloneable {
	private static final long serialVersionUID = -5995759025182494285L;
	public static final String SCOPE_TYPE_CALENDAR = "C";
	public static final String SCOPE_TYPE_RELATIVE = "R";
	/**
	 * -1 marks that no start of week was chosen; setStartOfWeek does not reduce it, so this value
	 * survives.
	 */
	public static final int DEFAULT_START_OF_WEEK = -1;
	private String _scopeType;
	private String _timeUnit;
	private int _dtPeriod;
	private int _startOfWeek = DEFAULT_START_OF_WEEK;
	private boolean _includeCurrent;
	private boolean _includeWeekends;
	private boolean _sameHoursEachDay;
	private boolean _includeHolidays;
	private boolean _weekendsOnly;
	private boolean _holidaysOnly;
	private boolean _sundays;
	private boolean _mondays;
	private boolean _tuesdays;
	private boolean _wednesdays;
	private boolean _thursdays;
	private boolean _fridays;
	private boolean _saturdays;
	private boolean _extendRange;
	private boolean _quickRange;
	private int _howManyUnits = 0;
	private List _timeSlices = new ArrayList();

	public WmDateTimeScope() {
	}

	/**
	 * Copies all fields shallowly, then gives the copy a new empty slice list, so the clone starts
	 * with no time slices instead of sharing the original's list.
	 */
	public Object clone() {
		try {
			WmDateTimeScope r = (WmDateTimeScope) super.clone();
			r._timeSlices = new ArrayList();
			return r;
		} catch (CloneNotSupportedException ex) {
			// this never happens, we support cloning
			throw new RuntimeException(ex);
		}
	}

	public String getScopeType() {
		return _scopeType;
	}

	/**
	 * Input is upper-cased, so "r" is stored as "R". _sameHoursEachDay is set from the type before
	 * the check: true for "R", false otherwise. An invalid value such as "X" therefore leaves the
	 * flag false while _scopeType keeps its old value. Null clears the type and keeps the flag.
	 */
	public void setScopeType(String scopeType) throws LocalizedException {
		if (scopeType != null) {
			String st = scopeType.toUpperCase();
			_sameHoursEachDay = SCOPE_TYPE_RELATIVE.equals(st);
			if (!_sameHoursEachDay && !SCOPE_TYPE_CALENDAR.equals(st)) {
				throw new LocalizedException("report.definition.dtscope.invalid_scope_type", scopeType);
			}
			_scopeType = st;
		} else
			_scopeType = null;
	}

	public String getTimeUnit() {
		return _timeUnit;
	}

	public void setTimeUnit(String timeUnit) throws LocalizedException {
		// Only the thirteen upper-case letters listed are accepted; lower case and null are
		// rejected. A rejected "Y" is reported as "Year", and any other rejected value as given.
		if (!"M".equals(timeUnit) &&
				!"W".equals(timeUnit) &&
				!"D".equals(timeUnit) &&
				!"H".equals(timeUnit) &&
				!"P".equals(timeUnit) &&
				!"Q".equals(timeUnit) &&
				!"T".equals(timeUnit) &&
				!"F".equals(timeUnit) &&
				!"B".equals(timeUnit) &&
				!"O".equals(timeUnit) &&
				!"R".equals(timeUnit) &&
				!"I".equals(timeUnit) &&
				!"E".equals(timeUnit)
				) {
			// Report the value Y as the more sensible 'Year'
			String time = null;
			if ("Y".equals(timeUnit))
				time = "Year";
			// otherwise bomb out with value that was passed in
			else
				time = timeUnit;
			throw new LocalizedException("report.definition.dtscope.invalid_time_unit", time);
		}
		_timeUnit = timeUnit;
	}

	public int getDtPeriod() {
		return _dtPeriod;
	}

	public void setDtPeriod(int dtPeriod) {
		_dtPeriod = dtPeriod;
	}

	public int getStartOfWeek() {
		return _startOfWeek;
	}

	/**
	 * Any value other than -1 is reduced modulo 7: 9 becomes 2 and 7 becomes 0. Java's remainder
	 * keeps the sign, so -3 stays -3 and -8 becomes -1, the default.
	 */
	public void setStartOfWeek(int startOfWeek) {
		_startOfWeek = startOfWeek;
		// keep this position - its used to determine
		// if start of week is used.
		if (_startOfWeek != DEFAULT_START_OF_WEEK) {
			// if its set - the keep to a seven day week
			_startOfWeek = startOfWeek % 7;
		}
	}

	/**
	 * True only when the scope type is exactly "C"; null gives false.
	 */
	public boolean isCalendar() {
		boolean result = false;
    
    if (SCOPE_TYPE_CALENDAR.equals(_scopeType)) {
        result = true;
    }
		return result;
	}

	public boolean getIncludeCurrent() {
		return _includeCurrent;
	}

	public void setIncludeCurrent(boolean includeCurrent) {
		_includeCurrent = includeCurrent;
	}

	public boolean getIncludeWeekends() {
		return _includeWeekends;
	}

	public void setIncludeWeekends(boolean includeWeekends) {
		_includeWeekends = includeWeekends;
	}

	public boolean getSameHoursEachDay() {
		return _sameHoursEachDay;
	}

	public void setSameHoursEachDay(boolean sameHoursEachDay) {
		_sameHoursEachDay = sameHoursEachDay;
	}

	public boolean getIncludeHolidays() {
		return _includeHolidays;
	}

	public void setIncludeHolidays(boolean includeHolidays) {
		_includeHolidays = includeHolidays;
	}

	public boolean getWeekendsOnly() {
		return _weekendsOnly;
	}

	public void setWeekendsOnly(boolean weekendsOnly) {
		_weekendsOnly = weekendsOnly;
	}

	public boolean getHolidaysOnly() {
		return _holidaysOnly;
	}

	public void setHolidaysOnly(boolean holidaysOnly) {
		_holidaysOnly = holidaysOnly;
	}

	public boolean getSundays() {
		return _sundays;
	}

	public void setSundays(boolean sundays) {
		_sundays = sundays;
	}

	public boolean getMondays() {
		return _mondays;
	}

	public void setMondays(boolean mondays) {
		_mondays = mondays;
	}

	public boolean getTuesdays() {
		return _tuesdays;
	}

	public void setTuesdays(boolean tuesdays) {
		_tuesdays = tuesdays;
	}

	public boolean getWednesdays() {
		return _wednesdays;
	}

	public void setWednesdays(boolean wednesdays) {
		_wednesdays = wednesdays;
	}

	public boolean getThursdays() {
		return _thursdays;
	}

	public void setThursdays(boolean thursdays) {
		_thursdays = thursdays;
	}

	public boolean getFridays() {
		return _fridays;
	}

	public void setFridays(boolean fridays) {
		_fridays = fridays;
	}

	public boolean getSaturdays() {
		return _saturdays;
	}

	public void setSaturdays(boolean saturdays) {
		_saturdays = saturdays;
	}

	public int getHowManyUnits() {
		return _howManyUnits;
	}

	public void setHowManyUnits(int howManyUnits) {
		_howManyUnits = howManyUnits;
	}

	public boolean getExtendRange() {
		return _extendRange;
	}

	public void setExtendRange(boolean extendRange) {
		_extendRange = extendRange;
	}

	public boolean getQuickRange() {
		return _quickRange;
	}

	public void setQuickRange(boolean quickRange) {
		_quickRange = quickRange;
	}

	public int timeSliceSize() {
		return _timeSlices.size();
	}

	/**
	 * Returns a new array on each call, so replacing its elements does not change the scope,
	 * though the slice objects themselves are shared.
	 */
	public WmDateTimeScopeTimeSlice[] getTimeSlices() {
		WmDateTimeScopeTimeSlice[] result = new WmDateTimeScopeTimeSlice[_timeSlices.size()];
		_timeSlices.toArray(result);
		return result;
	}

	/**
	 * Replaces the list with a new one holding the array's elements in order.
	 */
	public void setTimeSlices(WmDateTimeScopeTimeSlice[] slices) {
		_timeSlices = new ArrayList();
		for (int i = 0; i < slices.length; i++) {
			_timeSlices.add(slices[i]);
		}
	}

	public void addTimeSlices(WmDateTimeScopeTimeSlice ts) {
		_timeSlices.add(ts);
	}
	
	public void resetTimeSlices() {
		_timeSlices = new ArrayList();
	}

	/**
	 * Only constructs a slice; it becomes part of the scope once it is passed to addTimeSlices or
	 * setTimeSlices.
	 */
	public WmDateTimeScopeTimeSlice createTimeSlices() {
		return new WmDateTimeScopeTimeSlice();
	}

	public void valid() throws LocalizedException {
		LocalizedMessage msg = validate();
		if (msg != null)
			throw new LocalizedException(msg);
	}

	/**
	 * Checks run in order and the first failure wins. The scope type must be present and R or C,
	 * the time unit present, the period above zero (0 gives invalid_dtPeriod with 0), and the unit
	 * count not negative (0 passes). Slices are checked in list order only when those pass,
	 * stopping at the first slice that reports a problem.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		if (_scopeType == null) {
			result = new LocalizedMessage("report.definition.dtscope.null_scope_type");
		} else if (!SCOPE_TYPE_RELATIVE.equals(_scopeType) && !SCOPE_TYPE_CALENDAR.equals(_scopeType)) {
			result = new LocalizedMessage("report.definition.dtscope.invalid_scope_type", _scopeType);
		} else if (_timeUnit == null) {
			result = new LocalizedMessage("report.definition.dtscope.null_time_unit");
		} else if (_dtPeriod <= 0) {
			result = new LocalizedMessage("report.definition.dtscope.invalid_dtPeriod", new Integer(_dtPeriod));
		} else if (_howManyUnits < 0) {
			result = new LocalizedMessage("report.definition.dtscope.invalid_howManyUnits", new Integer(_howManyUnits));
		}
		for (int i = 0; result == null && i < _timeSlices.size(); i++) {
			WmDateTimeScopeTimeSlice ts = (WmDateTimeScopeTimeSlice)_timeSlices.get(i);
			result = ts.validate();
		}
		return result;
	}
}
