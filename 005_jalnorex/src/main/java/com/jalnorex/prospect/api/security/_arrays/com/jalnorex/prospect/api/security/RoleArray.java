/*
 * Mutable holder for a Role array; fromArray and setValue store the reference given, and toArray
 * and getValue return it, with no copy made.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.Role;

public class RoleArray {
    private Role[] value;

    public RoleArray() {}

    public RoleArray(Role[] value) {
        this.value = value;
    }

    public void fromArray(Role[] value) {
        this.value = value;
    }

    public Role[] toArray() {
        return value;
    }

    public Role[] getValue() {
      return this.value;
    }

    public void setValue(Role[] value) {
       this.value = value;
    }
}
