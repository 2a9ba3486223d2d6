package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * This class represents the current activity of agents scheduled to
 * run
 *
 */

public class WmCurrentAgentActivity implements Serializable
{
	/**
	 * Every value except the id is held as a preformatted string. This class does no parsing or
	 * validation, so the formats are whatever the producer supplies.
	 */
	private static final long serialVersionUID = -359573807621301523L;
	
	/**
	 * the id of this activity
	 */
	private int _activityId;
	
	
	/**
	 * the name of the agent type
	 */
	private String _agentType;
	
	
	/**
	 * This is the time the activity is scheduled to run, as a formatted string
	 */
	private String _activeTime;
	
	
	/**
	 * The name of the data source for this activity
	 */
	private String _dataSource;
	
	/**
	 * The name of the entity for this activity
	 */
	private String _entity;
	
	
	/**
	 * This is the data start time for this activity
	 */
	private String _dataStart;
	
	/**
	 * This is the data end time for this activity
	 */
	private String _dataEnd;
	
	/**
	 * the monitor label of this activity
	 */
	private String _monitorLabel;
	
	
	/**
	 * This is the current state of execution of this activity 
	 */
	private String _state;

	/**
	 * marks whether the activity is currently running or not
	 */
	private String _currentRun;
	/**
	 * marks the current attempt number for an activity in retry 
	 */
	private String _currentAttempt;
	
	/**
	 * This is the start time of the running activity, as a formatted string
	 */
	private String _startTime;
	
	
	/**
	 * This is the end time of the running activity, as a formatted string
	 */
	private String _endTime;
	
	
	/**
	 * This is used to retry an activity
	 */
	private String _retry;

	
	/**
	 * This is used to cancel an activity
	 */
	private String _cancel;
	
	
	
	/**
	 * Get the activityId
	 * @return the activityId
	 */
	public int getActivityId()
	{
		return _activityId;
	}

	/**
	 * Set the activityId
	 * @param new_activityId the activityId to set
	 */
	public void setActivityId(int new_activityId)
	{
		_activityId = new_activityId;
	}

	/** 
	 * Gets the name of the agent type
	 * @return the agent type
	 */
	public String getAgentType()
	{
		return _agentType;
	}
	
	/** 
	 * Sets the name of the agent type
	 * @param new_agentType
	 */
	public void setAgentType(String new_agentType)
	{
		_agentType = new_agentType;
	}

	/**
	 * Get the activeTime
	 * @return the activeTime
	 */
	public String getActiveTime()
	{
		return _activeTime;
	}

	/**
	 * Set the activeTime
	 * @param new_activeTime the activeTime to set
	 */
	public void setActiveTime(String new_activeTime)
	{
		_activeTime = new_activeTime;
	}
	/**
	 * Get the dataSource
	 * @return the dataSource
	 */
	public String getDataSource()
	{
		return _dataSource;
	}

	/**
	 * Set the dataSource
	 * @param new_dataSource the dataSource to set
	 */
	public void setDataSource(String new_dataSource)
	{
		_dataSource = new_dataSource;
	}

	
	/**
	 * Get the entity
	 * @return the entity
	 */
	public String getEntity()
	{
		return _entity;
	}

	/**
	 * Set the entity
	 * @param new_entity the entity to set
	 */
	public void setEntity(String new_entity)
	{
		_entity = new_entity;
	}

	/**
	 * Get the dataStart
	 * @return the dataStart
	 */
	public String getDataStart()
	{
		return _dataStart;
	}

	/**
	 * Set the dataStart
	 * @param new_dataStart the dataStart to set
	 */
	public void setDataStart(String new_dataStart)
	{
		_dataStart = new_dataStart;
	}

	/**
	 * Get the dataEnd
	 * @return the dataEnd
	 */
	public String getDataEnd()
	{
		return _dataEnd;
	}

	/**
	 * Set the dataEnd
	 * @param new_dataEnd the dataEnd to set
	 */
	public void setDataEnd(String new_dataEnd)
	{
		_dataEnd = new_dataEnd;
	}
	
	/**
	 * Get the monitorLabel
	 * @return the monitorLabel
	 */
	public String getMonitorLabel()
	{
		return _monitorLabel;
	}

	/**
	 * Set the monitorLabel
	 * @param new_monitorLabel the monitorLabel to set
	 */
	public void setMonitorLabel(String new_monitorLabel)
	{
		_monitorLabel = new_monitorLabel;
	}

	/**
	 * Get the state
	 * @return the state
	 */
	public String getState()
	{
		return _state;
	}

	/**
	 * Set the state
	 * @param newState the state to set
	 */
	public void setState(String newState)
	{
		_state = newState;
	}

	
	/**
	 * Get the current run flag
	 * @return the current run flag
	 */
	public String getCurrentRun()
	{
		return _currentRun;
	}

	/**
	 * Set the current run flag
	 * @param newCurrentRun the current run flag to set
	 */
	public void setCurrentRun(String newCurrentRun)
	{
		this._currentRun = newCurrentRun;
	}

	/**
	 * Get the current attempt count
	 * @return the current attempt count
	 */
	public String getCurrentAttempt()
	{
		return _currentAttempt;
	}

	/**
	 * Set the current attempt count flag
	 * @param newCurrentAttempt the current attempt count to set
	 */
	public void setCurrentAttempt(String newCurrentAttempt)
	{
		this._currentAttempt = newCurrentAttempt;
	}

	
	/**
	 * Get the start
	 * @return the start
	 */
	public String getStartTime()
	{
		return _startTime;
	}

	/**
	 * Set the start time
	 * @param newStartTime the start time to set
	 */
	public void setStartTime(String newStartTime)
	{
		_startTime = newStartTime;
	}
	
	
	/**
	 * Get the endTime
	 * @return the endTime
	 */
	public String getEndTime()
	{
		return _endTime;
	}

	/**
	 * Set the end time
	 * @param newEndTime the end time to set
	 */
	public void setEndTime(String newEndTime)
	{
		_endTime = newEndTime;
	}



	/**
	 * Get the retry
	 * @return the retry
	 */
	public String getRetry()
	{
		return _retry;
	}


	/**
	 * Set the retry
	 * @param newRetry the retry to set
	 */
	public void setRetry(String newRetry)
	{
		_retry = newRetry;
	}


	/**
	 * Get the cancel
	 * @return the cancel
	 */
	public String getCancel()
	{
		return _cancel;
	}


	/**
	 * Set the cancel
	 * @param newCancel the cancel to set
	 */
	public void setCancel(String newCancel)
	{
		_cancel = newCancel;
	}

	
	
	
}
