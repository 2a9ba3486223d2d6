/*
 * Holds the single RemoteAvailabilitySummaryRequest argument of getRemoteAvailabilitySummary as a
 * bean that the literal serializer fills when reading and reads when writing.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct {
    /**
     * Can be null in this class, but the literal serializer refuses to write a struct with a null
     * request and never builds one that way.
     */
    protected com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest RemoteAvailabilitySummaryRequest_1;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct() {
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct(com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest RemoteAvailabilitySummaryRequest_1) {
        this.RemoteAvailabilitySummaryRequest_1 = RemoteAvailabilitySummaryRequest_1;
    }

    public com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest getRemoteAvailabilitySummaryRequest_1() {
        return RemoteAvailabilitySummaryRequest_1;
    }

    public void setRemoteAvailabilitySummaryRequest_1(com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest RemoteAvailabilitySummaryRequest_1) {
        this.RemoteAvailabilitySummaryRequest_1 = RemoteAvailabilitySummaryRequest_1;
    }
}
