package com.jalnorex.prospect.scheduler.api;

import com.jalnorex.common.util.WmCancellationException;

/**
 * Indicates that the job has been canceled.
 */
public class CancellationException extends WmCancellationException {
    private static final long serialVersionUID = 50L;

    public CancellationException() {
        // Passes a message key rather than display text, since SchedulerLocalizedException later
        // rebuilds itself from getKey().
        super("scheduler.exception.canceled");
    }

}
