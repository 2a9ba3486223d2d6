/*
 * Chooses the concrete DAReporter for a request in two steps: first by reporting level, then by
 * reporting interval. Remote summary level gives one of the DARemoteFile reporters and remote
 * instance level gives one of the DARemoteInstance reporters, across six intervals from month down
 * to quarter hour. Every matched case builds a new reporter, and every unmatched level or interval
 * throws LocalizedException, so callers get a reporter or an exception but never null. Nothing is
 * stored between calls.
 */
package com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;

public class DAReporterFactory
{
    /**
     * A request needs both a known level and a known interval; either lookup can throw, and the
     * level is checked first.
     */
    public final static DAReporter create( DataAvailabilityRequest req)
        throws LocalizedException
    {
        DAReporter result = null;
        switch ( req.getReportingLevel())
        {
            case DataAvailabilityApi.REMOTE_SUMMARY_REPORTING_LEVEL: // summary level
                result = createRemoteSummaryReporter( req);
                break;
            case DataAvailabilityApi.REMOTE_INSTANCE_REPORTING_LEVEL: // instance level
                result = createRemoteInstanceReporter( req);
                break;
            default:
                // The message key is passed with the unknown level boxed as an Integer argument.
                throw new LocalizedException(
                    "availability.unknown_reporting_level",
                    new Integer( req.getReportingLevel()));
        }

        return result;
    }

    /**
     * Maps each of the six interval constants to its own instance-level reporter subclass, one to
     * one.
     */
    protected final static DARemoteInstanceReporter createRemoteInstanceReporter(
                                                        DataAvailabilityRequest req)
        throws LocalizedException
    {
        DARemoteInstanceReporter result = null;
        switch ( req.getReportingInterval())
        {
            case DataAvailabilityApi.MONTH_REPORTING_INTERVAL:
                result = new DARemoteInstanceMonthlyReporter( req);
                break;
            case DataAvailabilityApi.WEEK_REPORTING_INTERVAL:
                result = new DARemoteInstanceWeeklyReporter( req);
                break;
            case DataAvailabilityApi.DAY_REPORTING_INTERVAL:
                result = new DARemoteInstanceDailyReporter( req);
                break;
            case DataAvailabilityApi.HOUR_REPORTING_INTERVAL:
                result = new DARemoteInstanceHourReporter( req);
                break;
            case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL:
                result = new DARemoteInstanceHalfHourReporter( req);
                break;
            case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL:
                result = new DARemoteInstanceQtrHourReporter( req);
                break;
            default:
                // This message key is also used by createRemoteSummaryReporter, so both levels
                // report an unknown interval the same way.
                throw new LocalizedException(
                    "availability.unknown_reporting_interval",
                    new Integer( req.getReportingInterval()));
        }

        return result;
    }

    /**
     * The summary level is served by the file reporter family; the interval cases match the
     * instance builder.
     */
    protected final static DARemoteFileReporter createRemoteSummaryReporter(
                                                     DataAvailabilityRequest req)
        throws LocalizedException
    {
        DARemoteFileReporter result = null;
        switch ( req.getReportingInterval())
        {
            case DataAvailabilityApi.MONTH_REPORTING_INTERVAL:
                result = new DARemoteFileMonthlyReporter( req);
                break;
            case DataAvailabilityApi.WEEK_REPORTING_INTERVAL:
                result = new DARemoteFileWeeklyReporter( req);
                break;
            case DataAvailabilityApi.DAY_REPORTING_INTERVAL:
                result = new DARemoteFileDailyReporter( req);
                break;
            case DataAvailabilityApi.HOUR_REPORTING_INTERVAL:
                result = new DARemoteFileHourReporter( req);
                break;
            case DataAvailabilityApi.HALF_HOUR_REPORTING_INTERVAL:
                result = new DARemoteFileHalfHourReporter( req);
                break;
            case DataAvailabilityApi.QUARTER_HOUR_REPORTING_INTERVAL:
                result = new DARemoteFileQtrHourReporter( req);
                break;
            default:
                throw new LocalizedException(
                    "availability.unknown_reporting_interval",
                    new Integer( req.getReportingInterval()));
        }

        return result;
    }
}
