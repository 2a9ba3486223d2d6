/*
 * Holds report task status rows supplied through setList and answers queries keyed by task id.
 * Each query is a linear scan that stops at the first row whose task id matches.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RptStatusCol {

  private List _list;

  public RptStatusCol() {
    _list = new ArrayList();
  }

  public List getList() {
    return _list;
  }

  public void setList(final List list) {
    // The old list is emptied before it is replaced, so lists handed out earlier by getList become
    // empty.
    clear();
    _list = list;
  }

  /**
   * Get a report's job id through the request task id.
   */
  public int getJobId(final int taskId) {
    RptStatus rptStatus;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rptStatus = (RptStatus)ite.next();
      if(rptStatus.getTaskId() == taskId) {
        return rptStatus.getJobId();
      }
    }
    // A result of 0 means no task matched, so callers cannot tell it apart from a row whose job id
    // is 0.
    return 0;
  }

  public RptStatus lookupById(final int taskId) {
    RptStatus rptStatus;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rptStatus = (RptStatus)ite.next();
      if(rptStatus.getTaskId() == taskId) {
        return rptStatus;
      }
    }
    return null;
  }

  public String getStatusWord(final int taskId) {
    RptStatus rptStatus;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rptStatus = (RptStatus)ite.next();
      if(rptStatus.getTaskId() == taskId) {
        return rptStatus.getStatus().getName();
      }
    }
    return null;
  }

  public void clear() {
    _list.clear();
  }

  public int size() {
    return _list.size();
  }
}
