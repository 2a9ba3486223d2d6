package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Base for data availability reports: subclasses fill _rowMap in prepareRows and hand it back
 * through getReport; the adapt methods spread one loaded availability value over the output
 * segments it covers.
 */
public abstract class DAReporter
    implements WmSqlResultProcessor
{
    private static final String ASC_TAG = "ASC";
    private static final String DSC_TAG = "DESC";

    protected static final int DAYS_IN_WEEK = 7;

    protected static final int HOURS_IN_DAY = 24;
    protected static final int HALF_HOURS_IN_DAY = 2 * HOURS_IN_DAY;
    protected static final int QTR_HOURS_IN_DAY = 4 * HOURS_IN_DAY;

    protected static final int SECONDS_IN_DAY = 86400;
    protected static final int SECONDS_IN_WEEK = DAYS_IN_WEEK * SECONDS_IN_DAY;
    protected static final int SECONDS_IN_HOUR = 60 * 60;
    protected static final int SECONDS_IN_HALF_HOUR = SECONDS_IN_HOUR / 2;
    protected static final int SECONDS_IN_QTR_HOUR = SECONDS_IN_HOUR / 4;

    protected DataAvailabilityRequest _request;
    protected String _order;
    protected DataAvailabilityRowBuilder _rowBuilder;
    protected Map _rowMap;

    /**
     * The logger is keyed on DataAvailabilityImpl, not on this class, so reporter output shares
     * that category.
     */
    protected static final Logger _logger = LogHelper.getLogger( DataAvailabilityImpl.class);

    public DAReporter( DataAvailabilityRequest req)
    {
        super();
        _request = req;
        _rowBuilder = new DataAvailabilityRowBuilder( _request);
        // Kept as a ready SQL keyword so subclasses can append it straight into an ORDER BY
        // clause.
        _order = req.isAscending()? ASC_TAG: DSC_TAG;
        _rowMap = new HashMap();
    }

    public abstract DataAvailabilityRow[] getReport( Connection conn) throws LocalizedException;

    protected abstract void prepareRows( Connection conn) throws LocalizedException;

    /**
     * This reported availability value should be mapped onto the 3-state DB availability value.
     * @param pctAvailable 1.0 means available, 0.0 means unavailable
     */
    protected int mapAvailable( float pctAvailable)
    {
        // Only exact 0.0 and exact 1.0 map to the end states 0 and 2; any value in between, for
        // example 0.5, maps to 1 (partial).
        if ( pctAvailable == 0.0f)
        {
            return DataAvailabilityApi.NO_DATA;
        }
        else if ( pctAvailable == 1.0f)
        {
            return DataAvailabilityApi.FULL_DATA;
        }
        else
        {
            return DataAvailabilityApi.PARTIAL_DATA;
        }
    }

    /**
     * Returns null, not an empty array, when no rows were collected, so callers must check for
     * null.
     */
    protected DataAvailabilityRow[] sortResults()
    {
        DataAvailabilityRow[] result = null;
        if ( _rowMap.isEmpty() == false)
        {
            Collection allRows = _rowMap.values();

            if ( _rowMap.size() == 1)
            {
                // no sort necessary (only one entry)
                result = (DataAvailabilityRow[])allRows.toArray(
                    new DataAvailabilityRow[ allRows.size()]);
            }
            else
            {
                List daRowList = new ArrayList();

                // add all rows to list
                for ( Iterator iter = allRows.iterator(); iter.hasNext(); )
                {
                    daRowList.add( iter.next());
                }

                // sort result
                switch ( _request.getOrderKey())
                {
                    // Order key 2 sorts with DARowMissingDataComparator, which ranks rows by the
                    // sum of their segment percentages; every other key uses the rows' natural
                    // ordering.
                    case DataAvailabilityApi.DATA_COMPLETENESS_ORDER_KEY: // sort by missing data
                        Collections.sort( daRowList, new DARowMissingDataComparator());
                        break;
                    default:
                        Collections.sort( daRowList);
                        break;
                }

                // Descending order is the ascending sort reversed, so rows that compare equal also
                // swap their relative order.
                if ( _request.isAscending() == false)
                {
                    // reverse list
                    Collections.reverse( daRowList);
                }

                // convert List to array of DataAvailabilityRow objects
                result = (DataAvailabilityRow[])daRowList.toArray(
                            new DataAvailabilityRow[ daRowList.size()]);
            }
        }

        return result;
    }

    /**
     * Returns true if this row shall go into the result, false if not.
     * This method returns true unless the user selected a report restricted to
     * rows with missing data. If that was the case, the rows are scanned for
     * partially missing availability - if such missing availability exists, true is returned.
     * If that's not the case, false is returned.
     */
    protected boolean shouldKeepRow( DataAvailabilityRow daRow)
    {
        // A row is kept by default; it is dropped only when the request asks for rows with missing
        // data and every segment has availability 2.
        boolean result = true;
        if ( _request.isRestrictedToRowsWithMissingData())
        {
            DataAvailabilityRowSegment[] segments = daRow.getSegments();

            boolean hasPartialData = false;
            // The loop stops at the first segment whose availability is not 2. An empty segment
            // array means the row is dropped.
            for ( int i = 0 ; (! hasPartialData) && (i < segments.length) ; i++)
            {
                // if field value is not available, the segment has partially missing data
                // if field value is available, the segment is either fully available or has no data at all
                // in both cases it has no missing availability, so we have to look at other segments
                if ( segments[i].getAvailability() != DataAvailabilityApi.FULL_DATA)
                {
                    hasPartialData = true; // sufficient condition found
                }
            }

            result = hasPartialData; // there's missing data - keep this row, else discard it
        }
        return result;
    }

    protected String getOrderString()
    {
        return _order;
    }

    /**
     * Creates the segment's meta map on first use, so several tags can be added to one segment; a
     * repeated tag overwrites the earlier timestamp.
     */
    protected void setMetaInformation( DataAvailabilityRowSegment daRowSegment, String metaTag, Timestamp tstamp)
    {
        Map metaMap = daRowSegment.getMetaInformation();
        if ( metaMap == null)
        {
            metaMap = new HashMap();
            daRowSegment.setMetaInformation( metaMap);
        }

        metaMap.put( metaTag, tstamp);
    }

    /**
     * Spreads one daily value over half hour segments. A load inside the row range fills forward
     * from its segment to the end of its day and backward to that day's start. A load outside the
     * range touches only the segments that share a calendar day with the row's start or end.
     */
    protected void adaptDailyFreqToHalfHourSegments( DataAvailabilityRowSegment[] segments, Timestamp tstamp,
                                                    Timestamp rowStartTime, Timestamp rowEndTime, float pct,
                                                    int availability)
    {
        // A load stamped exactly at the row end lies past the last segment, so it is ignored.
        if ( tstamp.equals( rowEndTime))
        {
            return; // no valid data available for end timestamp...
        }

        int nSegments = segments.length;
        if ( WmTimeUtil.between( tstamp, rowStartTime, rowEndTime)) // inclusive delimiters!
        {
            // here, daily freq. equal to half hour granularity of output!
            // find out which index to set the values to...
            int loadIdx = (int)(WmTimeUtil.diffSeconds( tstamp, rowStartTime) / SECONDS_IN_HALF_HOUR);

            int halfHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( tstamp) / SECONDS_IN_HALF_HOUR);

            if ( halfHourOfDay == HALF_HOURS_IN_DAY)
            {
                // secondsSinceStartOfDay can apparently reach a full day (48 half hours); clamping
                // keeps the day counter inside 0..47.
                halfHourOfDay--; // HACK to prevent index off by one... (00:00 nextDay --> 00:00 today!)
            }

            int iHalfHour = halfHourOfDay;
            // Fills at most up to the last half hour of the load's day, so the value does not run
            // over into the next day.
            for ( int i = loadIdx ; (i < nSegments) && (iHalfHour < HALF_HOURS_IN_DAY) ; i++, iHalfHour++)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                if ( i == loadIdx) // only place load date meta info here
                {
                    setMetaInformation( daRowSegment, "data load date", tstamp);
                }
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }

            int iHalfHourBefore = halfHourOfDay - 1;
            // Fills backward only as far as the first half hour of the same day.
            for ( int i = loadIdx - 1 ; (i >= 0) && (iHalfHourBefore >= 0) ; i--, iHalfHourBefore--)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
        else
        {
            Timestamp startOfDay = WmTimeUtil.startOfDay( tstamp);
            if ( startOfDay.equals( WmTimeUtil.startOfDay( rowStartTime)))
            {
                // pre-date in the range of the first day in the time range
                // this has to be partial daily data (either morning portion, forenoon, afternoon or morning)
                int halfHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( rowStartTime) / SECONDS_IN_HALF_HOUR);
                if ( halfHourOfDay == HALF_HOURS_IN_DAY)
                {
                    halfHourOfDay--; // HACK to prevent index off by one... (00:00 nextDay --> 00:00 today!)
                }

                int iHalfHour = halfHourOfDay;
                // Starts at segment 0 and stops at the day boundary counted from rowStartTime's
                // half hour, so only the first day's part of the row is covered.
                for ( int i = 0 ; (i < nSegments) && (iHalfHour < HALF_HOURS_IN_DAY) ; i++, iHalfHour++)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
            else if ( startOfDay.equals( WmTimeUtil.startOfDay( rowEndTime)))
            {
                // post date in the range of the last day
                // this can be either partial or full daily data (but in general does not make so much sense)
                int halfHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( rowEndTime) / SECONDS_IN_HALF_HOUR);
                if ( halfHourOfDay == HALF_HOURS_IN_DAY)
                {
                    halfHourOfDay--; // HACK to prevent index off by one... (00:00 nextDay --> 00:00 today!)
                }

                int iHalfHour = halfHourOfDay - 1;
                // Fills backward from the last segment, for as many half hours as rowEndTime lies
                // past its day's start.
                for ( int i = nSegments - 1 ; (i >= 0) && (iHalfHour >= 0) ; i--, iHalfHour--)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
        }
    }

    /**
     * An hourly value covers two half hour segments: the one holding tstamp and its partner in the
     * same hour.
     */
    protected void adaptHourlyFreqToHalfHourSegments( DataAvailabilityRowSegment[] segments, Timestamp tstamp,
                                                    Timestamp rowStartTime, Timestamp rowEndTime, float pct,
                                                    int availability)
    {
        if ( tstamp.equals( rowEndTime))
        {
            return; // no valid data available for end timestamp...
        }

        int nSegments = segments.length;
        if ( WmTimeUtil.between( tstamp, rowStartTime, rowEndTime)) // inclusive delimiters!
        {
            // here, hourly freq. equal to half hour granularity of output!
            DataAvailabilityRowSegment daRowSegment;

            // note the load index of the segment we're in
            int loadIdx = (int)(WmTimeUtil.diffSeconds( tstamp, rowStartTime) / SECONDS_IN_HALF_HOUR);
            // No bounds check: this relies on between() having kept tstamp inside the row range,
            // with the end itself excluded above.
            daRowSegment = segments[loadIdx];

            // current segment --> set meta information: data load date!
            setMetaInformation( daRowSegment, "data load date", tstamp);
            daRowSegment.setAvailability( availability);
            daRowSegment.setPercentDataAvailable( pct);

            int idxOther = loadIdx - 1;
            // Truncation level 10 is used throughout this class to find the start of an hour.
            Timestamp curHour = WmTimeUtil.trunc( tstamp, 10);
            long diff = WmTimeUtil.diffSeconds( tstamp, curHour);
            // Load in the first half of the hour: the partner is loadIdx + 1 (idxOther goes from
            // loadIdx - 1 to loadIdx + 1); otherwise it stays at loadIdx - 1.
            if ( diff < SECONDS_IN_HALF_HOUR)
            {
                idxOther += 2;
            }

            // set it now
            if ( (idxOther >= 0) && (idxOther < nSegments))
            {
                daRowSegment = segments[idxOther];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
        else
        {
            // Outside the range only one edge segment is set, and only when the load's hour is the
            // row's first or last hour.
            Timestamp startOfHour = WmTimeUtil.trunc( tstamp, 10);
            if ( startOfHour.equals( WmTimeUtil.trunc( rowStartTime, 10)))
            {
                // pre-date in the range of the first hour in the range
                // either first or second half hour interval
                DataAvailabilityRowSegment daRowSegment = segments[0];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
            else if ( startOfHour.equals( WmTimeUtil.trunc( rowEndTime, 10)))
            {
                // post date in the range of the last hour in the range
                // either first or second half hour interval
                DataAvailabilityRowSegment daRowSegment = segments[nSegments - 1];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
    }

    /**
     * The quarter hour form of adaptDailyFreqToHalfHourSegments: the same filling rules with 96
     * slots per day.
     */
    protected void adaptDailyFreqToQtrHourSegments( DataAvailabilityRowSegment[] segments, Timestamp tstamp,
                                                    Timestamp rowStartTime, Timestamp rowEndTime, float pct,
                                                    int availability)
    {
        if ( tstamp.equals( rowEndTime))
        {
            return; // no valid data available for end timestamp...
        }

        int nSegments = segments.length;
        if ( WmTimeUtil.between( tstamp, rowStartTime, rowEndTime)) // inclusive delimiters!
        {
            // here, daily freq. equal to quarter hour granularity of output!
            // find out which index to set the values to...
            int loadIdx = (int)(WmTimeUtil.diffSeconds( tstamp, rowStartTime) / SECONDS_IN_QTR_HOUR);

            int qtrHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( tstamp) / SECONDS_IN_QTR_HOUR);

            if ( qtrHourOfDay == QTR_HOURS_IN_DAY)
            {
                qtrHourOfDay--; // HACK to prevent index off by one: shift 00:00 on the next day to 00:00 this day
            }

            int iQtrHour = qtrHourOfDay;
            for ( int i = loadIdx ; (i < nSegments) && (iQtrHour < QTR_HOURS_IN_DAY) ; i++, iQtrHour++)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                if ( i == loadIdx) // only place load date meta info here
                {
                    setMetaInformation( daRowSegment, "data load date", tstamp);
                }
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }

            int iQtrHourBefore = qtrHourOfDay - 1;
            for ( int i = loadIdx - 1 ; (i >= 0) && (iQtrHourBefore >= 0) ; i--, iQtrHourBefore--)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
        else
        {
            Timestamp startOfDay = WmTimeUtil.startOfDay( tstamp);
            if ( startOfDay.equals( WmTimeUtil.startOfDay( rowStartTime)))
            {
                // pre-date in the range of the first day in the time range
                // this has to be partial daily data (either morning portion, forenoon, afternoon or morning)
                int qtrHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( rowStartTime) / SECONDS_IN_QTR_HOUR);
                if ( qtrHourOfDay == QTR_HOURS_IN_DAY)
                {
                    qtrHourOfDay--; // HACK to prevent index off by one... (00:00 nextDay --> 00:00 today!)
                }

                int iQtrHour = qtrHourOfDay;
                for ( int i = 0 ; (i < nSegments) && (iQtrHour < QTR_HOURS_IN_DAY) ; i++, iQtrHour++)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
            else if ( startOfDay.equals( WmTimeUtil.startOfDay( rowEndTime)))
            {
                // post date in the range of the last day
                // this can be either partial or full daily data (but in general does not make so much sense)
                int qtrHourOfDay = (int)(WmTimeUtil.secondsSinceStartOfDay( rowEndTime) / SECONDS_IN_QTR_HOUR);
                if ( qtrHourOfDay == QTR_HOURS_IN_DAY)
                {
                    qtrHourOfDay--; // HACK to prevent index off by one... (00:00 nextDay --> 00:00 today!)
                }

                int iQtrHour = qtrHourOfDay - 1;
                for ( int i = nSegments - 1 ; (i >= 0) && (iQtrHour >= 0) ; i--, iQtrHour--)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
        }
    }

    /**
     * A half hourly value covers two quarter hour segments; quarters 0 and 2 of an hour pair with
     * the next segment, quarters 1 and 3 with the previous one.
     */
    protected void adaptHalfHourFreqToQtrHourSegments( DataAvailabilityRowSegment[] segments, Timestamp tstamp,
                                                    Timestamp rowStartTime, Timestamp rowEndTime, float pct,
                                                    int availability)
    {
        if ( tstamp.equals( rowEndTime))
        {
            return; // no valid data available for end timestamp...
        }

        int nSegments = segments.length;
        if ( WmTimeUtil.between( tstamp, rowStartTime, rowEndTime)) // inclusive delimiters!
        {
            // here, half hourly freq. equal to qtr hour granularity of output!
            DataAvailabilityRowSegment daRowSegment;

            // note the load index of the segment we're in
            int loadIdx = (int)(WmTimeUtil.diffSeconds( tstamp, rowStartTime) / SECONDS_IN_QTR_HOUR);
            daRowSegment = segments[loadIdx];

            // current segment --> set meta information: data load date!
            setMetaInformation( daRowSegment, "data load date", tstamp);
            daRowSegment.setAvailability( availability);
            daRowSegment.setPercentDataAvailable( pct);

            // check if we're in the first or second half of this hour and set other segment accordingly
            Timestamp startOfHour = WmTimeUtil.trunc( tstamp, 10);
            long diff = WmTimeUtil.diffSeconds( tstamp, startOfHour);

            int idxQtrHour = (int)(diff / SECONDS_IN_QTR_HOUR);
            // Stays -1 if the quarter index is out of 0..3, and the range check below then skips
            // it.
            int idxOther = -1;
            switch ( idxQtrHour)
            {
                case 0: // first qtr hour of this hour --> set next index!
                    idxOther = loadIdx + 1;
                    break;
                case 1: // second qtr hour of this hour
                    idxOther = loadIdx - 1;
                    break;
                case 2: // third quarter hour of this hour --> set next index!
                    idxOther = loadIdx + 1;
                    break;
                case 3: // fourth quarter hour of this hour
                    idxOther = loadIdx - 1;
                    break;
            }

            // set other segment now
            if ( (idxOther >= 0) && (idxOther < nSegments))
            {
                daRowSegment = segments[idxOther];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
        else
        {
            // Outside the range the match is exact: the load must sit one quarter hour before
            // rowStartTime, or one quarter hour after rowEndTime.
            if ( WmTimeUtil.addSeconds( tstamp, SECONDS_IN_QTR_HOUR).equals( rowStartTime))
            {
                // pre-date just in front of the first hour in the range --> always the second qtr hour in the hour
                DataAvailabilityRowSegment daRowSegment = segments[0];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
            else if ( WmTimeUtil.addSeconds( rowEndTime, SECONDS_IN_QTR_HOUR).equals( tstamp))
            {
                // post date just behind the last hour in the range --> always the first qtr hour in the hour
                DataAvailabilityRowSegment daRowSegment = segments[nSegments - 1];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
    }

    /**
     * An hourly value fills up to four quarter hour segments, forward to the end of its hour and
     * backward to its start.
     */
    protected void adaptHourlyFreqToQtrHourSegments( DataAvailabilityRowSegment[] segments, Timestamp tstamp,
                                                    Timestamp rowStartTime, Timestamp rowEndTime, float pct,
                                                    int availability)
    {
        if ( tstamp.equals( rowEndTime))
        {
            return; // no valid data available for end timestamp...
        }

        int nSegments = segments.length;
        if ( WmTimeUtil.between( tstamp, rowStartTime, rowEndTime)) // inclusive delimiters!
        {
            // here, hourly freq. equal to quarter hour granularity of output!
            // find out which index to set the values to...
            int loadIdx = (int)(WmTimeUtil.diffSeconds( tstamp, rowStartTime) / SECONDS_IN_QTR_HOUR);

            Timestamp startOfHour = WmTimeUtil.trunc( tstamp, 10);
            long diff = WmTimeUtil.diffSeconds( tstamp, startOfHour);
            int idxQtrHour = (int)(diff / SECONDS_IN_QTR_HOUR);

            int iQtrHour = idxQtrHour;
            // The 4 is the number of quarter hours per hour; the fill stops at the hour boundary.
            for ( int i = loadIdx ; (i < nSegments) && (iQtrHour < 4) ; i++, iQtrHour++)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                if ( i == loadIdx) // note the loaded segment (only that one goes into that info)
                {
                    setMetaInformation( daRowSegment, "data load date", tstamp);
                }
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }

            int iQtrHourBefore = idxQtrHour - 1;
            for ( int i = loadIdx - 1 ; (i >= 0) && (iQtrHourBefore >= 0) ; i--, iQtrHourBefore--)
            {
                DataAvailabilityRowSegment daRowSegment = segments[i];
                daRowSegment.setAvailability( availability);
                daRowSegment.setPercentDataAvailable( pct);
            }
        }
        else
        {
            Timestamp startOfHour = WmTimeUtil.trunc( tstamp, 10);
            if ( startOfHour.equals( WmTimeUtil.trunc( rowStartTime, 10)))
            {
                // pre-date in the range of the first hour
                // this has to be partial hourly data and can be either minute range from 00 to 14, 15 to 29, 30 to 44 or 45 to 59
                startOfHour = WmTimeUtil.trunc( rowStartTime, 10);
                long diff = WmTimeUtil.diffSeconds( rowStartTime, startOfHour);
                int idxQtrHour = (int)(diff / SECONDS_IN_QTR_HOUR);

                int iQtrHour = idxQtrHour;
                // Covers the first hour's remaining quarters. Example: rowStartTime at :30 gives
                // index 2, so segments 0 and 1 are set.
                for ( int i = 0 ; (i < nSegments) && (iQtrHour < 4) ; i++, iQtrHour++)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
            else if ( startOfHour.equals( WmTimeUtil.trunc( rowEndTime, 10)))
            {
                // post date in the range of the last hour
                // this can be either partial or full hourly data
                startOfHour = WmTimeUtil.trunc( rowEndTime, 10);
                long diff = WmTimeUtil.diffSeconds( rowEndTime, startOfHour);
                int idxQtrHour = (int)(diff / SECONDS_IN_QTR_HOUR);

                int iQtrHour = idxQtrHour;
                // rowEndTime at :30 gives index 2, so the last three segments are set.
                for ( int i = nSegments - 1 ; (i >= 0) && (iQtrHour >= 0) ; i--, iQtrHour--)
                {
                    DataAvailabilityRowSegment daRowSegment = segments[i];
                    daRowSegment.setAvailability( availability);
                    daRowSegment.setPercentDataAvailable( pct);
                }
            }
        }
    }
}
