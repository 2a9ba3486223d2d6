/*
 * Carries the single argument of the enterprise entity availability call, an
 * EnterpriseEntityAvailabilityRequest, for its literal serializer. The struct can be built empty
 * and filled through the setter, or given the argument in the constructor. The field stays null
 * until one of them sets it.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct {
    protected EnterpriseEntityAvailabilityRequest enterpriseEntityAvailabilityRequest_1;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct(EnterpriseEntityAvailabilityRequest enterpriseEntityAvailabilityRequest_1) {
        this.enterpriseEntityAvailabilityRequest_1 = enterpriseEntityAvailabilityRequest_1;
    }

    public EnterpriseEntityAvailabilityRequest getEnterpriseEntityAvailabilityRequest_1() {
        return this.enterpriseEntityAvailabilityRequest_1;
    }

    public void setEnterpriseEntityAvailabilityRequest_1(EnterpriseEntityAvailabilityRequest enterpriseEntityAvailabilityRequest_1) {
        this.enterpriseEntityAvailabilityRequest_1 = enterpriseEntityAvailabilityRequest_1;
    }
}
