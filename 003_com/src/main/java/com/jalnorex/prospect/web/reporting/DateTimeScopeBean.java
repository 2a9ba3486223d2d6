package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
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
 * Keeps the calendar date ranges as a map from a date range string to a list of "hh:mm-hh:mm"
 * slice strings, and copies them to and from the WmDateTimeScope of the report definition.
 */
public class DateTimeScopeBean extends BaseReportingBean implements SelectionChangeListener {
	private static final Log log = LogFactory.getLog(DateTimeScopeBean.class);
	
	private ReportTypeSelectionBean _repTypeBean;
	
	/**
	 * -1 means the count has not been fetched yet; reset puts it back to -1.
	 */
	private int _timeSlices = -1;

	private Map _allDateRanges;
		
	/**
	 * Create an instance with the given globals and template bean.
	 * @param request
	 * @param glo
	 * @param repTypeBean
	 */
	public DateTimeScopeBean(HttpServletRequest request, GlobalReportingCache glo, ReportTypeSelectionBean repTypeBean) {
		super(glo);
		
		_repTypeBean = repTypeBean;
		// Keys are ordered by DateStringSorter for this request, so adjacent date ranges sit next
		// to each other during iteration; totalDateRangeMerge relies on this order.
		_allDateRanges = Collections.synchronizedMap(new TreeMap(new DateTimeScopeUtil.DateStringSorter(request)));
	}
	
	public WmDateTimeScope getDateTimeScope() {
		return _repTypeBean.getRepDefValue().getDateTimeScope();
	}
	
	public void setDateTimeScope(WmDateTimeScope dateTimeScope) {
		_repTypeBean.getRepDefValue().setDateTimeScope(dateTimeScope);
	}
	
	public boolean load(HttpServletRequest request) {
		WmDateTimeScope dateTimeScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		
		if (dateTimeScope == null) {
			if (log.isDebugEnabled())
				log.debug("Did not find any current date time scope, creating one");
			dateTimeScope = new WmDateTimeScope();
			_repTypeBean.getRepDefValue().setDateTimeScope(dateTimeScope);
		} 

		// Only scope type "C" (calendar) is loaded here; any other type returns false and leaves
		// the map as it was.
		if ("C".equals(dateTimeScope.getScopeType())) {
			// The map is rebuilt from the stored slices, so earlier edits on the bean are dropped.
			_allDateRanges.clear();
			
			WmDateTimeScopeTimeSlice[] timeSlices = dateTimeScope.getTimeSlices(); 
			for (int i=0; i<timeSlices.length; i++) {
				
				WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
				Date date = timeSlice.getDate();
				int firstSeconds = timeSlice.getFirstSeconds();
				int lastSeconds = timeSlice.getLastSeconds();
				
				String dateString = dateHelper.formatDate(date);
				String dateRange = DateTimeScopeUtil.makeDateRange(dateString, dateString);
				String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
				String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
				String sliceString = makeSliceString(startTimeString, endTimeString);
				
				List sliceList = new LinkedList();
				sliceList.add(sliceString);
				
				// Every stored slice becomes a one-day range; two slices on the same day are
				// merged, and an identical repeated slice throws IllegalArgumentException.
				setRangeWithMerge(dateRange, sliceList);
				
				if (log.isDebugEnabled()) {
					log.debug(new StringBuffer().append("Loaded calendar entry ").
							append(dateRange).append(" with ").
							append(startTimeString).append(" - ").append(endTimeString).toString());
				}
			}
			// Days next to each other with equal slice lists are then folded back into multi-day
			// ranges.
			totalDateRangeMerge(request);
			return true;
		} 
		
		log.warn("Loading relative date is not done in this method");
		return false;
	}
	
	public Collection loadRelativeTimeSlices() {
		WmDateTimeScope dateTimeScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		WmDateTimeScopeTimeSlice[] timeSlices = dateTimeScope.getTimeSlices();
		
		// An empty array gives an empty list; a null scope here throws NullPointerException
		// because nothing creates one.
		if (timeSlices.length == 0) {
			if (log.isDebugEnabled()) {
				log.debug("Ok, fishy... the relative date time has zero timeslices");
			}
			return new LinkedList();
		}

		LinkedList sliceList = new LinkedList();
		for (int i=0; i<timeSlices.length; i++) {
			WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
			int firstSeconds = timeSlice.getFirstSeconds();
			int lastSeconds = timeSlice.getLastSeconds();
			
			// don't care about the date
			String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
			String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
			String sliceString = makeSliceString(startTimeString, endTimeString);
			sliceList.add(sliceString);
			
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("Loaded entry relative time slice with ").
						append(startTimeString).append(" - ").append(endTimeString).toString());
			}
		}
		// Merging with an empty collection sorts the slices and drops duplicates.
		return mergeSliceSets(new LinkedList(), sliceList);
	}
	
	// Creates the values in WmDateTimeScope - the rep def entry
	public void save(HttpServletRequest request) throws LocalizedException {
		// Setting up the scope values
		if (log.isDebugEnabled())
			_log.debug("Setting up the DT scope for calendar mode");
		
		// get the dtscope
		WmDateTimeScope dTScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		// Creates the scope if missing so the slices below have somewhere to go.
		if (null == dTScope) {
			_repTypeBean.getRepDefValue().setDateTimeScope(new WmDateTimeScope());
			dTScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		}
		
		// reset the time slices
		dTScope.resetTimeSlices();
		
		// set the new time slices
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		// Each range is expanded day by day, so a range of 3 days with 2 slices adds 6 time
		// slices.
		for (Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			String start = DateTimeScopeUtil.getStartDate(key);
			String end = DateTimeScopeUtil.getEndDate(key);
			List slices = (List) _allDateRanges.get(key);
			Date startDate = dateHelper.parseDate(start);
			Date endDate = dateHelper.parseDate(end);
			
			setDatesAndSlices(request, startDate, endDate, slices);
		}
		
		if (log.isDebugEnabled())
			log.debug(new StringBuffer().append("size of slices = ").append(dTScope.getTimeSlices().length).toString());
		// set the calendar type
		dTScope.setScopeType("C");
		// set the dt period
		dTScope.setDtPeriod(getTimeSlices());
	}
	
	// handles relative date ranges
	public void saveRelativeSlices(List slices) {
		// get the dtscope
		WmDateTimeScope dTScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		// Relative slices carry no real date; the current time is used only because
		// createTimeSlice needs a calendar.
		if (null == dTScope) {
			dTScope = new WmDateTimeScope();
			_repTypeBean.getRepDefValue().setDateTimeScope(dTScope);
		}
		
		// reset the time slices
		dTScope.resetTimeSlices();
		
		// set the new time slices
		Calendar dummy = new GregorianCalendar();
		for (Iterator it = slices.iterator(); it.hasNext();) {
			String s = (String) it.next();
			// add the compute time slice to the rep def value
			_repTypeBean.getRepDefValue().
				getDateTimeScope().addTimeSlices(createTimeSlice(dummy, s));
		}
	}
	
	
	/**
	 * Adds one time slice per day for each slice string in the list.
	 */
	private void setDatesAndSlices(HttpServletRequest request, Date start, Date end, List slices) {
		for (Iterator it = slices.iterator(); it.hasNext();) {
			String s = (String) it.next();
			setDatesAndSlices(request, start, end, s);
		}
	}
	
	private void setDatesAndSlices(HttpServletRequest request, Date start, Date end, String slice) {
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		Calendar day = dateHelper.getCalendar();

		// set the day
		day.setTime(start);
		
		// iterate through the days and set the timeslices
		while (day.getTime().equals(end) || 
				day.getTime().before(end)) {
			
			if (_log.isDebugEnabled()) {
				_log.debug(new StringBuffer().
						append("adding timeslice for:").
			   			append(dateHelper.formatDate(day.getTime()))
			  			.append("-").append(slice)
			   			.toString());
			}
			// add the compute time slice to the rep def value
			_repTypeBean.getRepDefValue().
				getDateTimeScope().addTimeSlices(createTimeSlice(day, slice));
			
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	// this is expecting format for slice as follows: hh:mm-hh:mm
	private WmDateTimeScopeTimeSlice createTimeSlice(Calendar date, String slice) {
		// The slice is created by the scope but is only added by the caller.
		WmDateTimeScopeTimeSlice timeSlice = _repTypeBean.getRepDefValue().getDateTimeScope().createTimeSlices();
		
		int firstSeconds = getStartSeconds(slice);
		int lastSeconds = getEndSeconds(slice);
		
		timeSlice.setDate(date.getTime());
		timeSlice.setFirstSeconds(firstSeconds);
		timeSlice.setLastSeconds(lastSeconds);
		return timeSlice;
	}
	
	/**
	 * Reads the end time at fixed positions, so the slice must be exactly "hh:mm-hh:mm". For
	 * "08:00-17:30" this gives 17*3600 + 30*60 = 63000.
	 */
	private int getEndSeconds(String slice) {
		String sliceEndHour = slice.substring(6, 8);
		String sliceEndMin = slice.substring(9, 11);
		int endhour = Integer.parseInt(sliceEndHour);
		int endminute = Integer.parseInt(sliceEndMin);
		return (endhour*60*60) + (endminute*60);
	}
	
	/**
	 * For "08:15-17:30" this gives 8*3600 + 15*60 = 29700. Seconds in the slice string are never
	 * read.
	 */
	private int getStartSeconds(String slice) {
		String sliceStartHour = slice.substring(0, 2);
		String sliceStartMin = slice.substring(3, 5);
		int starthour = Integer.parseInt(sliceStartHour);
		int startminute = Integer.parseInt(sliceStartMin);
		return (starthour*60*60) + (startminute*60);
	}
	
	
	/**
	 * Saves the date range and the time slices in a map, merging them with
	 * any slices already stored for that date range.
	 * The key of the map is the date range string
	 * and value in the map is a list of strings (time slices)
	 */
	public void setRangeWithMerge(String dateRange, List selectedTimeSlices) {
		List preExistingDateRange = (List) _allDateRanges.get(dateRange);
	
		if (preExistingDateRange == null) {
			setRange(dateRange, selectedTimeSlices);
		} else {
			if (log.isDebugEnabled())
				log.debug("Merging date ranges with their slices...");
			
			// The set sorts the slices and drops duplicates, so a smaller size than the two lists
			// together shows that a slice was already stored for this range.
			SortedSet newSliceSet = mergeSliceSets(preExistingDateRange, selectedTimeSlices);
			
			// On this error the range keeps its old slices.
			if (newSliceSet.size() != (preExistingDateRange.size() + selectedTimeSlices.size())) {
				throw new IllegalArgumentException("Don't accept already existing timeslices, please review data.");
			}
			
			// Ok, ready to set...
			setRange(dateRange, newSliceSet);
		}
		
	}
	
	/**
	 * Result is sorted by string order; with zero-padded "hh:mm" that is time order.
	 */
	private SortedSet mergeSliceSets(Collection preExistingDateRange, Collection selectedTimeSlices) {
		// binds them together
		
		// get rid of duplicate entries
		SortedSet newSliceSet = new TreeSet();
		for (Iterator it = preExistingDateRange.iterator(); it.hasNext();) {
			String s = (String) it.next();
			newSliceSet.add(s);
		}

		for (Iterator it = selectedTimeSlices.iterator(); it.hasNext();) {
			String s = (String) it.next();
			newSliceSet.add(s);
		}

		return newSliceSet;
	}
	
	/**
	 * Performs the following:
	 * 	1.) iterates entire set, remembering the previous date range
	 * 	2.) checks whether the previous and current date ranges are adjacent
	 * 	3.) checks whether both date ranges have the same time slices
	 * 	4.) if so, merges the two date ranges and starts another pass
	 * 	5.) everything continues until a pass without any merge is detected
	 */
	private void totalDateRangeMerge(HttpServletRequest request) {
		// The returned helper is not used.
		DateHelper.getDateHelper(request.getSession());
		
		boolean enoughMerging = false;
		// After a merge the keys have changed, so the scan starts again from the start; this ends
		// because every merge removes one key.
		while (!enoughMerging) {
			enoughMerging = true;
			String mergeA = null;
			String mergeB = null;
			
			String previousDateRange = null;
			for (Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
				String dateRange1 = (String) it.next();
				
				if (previousDateRange != null) {
					if (DateTimeScopeUtil.isDateRangeAdjacent(request, previousDateRange, dateRange1)) {
						List prevSlice = (List) _allDateRanges.get(previousDateRange);
						List currSlice = (List) _allDateRanges.get(dateRange1);
						
						if (isDateRangesTimeSliesTheSame(prevSlice, currSlice)) {
							if (log.isDebugEnabled()) {
								log.debug(new StringBuffer().
										append("Found mergable dateranges ").
										append(previousDateRange).append(" and ").append(dateRange1).toString());
							}
							mergeA = previousDateRange;
							mergeB = dateRange1;
							enoughMerging = false;
							// Leaves the loop before the map is changed, which also avoids
							// changing it while the key iterator is open.
							break;
						}
					}
				}
				previousDateRange = dateRange1;
			}
			
			if (!enoughMerging) {
				mergeDateRanges(mergeA, mergeB);
			}
		}
	}
	
	private void mergeDateRanges(String mergeA, String mergeB) {
		// The merged range keeps the slices of mergeA; the caller has already checked that
		// mergeB's are equal.
		List slices = (List) _allDateRanges.get(mergeA);
		
		_allDateRanges.remove(mergeA);
		_allDateRanges.remove(mergeB);

		String newRange = DateTimeScopeUtil.makeDateRange(DateTimeScopeUtil.getStartDate(mergeA),
												DateTimeScopeUtil.getEndDate(mergeB));
		
		_allDateRanges.put(newRange, slices);
		
		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("Just merged ")
					.append(mergeA).append(" and ").append(mergeB)
					.append(" to ").append(newRange).toString());
		}
	}
	
	/**
	 * Compares in list order, so the same slices in a different order count as different; lists
	 * built by mergeSliceSets are sorted.
	 */
	private boolean isDateRangesTimeSliesTheSame(List sliceListA, List sliceListB) {
		if (sliceListA.size() != sliceListB.size()) {
			return false;
		}
		
		// now test each other
		Iterator itB = sliceListB.iterator();
		for (Iterator itA = sliceListA.iterator(); itA.hasNext();) {
			String sliceA = (String) itA.next();
			String sliceB = (String) itB.next();				
			
			if (!sliceA.equals(sliceB)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Saves the date range selection given the date range and the time slices
	 * in a map. The date range is the map's key while the time slices are its map value.
	 * @param dateRange - holds the start and end date which is represented in a string
	 * @param selectedTimeSlices - holds the selected time slices
	 */
	public void setRange(String dateRange, Collection selectedTimeSlices) {
		// Copies the slices so the caller's collection is never stored in the map.
		List list = new LinkedList(selectedTimeSlices);
		_allDateRanges.put(dateRange, list);
		
		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("Added Slice List size: ").append(list).toString());
			
			log.debug(new StringBuffer().append("alldateranges after adding the one above = ").append(_allDateRanges.size()).toString());			
			for (Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
				String key = (String) it.next();
				log.debug(new StringBuffer().append("key = ").append(key).toString());
				log.debug(new StringBuffer().append("value = ").append(_allDateRanges.get(key)).toString());
			}
		}
	}

	/**
	 * Returns the map of all the date ranges and associated time slice lists
	 * The key is the date range represented by a string
	 * The value is the list of time slices selected for that date range
	 */
	public Map getAllDateRangeMap() {
		// Returns the live synchronized map; iterating over it still needs the caller to
		// synchronize on it.
		return _allDateRanges;
	}
	
	/**
	 * Returns the time slices for a specific date range
	 * @param dateRange
	 * @return List
	 */
	public List getSliceForDateRange(String dateRange) {
		return (List) _allDateRanges.get(dateRange);	
	}
	
	/**
	 * Deletes the date range entry from the map
	 * @param dateRange
	 * @return boolean, true if actually deleted
	 */
	public boolean delRange(String dateRange) {
		if (_allDateRanges.containsKey(dateRange)) {
			_allDateRanges.remove(dateRange);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Applies the same selected time slice to all dates selected by user
	 * @param selectedTimeSlices - list of time slices
	 */
	public void applySlicesToAllDates(List selectedTimeSlices) {
		// if map is not empty
		if (!_allDateRanges.isEmpty()) {
			for (Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
				String key = (String) it.next();
				List slices = (List) _allDateRanges.get(key);
				if (log.isDebugEnabled()) {
					log.debug(new StringBuffer().
							append("slices for key ").append(key).
							append(" before addAll ").append(slices.size()).
							append(" and selected slices ").append(selectedTimeSlices.size()).
							toString());
				}
				// Each range's own list is filled in place, so the lists from getSliceForDateRange
				// see the change.
				slices.clear();
				slices.addAll(selectedTimeSlices);
				if (log.isDebugEnabled()) {
					log.debug(new StringBuffer().
							append("slices for key ").append(key).
							append(" after addAll ").append(slices.size()).
							toString());
				}
			}
		}
	}
	
	public boolean doesDateAlreadyExist(HttpServletRequest request, String dateString) {
		DateHelper dateHelper = DateHelper.getDateHelper(request.getSession());
		
		Date date = dateHelper.parseDate(dateString);
		
		if (!_allDateRanges.isEmpty()) {
			for (Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
				String dateRange = (String) it.next();
				Date startDate = dateHelper.parseDate(DateTimeScopeUtil.getStartDate(dateRange));
				Date endDate = dateHelper.parseDate(DateTimeScopeUtil.getEndDate(dateRange));
				
				// Both ends are inclusive: a date equal to the start or end of a range counts as
				// existing.
				if (date.before(startDate) || date.after(endDate)) {
					if (log.isDebugEnabled())
						log.debug(new StringBuffer().append("Date doesn't exist ").append(dateString)
								.append(" between start ").append(DateTimeScopeUtil.getStartDate(dateRange))
								.append(" end ").append(DateTimeScopeUtil.getEndDate(dateRange)).toString());
					continue;
				}
				
				log.warn(new StringBuffer().append("Date already exists! Date ").append(dateString)
						.append(" start ").append(DateTimeScopeUtil.getStartDate(dateRange))
						.append(" end ").append(DateTimeScopeUtil.getEndDate(dateRange)).toString());
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Checks whether the given start and end dates overlap the stored date ranges.
	 * @param request
	 * @param startDateString
	 * @param endDateString
	 */
	public String doesDateOverlap(HttpServletRequest request, String startDateString, String endDateString) {
		return DateTimeScopeUtil.doesDateOverlap(request, startDateString, endDateString, _allDateRanges);
	}
		
	public void reset() {
		if (log.isDebugEnabled())
			log.debug("Reseting date time scope");
		
		_timeSlices = -1;
		_allDateRanges.clear();
	}
	
	/**
	 * A utility method to normalize slice string
	 * @param start
	 * @param end
	 */
	public static String makeSliceString(String start, String end) {
		return new StringBuffer().append(start).append("-").append(end).toString();
	}
	
	/**
	 * To print a more meaningful message on the string buffer
	 */
	public String toString() {
		WmDateTimeScope dtScope = _repTypeBean.getRepDefValue().getDateTimeScope();
		StringBuffer buff = new StringBuffer();
		buff.append("getScopeType:").append(dtScope.getScopeType()).append("\n");
		buff.append("getTimeUnit:").append(dtScope.getTimeUnit()).append("\n");
		buff.append("getDtPeriod:").append(dtScope.getDtPeriod()).append("\n");
		buff.append("isCalendar:").append(dtScope.isCalendar()).append("\n");
		buff.append("getIncludeCurrent:").append(dtScope.getIncludeCurrent()).append("\n");
		buff.append("getIncludeCurrent:").append(dtScope.getIncludeCurrent()).append("\n");
		buff.append("getSameHoursEachDay:").append(dtScope.getSameHoursEachDay()).append("\n");
		buff.append("getIncludeHolidays:").append(dtScope.getIncludeHolidays()).append("\n");
		buff.append("getWeekendsOnly:").append(dtScope.getWeekendsOnly()).append("\n");
		buff.append("getHolidaysOnly:").append(dtScope.getHolidaysOnly()).append("\n");
		buff.append("getSundays:").append(dtScope.getSundays()).append("\n");
		buff.append("getMondays:").append(dtScope.getMondays()).append("\n");
		buff.append("getTuesdays:").append(dtScope.getTuesdays()).append("\n");
		buff.append("getWednesdays:").append(dtScope.getWednesdays()).append("\n");
		buff.append("getThursdays:").append(dtScope.getThursdays()).append("\n");
		buff.append("getFridays:").append(dtScope.getFridays()).append("\n");
		buff.append("getSaturdays:").append(dtScope.getSaturdays()).append("\n");
		buff.append("getHowManyUnits:").append(dtScope.getHowManyUnits()).append("\n");
		buff.append("getExtendRange:").append(dtScope.getExtendRange()).append("\n");
		buff.append("getQuickRange:").append(dtScope.getQuickRange()).append("\n");
		buff.append("--TIMESLICES--").append("\n");
		WmDateTimeScopeTimeSlice[] timeSlices = dtScope.getTimeSlices();
		for (int i=0; i<timeSlices.length; i++) {
			buff.append("\t").append(timeSlices[i].getDate())
				.append(" :: ")
				.append(timeSlices[i].getFirstSeconds())
				.append("-")
				.append(timeSlices[i].getLastSeconds())
				.append("\n");
		}
		
		return buff.toString();
	}
	
	/**
	 * Listener: only logs the selection change.
	 */
	public void handleSelectionChanged(Object obj) {
		if (log.isDebugEnabled())
			log.debug("Processing date time scope change");
	}
	
	/**
	 * Falls back to the last fetched value, or -1, when there is no utility manager.
	 */
	public int getTimeSlices() throws LocalizedException {
		WmReportDefUtilityManager utilityManager = _repTypeBean.getUtilityManager();
		if (utilityManager != null) {
			_timeSlices = utilityManager.getTimeSlices();
		}
		return _timeSlices;
	}

	public boolean isAnyDateRangeOutOfSlices() {
		for(Iterator it = _allDateRanges.keySet().iterator(); it.hasNext();) {
			String dateRange = (String) it.next();

			List slices = (List) _allDateRanges.get(dateRange);

			// True as soon as one range has an empty slice list; an empty map gives false.
			if (slices.isEmpty()) {
				if (log.isDebugEnabled())
					log.debug(new StringBuffer().append("Found that slice ").append(dateRange)
							.append(" has no time slices...").toString());
				return true;
			}
		}
		return false;
	}

}
