/*
 * Carries the single argument of the enterprise instance availability request, an
 * EnterpriseInstanceAvailabilityRequest, for the literal request serializer to read and write.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct {
    /**
     * The _1 suffix matches the child element name EnterpriseInstanceAvailabilityRequest_1 that
     * the serializer uses; the serializer refuses to write a null value.
     */
    protected EnterpriseInstanceAvailabilityRequest enterpriseInstanceAvailabilityRequest_1;

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseInstanceAvailability_RequestStruct(EnterpriseInstanceAvailabilityRequest enterpriseInstanceAvailabilityRequest_1) {
        this.enterpriseInstanceAvailabilityRequest_1 = enterpriseInstanceAvailabilityRequest_1;
    }

    public EnterpriseInstanceAvailabilityRequest getEnterpriseInstanceAvailabilityRequest_1() {
        return enterpriseInstanceAvailabilityRequest_1;
    }

    public void setEnterpriseInstanceAvailabilityRequest_1(EnterpriseInstanceAvailabilityRequest enterpriseInstanceAvailabilityRequest_1) {
        this.enterpriseInstanceAvailabilityRequest_1 = enterpriseInstanceAvailabilityRequest_1;
    }
}
