/*
 * Holds a user's integer id and name, set once in the constructor, compared on both fields and
 * printed as "id : name".
 */
package com.jalnorex.prospect.enterprise.folder.common;

/**
 * Wrapper for User holding
 */

public class WmUser {

  private int _id;
  private String _name;

  public WmUser(int id, String name) {
    _id = id;
    _name = name;
  }

  public int getId() {
    return _id;
  }

  public String getName() {
    return _name;
  }

  public String getIdAsString() {
    return String.valueOf(_id);
  }

  public  boolean equals(Object obj) {
    boolean igual = false;
    if( null != obj && obj.getClass().equals(this.getClass()) ) {
      WmUser someUser = (WmUser) obj;
      igual = _name.equals(someUser.getName()) && _id == someUser.getId();
    }
    return igual;
  }


  /**
   * Starts at -1 so the first hashCode call adds the id once and caches the sum; e.g. id 5 caches
   * 4, and id 0 stays -1.
   */
  private int hashCode = -1;

  public int hashCode() {
    if (hashCode  == -1) {
      hashCode += _id;
    }
    return hashCode;
  }

  public String toString() {
    String result = "";
    result = new StringBuffer().append(_id).append(" : ").append(_name).toString();
    return result;
  }

}
