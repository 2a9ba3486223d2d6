/*
 * Mutable holder for the operation's single return value, a RemoteNonAvailableInstanceSummary. The
 * literal serializer fills it through the no-argument constructor and setResult, and reads it
 * through getResult.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct {
    /**
     * Can be null in memory; the literal serializer rejects null both when reading and when
     * writing.
     */
    protected com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary result;
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct() {
    }
    
    public AvailabilityManagerSEI_getRemoteNonAvailableInstanceSummary_ResponseStruct(com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary result) {
        this.result = result;
        
    }
    
    public com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary getResult() {
        return result;
    }
    
    public void setResult(com.jalnorex.soap.prospect.api.availability.RemoteNonAvailableInstanceSummary result) {
        this.result = result;
    }
}
