package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * The class used to represent statistics for a particular Agent.
 * 
 * 
 */
public class WmAgentStatsValue implements Serializable
{
    /**
     * Holds a table of agent stats. The column keys name the columns, and each WmAgentStats row
     * carries its data array.
     */
    private static final long serialVersionUID = 2231038517083263840L;

    /**
     * Stats Type
     */
    private String _statsType;

    /**
     * Array of "Column Keys" as Strings that can be used to reference the columns
     */
    private String[] _colKeys;

    /**
     * Array of WmAgentStats
     */
    private WmAgentStats[] _stats;

    // ========================================
    // INTERFACE CREATION
    // ========================================

    /**
     * Default constructor.
     */
    public WmAgentStatsValue()
    {

    }

    // ========================================
    // INTERFACE METHODS
    // ========================================

    /**
     * Sets the Statstype.
     * 
     * @param type
     */
    public void setStatsType(String type)
    {
        _statsType = type;
    }

    /**
     * Gets the StatsType.
     * 
     * @return StatsType
     */
    public String getStatsType()
    {
        return (_statsType);
    }

    /**
     * Sets the Column Keys.
     * 
     * @param keys
     */
    public void setColKeys(String[] keys)
    {
        // The array is copied but its elements are not. Throws on null.
        _colKeys = keys.clone();
    }

    /**
     * Gets the Column Keys.
     * 
     * @return keys[]
     */
    public String[] getColKeys()
    {
        return (_colKeys);
    }

    /**
     * Sets the Agent Stats.
     * 
     * @param agentStats
     */
    public void setAgentStats(WmAgentStats[] agentStats)
    {
        // Shallow copy. The WmAgentStats objects stay shared with the caller, so changes made to
        // them later still show here.
        _stats = agentStats.clone();
    }

    /**
     * Gets the Agent Stats.
     * 
     * @return stats
     */
    public WmAgentStats[] getAgentStats()
    {
        return (_stats);
    }
}
