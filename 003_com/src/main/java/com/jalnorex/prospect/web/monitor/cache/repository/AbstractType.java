/*
 * Base for the monitor cache type entries: keeps an int id and a name, set through the constructor
 * or the setters, and copies itself through Object.clone.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * The id and name that every type entry of the monitor cache holds.
 */
public abstract class AbstractType implements IType {

  private int _id;
  private String _name;

  protected AbstractType() {
  }

  protected AbstractType(final int id, final String name) {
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

  /**
   * Shallow copy: the copy shares the name string; CloneNotSupportedException becomes an
   * InternalError carrying its message.
   */
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e.getMessage());
    }
  }
}
