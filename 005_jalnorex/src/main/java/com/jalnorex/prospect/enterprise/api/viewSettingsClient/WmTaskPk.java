package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import java.io.Serializable;

/**
 * Primary key of a task.
 */
public interface WmTaskPk extends Serializable {
  /**
   * Answers the id of this primary key.
   * 
   * @return int the primary key.
   */
  public int getId();
}
