/*
 * Wraps an array of UserPermission objects as one value; fromArray and setValue write the same
 * field that toArray and getValue return.
 */
package com.jalnorex.prospect.api.browser._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.UserPermission;

public class UserPermissionArray {
   private UserPermission[] value;

   public UserPermissionArray() {
   }

   public UserPermissionArray(UserPermission[] value) {
      // Keeps the caller's array itself rather than a copy, so edits to it show through.
      this.value = value;
   }

   public void fromArray(UserPermission[] value) {
      this.value = value;
   }

   public UserPermission[] toArray() {
      return this.value;
   }

   public UserPermission[] getValue() {
      return this.value;
   }

   public void setValue(UserPermission[] value) {
      this.value = value;
   }
}
