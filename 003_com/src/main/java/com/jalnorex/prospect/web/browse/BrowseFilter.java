package com.jalnorex.prospect.web.browse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filters the following properties for the browse bean. . User list, time range, and
 * date filter properties.
 */
public class BrowseFilter {
    private String _user;
    private boolean _isOlderThanPrefix;
    private int _timeRangeValue;
    private String _timeRangeUnitType;
    private String _group;
    private String _category;
    private List _docIdsForCategory;

    /**
     * Get owner filter
     *
     * @return user
     */
    public String getUser() {
        return _user;
    }

    /**
     * Set the owner filter
     *
     * @param user
     */
    public void setUser(String user) {
        _user = user;
    }

    /**
     * Indicates instances older or newer than the time range
     *
     * @return true, if older, false, if newer or equal to.
     */
    public boolean isOlderThanPrefix() {
        return _isOlderThanPrefix;
    }

    /**
     * Set the date applied type
     *
     * @param dateApplyType
     */
    public void setIsOlderThanPrefix(boolean dateApplyType) {
        _isOlderThanPrefix = dateApplyType;
    }

    /**
     * Get the value of time range
     *
     * @return the magnitude of the time range
     */
    public int getTimeRangeValue() {
        return _timeRangeValue;
    }

    /**
     * Set the value of the time range
     *
     * @param timeRangeValue
     */
    public void setTimeRangeValue(int timeRangeValue) {
        _timeRangeValue = timeRangeValue;
    }

    /**
     * Get the time range unit type
     *
     * @return the time range unit type
     */
    public String getTimeRangeUnitType() {
        return _timeRangeUnitType;
    }

    /**
     * Set the time range unit type
     *
     * @param timeRangeUnit
     */
    public void setTimeRangeUnitType(String timeRangeUnit) {
        _timeRangeUnitType = timeRangeUnit;
    }

    /**
     * Filter the instance based on the date filter
     *
     * @param cal the date
     * @return true, if instance accepted the filter false, otherwise.
     */
    public boolean acceptDateRangeFilter(Date cal) {
        // "Time" or a zero range accepts everything; an unrecognised unit rejects everything. A
        // null unit type throws here.
        if (getTimeRangeUnitType().equalsIgnoreCase("Time") || getTimeRangeValue() == 0) return true;
        if (getTimeRangeUnitType().equalsIgnoreCase("hour(s)")) {
            return isInDateRange(cal, Calendar.HOUR);
        } else if (getTimeRangeUnitType().equalsIgnoreCase("day(s)")) {
            return isInDateRange(cal, Calendar.DAY_OF_MONTH);
        } else if (getTimeRangeUnitType().equalsIgnoreCase("week(s)")) {
            // Weeks are turned into days in isInDateRange, so 2 weeks moves the cutoff back 14
            // days.
            return isInDateRange(cal, Calendar.WEEK_OF_YEAR);
        } else if (getTimeRangeUnitType().equalsIgnoreCase("month(s)")) {
            return isInDateRange(cal, Calendar.MONTH);
        }
        return false;
    }

    /**
     * Check whether the date range is in the filter's criteria
     *
     * @param calTest
     * @param fieldType
     * @return true, if if the instance is accepted, false otherwise
     */
    private boolean isInDateRange(Date calTest, int fieldType) {
        Calendar cal = Calendar.getInstance();
        if (fieldType == Calendar.WEEK_OF_YEAR) {
            cal.add(Calendar.DAY_OF_MONTH, -getTimeRangeValue() * 7);
        } else {
            cal.add(fieldType, -getTimeRangeValue());
        }
        if (isOlderThanPrefix()) {
            if (calTest.before(cal.getTime())) return true;
        } else {
            if (calTest.after(cal.getTime())) return true;
        }
        return false;
    }

    /**
     * Filter based on the user
     *
     * @param owner
     * @return true, if if the instance is accepted, false otherwise
     */
    public boolean acceptOwnerFilter(String owner) {
        // "all owners" matches any owner; a null user throws here, while a null owner just fails
        // to match.
        if (getUser().equalsIgnoreCase("all owners")) return true;
        if (getUser().equalsIgnoreCase(owner)) return true;
        return false;
    }

    /**
     * Set the group filter
     *
     * @param group the group name
     */
    public void setGroup(String group) {
        _group = group;
    }

    /**
     * Set the category filter
     *
     * @param category the category name, "all categories" for any
     */
    public void setCategory(String category) {
        _category = category;
    }

    /**
     * Set the ids (Integer) of the documents of the category filter
     *
     * @param docIds
     */
    public void setDocIdsForCategory(List docIds) {
        _docIdsForCategory = docIds;
    }

    /**
     * Filter based on the category
     *
     * @param documentId the id of the document
     * @return true, if no category is chosen or the document is of the category, false otherwise
     */
    public boolean acceptCategoryFilter(int documentId) {
        if (_category == null || _category.equalsIgnoreCase("all categories")) return true;
        return _docIdsForCategory != null && _docIdsForCategory.contains(new Integer(documentId));
    }
}
