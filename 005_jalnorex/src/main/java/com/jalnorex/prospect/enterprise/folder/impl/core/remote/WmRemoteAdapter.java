/*
 * Answers folder requests aimed at a remote server. User and document-group filter lists are
 * fetched once per server name through a new WmFolderRemoteDAO and stored in synchronized maps
 * keyed by serverKey.getName(); later calls for that name return the stored list. The public root
 * is fetched again on every call. getGroupList only reads the document-group map and never
 * fetches.
 */
package com.jalnorex.prospect.enterprise.folder.impl.core.remote;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderRemoteDAO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class WmRemoteAdapter
{
    private static WmRemoteAdapter _instance = null;
    private final Logger _logger = LogHelper.getLogger(getClass());
    /**
     * Maps a server name to the document-group list returned by getDocumentGroups; entries are
     * added but never removed by this class.
     */
    private Map _docFilterMap = null;
    private Map _userFilterMap = null;

    private WmRemoteAdapter()
    {
        _docFilterMap = Collections.synchronizedMap(new HashMap());
        _userFilterMap = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Created on the first call and reused after that.
     */
    public static WmRemoteAdapter getInstance()
    {
        if (null == _instance)
        {
            _instance = new WmRemoteAdapter();
        }

        return _instance;
    }

    public List getUserFilterData(WmDataSourcePk serverKey) throws LocalizedException
    {
        WmFolderRemoteDAO dao = null;
        List userFilterData = null;

        // The test is containsKey rather than a null check, so a null list returned by the DAO is
        // stored, and from then on that server's lookups return null without asking the DAO again.
        if (!_userFilterMap.containsKey(serverKey.getName()))
        {
            dao = new WmFolderRemoteDAO();
            // A new DAO is created for each fetch and is not kept after the method returns.
            List userList = dao.getUsers(serverKey.getName());
            _userFilterMap.put(serverKey.getName(), userList);
        }

        userFilterData = (List)_userFilterMap.get(serverKey.getName());
        return userFilterData;
    }

    public List getDocumentFilterData(WmDataSourcePk serverKey) throws LocalizedException
    {
        WmFolderRemoteDAO dao = null;
        List docFilterData = null;

        if (!_docFilterMap.containsKey(serverKey.getName()))
        {
            dao = new WmFolderRemoteDAO();
            List groupList = dao.getDocumentGroups(serverKey.getName());
            _docFilterMap.put(serverKey.getName(), groupList);
        }

        docFilterData = (List)_docFilterMap.get(serverKey.getName());
        return docFilterData;
    }

    /**
     * This result is not cached, so each call reaches the remote server again.
     */
    public WmFolder getPublicRoot(WmDataSourcePk serverKey) throws LocalizedException
    {
        WmFolderRemoteDAO dao = new WmFolderRemoteDAO();
        return dao.getRootFolder(serverKey.getName());
    }

    /**
     * Both parameters are ignored; after logging the warning the method returns null.
     */
    public WmFolder getFolderByKey(WmKey folderKey,
    		WmDataSourcePk serverKey) throws LocalizedException
    {
        String loc = getClass().getName() +
                     "::getFolderByKey -\n";
        String msg = "Not implemented yet. " +
                     "Use FolderManager.getPublicRoot() and " +
                     "folder.getSubfolders() instead. " +
                     "Caching is not supported for remote servers.";

        _logger.warn(loc + msg);

        return null;
    }

    /**
     * Returns null for a server name that has not yet been loaded through getDocumentFilterData.
     */
    public List getGroupList(String serverName)
    {
        return (List)_docFilterMap.get(serverName);
    }
}
