/*
 * Wraps one int task id as a WmTaskPk key with value semantics, so keys holding the same id are
 * equal and hash alike.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmTaskPk;

public class WmTaskPkImpl implements WmTaskPk
{
    private static final long serialVersionUID = 2984480976466245651L;

    private int _id;

    public WmTaskPkImpl(final int taskId)
    {
        _id = taskId;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object otherKey)
    {
        if (this == otherKey)
        {
            return true;
        }
        if (otherKey == null)
        {
            return false;
        }
        // Accepts any WmTaskPk implementation, not only this class, and compares ids through
        // getId().
        if (!(otherKey instanceof WmTaskPk))
        {
            return false;
        }
        final WmTaskPk otherTaskPk = (WmTaskPk) otherKey;
        return (_id == otherTaskPk.getId());
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // The id doubles as the hash, so keys that are equal by id always share a hash code.
        return _id;
    }

    /*
     * (non-Javadoc)
     * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmTaskPk#getId()
     */
    public int getId()
    {
        return _id;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Object's toString prints the overridden hash in hex, so id 42 gives the class name, then
        // @2a -- _id =<42>.
        return new StringBuffer().append(super.toString()).append(" -- ").append("_id =<")
                .append(_id).append(">").toString();
    }
}
