/*
 * Holds the four inputs of a remote instance availability query: interval, time scope, data source
 * id and file type. It is a plain mutable holder with no validation, so any field may be null. The
 * literal serializer below reads it through the getters and fills it through the setters.
 */
package com.jalnorex.soap.prospect.api.availability;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class RemoteInstanceAvailabilityRequest {

    protected AvailabilityInterval availabilityInterval;
    protected AvailabilityTimeScope timeScope;
    protected DataSourceId dataSourceId;
    protected RemoteFileType fileType;

    /**
     * Leaves all four fields null. The serializer creates instances this way and then sets each
     * field in turn.
     */
    public RemoteInstanceAvailabilityRequest() {
    }

    /**
     * Stores the four references as given, without copying or checking them; null arguments are
     * accepted.
     */
    public RemoteInstanceAvailabilityRequest(AvailabilityInterval availabilityInterval, AvailabilityTimeScope timeScope, DataSourceId dataSourceId, RemoteFileType fileType) {
        this.availabilityInterval = availabilityInterval;
        this.timeScope = timeScope;
        this.dataSourceId = dataSourceId;
        this.fileType = fileType;
    }

    /**
     * @return the availabilityInterval
     */
    public AvailabilityInterval getAvailabilityInterval() {
        return availabilityInterval;
    }

    /**
     * @param availabilityInterval the availabilityInterval to set
     */
    public void setAvailabilityInterval(AvailabilityInterval availabilityInterval) {
        this.availabilityInterval = availabilityInterval;
    }

    /**
     * @return the timeScope
     */
    public AvailabilityTimeScope getTimeScope() {
        return timeScope;
    }

    /**
     * @param timeScope the timeScope to set
     */
    public void setTimeScope(AvailabilityTimeScope timeScope) {
        this.timeScope = timeScope;
    }

    /**
     * @return the dataSourceId
     */
    public DataSourceId getDataSourceId() {
        return dataSourceId;
    }

    /**
     * @param dataSourceId the dataSourceId to set
     */
    public void setDataSourceId(DataSourceId dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    /**
     * @return the fileType
     */
    public RemoteFileType getFileType() {
        return fileType;
    }

    /**
     * @param fileType the fileType to set
     */
    public void setFileType(RemoteFileType fileType) {
        this.fileType = fileType;
    }
}
