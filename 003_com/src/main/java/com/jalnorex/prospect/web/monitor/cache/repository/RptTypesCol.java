/*
 * Keeps a fixed table of report types in a static list shared by every instance. The list is
 * filled on first construction and searched linearly by id or by case-insensitive name.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Report/Job types.
 */
public final class RptTypesCol {

  private Log log = LogFactory.getLog(getClass());

  /**
   * Static, so clear on one instance empties it for every server until another instance is
   * constructed and refills it.
   */
  private static List _list;

  public RptTypesCol() {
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
    // Ids are positions: Enterprise gets 1 and Web 2, and id 0 is the catch-all entry.
    String[] temp = {"all report types", "Enterprise", "Web"};
    for(int i=0; i<temp.length; i++) {
      RptTypes rt = new RptTypes(i, temp[i]);
      _list.add(rt);
    }
    if(log.isDebugEnabled()) {
      log.debug("ini RptTypes finished...");
    }
  }

  public RptTypes lookupByName(final String name) {
    RptTypes rt;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rt = (RptTypes)ite.next();
      // A null name never matches, so the method returns null.
      if(rt.getName().equalsIgnoreCase(name)) {
        return rt;
      }
    }
    return null;
  }

  public RptTypes lookupById(final int id) {
    RptTypes rt;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      rt = (RptTypes)ite.next();
      if(rt.getId() == id) {
        return rt;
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
