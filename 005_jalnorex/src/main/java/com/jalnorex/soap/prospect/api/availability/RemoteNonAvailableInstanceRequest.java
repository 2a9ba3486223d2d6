package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Request naming a data source, an AvailabilityInterval and an AvailabilityTimeScope, used to ask
 * for instances that are not available.
 */
public class RemoteNonAvailableInstanceRequest {
    protected AvailabilityInterval availabilityInterval;
    protected AvailabilityTimeScope timeScope;
    protected DataSourceId dataSourceId;

    /**
     * Leaves every field null; each setter must be called for a value to be set.
     */
    public RemoteNonAvailableInstanceRequest() {
    }

    /**
     * Stores the three references as given, without null checks or copies.
     */
    public RemoteNonAvailableInstanceRequest(AvailabilityInterval availabilityInterval, AvailabilityTimeScope timeScope, DataSourceId dataSourceId) {
        this.availabilityInterval = availabilityInterval;
        this.timeScope = timeScope;
        this.dataSourceId = dataSourceId;
    }

    /**
     * Gets the value of the availabilityInterval property.
     * <br>
     * This object contains a reference to another object of type {@link com.jalnorex.soap.prospect.api.availability.AvailabilityInterval AvailabilityInterval}.<br>
     *
     * @return
     *     possible object is
     *     {@link com.jalnorex.soap.prospect.api.availability.AvailabilityInterval AvailabilityInterval}
     */
    public AvailabilityInterval getAvailabilityInterval() {
        return availabilityInterval;
    }

    /**
     * Sets the value of the availabilityInterval property.
     * <br>
     * This object contains a reference to another object of type {@link com.jalnorex.soap.prospect.api.availability.AvailabilityInterval AvailabilityInterval}.<br>
     *
     * @param availabilityInterval
     *     allowed object is
     *     {@link com.jalnorex.soap.prospect.api.availability.AvailabilityInterval AvailabilityInterval}
     */
    public void setAvailabilityInterval(AvailabilityInterval availabilityInterval) {
        this.availabilityInterval = availabilityInterval;
    }

    /**
     * Gets the value of the timeScope property.
     * <br>
     * Returns possible values from {@link com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope AvailabilityTimeScope}
     * <br>
     *
     * @return
     *     possible object is
     *     {@link com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope AvailabilityTimeScope}
     */
    public AvailabilityTimeScope getTimeScope() {
        return timeScope;
    }

    /**
     * Sets the value of the timeScope property.
     * <br>
     * Allowed object is
     * {@link com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope AvailabilityTimeScope}
     * <br>
     *
     * @param timeScope
     *     allowed object is
     *     {@link com.jalnorex.soap.prospect.api.availability.AvailabilityTimeScope AvailabilityTimeScope}
     */
    public void setTimeScope(AvailabilityTimeScope timeScope) {
        this.timeScope = timeScope;
    }

    /**
     * Gets the value of the dataSourceId property.
     * <br>
     * This object contains a reference to another object of type {@link com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId}.<br>
     *
     * @return
     *     possible object is
     *     {@link com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId}
     */
    public DataSourceId getDataSourceId() {
        // Returns null unless a value was set through the constructor or setDataSourceId.
        return dataSourceId;
    }

    /**
     * Sets the value of the dataSourceId property.
     * <br>
     * This object contains a reference to another object of type {@link com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId}.<br>
     *
     * @param dataSourceId
     *     allowed object is
     *     {@link com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId}
     */
    public void setDataSourceId(DataSourceId dataSourceId) {
        this.dataSourceId = dataSourceId;
    }
}
