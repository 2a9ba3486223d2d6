package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * 
 * This utility class builds a single DataAvailabilityRow using the start and end time
 * of a request, the reporting interval, and optionally - an entity or filetype and
 * instanceid.
 *
 */
public class DataAvailabilityRowBuilder {
	
	/** ------------------------------------
	 *                 Statics
	 *  ------------------------------------ */
	
	protected static int SECONDS_IN_MINUTE=60;
	/**
	 * 900 seconds. The chain below gives 1800, 3600, 86400 and 604800.
	 */
	protected static int SECONDS_IN_QUARTER_HOUR=15*SECONDS_IN_MINUTE;
	protected static int SECONDS_IN_HALF_HOUR=2*SECONDS_IN_QUARTER_HOUR;
	protected static int SECONDS_IN_HOUR=2*SECONDS_IN_HALF_HOUR;
	protected static int SECONDS_IN_DAY=24*SECONDS_IN_HOUR;
	protected static int SECONDS_IN_WEEK=7*SECONDS_IN_DAY;
	
	/** ------------------------------------
	 *                 Fields
	 *  ------------------------------------ */
	
	/**
	 * The start time of the row, adjusted to the reporting interval
	 */
	private Timestamp _startTime;
	
	/**
	 * The end time of the row, adjusted to the reporting interval
	 */
    private Timestamp _endTime;
    
    /**
     * A variant of _startTime to use for queries against the database
     */
    private Timestamp _queryStartTime;
    
    /**
     * A variant of _endTime to use for queries against the database
     */
    private Timestamp _queryEndTime;
    
    /**
     * The reporting interval type per DataAvailabilityRequest
     */
    private int _reportingInterval;
    
    /**
     * Caches a successful validate() so later buildRow calls skip the checks. It is set only after
     * validate() returns no message.
     */
    private boolean _validated;
    
    /**
     * Logger
     */
    protected static final Logger _logger=LogHelper.getLogger(DataAvailabilityImpl.class);
    
    /** ------------------------------------
     *             Constructors
     *  ------------------------------------ */
    
    public DataAvailabilityRowBuilder( DataAvailabilityRequest request ) {
    	// Copies are made so that the setTime calls in adjustTimeRange never change the request's
    	// own dates, and so that changing a query time never moves _startTime or _endTime.
    	_startTime = new Timestamp(request.getStartDate().getTime());
    	_endTime = new Timestamp(request.getEndDate().getTime());
    	// The query times need their own Timestamp objects because adjustTimeRange changes them in
    	// place with setTime.
    	_queryStartTime = new Timestamp(_startTime.getTime());
    	_queryEndTime = new Timestamp(_endTime.getTime());
    	
    	_reportingInterval = request.getReportingInterval();
    	
    	// The range is aligned to the interval before validate() runs, so validate() checks the
    	// adjusted times. Aligning only moves the start earlier and the end later, so an empty or
    	// reversed range stays that way.
    	adjustTimeRange();
    	_validated=false;
    }
    
    /** ------------------------------------
     *             Getters
     *  ------------------------------------ */
    
    public Timestamp getStartTime() {
		return _startTime;
	}


	public Timestamp getEndTime() {
		return _endTime;
	}
	
	public Timestamp getQueryStartTime() {
		return _queryStartTime;
	}


	public Timestamp getQueryEndTime() {
		return _queryEndTime;
	}

	/** ------------------------------------
     *               Methods
     *  ------------------------------------ */

	/**
	 * Builds a DataAvailabilityRow for a file type
	 * @param description - A canned description string to be included with all rows, usually describing the kind of data being checked.
	 * @param fileType - the file type to check
	 * @param instanceId - an instance filter
	 * @return - A single DataAvailabilityRow populated with DataAvailabilityRowSegments covering the start and end time of the current request.
	 * @throws LocalizedException - if the object wasn't built properly, or if validate() fails
	 */
    public DataAvailabilityRow buildRow( String description, WmFileType fileType, String instanceId ) throws LocalizedException {
    	return valid() ? new DataAvailabilityRow(description, buildSegments(fileType, instanceId) ) : null;
	}
    
    /**
     * Builds a DataAvailabilityRow for a common entity
     * @param description - A canned description string to be included with all rows, usually describing the kind of data being checked.
	 * @param entity - the entity to check
	 * @param instanceId - an instance filter
     * @return - A single DataAvailabilityRow populated with DataAvailabilityRowSegments covering the start and end time of the current request.
     * @throws LocalizedException - if the object wasn't built properly, or if validate() fails
     */
    public DataAvailabilityRow buildRow( String description, WmCommonEntity entity, String instanceId ) throws LocalizedException {
    	return valid() ? new DataAvailabilityRow(description, buildSegments(null, entity, instanceId) ) : null;
	}
    
    /**
     * @return true - if everything is valid, or throw LocalizedException
     * @throws LocalizedException - Throws if one or more values isn't set properly
     */
    public boolean valid() throws LocalizedException {
    	// valid() either returns true or throws; it never returns false.
    	if ( ! _validated ) {
    		LocalizedMessage msg = validate(); 
	    	if ( msg != null ) {
	    		throw new LocalizedException(msg);
	    	}
	    	_validated = true;
    	}
    	return true;
	}
    
	/** ------------------------------------
	 *          Protected Methods
	 *  ------------------------------------ */
    
    protected LocalizedMessage validate() {
		switch( _reportingInterval ) {
		// checks are the same for all values
		case DataAvailabilityApi.MONTH_REPORTING_INTERVAL:
		case DataAvailabilityApi.WEEK_REPORTING_INTERVAL:
		case DataAvailabilityApi.DAY_REPORTING_INTERVAL:
		case DataAvailabilityApi.HOUR_REPORTING_INTERVAL:
		case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL:
		case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL:
    		if ( _startTime == null ) {
    			return new LocalizedMessage("availability.unset_start_time");
    		}
    		if ( _endTime == null ) {
    			return new LocalizedMessage("availability.unset_end_time");
    		}
    		
        	// An equal start and end is rejected, because it would give a row with zero segments.
        	if ( _startTime.compareTo(_endTime)==0 ) {
        		return new LocalizedMessage("availability.start_time_equals_end_time");
    		}
        	
        	if ( _startTime.after(_endTime) ) {
        		return new LocalizedMessage("availability.start_time_after_end_time");
    		}
        	
            return null;
		// Any interval other than 0 to 5 is reported as unset, even when the time range itself is
		// fine.
		default:
			return new LocalizedMessage("availability.unset_reporting_interval");
    	}
	}
    
	/**
	 * Call this to align the start and end time to be consistent with the reporting interval.
	 * For daily intervals, the end time is adjusted to the next midnight; for weekly intervals,
	 * the range is extended to a whole number of weeks. For
	 * hourly and sub-hourly intervals, the start time that falls inside an interval is "rounded down"
	 * to the beginning of the interval; end times are "rounded up" to the nearest interval end time.
	 */
    protected void adjustTimeRange() {
    	
    	//--- if start or end times are bad, don't do anything
    	if ( _startTime == null || _endTime == null ) {
    		// Nulls are left for validate() to report as unset times.
    		return;
    	}
    	
		switch (_reportingInterval) {
		/*
		 * Align to monthly bounds. If start time doesn't start
		 * at the beginning of a month, adjust it to the beginning of its month.
		 * If end time is not at midnight of the first day of a month,
		 * roll forward to the beginning of the next month.
		 */
		case DataAvailabilityApi.MONTH_REPORTING_INTERVAL: { // monthly
			// The start is rounded down to the first instant of its month.
			Timestamp adj=WmTimeUtil.trunc(_startTime, Calendar.MONTH);
			if ( _startTime.compareTo(adj)!=0 ) {
				_startTime=adj;
				_queryStartTime.setTime(_startTime.getTime());
			}
			adj=WmTimeUtil.trunc(_endTime, Calendar.MONTH);
			// Check that adj is not an end month bound (i.e., truncated month start time)
			if ( adj.compareTo(_endTime)!=0 ) {
				Calendar cal=new GregorianCalendar();
				cal.setTime(adj);
				cal.add(Calendar.MONTH, 1);
				adj=new Timestamp(cal.getTimeInMillis());
				// truncation is still necessary, (adj is now the truncated end month time + 1 month)
				// so check that the adjusted month rollover matches the current end time
				if ( _endTime.compareTo(adj)!=0 ) {
					_endTime=adj;
					_queryEndTime.setTime(_endTime.getTime());
				}
			}
			break;
		}
		case DataAvailabilityApi.WEEK_REPORTING_INTERVAL: { // weekly
			Timestamp adjStartTime = WmTimeUtil.startOfDay(_startTime);
			if (_startTime.compareTo(adjStartTime) != 0) {
				_startTime = adjStartTime;
				_queryStartTime.setTime(_startTime.getTime());
			}
			// -- start and end time are adjusted to range as multiples of 7 days
			int nDays = WmTimeUtil.diffCalendarDays(_endTime, _startTime);
			int diff = nDays % 7;
			if (diff != 0) {
				// Extends the end by whole days until the span is a multiple of 7 days. For
				// example, a 10-day span gives diff 3, so 4 days are added, making 14 days. The
				// end's time of day is not aligned.
				_endTime = WmTimeUtil.addSeconds(_endTime, SECONDS_IN_DAY * (7 - diff) );
				_queryEndTime.setTime(_endTime.getTime());
			}
			break;
		}
			
		case DataAvailabilityApi.DAY_REPORTING_INTERVAL: // daily
			Timestamp adjStartTime = WmTimeUtil.startOfDay(_startTime);
			if (_startTime.compareTo(adjStartTime) != 0) {
				_startTime = adjStartTime;
				_queryStartTime.setTime(_startTime.getTime());
			}
			// -- adjust end time to next midnight
			Timestamp beginEndTime = WmTimeUtil.startOfDay(_endTime);
			// An end already at midnight is kept. Any other end moves to the following midnight.
			if (!beginEndTime.equals(_endTime)) {
				Timestamp adjEndTime = WmTimeUtil.addSeconds(beginEndTime, SECONDS_IN_DAY);
				if (!_endTime.equals(adjEndTime)) {
					_endTime = adjEndTime;
					_queryEndTime.setTime(_endTime.getTime());
				}

			}
			break;
		// -- For hourly sub-hourly, begin and end times are adjusted to exactly match
		//    the reporting interval, based on the beginning of the start time's day.
		//    For example, the day from midnight to midnight covers exactly 24
		//    hourly interval rows.
		case DataAvailabilityApi.HOUR_REPORTING_INTERVAL: { // hourly
			// The start is rounded down to the hour, counted from its own midnight. For example,
			// 10:20 becomes 10:00 and 13:05 at the end becomes 14:00.
			long secs = WmTimeUtil.secondsSinceStartOfDay(_startTime);
			long diff = secs % SECONDS_IN_HOUR;
			if (diff != 0) {
				_startTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_startTime), secs - diff);
			}
			// The query range covers whole days, from the midnight of the start's day to the
			// midnight after the end's day. So the query window can be wider than the row itself.
			// Unlike the cases above, this assigns a new object instead of calling setTime.
			_queryStartTime = WmTimeUtil.startOfDay(_startTime);
			secs = WmTimeUtil.secondsSinceStartOfDay(_endTime);
			diff = secs % SECONDS_IN_HOUR;
			if (diff != 0) {
				_endTime = WmTimeUtil.addSeconds(_endTime, SECONDS_IN_HOUR - diff);
			}
			// An end that is exactly at midnight still widens the query by a full day past that
			// midnight.
			_queryEndTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_endTime), SECONDS_IN_DAY);
			break;
		}
			
		case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL: { // half-hourly
			// This is the same rounding as the hourly case, with a 1800-second step. For example,
			// 10:40 becomes 10:30.
			long secs = WmTimeUtil.secondsSinceStartOfDay(_startTime);
			long diff = secs % SECONDS_IN_HALF_HOUR;
			if (diff != 0) {
				_startTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_startTime), secs - diff);
			}
			_queryStartTime = WmTimeUtil.startOfDay(_startTime);
			secs = WmTimeUtil.secondsSinceStartOfDay(_endTime);
			diff = secs % SECONDS_IN_HALF_HOUR;
			if (diff != 0) {
				_endTime = WmTimeUtil.addSeconds(_endTime, SECONDS_IN_HALF_HOUR - diff);
			}
			_queryEndTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_endTime), SECONDS_IN_DAY);
			break;
		}
		case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL: { // quarter-hourly
			// This is the same rounding as the hourly case, with a 900-second step. For example,
			// 10:40 becomes 10:30.
			long secs = WmTimeUtil.secondsSinceStartOfDay(_startTime);
			long diff = secs % SECONDS_IN_QUARTER_HOUR;
			if (diff != 0) {
				_startTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_startTime), secs - diff);
			}
			_queryStartTime = WmTimeUtil.startOfDay(_startTime);
			secs = WmTimeUtil.secondsSinceStartOfDay(_endTime);
			diff = secs % SECONDS_IN_QUARTER_HOUR;
			if (diff != 0) {
				_endTime = WmTimeUtil.addSeconds(_endTime, SECONDS_IN_QUARTER_HOUR - diff);
			}
			_queryEndTime = WmTimeUtil.addSeconds(WmTimeUtil.startOfDay(_endTime), SECONDS_IN_DAY);
			break;
		}
		default:
			if (_logger.isDebugEnabled()) {
				_logger.debug("Warning: Unrecognized reporting interval "
						+ _reportingInterval);
			}
			break;

		}
    }
    
    /**
     * Builds an array of DataAvailabilityRowSegments. <br/> If the reporting interval
     * is set to monthly, each segment is exactly one month in duration,
     * starting at the start time, to the same point in the next month.
     * For other intervals, each segment is exactly one interval step long;
     * leftover time shorter than a step gets no segment.
     * @param fileType - an optional fileType    
     * @param entity - an optional entity
     * @param instanceId - an optional instance filter
     * @return - an array of DataAvailabilityRowSegments
     */
    protected DataAvailabilityRowSegment[] buildSegments(WmFileType fileType, WmCommonEntity entity, String instanceId) {
    	
		DataAvailabilityRowSegment result[] = null;
		Timestamp segmentStartTime;
		Timestamp segmentEndTime;
		int i;
		// Set result size based on reporting interval
		int nSegments=0;
		long step=0;
		
		switch (_reportingInterval) {
		
		case DataAvailabilityApi.MONTH_REPORTING_INTERVAL: { // monthly
			// Segment boundaries come from calendar month arithmetic, not a fixed number of
			// seconds, so months of different lengths each get exactly one segment.
			nSegments=WmTimeUtil.diffMonths(_endTime, _startTime);
			result=new DataAvailabilityRowSegment[nSegments];
			segmentStartTime = new Timestamp(_startTime.getTime());
        	Calendar cal = new GregorianCalendar();
			
			// create array of segments
        	cal.setTime(segmentStartTime);
        	cal.add(Calendar.MONTH, 1);
			for (i = 0; i < nSegments; i++) {
				segmentEndTime = new Timestamp(cal.getTimeInMillis());
				result[i] = new DataAvailabilityRowSegment(segmentStartTime,
						segmentEndTime, entity, fileType, instanceId, DataAvailabilityApi.NO_DATA);
				// Segments are contiguous: each one's end becomes the next one's start.
				segmentStartTime = segmentEndTime;
				cal.setTime(segmentEndTime);
				cal.add(Calendar.MONTH, 1);
				segmentEndTime = new Timestamp(cal.getTimeInMillis());
			}
			break;
		}
		case DataAvailabilityApi.WEEK_REPORTING_INTERVAL: // weekly
			nSegments=WmTimeUtil.diffWeeks(_endTime, _startTime); 
			step=SECONDS_IN_WEEK;
			break;
			
		case DataAvailabilityApi.DAY_REPORTING_INTERVAL: // daily
			nSegments=WmTimeUtil.diffCalendarDays(_endTime, _startTime);
			step=SECONDS_IN_DAY;
			break;
			
		case DataAvailabilityApi.HOUR_REPORTING_INTERVAL: // hourly
			// Integer division drops any remainder shorter than one step, so no partial segment is
			// built. After adjustTimeRange aligns the range, the division is exact.
			nSegments=(int)(WmTimeUtil.diffSeconds(_endTime, _startTime)/SECONDS_IN_HOUR);
			step=SECONDS_IN_HOUR;
			break;
			
		case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL: // half-hourly
			nSegments=(int)(WmTimeUtil.diffSeconds(_endTime, _startTime)/SECONDS_IN_HALF_HOUR);
			step=SECONDS_IN_HALF_HOUR;
			break;
		case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL: // quarter-hourly
			nSegments=(int)(WmTimeUtil.diffSeconds(_endTime, _startTime)/SECONDS_IN_QUARTER_HOUR);
			step=SECONDS_IN_QUARTER_HOUR;
			break;
		// For an unrecognized interval nSegments stays 0, so the code below returns an empty array
		// instead of null.
		default:
			if (_logger.isDebugEnabled())
				_logger.debug("Warning: Unrecognized reporting interval " + _reportingInterval);
			break;
		}
			
		// A null result here means this is a fixed-step interval. The monthly case has already
		// filled its array.
		if ( result==null ) {
			result=new DataAvailabilityRowSegment[nSegments];
			segmentStartTime=new Timestamp(_startTime.getTime());
			for(i=0; i < nSegments; i++) {
				// Each segment is exactly step seconds long, starting from the aligned start time.
				segmentEndTime=WmTimeUtil.addSeconds(segmentStartTime, step);
				result[i] = new DataAvailabilityRowSegment(segmentStartTime, segmentEndTime, entity, fileType, instanceId, DataAvailabilityApi.NO_DATA);
				segmentStartTime=segmentEndTime;
			}
		}
		return result;
    }
    
    /**
     * The entity is taken from the file type's entity name. A null file type gives a null entity.
     */
    protected DataAvailabilityRowSegment[] buildSegments(WmFileType fileType, String instanceId ) {
    	WmCommonEntity entity=null;
    	if ( fileType != null ) {
    		entity = new WmCommonEntity(fileType.getEntityName());
    	}
    	return buildSegments(fileType, entity, instanceId);
	}
    
}
