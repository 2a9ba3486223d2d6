/*
 * Holds an array of Group as the value property, keeping the caller's array reference without
 * copying it.
 */
package com.jalnorex.soap.prospect.api.security;

public class GroupArray {
    protected Group[] value;

    public GroupArray() {
    }

    public GroupArray(Group[] value) {
        this.value = value;
    }

    public Group[] getValue() {
        return this.value;
    }

    public void setValue(Group[] value) {
        this.value = value;
    }
}
