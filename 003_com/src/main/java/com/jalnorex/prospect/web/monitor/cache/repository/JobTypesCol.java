/*
 * Holds a per-instance list of job types that a caller supplies through setList, with a linear
 * lookup by id that returns the first match or null.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The job types.
 */
public final class JobTypesCol {

  private Log log = LogFactory.getLog(getClass());

  private List _list;

  public JobTypesCol() {
    _list = new ArrayList();
  }

  public List getList() {
    return _list;
  }

  public void setList(final List list) {
    // Clearing before the swap also empties the previous list object, so any list returned earlier
    // by getList becomes empty.
    clear();
    _list = list;
  }

  public JobTypes lookupById(final int id) {
    JobTypes jobTypes;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      jobTypes = (JobTypes)ite.next();
      if(jobTypes.getId() == id) {
        return jobTypes;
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
