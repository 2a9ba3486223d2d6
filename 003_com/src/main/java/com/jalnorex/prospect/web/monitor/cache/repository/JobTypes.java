package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A job type, with a numeric id and a name.
 */
public final class JobTypes implements IType {

  private int _id;
  private String _name;

  public JobTypes() {
  }

  public JobTypes(final int id, final String name) {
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
      return new JobTypes(_id, _name);
    }
  }
}
