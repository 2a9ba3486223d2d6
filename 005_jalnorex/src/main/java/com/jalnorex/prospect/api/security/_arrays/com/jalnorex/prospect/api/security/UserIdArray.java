/*
 * Mutable holder for a UserId array; fromArray and setValue store the given reference, and toArray
 * and getValue return that same reference, with no copy made.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.UserId;

public class UserIdArray {
    private UserId[] value;

    public UserIdArray() {}

    public UserIdArray(UserId[] value) {
        this.value = value;
    }

    public void fromArray(UserId[] value) {
        this.value = value;
    }

    public UserId[] toArray() {
        return value;
    }

    public UserId[] getValue() {
      return this.value;
    }

    public void setValue(UserId[] value) {
       this.value = value;
    }
}
