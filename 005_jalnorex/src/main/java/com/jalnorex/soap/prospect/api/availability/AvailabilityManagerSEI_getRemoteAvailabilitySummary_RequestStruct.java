/*
 * Holds the one request argument of the availability summary call, so that the literal serializer
 * can read and write it as a single element.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct {
    /**
     * Stays null until it is set. The serializer refuses to write it while it is null.
     */
    protected RemoteAvailabilitySummaryRequest remoteAvailabilitySummaryRequest_1;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct() {
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_RequestStruct(RemoteAvailabilitySummaryRequest remoteAvailabilitySummaryRequest_1) {
        this.remoteAvailabilitySummaryRequest_1 = remoteAvailabilitySummaryRequest_1;
    }

    public RemoteAvailabilitySummaryRequest getRemoteAvailabilitySummaryRequest_1() {
        return remoteAvailabilitySummaryRequest_1;
    }

    public void setRemoteAvailabilitySummaryRequest_1(RemoteAvailabilitySummaryRequest remoteAvailabilitySummaryRequest_1) {
        this.remoteAvailabilitySummaryRequest_1 = remoteAvailabilitySummaryRequest_1;
    }
}
