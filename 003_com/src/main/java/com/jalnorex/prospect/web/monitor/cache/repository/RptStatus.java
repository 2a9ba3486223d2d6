/*
 * One report task status row. The constructor keeps the raw ids, name, dates and message, and
 * turns the report type, owner and status word into shared objects looked up in the given server's
 * collections. It also derives a server name from the data source name, filling in a fixed label
 * for enterprise data sources that report none. setStatus marks the row deleted, which switches
 * getDisabled and getTdColor to the disabled attribute and the grey cell colour.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.Date;

public final class RptStatus implements BasicStatus, Cloneable
{
  private int _task_Id;
  private int _job_Id;
  private String _report_Name;
  private IType _report_Type;
  private User _owner;
  private Date _job_Scheduled_Start;
  private Date _task_started;
  private Date _task_ended;
  private Status _status_Word;
  private String _status_Message;
  private String _serverName;
  private boolean _authenticated;

  public RptStatus(final Server sv, final int task_Id, final int job_Id, final String report_Name, final String report_Type,
                   final String owner, final Date job_Scheduled_Start,
                   final Date task_started, final Date task_ended, final String status_Word, final String status_Message,
                   final String datasource_name) {
    _task_Id = task_Id;
    _job_Id = job_Id;
    _report_Name = report_Name;
    // The match ignores case, so "web" resolves to the entry with id 2 and name Web; an unknown
    // name gives null.
    _report_Type = sv.getRptTypesCol().lookupByName(report_Type);
    _owner = sv.getUsers().lookupName(owner);
    _job_Scheduled_Start = job_Scheduled_Start;
    _task_started = task_started;
    _task_ended = task_ended;
    _status_Word = sv.getTaskStatusCol().lookupByName(status_Word);
    _status_Message = status_Message;
    // Requires sv.getDataSource() to be set, because the server name depends on whether the data
    // source is enterprise.
    _serverName = setServerName(sv, datasource_name);
  }

  public int getTaskId() {
    return _task_Id;
  }

  public int getJobId() {
    return _job_Id;
  }

  public String getName() {
    return _report_Name;
  }

  public IType getType() {
    return _report_Type;
  }

  public User getOwner() {
    return _owner;
  }

  public Date getSchedule() {
    return _job_Scheduled_Start;
  }

  public Date getStarted() {
    return _task_started;
  }

  public Date getEnded() {
    return _task_ended;
  }

  public Status getStatus() {
    return _status_Word;
  }

  public void setStatus() {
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

  public String getServerName() {
    return _serverName;
  }

  public Object clone() {
    try {
      // Shallow copy: the clone shares its type, owner and status objects with this row.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return new RptStatus(null, _task_Id, _job_Id, _report_Name, _report_Type.getName(),
                           _owner.getName(), _job_Scheduled_Start,
                           _task_started, _task_ended, _status_Word.getName(), _status_Message, _serverName);
    }
  }

  private String setServerName(final Server sv, final String datasourceName) {
    // Examples: an enterprise source with a null name gives the fixed label; a non-enterprise
    // source with a null name stays null; a given name such as east is kept as is.
    return (sv.getDataSource().isEnterprise() && datasourceName == null ? "Virtuo Server" : datasourceName);
  }
  
  public boolean isAuthenticated() {
    return _authenticated;
  }

  public void setAuthenticated(boolean authenticated) {
    _authenticated = authenticated;
  }
}
