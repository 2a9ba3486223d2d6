package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A status of a job or task, with a numeric id and a name.
 */
public final class Status extends AbstractType {

  /**
   * Leaves id 0 and name null until the setters fill them.
   */
  public Status() {
  }

  public Status(final int id, final String name) {
    super(id, name);
  }
}
