/*
 * Describes one job on a remote data source, identified by the data source name together with the
 * job id. Equality and hashing use both, while ordering uses the job id alone. The status word
 * decides completion, which in turn picks the prefix of the file id.
 */
package com.jalnorex.prospect.enterprise.api.client;

import java.io.Serializable;
import java.util.Date;

public class RemoteJobInfo implements Serializable, Comparable {
  private static final long serialVersionUID = 6403588532423516928L;
  /**
   * Defaults are job id -1, empty owner and status strings, and null dates and log file name until
   * setters run.
   */
  private int jobId = -1;
  private String remoteDataSourceName = null;
  private Date scheduleDate = null;
  private Date started = null;
  private Date ended = null;
  private String owner = "";
  private String statusWord = "";
  private String statusMessage = "";
  private String logFileName = null;

  public RemoteJobInfo (final int jobId, final String remoteDataSourceName) {
    this.jobId = jobId;
    this.remoteDataSourceName = remoteDataSourceName;
  }

  public boolean equals(Object o) {
    if (o instanceof RemoteJobInfo) {
      RemoteJobInfo that = (RemoteJobInfo) o;
      String thisName = this.getRemoteDataSourceName();
      String thatName = that.getRemoteDataSourceName();
      // Names are compared null-safely, and then the job ids must match.
      return ((thisName == null ? thatName == null : thisName.equals(thatName)) && this.getJobId() == that.getJobId());
    }
    return false;
  }

  public int hashCode() {
    // Expects a non-null data source name; a name hash of 10 and job 5 give 31*10+5 = 315.
    return 31 * this.getRemoteDataSourceName().hashCode() + this.getJobId();
  }

  public int compareTo(Object o) {
    RemoteJobInfo that = (RemoteJobInfo) o;
    int thisVal = this.getJobId();
    int thatVal = that.getJobId();
    // Jobs from different data sources with the same id compare as 0.
    return (thisVal<thatVal ? -1 : (thisVal==thatVal ? 0 : 1));
  }

  public boolean isCompleted () {
    // A job counts as completed when its status is done or failed, ignoring case; the empty
    // default status counts as not completed.
    return this.getStatusWord().equalsIgnoreCase("done") || this.getStatusWord().equalsIgnoreCase("failed");
  }

  public String makeFileId() {
    StringBuffer fid = new StringBuffer();
    // Data source src with job 42 gives src_j42 when completed and src_tj42 otherwise.
    return fid.append(this.getRemoteDataSourceName()).append(this.isCompleted() ? "_j" : "_tj").append(this.getJobId()).toString();
  }

  public Date getEnded() {
    return ended;
  }

  public int getJobId() {
    return jobId;
  }

  public String getLogFileName() {
    return logFileName;
  }

  public String getOwner() {
    return owner;
  }

  public String getRemoteDataSourceName() {
    return remoteDataSourceName;
  }

  public Date getScheduleDate() {
    return scheduleDate;
  }

  public Date getStarted() {
    return started;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public String getStatusWord() {
    return statusWord;
  }

  public void setEnded(Date date) {
    this.ended = date;
  }

  public void setJobId(int id) {
    this.jobId = id;
  }

  public void setLogFileName(String value) {
    this.logFileName = value;
  }

  public void setOwner(String value) {
    this.owner = value;
  }

  public void setRemoteDataSourceName(String value) {
    this.remoteDataSourceName = value;
  }

  public void setScheduleDate(Date date) {
    this.scheduleDate = date;
  }

  public void setStarted(Date date) {
    this.started = date;
  }

  public void setStatusMessage(String value) {
    this.statusMessage = value;
  }

  public void setStatusWord(String value) {
    this.statusWord = value;
  }
}
