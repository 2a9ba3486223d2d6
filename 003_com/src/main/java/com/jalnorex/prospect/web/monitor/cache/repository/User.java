package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A user (owner) of jobs and reports, with a numeric id and a name.
 */
public final class User extends AbstractType {

  /**
   * Leaves id 0 and name null until the setters fill them.
   */
  public User() {
  }

  public User(final int id, final String name) {
    super(id, name);
  }
}
