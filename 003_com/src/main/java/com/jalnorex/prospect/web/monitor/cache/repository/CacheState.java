/*
 * Mutable pair of a cache part's name and its loaded flag; the flag starts false and only
 * setCached changes it.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

public final class CacheState
{
  private boolean _cached;
  private String _name;

  public CacheState(String name) {
    _name = name;
  }

  public boolean isCached() {
    return _cached;
  }

  public String getName() {
    return _name;
  }

  public void setCached(boolean cached) {
    _cached = cached;
  }

  public void setName(String name) {
    _name = name;
  }
}
