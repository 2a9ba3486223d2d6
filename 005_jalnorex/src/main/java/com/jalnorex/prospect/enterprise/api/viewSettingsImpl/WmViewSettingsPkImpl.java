/*
 * Wraps one int view-settings id as a WmViewSettingsPk, the key whose getId() value
 * WmSortCriteriaDao binds in its sort-criteria insert, select and delete statements; equality and
 * hashing depend only on that id.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;

public class WmViewSettingsPkImpl implements WmViewSettingsPk
{
    private static final long serialVersionUID = -7407650879658859253L;

    private int _id;

    public WmViewSettingsPkImpl(final int viewSettingsId)
    {
        _id = viewSettingsId;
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
        // Any WmViewSettingsPk implementation with the same id counts as equal, so a key built by
        // another class matches this one.
        if (!(otherKey instanceof WmViewSettingsPk))
        {
            return false;
        }
        final WmViewSettingsPk otherViewSettingsPk = (WmViewSettingsPk) otherKey;
        return (_id == otherViewSettingsPk.getId());
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Returning the id keeps hashCode consistent with equals.
        return _id;
    }

    /*
     * (non-Javadoc)
     * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk#getId()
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
        // For id 7 this yields the class name, then @7 (the hex of the overridden hash), then --
        // _id =<7>.
        return new StringBuffer().append(super.toString()).append(" -- ").append("_id =<")
                .append(_id).append(">").toString();
    }
}
