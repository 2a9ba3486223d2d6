/*
 * Holds the caller-permissions response: a single result array, set through the constructor or
 * setResult and read through getResult.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability.AvailabilityCallerPermissionArray;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct {
        /**
         * Stays null until set; the literal serializer refuses to write a response whose result is
         * null.
         */
        protected AvailabilityCallerPermissionArray result;

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct() {
        }

        public AvailabilityManagerSEI_getAvailabilityCallerPermissions_ResponseStruct(
                        AvailabilityCallerPermissionArray result) {
                this.result = result;
        }

        public AvailabilityCallerPermissionArray getResult() {
                return result;
        }

        public void setResult(AvailabilityCallerPermissionArray result) {
                this.result = result;
        }
}
