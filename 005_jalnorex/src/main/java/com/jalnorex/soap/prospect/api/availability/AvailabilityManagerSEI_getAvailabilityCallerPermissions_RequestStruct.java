/*
 * Holder for the caller-permissions request, which has no fields or state.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityManagerSEI_getAvailabilityCallerPermissions_RequestStruct {
}
