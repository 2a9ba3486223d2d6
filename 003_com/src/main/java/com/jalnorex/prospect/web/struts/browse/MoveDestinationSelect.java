/*
 * Builds a folder picker for choosing where to move items, rooted at a folder picked by an
 * override code: the user's private root by default, the public root for the public override, and
 * the admin root for any other value. Both constructors resolve that root through a static helper,
 * then pass it with the excluded nodes and privileges bean to the FolderSelect superclass. Every
 * lookup goes through one shared folder manager, and a LocalizedException during lookup is logged
 * and turns into a null root.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.exception.BadKeyException;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.struts.common.FolderSelect;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MoveDestinationSelect
  extends FolderSelect
{
  private static final long serialVersionUID = -8214043668680016677L;
  
  /**
   * One folder manager, fetched when the class loads, serves every instance and all the static
   * root lookups.
   */
  private static WmFolderManager FOLDER_MANAGER = WmFolderManagerImpl.getInstance();
  private static Log LOG = LogFactory.getLog(MoveDestinationSelect.class);
  /**
   * Override codes for the four-argument constructor; only 0 and 1 are compared directly, so 2 or
   * any other value selects the admin root.
   */
  public static int DESTINATION_FOLDER_NO_OVERRIDE = 0;
  public static int DESTINATION_FOLDER_PUBLIC_OVERRIDE = 1;
  public static int DESTINATION_FOLDER_ADMIN_OVERRIDE = 2;
  
  /**
   * Uses the no-override code, so the root is the private root of userKey.
   */
  public MoveDestinationSelect(WmUserKey userKey, List wmNodesToExclude, PrivilegesBean pvBean)
    throws RemoteException, BadKeyException
  {
    super(rootFolderForMoveDestination(userKey, DESTINATION_FOLDER_NO_OVERRIDE), wmNodesToExclude, pvBean);
  }
  
  public MoveDestinationSelect(WmUserKey userKey, List wmNodesToExclude, int destinationOverride, PrivilegesBean pvBean)
    throws RemoteException, BadKeyException
  {
    super(rootFolderForMoveDestination(userKey, destinationOverride), wmNodesToExclude, pvBean);
  }
  
  /**
   * Static because it runs inside the super(...) argument, before the instance exists; e.g. 1
   * gives the public root, 0 the private root of userKey, and 2 the admin root.
   */
  private static WmFolder rootFolderForMoveDestination(WmUserKey userKey, int destinationOverride)
    throws RemoteException, BadKeyException
  {
    WmFolder rootFolder;
    if (destinationOverride == DESTINATION_FOLDER_PUBLIC_OVERRIDE) {
      rootFolder = getPublicRoot();
    } else {
      rootFolder = getPrivateRoot(userKey, destinationOverride);
    }
    return rootFolder;
  }
  
  /**
   * Returns null instead of throwing when the manager raises a LocalizedException.
   */
  public static WmFolder getPublicRoot()
  {
    try
    {
      return FOLDER_MANAGER.getPublicRoot();
    }
    catch (LocalizedException e)
    {
      LOG.error("Unable to fetch public root due to error: " + e.getLocalizedMessage(), e);
    }
    return null;
  }
  
  /**
   * userKey is used only for the no-override lookup and for the error message.
   */
  public static WmFolder getPrivateRoot(WmUserKey userKey, int destinationOverride)
  {
    try
    {
      if (destinationOverride == DESTINATION_FOLDER_NO_OVERRIDE) {
        return FOLDER_MANAGER.getPrivateRoot(userKey);
      }
      // Any other override falls back to the admin root
      return FOLDER_MANAGER.getAdminRoot();
    }
    catch (LocalizedException e)
    {
      LOG.error("Unable to fetch private root for user key '" + userKey + "' due to error: " + e.getLocalizedMessage(), e);
    }
    return null;
  }
}
