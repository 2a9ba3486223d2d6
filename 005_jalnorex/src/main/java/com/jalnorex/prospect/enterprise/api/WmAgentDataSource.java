package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * The class used to represent a single Agent Datasource.
 * 
 * 
 */
public class WmAgentDataSource implements Serializable
{
    // ========================================
    // INTERFACE CONSTANTS
    // ========================================

    private final static long serialVersionUID = -8657767056960438901L;

    /**
     * Name for this Agent.
     */
    private String _agentName;

    /**
     * Name of this Datasource.
     */
    private String _dataSourceName;

    /**
     * The maximum number of this type of Agent.
     */
    private int _maxAgentCount;

    /**
     * Blackout 1 Start Time
     */
    private int _blackOut1Start;

    /**
     * Blackout 1 End Time
     */
    private int _blackOut1End;

    /**
     * Blackout 2 Start Time
     */
    private int _blackOut2Start;

    /**
     * Blackout 2 End Time
     */
    private int _blackOut2End;

    /**
     * Whether the agent is active or not.
     */
    private boolean _active;

    // ========================================
    // INTERFACE CREATION
    // ========================================

    /**
     * Default constructor.
     */
    public WmAgentDataSource()
    {

    }

    // ========================================
    // INTERFACE METHODS
    // ========================================

    /**
     * Sets the Agent name.
     * 
     * @param name
     */
    public void setAgentName(String name)
    {
        _agentName = name;
    }

    /**
     * Gets the Agent name.
     * 
     * @return _agentName
     */
    public String getAgentName()
    {
        return (_agentName);
    }

    /**
     * Sets the Datasource name.
     * 
     * @param name
     */
    public void setDataSourceName(String name)
    {
        _dataSourceName = name;
    }

    /**
     * Gets the Datasource Name.
     * 
     * @return _dataSourceName
     */
    public String getDataSourceName()
    {
        return (_dataSourceName);
    }

    /**
     * Sets the MaxAgentCount.
     * 
     * @param count
     */
    public void setMaxAgentCount(int count)
    {
        _maxAgentCount = count;
    }

    /**
     * Gets the MaxAgentCount.
     * 
     * @return MaxAgentCount
     */
    public int getMaxAgentCount()
    {
        return (_maxAgentCount);
    }

    /**
     * Sets the Start Time for Blackout 1.
     * 
     * @param start
     */
    public void setBlackOut1Start(int start)
    {
        _blackOut1Start = start;
    }

    /**
     * Gets the Start time for Blackout 1.
     * 
     * @return Blackout1 Start Time
     */
    public int getBlackOut1Start()
    {
        return (_blackOut1Start);
    }

    /**
     * Sets the End Time for Blackout 1.
     * 
     * @param end
     */
    public void setBlackOut1End(int end)
    {
        _blackOut1End = end;
    }

    /**
     * Gets the End Time for Blackout 1.
     * 
     * @return Blackout1 End Time
     */
    public int getBlackOut1End()
    {
        return (_blackOut1End);
    }

    /**
     * Sets the Start Time for Blackout 2.
     * 
     * @param start
     */
    public void setBlackOut2Start(int start)
    {
        _blackOut2Start = start;
    }

    /**
     * Gets the Start time for Blackout 2.
     * 
     * @return Blackout2 Start Time
     */
    public int getBlackOut2Start()
    {
        return (_blackOut2Start);
    }

    /**
     * Sets the End Time for Blackout 2.
     * 
     * @param end
     */
    public void setBlackOut2End(int end)
    {
        _blackOut2End = end;
    }

    /**
     * Gets the End Time for Blackout 2.
     * 
     * @return Blackout2 End Time
     */
    public int getBlackOut2End()
    {
        return (_blackOut2End);
    }

    /**
     * Sets whether the agent is active or not
     * 
     * @param active
     */
    public void setActive(boolean active)
    {
        _active = active;
    }

    /**
     * Gets whether the agent is active.
     * 
     * @return Active True for active; False for inactive
     */
    public boolean isActive()
    {
        return (_active);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Starts from Object.toString, then appends every field in a fixed order.
        String msg;

        msg = new StringBuffer().append(super.toString()).append(",AgentName=").append(
                _agentName == null ? "null" : _agentName).append(",DatasourceName=").append(
                _dataSourceName == null ? "null" : _dataSourceName).append(",MaxAgentCount=").append(
                _maxAgentCount).append(",BlackOut1Start=").append(_blackOut1Start).append(",BlackOut1End=").append(
                _blackOut1End).append(",BlackOut2Start=").append(_blackOut2Start).append(",BlackOut2End=").append(
                _blackOut2End).append(",Active=").append(_active).toString();

        return (msg);
    }

    /**
     * Checks if this WmAgentDataSource is valid.
     * 
     * Throws a LocalizedException if it is not, with the fault string attached as a detail.
     * 
     * @throws com.jalnorex.common.exception.LocalizedException
     *             the WmAgentDataSource is invalid.
     */
    public void valid() throws LocalizedException
    {
        LocalizedMessage m;

        m = validate();
        if (m != null)
        {
            throw new LocalizedException(m);
        }
    }

    /**
     * Checks if this WmAgentDataSource is valid.
     * 
     * Validates this WmAgentDataSource, returning a LocalizedMessage to the caller detailing the first error found, or
     * null if there isn't one.
     * 
     * @return a LocalizedMessage detailing the first error found, or null if there isn't one.
     */
    public LocalizedMessage validate()
    {
        LocalizedMessage result;

        result = null;

        // Treats null and empty names alike.
        if ((_agentName == null) || (_agentName.length() == 0))
        {
            result = new LocalizedMessage("datasource.agent.type.null_name");
        }
        else if ((_dataSourceName == null) || (_dataSourceName.length() == 0))
        {
            result = new LocalizedMessage("datasource.value.null_name");
        }
        else if (_maxAgentCount < 0)
        {
            result = new LocalizedMessage("datasource.agent.illegal_poolsize");
        }
        else if ((_blackOut1Start < 0) || (_blackOut1Start > 86399))
        {
            result = new LocalizedMessage("datasource.agent.datasource.illegal_blackout_start");
        }
        else if ((_blackOut1End < _blackOut1Start) || (_blackOut1End > 86399))
        {
            result = new LocalizedMessage("datasource.agent.datasource.illegal_blackout_end");
        }
        else if ((_blackOut2Start < 0) || (_blackOut2Start > 86399))
        {
            result = new LocalizedMessage("datasource.agent.datasource.illegal_blackout_start");
        }
        else if ((_blackOut2End < _blackOut2Start) || (_blackOut2End > 86399))
        {
            result = new LocalizedMessage("datasource.agent.datasource.illegal_blackout_end");
        }

        return (result);
    }
}
