/*
 * Represents one monitored data source and owns its cache: the data source description, per-server
 * collections of users, types, statuses and rows, a CacheStatus of loaded flags, and deleted-item
 * info. The list getters for users, job types, report statuses and group statuses load their part
 * lazily. updateCacheOnRequest checks the part's flag, starts the task scheduler, marks the part
 * cached and stamps the time, and the getter then runs the matching loader with this server.
 * resetCacheStatus clears the flags so the next request reloads. Servers compare, equal and hash
 * by data source name, ignoring case.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.web.monitor.cache.controller.ScheduledTask;
import com.jalnorex.prospect.web.monitor.cache.serverdata.JobTypeData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.RptGrpStatusData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.RptStatusData;
import com.jalnorex.prospect.web.monitor.cache.serverdata.UserData;
import com.jalnorex.prospect.web.monitor.cache.service.helper.DeletedInfos;
import com.jalnorex.common.util.WmHashUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Server implements Cloneable, Comparable {
  private int _id;
  private DataSource _dataSource;
  private boolean _selected;
  private Date _timeStamp;
  private Users _users;
  private TaskStatusCol _taskStatusCol;
  private JobStatusCol _jobStatusCol;
  private RptTypesCol _rptTypesCol;
  private JobTypesCol _jobTypesCol;
  private RptStatusCol _rptStatusCol;
  private RptGrpStatusCol _rptGrpStatusCol;
  private CacheStatus _cacheStatus;
  private DeletedInfos _deletedInfos;

  private Log log = LogFactory.getLog(getClass());

  public Server(final int id, final String name, final String webLabel, final String hostName, final String fxDsPort, final boolean enterprise) {
    setTimeStamp(new Date());
    setDataSource(name, webLabel, hostName, fxDsPort, enterprise);
    iniForClone(id);
  }
  
  /**
   * Unlike the other constructor, this one leaves the time stamp null until a part is first
   * loaded.
   */
  public Server(final int id, final DataSource ds) {
    _dataSource = ds;
    iniForClone(id);
  }

  /**
   * Gives the server fresh, empty per-server collections with every cache flag false; the job
   * status and report type tables still show their fixed entries because their lists are static.
   */
  public void iniForClone(final int id) {
    _id = id;
    _users = new Users();
    _rptTypesCol = new RptTypesCol();
    _jobTypesCol = new JobTypesCol();
    _taskStatusCol = new TaskStatusCol();
    _jobStatusCol = new JobStatusCol();
    _rptStatusCol = new RptStatusCol();
    _rptGrpStatusCol = new RptGrpStatusCol();
    _cacheStatus = new CacheStatus();
    _deletedInfos = new DeletedInfos();
  }

  /**
   * The copy keeps only the id and a cloned data source; cached data, selection and time stamp are
   * not carried over, so it starts fully unloaded.
   */
  public Object clone() {
      return new Server(_id, (DataSource)_dataSource.clone());
  }

  public int getId() {
    return _id;
  }
  
  public DataSource getDataSource() {
    return _dataSource;
  }

  public void setDataSource(final String name, final String webLabel, final String hostName, final String fxDsPort, final boolean enterprise) {
    _dataSource = new DataSource(name, webLabel, hostName, fxDsPort, enterprise);
  }

  public synchronized Users getUsers() {
    return _users;
  }

  public synchronized void setUsers(final Users users) {
    _users = users;
  }

  public TaskStatusCol getTaskStatusCol() {
    return _taskStatusCol;
  }

  public void setTaskStatusCol(final TaskStatusCol taskStatusCol) {
    _taskStatusCol = taskStatusCol;
  }

  public JobStatusCol getJobStatusCol() {
    return _jobStatusCol;
  }

  public void setJobStatusCol(final JobStatusCol jobStatusCol) {
    _jobStatusCol = jobStatusCol;
  }

  public RptTypesCol getRptTypesCol() {
    return _rptTypesCol;
  }

  public void setRptTypesCol(final RptTypesCol rptTypesCol) {
    _rptTypesCol = rptTypesCol;
  }

  public synchronized JobTypesCol getJobTypesCol() {
    return _jobTypesCol;
  }

  public synchronized void setJobTypesCol(final JobTypesCol jobTypesCol) {
    _jobTypesCol = jobTypesCol;
  }

  public synchronized RptStatusCol getRptStatusCol() {
    return _rptStatusCol;
  }

  public synchronized void setRptStatusCol(final RptStatusCol rptStatusCol) {
    _rptStatusCol = rptStatusCol;
  }

  public synchronized RptGrpStatusCol getRptGrpStatusCol() {
    return _rptGrpStatusCol;
  }

  public synchronized void setRptGrpStatusCol(final RptGrpStatusCol rptGrpStatusCol) {
    _rptGrpStatusCol = rptGrpStatusCol;
  }

  public synchronized CacheStatus getCacheStatus() {
    return _cacheStatus;
  }

  /**
   * Synchronized so the check-and-mark and the load run as one step per server; a second caller
   * sees the flag already set and gets the current list.
   */
  public synchronized List getUserList() throws LocalizedException {
    if(updateCacheOnRequest("UserData")) {
      new UserData(this).updateCache();
    }
    return _users.getList();
  }

  /**
   * Report types need no loading; this is the fixed table built by RptTypesCol.
   */
  public List getRptTypeList() {
    return _rptTypesCol.getList();
  }

  public synchronized List getJobTypeList() throws LocalizedException {
    if(updateCacheOnRequest("JobTypeData")) {
      new JobTypeData(this).updateCache();
    }
    return _jobTypesCol.getList();
  }

  public List getTaskStatusList() {
    return _taskStatusCol.getList();
  }

  public List getJobStatusList() {
    return _jobStatusCol.getList();
  }

  public synchronized List getRptStatusList() throws LocalizedException {
    if(updateCacheOnRequest("RptStatusData")) {
      new RptStatusData(this).updateCache();
    }
    return _rptStatusCol.getList();
  }

  public synchronized List getRptGrpStatusList() throws LocalizedException {
    // On the first request both loaders run, report statuses first and then group rows; the report
    // status load happens here whatever the RptStatusData flag says.
    if(updateCacheOnRequest("RptGrpStatusData")) {
      new RptStatusData(this).updateCache();
      new RptGrpStatusData(this).updateCache();
    }
    return _rptGrpStatusCol.getList();
  }

  /**
   * Marks the given cache part as loaded and returns true if it was not loaded yet.
   */
  private boolean updateCacheOnRequest(final String serverData) {
    if(!_cacheStatus.getCacheState(serverData).isCached()) {
      if(log.isDebugEnabled()) {
        log.debug("<<<<<<<<<<<<< datasource Name: "+_dataSource.getName());
      }
      ScheduledTask.getInstance().startTaskScheduler();
      // The flag is set before the caller runs its loader, so a loader that throws leaves the part
      // marked cached until resetCacheStatus.
      _cacheStatus.getCacheState(serverData).setCached(true);
      setTimeStamp(new Date());
      return true;
    }
    return false;
  }

  public DeletedInfos getDeletedInfos() {
    return _deletedInfos;
  }

  /**
   * Empties the per-server collections and removes every cache flag entry; the job status list is
   * left alone, and the report type table, being static, is emptied for all servers.
   */
  public void clear() {
    _users.clear();
    _taskStatusCol.clear();
    _rptTypesCol.clear();
    _jobTypesCol.clear();
    _rptStatusCol.clear();
    _rptGrpStatusCol.clear();
    _cacheStatus.clear();
  }

  /**
   * Keeps the four flag entries and sets them false, so each list getter reloads its part on its
   * next call.
   */
  public void resetCacheStatus() {
    _cacheStatus.reset();
  }
  
  public boolean isSelected() {
    return _selected;
  }

  public void setSelected(final boolean selected) {
    _selected = selected;
  }

  public Date getTimeStamp() {
    return _timeStamp;
  }

  private void setTimeStamp(final Date timeStamp) {
    _timeStamp = timeStamp;
  }

  /**
   * Compares data source names ignoring case: "alpha" against "Beta" is negative, and "east"
   * against "EAST" gives 0, matching equals.
   */
  public int compareTo(Object other) {
    if(this == other) {
      return 0;
    }
    Server otherServer = (Server)other;
    return _dataSource.getName().compareToIgnoreCase(otherServer._dataSource.getName());
  }

  public boolean equals(final Object other) {
    if(this == other) {
      return true;
    }

    if(other instanceof Server) {
      Server otherServer = (Server)other;
      // A null name on this server makes every other server unequal, though the same instance is
      // still equal through the identity check.
      if(_dataSource.getName() == null) {
        return false;
      }
      if(_dataSource.getName().equalsIgnoreCase(otherServer._dataSource.getName())) {
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    int hash = 0;
    if(_dataSource.getName() != null) {
      // Case-folded so names differing only in case hash alike, as equals requires.
      hash = WmHashUtil.makeCaseInsensitiveHashCode(_dataSource.getName());
    }
    return hash;
  }
}
