package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A user (owner) of jobs and reports, with a numeric id and a name.
 */
public final class User implements IType {

  private int _id;
  private String _name;

  public User() {
  }

  public User(final int id, final String name) {
    _id = id;
    _name = name;
  }

  public int getId() {
    return _id;
  }

  public void setId(final int id) {
    _id = id;
  }

  public String getName() {
    return _name;
  }

  public void setName(final String name) {
    _name = name;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      return new User(_id, _name);
    }
  }
}
