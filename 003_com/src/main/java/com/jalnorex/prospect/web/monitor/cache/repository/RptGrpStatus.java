/*
 * One report-group status row. The constructor stores the raw values and resolves owner, status
 * word and job type into shared objects from the given server's collections. setStatus marks the
 * row deleted, after which getDisabled and getTdColor return the disabled attribute and the grey
 * cell colour instead of an empty string and white.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.Date;

public final class RptGrpStatus implements BasicStatus, Cloneable {

  private int _job_Id;
  private int _task_No;
  private Date _schedule_Date_Time;
  private Date _job_ended;
  private String _group_Name;
  private User _owner;
  private Status _status_Word;
  private String _status_Message;
  private IType _job_Type;
  private boolean _authenticated;

  public RptGrpStatus(final Server sv, final int job_Id, final int task_No, final Date schedule_Date_Time, final Date job_ended,
                      final String group_Name, final String owner,
                      final String status_Word, final String status_Message, final int job_Type) {
    _job_Id = job_Id;
    _task_No = task_No;
    _schedule_Date_Time = schedule_Date_Time;
    _job_ended = job_ended;
    _group_Name = group_Name;
    // The status and type lookups return null when nothing matches; for example, status word
    // "done" resolves case-insensitively to the Done entry.
    _owner = sv.getUsers().lookupName(owner);
    _status_Word = sv.getJobStatusCol().lookupByName(status_Word);
    _status_Message = status_Message;
    _job_Type = sv.getJobTypesCol().lookupById(job_Type);
  }

  public int getJobId() {
    return _job_Id;
  }

  public int getTaskNo() {
    return _task_No;
  }

  public int getTaskId() {
    return getTaskNo();
  }

  public String getName() {
    return _group_Name;
  }

  public IType getType() {
    return _job_Type;
  }

  public User getOwner() {
    return _owner;
  }

  public Date getSchedule() {
    return _schedule_Date_Time;
  }

  public Date getEnded() {
    return _job_ended;
  }

  public Status getStatus() {
    return _status_Word;
  }

  public void setStatus() {
    // A new Status is made rather than renaming the resolved one, which belongs to the server's
    // shared job status list.
    _status_Word = new Status();
    _status_Word.setName("Deleted");
  }

  public String getStatusMessage() {
    return _status_Message;
  }

  public String getDisabled() {
    return ("Deleted".equals(_status_Word.getName()) ? "disabled" : "");
  }

  public String getTdColor() {
    return ("Deleted".equals(_status_Word.getName()) ? "#CCCCCC" : "#FFFFFF");
  }
  
  public Object clone() {
    try {
      // Object.clone copies the fields shallowly, so the copy shares its owner, status and type
      // objects with this row.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return new RptGrpStatus(null, _job_Id, _task_No, _schedule_Date_Time, _job_ended, 
                              _group_Name, _owner.getName(),
                              _status_Word.getName(), _status_Message, _job_Type.getId());
    }
  }
  
  public boolean isAuthenticated() {
    return _authenticated;
  }

  public void setAuthenticated(boolean authenticated) {
    _authenticated = authenticated;
  }
}
