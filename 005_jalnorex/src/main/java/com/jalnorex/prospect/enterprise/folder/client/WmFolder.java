package com.jalnorex.prospect.enterprise.folder.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.util.List;

/**
 * The WmFolder is a hierarchical structure that keeps a catalog of
 * various elements ranging from directories, reports and report
 * results. Report and result properties can include billing data.
 *
 * The Folder hierarchy is currently enforced through group
 * and user settings in the database.
 *
 */
public interface WmFolder extends WmNode
{
  /**
   * Queries if the Folder or any of its subfolders contains only
   * WmDocument objects.
   *
   * @return true if some of the descendants is not a WmDocument
   **/
  public boolean hasContents();

  /**
   * This method gives an indication about the number of subfolders
   * that this folder currently has. Every descendant folder is
   * counted once.
   *
   * @return an integer, the number of subfolders directly under
   *         this folder. If this folder has no folder children,
   *         it will return 0.
   */
  public int getFolderCount();

  /**
   * Reads report and result documents in this folder.
   *
   * @return immutable list of WmDocument objects
   * @throws LocalizedException
   **/
  public List getDocuments() throws LocalizedException;


  /**
   * Like getDocuments(), but restricted to documents whose type matches documentType, such as a
   * WmDocumentTypes constant.
   */
  public List getDocuments(String documentType) throws LocalizedException;
  /**
   * Like getDocuments(), but restricted by the user, group, category and type set on the filter.
   */
  public List getDocuments(WmRemoteDocumentFilter filter) throws LocalizedException;

  /**
   * Returns the latest created document of this folder that has the type of the given one: the
   * newest version of a report result. The given document when there is none newer.
   */
  public WmDocument getLatest(WmDocument document) throws LocalizedException;

  /**
   * Reads subfolders of this folder.
   *
   * @return immutable list of WmFolder objects
   * @throws LocalizedException
   **/
  public List getSubfolders() throws LocalizedException;


  /**
   * Reads subfolders of this folder where WRITE permissions are
   * given.
   *
   * @param user The User for which  WmFolder objects where no WRITE
   *             permissions exist are omitted.
   *
   * @return immutable list of WmFolder objects
   * @throws LocalizedException
   **/
  public List getWritableSubfolders(WmUserKey user) throws LocalizedException;


  /**
   * Retrieves a list of all available document types in this folder.
   *
   * @return a list containing Group objects
   * @throws LocalizedException
   */
  public List getDocumentTypes() throws LocalizedException;


  /**
   * Retrieves the Folders Key.
   *
   * @return the Folder key
   **/
  public WmFolderKey getFolderKey();

  /**
   * Obtains the WmKey that uniquely identifies this folder or
   * its derived specializations, such as
   *    o WmReportFolder
   *    o WmTemplateFolder
   *
   * Note that this is not the same as the WmFolderKey.
   **/
  public WmFolderKey getFolderForeignKey();

} // End of interface WmFolder
