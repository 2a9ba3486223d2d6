/*
 * Holds time-based search settings as a plain bean: a match type code, three DateTime values named
 * endDate, matchDate and startDate, and two further int codes, timeSearchType and truncType. Every
 * field is exposed through a matching getter and setter that store or return the field directly,
 * without validation.
 */
package com.jalnorex.soap.prospect.api.common;

public class TimeSearchCriteria {
    protected int matchType;
    protected DateTime endDate;
    protected DateTime matchDate;
    protected DateTime startDate;
    protected int timeSearchType;
    protected int truncType;

    /**
     * Leaves the three int codes at 0 and the three dates null, so a caller can fill them through
     * the setters.
     */
    public TimeSearchCriteria() {}

    /**
     * Parameters come in declaration order, not chronological order: endDate precedes matchDate
     * and startDate. A caller passing start before end would silently swap the range bounds.
     */
    public TimeSearchCriteria(int matchType, DateTime endDate,
                              DateTime matchDate, DateTime startDate,
                              int timeSearchType, int truncType) {
        this.matchType = matchType;
        this.endDate = endDate;
        this.matchDate = matchDate;
        this.startDate = startDate;
        this.timeSearchType = timeSearchType;
        this.truncType = truncType;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public DateTime getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(DateTime matchDate) {
        this.matchDate = matchDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public int getTimeSearchType() {
        return timeSearchType;
    }

    public void setTimeSearchType(int timeSearchType) {
        this.timeSearchType = timeSearchType;
    }

    public int getTruncType() {
        return truncType;
    }

    public void setTruncType(int truncType) {
        this.truncType = truncType;
    }
}
