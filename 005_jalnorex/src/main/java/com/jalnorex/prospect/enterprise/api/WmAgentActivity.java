/*
 * Serializable record of one agent activity. It holds its datasource and entity, its data start
 * and end times, its active time, retry and cancel flags, and its attempt and run counters. Every
 * field is private and is read or set only through plain accessors with no checks. toString builds
 * a short line for logging.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;
import java.sql.Timestamp;

public class WmAgentActivity implements Serializable {
	private static final long serialVersionUID = 1110798620465005318L;
	private Timestamp activeTime;		
	private int activityId;
	private String agentType;	
	private boolean cancel;
	private int currentAttempt;
	private int currentRun;
	/**
	 * The setters enforce no ordering between dataStart and dataEnd, and either may be null.
	 */
	private Timestamp dataEnd;
	private String datasourceName;
	private Timestamp dataStart;
	private String entityName;
	private String monitorLabel;
	private String procedureName;
	private boolean retry;
	private String state;
	
	public Timestamp getActiveTime() {
		return activeTime;
	}
	public void setActiveTime(Timestamp activeTime) {
		this.activeTime = activeTime;
	}
	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public String getAgentType() {
		return agentType;
	}
	public void setAgentType(String agentType) {
		this.agentType = agentType;
	}
	public boolean isCancel() {
		return cancel;
	}
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
	public int getCurrentAttempt() {
		return currentAttempt;
	}
	public void setCurrentAttempt(int currentAttempt) {
		this.currentAttempt = currentAttempt;
	}
	public int getCurrentRun() {
		return currentRun;
	}
	public void setCurrentRun(int currentRun) {
		this.currentRun = currentRun;
	}
	public Timestamp getDataEnd() {
		return dataEnd;
	}
	public void setDataEnd(Timestamp dataEnd) {
		this.dataEnd = dataEnd;
	}
	public String getDatasourceName() {
		return datasourceName;
	}
	public void setDatasourceName(String datasourceName) {
		this.datasourceName = datasourceName;
	}
	public Timestamp getDataStart() {
		return dataStart;
	}
	public void setDataStart(Timestamp dataStart) {
		this.dataStart = dataStart;
	}
	public String getEntityName() {
		return entityName;
	}
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}
	public String getMonitorLabel() {
		return monitorLabel;
	}
	public void setMonitorLabel(String monitorLabel) {
		this.monitorLabel = monitorLabel;
	}
	public String getProcedureName() {
		return procedureName;
	}
	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}
	public boolean isRetry() {
		return retry;
	}
	public void setRetry(boolean retry) {
		this.retry = retry;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String toString() 
	{
		// The id is always printed, even when it is zero or was never set; each later part appears
		// only when its field is non-null.
		StringBuffer buf = new StringBuffer("WmAgentActivity(id=").append(activityId);
		// With activityId 7, datasourceName "db1" and nothing else set, the result is
		// "WmAgentActivity(id=7, dataSource=db1)".
		if (datasourceName != null)
			buf.append(", dataSource=").append(datasourceName);
		if (entityName != null)
			buf.append(", entity=").append(entityName);
		if (dataStart != null) 
			buf.append(", dataStart=").append(dataStart);
		if (dataEnd != null) 
			buf.append(", dataEnd=").append(dataEnd);
		// agentType, state, monitorLabel, procedureName, the flags, the counters and activeTime
		// never appear in this string.
		buf.append(')');
		return buf.toString();
	}
}
