/*
 * Request type for the enterprise availability summary. Both constructors pass a fixed 0 as the
 * last argument to AvailabilityRequest, and the two-argument form also passes the interval and
 * time scope.
 */
package com.jalnorex.prospect.api.availability;

/**
 * Represents the input to enterprises availability matrix.
 */
public class EnterpriseAvailabilitySummaryRequest extends AvailabilityRequest
{
	private static final long	serialVersionUID	= -4433798270048571532L;
	public EnterpriseAvailabilitySummaryRequest()
    {
        super(0);
    }
    public EnterpriseAvailabilitySummaryRequest(AvailabilityInterval interval, AvailabilityTimeScope timeScope)
    {
        super(interval, timeScope, 0);
    }
}
