/*
 * Mutable holder for a RoleId array; fromArray and setValue store the given reference, and toArray
 * and getValue return that same reference, with no copy made.
 */
package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.RoleId;

public class RoleIdArray {
    private RoleId[] value;

    public RoleIdArray() {}

    public RoleIdArray(RoleId[] value) {
        this.value = value;
    }

    public void fromArray(RoleId[] value) {
        this.value = value;
    }

    public RoleId[] toArray() {
        return value;
    }

    public RoleId[] getValue() {
      return this.value;
    }

    public void setValue(RoleId[] value) {
       this.value = value;
    }
}
