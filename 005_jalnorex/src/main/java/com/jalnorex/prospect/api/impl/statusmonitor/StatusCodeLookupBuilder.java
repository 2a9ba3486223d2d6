/*
 * Supplies the fixed status strings the status monitor reports. There are ten public constants,
 * one per status, and a builder that copies each of them into a new StatusCodeLookup.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup;

public class StatusCodeLookupBuilder {
	/**
	 * Canonical strings for supported status codes.
	 */
	public static final String STATUS_SCHEDULED = "Scheduled";
	public static final String STATUS_PENDING = "Pending";
	public static final String STATUS_ACTIVE = "Active";
	public static final String STATUS_WAITING = "Waiting";
	public static final String STATUS_DONE = "Done";
	public static final String STATUS_FAILED = "Failed";
	public static final String STATUS_DELETED = "Deleted";
	public static final String STATUS_INTERRUPTED = "Interrupted";
	public static final String STATUS_STARTED = "Started";
	public static final String STATUS_RUNNING = "Running";

	/**
	 * Return the default status code lookup.
	 */
	public static StatusCodeLookup buildStatusCodeLookup() {
		// Each call builds a new object, so callers never share one lookup instance.
		StatusCodeLookup result = new StatusCodeLookup();
		// Each setter gets the constant of the same name; a new status needs both a constant and a
		// setter call here.
		result.setScheduledCode(STATUS_SCHEDULED);
		result.setPendingCode(STATUS_PENDING);
		result.setActiveCode(STATUS_ACTIVE);
		result.setWaitingCode(STATUS_WAITING);
		result.setDoneCode(STATUS_DONE);
		result.setFailedCode(STATUS_FAILED);
		result.setDeletedCode(STATUS_DELETED);
		result.setInterruptedCode(STATUS_INTERRUPTED);
		result.setStartedCode(STATUS_STARTED);
		result.setRunningCode(STATUS_RUNNING);
		return result;
	}
}
