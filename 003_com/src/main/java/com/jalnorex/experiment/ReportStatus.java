/*
 * Holds one report job's status as a mutable, serializable bean. Constructors fill every field
 * except taskId, only jobId, or nothing, and plain getters and setters read and write each field
 * with no checks or conversion. Equality, hashing and the text form all rest on taskId alone,
 * which no constructor sets, so setTaskId must be called before identity means anything. Amounts
 * and ids other than taskId are BigDecimal, and dates are java.util.Date references stored exactly
 * as passed in.
 */
package com.jalnorex.experiment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ReportStatus implements Serializable {
    /**
     * Fixed stream identifier: changing it makes previously serialized ReportStatus objects fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -7852750525950575805L;
    /**
     * Sole key for equals, hashCode and toString, left null by every constructor and set only
     * through setTaskId.
     */
    private Long taskId;
    private BigDecimal jobId;
    private String reportName;
    private String reportType;
    private String groupName;
    private String owner;
    private String machinename;
    private String spoolFilename;
    private String autopurge;
    private BigDecimal purgeinterval;
    private String retrievemode;
    private String scheduleName;
    private Date jobScheduledStart;
    private Date taskStarted;
    private Date taskEnded;
    private String isSuspended;
    private String statusWord;
    private String statusMessage;
    private BigDecimal templateid;
    private String reportkind;
    private BigDecimal reportspecid;
    private String wasDownloaded;

    /**
     * Copies all twenty-one arguments into the fields of the same name with no null or range
     * checks, leaving taskId null.
     */
    public ReportStatus(BigDecimal jobId, String reportName, String reportType, String groupName, String owner, String machinename, String spoolFilename, String autopurge, BigDecimal purgeinterval, String retrievemode, String scheduleName, Date jobScheduledStart, Date taskStarted, Date taskEnded, String isSuspended, String statusWord, String statusMessage, BigDecimal templateid, String reportkind, BigDecimal reportspecid, String wasDownloaded) {
        this.jobId = jobId;
        this.reportName = reportName;
        this.reportType = reportType;
        this.groupName = groupName;
        this.owner = owner;
        this.machinename = machinename;
        this.spoolFilename = spoolFilename;
        this.autopurge = autopurge;
        this.purgeinterval = purgeinterval;
        this.retrievemode = retrievemode;
        this.scheduleName = scheduleName;
        this.jobScheduledStart = jobScheduledStart;
        this.taskStarted = taskStarted;
        this.taskEnded = taskEnded;
        this.isSuspended = isSuspended;
        this.statusWord = statusWord;
        this.statusMessage = statusMessage;
        this.templateid = templateid;
        this.reportkind = reportkind;
        this.reportspecid = reportspecid;
        this.wasDownloaded = wasDownloaded;
    }

    /**
     * Leaves every field null, so the object can be filled afterwards through the setters.
     */
    public ReportStatus() {
    }

    /**
     * Sets only jobId. Identity uses taskId, so two objects built here with different jobIds still
     * compare equal until their taskIds are set.
     */
    public ReportStatus(BigDecimal jobId) {
        this.jobId = jobId;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    /**
     * Changing taskId changes hashCode, so do not call this while the object is in a HashSet or is
     * a HashMap key, or later lookups will miss it.
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public BigDecimal getJobId() {
        return this.jobId;
    }

    public void setJobId(BigDecimal jobId) {
        this.jobId = jobId;
    }

    public String getReportName() {
        return this.reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReportType() {
        return this.reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOwner() {
        return this.owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getMachinename() {
        return this.machinename;
    }

    public void setMachinename(String machinename) {
        this.machinename = machinename;
    }

    public String getSpoolFilename() {
        return this.spoolFilename;
    }

    public void setSpoolFilename(String spoolFilename) {
        this.spoolFilename = spoolFilename;
    }

    public String getAutopurge() {
        return this.autopurge;
    }

    public void setAutopurge(String autopurge) {
        this.autopurge = autopurge;
    }

    public BigDecimal getPurgeinterval() {
        return this.purgeinterval;
    }

    public void setPurgeinterval(BigDecimal purgeinterval) {
        this.purgeinterval = purgeinterval;
    }

    public String getRetrievemode() {
        return this.retrievemode;
    }

    public void setRetrievemode(String retrievemode) {
        this.retrievemode = retrievemode;
    }

    public String getScheduleName() {
        return this.scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public Date getJobScheduledStart() {
        return this.jobScheduledStart;
    }

    public void setJobScheduledStart(Date jobScheduledStart) {
        this.jobScheduledStart = jobScheduledStart;
    }

    public Date getTaskStarted() {
        return this.taskStarted;
    }

    public void setTaskStarted(Date taskStarted) {
        this.taskStarted = taskStarted;
    }

    public Date getTaskEnded() {
        return this.taskEnded;
    }

    public void setTaskEnded(Date taskEnded) {
        this.taskEnded = taskEnded;
    }

    public String getIsSuspended() {
        return this.isSuspended;
    }

    public void setIsSuspended(String isSuspended) {
        this.isSuspended = isSuspended;
    }

    public String getStatusWord() {
        return this.statusWord;
    }

    public void setStatusWord(String statusWord) {
        this.statusWord = statusWord;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public BigDecimal getTemplateid() {
        return this.templateid;
    }

    public void setTemplateid(BigDecimal templateid) {
        this.templateid = templateid;
    }

    public String getReportkind() {
        return this.reportkind;
    }

    public void setReportkind(String reportkind) {
        this.reportkind = reportkind;
    }

    public BigDecimal getReportspecid() {
        return this.reportspecid;
    }

    public void setReportspecid(BigDecimal reportspecid) {
        this.reportspecid = reportspecid;
    }

    public String getWasDownloaded() {
        return this.wasDownloaded;
    }

    public void setWasDownloaded(String wasDownloaded) {
        this.wasDownloaded = wasDownloaded;
    }

    /**
     * Uses ToStringBuilder's default style, giving the class name, identity hash and taskId only,
     * for example ReportStatus@1a2b[taskId=5]. jobId, names and status text never appear.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("taskId", getTaskId())
            .toString();
    }

    /**
     * The instanceof test rejects null and other types, and subclass instances pass it.
     * EqualsBuilder then compares taskId with Long.equals, and two null taskIds count as equal, so
     * any two objects fresh from a constructor are equal whatever their other fields hold.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof ReportStatus) ) return false;
        ReportStatus castOther = (ReportStatus) other;
        return new EqualsBuilder()
            .append(getTaskId(), castOther.getTaskId())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each appended value, multiplies by 37 and adds that
     * value's hashCode, with null adding nothing. A null taskId gives 17*37 = 629, and taskId 5
     * gives 629 + 5 = 634. It hashes the same single field that equals compares, so equal objects
     * always get equal hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getTaskId())
            .toHashCode();
    }
}
