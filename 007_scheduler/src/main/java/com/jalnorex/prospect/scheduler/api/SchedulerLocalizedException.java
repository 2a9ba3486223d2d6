package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedRuntimeException;

/**
 * Base class for exceptions coming out of the scheduler framework (EjbScheduler and JobSession).
 * Contains extra status (such as if the job is being canceled).
 */
public class SchedulerLocalizedException extends LocalizedException {
	private static final long serialVersionUID = 701L;

	private boolean _canceled = false;
	private boolean _retry = true;

	/**
	 * Only this constructor marks the exception as canceled.
	 */
	public SchedulerLocalizedException(CancellationException e) {
		super(e.getKey());

		_canceled = true;
	}

	public SchedulerLocalizedException(LocalizedException e) {
		// The new exception takes e's cause, key and arguments; e itself is not kept as the cause.
		super(e.getCause(), e.getKey(), e.getArguments());
	}

	public SchedulerLocalizedException(LocalizedRuntimeException e) {
		super(e.getCause(), e.getKey(), e.getArguments());
	}

	public SchedulerLocalizedException(RuntimeException e) {
		// Every runtime failure maps to one key, with the original message as its argument.
		super(e, "scheduler.exception.runtime", e.getMessage());
	}

	public boolean isCanceled() {
		return _canceled;
	}

	public boolean retryJob() {
		return _retry;
	}
}
