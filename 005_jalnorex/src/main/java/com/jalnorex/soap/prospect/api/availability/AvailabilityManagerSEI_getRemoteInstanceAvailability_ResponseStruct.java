/*
 * Mutable holder for the RemoteInstanceAvailability value returned by
 * getRemoteInstanceAvailability. It is filled either by its constructor or through setResult.
 */
package com.jalnorex.soap.prospect.api.availability;

/**
 * Response wrapper for the getRemoteInstanceAvailability operation.
 */
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct {
    /**
     * Null after the no-argument constructor until setResult or the one-argument constructor
     * supplies a value.
     */
    protected RemoteInstanceAvailability result;
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct(RemoteInstanceAvailability result) {
        this.result = result;
    }
    
    public RemoteInstanceAvailability getResult() {
        return result;
    }
    
    public void setResult(RemoteInstanceAvailability result) {
        this.result = result;
    }
}
