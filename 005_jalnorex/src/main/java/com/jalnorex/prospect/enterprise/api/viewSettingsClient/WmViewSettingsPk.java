package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.io.Serializable;

/**
 * Primary key for ViewSettings
 * 
 */
public interface WmViewSettingsPk extends Serializable {
  /**
   * Answers the id of this primary key.
   * 
   * @return int the primary key.
   */
  public int getId();
}
