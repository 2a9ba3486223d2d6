package com.jalnorex.soap.prospect.api.availability;

/**
 * Plain data holder for the interval name used in availability requests.
 */
public class AvailabilityInterval {
    protected String interval;

    public AvailabilityInterval() {
    }

    /**
     * The interval name is stored as given, with no check against known values.
     */
    public AvailabilityInterval(String interval) {
        this.interval = interval;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }
}
