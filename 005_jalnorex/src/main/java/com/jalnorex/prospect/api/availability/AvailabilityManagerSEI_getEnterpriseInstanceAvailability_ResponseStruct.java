/*
 * Holds the EnterpriseInstanceAvailability result of getEnterpriseInstanceAvailability; the field
 * may be null here, though its literal serializer refuses to read or write a null result.
 */
package com.jalnorex.prospect.api.availability;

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
