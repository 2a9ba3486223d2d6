package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.common.DateTime;

import java.io.Serializable;

/**
 * AvailabilityInformation represents the data availability status for a given schedule interval 
 * (e.g. hourly in a 24 hour period) time range. Presence of an entry in list indicates some level of
 * data availability. The availability factor indicates what approximate percentage of the data was available in the
 * time interval represented.
 * 
 */
public class AvailabilityInformation implements Serializable {

	private static final long serialVersionUID = -4396418795830870879L;

	private DateTime _startTime;

	private DateTime _endTime;

	/**
	 * Kept within 0 to 1 by setAvailabilityFactor; the default is 0, so a new instance reads as
	 * missing.
	 */
	private float _availabilityFactor;


	/**
	 * Constructor
	 */
	public AvailabilityInformation() {
	}

	/**
	 * Constructor
	 */
	public AvailabilityInformation(DateTime startTime, DateTime endTime, float factor) {
		_startTime = startTime;
		_endTime = endTime;
		// Routed through the setter so out-of-range factors are clamped here too.
		setAvailabilityFactor(factor);
	}

	/**
	 * Set the start time for this availability information
	 * @param startTime DateTime
	 */
	public void setStartTime(DateTime startTime) {
		_startTime = startTime;
	}

	/**
	 * Get the start time of this availability information
	 * @return DateTime
	 */
	public DateTime getStartTime() {
		return _startTime;
	}

	/**
	 * Set the end time for this availability information
	 * @param endTime DateTime
	 */
	public void setEndTime(DateTime endTime) {
		_endTime = endTime;
	}
	/**
	 * Get the end time for this availability information
	 * @return DateTime
	 */
	public DateTime getEndTime() {
		return _endTime;
	}
	

	/**
	 * To see if this availability information is complete covered
	 * @return true if complete, otherwise false
	 */
	public boolean isComplete() {
		// Exact float equality: only a factor of exactly 1, such as a clamped 1.5, counts as
		// complete; 0.9999 is partial.
		return _availabilityFactor == 1;
	}

	/**
	 * To see if this availability information is missing
	 * @return true if missing, otherwise false
	 */
	public boolean isMissing() {
		return _availabilityFactor == 0;
	}

	/**
	 * To see if this availability information is partial covered
	 * @return true if the availabilityFactor is greater than 0 and less than completed, otherwise false.
	 */
	public boolean isPartial() {
		return _availabilityFactor > 0 && _availabilityFactor < 1;
	}

	/**
	 * Get the factor of this availability information
	 * @return float of the factor
	 */
	public float getAvailabilityFactor() {
		return _availabilityFactor;
	}

	/**
	 * Set the factor for this availability information
	 * @param availabilityFactor float
	 */
	public void setAvailabilityFactor(float availabilityFactor) {
		if (availabilityFactor < 0)
		{
			_availabilityFactor = 0;
		}
		else if (availabilityFactor > 1)
		{
			_availabilityFactor = 1;
		}
		else
		{
			_availabilityFactor = availabilityFactor;
		}
	}
}
