package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DateTimeScopeManager manages the handling of the date range time slices
 * and turns them into the time slices of a WmDateTimeScope instance.
 *
 * Chosen date ranges with chosen time slices are stored as String instances in a synchronized TreeMap,
 * sorted by date, that is used as local storage for this class. Map keys are in the form "01/01/2003-01/10/2003"
 * for the date range, with a list of time slices such as "08:00-10:00" as the value for that key.
 *
 */
class DateTimeScopeManager {
    private static final Log _log = LogFactory.getLog(DateTimeScopeManager.class);
    private int _timeSlices = -1;
    private Map _allDateRanges;  // maps dateRange part of the key to chosen time slices

    private WmDateTimeScope _dateTimeScope;  // container of the time slices
    private Collection _timeSliceSet;  // time slices of a relative date time scope
    private final WmDataSourcePk _remoteSystem;
    private final DateHelper _dateHelper;


    private static final DecimalFormat TIME_FORMAT = new DecimalFormat("00");

    /**
     *  Constructor
     * @param request
     */
    DateTimeScopeManager(HttpServletRequest request, WmDataSourcePk remoteSystem) {
      _dateHelper = DateHelper.getDateHelper(request.getSession());
      // Keys are ordered and matched by DateStringSorter rather than by String equality, so any
      // two keys that the comparator ranks as equal count as the same entry. Every key must be
      // parseable by the session's DateHelper.
      _allDateRanges = Collections.synchronizedMap(new TreeMap(new DateStringSorter()));
      _timeSliceSet = null;
      _remoteSystem = remoteSystem;
      // Starts with a fresh calendar-type scope, so _dateTimeScope is set from construction until
      // reset() clears it.
      loadCalendarTypeDateTimeScope(null);
    }

    /**
     * Sets the DateTimeScope as the container of all the time slices
     * @param dateTimeScope
     */
    void setDateTimeScope(WmDateTimeScope dateTimeScope) {
      // A null scope goes to the calendar path and gets a new "C" scope. Any non-null scope whose
      // type is not "C", including a null type, is treated as relative.
      if (dateTimeScope != null &&
          !"C".equals(dateTimeScope.getScopeType())) {
        _timeSliceSet  = loadRelativeTypeDateTimeScope(dateTimeScope);
      } else {
        loadCalendarTypeDateTimeScope(dateTimeScope);  // populate dateranges
      }
    }

    /** Gets the WmDateTimeScope instance that is this DateTimeScopeManager instance is
     *  using as a container for the timeslices.
     * @return Returns the WmDateTimeScope instance
     */
    WmDateTimeScope getDateTimeScope() {
      return _dateTimeScope;
    }

    /**
     * Sets the _timeSliceSet for relative date ranges
     * @param timeSliceSet
     */
    void setTimeSliceSet(Collection timeSliceSet) {

      _timeSliceSet = timeSliceSet;
    }

    /** Gets the relative timeslice collection that is being used for distribution into other target beans
     * @return returns the _timeSliceSet, which may be null
     */
    Collection getTimeSliceSet() {
      return _timeSliceSet;
    }

    /**
     * Gets all the settings for this time scope
     * @return Returns the map of all the date ranges and their timeslices
     */
    Map getAllDateRangeMap() {
      return _allDateRanges;
    }

    /**
     * Gets all the time slice for this particular date range
     * @param dateRange
     * @return Returns a List of time slice definitions as strings or null
     */
    List getSliceForDateRange(String dateRange) {
      return (List) _allDateRanges.get(dateRange);
    }

    /**
     * set the member dateTimeScope to it's value with setting the scope type to calendar
     * @param dateTimeScope created by calling factory method in reportdefinitionsession
     * @return false if the scope is a relative one, otherwise true
     */
    boolean loadCalendarTypeDateTimeScope(WmDateTimeScope dateTimeScope) {
        // load from a DateTimeScope object if needed
        if (dateTimeScope == null) {
          if (_log.isDebugEnabled()) _log.debug("WmDateTimeScope instance is null; will create a new one.");
            // if null type, then create a new one
            _dateTimeScope = new WmDateTimeScope();
            // If setting the type fails, the error is only logged and the new scope keeps whatever
            // type it had by default.
            try {
                _dateTimeScope.setScopeType("C");
            }
            catch (LocalizedException e) {
                _log.error("Failed to set the ScopeType.");
            }
        }
        else {
          _dateTimeScope = dateTimeScope;
        }

        // Only "R" is skipped here. Any other type, including null, is loaded into the date range
        // map as calendar entries.
        if ("R".equals(_dateTimeScope.getScopeType())) {
          // relative scopes are not loaded as calendar entries
          return false;
        }

        // load entries if present
        _allDateRanges.clear();
        WmDateTimeScopeTimeSlice[] timeSlices = _dateTimeScope.getTimeSlices();
        for (int i = 0; i < timeSlices.length; i++) {
          WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
          Date date = timeSlice.getDate();
          int firstSeconds = timeSlice.getFirstSeconds();
          int lastSeconds = timeSlice.getLastSeconds();
          String dateString = _dateHelper.formatDate(date);
          String dateRange = DateTimeScopeUtil.makeDateRange(dateString,dateString);
          String startTimeString = getTimeString(firstSeconds);
          String endTimeString = getTimeString(lastSeconds);
          String sliceString = makeSliceString(startTimeString, endTimeString);

          // Let's do a merge if there already is a timeslice for this DATE!
          LinkedList sliceList = new LinkedList();
          sliceList.add(sliceString);
          // Each stored slice becomes a one-day range. A second slice on the same day is merged
          // into that day's list, but the identical slice string twice on one day makes
          // setRangeWithMerge throw IllegalArgumentException.
          setRangeWithMerge(dateRange,sliceList);

          if (_log.isDebugEnabled()) _log.debug("Loaded calendar entry " + dateRange + " with " + startTimeString + " - " + endTimeString);

        } // for all time slices

        //Go through the dateranges and merge them if they are adjacent and equal
        totalDateRangeMerge();

        return true;
    }

    /**
     * set the member _dateTimeScope to it's value and collect its time slices
     * @param dateTimeScope created by calling factory method in reportdefinitionsession
     * @return the sorted time slices, or null if dateTimeScope is null
     */
    Collection loadRelativeTypeDateTimeScope(WmDateTimeScope dateTimeScope) {
      // A null scope leaves _dateTimeScope unchanged.
      if (dateTimeScope == null) return null;

        // load entries if present
        _dateTimeScope = dateTimeScope;
        WmDateTimeScopeTimeSlice[] timeSlices = _dateTimeScope.getTimeSlices();
        if (timeSlices.length == 0) {
          if (_log.isDebugEnabled()) _log.debug("Ok, fishy... the relative date time has zero timeslices");
          // With no slices this returns an empty LinkedList, not a SortedSet.
          return new LinkedList();
        }

        // collect all the timeslices
        LinkedList sliceList = new LinkedList();
        for (int i = 0; i < timeSlices.length; i++) {
          WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
          // Don't care about the date, only the times are used
          int firstSeconds = timeSlice.getFirstSeconds();
          int lastSeconds = timeSlice.getLastSeconds();
          String startTimeString = getTimeString(firstSeconds);
          String endTimeString = getTimeString(lastSeconds);
          String sliceString = makeSliceString(startTimeString, endTimeString);
          sliceList.add(sliceString);
          if (_log.isDebugEnabled()) _log.debug("Loaded entry relative time slice with " + startTimeString + " - " + endTimeString);

        } // for all time slices
        // sort the slices and drop duplicates
        return mergeSliceSets(new LinkedList(), sliceList);
    }

    /**
     * This will update the _dateTimeScope before it has been saved externally
     * @throws LocalizedException
     */
    void save() throws LocalizedException {
      // update the time scope
      if(_log.isDebugEnabled()){
        _log.debug("Setting up the DT scope for calendar mode");
      }

      // The slices are rebuilt from the map each time, so repeated saves do not pile up copies.
      _dateTimeScope.resetTimeSlices();
      Iterator i = _allDateRanges.keySet().iterator();
      while (i.hasNext()) {
        String key = (String) i.next();

        String start = DateTimeScopeUtil.getStartDate(key);
        String end = DateTimeScopeUtil.getEndDate(key);

        // Let's loop through the timeslices for this date range and add those
        // to this entries
        List slices = (List) _allDateRanges.get(key);

        // Each range expands to one slice per day per time slice. For example, 01/01 to 01/03 with
        // two slices adds 6 time slices.
        setDatesAndSlices(getCalendarFromString(start), getCalendarFromString(end), slices);
      }

      if(_log.isDebugEnabled()){
        _log.debug("size of slices = " + _dateTimeScope.getTimeSlices().length);
      }

      // The period comes from getTimeSlices(), which makes a remote call. If that call throws, the
      // slices above have already been replaced.
      _dateTimeScope.setScopeType("C");
      _dateTimeScope.setDtPeriod(getTimeSlices());
    }

  /**
   * Replaces all slices with the given "HH:MM-HH:MM" strings. A scope must be set, which reset()
   * undoes.
   */
  void saveRelativeSlices(List slices) {

    _dateTimeScope.resetTimeSlices();
    // the date is only a placeholder for relative slices
    Calendar dummy = new GregorianCalendar();

    Iterator i = slices.iterator();
    while(i.hasNext()) {
      String s = (String) i.next();
      _dateTimeScope.addTimeSlices(createTimeSlice(dummy, s));

    }

  }
  /**
   * Creates time slices in date time scope
   * @param start Starting date for this particular set of slices
   * @param end Ending date for this particular set of slices
   * @param slices List of timeslices as properly formatted String instances 
   */
  private void setDatesAndSlices(Calendar start, Calendar end, List slices) {
        Iterator i = slices.iterator();
        while(i.hasNext()) {
          String s = (String) i.next();
          // add to the timescope
          setDatesAndSlices(start, end,s);
        } // for all slices
      }

  /**
   * update the dateTime scope of this instance by adding a time slice for every day
   * from start to end (both included) using slice (string)
   * @param start first day
   * @param end last day
   * @param slice time slice in the format "HH:MM-HH:MM"
   */
  private void setDatesAndSlices(Calendar start, Calendar end,String slice) {
        // Let's loop through all the dates from start to end,
        // adding those into dateTime
        Calendar day = (Calendar)start.clone();
        // Both ends are included. If end is before start, no slice is added.
        while(day.equals(end) || day.before(end)) {

          if(_log.isDebugEnabled()){
            _log.debug("adding timeslice for:" + _dateHelper.formatDate(day.getTime()) + "-" + slice);

          }

          // add to the timescope
          _dateTimeScope.addTimeSlices(createTimeSlice(day, slice));

          // add one day to work with the next time slice
          day.add(Calendar.DATE,1);

        } // for all days

      }

  /**
   * date.getTime() takes a new Date, so advancing the day Calendar afterwards does not change
   * slices already added.
   */
  private WmDateTimeScopeTimeSlice createTimeSlice(Calendar date, String slice) {

    WmDateTimeScopeTimeSlice timeSlice = _dateTimeScope.createTimeSlices();
    int firstSeconds = getStartSeconds(slice);
    int lastSeconds = getEndSeconds(slice);
    timeSlice.setDate(date.getTime());
    timeSlice.setFirstSeconds(firstSeconds);
    timeSlice.setLastSeconds(lastSeconds);


    return timeSlice;
  }

  /**
   * Returns the amount of seconds of the end time of a slice in the format "HH:MM-HH:MM".
   * @param slice
   * @return seconds since midnight
   */
  private int getEndSeconds(String slice) {

        // Fixed offsets require exactly "HH:MM-HH:MM". For "08:00-10:00", characters 6-8 give "10"
        // and 9-11 give "00", so the result is 36000. Shorter strings throw
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String sliceEndHour = slice.substring(6,8);
        String sliceEndMin  = slice.substring(9,11);

        int endhour = Integer.parseInt(sliceEndHour);
        int endminute = Integer.parseInt(sliceEndMin);

        return (endhour*60*60)+(endminute*60);
  }

  /**
   * Returns the amount of seconds of the start time of a slice in the format "HH:MM-HH:MM".
   * @param slice
   * @return seconds since midnight
   */
  private int getStartSeconds(String slice) {
        // For "08:30-10:00" this reads "08" and "30", giving 8*3600 + 30*60 = 30600.
        String sliceStartHour = slice.substring(0,2);
        String sliceStartMin  = slice.substring(3,5);
        int starthour = Integer.parseInt(sliceStartHour);
        int startminute   = Integer.parseInt(sliceStartMin);
        return (starthour*60*60)+(startminute*60);
  }

  /**
   * This will set a range of dates with the same subscope of a list of strings of time
   * indications. If the date range is already set, its slices are merged with the new ones.
   * @param dateRange String with the full date range
   * @param selectedTimeSlices List of strings with the slices in format "HH:MM-HH:MM"
   * @throws IllegalArgumentException if a slice already exists for the date range
   */
  void setRangeWithMerge(String dateRange, List selectedTimeSlices) {
    List preExistingDateRange = (List) _allDateRanges.get(dateRange);
    if (preExistingDateRange == null) {
      setRange(dateRange, selectedTimeSlices);
    }
    else {
      // merge these two sets
      if (_log.isDebugEnabled()) _log.debug("Merging date ranges with their slices...");
      SortedSet newSliceSet = mergeSliceSets(preExistingDateRange, selectedTimeSlices);
      // Detects overlap by size: existing [a,b] plus new [b] gives a set of size 2 instead of 3,
      // so the call throws and the map is left unchanged. Duplicates already inside the existing
      // list trigger the same result.
      if(newSliceSet.size() != preExistingDateRange.size()+selectedTimeSlices.size() ) {
        throw new IllegalArgumentException("Don't accept already existing timeslices, please review data.");
      }
      // Stored in sorted order, so the list comparison in isDateRangesTimeSliesTheSame sees equal
      // contents as equal.
      setRange(dateRange, newSliceSet);
    }
  }

  /**
   * Merges two collections of slices into one sorted set without duplicates
   * @param preExistingDateRange
   * @param selectedTimeSlices
   * @return SortedSet newSliceSet
   */
  private SortedSet mergeSliceSets(Collection preExistingDateRange, Collection selectedTimeSlices) {
    // add those timeslices next to the existing slices for these dates
    SortedSet newSliceSet = new TreeSet();
    Iterator i = preExistingDateRange.iterator();
    while(i.hasNext()) {
      String s = (String)i.next();
      newSliceSet.add(s);
    }

    Iterator iSelected = selectedTimeSlices.iterator();
    while(iSelected.hasNext()) {
      String s = (String)iSelected.next();
      newSliceSet.add(s);
    }
    return newSliceSet;
  }

  /**
   * All date ranges that are adjacent and with the same set of time slices will be merged
   */
  private void totalDateRangeMerge() {

    // Each pass merges at most one pair and then starts over. The map changes during a merge, so
    // the current iterator cannot continue. The loop ends after a pass that finds no adjacent pair
    // with equal slices.
    boolean enoughMerging = false;
    while (!enoughMerging) {
      enoughMerging = true;

      Iterator i = _allDateRanges.keySet().iterator();
      String mergeA = null;
      String mergeB = null;
      String previousDateRange = null;
      while (i.hasNext()) {
        String dateRange  = (String) i.next();
        // Check if this range is adjacent to the previous one
        // Example:  1/2/2003 okt prev = 1/1/2003 okt
        if(previousDateRange != null && isDateRangeAdjacent(previousDateRange,dateRange)) {
          // Check if merge is appropriately
          List prevSlice = (List) _allDateRanges.get(previousDateRange);
          List currSlice = (List) _allDateRanges.get(dateRange);
          // The comparison is order-sensitive. Lists set through applySlicesToAllDates keep the
          // caller's order.
          if (isDateRangesTimeSliesTheSame(prevSlice,currSlice)) {
            // Remove previous and this timeslice, add a new joined timeslice
            if(_log.isDebugEnabled()) _log.debug("Found mergable dateranges " + previousDateRange + " and " + dateRange);
            mergeA = previousDateRange;
            mergeB = dateRange;
            enoughMerging = false;
            break;
          }
        }
        // Set current as previous for the next lap
        previousDateRange = dateRange;
      }
      if (!enoughMerging) mergeDateRanges(mergeA,mergeB);
    }
    
  }

  /**
   * Merges two dateranges together and adds the extended one instead of the merged
   * @param mergeA key 1
   * @param mergeB key 2
   */
  private void mergeDateRanges(String mergeA, String mergeB) {
    // mergeA: "01/01/2003-01/02/2003"
    List slices = (List)_allDateRanges.get(mergeA);
    _allDateRanges.remove(mergeA);
    _allDateRanges.remove(mergeB);
    // The new key spans from A's start to B's end. For example, "01/01/2003-01/02/2003" and
    // "01/03/2003-01/04/2003" become "01/01/2003-01/04/2003".
    String newRange = DateTimeScopeUtil.makeDateRange(DateTimeScopeUtil.getStartDate(mergeA),DateTimeScopeUtil.getEndDate(mergeB));
    _allDateRanges.put(newRange, slices);
    if(_log.isDebugEnabled()) _log.debug("Just merged " + mergeA + " and " + mergeB + " to " + newRange);
  }

  /**
   * Checks if all time slices are the same for two different dates
   * @param sliceListA
   * @param sliceListB
   * @return true if both lists hold the same slices in the same order
   */
  private boolean isDateRangesTimeSliesTheSame(List sliceListA, List sliceListB) {
      // Lists of different length never match, so the iterator over B cannot run out before the
      // one over A.
      if(sliceListA.size() != sliceListB.size())
        return false;

      Iterator iB = sliceListB.iterator();
      Iterator iA = sliceListA.iterator();
      while (iA.hasNext()) {
        String sliceA = (String)iA.next();
        String sliceB = (String)iB.next();
        if (!sliceA.equals(sliceB)) {
          return false;
        }
      }
      return true;
  }

  /**
   * Checks if the second date range starts the day after the first one ends, without looking into the
   * time slices
   * @param firstRange 01/01/2003-01/02/2003
   * @param secondRange 01/03/2003-01/04/2003
   * @return true if they are adjacent
   */
  private boolean isDateRangeAdjacent(String firstRange, String secondRange) {
    Calendar startFirstRange = getCalendarFromString(DateTimeScopeUtil.getStartDate(firstRange));
    Calendar endFirstRange = getCalendarFromString(DateTimeScopeUtil.getEndDate(firstRange));
    // second
    Calendar startSecondRange = getCalendarFromString(DateTimeScopeUtil.getStartDate(secondRange));
    Calendar endSecondRange = getCalendarFromString(DateTimeScopeUtil.getEndDate(secondRange));

    // check if the second range starts the day after the first range ends
    Calendar dayAfterFirstRange = (Calendar)endFirstRange.clone();
    dayAfterFirstRange.add(Calendar.DATE,1);
    if (dayAfterFirstRange.equals(startSecondRange)) {
      return true;
    }

    return false;
  }

  /**
   * Saves a daterange and associated timeslices without any magic.
   * @param dateRange
   * @param selectedTimeSlices
   */
  void setRange(String dateRange, Collection selectedTimeSlices) {
    // The copy keeps later changes to the caller's collection out of the map.
    List list = new LinkedList(selectedTimeSlices);
    _allDateRanges.put(dateRange,list);
    if(_log.isDebugEnabled()){
      _log.debug("Added Slice List size: " + list);
      _log.debug("alldateranges after adding the one above = " + _allDateRanges.size());
      Iterator i = _allDateRanges.keySet().iterator();
      while(i.hasNext()) {
        String key = (String)i.next();
        _log.debug("key = "+key);
        _log.debug("value = "+_allDateRanges.get(key));
      }
    }
  }

    static String getTimeString(int seconds) {
        // Leftover seconds are dropped, so 30659 gives "08:30". Hours are not wrapped: 86400 gives
        // "24:00".
        int tot_min = seconds / 60;
        int hour = tot_min / 60;
        int minutes = tot_min - hour * 60;
        synchronized (TIME_FORMAT) {
          return new StringBuffer()
            .append(TIME_FORMAT.format(hour))
            .append(":")
            .append(TIME_FORMAT.format(minutes)).toString();
        }
    }

  Calendar getCalendarFromString(String dateString) {
    Date date = _dateHelper.parseDate(dateString);
    Calendar cal = _dateHelper.getCalendar();
    cal.setTime(date);
    return cal;
  }

  /**
   * Not static, because parsing uses this instance's session DateHelper. Every key given to the
   * map must parse, or compare fails.
   */
  public class DateStringSorter implements Comparator {
     public int compare(Object o1, Object o2) {
       Date d1 = _dateHelper.parseDate((String)o1);
       Date d2 = _dateHelper.parseDate((String)o2);
       return d1.compareTo(d2);
     }
  }

  /**
   * All time-slices for this date range will be deleted!
   * @param dateRange
   * @return Returns true if found, otherwise false
   */
  boolean delRange(String dateRange) {
    // containsKey and remove both match through the date comparator.
    if(_allDateRanges.containsKey(dateRange)){
      _allDateRanges.remove(dateRange);
      return true;
    }

    return false;
  }

  /**
   * This will apply time slices to all date ranges. This will override all already set
   * timeslices for all known date ranges.
   * @param selectedTimeSlices List of timeslices as Strings in the format
   *        "HH:MM-HH:MM"
   */
  void applySlicesToAllDates(List selectedTimeSlices) {
    // overwrite the old one for the dateRanges Only
    if (!_allDateRanges.isEmpty()) {
      Iterator  i = _allDateRanges.keySet().iterator();
      while(i.hasNext()) {
        String key = (String)i.next();
        List slices = (List)_allDateRanges.get(key);
        if(_log.isDebugEnabled()){
           _log.debug("slices for key " + key + " before addAll " + slices.size() + " and selected slices " +selectedTimeSlices.size());
        }

        // The lists are changed in place, so each range keeps its own list object but all end up
        // with the same contents.
        slices.clear();
        slices.addAll(selectedTimeSlices);

        if(_log.isDebugEnabled()){
           _log.debug("slices for key " + key + " after addAll " + slices.size());
        }

      }
      
    } // if not empty
  }

  /**
   * Computes if a date already do exist within date range entries.
   * Start and end dates are both included.
   * @param dateString
   */
  boolean doesDateAlreadyExist(String dateString) {
    Calendar date = getCalendarFromString(dateString);

    if (!_allDateRanges.isEmpty()) {
      Iterator i = _allDateRanges.keySet().iterator();
      while (i.hasNext()) {
        String dateRange = (String) i.next();
        Calendar startDate = getCalendarFromString(DateTimeScopeUtil.getStartDate(dateRange));
        Calendar endDate = getCalendarFromString(DateTimeScopeUtil.getEndDate(dateRange));

        // Both ends are included: a date equal to a range's start or end counts as existing.
        if(!(date.before(startDate)) && !(date.after(endDate))) {
          _log.warn("Date already exist! Date "+dateString+" start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          return true; // We've found it!

        } else {
          if(_log.isDebugEnabled()){
            _log.debug("Date doesn exist "+dateString+" between start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          }
        }
      }
    }
    return false; // We didn't find this date anywhere.
  }

  /**
   * Computes if a date range do overlap within any of the existing date ranges.
   * @param startDateString
   * @param endDateString
   * @return Return the overlapping date range or null
   */
  String doesDateOverlap(String startDateString, String endDateString) {
    Calendar newStartDate = getCalendarFromString(startDateString);
    Calendar newEndDate = getCalendarFromString(endDateString);

    if (!_allDateRanges.isEmpty()) {
      Iterator i = _allDateRanges.keySet().iterator();
      while (i.hasNext()) {
        String dateRange = (String) i.next();
        Calendar startDate = getCalendarFromString(DateTimeScopeUtil.getStartDate(dateRange));
        Calendar endDate = getCalendarFromString(DateTimeScopeUtil.getEndDate(dateRange));

        // Three checks make up an overlap: the new start lies inside an existing range, the new
        // end lies inside it, or the new range strictly encloses it. The first existing range in
        // date order that matches is returned.
        if(!(newStartDate.before(startDate)) && !(newStartDate.after(endDate))) {
          _log.warn("Date already exist! Date "+startDateString+" start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          return dateRange; // We've found it!

        } else {
          if(_log.isDebugEnabled()){
            _log.debug("Date doesn exist "+startDateString+" between start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          }
        }

        if(!(newEndDate.before(startDate)) && !(newEndDate.after(endDate))) {
          _log.warn("Date already exist! Date "+endDateString+" start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          return dateRange; // We've found it!

        } else {
          if(_log.isDebugEnabled()){
            _log.debug("Date doesn exist "+endDateString+" between start " + DateTimeScopeUtil.getStartDate(dateRange) + " end "+ DateTimeScopeUtil.getEndDate(dateRange));
          }
        }

        if(newStartDate.before(startDate) && newEndDate.after(endDate)) {
          _log.warn("Date range is overlapping existing date! Date "+startDateString+ "-"+endDateString +" overlaps " + DateTimeScopeUtil.getStartDate(dateRange) + "-"+ DateTimeScopeUtil.getEndDate(dateRange));
          return dateRange; // The new range encloses this one

        } else {
          if(_log.isDebugEnabled()){
            _log.debug("Date range is NOT overlapping! Date "+startDateString+ "-"+endDateString +" compared to " + DateTimeScopeUtil.getStartDate(dateRange) + "-"+ DateTimeScopeUtil.getEndDate(dateRange));
          }
        }

      } // for all existing date ranges
    }
    return null;
  }

  /**
   * Resets all internal datastructures
   */
  public void reset() {
    if(_log.isDebugEnabled()){
      _log.debug("Reseting date time scope");
    }

    // After this, save, saveRelativeSlices and toString need a scope set again through
    // setDateTimeScope or loadCalendarTypeDateTimeScope.
    _timeSlices = -1;
    _allDateRanges.clear();
    _dateTimeScope = null;
    _timeSliceSet = null;
  }

  static String makeSliceString(String start, String end) {
    return new StringBuffer()
             .append(start)
             .append("-")
             .append(end).toString();
  }

  static String makeTimeString(String hour, String subHour) {
    return new StringBuffer()
             .append(hour)
             .append(":")
             .append(subHour).toString();
  }


  public String toString() {
        StringBuffer buff = new StringBuffer();

        
        buff.append("getScopeType:");
        buff.append(_dateTimeScope.getScopeType());
        buff.append("\n");
        
        buff.append("getTimeUnit:");
        buff.append(_dateTimeScope.getTimeUnit());
        buff.append("\n");

        buff.append("getDtPeriod:");
        buff.append(_dateTimeScope.getDtPeriod());
        buff.append("\n");

        buff.append("isCalendar:");
        buff.append(_dateTimeScope.isCalendar());
        buff.append("\n");

        buff.append("getIncludeCurrent:");
        buff.append(_dateTimeScope.getIncludeCurrent());
        buff.append("\n");

        buff.append("getIncludeCurrent:");
        buff.append(_dateTimeScope.getIncludeCurrent());
        buff.append("\n");

        buff.append("getSameHoursEachDay:");
        buff.append(_dateTimeScope.getSameHoursEachDay());
        buff.append("\n");

        buff.append("getIncludeHolidays:");
        buff.append(_dateTimeScope.getIncludeHolidays());
        buff.append("\n");

        buff.append("getWeekendsOnly:");
        buff.append(_dateTimeScope.getWeekendsOnly());
        buff.append("\n");

        buff.append("getHolidaysOnly:");
        buff.append(_dateTimeScope.getHolidaysOnly());
        buff.append("\n");

        buff.append("getSundays:");
        buff.append(_dateTimeScope.getSundays());
        buff.append("\n");

        buff.append("getMondays:");
        buff.append(_dateTimeScope.getMondays());
        buff.append("\n");

        buff.append("getTuesdays:");
        buff.append(_dateTimeScope.getTuesdays());
        buff.append("\n");


        buff.append("getWednesdays:");
        buff.append(_dateTimeScope.getWednesdays());
        buff.append("\n");

        buff.append("getThursdays:");
        buff.append(_dateTimeScope.getThursdays());
        buff.append("\n");

        buff.append("getFridays:");
        buff.append(_dateTimeScope.getFridays());
        buff.append("\n");

        buff.append("getSaturdays:");
        buff.append(_dateTimeScope.getSaturdays());
        buff.append("\n");

        buff.append("getHowManyUnits:");
        buff.append(_dateTimeScope.getHowManyUnits());
        buff.append("\n");

        buff.append("getExtendRange:");
        buff.append(_dateTimeScope.getExtendRange());
        buff.append("\n");

        buff.append("getQuickRange:");
        buff.append(_dateTimeScope.getQuickRange());
        buff.append("\n");

       buff.append("--TIMESLICES--\n");
        WmDateTimeScopeTimeSlice[] timeSlices = _dateTimeScope.getTimeSlices();
        for (int i = 0; i < timeSlices.length; i++) {
            buff.append("\t");
            buff.append(timeSlices[i].getDate());
            buff.append(" :: ");
            buff.append(timeSlices[i].getFirstSeconds());
            buff.append("-");
            buff.append(timeSlices[i].getLastSeconds());
            buff.append("\n");
        }

        return buff.toString();
    }

  /**
   * resets everything when the user changes the selection
   * @param obj ignored
   */
  void handleSelectionChanged(Object obj) {
    reset();
  }

    /** Fetches the time slices setting from the report definition utility manager
     *  of the remote system.
     *
     * @return the time slices value, or the previous value if no utility manager is available
     * @throws LocalizedException
     */
  public int getTimeSlices() throws LocalizedException {
    WmReportDefUtilityManager utilityManager = null;
    try {
      // A RemoteException is logged and rethrown as a LocalizedException.
      utilityManager = SessionHelper.createReportDefinitionSession().getReportDefUtilityManager(_remoteSystem);
    } catch (RemoteException e) {
      _log.error("getTimeSlices: " + e.getMessage());
      throw new LocalizedException("general.unexpected.error");
    }
    // With no manager, the last fetched value is kept, which is -1 if nothing was ever fetched.
    if(utilityManager != null ) {
      _timeSlices = utilityManager.getTimeSlices();
    }
    return _timeSlices;
  }

  /**
   * Checks if any date range has not timeslices set on it
   * @return True if one is missing it's time slices otherwise False.
   */
  public boolean isAnyDateRangeOutOfSlices() {

    Iterator i = _allDateRanges.keySet().iterator();

    while (i.hasNext()) {
      String dateRange = (String) i.next();
      List slices = (List) _allDateRanges.get(dateRange);
      // A range whose slices were cleared, or that was stored with an empty collection, counts as
      // out of slices.
      if(slices.isEmpty()) {
        if(_log.isDebugEnabled()) _log.debug("Found that slice " + dateRange + " has no time slices...");
        return true;
      }
    }

    return false;
  }

}
