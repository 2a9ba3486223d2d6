package com.jalnorex.prospect.web.monitor.cache.repository;

/**
 * A report type, with a numeric id and a name.
 */
public final class RptTypes extends AbstractType {

  /**
   * Leaves id 0 and name null until the setters fill them.
   */
  public RptTypes() {
  }

  public RptTypes(final int id, final String name) {
    super(id, name);
  }
}
