/*
 * Response wrapper for the caller-permissions operation, carrying the returned
 * AvailabilityCallerPermissionArray through its constructors, getter and setter.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct {
    /**
     * Stays null until set. Nothing here rejects null, unlike the literal serializer's write path.
     */
    protected AvailabilityCallerPermissionArray result;

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct() {
    }

    public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct(AvailabilityCallerPermissionArray result) {
        this.result = result;
    }

    public AvailabilityCallerPermissionArray getResult() {
        return result;
    }

    public void setResult(AvailabilityCallerPermissionArray result) {
        this.result = result;
    }
}
