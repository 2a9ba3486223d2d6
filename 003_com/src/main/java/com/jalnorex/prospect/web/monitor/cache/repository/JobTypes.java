package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A job type, with a numeric id and a name.
 */
public final class JobTypes extends AbstractType {

  /**
   * Leaves id 0 and name null until the setters fill them.
   */
  public JobTypes() {
  }

  public JobTypes(final int id, final String name) {
    super(id, name);
  }
}
