/*
 * Holds ten string codes, one for each job state name: active, deleted, done, failed, interrupted,
 * pending, running, scheduled, started and waiting. They can be set all at once through the full
 * constructor or one at a time through setters. Nothing here validates or cross-checks values, so
 * any field may hold null or a duplicate of another.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusCodeLookup {
    /**
     * The fields are protected, so subclasses can read and replace them without going through the
     * setters.
     */
    protected String activeCode;
    protected String deletedCode;
    protected String doneCode;
    protected String failedCode;
    protected String interruptedCode;
    protected String pendingCode;
    protected String runningCode;
    protected String scheduledCode;
    protected String startedCode;
    protected String waitingCode;

    /**
     * Leaves all ten codes null; callers fill them in through the setters.
     */
    public StatusCodeLookup() {
    }

    /**
     * All ten parameters are Strings matched by position, so swapping two arguments still compiles
     * and silently stores each code under the wrong state. For example, passing "A" then "D" first
     * sets activeCode to "A" and deletedCode to "D".
     */
    public StatusCodeLookup(String activeCode, String deletedCode, String doneCode, String failedCode, String interruptedCode, String pendingCode, String runningCode, String scheduledCode, String startedCode, String waitingCode) {
        this.activeCode = activeCode;
        this.deletedCode = deletedCode;
        this.doneCode = doneCode;
        this.failedCode = failedCode;
        this.interruptedCode = interruptedCode;
        this.pendingCode = pendingCode;
        this.runningCode = runningCode;
        this.scheduledCode = scheduledCode;
        this.startedCode = startedCode;
        this.waitingCode = waitingCode;
    }

    /**
     * Returns the stored value as is, or null if it was never set; no default is applied.
     */
    public String getActiveCode() {
        return activeCode;
    }

    /**
     * Accepts any string, including null, and replaces the previous value without checks.
     */
    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public String getDeletedCode() {
        return deletedCode;
    }

    public void setDeletedCode(String deletedCode) {
        this.deletedCode = deletedCode;
    }

    public String getDoneCode() {
        return doneCode;
    }

    public void setDoneCode(String doneCode) {
        this.doneCode = doneCode;
    }

    public String getFailedCode() {
        return failedCode;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public String getInterruptedCode() {
        return interruptedCode;
    }

    public void setInterruptedCode(String interruptedCode) {
        this.interruptedCode = interruptedCode;
    }

    public String getPendingCode() {
        return pendingCode;
    }

    public void setPendingCode(String pendingCode) {
        this.pendingCode = pendingCode;
    }

    public String getRunningCode() {
        return runningCode;
    }

    public void setRunningCode(String runningCode) {
        this.runningCode = runningCode;
    }

    public String getScheduledCode() {
        return scheduledCode;
    }

    public void setScheduledCode(String scheduledCode) {
        this.scheduledCode = scheduledCode;
    }

    public String getStartedCode() {
        return startedCode;
    }

    public void setStartedCode(String startedCode) {
        this.startedCode = startedCode;
    }

    public String getWaitingCode() {
        return waitingCode;
    }

    public void setWaitingCode(String waitingCode) {
        this.waitingCode = waitingCode;
    }
}
