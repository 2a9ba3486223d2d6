package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The users of a server.
 */
public final class Users {

  /**
   * Raw list: every element must be a User, or the lookups throw ClassCastException.
   */
  private List _list;  // list of User

  public Users() {
    _list = new ArrayList();
  }

  public List getList() {
    return _list;
  }

  /**
   * The list is stored as passed, so later changes to it show here.
   */
  public void setList(final List list) {
    _list = list;
  }

  /**
   * Returns the first user with the id, or null when the id is unknown.
   */
  public User lookupById(final int id) {
    User u;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      u = (User)ite.next();
      if(u.getId() == id) {
        return u;
      }
    }
    return null;
  }

  /**
   * Case-insensitive match; a null name finds nothing and returns null.
   */
  public User lookupName(final String name) {
    User u;
    Iterator ite = _list.iterator();
    while(ite.hasNext()) {
      u = (User)ite.next();
      // Users without a name are skipped. equalsIgnoreCase(null) is false, so a null name matches
      // nothing.
      if(u.getName() != null && u.getName().equalsIgnoreCase(name)) {
        return u;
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
