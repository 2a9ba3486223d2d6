/*
 * Carries the one argument of a getRemoteInstanceAvailability request, a
 * RemoteInstanceAvailabilityRequest, as a bean that its literal serializer creates empty and fills
 * through the setter.
 */
package com.jalnorex.prospect.api.availability;

@SuppressWarnings("unused")
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct {
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct() {}
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_RequestStruct(RemoteInstanceAvailabilityRequest RemoteInstanceAvailabilityRequest_1__) {
        RemoteInstanceAvailabilityRequest_1 = RemoteInstanceAvailabilityRequest_1__;
    }
    
    public RemoteInstanceAvailabilityRequest getRemoteInstanceAvailabilityRequest_1() {
        return RemoteInstanceAvailabilityRequest_1;
    }
    
    public void setRemoteInstanceAvailabilityRequest_1(RemoteInstanceAvailabilityRequest RemoteInstanceAvailabilityRequest_1__) {
        RemoteInstanceAvailabilityRequest_1 = RemoteInstanceAvailabilityRequest_1__;
    }
    
    /**
     * This class accepts null, but the literal serializer refuses a null value when writing and
     * when reading.
     */
    protected RemoteInstanceAvailabilityRequest RemoteInstanceAvailabilityRequest_1;
}
