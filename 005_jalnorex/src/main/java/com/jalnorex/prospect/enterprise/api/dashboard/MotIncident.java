/*
 * A data holder for one incident on top of the MotBaseAlarm fields it inherits: an incident key, a
 * quality rating and its rank, an incident type, and who parked, tracked or handled the incident
 * and when. Each value is exposed through a plain getter and setter pair with no checks or side
 * effects. toString dumps every field after the superclass text.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.util.Date;

/**
 * Mobinet MOT Incident information object
 */
public class MotIncident extends MotBaseAlarm {
	
	private static final long serialVersionUID = 3610083984599679613L;
	
	/**
	 * Null after the default constructor until setIncidentKey is called. getKey and getIncidentKey
	 * both return this same reference.
	 */
	private MotIncidentKey _key;
    private float _qosRating;
    private int _qosRatingRank;

    // Incident specific variables
    private String _incidentType;
    private String _parkedByUser;
	private Date _parkedTime;
	private Date _parkedReminderTime;
	/**
	 * Stored separately from _trackedByUsers; nothing in this class keeps the count and the user
	 * string in step.
	 */
	private int _trackedCount;
    private String _trackedByUsers;
	private String _handledByUser;
	private Date _handledTime;
	
	private String _visitedColor; 

    /**
     * Starts with super.toString(), then adds one "    name=<value>" line per field. A null field
     * prints as "null", because StringBuffer.append writes that text for a null reference.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString()).append("\n");
        sb.append("    _key=<").append(_key).append(">\n");
        sb.append("    _qosRating=<").append(_qosRating).append(">\n");
        sb.append("    _qosRatingRank=<").append(_qosRatingRank).append(">\n");
        sb.append("    _incidentType=<").append(_incidentType).append(">\n");
        sb.append("    _parkedByUser=<").append(_parkedByUser).append(">\n");
        sb.append("    _parkedTime=<").append(_parkedTime).append(">\n");
        sb.append("    _parkedReminderTime=<").append(_parkedReminderTime).append(">\n");
        sb.append("    _trackedCount=<").append(_trackedCount).append(">\n");
        sb.append("    _trackedByUsers=<").append(_trackedByUsers).append(">\n");
        sb.append("    _handledByUser=<").append(_handledByUser).append(">\n");
        sb.append("    _handledTime=<").append(_handledTime).append(">\n");
        sb.append("    _visitedColor=<").append(_visitedColor).append(">\n");
        return sb.toString();
    }

    /**
     * Default constructor
     */
    public MotIncident() {
        // The key stays null here, so callers of getKey or getIncidentKey must allow for null
        // until a key is set.
        _key = null;
    }
    
    /**
     * Constructor.
     * 
     * @param incidentMasterId
     */
    public MotIncident(int incidentMasterId) {
        // Wraps the id in a new key; for example, new MotIncident(42) gets a key whose master id
        // is 42.
        _key = new MotIncidentKey(incidentMasterId);
    }
    
	/**
	 * Returns the incident key typed as the base key, so code that handles any MotBaseAlarm can
	 * reach it without knowing the subtype.
	 */
	public MotBaseAlarmKey getKey() {
		return _key;
	}

	public MotIncidentKey getIncidentKey() {
		return _key;
	}

	public void setIncidentKey(MotIncidentKey key) {
		_key = key;
	}

	public float getQosRating() {
		return _qosRating;
	}

	public void setQosRating(float rating) {
		_qosRating = rating;
	}

	public int getQosRatingRank() {
		return _qosRatingRank;
	}

	public void setQosRatingRank(int rank) {
		_qosRatingRank = rank;
	}

	public String getParkedByUser() {
		return _parkedByUser;
	}

	public void setParkedByUser(String parkedByUser) {
		_parkedByUser = parkedByUser;
	}

	public Date getParkedTime() {
		return _parkedTime;
	}

	public void setParkedTime(Date parkedTime) {
		_parkedTime = parkedTime;
	}

	public String getTrackedByUsers() {
		return _trackedByUsers;
	}

	public void setTrackedByUsers(String trackedByUsers) {
		_trackedByUsers = trackedByUsers;
	}

	public int getTrackedCount() {
		return _trackedCount;
	}

	public void setTrackedCount(int trackedCount) {
		_trackedCount = trackedCount;
	}

	public String getIncidentType() {
		return _incidentType;
	}

	/**
	 * The parameter is named alarmType, but the value is stored as the incident type.
	 */
	public void setIncidentType(String alarmType) {
		_incidentType = alarmType;
	}

	public String getHandledByUser() {
		return _handledByUser;
	}

	public void setHandledByUser(String handledByUser) {
		_handledByUser = handledByUser;
	}

	public Date getHandledTime() {
		return _handledTime;
	}

	public void setHandledTime(Date handledTime) {
		_handledTime = handledTime;
	}
	
	public Date getParkedReminderTime() {
		return _parkedReminderTime;
	}
	
	public void setParkedReminderTime(Date parkedReminderTime) {
		_parkedReminderTime = parkedReminderTime;
	}
	public String getVisitedColor() {
	return _visitedColor;
	
	}
	
	public void setVisitedColor(String vc) {
		_visitedColor = vc;
	}
}
