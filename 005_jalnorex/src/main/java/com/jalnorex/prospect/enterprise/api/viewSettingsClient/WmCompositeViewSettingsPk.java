package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.util.Set;

/**
 * Primary key made up of several view settings keys.
 * 
 * 
 * @see WmViewSettingsPk
 * @see IViewSettingsComposite
 * 
 *  
 */
public interface WmCompositeViewSettingsPk extends WmViewSettingsPk {
  /**
   * Answers the set of <code>WmViewSettingsPk</code> instances held by this
   * composite key.
   * 
   * @return java.util.Set The keys in this composite key.
   */
  public Set getKeys();

  /**
   * Adds a key to this composite key.
   * 
   * @param key the key to add
   */
  public void addKey(WmViewSettingsPk key);
}
