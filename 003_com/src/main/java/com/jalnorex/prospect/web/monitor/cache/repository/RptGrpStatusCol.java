/*
 * Holds the report-group status rows a caller supplies through setList and finds rows by job id,
 * using a linear scan that returns the first match.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RptGrpStatusCol {

  private List _list;

  public RptGrpStatusCol() {
    _list = new ArrayList();
  }

  public List getList() {
    return _list;
  }

  public void setList(final List list) {
    // Clearing first also empties the old list object, so lists returned earlier by getList become
    // empty.
    clear();
    _list = list;
  }

  public RptGrpStatus lookupById(final int jobId) {
    RptGrpStatus rptGrpStatus;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rptGrpStatus = (RptGrpStatus)ite.next();
      if(rptGrpStatus.getJobId() == jobId) {
        return rptGrpStatus;
      }
    }
    return null;
  }

  public String getStatusWord(final int jobId) {
    RptGrpStatus rptGrpStatus;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rptGrpStatus = (RptGrpStatus)ite.next();
      if(rptGrpStatus.getJobId() == jobId) {
        // A row marked by setStatus yields "Deleted" here; when no row matches, the method returns
        // null.
        return rptGrpStatus.getStatus().getName();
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
