/*
 * Mutable holder for the request's single argument, a RemoteNonAvailableInstanceRequest. The
 * literal serializer builds it with the no-argument constructor and the setter, and reads it back
 * through the getter, rejecting null when writing.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct {
    /**
     * May be null in memory, but the literal serializer refuses to write a null value.
     */
    protected com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest remoteNonAvailableInstanceRequest_1;
    
    /**
     * Needed by the literal serializer, which creates an empty holder and then sets the argument.
     */
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_RequestStruct(com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest remoteNonAvailableInstanceRequest_1) {
        this.remoteNonAvailableInstanceRequest_1 = remoteNonAvailableInstanceRequest_1;
        
    }
    
    public com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest getRemoteNonAvailableInstanceRequest_1() {
        return remoteNonAvailableInstanceRequest_1;
    }
    
    public void setRemoteNonAvailableInstanceRequest_1(com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceRequest remoteNonAvailableInstanceRequest_1) {
        this.remoteNonAvailableInstanceRequest_1 = remoteNonAvailableInstanceRequest_1;
    }
}
