/*
 * Holds ten configurable string codes, one per job state (such as scheduled, running, done or
 * failed), as a plain serializable bean with a getter and setter for each. It has no logic: every
 * setter stores its argument as given, null included, and every getter returns it unchanged.
 * StatusCodeLookup_LiteralSerializer reads and writes these fields by element name.
 */
package com.jalnorex.prospect.api.statusmonitor;

import java.io.Serializable;

public class StatusCodeLookup implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the set of fields is unchanged.
     */
    static final long serialVersionUID = 1000L;

    /**
     * Every code is null until its setter is called.
     */
    private String _scheduledCode;
    private String _runningCode;
    private String _activeCode;

    /**
     * The codes are independent, and nothing stops two states from sharing one code.
     */
    private String _deletedCode;
    private String _startedCode;
    private String _pendingCode;
    private String _waitingCode;
    private String _doneCode;
    private String _failedCode;
    private String _interruptedCode;

    public String getScheduledCode() {
        return _scheduledCode;
    }

    public void setScheduledCode(String code) {
        _scheduledCode = code;
    }

    public String getPendingCode() {
        return _pendingCode;
    }

    public void setPendingCode(String code) {
        _pendingCode = code;
    }

    public void setActiveCode(String code) {
        _activeCode = code;
    }

    public String getActiveCode() {
        return _activeCode;
    }

    public void setWaitingCode(String code) {
        _waitingCode = code;
    }

    public String getWaitingCode() {
        return _waitingCode;
    }

    public void setDoneCode(String code) {
        _doneCode = code;
    }

    public String getDoneCode() {
        return _doneCode;
    }

    public void setFailedCode(String code) {
        _failedCode = code;
    }

    public String getFailedCode() {
        return _failedCode;
    }

    public void setDeletedCode(String code) {
        _deletedCode = code;
    }

    public String getDeletedCode() {
        return _deletedCode;
    }

    public String getInterruptedCode() {
        return _interruptedCode;
    }

    public void setInterruptedCode(String code) {
        _interruptedCode = code;
    }

    public String getStartedCode() {
        return _startedCode;
    }

    public void setStartedCode(String code) {
        _startedCode = code;
    }

    public String getRunningCode() {
        return _runningCode;
    }

    public void setRunningCode(String code) {
        _runningCode = code;
    }

}
