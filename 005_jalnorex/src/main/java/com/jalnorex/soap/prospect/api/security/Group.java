/*
 * Group identifier that also records whether the group is system defined; the two-argument
 * constructor sets the inherited groupId field directly.
 */
package com.jalnorex.soap.prospect.api.security;

public class Group extends GroupId {
    protected boolean systemDefined;

    public Group() {
    }

    public Group(String groupId, boolean systemDefined) {
        this.groupId = groupId;
        this.systemDefined = systemDefined;
    }

    public boolean isSystemDefined() {
        return this.systemDefined;
    }

    public void setSystemDefined(boolean systemDefined) {
        this.systemDefined = systemDefined;
    }
}
