/*
 * Wraps the RemoteAvailabilitySummary returned by the call in a single result field. The field
 * stays null until it is set, and the literal serializer rejects a null result when writing.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct {
    protected RemoteAvailabilitySummary result;

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getRemoteAvailabilitySummary_ResponseStruct(RemoteAvailabilitySummary result) {
        this.result = result;
    }

    public RemoteAvailabilitySummary getResult() {
        return result;
    }

    public void setResult(RemoteAvailabilitySummary result) {
        this.result = result;
    }
}
