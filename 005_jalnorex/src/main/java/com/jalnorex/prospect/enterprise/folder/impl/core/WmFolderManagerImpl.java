/*
 * Acts as the single entry point for folder and document operations, passing nearly every call on
 * to the WmCache singleton. Calls that name a remote server go to WmRemoteAdapter instead. Folder
 * lookups by key try the cache first and fall back to a shared DAO when the cache has no entry.
 * Overloads without an isAdmin argument forward false. Document create, remove and update, plus
 * purge and refresh, are synchronized on the one instance, so those calls run one at a time, while
 * reads, moves and permission changes are not synchronized here.
 */
package com.jalnorex.prospect.enterprise.folder.impl.core;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.remote.WmRemoteAdapter;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class WmFolderManagerImpl implements WmFolderManager
{

    /**
     * One static DAO shared by every caller, used only when a getFolderByKey overload misses the
     * cache.
     */
    private static final WmFolderLocalDAO _dao = new WmFolderLocalDAO();
    private final Logger _logger = LogHelper.getLogger(getClass());
    /**
     * Set once by the static initializer when the class loads, so getInstance needs no lazy
     * creation or locking.
     */
    private static WmFolderManager _instance = null;

    static
    {
        _instance = new WmFolderManagerImpl();
    }

    /**
     * Private so that getInstance is the only way to reach the object.
     */
    private WmFolderManagerImpl()
    {
    }

    public static WmFolderManager getInstance()
    {
        return _instance;
    }

    public WmFolder getPublicRoot() throws LocalizedException
    {
        return WmCache.getInstance().getPublicRoot();
    }

    public WmFolder getPublicRoot(final WmDataSourcePk serverKey) throws LocalizedException
    {
        return WmRemoteAdapter.getInstance().getPublicRoot(serverKey);
    }


    public WmFolder getPrivateRoot(WmUserKey userKey) throws LocalizedException
    {
        return WmCache.getInstance().getPrivateRoot(userKey);
    }

    public WmFolder getAdminRoot() throws LocalizedException
    {
        return WmCache.getInstance().getAdminRoot();
    }

    /**
     * Callers must pass a WmDocumentForeignKey, or the cast throws ClassCastException. On a cache
     * miss with assertExists false, null is returned and nothing else is tried; only assertExists
     * true triggers the second lookup.
     */
    public WmDocument getDocumentByForeignKey(WmKey foreignKey, boolean assertExists) throws LocalizedException
    {
        WmDocument doc = WmCache.getInstance().getDocumentByForeignKey((WmDocumentForeignKey)foreignKey);

        if (doc == null && assertExists)
        {
            if (_logger.isDebugEnabled())
            {
                _logger.debug("Document for foreign key [" +
                              foreignKey + "] is not in the cache, looking in database...");
            }

            // The second lookup goes through the cache's createDocument, and the document it
            // returns is used as the result; the debug message describes this as looking in the
            // database.
            doc = (WmDocument)WmCache.getInstance().createDocument((WmDocumentForeignKey)foreignKey);

            if (doc == null)
            {
                // The exception is built first so that it can be logged with its stack trace and
                // then thrown.
                LocalizedException e = new LocalizedException("folder.cache.document_not_found_for_read");

                _logger.error("Document primary key for foreign key [" +
                              foreignKey + "] cannot be found in the cache.", e);

                throw e;
            }
            else
            {
                // The IllegalStateException is only passed to the logger as the warning message
                // and is never thrown, so the caller still gets the document that was found.
                _logger.warn(new IllegalStateException(
                    "The document for foreignKey [" +
                    foreignKey + "] was not in the cache but was resolved in the database"));
            }
        }

        return doc;
    }

    public WmDocument getDocumentByKey(WmKey documentKey) throws LocalizedException
    {
        return WmCache.getInstance().getDocumentByKey((WmDocumentKey)documentKey);
    }

    /**
     * The key is cast to WmDocumentKey, so a plain WmFolderKey passed with static type WmKey takes
     * this path. If the cache returns null, the DAO result is returned as is, and this method does
     * not itself add it to the cache.
     */
    public WmFolder getFolderByKey(WmKey folderKey) throws LocalizedException
    {
        WmFolder folder = WmCache.getInstance().getFolderByKey((WmDocumentKey)folderKey);

        if (folder == null)
        {
            folder = _dao.fetchFolderFromDB((WmDocumentKey)folderKey);
        }

        return folder;
    }


    /**
     * Java picks this overload only when the argument's static type is WmFolderKey. The
     * cache-then-DAO fallback is the same as in the WmKey version.
     */
    public WmFolder getFolderByKey(WmFolderKey folderKey) throws LocalizedException
    {
        WmFolder folder = WmCache.getInstance().getFolderByKey(folderKey);

        if (folder == null)
        {
            folder = _dao.fetchFolderFromDB(folderKey);
        }

        return folder;

    }

    /**
     * The remote adapter's version of this lookup logs a warning and returns null, so callers
     * receive null.
     */
    public WmFolder getFolderByKey(WmKey folderKey, WmDataSourcePk serverKey) throws LocalizedException
    {
        return WmRemoteAdapter.getInstance().getFolderByKey(folderKey, serverKey);

    }

    public void move(List nodeList, WmKey targetFolderKey, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        // The fourth argument to the cache's move is always false from this class, and only
        // isAdmin varies between the two overloads.
        WmCache.getInstance().move(nodeList, (WmDocumentKey)targetFolderKey, userKey, false, isAdmin);
    }

    public void move(List nodeList, WmKey targetFolderKey, WmUserKey userKey) throws LocalizedException
    {
        // Like the other short overloads, this runs the call as a non-admin user.
        move(nodeList, targetFolderKey, userKey, false);
    }

    public void publish(List nodeList, WmKey targetFolderKey, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().publish(nodeList, (WmDocumentKey)targetFolderKey, userKey, isAdmin);
    }

    public void publish(List nodeList, WmKey targetFolderKey, WmUserKey userKey) throws LocalizedException
    {
        publish(nodeList, targetFolderKey, userKey, false);
    }

    public void delete(List nodeList, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().delete(nodeList, userKey, isAdmin);
    }

    public void delete(List nodeList, WmUserKey userKey) throws LocalizedException
    {
        delete(nodeList, userKey, false);
    }

    public void rename(WmKey nodeKey, String newName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().rename(nodeKey, newName, userKey, isAdmin);
    }

    public void changeOwner(WmKey nodeKey, String newOwnerName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().changeOwner(nodeKey, newOwnerName, userKey, isAdmin);
    }

    public void rename(WmKey nodeKey, String newName, WmUserKey userKey) throws LocalizedException
    {
        rename(nodeKey, newName, userKey, false);
    }

    public void createFolder(WmKey parentFolderKey, String newFolderName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().createFolder(
            (WmDocumentKey)parentFolderKey, newFolderName, userKey, isAdmin);
    }

    public void createFolder(WmKey parentFolderKey, String newFolderName, WmUserKey userKey) throws LocalizedException
    {
        createFolder(parentFolderKey, newFolderName, userKey, false);
    }

    /**
     * The key's id is combined with docType to build a WmDocumentForeignKey, for example id 42
     * with a given type. The synchronized overload it calls then takes the same monitor again,
     * which is allowed because Java locks are reentrant.
     */
    public synchronized void createDocument(
        WmKey docFk, String docType) throws LocalizedException
    {
        createDocument(new WmDocumentForeignKey(docFk.getId(), docType));
    }

    public synchronized void createDocument(
        WmDocumentForeignKey docFk) throws LocalizedException
    {
        WmCache.getInstance().createDocument(docFk);
    }

    public synchronized void removeDocument(WmKey docFk, String docType) throws LocalizedException
    {
        removeDocument(new WmDocumentForeignKey(docFk.getId(), docType));
    }

    public synchronized void removeDocument(WmDocumentForeignKey docFk) throws LocalizedException
    {
        WmCache.getInstance().removeDocument(docFk);
    }

    public synchronized void updateDocument(WmKey docFk, String docType) throws LocalizedException
    {
        updateDocument(new WmDocumentForeignKey(docFk.getId(), docType));
    }

    public synchronized void updateDocument(WmDocumentForeignKey docFk) throws LocalizedException
    {
        WmCache.getInstance().updateDocument(docFk);
    }

    /**
     * Only logs a warning. folderKey is ignored and the cache is left unchanged.
     */
    public synchronized void refreshCache(WmKey folderKey) throws LocalizedException
    {
        String loc = getClass().getName() +
                     "::refreshCache -\n";
        String msg = "This method has been deprecated. " +
                     "It does not do anything. " +
                     "Use methods createDocument(), " +
                     "removeDocument() or updateDocument() instead. " +
                     "See javadoc for details.";

        _logger.warn(loc + msg);
    }

    /**
     * The map's layout is whatever WmCache.getPermissions builds; this method returns it
     * unchanged.
     */
    public HashMap getPermissions(List nodeList, WmUserKey userKey) throws LocalizedException
    {
        return WmCache.getInstance().getPermissions(nodeList, userKey);
    }

    public void setPermissions(HashMap permissionMap, WmUserKey userKey, boolean isAdmin) throws LocalizedException
    {
        WmCache.getInstance().setPermissions(permissionMap, userKey, isAdmin);
    }

    public void setPermissions(HashMap permissionMap, WmUserKey userKey) throws LocalizedException
    {
        setPermissions(permissionMap, userKey, false);
    }

    public List getGroups() throws LocalizedException
    {
        return WmCache.getInstance().getGroups();
    }

    public List getRestrictedGroups(String userName) throws LocalizedException
    {
        return WmCache.getInstance().getRestrictedGroups(userName);
    }

    public List getUsers() throws LocalizedException
    {
        return WmCache.getInstance().getUsers();
    }

    public List getRestrictedUsers(String userName) throws LocalizedException
    {
        return WmCache.getInstance().getRestrictedUsers(userName);
    }

    public WmKey getFolderKey(int id) throws LocalizedException
    {
        return WmCache.getInstance().getFolderKey(id);
    }

    public WmKey getDocumentKey(int id) throws LocalizedException
    {
        return WmCache.getInstance().getDocumentKey(id);
    }

    public List getUserFilterData(WmDataSourcePk serverKey) throws LocalizedException
    {
        return WmRemoteAdapter.getInstance().getUserFilterData(serverKey);
    }

    public List getDocumentFilterData(WmDataSourcePk serverKey) throws LocalizedException
    {
        return WmRemoteAdapter.getInstance().getDocumentFilterData(serverKey);
    }

    /**
     * The three purge overloads differ only in how the age threshold is given, as a day count, a
     * Date or a Calendar, and all hand it unchanged to the cache.
     */
    public synchronized void purgeCache(int numberOfDaysInactive) throws LocalizedException
    {
        WmCache.getInstance().purgeCache(numberOfDaysInactive);
    }

    public synchronized void purgeCache(Date thresholddate) throws LocalizedException
    {
        WmCache.getInstance().purgeCache(thresholddate);
    }

    public synchronized void purgeCache(Calendar thresholdDate) throws LocalizedException
    {
        WmCache.getInstance().purgeCache(thresholdDate);
    }

    public synchronized void refreshUsersAndGroupsInCache() throws LocalizedException
    {
        WmCache.getInstance().refreshUsersAndGroupsInCache();
    }

    public synchronized void refreshPublicRoot() throws LocalizedException
    {
    	WmCache.getInstance().refreshPublicRoot();
    }

	/**
	 * Refreshes the private root for one user, identified by name rather than by WmUserKey.
	 */
	public synchronized void refreshPrivateRoot(String userName) throws LocalizedException
	{
		WmCache.getInstance().refreshPrivateRoot(userName);
	}


}
