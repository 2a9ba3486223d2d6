/*
 * Plain data holder pairing a data source identifier with its availability entries, filled by its
 * literal serializer and exposed through getters and setters.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class AvailableEnterpriseDataSource {
    protected AvailabilityInformation[] availabilityInformation;
    protected DataSourceId dataSourceId;

    public AvailableEnterpriseDataSource() {
    }

    public AvailableEnterpriseDataSource(AvailabilityInformation[] availabilityInformation, DataSourceId dataSourceId) {
        // The array is stored by reference, not copied, so later changes made by the caller show
        // through getAvailabilityInformation.
        this.availabilityInformation = availabilityInformation;
        this.dataSourceId = dataSourceId;
    }

    public AvailabilityInformation[] getAvailabilityInformation() {
        return this.availabilityInformation;
    }

    public void setAvailabilityInformation(AvailabilityInformation[] availabilityInformation) {
        this.availabilityInformation = availabilityInformation;
    }

    public DataSourceId getDataSourceId() {
        return this.dataSourceId;
    }

    public void setDataSourceId(DataSourceId dataSourceId) {
        this.dataSourceId = dataSourceId;
    }
}
