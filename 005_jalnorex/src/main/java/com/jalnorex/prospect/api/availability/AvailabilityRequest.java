package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;

import java.io.Serializable;

/**
 * Requests to the Availability service are either enterprise data assembly
 * requests or remote data assembly requests.
 * <p>
 * To differentiate one from the other, the request types id: ENTERPRISE_DA_REQUEST or
 * REMOTE_DA_REQUEST will be set in each non-abstract request implementation.
 */

public abstract class AvailabilityRequest implements Serializable {
	/**
	 * Request type ids; each concrete subclass passes one of these to the constructor or to
	 * setRequestType.
	 */
	protected static final int ENTERPRISE_DA_REQUEST = 0;
	protected static final int REMOTE_DA_REQUEST = 1;
	
	private AvailabilityInterval _availabilityInterval;
	private AvailabilityTimeScope _timeScope;
	private int _requestType;
	/**
	 * Constructor
	 */
	public AvailabilityRequest() {
	}

	/**
	 * Constructor
	 * @param requestId
	 */
	public AvailabilityRequest(final int requestId) {
		super();
		_requestType = requestId;
	}
	
	/**
	 * @param availabilityInterval
	 * @param timeScope
	 * @param requestId
	 */
	public AvailabilityRequest(final AvailabilityInterval availabilityInterval, final AvailabilityTimeScope timeScope, final int requestId) {
		super();
		_availabilityInterval = availabilityInterval;
		_timeScope = timeScope;
		_requestType = requestId;
	}

	public AvailabilityTimeScope getTimeScope() {
		return _timeScope;
	}

	public void setTimeScope(final AvailabilityTimeScope timeScope) {
		_timeScope = timeScope;
	}

	public AvailabilityInterval getAvailabilityInterval() {
		return _availabilityInterval;
	}

	public void setAvailabilityInterval(final AvailabilityInterval availabilityInterval) {
		_availabilityInterval = availabilityInterval;
	}

	/**
	 * Returns the request type of the request.
	 * <p>
	 * See description above.
	 * 
	 * @return id of the request type
	 */
	public int getRequestType() {
		return _requestType;
	}
	
	/**
	 * Public entry point; subclasses extend validate, so this runs the most-derived checks.
	 */
	public boolean valid() throws LocalizedException {
		return this.validate();
	}
	/**
	 * This method should be overridden + extended in specific extension
	 */
	protected boolean validate() throws LocalizedException {
		// Checks run in a fixed order: a missing interval is reported before a missing time scope,
		// and both before either object's own validation.
		if (_availabilityInterval == null)
			throw new LocalizedException("ndk.availability.no_interval");
		if (_timeScope == null)
				throw new LocalizedException("ndk.availability.no_time_scope");
		// Nested validation throws on failure, so this method either returns true or throws; it
		// never returns false.
		_availabilityInterval.valid();
		_timeScope.valid();
		return true;
	}

	protected void setRequestType(final int requestType) {
		_requestType = requestType;
	}
}
