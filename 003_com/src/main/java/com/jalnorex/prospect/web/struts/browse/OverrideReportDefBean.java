/*
 * Holds the form state for overriding one report definition: flags for which part is being edited,
 * the remote server report being changed, the report name, the chosen scenario and the purge
 * settings. Its getters turn the stored values into display text, and
 * OverrideRepDefDateTimeScopeBean reads and updates the report's date-time scope through
 * getRemoteServerReport.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteServerReport;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;

import java.util.List;

public class OverrideReportDefBean
{
  private boolean _editScenario = false;
  private boolean _editPurge = false;
  private boolean _editDateTime = false;
  /**
   * Unlike the three edit flags, which start false, this flag starts true.
   */
  private boolean _showEditDateTime = true;
  private WmRemoteServerReport _remoteServerReport = null;
  private String _reportName = "";
  
  /**
   * When set, this scenario's id takes precedence over the report's override scenario in
   * getScenarioId.
   */
  private WmDocument _selectedScenario = null;
  private List _scenarioList = null;
  private String _scenarioName = null;
  private String _purgeOption = null;
  /**
   * Shown only when the purge option is "DAYS_AFTER".
   */
  private int _deleteAfterDays = 0;
  
  public String getPurgeName()
  {
    return "Implement Purge Options!";
  }
  
  public String getDateTimeName()
  {
    return "Implement Date-Time Selection";
  }
  
  public void setEditScenario(boolean tf)
  {
    this._editScenario = tf;
  }
  
  public boolean getEditScenario()
  {
    return this._editScenario;
  }
  
  public void setEditPurge(boolean tf)
  {
    this._editPurge = tf;
  }
  
  public boolean getEditPurge()
  {
    return this._editPurge;
  }
  
  public void setEditDateTime(boolean tf)
  {
    this._editDateTime = tf;
  }
  
  public boolean isEditDateTime()
  {
    return this._editDateTime;
  }
  
  public void setScenarioName(String name)
  {
    this._scenarioName = name;
  }
  
  public String getScenarioName()
  {
    // A fixed message replaces a null name, so callers always get text.
    if (this._scenarioName == null) {
      return "No Scenario selected.";
    }
    return this._scenarioName;
  }
  
  public void setShowEditDateTime(boolean tf)
  {
    this._showEditDateTime = tf;
  }
  
  public boolean getShowEditDateTime()
  {
    return this._showEditDateTime;
  }
  
  /**
   * Maps purge codes to text, e.g. "DAYS_AFTER" with 7 days gives "Delete 7 day(s) after
   * download"; null or any unknown code gives "Not specified".
   */
  public String getPurgeOptionDisplay()
  {
    if ("NEVER".equals(this._purgeOption)) {
      return "Never";
    }
    if ("DOWNLOAD".equals(this._purgeOption)) {
      return "On download";
    }
    if ("DAYS_AFTER".equals(this._purgeOption)) {
      return "Delete " + this._deleteAfterDays + " day(s) after download";
    }
    return "Not specified";
  }
  
  /**
   * Without a selected scenario this falls back to the remote report's override scenario, so that
   * report must be set by then.
   */
  public int getScenarioId()
  {
    if (this._selectedScenario != null) {
      return this._selectedScenario.getKey().getId();
    }
    return this._remoteServerReport.getOvrScenario().getScenarioId();
  }
  
  public void setRemoteServerReport(WmRemoteServerReport rsP)
  {
    this._remoteServerReport = rsP;
  }
  
  public WmRemoteServerReport getRemoteServerReport()
  {
    return this._remoteServerReport;
  }
  
  public void setReportName(String name)
  {
    this._reportName = name;
  }
  
  public String getReportName()
  {
    return this._reportName;
  }
  
  /**
   * Also replaces the scenario name with the document's name, so the scenario must not be null.
   */
  public void setSelectedScenario(WmDocument scenario)
  {
    this._selectedScenario = scenario;
    this._scenarioName = this._selectedScenario.getName();
  }
  
  public WmDocument getSelectedScenario()
  {
    return this._selectedScenario;
  }
  
  public void setScenarioList(List scenarioList)
  {
    this._scenarioList = scenarioList;
  }
  
  public List getScenarioList()
  {
    return this._scenarioList;
  }
  
  public void setPurgeOption(String po)
  {
    this._purgeOption = po;
  }
  
  public String getPurgeOption()
  {
    return this._purgeOption;
  }
  
  public void setDeleteAfterDays(int dad)
  {
    this._deleteAfterDays = dad;
  }
  
  public int getDeleteAfterDays()
  {
    return this._deleteAfterDays;
  }
}
