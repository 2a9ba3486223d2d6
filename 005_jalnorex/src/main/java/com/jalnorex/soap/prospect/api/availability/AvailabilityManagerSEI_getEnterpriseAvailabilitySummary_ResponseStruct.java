/*
 * Holds the one value returned by the enterprise availability summary call, in the field named
 * result. Its literal serializer fills it when reading a response and reads it when writing one.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct {
    protected EnterpriseAvailabilitySummary result;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct(EnterpriseAvailabilitySummary result) {
        this.result = result;
    }

    public EnterpriseAvailabilitySummary getResult() {
        return this.result;
    }

    public void setResult(EnterpriseAvailabilitySummary result) {
        this.result = result;
    }
}
