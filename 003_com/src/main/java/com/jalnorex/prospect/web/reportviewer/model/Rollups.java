/*
 * Registry of Rollup objects and their settings, both in TreeMaps keyed by the rollup's bitset
 * string, so iteration follows string order and a repeated bitset replaces the earlier entry.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import java.util.Map;
import java.util.TreeMap;

public class Rollups {

  Map _rollups = new TreeMap();
  Map _rollupSettings = new TreeMap();

  public Rollups() {
  }

  public void addRollup(Rollup r) {
    _rollups.put(r.getValue(), r);
  }

  public void addSetting(Rollup rollup, RollupSetting setting) {
    _rollupSettings.put(rollup.getValue(), setting);
  }

  public void clear() {
    _rollups.clear();
    _rollupSettings.clear();
  }

  public Rollup getRollup(String rollupKey) {
    return (Rollup) _rollups.get(rollupKey);
  }

  public Map getRollups() {
    return _rollups;
  }
  
  /**
   * Returns null if no setting was added for this key.
   */
  public RollupSetting getSetting(String rollupKey) {
    return (RollupSetting) _rollupSettings.get(rollupKey);
  }

  public int size() {
    return _rollups.size();
  }

}
