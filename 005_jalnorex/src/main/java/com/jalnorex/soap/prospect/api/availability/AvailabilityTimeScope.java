/*
 * Holds the two ends of a requested time span as DateTime values, set through the constructor or
 * the setters, with no check on their order.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Time span of an availability request, from startTime to endTime.
 */
public class AvailabilityTimeScope {
    protected com.jalnorex.soap.prospect.api.common.DateTime endTime;
    protected com.jalnorex.soap.prospect.api.common.DateTime startTime;

    public AvailabilityTimeScope() {
    }

    /**
     * The parameter order puts the end time first and the start time second, so callers must pass
     * them in that order.
     */
    public AvailabilityTimeScope(com.jalnorex.soap.prospect.api.common.DateTime endTime, com.jalnorex.soap.prospect.api.common.DateTime startTime) {
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public com.jalnorex.soap.prospect.api.common.DateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(com.jalnorex.soap.prospect.api.common.DateTime endTime) {
        this.endTime = endTime;
    }

    public com.jalnorex.soap.prospect.api.common.DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(com.jalnorex.soap.prospect.api.common.DateTime startTime) {
        this.startTime = startTime;
    }
}
