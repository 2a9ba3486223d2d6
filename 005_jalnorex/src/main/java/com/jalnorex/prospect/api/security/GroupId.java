package com.jalnorex.prospect.api.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmHashUtil;

import java.io.Serializable;

/**
 * The GroupId identifies a Group object.
 */
public class GroupId implements Serializable {
    private static final long serialVersionUID = -2142513189847764042L;

    private String _groupId;

    /**
     * Default GroupId Constructor.
     */
    public GroupId() {
    }

    /**
     * Constructor for GroupId.
     */
    public GroupId( String groupId ) {
        _groupId = groupId;
    }

    /**
     * The unique identifier of the Group
     *
     * @return Unique id.
     */
    public String getGroupId() {
        return _groupId;
    }

    public void setGroupId( String id ) {
        _groupId = id;
    }

    /**
     * Group Equals
     * @param other
     * @return boolean
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (_groupId == null) {
            return false;
        }
        if (other instanceof GroupId) {
            GroupId otherField = (GroupId) other;
            // Because of instanceof, a Group can equal a plain GroupId that has the same id.
            return _groupId.equalsIgnoreCase(otherField._groupId);
        }
        return false;
    }

    public int hashCode() {
        // Case-folding keeps the hash in step with case-insensitive equals: "admin" and "ADMIN"
        // hash alike.
        return (_groupId != null) ? WmHashUtil.makeCaseInsensitiveHashCode(_groupId) : 0;
    }


    /**
     * GroupId toString
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        // super.toString() adds the default class@hash identity.
        sb.append("{").append(super.toString());
        sb.append(", _groupId=").append((_groupId == null) ? "null" : _groupId);
        sb.append("}");

        return sb.toString();
    }

    public void valid() throws LocalizedException {
       LocalizedMessage message = validate();

       if (message != null) {
           throw new LocalizedException( message );
       }
    }

    /**
     * Returns null when the id is valid; a null or empty id gives a message.
     */
    public LocalizedMessage validate() {
        LocalizedMessage message = null;

        if ((_groupId == null) || (_groupId.length() < 1)) {
            message = new LocalizedMessage( "ndk.security.invalid_group_id" );
        }

        return message;
    }
}
