/*
 * Stores one availability factor with the start and end of the span it covers. Values are kept
 * exactly as given: nothing checks that startTime comes before endTime or that the factor lies in
 * any range.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Availability factor of one time span, between startTime and endTime.
 */
public class AvailabilityInformation {
    /**
     * Reads 0.0f after the no-argument constructor until setAvailabilityFactor runs; the two
     * DateTime fields read null until set.
     */
    protected float availabilityFactor;
    protected com.jalnorex.soap.prospect.api.common.DateTime endTime;
    protected com.jalnorex.soap.prospect.api.common.DateTime startTime;

    public AvailabilityInformation() {
    }

    /**
     * The end time comes before the start time in this parameter list, so swapping the two
     * DateTime arguments still compiles.
     */
    public AvailabilityInformation(float availabilityFactor, com.jalnorex.soap.prospect.api.common.DateTime endTime, com.jalnorex.soap.prospect.api.common.DateTime startTime) {
        this.availabilityFactor = availabilityFactor;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public float getAvailabilityFactor() {
        return availabilityFactor;
    }

    public void setAvailabilityFactor(float availabilityFactor) {
        this.availabilityFactor = availabilityFactor;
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
