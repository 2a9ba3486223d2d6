package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

public class GroupPermission extends Permission {

    private static final long serialVersionUID = 3298196585447225357L;
    /**
     * Package-private, so classes in the same package can set it directly without calling
     * setGroupId.
     */
    GroupId _groupId;

    /**
     * The group that this permission applied to.
     *
     * @return Group identifier
     */

    public GroupId getGroupId() {
        return _groupId;
    }

    /**
     * Set the Id of the group.
     *
     * @param groupId id of a group.
     */
    public void setGroupId(GroupId groupId) {
        _groupId = groupId;
    }

    /**
     * equals determines if two objects are permissions for the same group.
     *
     * @param other another group permission.
     * @return boolean true if equals. 
     */
    public boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (_groupId == null) {
            return false;
        }

        if (other instanceof GroupPermission) {
            GroupPermission otherField = (GroupPermission) other;
            // Group comparison goes through GroupId.equals, so case is ignored; the fields
            // inherited from Permission are not compared.
            return _groupId.equals(otherField._groupId);
        } else {
            return false;
        }
    }


    public int hashCode()
    {
      // Delegates to GroupId's case-folded hash to stay consistent with equals.
      return (_groupId != null) ?  _groupId.hashCode() : 0;
    }

    public void valid() throws LocalizedException
    {
         LocalizedMessage message = validate();

         if (message != null) {
             throw new LocalizedException( message );
         }

    }

    public LocalizedMessage validate() {
        LocalizedMessage message = null;

         if (_groupId == null) {
             message = new LocalizedMessage( "ndk.permissions.invalid.group_permission" );
         } else {
             // A present group still has to have a non-empty id.
             message = _groupId.validate();
         }

        return message;
    }

    /**
     *  Returns String representation of GroupPermission
     */

    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("GroupPermission").append(" {");
        sb.append("group=").append(_groupId);
        sb.append(", permission=").append(super.toString());
        sb.append("}");

        return sb.toString();
    }

}
