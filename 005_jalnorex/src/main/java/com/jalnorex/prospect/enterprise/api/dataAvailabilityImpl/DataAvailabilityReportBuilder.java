package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds the rows of a data availability report (DAR), a list of intervals in
 * which data was made available from the receiving systems.
 * <p>
 * The rows are supposed to have a uniform length, that is determined by the
 * DAR request. The DAR request must give information about the start and end
 * times and also about the interval that will be used for divide the time area
 * and build the rows. These information will be used to determine how many fixed
 * length segments there are for this DAR request. The end time is rounded up
 * to the next full hour. The segment length is determined by the DAR
 * reporting interval. The following table summarizes the interval units and
 * segment lengths currently available in the DAR.
 * <table>
 * <tr><td><b>Interval unit</b></td><td><b>segment lengths</b></td></tr>
 * <tr><td>hours</td><td>15 mins, 30 mins, 1 hour</td></tr>
 * <tr><td>days</td><td>1 day</td></tr>
 * <tr><td>weeks</td><td>1 week</td></tr>
 * <tr><td>month</td><td>1 month</td></tr>
 * </table>
 */
public class DataAvailabilityReportBuilder {
    private final static Logger _logger = LogHelper.getLogger(DataAvailabilityReportBuilder.class);

    /** 
     * The start time of the data requested for the report, truncated to the hour.
     */
    private Timestamp _dataStart;
    
    /** The end time of the data requested for the report, rounded up to the next full hour. 
     */
    private Timestamp _dataEnd;
    
    /**
     * The reporting interval: 0 month, 1 week, 2 day, 3 hour, 4 half hour,
     * 5 quarter hour.
     */
    private int _interval;

    /** 
     * The hash map that holds rows, using the row names as keys.
     */
    private Map _rowMap = new HashMap();
    
    /** The hash map that keeps the current position of each row. Each position is the index of the current segment of the row. */
    private Map _indexMap = new HashMap();
    
    /** The current row name. This will be the row of the segment that was most recently updated. */
    private String _currentRowName;
    
    /** The entity of the current row name. */
    private WmCommonEntity _currentEntity;
    
    /** The current row. */
    private DataAvailabilityRowSegment[] _currentRow;
    
    /** The current index. */
    private Integer _currentIndex;

    /** The default availability state set through {@link #updateDefaultAvailabilityState(int)}. */
    private int _defaultAvailabilityState = DataAvailabilityApi.NO_DATA;
    
    /**
     * Instantiations of this class must be given the full picture of the report to be produced.
     * The report request gives the desired time interval, the reporting interval
     * and the initial entity.
     * 
     * @param request
     * @see com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest
     * @see com.jalnorex.prospect.enterprise.api.WmCommonEntity
     */
    public DataAvailabilityReportBuilder(DataAvailabilityRequest request) {
        // 1. truncate minutes in the start time
        _dataStart = WmTimeUtil.trunc(new Timestamp(request.getStartDate().getTime()), Calendar.HOUR);
        _dataEnd = new Timestamp(request.getEndDate().getTime());
        
        // 2. adjust the end time to account for the last partial interval
        long secs = WmTimeUtil.secondsSinceStartOfDay(_dataEnd);
        // Seconds past the last full hour; a non-zero remainder pushes the end up to the next
        // hour. For example, 10:20:15 gives 1215 seconds, so 2385 seconds are added and the end
        // becomes 11:00:00. An end already on the hour is left unchanged.
        long diff = secs % 3600;
        if(diff != 0)
            _dataEnd = WmTimeUtil.addSeconds(_dataEnd, 3600 - diff);

        // The interval value is not checked here; an unknown value is rejected when the first row
        // is built.
        _interval      = request.getReportingInterval();
        // Rows built before any call to updateCurrentEntity carry this entity.
        _currentEntity = request.getEntity();
    }

    /**
     * Get the time at which data capture started.
     * 
     * @return a copy of the internal data member
     */
    public Timestamp getStartTime() {
        // The returned copy lets callers modify it without altering the builder's bounds.
        return new Timestamp(_dataStart.getTime());
    }

    /**
     * Get the time at which data capture ended.
     * 
     * @return a copy of the internal data member
     */
    public Timestamp getEndTime() {
        return new Timestamp(_dataEnd.getTime());
    }
    
    /**
     * Get a read-only view of this object's row map.
     * 
     * @return the row map
     */
    public Map getRowMap() {
        // The map itself cannot be modified through this view, but the arrays it holds are the
        // builder's own rows.
        return Collections.unmodifiableMap(_rowMap);
    }

    /**
     * Change arbitrarily the current row being updated. Upon change to an
     * existing row, the current row and index are simply updated. If this is a
     * new row, a new row must be built and added to internal maps and then
     * current row and index must point to the new row.
     * 
     * @param rowName
     *            part of the data key that uniquely identifies a row.
     * @param instanceId
     *            The other part of the data key.
     */
    public void updateCurrentRow(String rowName, String instanceId) {
        _currentRowName = rowName;
        // Rows are looked up by rowName alone; instanceId only matters when a row is first built.
        _currentRow = (DataAvailabilityRowSegment[]) _rowMap.get(_currentRowName);

        if (_currentRow == null) {
            _currentRow = buildRow(rowName, instanceId);
            // A new row starts at its first segment and is registered in both maps under the same
            // name.
            _currentIndex = new Integer(0);
            _rowMap.put(_currentRowName, _currentRow);
            _indexMap.put(_currentRowName, _currentIndex);
        } else
            _currentIndex = (Integer) _indexMap.get(_currentRowName);
    }

    /**
     * Change arbitrarily the current entity being updated.
     * Attention: the client of this class is responsible for making sure the
     * entity is consistent with the value of the rowName parameter passed to
     * {@link #updateCurrentRow(String, String)}.
     * 
     * @param entity
     */
    public void updateCurrentEntity(WmCommonEntity entity) {
        _currentEntity = entity;
    }
    
    /**
     * Update the default availability state (0 to 4).
     * @param availabilityState
     * @throws IllegalArgumentException if an unknown state is used
     */
    public void updateDefaultAvailabilityState(int availabilityState){
    	// Only states 0 through 4 are accepted, and the stored default is left unchanged on
    	// rejection.
    	switch(availabilityState){
    	case DataAvailabilityApi.FULL_DATA: case DataAvailabilityApi.MISSING_DATA:
    	case DataAvailabilityApi.STALE_DATA:
    	case DataAvailabilityApi.NO_DATA: case DataAvailabilityApi.PARTIAL_DATA:
    		_defaultAvailabilityState  = availabilityState;
    		break;
    	default: 
    		throw new IllegalArgumentException("unknown availability state");
    	}
    }

    /**
     * Build a row for the report.
     * The segment length is determined by the reporting interval.
     * 
     * @param datasourceName
     *            name of the row
     * @param instanceId
     *            instance id given to each segment
     * @return the segments of the row
     */
    public DataAvailabilityRowSegment[] buildRow(String datasourceName, String instanceId) {
        // number of segments in the row
        int diff = 0;
        // consider this as a small time amount e.g. seconds, weeks, days
        int timeSlice = 1;
        // 13 is the identifier of the second field in the Calendar class
        int timeLevel = Calendar.SECOND;
        // only to be able provide feedback in case we do not divide the interval evenly
        String intervalName = "unknown";

        switch (_interval) {
        case DataAvailabilityApi.MONTH_REPORTING_INTERVAL:
            // Month, week and day counts come from calendar arithmetic rather than fixed seconds,
            // because those units vary in length.
            diff = WmTimeUtil.diffMonths(_dataEnd, _dataStart);
            timeLevel = Calendar.MONTH;
            // there is only one way of dividing a month, the same for the hour is not true
            timeSlice = 1;
            intervalName = "MONTH";
            break;
        case DataAvailabilityApi.WEEK_REPORTING_INTERVAL:
            diff = WmTimeUtil.diffWeeks(_dataEnd, _dataStart);
            timeLevel = Calendar.WEEK_OF_YEAR;
            timeSlice = 1;
            intervalName = "WEEK";
            break;
        case DataAvailabilityApi.DAY_REPORTING_INTERVAL:
            diff = WmTimeUtil.diffCalendarDays(_dataEnd, _dataStart);
            timeLevel = Calendar.DAY_OF_YEAR;
            timeSlice = 1;
            intervalName = "DAY";
            break;
        case DataAvailabilityApi.HOUR_REPORTING_INTERVAL:
            // Integer division drops a trailing partial unit. For example, 08:00 to 11:00 is 10800
            // seconds, which gives 3 hour segments. Because both ends sit on full hours, the hour,
            // half-hour and quarter-hour counts divide evenly.
            diff = (int) WmTimeUtil.diffSeconds(_dataEnd, _dataStart) / 3600;
            timeSlice = 3600;
            intervalName = "HOUR";
            break;
        case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL:
            diff = (int) WmTimeUtil.diffSeconds(_dataEnd, _dataStart) / 1800;
            timeSlice = 1800;
            intervalName = "HALF_HOUR";
            break;
        case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL:
            diff = (int) WmTimeUtil.diffSeconds(_dataEnd, _dataStart) / 900;
            timeSlice = 900;
            intervalName = "QUARTER_HOUR";
            break;
        default:
            throw new IllegalArgumentException("unknown reporting interval " + _interval);
        }

        // A negative count means the start lies after the end.
        if (diff < 0)
            throw new IllegalArgumentException("start time is after end time");
        
        // With a zero count the row is empty, and updateRow returns at once for such rows.
        DataAvailabilityRowSegment[] row = new DataAvailabilityRowSegment[diff];
        if (diff == 0)
            return row;

        Calendar cal = new GregorianCalendar();
        cal.setTime(_dataStart);
        for (int i = 0; i < diff; i++) {
            Date beginDate = cal.getTime();
            // Calendar.add keeps segments contiguous: each segment begins where the previous one
            // ended, and month lengths follow the calendar.
            cal.add(timeLevel, timeSlice);
            Date endDate = cal.getTime();
            // Every new segment starts at the default availability state and carries the entity
            // that is current when the row is built.
            row[i] = new DataAvailabilityRowSegment(beginDate, endDate, _currentEntity, null, instanceId, _defaultAvailabilityState);
        }

        // warn if the segments do not reach _dataEnd
        if (cal.getTime().before(_dataEnd) && _logger.isDebugEnabled())
            _logger.debug("ReportBuilder.buildRow: WARNING: time interval("
                    + _dataStart + ", " + _dataEnd + ") "
                    + "did not divide the reporting interval (" + intervalName
                    + ") evenly");
        
        return row;
    }
    
    /**
     * Update the availability states of the segments of the row that match the
     * given range with the state determined by dataState.
     * 
     * @param dataStart
     * @param dataEnd
     * @param dataState
     *            the status that we want to update the segments to. This must
     *            be one of "NONE", "SOME", "ALL", "FAILED".
     * @throws IllegalArgumentException
     *             if dataState is unknown.
     */
    public void updateRow(Timestamp dataStart, Timestamp dataEnd, String dataState) {
        // sometimes the call is made for creating an empty row so we have to check this situation
        if(_currentRow.length == 0)
            return;
        
        int availabilityStatus = mapDataState(dataState);
        // The segment at the stored position of the current row is the starting point of the
        // search.
        DataAvailabilityRowSegment seg = getCurrentSegment();

        // Note: seg.getBegin.compareTo(dataStart) > 0 MUST not happen with dataStart
        // rows. We could decide if the database's data is in ascending order.
        if (seg.getBegin().compareTo(dataEnd) >= 0) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("updateRow: WARNING: database data does not ");
            buffer.append("seem to be ordered by data_start ASC, ");
            buffer.append("check SQL query ORDER BY. Current segment begins at: ");
            buffer.append(seg.getBegin());
            buffer.append(" and the data from the query ends at: ");
            buffer.append(dataEnd);
            _logger.warn(buffer.toString());
            return;
        }        

        // adjust to frame of the current row segment
        while (!WmTimeUtil.overlap(seg.getBegin(), seg.getEnd(), dataStart, dataEnd)) {
            seg = advanceToNextSegment();
            
            if(seg == null){
                _logger.warn("updateRow: WARNING: timestamp falls outside the " +
                        "row limits, check SQL query for BETWEEN errors.");
                return;
            }
        }
        // Only this local copy advances in the loop below. The stored position stays on the first
        // overlapping segment, so a following record starting inside that same segment is still
        // matched.
        int index = getCurrentIndex();

        // now we know that the right segment has been put under the window
        // but the data might overlap several segments
        while (WmTimeUtil.overlap(seg.getBegin(), seg.getEnd(), dataStart, dataEnd)) {
            changeSegmentStatus(seg, dataStart, dataEnd, availabilityStatus);
            // advance the segment and do it again
            index++;
            // A record running past the last segment is applied up to the row's end, and the rest
            // is ignored.
            if(index >= _currentRow.length) 
                // reached the end of the row
                break;
            seg = _currentRow[index];
        }
    }

    private int getCurrentIndex() {
        return _currentIndex;
    }

    private DataAvailabilityRowSegment getCurrentSegment() {
        return _currentRow[getCurrentIndex()];
    }

    private DataAvailabilityRowSegment advanceToNextSegment() {
        int newValue = _currentIndex.intValue() + 1;
        // At the last segment this returns null and leaves the position where it is.
        if (newValue < _currentRow.length) {
            _currentIndex = new Integer(newValue);
            _indexMap.put(_currentRowName, _currentIndex);
            return _currentRow[newValue];
        }
        return null;
    }

    /**
     * Provides a consistent way of switching data state names to availability
     * states for this segment builder.
     * 
     * @param dataState one of "NONE", "SOME", "ALL", "FAILED"
     * @return the availability state: NONE(4) SOME(1) ALL(2) FAILED(4)
     * @throws IllegalArgumentException if dataState is unknown
     */
    public static int mapDataState(String dataState) {
        // States are compared case-sensitively. A null dataState throws NullPointerException from
        // equals.
        if (dataState.equals("NONE"))
            return DataAvailabilityApi.MISSING_DATA;
        else if (dataState.equals("SOME"))
            return DataAvailabilityApi.PARTIAL_DATA;
        else if (dataState.equals("ALL"))
            return DataAvailabilityApi.FULL_DATA;
        else if (dataState.equals("FAILED"))
            return DataAvailabilityApi.MISSING_DATA;

        String msg = "ReportBuilder.mapDataState: unknown data state " + dataState;
        _logger.error(msg);
        throw new IllegalArgumentException(msg);
    }
    
    private int changeSegmentStatus(DataAvailabilityRowSegment segment, Date start, Date end, int availability) {
        final Date segmentStart = segment.getBegin();
        final Date segmentEnd   = segment.getEnd();
        int newState = segment.getAvailability();
        
        // data starting at or after the segment end does not touch it
        if(!start.before(segmentEnd))
            return newState;
        
        final int segStart2DataStart = segmentStart.compareTo(start);
        final int segEnd2DataEnd = segmentEnd.compareTo(end);
        // True when the segment lies entirely inside the data range, i.e. data starts at or before
        // the segment begin and ends at or after the segment end.
        boolean completeOverlap = segStart2DataStart >= 0 && segEnd2DataEnd <= 0;
        
        switch(segment.getAvailability()){
        case DataAvailabilityApi.NO_DATA:
            switch(availability){
            case DataAvailabilityApi.NO_DATA:
                // trivial: new state = current state
                break;
            case DataAvailabilityApi.PARTIAL_DATA:
                newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            case DataAvailabilityApi.FULL_DATA:
                // An "ALL" record makes an untouched segment 2 only if it covers the whole
                // segment. Partial coverage gives 1.
                if(completeOverlap)
                    newState = DataAvailabilityApi.FULL_DATA;
                else
                    newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            case DataAvailabilityApi.MISSING_DATA:
                newState = DataAvailabilityApi.MISSING_DATA;
                break;
            }
            break;
        // A segment already at 2 keeps 2 for another 2. Mixing it with 1 or 4 yields 1.
        case DataAvailabilityApi.FULL_DATA:
            // trivial: if ALL === availability, new state = ALL
            switch(availability){
            case DataAvailabilityApi.NO_DATA:
                // trivial: new state = current state
                break;
            case DataAvailabilityApi.PARTIAL_DATA:
                newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            case DataAvailabilityApi.MISSING_DATA:
                newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            }
            break;
        // A segment at 4 that then receives 1 or 2 becomes 1, since it now holds mixed
        // information.
        case DataAvailabilityApi.MISSING_DATA:
            switch(availability){
            case DataAvailabilityApi.NO_DATA:
                // trivial: new state = current state
                break;
            case DataAvailabilityApi.PARTIAL_DATA:
                newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            case DataAvailabilityApi.FULL_DATA:
                newState = DataAvailabilityApi.PARTIAL_DATA;
                break;
            }
            break;
        // Once a segment is 1, no incoming state changes it.
        case DataAvailabilityApi.PARTIAL_DATA:
            // trivial: the new state does not change
            switch(availability){
            case DataAvailabilityApi.NO_DATA:
                // trivial: new state = current state
                break; 
            }
        }

        segment.setAvailability(newState);

        // State 2 means 100 percent, state 1 counts as 50 percent, and every other state as 0.
        switch(newState){
        case DataAvailabilityApi.FULL_DATA:
            segment.setPercentDataAvailable(1f);
            break;
        case DataAvailabilityApi.PARTIAL_DATA:
            segment.setPercentDataAvailable(1f / 2f);
            break;
        default:
            segment.setPercentDataAvailable(0f);
            break;
        }
        
        return newState;
    }
    
    private void printPos(){
        printPos("");
    }
    
    private void printPos(String msg){
        // This assumes a current row has been selected and that its position lies inside that row.
        DataAvailabilityRowSegment segment = _currentRow[_currentIndex.intValue()];
        System.out.println(
                "\n" + msg + " >> current position: entity=" + _currentRowName 
                + ", index=" + _currentIndex + ", segment=(" 
                + new Timestamp(segment.getBegin().getTime())
                + ", " + new Timestamp(segment.getEnd().getTime()) + ")");
    }

    /**
     * Set the index of all rows to zero.
     */
    public void reset() {
        // Replacing values of existing keys is not a structural change to a HashMap, so iterating
        // the key set while doing it does not throw. The current row and index fields are not
        // touched here.
        Iterator it = _indexMap.keySet().iterator();
        while(it.hasNext()){
            String rowName = (String) it.next();
            _indexMap.put(rowName, new Integer(0));
        }
    }
}
