package com.jalnorex.soap.prospect.api.common;

/**
 * Plain data holder for a date and time in its string form.
 */
public class DateTime {
    /**
     * The string is kept as given; no format is parsed or checked here.
     */
    protected String dateTime;

    public DateTime() {
    }

    public DateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
