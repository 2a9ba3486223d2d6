/*
 * Mutable holder for the single result of the enterprise availability summary call; its literal
 * serializer fills it when reading and reads it when writing, and the result stays null until set.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct {
    protected EnterpriseAvailabilitySummary result;

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getEnterpriseAvailabilitySummary_ResponseStruct( EnterpriseAvailabilitySummary result) {
       this.result = result;
    }

    public EnterpriseAvailabilitySummary getResult() {
      return result;
    }

    public void setResult(EnterpriseAvailabilitySummary result) {
      this.result = result;
    }
}
