/*
 * Mutable holder for the single RemoteInstanceAvailabilityRequest argument of
 * getRemoteInstanceAvailability. The literal serializer creates it with the no-argument
 * constructor and fills it through the setter, while callers can pass the value straight to the
 * constructor. It has no validation of its own, so the null check happens only in the serializer.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Request wrapper for the getRemoteInstanceAvailability operation.
 */
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct {
    /**
     * Null after the empty constructor, and serialization of the struct throws while it stays
     * null.
     */
    protected RemoteInstanceAvailabilityRequest remoteInstanceAvailabilityRequest_1;
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct(RemoteInstanceAvailabilityRequest remoteInstanceAvailabilityRequest_1) {
        this.remoteInstanceAvailabilityRequest_1 = remoteInstanceAvailabilityRequest_1;
    }
    
    public RemoteInstanceAvailabilityRequest getRemoteInstanceAvailabilityRequest_1() {
        return remoteInstanceAvailabilityRequest_1;
    }
    
    public void setRemoteInstanceAvailabilityRequest_1(RemoteInstanceAvailabilityRequest remoteInstanceAvailabilityRequest_1) {
        this.remoteInstanceAvailabilityRequest_1 = remoteInstanceAvailabilityRequest_1;
    }
}
