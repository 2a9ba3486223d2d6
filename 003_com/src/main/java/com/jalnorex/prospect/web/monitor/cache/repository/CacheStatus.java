/*
 * Tracks a loaded flag for each part of one data source's cache, keyed by four fixed part names.
 * The constructor creates one CacheState per name, and the bulk methods walk the same name array,
 * so they touch only those entries.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.HashMap;
import java.util.Map;

/**
 * Keep the cache status for a data source.
 */
public final class CacheStatus {

  private String[] _names = {"UserData", "JobTypeData", "RptStatusData", "RptGrpStatusData"};
  private Map _hmCacheStatus;
  private boolean _cacheLoaded;

  public CacheStatus() {
    _hmCacheStatus = new HashMap(4);
    int len = _names.length;
    for(int i=0; i<len; i++) {
      _hmCacheStatus.put(_names[i], new CacheState(_names[i]));
    }
  }

  public CacheState getCacheState(final String key) {
    return ((CacheState)_hmCacheStatus.get(key));
  }

  /**
   * True as soon as any single part is cached, not only when all are; for example, only
   * JobTypeData loaded already gives true.
   */
  public boolean isCacheLoaded() {
    int len = _names.length;
    for(int i=0; i<len; i++) {
      if(((CacheState)_hmCacheStatus.get(_names[i])).isCached()) {
        return true;
      }
    }
    return false;
  }

  public void setCacheLoaded() {
    int len = _names.length;
    for(int i=0; i<len; i++) {
      ((CacheState)_hmCacheStatus.get(_names[i])).setCached(true);
    }
  }

  public void reset() {
    int len = _names.length;
    for(int i=0; i<len; i++) {
      ((CacheState)_hmCacheStatus.get(_names[i])).setCached(false);
    }
  }

  public void clear() {
    _hmCacheStatus.clear();
  }
}
