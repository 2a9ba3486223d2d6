package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Selects the date/time units a report query is grouped by.
 */
public class WmGroupByTime implements Serializable {

	/** serialVersionUID = 4210579724714594722L */
	private static final long serialVersionUID = 4210579724714594722L;

	private boolean _timeFirst;

	private boolean _year;

	private boolean _quarter;

	private boolean _month;

	private boolean _weekday;

	private boolean _week;

	private boolean _day;

	private boolean _hour;

	private boolean _thirty;

	private boolean _fifteen;

	private boolean _ten;

	private boolean _five;

	/**
	 * Creates an instance that groups by day by default.
	 */
	public WmGroupByTime() {
		// Day is on by default, so a new instance passes validate until day is cleared.
		_day = true;
	}

	/**
	 * Set the boolean that sets whether time is first in the group by list.
	 * 
	 * @param timeFirst
	 *            New parameter value.
	 */
	public void setTimeFirst(boolean timeFirst) {
		_timeFirst = timeFirst;
	}

	/**
	 * Returns the boolean that sets whether time is first in the group by list.
	 * 
	 * @return Value.
	 */
	public boolean getTimeFirst() {
		return _timeFirst;
	}

	/**
	 * Set the boolean that sets the year value.
	 * 
	 * @param year
	 *            New parameter value.
	 */
	public void setYear(boolean year) {
		_year = year;
	}

	/**
	 * Returns the boolean that sets the year value.
	 * 
	 * 
	 * @return Value.
	 */
	public boolean getYear() {
		return _year;
	}

	/**
	 * Set the boolean that sets the month value.
	 * 
	 * @param month
	 *            New parameter value.
	 */
	public void setMonth(boolean month) {
		_month = month;
	}

	/**
	 * Returns the boolean that sets the month value.
	 * 
	 * 
	 * @return Value.
	 */
	public boolean getMonth() {
		return _month;
	}

	/**
	 * Set the boolean that sets the quarter value.
	 * 
	 * @param quarter
	 *            New parameter value.
	 */
	public void setQuarter(boolean quarter) {
		_quarter = quarter;
	}

	/**
	 * Returns the boolean that sets the quarter value.
	 * 
	 * @return Value.
	 */
	public boolean getQuarter() {
		return _quarter;
	}

	/**
	 * Set the boolean that sets the week value.
	 * 
	 * @param week
	 *            New parameter value.
	 */
	public void setWeek(boolean week) {
		_week = week;
	}

	/**
	 * Returns the boolean that sets the week value.
	 * 
	 * @return Value.
	 */
	public boolean getWeek() {
		return _week;
	}

	/**
	 * Set the boolean that sets the weekday value.
	 * 
	 * @param weekday
	 *            New parameter value.
	 */
	public void setWeekday(boolean weekday) {
		_weekday = weekday;
	}

	/**
	 * Returns the boolean that sets the weekday value.
	 * 
	 * @return Value.
	 */
	public boolean getWeekday() {
		return _weekday;
	}

	/**
	 * Set the boolean that sets the day value.
	 * 
	 * @param day
	 *            New parameter value.
	 */
	public void setDay(boolean day) {
		_day = day;
	}

	/**
	 * Returns the boolean that sets the day value.
	 * 
	 * @return Value.
	 */
	public boolean getDay() {
		return _day;
	}

	/**
	 * Set the boolean that sets hour.
	 * 
	 * @param hour
	 *            New parameter value.
	 */
	public void setHour(boolean hour) {
		_hour = hour;
	}

	/**
	 * Returns the boolean that sets hour.
	 * 
	 * @return Value.
	 */
	public boolean getHour() {
		return _hour;
	}

	/**
	 * Set the boolean that sets thirty minutes.
	 * 
	 * @param thirty
	 *            New parameter value.
	 */
	public void setThirty(boolean thirty) {
		_thirty = thirty;
	}

	/**
	 * Returns the boolean that sets thirty minutes.
	 * 
	 * @return Value.
	 */
	public boolean getThirty() {
		return _thirty;
	}

	/**
	 * Set the boolean that sets fifteen minutes.
	 * 
	 * @param fifteen
	 *            New parameter value.
	 */
	public void setFifteen(boolean fifteen) {
		_fifteen = fifteen;
	}

	/**
	 * Returns the boolean that sets fifteen minutes.
	 * 
	 * @return Value.
	 */
	public boolean getFifteen() {
		return _fifteen;
	}

	/**
	 * Set the boolean that sets ten minutes.
	 * 
	 * @param ten
	 *            New parameter value.
	 */
	public void setTen(boolean ten) {
		_ten = ten;
	}

	/**
	 * Returns the boolean that sets ten minutes.
	 * 
	 * @return Value.
	 */
	public boolean getTen() {
		return _ten;
	}

	/**
	 * Set the boolean that sets five minutes.
	 * 
	 * @param five
	 *            New parameter value.
	 */
	public void setFive(boolean five) {
		_five = five;
	}

	/**
	 * Returns the boolean that sets five minutes.
	 * 
	 * @return Value.
	 */
	public boolean getFive() {
		return _five;
	}

	/**
	 * Validity check for instance.
	 * 
	 * @throws LocalizedException
	 *             If not valid.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage message = validate();
		if (message != null) {
			throw new LocalizedException(message);
		}
	}

	/**
	 * Validity check for instance.
	 * 
	 * @return LocalizedMessage
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;

		// Weekday and time-first are not counted, so weekday alone still fails validation.
		boolean longSet = (_year || _quarter || _month || _week || _day);

		boolean shortSet = (_hour || _thirty || _fifteen || _ten || _five);

		// At least one date or time unit must be selected.
		if (!longSet && !shortSet) {
			result = new LocalizedMessage("report.definition.groupByTime.no_time_set");
		}

		return result;
	}

}
