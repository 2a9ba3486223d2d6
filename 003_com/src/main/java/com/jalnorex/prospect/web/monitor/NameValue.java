package com.jalnorex.prospect.web.monitor;

/**
 * One name/value row, e.g. a system value read from the database.
 */
public final class NameValue {

  /**
   * Fixed at construction; both values are kept as passed, nulls included.
   */
  private final String _name;
  private final String _value;

  public NameValue(final String name, final String value) {
    _name = name;
    _value = value;
  }

  public String getName() {
    return _name;
  }

  public String getValue() {
    return _value;
  }
}
