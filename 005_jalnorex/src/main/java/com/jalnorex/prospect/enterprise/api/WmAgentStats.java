package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * The class used to represent statistics for a particular Agent.
 * 
 * 
 */
public class WmAgentStats implements Serializable
{
    // ========================================
    // INTERFACE CONSTANTS
    // ========================================

    private static final long serialVersionUID = 1697434669985984007L;

    /**
     * Agent Name
     */
    private String _agentName;

    /**
     * Agent Datasource
     */
    private String _dataSourceName;

    /**
     * Array of values containing the stats themselves.
     */
    private String[] _data;

    /**
     * Default constructor.
     */
    public WmAgentStats()
    {

    }

    /**
     * Sets the AgentName.
     * 
     * @param agentName
     */
    public void setAgentName(String agentName)
    {
        _agentName = agentName;
    }

    /**
     * Gets the Agent Name.
     * 
     * @return agentName
     */
    public String getAgentName()
    {
        return (_agentName);
    }

    /**
     * Sets the Datasource Name.
     * 
     * @param dsName
     */
    public void setDataSourceName(String dsName)
    {
        _dataSourceName = dsName;
    }

    /**
     * Gets the Datasource Name.
     * 
     * @return datasourceName
     */
    public String getDataSourceName()
    {
        return (_dataSourceName);
    }

    /**
     * Sets the Data.
     * 
     * @param data
     */
    public void setData(String[] data)
    {
        // Stores a copy, so later changes to the caller's array do not show here. Throws
        // NullPointerException on null; the getter returns the internal array itself.
        _data = data.clone();
    }

    /**
     * Gets the Data.
     * 
     * @return data[]
     */
    public String[] getData()
    {
        // Returns the stored array itself, so callers can change this object's contents through
        // it.
        return (_data);
    }
}
