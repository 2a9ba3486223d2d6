/*
 * Keyed collection of AuthenUser entries kept in insertion order. add never replaces an existing
 * key, so the first user stored under a key stays until removed.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthenUserList implements Cloneable {
  private Map _lmap;

  public AuthenUserList() {
    _lmap = new LinkedHashMap();
  }

  public void add(String key, AuthenUser au) {
    if (!_lmap.containsKey(key))
      _lmap.put(key, au);
  }

  public void remove(String key) {
    if (_lmap.containsKey(key))
      _lmap.remove(key);
  }

  public AuthenUser get(String key) {
    return (AuthenUser) _lmap.get(key);
  }

  /**
   * Gives the name of the earliest added entry still present, or null when the list is empty.
   */
  public String getAuthenUserName() {//return the first user
    Object[] obj = _lmap.keySet().toArray();
    if (obj.length == 0)
      return null;
    return ((AuthenUser) _lmap.get(obj[0])).getName();
  }

  public String[] getAuthenUserNames() {
    Object[] obj = _lmap.keySet().toArray();
    String[] names = new String[obj.length];
    for (int i = 0, n = obj.length; i < n; i++) {
      names[i] = ((AuthenUser) _lmap.get(obj[i])).getName();
    }
    return names;
  }

  public void clear() {
    _lmap.clear();
  }

  public int size() {
    return _lmap.size();
  }

  /**
   * Object.clone copies only the map reference, so the copy and the original share their entries.
   */
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException ce) {
      return new AuthenUserList();
    }
  }

}
