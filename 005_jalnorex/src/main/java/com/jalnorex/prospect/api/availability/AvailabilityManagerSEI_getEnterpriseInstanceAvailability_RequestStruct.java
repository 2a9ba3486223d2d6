/*
 * Holds the single EnterpriseInstanceAvailabilityRequest argument of the
 * getEnterpriseInstanceAvailability call, set through the constructor or the setter.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct {

    /**
     * May be null here, but the matching literal serializer refuses to write a null value and
     * refuses to read one back.
     */
    protected EnterpriseInstanceAvailabilityRequest EnterpriseInstanceAvailabilityRequest_1;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct(EnterpriseInstanceAvailabilityRequest EnterpriseInstanceAvailabilityRequest_1) {
        this.EnterpriseInstanceAvailabilityRequest_1 = EnterpriseInstanceAvailabilityRequest_1;
    }

    public EnterpriseInstanceAvailabilityRequest getEnterpriseInstanceAvailabilityRequest_1() {
        return EnterpriseInstanceAvailabilityRequest_1;
    }

    public void setEnterpriseInstanceAvailabilityRequest_1(EnterpriseInstanceAvailabilityRequest EnterpriseInstanceAvailabilityRequest_1) {
        this.EnterpriseInstanceAvailabilityRequest_1 = EnterpriseInstanceAvailabilityRequest_1;
    }
}
