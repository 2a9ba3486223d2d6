/*
 * Holds the single result of the enterprise entity availability response, an
 * EnterpriseEntityAvailability set through the constructor or setter and filled or read by the
 * matching literal serializer.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct {
    protected EnterpriseEntityAvailability result;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct(EnterpriseEntityAvailability result) {
        this.result = result;
    }

    public EnterpriseEntityAvailability getResult() {
        return result;
    }

    public void setResult(EnterpriseEntityAvailability result) {
        this.result = result;
    }
}
