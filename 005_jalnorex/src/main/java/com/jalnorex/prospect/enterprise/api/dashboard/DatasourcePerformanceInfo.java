/*
 * Mutable, serializable record of one timed datasource call, tagged by test run, dashboard, poll
 * loop and datasource name, together with the call's duration and result count. Callers fill it
 * through the setters and then read it back or print it.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;

public class DatasourcePerformanceInfo implements Serializable {
	
	/**
	 * Kept fixed so that the serialized form does not depend on an identifier computed from the
	 * class shape.
	 */
	private static final long serialVersionUID = 3349590352415698561L;
	private String dashboardName;
	private String testRunName;
	private String pollLoopName;
	private String datasourceName;
	private long callDuration;
	private int resultCount;

    /**
     * Produces a single line with no newlines, writing each field as name=:value:, so a run named
     * r1 starts "testRunName=:r1:dashboardName=:". Unset strings print as null and unset numbers
     * print as 0.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("testRunName=:").append(testRunName).append(":");
        sb.append("dashboardName=:").append(dashboardName).append(":");
        sb.append("pollLoopName=:").append(pollLoopName).append(":");        
        sb.append("datasourceName=:").append(datasourceName).append(":");
        sb.append("callDuration=:").append(callDuration).append(":");
        sb.append("resultCount=:").append(resultCount).append(":");
        
        return sb.toString();
    }

	public long getCallDuration() {
		return callDuration;
	}

	public void setCallDuration(long callDuration) {
		this.callDuration = callDuration;
	}

	public String getDashboardName() {
		return dashboardName;
	}

	public void setDashboardName(String dashboardName) {
		this.dashboardName = dashboardName;
	}

	public String getDatasourceName() {
		return datasourceName;
	}

	public void setDatasourceName(String datasourceName) {
		this.datasourceName = datasourceName;
	}

	public String getPollLoopName() {
		return pollLoopName;
	}

	public void setPollLoopName(String pollLoopName) {
		this.pollLoopName = pollLoopName;
	}

	public int getResultCount() {
		return resultCount;
	}

	public void setResultCount(int resultCount) {
		this.resultCount = resultCount;
	}

	/**
	 * @return the testRunName
	 */
	public String getTestRunName() {
		return testRunName;
	}
	
	/**
	 * @param testRunName the testRunName to set
	 */
	public void setTestRunName(String testRunName) {
		this.testRunName = testRunName;
	}
}
