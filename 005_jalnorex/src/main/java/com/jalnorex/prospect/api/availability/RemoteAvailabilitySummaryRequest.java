/*
 * Availability request that adds a required data source id to the interval and time scope passed
 * to AvailabilityRequest, and checks it in validate before the inherited checks run.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

/**
 * Request information on which remote file types are available.
 */
public class RemoteAvailabilitySummaryRequest extends AvailabilityRequest
{
    private static final long serialVersionUID = 462171144670744216L;
    private DataSourceId _dataSourceId;

    public RemoteAvailabilitySummaryRequest()
    {
        super(1);
    }

    public RemoteAvailabilitySummaryRequest(final AvailabilityInterval interval, final AvailabilityTimeScope timeScope, DataSourceId dataSourceId)
    {
        super(interval, timeScope, 1);
        _dataSourceId = dataSourceId;
    }

    public void setDataSourceId(final DataSourceId dataSourceId)
    {
        _dataSourceId = dataSourceId;
    }

    public DataSourceId getDataSourceId()
    {
        return _dataSourceId;
    }

    // Protected Ops ------------------------------------------------------------------------------

    protected boolean validate() throws LocalizedException
    {
        // Validate data source id
        if (_dataSourceId == null)
            throw new LocalizedException("ndk.availability.no_data_source");
        
        // A null data source id throws before this call, so it is reported ahead of anything the
        // superclass checks; otherwise the superclass result is returned unchanged.
        return super.validate();
    }
}
