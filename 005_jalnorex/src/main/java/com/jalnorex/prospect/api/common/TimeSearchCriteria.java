package com.jalnorex.prospect.api.common;

import com.jalnorex.common.util.LocalizedMessage;

import java.text.ParseException;

/**
 * The Class TimeSearchCriteria.
 */
public class TimeSearchCriteria extends SearchCriteria {

    private static final long serialVersionUID = 3638732125573761149L;

    /**
     * Instantiates a new time search criteria.
     */
    public TimeSearchCriteria() {
    }

    /**
     * Gets the end date.
     *
     * @return the end date
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Sets the end date.
     *
     * @param endDate
     *            the new end date
     */
    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Gets the time search type.
     *
     * @return the time search type
     */
    public int getTimeSearchType() {
        return timeSearchType;
    }

    /**
     * Sets the time search type.
     *
     * @param searchType
     *            the new time search type
     */
    public void setTimeSearchType(int searchType) {
        // Only 0 to 3, the SEARCH_ constants, are accepted; anything else throws and leaves the
        // old value.
        if (!isValidSearchType(searchType)) {
            throw new IllegalArgumentException("searchType");
        } else {
            timeSearchType = searchType;
            return;
        }
    }

    /**
     * Gets the start date.
     *
     * @return the start date
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Sets the start date.
     *
     * @param startDate
     *            the new start date
     */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets the trunc type.
     *
     * @return the trunc type
     */
    public int getTruncType() {
        return truncType;
    }

    /**
     * Sets the trunc type.
     *
     * @param truncCode
     *            the new trunc type
     */
    public void setTruncType(int truncCode) {
        // Only 0 to 6, the TRUNC_ constants, are accepted; anything else throws and leaves the old
        // value.
        if (!isValidTruncCode(truncCode)) {
            throw new IllegalArgumentException("truncType");
        } else {
            truncType = truncCode;
            return;
        }
    }

    /**
     * Gets the match date.
     *
     * @return the match date
     */
    public DateTime getMatchDate() {
        return matchDate;
    }

    /**
     * Sets the match date.
     *
     * @param matchDate
     *            the new match date
     */
    public void setMatchDate(DateTime matchDate) {
        this.matchDate = matchDate;
    }

    /**
     * The type and trunc checks are repeated here because the fields may be set without the
     * setters that guard them.
     */
    public LocalizedMessage validate() {
        LocalizedMessage msg = super.validate();
        if (msg != null) {
            return msg;
        }

        if (!isValidSearchType(timeSearchType)) {
            return new LocalizedMessage("ndk.search.time.invalid_time_search_type");
        }

        if (!isValidTruncCode(truncType)) {
            return new LocalizedMessage("ndk.search.time.invalid_trunc_code");
        }

        // SEARCH_AT, SEARCH_AFTER and SEARCH_BEFORE need only matchDate; SEARCH_BETWEEN needs
        // start and end dates and ignores matchDate.
        switch (timeSearchType) {
        case 0:
        case 1:
        case 2:
            if (matchDate == null || matchDate.validate() != null) {
                return new LocalizedMessage("ndk.search.time.invalid_match_date");
            }
            break;

        case 3:

            try {
                // Equal start and end dates pass, since only a start strictly after the end is
                // rejected.
                if (startDate == null || endDate == null || startDate.validate() != null
                        || endDate.validate() != null || startDate.toCalendar().after(endDate.toCalendar())) {
                    return new LocalizedMessage("ndk.search.time.invalid_between_dates", startDate, endDate);
                }
            } catch (ParseException e) {
                return new LocalizedMessage("ndk.search.time.invalid_between_dates", startDate, endDate);
            }
            break;
        }

        return null;
    }

    /**
     * Checks if is valid search type.
     *
     * @param searchType
     *            the search type
     *
     * @return true, if is valid search type
     */
    protected static boolean isValidSearchType(int searchType) {
        // Accepts 0 to 3, the SEARCH_ constants; validate's switch relies on this range.
        switch (searchType) {
        case 0:
        case 1:
        case 2:
        case 3:
            return true;
        }
        return false;
    }

    /**
     * Checks if is valid trunc code.
     *
     * @param truncCode
     *            the trunc code
     *
     * @return true, if is valid trunc code
     */
    protected static boolean isValidTruncCode(int truncCode) {
        // Accepts 0 to 6, the TRUNC_ constants from TRUNC_NOTHING to TRUNC_TO_YEAR.
        switch (truncCode) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            return true;
        }
        return false;
    }

    /** The Constant TRUNC_NOTHING. */
    public static final int TRUNC_NOTHING = 0;

    /** The Constant TRUNC_TO_MINUTE. */
    public static final int TRUNC_TO_MINUTE = 1;

    /** The Constant TRUNC_TO_HOUR. */
    public static final int TRUNC_TO_HOUR = 2;

    /** The Constant TRUNC_TO_DAY. */
    public static final int TRUNC_TO_DAY = 3;

    /** The Constant TRUNC_TO_WEEK. */
    public static final int TRUNC_TO_WEEK = 4;

    /** The Constant TRUNC_TO_MONTH. */
    public static final int TRUNC_TO_MONTH = 5;

    /** The Constant TRUNC_TO_YEAR. */
    public static final int TRUNC_TO_YEAR = 6;

    /** The Constant SEARCH_AT. */
    public static final int SEARCH_AT = 0;

    /** The Constant SEARCH_AFTER. */
    public static final int SEARCH_AFTER = 1;

    /** The Constant SEARCH_BEFORE. */
    public static final int SEARCH_BEFORE = 2;

    /** The Constant SEARCH_BETWEEN. */
    public static final int SEARCH_BETWEEN = 3;

    /** The time search type. */
    private int timeSearchType;

    /** The trunc type. */
    private int truncType;

    /** The match date. */
    private DateTime matchDate;

    /** The start date. */
    private DateTime startDate;

    /** The end date. */
    private DateTime endDate;
}
