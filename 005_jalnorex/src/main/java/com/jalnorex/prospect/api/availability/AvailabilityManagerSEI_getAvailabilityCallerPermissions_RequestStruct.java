/*
 * Carries no fields, because the caller-permissions request takes no parameters.
 */
package com.jalnorex.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct {

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct() {
        }

}
