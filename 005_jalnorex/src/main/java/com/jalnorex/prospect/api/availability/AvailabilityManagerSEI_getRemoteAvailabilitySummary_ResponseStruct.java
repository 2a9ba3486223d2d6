/*
 * Holds the RemoteAvailabilitySummary returned by getRemoteAvailabilitySummary as a bean the
 * literal serializer fills when reading and reads when writing.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct {
    /**
     * Null after the no-argument constructor. The serializer throws if asked to write a null
     * result.
     */
    protected com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary result;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct(com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary result) {
        this.result = result;
    }

    public com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary getResult() {
        return result;
    }

    public void setResult(com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary result) {
        this.result = result;
    }
}
