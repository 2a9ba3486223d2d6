package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;

import java.rmi.RemoteException;

/**
 * Method definitions for managing view settings of tasks, reportResults and
 * sections.
 * 
 * 
 * @see IViewSettingsBase
 * 
 * 
 * @see IViewSettingsChart
 * @see IViewSettingsHtml
 * @see IViewSettingsComposite
 * 
 * @see WmViewSettingsPk
 */
public interface WmViewSettingsApi {

  /**
   * Creates the given view settings.
   * 
   * @param viewSettings
   *            the view settings to create.
   * @return WmViewSettingsPk the primary key to look up the inserted view
   *         settings.
   * @throws LocalizedException
   *             creation failed
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  WmViewSettingsPk createViewSettings(IViewSettingsBase viewSettings)
      throws LocalizedException, RemoteException;

  /**
   * Answers the view settings of the given report results.
   * 
   * @param reportResultsPk
   *            the primary key of the report results.
   * @return the found view settings
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  IViewSettingsBase getViewSettings(WmReportResultsPk reportResultsPk)
      throws LocalizedException, RemoteException;

  /**
   * Answers the view settings of the given section.
   * 
   * @param section
   *            the primary key of the section.
   * @return the found view settings
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  IViewSettingsBase getViewSettings(WmSectionPk section)
      throws LocalizedException, RemoteException;

  /**
   * Answers the view settings with the given primary key.
   * 
   * @param pk
   *            the primary key of the view settings.
   * @return the found view settings
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  IViewSettingsBase getViewSettings(WmViewSettingsPk pk)
      throws LocalizedException, RemoteException;

  /**
   * Answers the view settings of the given task.
   * 
   * @param pk
   *            the primary key of the task.
   * @param canFetchNulls
   *            flag passed on to the lookup.
   * @return the found view settings
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  IViewSettingsBase getViewSettings(WmTaskPk pk, boolean canFetchNulls)
      throws LocalizedException, RemoteException;

  /**
   * Updates the given view settings.
   * 
   * @param viewSettings
   *            the view settings to update.
   * @return boolean true if the update was made.
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  boolean updateViewSettings(IViewSettingsBase viewSettings)
      throws LocalizedException, RemoteException;

  /**
   * Deletes the view settings with the given primary key.
   * 
   * @param pk
   *            the primary key of the view settings.
   * @return boolean true if the deletion was made.
   * @throws LocalizedException
   * @throws RemoteException
   * @see IViewSettingsBase
   */
  boolean deleteViewSettings(WmViewSettingsPk pk) throws LocalizedException,
      RemoteException;

  /**
   * Creates a view settings primary key with the given id.
   * 
   * @param id
   *            the keyvalue
   * @return the primary key with the given id.
   * @throws LocalizedException
   * @throws RemoteException
   */
  WmViewSettingsPk createViewSettingsPk(int id) throws LocalizedException,
      RemoteException;

  /**
   * Creates a report results primary key with the given id.
   * 
   * @param id
   *            the keyvalue
   * @return the primary key with the given id.
   * @throws LocalizedException
   * @throws RemoteException
   */
  WmReportResultsPk createReportResultsPk(int id) throws LocalizedException,
      RemoteException;

  /**
   * Answers the report results key that belongs to the given task id.
   * 
   * @param pk
   *            the task id
   * @param canThrowOnNoResults
   *            whether a missing result may raise an exception
   * @return the report results found
   * @throws LocalizedException
   * @throws RemoteException
   */
  WmReportResultsPk translateTaskIdToReportResultsPk(int pk,
      boolean canThrowOnNoResults) throws LocalizedException, RemoteException;

  /**
   * Creates a task primary key with the given id.
   * 
   * @param id
   *            the keyvalue
   * @return the primary key with the given id.
   * @throws LocalizedException
   * @throws RemoteException
   */
  WmTaskPk createTaskPk(int id) throws LocalizedException, RemoteException;
  
  /**
   * Saves the current view settings to a cloned new report results object.
   * 
   * @param wmViewSettings
   * @param saveToFolder
   * @param name
   * @param description
   * @return the key of the cloned report results.
   * @throws RemoteException
   * @throws LocalizedException
   */
  public WmReportResultsPk saveViewSettingsToClonedReportResults(
      IViewSettingsBase wmViewSettings, WmFolder saveToFolder, String name,
      String description) throws RemoteException, LocalizedException;
}
