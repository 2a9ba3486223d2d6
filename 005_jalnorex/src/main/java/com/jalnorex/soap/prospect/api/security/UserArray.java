/*
 * Wraps a User array as one property; get and set pass the array reference through unchanged.
 */
package com.jalnorex.soap.prospect.api.security;

public class UserArray {
   protected User[] value;

   public UserArray() {
   }

   public UserArray(User[] value) {
      this.value = value;
   }

   public User[] getValue() {
      return this.value;
   }

   public void setValue(User[] value) {
      this.value = value;
   }
}
