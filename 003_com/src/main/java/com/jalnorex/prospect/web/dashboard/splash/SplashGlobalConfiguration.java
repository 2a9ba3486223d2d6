/*
 * Holds one list of datagrid settings as serializable state, with a setter, an append method and a
 * toString that prints the list; the list must be supplied through the setter before anything is
 * added.
 */
package com.jalnorex.prospect.web.dashboard.splash;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for data grid persistant info.
 */  
public class SplashGlobalConfiguration implements Serializable
{
  private static final Log LOG = LogFactory.getLog(SplashGlobalConfiguration.class);
  private static final long serialVersionUID = -7760457577976023861L;

  /**
   * Stored by reference as passed in, so the caller and this object share one list; entries are
   * added through addDatagridSettings.
   */
  private List _datagridSettingsList;

  public void setDatagridSettingsList(List datagridSettingsList)
  {
    _datagridSettingsList = datagridSettingsList;
  }

  public void addDatagridSettings(DatagridSettings datagridSettings)
  {
    // Needs a non-null, modifiable list from setDatagridSettingsList first; otherwise this call
    // throws.
    _datagridSettingsList.add(datagridSettings);
  }
  public List getDatagridSettingsList() {return _datagridSettingsList;}


  //====================================================================================================================================
  // Overridden Methods
  //====================================================================================================================================

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    // Starts with Object's default class-and-hash text, then puts the list on the next line.
    buffer.append(super.toString()).append('\n');
    buffer.append("_datagridSettingsList=<").append(_datagridSettingsList).append(">");
    return buffer.toString();
  }
} // SplashGlobalConfiguration
