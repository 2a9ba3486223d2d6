package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

/**
 * Availability request for instances that are not available, scoped to one data source; the
 * interval is always "Day" at construction.
 */
public class RemoteNonAvailableInstanceRequest extends AvailabilityRequest {
    private static final long serialVersionUID = -2855230321023136915L;

    /** <p>Field _dataSourceId
     * of type {@link DataSourceId}.</p>
     */
    private DataSourceId _dataSourceId;

    /**
     * No-arg form used by the deserializer; the interval defaults to "Day" and may be overwritten
     * by an incoming element.
     */
    public RemoteNonAvailableInstanceRequest() {
        super(1);
        setAvailabilityInterval(new AvailabilityInterval("Day"));
    }

    public RemoteNonAvailableInstanceRequest(AvailabilityTimeScope timeScope, DataSourceId dataSourceId) {
        super(new AvailabilityInterval("Day"), timeScope, 1);
        this._dataSourceId = dataSourceId;
    }

    /** <p>Setter for the field <code>dataSourceId</code>.</p>
     *
     * @param dataSourceId
     *          the new value for this field.
     */
    public void setDataSourceId(final DataSourceId dataSourceId) {
        _dataSourceId = dataSourceId;
    }

    /** <p>Getter for the field <code>dataSourceId</code>.</p>
     *
     * @return the value of this field.
     */
    public DataSourceId getDataSourceId() {
        return _dataSourceId;
    }

    /**
     * A data source is required; the check runs before the inherited validation.
     */
    protected boolean validate() throws LocalizedException {
        if (_dataSourceId == null) {
            throw new LocalizedException("ndk.availability.no_data_source");
        }
        return super.validate();
    }
}
