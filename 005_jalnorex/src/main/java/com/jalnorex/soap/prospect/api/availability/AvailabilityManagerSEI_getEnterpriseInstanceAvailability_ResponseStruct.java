/*
 * Holds the single result of the enterprise instance availability response, an
 * EnterpriseInstanceAvailability set through the constructor or setter and filled or read by the
 * matching literal serializer.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct {
    protected EnterpriseInstanceAvailability result;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_ResponseStruct(EnterpriseInstanceAvailability result) {
        this.result = result;
    }

    public EnterpriseInstanceAvailability getResult() {
        return result;
    }

    public void setResult(EnterpriseInstanceAvailability result) {
        this.result = result;
    }
}
