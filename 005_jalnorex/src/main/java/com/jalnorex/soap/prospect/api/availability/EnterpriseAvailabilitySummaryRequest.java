/*
 * Pairs an AvailabilityInterval with an AvailabilityTimeScope as two independent properties. The
 * no-argument constructor leaves both null for the setters to fill, while the two-argument
 * constructor sets both at once. Neither value is checked or defaulted here.
 */
package com.jalnorex.soap.prospect.api.availability;

public class EnterpriseAvailabilitySummaryRequest
{
    protected AvailabilityInterval availabilityInterval;
    protected AvailabilityTimeScope timeScope;

    public EnterpriseAvailabilitySummaryRequest()
    {

    }

    public EnterpriseAvailabilitySummaryRequest(AvailabilityInterval availabilityInterval, AvailabilityTimeScope timeScope)
    {
        this.availabilityInterval = availabilityInterval;
        this.timeScope = timeScope;
    }

    public AvailabilityInterval getAvailabilityInterval()
    {
        return this.availabilityInterval;
    }

    public void setAvailabilityInterval(AvailabilityInterval availabilityInterval)
    {
        this.availabilityInterval = availabilityInterval;
    }

    public AvailabilityTimeScope getTimeScope()
    {
        return this.timeScope;
    }

    public void setTimeScope(AvailabilityTimeScope timeScope)
    {
        this.timeScope = timeScope;
    }
}
