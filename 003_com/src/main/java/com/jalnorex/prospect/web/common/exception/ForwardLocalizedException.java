/*
 * Wraps a LocalizedException as the cause of a forward exception, so callers get it back through a
 * typed getter rather than casting getCause themselves.
 */
package com.jalnorex.prospect.web.common.exception;

import com.jalnorex.common.exception.LocalizedException;

/**
 * ForwardRuntimeException whose cause is a LocalizedException.
 */
public class ForwardLocalizedException extends ForwardRuntimeException {

    private static final long serialVersionUID = -3518827663837891088L;

    public ForwardLocalizedException(String logMessage, LocalizedException cause) {
        super(logMessage, cause);
    }

    public LocalizedException getLocalizedException() {
        // The cast holds because the only constructor stores a LocalizedException as the cause.
        return (LocalizedException) getCause();
    }
}
