/*
 * Holds the RemoteInstanceAvailability result of a getRemoteInstanceAvailability call in a plain
 * bean that can be built empty and filled with setResult, or built directly with its value.
 */
package com.jalnorex.prospect.api.availability;

@SuppressWarnings("unused")
public class AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct {
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct() {}
    
    public AvailabilityManagerSEI_getRemoteInstanceAvailability_ResponseStruct(RemoteInstanceAvailability result__) {
        result = result__;
    }
    
    public RemoteInstanceAvailability getResult() {
        return result;
    }
    
    public void setResult(RemoteInstanceAvailability result__) {
        result = result__;
    }
    
    protected RemoteInstanceAvailability result;
}
