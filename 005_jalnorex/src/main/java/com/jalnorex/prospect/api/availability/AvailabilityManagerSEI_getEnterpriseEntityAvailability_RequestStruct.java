/*
 * Mutable holder for the single request argument of the entity availability operation, which its
 * literal serializer fills and reads.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct {
    /**
     * Named like the child element EnterpriseEntityAvailabilityRequest_1 that the literal
     * serializer matches; null until set.
     */
    protected EnterpriseEntityAvailabilityRequest EnterpriseEntityAvailabilityRequest_1;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_RequestStruct( EnterpriseEntityAvailabilityRequest EnterpriseEntityAvailabilityRequest_1) {
       this.EnterpriseEntityAvailabilityRequest_1 = EnterpriseEntityAvailabilityRequest_1;
    }

    public EnterpriseEntityAvailabilityRequest getEnterpriseEntityAvailabilityRequest_1() {
      return EnterpriseEntityAvailabilityRequest_1;
    }

    public void setEnterpriseEntityAvailabilityRequest_1(EnterpriseEntityAvailabilityRequest EnterpriseEntityAvailabilityRequest_1) {
      this.EnterpriseEntityAvailabilityRequest_1 = EnterpriseEntityAvailabilityRequest_1;
    }
}
