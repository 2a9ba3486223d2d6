/*
 * A bean holding a PrivilegeId array in its single value property, which
 * PrivilegeIdArray_LiteralSerializer reads and writes; the constructor and the setter keep the
 * array reference, without copying it.
 */
package com.jalnorex.soap.prospect.api.security;

public class PrivilegeIdArray  {
    protected com.jalnorex.soap.prospect.api.security.PrivilegeId[] value;

    public PrivilegeIdArray() {}

    public PrivilegeIdArray(com.jalnorex.soap.prospect.api.security.PrivilegeId[] value) {
        this.value = value;
    }

    public com.jalnorex.soap.prospect.api.security.PrivilegeId[] getValue() {
        return value;
    }

    public void setValue(com.jalnorex.soap.prospect.api.security.PrivilegeId[] value) {
        this.value = value;
    }
}
