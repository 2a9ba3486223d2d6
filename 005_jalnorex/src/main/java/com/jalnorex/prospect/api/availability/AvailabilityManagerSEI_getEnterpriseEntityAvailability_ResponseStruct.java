/*
 * Mutable holder for the single result of the entity availability call; the result is null until
 * the constructor or setResult assigns it.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct {
    protected EnterpriseEntityAvailability result;

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseEntityAvailability_ResponseStruct( EnterpriseEntityAvailability result) {
       this.result = result;
    }

    public EnterpriseEntityAvailability getResult() {
      return result;
    }

    public void setResult(EnterpriseEntityAvailability result) {
      this.result = result;
    }
}
