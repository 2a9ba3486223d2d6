/*
 * Wraps a GroupId array as the value property, keeping the given array reference rather than a
 * copy.
 */
package com.jalnorex.soap.prospect.api.security;

public class GroupIdArray {
    protected GroupId[] value;

    public GroupIdArray() {
    }

    public GroupIdArray(GroupId[] value) {
        this.value = value;
    }

    public GroupId[] getValue() {
        return this.value;
    }

    public void setValue(GroupId[] value) {
        this.value = value;
    }
}
