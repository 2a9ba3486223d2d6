/*
 * Adds to the filter fields the job and task ids, end time, status message, display hints and a
 * settable authentication flag.
 */
package com.jalnorex.prospect.web.monitor.cache.repository;

import java.util.Date;

public interface BasicStatus extends IFilter {

  public int getJobId();

  public int getTaskId();
  
  public String getStatusMessage();
  
  public Date getEnded();

  public String getDisabled();

  public String getTdColor();
  
  public boolean isAuthenticated();

  public void setAuthenticated(boolean authenticated);
}
