package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * Represents one of the stored busy hours provided by default or manually added
 * to the system, identified by its name, number of time slices and BH ID.
 * 
 *
 */
public class WmRemoteStoredBH extends WmBusyHour implements Serializable {

	private static final long serialVersionUID = 8427504961261481212L;

	private String _busyHourName;
	private int _timeSlices;
	private int _bhId;

	/**
	 * Creates a new WmRemoteStoredBH instance with the given values.
	 * 
	 * @param busyHourName
	 *            The busy hour name.
	 * @param timeSlices
	 *            Number of time slices.
	 * @param bhId
	 *            Stored busy hour ID.
	 */
	public WmRemoteStoredBH(String busyHourName, int timeSlices, int bhId) {
		super();

		_busyHourName = busyHourName;
		_timeSlices = timeSlices;
		_bhId = bhId;
	}

	/**
	 * Beware of using this constructor and then not setting the fields later.
	 */
	public WmRemoteStoredBH() {
		super();

		// These defaults fail validate because the ID is -1, so the setters must be called.
		_busyHourName = "";
		_timeSlices = 0;
		_bhId = -1;
	}

	/**
	 * As described in the constructor explanation.
	 * 
	 * @param busyHourName
	 *            The busy hour name.
	 */
	public void setBusyHourName(String busyHourName) {
		_busyHourName = busyHourName;
	}

	/**
	 * As described in the constructor explanation.
	 * 
	 * @param timeSlices
	 *            Number of time slices.
	 */
	public void setTimeSlices(int timeSlices) {
		_timeSlices = timeSlices;
	}

	/**
	 * As described in the constructor explanation.
	 * 
	 * @param busyHourId
	 *            Busy hour ID.
	 */
	public void setBHId(int busyHourId) {
		_bhId = busyHourId;
	}

	/**
	 * Gets the busy hour name.
	 * 
	 * @return The busy hour name.
	 */
	public String getBusyHourName() {
		return _busyHourName;
	}

	/**
	 * Gets the number of time slices to consider for the busy hour.
	 * 
	 * @return The number of time slices to consider.
	 */
	public int getTimeSlices() {
		return _timeSlices;
	}

	/**
	 * Gets the Busy Hour's ID field, -1 if not set.
	 * 
	 * @return The busy hour ID field.
	 */
	public int getBHId() {
		return _bhId;    
	}

	/**
	 * Validates the stored busy hour parameters given.
	 * 
	 * @return LocalizedMessage.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;

		if (_busyHourName == null) {
			result = new LocalizedMessage("report.definition.remoteBH.null_busy_hour_name");
		} else if (_bhId < 0) {
			result = new LocalizedMessage("report.definition.remoteBH.invalid_bh_id", new Integer(_bhId));
		} else if (_timeSlices < 0) {
			result = new LocalizedMessage("report.definition.remoteBH.invalid_time_slices", new Integer(_timeSlices));
		} else {
			result = super.validate();
		}
		
		return result;
	}
}
