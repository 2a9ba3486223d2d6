package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;

/**
 * The status of the report a schedule generates, with the status message that goes with it.
 */
public class WmReportStatus implements Serializable {

    private static final long serialVersionUID = -3608512334090414471L;

    private final String _status;

    private final String _message;

    public WmReportStatus(String status, String message) {
        _status = status;
        _message = message;
    }

    public String getStatus() {
        return _status;
    }

    /**
     * Gives "status: message"; the message has no getter, so this is the only way to read it, and
     * a null prints as "null".
     */
    public String toString() {
        return _status + ": " + _message;
    }
}
