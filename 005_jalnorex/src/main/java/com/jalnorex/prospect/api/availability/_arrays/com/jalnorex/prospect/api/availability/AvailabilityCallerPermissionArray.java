/*
 * Wraps an array of caller permissions so the serializer can treat it as one element. fromArray
 * and setValue store the given reference without copying, and toArray and getValue return it
 * unchanged, so callers share the array.
 */
package com.jalnorex.prospect.api.availability._arrays.com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.availability.AvailabilityCallerPermission;

public class AvailabilityCallerPermissionArray {

    private AvailabilityCallerPermission[] value;

    public AvailabilityCallerPermissionArray() {}

    public AvailabilityCallerPermissionArray(AvailabilityCallerPermission[] value) {
        this.value = value;
    }

    public void fromArray(AvailabilityCallerPermission[] value) {
        this.value = value;
    }

    public AvailabilityCallerPermission[] toArray() {
        return value;
    }

    public AvailabilityCallerPermission[] getValue() {
        return this.value;
    }

    public void setValue(AvailabilityCallerPermission[] value) {
        this.value = value;
    }
}
