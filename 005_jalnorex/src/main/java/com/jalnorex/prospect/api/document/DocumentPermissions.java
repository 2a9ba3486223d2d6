/*
 * Holds a document's access rules: one owner permission, one default group permission, and ordered
 * lists of extra user and group permissions. The two lists never hold null, because the setters
 * and add methods drop null entries and a null array resets a list to empty. The getters hand out
 * arrays built fresh from the lists. Callers check completeness with validate, which returns the
 * first problem as a message, or with valid, which throws it.
 */
package com.jalnorex.prospect.api.document;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DocumentPermissions implements Serializable {

    private UserPermission       _ownerPermission;
    /**
     * Element type is unchecked, so the cast in getUserAccessControlList relies on every entry
     * arriving through the typed setter and add method below.
     */
    private List                 _userAccessControlList  = new ArrayList();
    private GroupPermission      _defaultGroupPermission;
    private List                 _groupAccessControlList = new ArrayList();

    private static final long    serialVersionUID        = 1862482112157508057L;

    public GroupPermission getDefaultGroupPermission() {
        return _defaultGroupPermission;
    }

    public void setDefaultGroupPermission(GroupPermission defaultGroupPermission) {
        _defaultGroupPermission = defaultGroupPermission;
    }

    public GroupPermission[] getGroupAccessControlList() {
        // toArray into a presized array yields a new array, so writing into the result leaves this
        // list unchanged.
        return (GroupPermission[]) _groupAccessControlList.toArray(new GroupPermission[_groupAccessControlList.size()]);
    }

    public void setGroupAccessControlList(GroupPermission[] groupAccessControlList) {
        if (groupAccessControlList != null) {
            // Example: an array of a, null, b gives a list of a and b, and the getter then returns
            // an array of length 2.
            _groupAccessControlList = new ArrayList(groupAccessControlList.length);

            // null entries are skipped
            for (int i = 0; i < groupAccessControlList.length; i++) {
                if (groupAccessControlList[i] != null) {
                    _groupAccessControlList.add(groupAccessControlList[i]);
                }
            }
        } else {
            // A null argument leaves an empty list, so the getter returns a zero-length array
            // rather than null.
            _groupAccessControlList = new ArrayList();
        }
    }

    /**
     * Appends at the end; a null argument is ignored and duplicates are kept.
     */
    public void addToGroupAccessControlList(GroupPermission groupAccessControl) {
        if (groupAccessControl != null) {
            _groupAccessControlList.add(groupAccessControl);
        }
    }

    public UserPermission getOwnerPermission() {
        return _ownerPermission;
    }

    public void setOwnerPermission(UserPermission ownerPermission) {
        _ownerPermission = ownerPermission;
    }

    public UserPermission[] getUserAccessControlList() {
        return (UserPermission[]) _userAccessControlList.toArray(new UserPermission[_userAccessControlList.size()]);
    }

    public void setUserAccessControlList(UserPermission[] userAccessControlList) {
        if (userAccessControlList != null) {
            _userAccessControlList = new ArrayList(userAccessControlList.length);

            // null entries are skipped
            for (int i = 0; i < userAccessControlList.length; i++) {
                if (userAccessControlList[i] != null) {
                    _userAccessControlList.add(userAccessControlList[i]);
                }
            }
        } else {
            _userAccessControlList = new ArrayList();
        }
    }

    public void addToUserAccessControlList(UserPermission userAccessControl) {
        if (userAccessControl != null) {
            _userAccessControlList.add(userAccessControl);
        }
    }

    /**
     * Runs the same checks as validate, but a failure becomes a LocalizedException carrying that
     * message.
     */
    public void valid() throws LocalizedException {
        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: missing owner, missing default
     * group, the owner's and default group's own validate, then each user entry and each group
     * entry in list order; null means every check passed.
     */
    public LocalizedMessage validate() {
        LocalizedMessage message = null;
        if (_ownerPermission == null) {
            return new LocalizedMessage("ndk.permissions.invalid_owner_permission");
        }

        if (_defaultGroupPermission == null) {
            return new LocalizedMessage("ndk.permissions.invalid_default_group_permission");
        }

        message = _ownerPermission.validate();
        if (message != null) { return message; }

        message = _defaultGroupPermission.validate();
        if (message != null) { return message; }

        for (Iterator i = _userAccessControlList.iterator(); i.hasNext();) {
            message = ((UserPermission) i.next()).validate();
            if (message != null) { return message; }
        }

        for (Iterator i = _groupAccessControlList.iterator(); i.hasNext();) {
            message = ((GroupPermission) i.next()).validate();
            if (message != null) { return message; }
        }

        return null;
    }
}
