/*
 * Keeps the date and time selections for a report override as a sorted map from date-range strings
 * to lists of time-slice strings. load reads the date-time scope of the remote server report held
 * by the linked OverrideReportDefBean; for scope type "C" it turns each time slice into a one-day
 * range with one slice string. Slices on the same day are merged into that day's sorted set, and
 * then adjacent ranges whose slice lists match are joined into longer ranges.
 * setOverrideRepDefBean must be called before load or loadRelativeTimeSlices, because both read
 * the report through it.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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

public class OverrideRepDefDateTimeScopeBean
{
  Log _log = LogFactory.getLog(getClass());
  /**
   * Keys come from DateTimeScopeUtil.makeDateRange and values are Lists of slice strings; the map
   * is wrapped as synchronized.
   */
  private Map _allDateRanges;
  private OverrideReportDefBean _ordBean;
  
  public OverrideRepDefDateTimeScopeBean(HttpServletRequest request)
  {
    // The comparator is built from the request, so keys follow DateStringSorter order rather than
    // plain string order; totalDateRangeMerge relies on that order to find neighbours.
    this._allDateRanges = Collections.synchronizedMap(new TreeMap(new DateTimeScopeUtil.DateStringSorter(request)));
  }
  
  public void setOverrideRepDefBean(OverrideReportDefBean ordBean)
  {
    this._ordBean = ordBean;
  }
  
  public OverrideReportDefBean getOverrideRepDefBean()
  {
    return this._ordBean;
  }
  
  public Map getAllDateRangeMap()
  {
    return this._allDateRanges;
  }
  
  /**
   * Returns the stored list itself, so a caller's changes reach the map; null when the range is
   * absent.
   */
  public List getSliceForDateRange(String dateRange)
  {
    return (List)this._allDateRanges.get(dateRange);
  }
  
  /**
   * Copies the slices into a new LinkedList, so later changes to the caller's collection do not
   * reach the map; an existing entry for the same range is replaced.
   */
  public void setRange(String dateRange, Collection selectedTimeSlices)
  {
    List list = new LinkedList(selectedTimeSlices);
    
    this._allDateRanges.put(dateRange, list);
    if (this._log.isDebugEnabled())
    {
      this._log.debug("Added Slice List size: " + list);
      
      this._log.debug("alldateranges after adding the one above = " + this._allDateRanges.size());
      for (Iterator i = this._allDateRanges.keySet().iterator(); i.hasNext();)
      {
        String key = (String)i.next();
        this._log.debug("key = " + key);
        this._log.debug("value = " + this._allDateRanges.get(key));
      }
    }
  }
  
  /**
   * Returns true only when a range was present and removed.
   */
  public boolean delRange(String dateRange)
  {
    if (this._allDateRanges.containsKey(dateRange))
    {
      this._allDateRanges.remove(dateRange);
      return true;
    }
    return false;
  }
  
  public String doesDateOverlap(HttpServletRequest request, String startDateString, String endDateString)
  {
    return DateTimeScopeUtil.doesDateOverlap(request, startDateString, endDateString, this._allDateRanges);
  }
  
  /**
   * Overwrites each range's list in place with the same selection; only list contents change, not
   * the key set, so iterating the keys stays valid.
   */
  public void applySlicesToAllDates(List selectedTimeSlices)
  {
    for (Iterator i = this._allDateRanges.keySet().iterator(); i.hasNext();)
    {
      String key = (String)i.next();
      List slices = (List)this._allDateRanges.get(key);
      if (this._log.isDebugEnabled()) {
        this._log.debug("slices for key " + key + " before addAll " + slices.size() + " and selected slices " + selectedTimeSlices.size());
      }
      slices.clear();
      slices.addAll(selectedTimeSlices);
      if (this._log.isDebugEnabled()) {
        this._log.debug("slices for key " + key + " after addAll " + slices.size());
      }
    }
  }
  
  /**
   * Returns true after rebuilding the map for a "C" scope; for any other type it returns false and
   * leaves the map as it was.
   */
  public boolean load(HttpServletRequest request)
  {
    WmDateTimeScope dateTimeScope = this._ordBean.getRemoteServerReport().getDtScope();
    DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
    // A report without a scope gets an empty one stored on it, so later reads of the report find a
    // scope.
    if (dateTimeScope == null)
    {
      if (this._log.isDebugEnabled()) {
        this._log.debug("Did not find any current date time scope, creating one");
      }
      dateTimeScope = new WmDateTimeScope();
      this._ordBean.getRemoteServerReport().setDtScope(dateTimeScope);
    }
    if ("C".equals(dateTimeScope.getScopeType()))
    {
      // The map is cleared so the rebuild starts only from the report's slices.
      this._allDateRanges.clear();
      WmDateTimeScopeTimeSlice[] timeSlices = dateTimeScope.getTimeSlices();
      for (int i = 0; i < timeSlices.length; i++)
      {
        WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
        Date date = timeSlice.getDate();
        int firstSeconds = timeSlice.getFirstSeconds();
        int lastSeconds = timeSlice.getLastSeconds();
        
        String dateString = dateHelper.formatDate(date);
        // Start and end are the same date, so each slice first becomes a single-day range, e.g. a
        // slice with firstSeconds 3600 and lastSeconds 7200 becomes that day's range holding one
        // slice string made from the two time strings.
        String dateRange = DateTimeScopeUtil.makeDateRange(dateString, dateString);
        String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
        String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
        String sliceString = DateTimeScopeUtil.makeSliceString(startTimeString, endTimeString);
        LinkedList sliceList = new LinkedList();
        sliceList.add(sliceString);
        // A second slice on the same day joins that day's set; an identical slice makes
        // setRangeWithMerge throw IllegalArgumentException, which load does not catch.
        setRangeWithMerge(dateRange, sliceList);
        if (this._log.isDebugEnabled()) {
          this._log.debug("Loaded calendar entry " + dateRange + " with " + startTimeString + " - " + endTimeString);
        }
      }
      // Runs once after every slice is in, so joining sees the complete set of days.
      totalDateRangeMerge(request);
      return true;
    }
    this._log.warn("Loading relative date is not done in this method");
    return false;
  }
  
  /**
   * Reads the scope without a null check, so it expects a scope on the report; the result is a
   * sorted set with duplicate slice strings collapsed.
   */
  public Collection loadRelativeTimeSlices()
  {
    WmDateTimeScope dateTimeScope = this._ordBean.getRemoteServerReport().getDtScope();
    WmDateTimeScopeTimeSlice[] timeSlices = dateTimeScope.getTimeSlices();
    if (timeSlices.length == 0)
    {
      if (this._log.isDebugEnabled()) {
        this._log.debug("Ok, fishy... the relative date time has zero timeslices");
      }
      return new LinkedList();
    }
    LinkedList sliceList = new LinkedList();
    for (int i = 0; i < timeSlices.length; i++)
    {
      WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
      int firstSeconds = timeSlice.getFirstSeconds();
      int lastSeconds = timeSlice.getLastSeconds();
      String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
      String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
      String sliceString = DateTimeScopeUtil.makeSliceString(startTimeString, endTimeString);
      sliceList.add(sliceString);
      if (this._log.isDebugEnabled()) {
        this._log.debug("Loaded entry relative time slice with " + startTimeString + " - " + endTimeString);
      }
    }
    // Merging with an empty list only sorts the slices and drops duplicates.
    return mergeSliceSets(new LinkedList(), sliceList);
  }
  
  /**
   * A new range is stored as a copy; for an existing range the stored list becomes the sorted
   * union of old and new slices.
   */
  public void setRangeWithMerge(String dateRange, List selectedTimeSlices)
  {
    List preExistingDateRange = (List)this._allDateRanges.get(dateRange);
    if (preExistingDateRange == null) {
      setRange(dateRange, selectedTimeSlices);
    } else {
      if (this._log.isDebugEnabled()) {
        this._log.debug("Merging date ranges with their slices...");
      }
      SortedSet newSliceSet = mergeSliceSets(preExistingDateRange, selectedTimeSlices);
      // A smaller merged set means some slices were already present for this range
      if (newSliceSet.size() != preExistingDateRange.size() + selectedTimeSlices.size()) {
        throw new IllegalArgumentException("Don't accept already existing timeslices, please review data.");
      }
      setRange(dateRange, newSliceSet);
    }
  }
  
  /**
   * Uses a TreeSet, so the result is in natural String order with duplicates removed.
   */
  private SortedSet mergeSliceSets(Collection preExistingDateRange, Collection selectedTimeSlices)
  {
    SortedSet newSliceSet = new TreeSet();
    for (Iterator i = preExistingDateRange.iterator(); i.hasNext();)
    {
      String s = (String)i.next();
      newSliceSet.add(s);
    }
    for (Iterator i = selectedTimeSlices.iterator(); i.hasNext();)
    {
      String s = (String)i.next();
      newSliceSet.add(s);
    }
    return newSliceSet;
  }
  
  // Repeatedly merges adjacent date ranges with identical time slices until none are left
  private void totalDateRangeMerge(HttpServletRequest request)
  {
    boolean enoughMerging = false;
    // Each pass finds at most one pair and then rescans, because merging changes the keys; every
    // merge removes one key, so the loop ends. E.g. three adjacent days with equal slices take
    // three passes: two merges and one pass that finds nothing.
    while (!enoughMerging)
    {
      enoughMerging = true;
      String mergeA = null;
      String mergeB = null;
      
      String previousDateRange = null;
      for (Iterator i = this._allDateRanges.keySet().iterator(); i.hasNext();)
      {
        String currentDateRange = (String)i.next();
        // Only neighbouring keys in sorter order are compared, so non-consecutive ranges are never
        // joined directly.
        if ((previousDateRange != null) && (DateTimeScopeUtil.isDateRangeAdjacent(request, previousDateRange, currentDateRange)))
        {
          List prevSlice = (List)this._allDateRanges.get(previousDateRange);
          List currSlice = (List)this._allDateRanges.get(currentDateRange);
          if (isDateRangesTimeSliesTheSame(prevSlice, currSlice))
          {
            if (this._log.isDebugEnabled()) {
              this._log.debug("Found mergable dateranges " + previousDateRange + " and " + currentDateRange);
            }
            mergeA = previousDateRange;
            mergeB = currentDateRange;
            enoughMerging = false;
            // Stops iterating here because mergeDateRanges changes the map that this iterator
            // walks.
            break;
          }
        }
        previousDateRange = currentDateRange;
      }
      if (!enoughMerging) {
        mergeDateRanges(mergeA, mergeB);
      }
    }
  }
  
  private void mergeDateRanges(String mergeA, String mergeB)
  {
    // Keeps A's slice list, which equals B's; the new range runs from A's start date to B's end
    // date, since A precedes B in key order.
    List slices = (List)this._allDateRanges.get(mergeA);
    this._allDateRanges.remove(mergeA);
    this._allDateRanges.remove(mergeB);
    
    String newRange = DateTimeScopeUtil.makeDateRange(DateTimeScopeUtil.getStartDate(mergeA), DateTimeScopeUtil.getEndDate(mergeB));
    
    this._allDateRanges.put(newRange, slices);
    if (this._log.isDebugEnabled()) {
      this._log.debug("Just merged " + mergeA + " and " + mergeB + " to " + newRange);
    }
  }
  
  /**
   * Compares element by element in order, so lists with the same slices in a different order count
   * as different; merged lists are sorted, which keeps equal sets matching.
   */
  private boolean isDateRangesTimeSliesTheSame(List sliceListA, List sliceListB)
  {
    if (sliceListA.size() != sliceListB.size()) {
      return false;
    }
    Iterator iB = sliceListB.iterator();
    for (Iterator iA = sliceListA.iterator(); iA.hasNext();)
    {
      String sliceA = (String)iA.next();
      String sliceB = (String)iB.next();
      if (!sliceA.equals(sliceB)) {
        return false;
      }
    }
    return true;
  }
}
