/*
 * Mutable bean describing one dashboard tab: its document and user ids, dashboard type, display
 * name and an optional user filter id. All values are set and read through plain accessors with no
 * validation. The ids default to 0 and the strings to null until they are set.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.tab;

public class DashboardTab
{
    /**
     * Defaults to 0 until setDocumentID is called; there is no separate unset marker like the
     * filter's -1.
     */
    private int _documentID;
    private int _userID;
    private String _dashboardType;
    private String _displayName;
    /**
     * Starts at -1, meaning no filter, so a new tab is unfiltered until setFilterId is called.
     */
    private int _filterId = -1; // no user filter

//--------------------------------------------------------------------------------------------------

    public String getDashboardType()
    {
        return _dashboardType;
    }

//--------------------------------------------------------------------------------------------------

    public void setDashboardType( String dashboardType )
    {
        _dashboardType = dashboardType;
    }

//--------------------------------------------------------------------------------------------------

    public String getDisplayName()
    {
        return _displayName;
    }

//--------------------------------------------------------------------------------------------------

    public void setDisplayName( String displayName )
    {
        _displayName = displayName;
    }

//--------------------------------------------------------------------------------------------------

    public int getDocumentID()
    {
        return _documentID;
    }

//--------------------------------------------------------------------------------------------------

    public void setDocumentID( int documentID )
    {
        _documentID = documentID;
    }

//--------------------------------------------------------------------------------------------------

    public int getUserID()
    {
        return _userID;
    }

//--------------------------------------------------------------------------------------------------

    public void setUserID( int userID )
    {
        _userID = userID;
    }

//--------------------------------------------------------------------------------------------------

    /**
     * Get filter id, -1 when no filter is set.
     */
    public int getFilterId()
    {
        return _filterId;
    }

//--------------------------------------------------------------------------------------------------

    public void setFilterId( int filterId )
    {
        // Passing -1 removes the filter again; any other value, including 0, is stored as is.
        _filterId = filterId;
    }

//--------------------------------------------------------------------------------------------------

}
