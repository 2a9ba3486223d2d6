/*
 * Wraps an array of AvailabilityCallerPermission objects; the array is stored and returned as the
 * same reference, and stays null after the no-argument constructor until setValue is called.
 */
package com.jalnorex.soap.prospect.api.availability;

public class AvailabilityCallerPermissionArray {
   protected AvailabilityCallerPermission[] value;

   public AvailabilityCallerPermissionArray() {
   }

   public AvailabilityCallerPermissionArray(AvailabilityCallerPermission[] value) {
      this.value = value;
   }

   public AvailabilityCallerPermission[] getValue() {
      return this.value;
   }

   public void setValue(AvailabilityCallerPermission[] value) {
      this.value = value;
   }
}
