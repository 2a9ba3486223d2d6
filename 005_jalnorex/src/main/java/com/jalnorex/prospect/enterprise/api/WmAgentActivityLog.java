package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * The class used to represent a single WmAgent activity log record.
 * 
 * 
 */
public class WmAgentActivityLog implements Serializable
{
    /**
     * Log entry for one activity. The run number, attempt and entry number together place the
     * message within that activity's history.
     */
    private static final long serialVersionUID = -1078364930304298034L;

    /** The ID of this activity */
    private int _activityId;

    /** The run number */
    private int _runNumber;

    /** The attempt number */
    private int _attempt;

    /** The message sequence number */
    private int _entryNumber;

    /** The <TYPE> of this log message */
    private String _messageType;

    /** The time stamp of this log message */
    private String _timeStamp;

    /** The actual log message */
    private String _messageText;

    // ========================================
    // INTERFACE CREATION
    // ========================================

    /**
     * Default constructor.
     */
    public WmAgentActivityLog()
    {
    }

    // ========================================
    // INTERFACE METHODS
    // ========================================

    /**
     * Gets activityId.
     * 
     * @return activityId.
     */
    public int getActivityId()
    {
        return (_activityId);
    }

    /**
     * Sets activity Id.
     * 
     * @param newActivityId
     *            The activity Id to set.
     */
    public void setActivityId(int newActivityId)
    {
        _activityId = newActivityId;
    }

    /**
     * Gets run number.
     * 
     * @return run number.
     */
    public int getRunNumber()
    {
        return (_runNumber);
    }

    /**
     * Sets the Run Number.
     * 
     * @param newRunNumber
     *            the Run Number to set.
     */
    public void setRunNumber(int newRunNumber)
    {
        _runNumber = newRunNumber;
    }

    /**
     * Gets the attempt number.
     * 
     * @return the attempt number.
     */
    public int getAttempt()
    {
        return (_attempt);
    }

    /**
     * Sets the attempt number.
     * 
     * @param newAttempt
     *            the attempt number.
     */
    public void setAttempt(int newAttempt)
    {
        _attempt = newAttempt;
    }

    /**
     * Gets the timestamp.
     * 
     * @return the timestamp.
     */
    public String getTimeStamp()
    {
        return (_timeStamp);
    }

    /**
     * Sets the time stamp.
     * 
     * @param newTimeStamp
     *            the Time Stamp to set.
     */
    public void setTimeStamp(String newTimeStamp)
    {
        _timeStamp = newTimeStamp;
    }

    /**
     * Gets the entry number.
     * 
     * @return the entry number.
     */
    public int getEntryNumber()
    {
        return (_entryNumber);
    }

    /**
     * Sets the entry Number.
     * 
     * @param newEntryNumber
     *            the entry number to set.
     */
    public void setEntryNumber(int newEntryNumber)
    {
        _entryNumber = newEntryNumber;
    }

    /**
     * Gets the message type.
     * 
     * @return the message type.
     */
    public String getMessageType()
    {
        return (_messageType);
    }

    /**
     * Sets the message type.
     * 
     * @param newMessageType
     *            the Message Type to set.
     */
    public void setMessageType(String newMessageType)
    {
        _messageType = newMessageType;
    }

    /**
     * Gets the message text.
     * 
     * @return the message text.
     */
    public String getMessageText()
    {
        return (_messageText);
    }

    /**
     * Sets the message text.
     * 
     * @param newMessageText
     *            the Message Text to set.
     */
    public void setMessageText(String newMessageText)
    {
        _messageText = newMessageText;
    }
}
