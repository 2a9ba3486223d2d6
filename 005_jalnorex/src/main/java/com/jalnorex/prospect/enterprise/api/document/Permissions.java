/*
 * Gathers a document's access settings: a default group name, default read and write flags for the
 * user and for the group, and ordered lists of per-user and per-group entries. Entries can be
 * appended one at a time or replaced in bulk from an array, and the getters return new arrays in
 * insertion order.
 */
package com.jalnorex.prospect.enterprise.api.document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Permissions implements Serializable {
	
	private static final long serialVersionUID = -6545467870997340840L;
	protected String _defaultGroupName;
    protected boolean _defaultUserRead;
    protected boolean _defaultUserWrite;
    protected boolean _defaultGroupRead;
    protected boolean _defaultGroupWrite;
    /**
     * Both lists are created in the constructor and are never reassigned, so they are never null;
     * the raw types mean any object type can be stored in them.
     */
    protected List _userACLs;
    protected List _groupACLs;

    public Permissions() {
        _userACLs = new ArrayList();
        _groupACLs = new ArrayList();
    }

    public void setDefaultGroupName(String groupName) {
        _defaultGroupName = groupName;
    }

    public String getDefaultGroupName() {
        return _defaultGroupName;
    }

    public void setDefaultUserRead(boolean userRead) {
        _defaultUserRead = userRead;
    }

    public boolean getDefaultUserRead() {
        return _defaultUserRead;
    }

    public void setDefaultUserWrite(boolean userWrite) {
        _defaultUserWrite = userWrite;
    }

    public boolean getDefaultUserWrite() {
        return _defaultUserWrite;
    }

    public void setDefaultGroupRead(boolean groupRead) {
        _defaultGroupRead = groupRead;
    }

    public boolean getDefaultGroupRead() {
        return _defaultGroupRead;
    }

    public void setDefaultGroupWrite(boolean groupWrite) {
        _defaultGroupWrite = groupWrite;
    }

    public boolean getDefaultGroupWrite() {
        return _defaultGroupWrite;
    }

    public void addGroupACL(GroupACL acl) {
        _groupACLs.add(acl);
    }

    /**
     * Copies the list into a new array sized to match, so changes to the returned array leave the
     * stored list untouched.
     */
    public GroupACL[] getGroupACLs() {
        GroupACL result[] = new GroupACL[_groupACLs.size()];
        _groupACLs.toArray(result);
        return result;
    }

    /**
     * Replaces the existing entries in array order; passing null clears the list first and then
     * fails with NullPointerException when the array length is read.
     */
    public void setGroupACLs(GroupACL groupACLs[]) {
        _groupACLs.clear();
        for(int i = 0; i < groupACLs.length; i++)
            _groupACLs.add(groupACLs[i]);

    }

    public void addUserACL(UserACL acl) {
        _userACLs.add(acl);
    }

    /**
     * Works like getGroupACLs: each call builds a new array holding the stored user entries.
     */
    public UserACL[] getUserACLs() {
        UserACL result[] = new UserACL[_userACLs.size()];
        _userACLs.toArray(result);
        return result;
    }

    public void setUserACLs(UserACL userACLs[]) {
        _userACLs.clear();
        for(int i = 0; i < userACLs.length; i++)
            _userACLs.add(userACLs[i]);

    }
}
