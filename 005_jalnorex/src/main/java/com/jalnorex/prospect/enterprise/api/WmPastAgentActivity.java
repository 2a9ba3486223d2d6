/*
 * Serializable record of one past agent activity: activity id, run number and attempt count,
 * remote and local query durations, start and end times, state, final message, agent type, data
 * source, entity and monitor label. Every getter and setter pair reads or writes exactly one
 * private field with no checks. Values are stored as given, including null strings, negative
 * numbers and times in any text format.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmPastAgentActivity implements Serializable {

    /**
     * Deserializing data written by an earlier build works only while this value stays the same,
     * so change it only when old serialized activities must be rejected.
     */
    private static final long serialVersionUID = 2941093866718274729L;

    public WmPastAgentActivity() {
    }

    public int getActivityId() {
        return _activityId;
    }

    public void setActivityId(int newActivityId) {
        _activityId = newActivityId;
    }

    public int getRunNumber() {
        return _runNumber;
    }

    public void setRunNumber(int newRunNumber) {
        _runNumber = newRunNumber;
    }

    public int getAttempt() {
        return _attempt;
    }

    public void setAttempt(int newAttempt) {
        _attempt = newAttempt;
    }

    /**
     * Milliseconds held in an int top out at 2,147,483,647, about 24.8 days, so a longer duration
     * cannot be represented.
     */
    public int getRemoteQueryTimeMillis() {
        return _remoteQueryTimeMillis;
    }

    public void setRemoteQueryTimeMillis(int newRemoteQueryTimeMillis) {
        _remoteQueryTimeMillis = newRemoteQueryTimeMillis;
    }

    public int getLocalQueryTimeMillis() {
        return _localQueryTimeMillis;
    }

    public void setLocalQueryTimeMillis(int newLocalQueryTimeMillis) {
        _localQueryTimeMillis = newLocalQueryTimeMillis;
    }

    /**
     * The start and end times are kept as plain strings and are never parsed, so ordering or
     * comparing them is left to the caller.
     */
    public String getStartTime() {
        return _startTime;
    }

    public void setStartTime(String newStartTime) {
        _startTime = newStartTime;
    }

    public String getEndTime() {
        return _endTime;
    }

    public void setEndTime(String newEndTime) {
        _endTime = newEndTime;
    }

    public String getState() {
        return _state;
    }

    public void setState(String newState) {
        _state = newState;
    }

    public String getFinalMessage() {
        return _finalMessage;
    }

    public void setFinalMessage(String newFinalMessage) {
        _finalMessage = newFinalMessage;
    }

    public String getAgentType() {
        return _agentType;
    }

    public void setAgentType(String newAgentType) {
        _agentType = newAgentType;
    }

    public String getDataSource() {
        return _dataSource;
    }

    public void setDataSource(String newDataSource) {
        _dataSource = newDataSource;
    }

    public String getEntity() {
        return _entity;
    }

    public void setEntity(String newEntity) {
        _entity = newEntity;
    }

    public String getMonitorLabel() {
        return _monitorLabel;
    }

    public void setMonitorLabel(String newMonitorLabel) {
        _monitorLabel = newMonitorLabel;
    }

    /**
     * Until a setter runs, the int fields read as 0 and the String fields read as null.
     */
    private int _activityId;
    private int _runNumber;
    private int _attempt;
    private int _remoteQueryTimeMillis;
    private int _localQueryTimeMillis;
    private String _startTime;
    private String _endTime;
    private String _state;
    private String _finalMessage;
    private String _agentType;
    private String _dataSource;
    private String _entity;
    private String _monitorLabel;
}
