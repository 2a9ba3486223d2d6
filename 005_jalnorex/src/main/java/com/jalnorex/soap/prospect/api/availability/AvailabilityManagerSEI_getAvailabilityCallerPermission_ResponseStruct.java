/*
 * Holds the single AvailabilityCallerPermission returned by getAvailabilityCallerPermission, read
 * and written as a literal structure with a result element. The struct accepts null, but its
 * literal serializer rejects a null result in both directions.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct {
    protected com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission result;

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermission_ResponseStruct(
        com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission result) {
        this.result = result;
    }

    public com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission getResult() {
        return this.result;
    }

    public void setResult(com.jalnorex.soap.prospect.api.availability.AvailabilityCallerPermission result) {
        this.result = result;
    }
}
