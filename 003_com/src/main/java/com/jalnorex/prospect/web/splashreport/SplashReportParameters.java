/*
 * Carries the entity name, instance id and last occurrence time from the caller into
 * SplashReport.runReport, which reads getLastOccurrence to anchor the report and its trend
 * windows.
 */
package com.jalnorex.prospect.web.splashreport;

import java.util.Date;

/**
 *
 * This class passes input from the user interface to the SplashReport API.
 *            
 */
public class SplashReportParameters
{
  private String _entityName;
  private int _instanceId;
  private Date _lastOccurrence;
    
  public String getEntityName() { return _entityName; }  
  public void setEntityName(String entityName) { _entityName = entityName; }
  
  public int getInstanceId() { return _instanceId; }
  public void setInstanceId(int instanceId) { _instanceId = instanceId; }

  /**
   * When the field is unset, returns a new Date of the call time, so two calls can return
   * different instants.
   */
  public Date getLastOccurrence() { return _lastOccurrence != null ? _lastOccurrence :  new Date(); }
  public void setLastOccurrence(Date lastOccurrence) { _lastOccurrence = lastOccurrence;}

  public String toString()
  {
	  StringBuffer buffer = new StringBuffer();
	  buffer.append(super.toString()).append("\n");
	  buffer.append("    _entityName=<").append(_entityName).append(">\n");
	  buffer.append("    _instanceId=<").append(_instanceId).append(">\n");
	  buffer.append("    _lastOccurrence=<").append(_lastOccurrence).append(">\n");
	  // Shows both the raw field, which may be null, and the getter's value.
	  buffer.append("    getLastOccurrence()=<").append(getLastOccurrence()).append(">\n");
	  return buffer.toString();
  }
}
