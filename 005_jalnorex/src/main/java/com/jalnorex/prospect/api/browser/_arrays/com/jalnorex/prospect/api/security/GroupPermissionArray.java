/*
 * Holds an array of GroupPermission objects as one value, with fromArray and setValue writing the
 * same field that toArray and getValue read.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.GroupPermission;

public class GroupPermissionArray {
   private GroupPermission[] value;

   public GroupPermissionArray() {
   }

   public GroupPermissionArray(GroupPermission[] value) {
      // The array is stored as given, not copied, so later changes by the caller show through.
      this.value = value;
   }

   public void fromArray(GroupPermission[] value) {
      this.value = value;
   }

   public GroupPermission[] toArray() {
      return this.value;
   }

   public GroupPermission[] getValue() {
      return this.value;
   }

   public void setValue(GroupPermission[] value) {
      this.value = value;
   }
}
