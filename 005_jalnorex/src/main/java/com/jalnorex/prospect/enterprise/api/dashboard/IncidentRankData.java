/*
 * Read-only snapshot of one ranked alarm incident. The constructor fixes the alarm time, the
 * entity and device identification, the alarm classification, the handling user and two integer
 * rating fields, and the class then exposes only getters plus a multi-line toString for logging.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.util.Date;

public class IncidentRankData {
	private int id;
	private Date alarmTime;
	private String eventType; 
	private int entityId;
	private String entityName;
	private int instanceId;
	private String deviceFdn;
	private String deviceName;
	private String alarmType;
	private String probableCause;
	private String perceivedSeverity;
	private String handledUserName;
	/**
	 * The rating and its rank are separate values supplied by the caller; nothing here derives the
	 * rank from the rating.
	 */
	private int qosRating;
	private int qosRatingRank;
	
	/**
	 * Arguments map one-to-one, in order, onto the fields of the same names; the Date and String
	 * references are stored as given, not copied.
	 */
	public IncidentRankData(int id, Date alarmTime, int entityId,
			String entityName, int instanceId,  String deviceFdn,
			String deviceName, String alarmType, String probableCause,
			String perceivedSeverity, String handledUserName, int qosRating, int qosRatingRank) {
		this.id=id;
		this.alarmTime=alarmTime;
		this.entityId=entityId;
		this.entityName=entityName;
		this.instanceId=instanceId;
		this.deviceFdn=deviceFdn;
		this.deviceName=deviceName;
		this.alarmType=alarmType;
		this.probableCause=probableCause;
		this.perceivedSeverity=perceivedSeverity;
		this.handledUserName=handledUserName;
		this.qosRating=qosRating;
		this.qosRatingRank=qosRatingRank;
	}

	/**
	 * Returns the Date instance held by this object, so changes made through the result show up
	 * here too.
	 */
	public Date getAlarmTime() {
		return alarmTime;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public String getDeviceFdn() {
		return deviceFdn;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public int getEntityId() {
		return entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getEventType() {
		return eventType;
	}

	public String getHandledUserName() {
		return handledUserName;
	}

	public int getId() {
		return id;
	}

	public int getInstanceId() {
		return instanceId;
	}

	public String getPerceivedSeverity() {
		return perceivedSeverity;
	}

	public String getProbableCause() {
		return probableCause;
	}

	public int getQosRating() {
		return qosRating;
	}

	public int getQosRatingRank() {
		return qosRatingRank;
	}
	
	
	/**
	 * Lists every field in declaration order after Object's class-and-hash text, one indented
	 * name=<value> line each; the alarm time appears through Date's own toString, and null
	 * references print as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append("\n");
		sb.append("    id=<").append(id).append(">\n");
		sb.append("    alarmTime=<").append(alarmTime).append(">\n");
		sb.append("    eventType=<").append(eventType).append(">\n");
		sb.append("    entityId=<").append(entityId).append(">\n");
		sb.append("    entityName=<").append(entityName).append(">\n");
		sb.append("    instanceId=<").append(instanceId).append(">\n");
		sb.append("    deviceFdn=<").append(deviceFdn).append(">\n");
		sb.append("    deviceName=<").append(deviceName).append(">\n");
		sb.append("    alarmType=<").append(alarmType).append(">\n");
		sb.append("    probableCause=<").append(probableCause).append(">\n");
		sb.append("    perceivedSeverity=<").append(perceivedSeverity).append(">\n");
		sb.append("    handledUserName=<").append(handledUserName).append(">\n");
		sb.append("    qosRating=<").append(qosRating).append(">\n");
		sb.append("    qosRatingRank=<").append(qosRatingRank).append(">\n");
		return sb.toString();
	}
}
