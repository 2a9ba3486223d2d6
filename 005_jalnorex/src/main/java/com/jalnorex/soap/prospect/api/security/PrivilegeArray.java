/*
 * A bean holding a Privilege array in its single value property, which
 * PrivilegeArray_LiteralSerializer reads and writes; both the constructor and the setter store the
 * given array itself, without copying it.
 */
package com.jalnorex.soap.prospect.api.security;

public class PrivilegeArray  {
    protected com.jalnorex.soap.prospect.api.security.Privilege[] value;

    public PrivilegeArray() {}

    public PrivilegeArray(com.jalnorex.soap.prospect.api.security.Privilege[] value) {
        this.value = value;
    }

    public com.jalnorex.soap.prospect.api.security.Privilege[] getValue() {
        return value;
    }

    public void setValue(com.jalnorex.soap.prospect.api.security.Privilege[] value) {
        this.value = value;
    }
}
