/*
 * Mutable holder for a User array; fromArray and setValue keep the reference passed in, and
 * toArray and getValue return it, with no copy made.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.User;

public class UserArray {
    private User[] value;

    public UserArray() {}

    public UserArray(User[] value) {
        this.value = value;
    }

    public void fromArray(User[] value) {
        this.value = value;
    }

    public User[] toArray() {
        return value;
    }

    public User[] getValue() {
      return this.value;
    }

    public void setValue(User[] value) {
       this.value = value;
    }
}
