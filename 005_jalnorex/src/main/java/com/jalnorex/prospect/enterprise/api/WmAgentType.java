package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;

/**
 * This value object represents an agent type.  An agent is
 * responsible for pulling data from a data source for a given entity.
 * The configuration parameters of the agent will come from the agent
 * type parameters and the parameters specific to the data source.
 */

public class WmAgentType implements Serializable
{
	private static final long serialVersionUID = -9014717674539339457L;
	
	/** the name of the agent */
	private String _name;
	
	/** the agent type */
	private String _agentType;
	
	/** the agent description */
	private String _description;
	
	/** the maximum num on concurrent threads for this agent */
	private int _maxPoolSize;
	
	/** the then number of retries attempted on a data source before 
	 * declaring that a failure has occurred.
	 */
	private int _maxRetryCount;
	
	/** the time interval to pause between retries.  The time is given
	 * as the number of seconds.
	 */
	private int _retryDelay;
	
	/**
	 * Minutes between scheduled runs of this agent. validate() rejects negative values, but zero
	 * passes.
	 */
	private int _schedulePeriodMinutes;
	
	/** a multiplier applied to the time interval between subsequent retries.
	 * This allows the time delay to be scaled as the number of retries continues
	 * to fail.
	 */
	private double _retryDelayFactor;
	
	/** 
	 * Whether this agent should be scheduled
	 */
	private boolean _active;
	
	/**
	 * Whether the maxPoolSize attribute can be modified for this agent type
	 */
	private boolean _poolSizeModifiable;
	
	
	/**
	 * default ctor
	 */
	public WmAgentType()
	{
	}

	/**
	 * Set the name of the agent
	 * @param name 
	 */
	public void setName(String name)
	{
		_name = name;
	}
	
	/**
	 * Get the name of the agent
	 * @return a String containing the agent name
	 */
	public String getName()
	{
		return _name;
	}

	/**
	 * Set the maximum size of the agent pool 
	 * @param maxPoolSize
	 */
	public void setMaxPoolSize(int maxPoolSize)
	{
		_maxPoolSize = maxPoolSize;
	}
	
	/**
	 * Get the maximum size of the agent pool 
	 * @return an int containing the max pool size
	 */
	public int getMaxPoolSize()
	{
		return _maxPoolSize;
	}
	
	
	/**
	 * Set the retry count.  This is the number of attempts to 
	 * perform an operation for a given set of data.
	 * @param count
	 */
	public void setMaxRetryCount(int count)
	{
		_maxRetryCount = count;
	}

	/**
	 * Get the retry count.  This is the number of attempts to 
	 * perform an operation for a given set of data.
	 * @return an int containing the retry count.
	 */
	public int getMaxRetryCount()
	{
		return _maxRetryCount;
	}
	
	/**
	 * Set the delay between retries expressed in seconds.
	 * @param delay the time in seconds
	 */
	public void setRetryDelay(int delay)
	{
		_retryDelay = delay;
	}
	
	/**
	 * Get the delay between retries expressed in seconds.
	 * @return an int containing the retry delay in seconds
	 */
	public int getRetryDelay()
	{
		return _retryDelay;
	}

	/**
	 * Set the factor applied to the time interval between subsequent
	 * retries.  This allows the time delay to be scaled as the number
	 * of retries continues to fail.
	 * @param factor
	 */
	public void setRetryDelayFactor(double factor)
	{
		_retryDelayFactor = factor;
	}
	
	/**
	 * Get the factor applied to the time interval between subsequent
	 * retries.  This allows the time delay to be scaled as the number
	 * of retries continues to fail.
	 * @return a double containing the retry delay factor.
	 */
	public double getRetryDelayFactor()
	{
		return _retryDelayFactor;
	}
	

	

	/**
	 * Set the whether the the agent should be scheduled.
	 * @param active
	 */
	public void setActive(boolean active)
	{
		_active = active;
	}

	/**
	 * Gets the active flag.  This indicates whether the agent should
	 * be scheduled
	 * @return true, if the agent should be scheduled
	 */
	public boolean isActive()
	{
		return _active;
	}


	/**
	 * Set the agent type
	 * @param type
	 */
	public void setAgentType(String type)
	{
		_agentType = type;
	}
	
	/**
	 * Get the agent type
	 * @return a String containing the agent type
	 */
	public String getAgentType()
	{
		return _agentType;
	}

	
	/**
	 * Set the description of the agent
	 * @param desc
	 */
	public void setDescription(String desc)
	{
		_description = desc;
	}
	
	/**
	 * Get the description of the agent
	 * @return a String containing the description
	 */
	public String getDescription()
	{
		return _description;
	}


	/**
	 * Gets the pool size modifiable flag.
	 * @return true, if the pool size should be modifiable
	 */
	public boolean isPoolSizeModifiable() {
		return _poolSizeModifiable;
	}

	/**
	 * Sets the pool size modifiable flag.
	 * @param newPoolSizeModifiable
	 * 			true, if the pool size should be modifiable
	 */
	public void setPoolSizeModifiable(boolean newPoolSizeModifiable) {
		_poolSizeModifiable = newPoolSizeModifiable;
	}

	/**
	 * Get the number of minutes between scheduling of the agent
	 * @return the scheduling period
	 */
	public int getSchedulePeriodMinutes()
	{
		return _schedulePeriodMinutes;
	}
	
	/**
	 * Set the number of minutes between scheduling of the agent
	 * @param newSchedulePeriodMinutes
	 */
	public void setSchedulePeriodMinutes(int newSchedulePeriodMinutes)
	{
		_schedulePeriodMinutes = newSchedulePeriodMinutes;
	}


	@Override
	public String toString()
	{
		// Null strings are written as the text "null", so this never throws for unset fields. The
		// output starts with Object.toString() for identity.
		StringBuffer msg = new StringBuffer("{");
		msg.append(super.toString());
		msg.append(", _name=");
		msg.append((_name == null) ? "null" : _name);
		msg.append(", _agentType=");
		msg.append((_agentType == null) ? "null" : _agentType);
		msg.append(", _description=");
		msg.append((_description == null) ? "null" : _description);
		msg.append(", _maxPoolSize=");
		msg.append(_maxPoolSize);
		msg.append(", _retryDelay=");
		msg.append(_retryDelay);
		msg.append(", _retryDelayFactor=");
		msg.append(_retryDelayFactor);
		msg.append(", _schedulePeriodMinutes=");
		msg.append(_schedulePeriodMinutes);
		msg.append(", _active=");
		msg.append(_active);
		msg.append(", _poolSizeModifiable=");
		msg.append(_poolSizeModifiable);
		msg.append("}");
		return msg.toString();
	}

	/**
	 * Throws a LocalizedException if the validation fails
	 * @throws LocalizedException
	 */
	public void valid() throws LocalizedException
	{
		// Thrown only when validate() reports a failure. A passing object returns silently.
		LocalizedMessage m = validate();
		if(m != null) throw new LocalizedException(m);
	}

    /**
     * Returns the message for the first failed rule, or null when all rules pass. The checks run
     * in a fixed order: name, pool size, retry count, delay, factor, then schedule period. Only
     * one failure is ever reported, so a caller fixing errors may see a new message on each run.
     */
    public LocalizedMessage validate()
    {
		LocalizedMessage result = null;
		
        // An empty name is rejected the same as a null one.
        if(_name == null || _name.length() == 0)
		{
            result = new LocalizedMessage("datasource.agent.type.null_name");
		}
		else if (_maxPoolSize < 0)
		{
			// Only negative sizes fail here. A pool size of zero is accepted.
			result = new LocalizedMessage("datasource.agent.illegal_poolsize");
		}
		else if (_maxRetryCount < 0)
		{
			// A retry count of zero passes validation.
			result = new LocalizedMessage("datasource.agent.type.illegal_retrycount");
		}
		else if (_retryDelay < 0)
		{
			// The delay is in seconds. Zero passes, which means no pause between retries.
			result = new LocalizedMessage("datasource.agent.type.illegal_retrydelay");
		}
		else if (_retryDelayFactor < 0)
		{
			// The factor is a double and only values below zero fail. A factor of 0.0 passes.
			result = new LocalizedMessage("datasource.agent.type.illegal_retryfactor");
		}
		else if(_schedulePeriodMinutes < 0)
		{
			result = new LocalizedMessage("datasource.agent.type.illegal_schedule_min");
		}
		return result;
	}
}
