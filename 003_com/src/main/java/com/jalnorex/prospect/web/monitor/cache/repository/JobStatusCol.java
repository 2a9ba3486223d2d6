/*
 * Holds a fixed table of job statuses in a static list shared by every instance. The first
 * construction fills it, and lookups scan it linearly by id or by case-insensitive name.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The job status.
 */
public final class JobStatusCol {

  private Log log = LogFactory.getLog(getClass());

  /**
   * Static, so clear on any instance empties it for all instances; the next construction then
   * refills it.
   */
  private static List _list;  // list of Status

  public JobStatusCol() {
    if(_list== null) {
      _list = new ArrayList();
    }
    if(_list.size() == 0) {
      setList(null);
    }
  }

  public List getList() {
    return _list;
  }

  private void setList(final List list) {
    // Ids follow array positions: Active gets 1, Done 2 and Waiting 6, and index 0 is the
    // catch-all entry.
    String[] temp = {"all job status", "Active", "Done", "Failed", "Scheduled", "Started", "Waiting"};
    for(int i=0; i<temp.length; i++) {
      Status st = new Status(i, temp[i]);
      _list.add(st);
    }
    if(log.isDebugEnabled()) {
      log.debug("ini Job Status finished...");
    }
  }

  public Status lookupByName(final String name) {
    Status st;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      st = (Status)ite.next();
      // A null name matches nothing, since equalsIgnoreCase(null) is false, so the method returns
      // null.
      if(st.getName().equalsIgnoreCase(name)) {
        return st;
      }
    }
    return null;
  }

  public Status lookupById(final int id) {
    Status st;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      st = (Status)ite.next();
      if(st.getId() == id) {
        return st;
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
