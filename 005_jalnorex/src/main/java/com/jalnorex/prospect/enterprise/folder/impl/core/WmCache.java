/*
 * Caches folder and document nodes for the whole process behind one eagerly created instance.
 * Folders and documents are keyed by document key, with side maps from folder keys and document
 * foreign keys to document keys, and from root names to root-folder keys. Lookups read these maps
 * first and fall back to the DAO. Root folders, the admin root, users and groups load lazily.
 * Permission, move and delete operations resolve every key to a node, run the node operations on
 * one JDBC connection with auto-commit off, then commit or roll back; permissions and move adjust
 * the cached tree only after a successful commit. Event methods keep the cache in step with
 * database changes, and purgeCache evicts root trees not accessed since a threshold.
 */
package com.jalnorex.prospect.enterprise.folder.impl.core;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedMultiLineException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/* package */class WmCache
{
	/**
	 * Every database fallback in this class goes through this single DAO instance.
	 */
	static final private WmFolderLocalDAO _dao = new WmFolderLocalDAO();

	static private WmCache _instance = null;

	static
	{
		// Static initializers run in textual order, so _dao is already assigned when the instance
		// is built, and getInstance never sees null.
		_instance = new WmCache();
	}

	//------------------------------------------------------------------------------
	// Instance Members
	//------------------------------------------------------------------------------
	private final Logger _logger = LogHelper.getLogger(getClass());

	// rootMap maps a user name to a folder documentKey
	private Map _rootMap = Collections.synchronizedMap(new HashMap()); // public private root

	// folderMap maps a documentKey to a WmFolderImpl
	private Map _folderMap = Collections.synchronizedMap(new HashMap()); // all folders

	// documentMap maps a documentKey to a WmDocumentImpl
	private Map _documentMap = Collections.synchronizedMap(new HashMap()); // all files/documents

	// _docFkPkMap maps a WmDocumentForeignKey to a documentKey.
	// it is used in cases when a document is indentified by a WmDocumentForeignKey
	private Map _docFkPkMap = Collections.synchronizedMap(new HashMap());

	// _folderFkPkMap maps a folderKey to a documentKey
	// it is used in cases when a folder is indentified by a folderKey
	private Map _folderFkPkMap = Collections.synchronizedMap(new HashMap());

	// contains all the users in the system
	private List _userList = null;

	// contains all the user-groups in the system
	private List _groupList = null;

	// contains a list of reserved root folder id's
	private List _rootIdList = null;

	// admin view of the repository contains all other users root folders
	private WmFolderImpl _adminRootFolder = null;

	// reserved root folder name
	private static final String _PUBLIC = "public";

	//------------------------------------------------------------------------------
	// Constructors
	//------------------------------------------------------------------------------
	private WmCache()
	{
	}

	//------------------------------------------------------------------------------
	// Static Methods
	//------------------------------------------------------------------------------
	/* package */
	static WmCache getInstance()
	{
		return _instance;
	}

	//------------------------------------------------------------------------------
	// Class Public Methods
	//------------------------------------------------------------------------------
	/* package */
	WmFolder getPublicRoot() throws LocalizedException
	{
		// The public tree is stored in _rootMap under the reserved name "public", so it follows
		// the same load and cache path as a user's private root.
		return getRootFolder(_PUBLIC);
	}

	/* package */
	WmFolder getPrivateRoot(WmUserKey userKey) throws LocalizedException
	{
		return getRootFolder(userKey.getName());
	}

	/**
	 * On a hit, returns the cached folder and renews its last-accessed date. On a miss, asks the
	 * DAO for the root key, loads the folder and registers it in the root, folder and folder-key
	 * maps. The root-map entry is keyed by the folder's own name, so later hits for userName
	 * depend on that name matching userName.
	 */
	private WmFolderImpl getRootFolder(String userName) throws LocalizedException
	{
		final String _PROC = "getRootFolder: ";
		WmFolderImpl rootFolder = null;

		//
		// fetch root folder document key from map
		//
		WmDocumentKey rootKey = null;
		if (_rootMap.containsKey(userName))
		{
			// root is in cache, fetch it
			rootKey = (WmDocumentKey) _rootMap.get(userName);
			rootFolder = getFolderByKey(rootKey);
			// The name is known as a root, but its folder entry is gone from _folderMap. This is
			// reported as an error rather than reloaded.
			if (rootFolder == null)
			{
				_logger.error
				(
					new StringBuffer()
						.append(_PROC)
						.append("Folder for user ")
						.append(userName)
						.append(" not found in cache. ")
						.append("The passed document key contained a value of ")
						.append(rootKey.getId())
						.toString()
				);

				throw new LocalizedException("folder.cache.folder_not_found_for_read");
			}

			// purgeCache compares this date against its threshold, so every read through here
			// keeps the root tree alive.
			rootFolder.updateLastAccessedDate();
		}
		else
		{
			// root not in cache, try to fetch it from database
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append(_PROC)
						.append("Folder for user \"")
						.append(userName)
						.append("\" not in the cache yet. Fetching from DB...")
						.toString()
				);
			}

			// A null key means no root is stored for this name, so nothing is cached and the
			// caller gets an exception.
			WmDocumentKey key = _dao.getRootDocumentKey(userName);
			if (key == null)
			{
				_logger.error
				(
					new StringBuffer()
						.append(_PROC)
						.append("Specified folder no longer exists on the server.")
						.toString()
				);

				throw new LocalizedException("folder.cache.folder_not_found_for_write");
			}

			// If the fetch returns null, nothing is registered and the method returns null.
			// refreshPrivateRoot checks for that case.
			rootFolder = _dao.fetchFolderFromDB(key);

			//if the root folder was found from db
			if (null != rootFolder)
			{
				addToRootMap(rootFolder.getName(), rootFolder.getDocumentKey());
				addToFolderMap(rootFolder.getDocumentKey(), rootFolder);
				addToFolderFkPkMap(rootFolder.getFolderForeignKey(), rootFolder.getDocumentKey());

				// add the fetched folder to the admin root's subfolder node if required
				if (_adminRootFolder != null && _adminRootFolder.getDocumentKey().equals(rootFolder.getParentKey()))
				{
					_adminRootFolder.addSubfolder(rootFolder);
				}
			}
		}

		return rootFolder;
	}

	/* package */
	WmFolder getAdminRoot() throws LocalizedException
	{
		final String _PROC = "getAdminFolder: ";

		// The admin root is loaded only on first use or after purgeCache or refreshUsersInCache
		// has reset it to null.
		if (_adminRootFolder == null)
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append(_PROC)
						.append("Admin root folder not in the cache yet. Fetching from DB...")
						.toString()
				);
			}

			// load the admin root folder
			WmDocumentKey adminRoot = _dao.getAdminRootKey();
			_adminRootFolder = _dao.fetchFolderFromDB(adminRoot);
			// Only the folder map gets the admin root. It is not entered in the root map or the
			// folder-key map.
			addToFolderMap(_adminRootFolder.getDocumentKey(), _adminRootFolder);

			// load the admin users' root
			List subFolders = _adminRootFolder.getSubfolders();
			// Each direct subfolder of the admin root is treated as a root and entered in _rootMap
			// under its name. This is what later lets getRootFolder hit the cache for those names.
			for (int i = 0; i < subFolders.size(); i++)
			{
				WmFolderImpl userRoot = (WmFolderImpl) subFolders.get(i);
				addToRootMap(userRoot.getName(), userRoot.getDocumentKey());
			}
		}
		else
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append(_PROC)
						.append("Admin root folder already in the cache...")
						.toString()
				);
			}

			// update last accessed date
			_adminRootFolder.updateLastAccessedDate();
		}

		return _adminRootFolder;
	}

	/* package */
	WmNode getNodeByKey(WmKey nodeKey)
	{
		final String _PROC = "getNodeByKey: ";
		WmNode node = null;

		// A folder key is resolved only through the folder-key map, with no database fallback. A
		// document key is first tested against the values of _folderFkPkMap to tell a folder from
		// a document. Any other WmKey type yields null.
		if (nodeKey instanceof WmFolderKey)
		{
			WmFolderKey folderKey = (WmFolderKey) nodeKey;
			node = getFolderByKey(folderKey);
		}
		else if (nodeKey instanceof WmDocumentKey)
		{
			try
			{
				WmDocumentKey docKey = (WmDocumentKey) nodeKey;

				// next check if a folder is return; if not, continue as a document
				if (_folderFkPkMap.containsValue(docKey))
				{
					node = getFolderByKey(docKey);
				} else 
				{
					node = getDocumentByKey(docKey);
				}

				//if the node was not found in the cache then it should be fetched from the database
				if (node == null)
				{
					// On a cache miss, the database fallback always asks for a folder, whichever
					// branch missed.
					node = _dao.fetchFolderFromDB(docKey);
				}

				// a null node means there is a problem
				if (node == null)
				{
					_logger.warn
					(
						new StringBuffer()
							.append(_PROC)
							.append("A document for the given key cannot be found in the cache.\n")
							.append("The passed document key contained a value of ")
							.append(docKey.getId())
							.toString()
					);
				}
			}
			catch (LocalizedException e)
			{
				_logger.warn
				(
					new StringBuffer()
						.append(_PROC)
						.append(e.getMessage())
						.toString()
				);
			}
		}//end if

		return node;
	}

	/* package */
	WmFolderImpl getFolderByKey(WmDocumentKey docKey)
	{
		// Reads the folder map only; there is no database fallback.
		return (WmFolderImpl) _folderMap.get(docKey);
	}

	/* package */
	WmFolderImpl getFolderByKey(WmFolderKey folderKey)
	{
		final String _PROC = "getFolderByKey: ";
		// Two steps are needed: folder key to document key, then document key to folder. A miss at
		// either step yields null.
		WmDocumentKey docKey = (WmDocumentKey) _folderFkPkMap.get(folderKey);

		if (docKey == null)
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append(_PROC)
						.append("A folder for the given key cannot be found in the cache.\n")
						.append("The passed folder key contained a value of ")
						.append(folderKey.getId())
						.toString()
				);
			}
			return null;
		}

		return getFolderByKey(docKey);
	}

	/* package */
	void addToFolderMap(WmDocumentKey documentKey, WmFolderImpl folder)
	{
		final String _PROC = "addToFolderMap: ";
		// Null keys or folders are rejected, so the maps never hold null entries through this
		// path.
		if (documentKey == null || folder == null)
		{
			throw new IllegalArgumentException();
		}

		// The test uses identity, so re-adding the very same instance is a no-op. A different
		// instance replaces the entry and the old one is cleared after the put, so the map already
		// points at the new folder while the old structure is torn down.
		WmFolderImpl oldFolder = (WmFolderImpl) _folderMap.get(documentKey);
		// Nothing to do if the same folder is already cached
		if (oldFolder != folder)
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append("addToFolderMap: Updating cache with folder: ")
						.append(folder.getName())
						.toString()
				);
			}

			_folderMap.put(documentKey, folder);
			if (oldFolder != null)
			{
				// need to break down previous structure
				oldFolder.clear();
			}
		}
	}

	/* package */
	void addToFolderFkPkMap(WmFolderKey folderKey, WmDocumentKey documentKey)
	{
		if (folderKey == null || documentKey == null)
		{
			throw new IllegalArgumentException();
		}

		// A later call for the same folder key overwrites the earlier document key.
		_folderFkPkMap.put(folderKey, documentKey);
	}

	/* package */
	void addToDocumentMap(WmDocumentKey documentKey, WmDocumentImpl document)
	{
		final String _PROC = "addToDocumentMap: ";
		if (documentKey == null || document == null)
		{
			throw new IllegalArgumentException();
		}

		// This follows the same replace-then-clear rule as addToFolderMap, but for documents.
		WmDocumentImpl oldDoc = (WmDocumentImpl) _documentMap.get(documentKey);
		// Nothing to do if the same document is already cached
		if (oldDoc != document)
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append("addToDocumentMap: Updating cache with document: ")
						.append(document.getName())
						.toString()
				);
			}

			_documentMap.put(documentKey, document);
			if (oldDoc != null)
			{
				// need to break down previous structure
				oldDoc.clear();
			}
		}
	}

	/* package */
	void addToDocFkPkMap(WmDocumentForeignKey foreignKey, WmDocumentKey documentKey)
	{
		if (foreignKey == null || documentKey == null)
		{
			throw new IllegalArgumentException();
		}

		_docFkPkMap.put(foreignKey, documentKey);
	}

	private void addToRootMap(String userName, WmDocumentKey documentKey)
	{
		// The last writer wins for a given name, whether that is a user name or "public".
		_rootMap.put(userName, documentKey);
	}

	private void removeFromFolderMap(WmDocumentKey documentKey)
	{
		// A removed folder is cleared as well, so any holder of that instance sees it emptied.
		WmFolderImpl folder = (WmFolderImpl) _folderMap.remove(documentKey);
		if (folder != null)
		{
			folder.clear();
		}
	}

	/* package */
	void removeFromFolderFkPkMap(WmFolderKey folderFk)
	{
		_folderFkPkMap.remove(folderFk);
	}

	/* package */
	void removeFromRootMap(String userName)
	{
		_rootMap.remove(userName);
	}

	/* package */
	void removeFromDocumentMap(WmDocumentKey documentKey)
	{
		// A removed document is cleared just as in removeFromFolderMap.
		WmDocumentImpl doc = (WmDocumentImpl) _documentMap.remove(documentKey);
		if (doc != null)
		{
			doc.clear();
		}
	}

	/* package */
	void removeFromDocFkPkMap(WmDocumentForeignKey foreignKey)
	{
		_docFkPkMap.remove(foreignKey);
	}

	/* package */
	void createFolder(WmDocumentKey parentKey, String newFolderName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{
		final String _PROC = "createFolder: ";

		//
		// Fetch parent folder from cache, using parent key
		//
		WmFolderImpl folder = (WmFolderImpl) _folderMap.get(parentKey);
		// The parent must already be cached in _folderMap, with no database fallback. The actual
		// creation is delegated to the parent folder.
		if (folder != null)
		{
			folder.createFolder(newFolderName, userKey, isAdmin);
		}
		else
		{
			_logger.error("createFolder: Specified parent folder no longer exists on the server.");
			throw new LocalizedException("folder.cache.folder_not_found_for_write");
		}
	}

	/* package */
	synchronized java.util.HashMap getPermissions(List nodeList, WmUserKey userKey)
		throws LocalizedException
	{
		final String _PROC = "getPermissions: ";

		final String noNodeMsg = new StringBuffer().append(_PROC)
													.append("This node no longer exists. Cannot get permissions.")
													.toString();

		final String badKeyMsg = new StringBuffer().append(_PROC)
													.append("A valid folderkey or documentkey was not found. Cannot get permissions.")
													.toString();

		// The result is keyed by node object, not by the requested key. The first unresolvable key
		// aborts the whole call, and a node that is neither a folder nor a document is skipped.
		HashMap permissionMap = new HashMap();

		for (int i = 0; i < nodeList.size(); i++)
		{
			WmKey nodeKey = (WmKey) nodeList.get(i);
			WmNode node = getNodeByKey(nodeKey);

			if (node == null)
			{
				_logger.error(noNodeMsg);
				throw new LocalizedException("folder.cache.folder_not_found_for_write");
			}

			if (node instanceof WmFolderImpl)
			{
				WmFolderImpl f = (WmFolderImpl)node;
				permissionMap.put(f, f.getPermissions());
			}
			else if (node instanceof WmDocumentImpl)
			{
				WmDocumentImpl d = (WmDocumentImpl)node;
				permissionMap.put(d, d.getPermissions());
			}
		}

		return permissionMap;
	}

	/* package */
	void setPermissions(java.util.HashMap permissionMap, WmUserKey userKey, boolean isAdmin)
		throws LocalizedException
	{
		final String _PROC = "setPermissions: ";

		List exceptions = new ArrayList();
		boolean trouble = false;

		// get list of nodes
		List nodeList = new ArrayList();
		Iterator itr = permissionMap.keySet().iterator();
		WmKey nodeKey = null;
		WmNode nd = null;
		// Phase one resolves every key and records each unknown one before failing. If any key is
		// missing, nothing is written to the database.
		while (itr.hasNext())
		{
			nodeKey = (WmKey) itr.next();
			nd = getNodeByKey(nodeKey);
			if (null != nd)
			{
				nodeList.add(nd);
			}
			else
			{
				exceptions.add(new LocalizedException("folder.cache.node_not_found", nodeKey.fetchIdAsString()));
				trouble = true;
			}
		}

		if (trouble)
		{
			throw new LocalizedMultiLineException("folder.cache.cannot_change_permissions", exceptions, _logger);
		}

		Connection conn = null;
		try
		{
			// All nodes share one connection with auto-commit off, so their permission changes
			// commit or roll back together.
			conn = WmDataSourceUtil.getConnection();
			conn.setAutoCommit(false);

			WmNode node = null;
			List permissionList = null;
			for (int i = 0; i < nodeList.size(); i++)
			{
				node = (WmNode)nodeList.get(i);
				// The permission list is fetched with the node's own key. This relies on that key
				// being equal to the key the caller put into permissionMap.
				permissionList = (List)permissionMap.get(node.getKey());
				try
				{
					if (node instanceof WmFolderImpl)
					{
						WmFolderImpl folder = (WmFolderImpl) node;
						folder.setPermissions(permissionList, userKey, conn, isAdmin);
					}
					else if (node instanceof WmDocumentImpl)
					{
						WmDocumentImpl doc = (WmDocumentImpl) node;
						doc.setPermissions(permissionList, userKey, conn, isAdmin);
					}
				}
				catch (LocalizedException e)
				{
					exceptions.add(e);
					trouble = true;
				}
			}

			// The commit happens only if every node succeeded. A single failure rolls back the
			// changes of all nodes.
			if (!trouble)
			{
				conn.commit();
			}
			else
			{
				conn.rollback();
			}
		}
		catch (SQLException se)
		{
			_logger.error
			(
				new StringBuffer()
					.append("setPermissions: ")
					.append(se.getMessage())
					.toString()
			);

			// The SQL failure is rethrown as a localized exception; the finally block still closes
			// the connection.
			throw new LocalizedSQLException(se);
		}
		finally
		{
			WmSqlUtil.closeConnection(conn);
		}

		// This throw comes after the connection is closed, so rolled-back failures are reported
		// without leaking the connection.
		if (trouble)
		{
			throw new LocalizedMultiLineException("folder.cache.cannot_change_permissions", exceptions, _logger);
		}

		// refresh cache
		WmNode node = null;
		String type = null;
		
		// Cached permissions are refreshed only after the commit, so the cache matches what was
		// stored.
		for (int i = 0; i < nodeList.size(); i++)
		{
			node = (WmNode)nodeList.get(i);
			try
			{
				if (node instanceof WmFolderImpl)
				{
					WmFolderImpl f = (WmFolderImpl)node;
					f.refreshPermissions();
				}
				else if (node instanceof WmDocumentImpl)
				{
					WmDocumentImpl d = (WmDocumentImpl)node;
					d.refreshPermissions();
				}
			}
			catch (LocalizedException le)
			{
				exceptions.add(le);
				trouble = true;
			}
		}

		// A refresh failure does not undo the committed change. It surfaces only as a cache
		// refresh error.
		if (trouble)
		{
			new LocalizedMultiLineException("folder.cache.cache_refresh_error", exceptions, _logger);
			throw new LocalizedException("folder.cache.cache_refresh_error");
		}
	}

	/* package */
	synchronized void rename(WmKey nodeKey, String newName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{
		final String _PROC = "rename: ";
		final String noNodeMsg = "rename: This node no longer exists. Cannot rename.";
		final String badKeyMsg = "rename: A valid folderkey or documentkey was not found. Cannot rename.";

	
		// The node is resolved and its rename is delegated while holding the cache lock.
		WmNode node = getNodeByKey(nodeKey);

		if (node == null)
		{
			_logger.error(noNodeMsg);
			throw new LocalizedException("folder.cache.folder_not_found_for_write");
		}
		
		if (node instanceof WmFolderImpl)
		{
			WmFolderImpl folder = (WmFolderImpl)node;
			folder.rename(newName, userKey, isAdmin);
		}
		else if (node instanceof WmDocumentImpl)
		{
			WmDocumentImpl doc = (WmDocumentImpl)node;
			doc.rename(newName, userKey, isAdmin);
		}
	}

	/* package */
	synchronized void move(List nodeKeyList, WmDocumentKey targetFolderKey, WmUserKey userKey, boolean publish, boolean isAdmin)
		throws LocalizedException
	{
		final String _PROC = "move: ";

		// Null arguments are rejected and an empty list is a no-op, both before any connection is
		// opened.
		if (nodeKeyList == null || targetFolderKey == null || userKey == null)
		{
			throw new IllegalArgumentException();
		}

		if (nodeKeyList.isEmpty())
			return;

		boolean trouble = false;

		// Get list of nodes
		List moveList = getNodeList(nodeKeyList, "folder.cache.move_failed");
		// By this point getNodeList has already thrown if any key was unknown, so every entry in
		// moveList is a resolved node.
		List exceptions = new ArrayList();

		// Check move
		Connection conn = null;
		try
		{
			conn = WmDataSourceUtil.getConnection();
			conn.setAutoCommit(false);

			for (int i = 0; i < moveList.size(); i++)
			{
				WmNode node = (WmNode)moveList.get(i);
				try
				{
					if (node instanceof WmFolderImpl)
					{
						WmFolderImpl folder = (WmFolderImpl)node;
						folder.move(targetFolderKey, userKey, conn, isAdmin);
					}
					else if (node instanceof WmDocumentImpl)
					{
						WmDocumentImpl doc = (WmDocumentImpl)node;
						doc.move(targetFolderKey, userKey, conn, isAdmin);
					}
				}
				catch (LocalizedException e)
				{
					exceptions.add(e);
					trouble = true;
				}
			}

			// As in setPermissions, one failed node rolls back the moves of all nodes.
			if (!trouble)
			{
				conn.commit();
			}
			else
			{
				conn.rollback();
			}
		}
		catch (SQLException se)
		{
			_logger.error
			(
				new StringBuffer()
					.append("move: ")
					.append(se.getMessage())
					.toString()
			);

			throw new LocalizedSQLException(se);
		}
		finally
		{
			WmSqlUtil.closeConnection(conn);
		}

		if (trouble)
		{
			throw new LocalizedMultiLineException("folder.cache.move_failed", exceptions, _logger);
		}

		// The cached tree is updated only after the commit. If the target folder is not in
		// _folderMap, the cache keeps the nodes under their old parents.
		WmFolderImpl target = getFolderByKey(targetFolderKey);
		if (target == null)
			return;

		// remove from the parent folder
		WmFolderImpl parent = null;
		WmNode node = null;
		String type = null;
		for (int i = 0; i < moveList.size(); i++)
		{
			node = (WmNode)moveList.get(i);
			if (node instanceof WmFolderImpl)
			{
				WmFolderImpl f = (WmFolderImpl)node;
				// Each moved node leaves its old parent, joins the target and takes the target's
				// privacy flag. For example, a folder moved from a private root into the public
				// tree becomes non-private.
				parent = f.getParentFolder();
				parent.removeSubfolder(f);
				target.addSubfolder(f);
				f.setPrivate(target.isPrivate());
			}
			else if (node instanceof WmDocumentImpl)
			{
				WmDocumentImpl d = (WmDocumentImpl)node;
				parent = d.getParentFolder();
				parent.removeDocument(d);
				target.addDocument(d);
				d.setPrivate(target.isPrivate());
			}
		}
	}

	/* package */
	void publish(List nodeKeyList, WmDocumentKey targetFolderKey, WmUserKey userKey, boolean isAdmin)
		throws LocalizedException
	{
		// This is move with the publish flag set to true.
		move(nodeKeyList, targetFolderKey, userKey, true, isAdmin);
	}

	/* package */
	void delete(List nodeKeyList, WmUserKey userKey, boolean isAdmin)
		throws LocalizedException
	{
		final String _PROC = "delete: ";

		// Null arguments are rejected and an empty list is a no-op.
		if (nodeKeyList == null || userKey == null)
		{
			throw new IllegalArgumentException();
		}

		if (nodeKeyList.isEmpty())
			return;

		if (_logger.isDebugEnabled())
		{
			_logger.debug("delete: invoked.");
		}

		boolean trouble = false;

		List nodeList = getNodeList(nodeKeyList, "folder.cache.delete_failed");
		List exceptions = new ArrayList();

		// check delete
		Connection conn = null;
		try
		{
			conn = WmDataSourceUtil.getConnection();
			conn.setAutoCommit(false);

			for (int i = 0; i < nodeList.size(); i++)
			{
				WmNode node = (WmNode)nodeList.get(i);
				try
				{
					if (node instanceof WmFolderImpl)
					{
						WmFolderImpl folder = (WmFolderImpl)node;
						folder.delete(userKey, conn, isAdmin);
					}
					else if (node instanceof WmDocumentImpl)
					{
						WmDocumentImpl doc = (WmDocumentImpl)node;
						doc.delete(userKey, conn, isAdmin);
					}
				}
				catch (LocalizedMultiLineException e)
				{
					exceptions.addAll(Arrays.asList(e.getExceptions()));
				}
				catch (LocalizedException e)
				{
					exceptions.add(e);
				}
			}

			// Unlike move, this commit runs even when some nodes failed. Deletions that succeeded
			// are kept, and the failures are reported afterwards.
			conn.commit();
		}
		catch (SQLException se)
		{
			_logger.error
			(
				new StringBuffer()
					.append("delete: ")
					.append(se.getMessage())
					.toString()
			);

			throw new LocalizedSQLException(se);
		}
		finally
		{
			WmSqlUtil.closeConnection(conn);
		}

		if (!exceptions.isEmpty())
		{
			throw new LocalizedMultiLineException("folder.cache.delete_failed", exceptions, _logger);
		}
	}

	/* package */
	List getGroups() throws LocalizedException
	{
		// if does not exist in the cache ...
		//    ... fetch data from DB
		if (_groupList == null)
		{
			// The group list is loaded once and then served from the field until
			// refreshGroupsInCache replaces it.
			refreshGroupsInCache();
		}

		return _groupList;
	}
	
	/* package */
	List getRestrictedGroups(String requestUser) throws LocalizedException
	{
		// Restricted groups depend on the requesting user and are read from the database on every
		// call.
		return _dao.getRestrictedGroupList(requestUser);
	}

	/* package */
	List getUsers() throws LocalizedException
	{
		// if does not exist in the cache ...
		//    ... fetch data from DB
		if (_userList == null)
		{
			// The user list is filled on first use. refreshUsersInCache also prunes roots of users
			// no longer present.
			refreshUsersInCache();
		}

		return _userList;
	}

	/* package */
	List getRootIdList() throws LocalizedException
	{
		// if does not exist in the cache ...
		//    ... fetch data from DB
		if (_rootIdList == null)
		{
			// The reserved root IDs are loaded on first call and then kept in the field.
			_rootIdList = _dao.getReservedRootIds();
		}

		return _rootIdList;
	}

	/* package */
	WmDocumentKey getFolderKey(int id) throws LocalizedException
	{
		// This only wraps the id; no lookup is done, so an unknown id still yields a key.
		return new WmDocumentKey(id);
	}

	/* package */
	WmDocumentKey getDocumentKey(int id) throws LocalizedException
	{
		// This builds the same kind of key as getFolderKey, again without any lookup.
		return new WmDocumentKey(id);
	}

	/* package */
	WmDocumentImpl getDocumentByForeignKey(WmDocumentForeignKey foreignKey) throws LocalizedException
	{
		//gets the document key based on the foreign key
		WmDocumentKey documentKey = (WmDocumentKey)_docFkPkMap.get(foreignKey);

		//if the documentKey was not found
		if (documentKey == null)
		{
			// There is no database fallback for the foreign key itself. An unmapped foreign key
			// returns null even when the document exists.
			return null;
		}//end if

		//gets the document based on the documentKey
		return getDocumentByKey(documentKey);
	}

	/* package */
	WmDocumentImpl getDocumentByKey(WmDocumentKey documentKey) throws LocalizedException
	{
		//get the document from the map
		WmDocumentImpl doc = (WmDocumentImpl)_documentMap.get(documentKey);

		//if the document was not found
		if (doc == null)
		{
			//gets the document from the db
			doc = _dao.fetchDocumentFromDB(documentKey);
		}

		// A document read from the database is returned without being put into _documentMap here,
		// so repeated misses query again.
		return doc;
	}

	/* package */
	void purgeCache(int numberOfDaysInactive)
	{
		// The 86400L literal makes the product long. For 30 days: 30 * 86400 * 1000 =
		// 2,592,000,000 ms, which exceeds the int maximum of 2,147,483,647.
		long millis = System.currentTimeMillis() - (numberOfDaysInactive * 86400L * 1000);

		Calendar thresholdDate = Calendar.getInstance();
		thresholdDate.setTimeInMillis(millis);

		purgeCache(thresholdDate);
	}

	/* package */
	void purgeCache(Date thresholddate)
	{
		Calendar date = Calendar.getInstance();
		// Converts the Date to a Calendar so both overloads share the Calendar implementation.
		date.setTime(thresholddate);
		purgeCache(date);
	}

	/* package */
	synchronized void purgeCache(Calendar thresholdDate)
	{
		// The admin root is checked first. While it remains cached, the method returns early and
		// no user root is evicted.
		final String _PROC = "purgeCache: ";
		WmFolderImpl folder = null;

		if (_logger.isDebugEnabled())
		{
			_logger.debug("purgeCache: ");
		}

		// check from admin root
		if (_adminRootFolder != null && thresholdDate.after(_adminRootFolder.getLastAccessedDate()))
		{
			if (_logger.isDebugEnabled())
			{
				_logger.debug("purgeCache: Removed admin root folder from cache");
			}

			// admin root should be removed
			_adminRootFolder.clear();
			_adminRootFolder = null;
		}

		if (_adminRootFolder != null)
		{
			// nothing more to delete; admin view tree still intact
			return;
		}

		// Create a copy of the folders to delete out of the cache
		List removeList = new ArrayList();
		// Iterating a synchronized map's view requires holding the map's own lock. Removal is
		// deferred to a separate list so the map is not changed during iteration.
		synchronized (_folderMap)
		{
			Iterator itr = _folderMap.values().iterator();
			while (itr.hasNext())
			{
				folder = (WmFolderImpl)itr.next();
				if (folder == null)
				{
					_logger.warn("purgeCache: Inconsistant folder map");
					continue;
				}

				// Only folders whose key is a root-map value and whose last access is before the
				// threshold are candidates.
				if (_rootMap.containsValue(folder.getKey()) && thresholdDate.after(folder.getLastAccessedDate()))
				{
					removeList.add(folder);
				}
			}
		}

		// Go through the copy of the folders to delete and delete them
		for (int i = 0; i < removeList.size(); i++)
		{
			folder = (WmFolderImpl)removeList.get(i);
			removeFolderFromCache(folder);
		}

		if (_logger.isDebugEnabled())
		{
			if (removeList.size() > 0)
			{
				_logger.debug(new StringBuffer().append("purgeCache: Folders: ").append(_folderMap.size()).append("   Documents: ").append(_documentMap.size()).toString());
			}
		}

		// If there are no root nodes among the folders ...
		//    ... then purge all the document and folder maps.
		if (_rootMap.isEmpty())
		{
			if (_logger.isDebugEnabled())
			{
				if (_folderFkPkMap.size() > 0 || _docFkPkMap.size() > 0 || _documentMap.size() > 0 || _folderMap.size() > 0)
				{
					_logger.debug("purgeCache: Clearing cache no root nodes left");
				}
			}

			_docFkPkMap.clear();
			_folderFkPkMap.clear();

			Iterator iter = _documentMap.values().iterator();
			while (iter.hasNext())
			{
				WmDocumentImpl doc = (WmDocumentImpl)iter.next();
				if (doc != null)
				{
					doc.clear();
				}
			}

			_documentMap.clear();

			iter = _folderMap.values().iterator();
			while (iter.hasNext())
			{
				folder = (WmFolderImpl)iter.next();
				if (folder != null)
				{
					folder.clear();
				}
			}

			_folderMap.clear();
		}
	}

    /* package */
	WmNode createDocument(WmDocumentForeignKey docFk) throws LocalizedException
	{
		final String _PROC = "createDocument: ";
		WmDocumentImpl newDocument = null;
		WmFolderImpl newFolder = null;
		WmFolderKey folderKey = null;
		WmFolderImpl parent = null;
	
		// Look to see if it is a new folder or document
		if ("Folder".equals(docFk.getDocumentType()))
		{
			// new folder
			folderKey = new WmFolderKey(docFk.getId());
			newFolder = _dao.fetchFolderFromDB(folderKey);
			if (newFolder == null)
			{
				_logger.warn
				(
					new StringBuffer()
						.append("createDocument: received event for non-existing folder: ")
						.append(docFk.getId())
						.toString()
				);

				// The event names a folder the database no longer has, so nothing is cached.
				return null;
			}

			WmDocumentKey parentKey = newFolder.getParentKey();
			parent = newFolder.getParentFolder();

			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append("createDocument: Fetched new folder: ")
						.append(newFolder.getName())
						.toString()
				);
			}

			if (parent != null)
			{
				if (_logger.isDebugEnabled())
				{
					_logger.debug
					(
						new StringBuffer()
							.append("createDocument: Parent folder is: ")
							.append(parent.getName())
							.toString()
					);
				}

				// A folder with a cached parent inherits that parent's privacy and is attached
				// under it.
				newFolder.setPrivate(parent.isPrivate());
				parent.addSubfolder(newFolder);
			}
			// Check for admin root folder
			else if (_adminRootFolder != null && _adminRootFolder.getDocumentKey().equals(parentKey))
			{
				if (_logger.isDebugEnabled())
				{
					_logger.debug
					(
						new StringBuffer()
							.append("createDocument: Admin root folder parent is: ")
							.append(_adminRootFolder.getName())
							.toString()
					);
				}

				// Hide the user root folders of the admin view
				newFolder.setPrivate(!_PUBLIC.equalsIgnoreCase(newFolder.getName()));

				_adminRootFolder.addSubfolder(newFolder);
				addToRootMap(newFolder.getName(), newFolder.getDocumentKey());
			}
			else if (isRootFolder(newFolder.getDocumentKey()))
			{
				if (_logger.isDebugEnabled())
				{
					_logger.debug
					(
						new StringBuffer()
							.append("createDocument: Adding folder to root map: ")
							.append(newFolder.getName())
							.toString()
					);
				}

				newFolder.setPrivate(!_PUBLIC.equalsIgnoreCase(newFolder.getName()));
				addToRootMap(newFolder.getName(), newFolder.getDocumentKey());
				addToFolderMap(newFolder.getDocumentKey(), newFolder);
			}

			// The folder is returned even when none of the three cases applied, in which case it
			// is not attached to the cache.
			return newFolder;
		}
		else
		{
			// a new document, add to cache display model
			newDocument = _dao.fetchDocumentFromDB(docFk);
			if (newDocument == null)
			{
				_logger.warn
				(
					new StringBuffer()
						.append("createDocument: received event for non-existing doc: ")
						.append(docFk.getDocumentType())
						.append(", id=")
						.append(docFk.getId())
						.toString()
				);

				return null;
			}

			parent = newDocument.getParentFolder();

			if (_logger.isDebugEnabled())
			{
				_logger.debug
				(
					new StringBuffer()
						.append("createDocument: Fetched new document: ")
						.append(newDocument.getName())
						.toString()
				);
			}

			if (parent != null)
			{
				if (_logger.isDebugEnabled())
				{
					_logger.debug
					(
						new StringBuffer()
							.append("createDocument: Parent folder is: ")
							.append(parent.getName())
							.toString()
					);
				}

				newDocument.setPrivate(parent.isPrivate());
				parent.addDocument(newDocument);
			}

			return newDocument;
		}
	}

	/* package */
	synchronized void removeDocument(WmDocumentForeignKey docFk) throws LocalizedException
	{
		final String _PROC = "removeDocument: ";

		// gets the document based on the foreign key
		WmDocumentKey documentKey = (WmDocumentKey)_docFkPkMap.get(docFk);
		// Removal requires the foreign-key mapping; without it the call fails with a read error.
		if (null == documentKey)
		{
			_logger.error
			(
				new StringBuffer()
					.append(_PROC)
					.append("A document for the given docFk/docType combination cannot be found ")
					.append("in the cache.\n Received values: docFk.getId()=")
					.append(docFk.getId())
					.append(" docType=")
					.append(docFk.getDocumentType())
					.toString()
			);

			throw new LocalizedException("folder.cache.document_not_found_for_read");
		}

		if (_logger.isDebugEnabled())
		{
			_logger.debug
			(
				new StringBuffer()
					.append("removeDocument: foreignKey: ")
					.append(docFk)
					.toString()
			);
		}

		// getDocumentByKey may fetch from the database when the document is missing from
		// _documentMap. removeDocumentFromCache then detaches and unmaps that instance.
		WmDocumentImpl document = getDocumentByKey(documentKey);

		removeDocumentFromCache(document);
	}

	/* package */
	synchronized void updateDocument(WmDocumentForeignKey docFk) throws LocalizedException
	{
		// Remove the stale document from the cache, then fetch it again from the DB
		removeDocument(docFk);

		// removeDocument throws when the foreign key is not mapped, and then this re-fetch is
		// never reached.
		createDocument(docFk);
	}

	/* package */
	synchronized void refreshPublicRoot() throws LocalizedException
	{
		// Refreshes the public tree through the same path as a user root.
		refreshPrivateRoot(_PUBLIC);
	}

	/* package */
	synchronized void refreshPrivateRoot(String userName) throws LocalizedException
	{
		// initialize root folder
		WmFolderImpl root = getRootFolder(userName);

		if (root == null)
		{
			throw new LocalizedException("folder.cache.no_root_to_refresh", userName);
		}

		if (_logger.isDebugEnabled())
		{
			_logger.debug(new StringBuffer().append("Refreshing root folder: ").append(root.getName()).append("...").toString());
		}

		// Dropping the cached root and reading it again forces a fresh load from the database.
		removeFolderFromCache(root);

		getRootFolder(userName);
	}

	/* package */
	void removeFolderFromCache(WmFolderImpl f)
	{
		final String _PROC = "removeFolderFromCache: ";

		if (f == null)
			return;

		// The folder is cleared before it is detached from its parent and unmapped.
		f.clear();

		WmFolderImpl parent = f.getParentFolder();
		if (parent != null)
		{
			parent.removeSubfolder(f);
		}

		// Check if the folder indicates that it is a root
		if (_rootMap.containsValue(f.getDocumentKey()))
		{
			// The root-map entry is removed by the folder's owner property, while entries are
			// inserted by folder name. The two must match for the entry to be removed.
			String owner = f.getProperties().getProperty("owner", "");
			removeFromRootMap(owner);
		}

		// The folder-key entry is removed first; removeFromFolderMap then clears the folder again.
		removeFromFolderFkPkMap(f.getFolderForeignKey());
		removeFromFolderMap(f.getDocumentKey());

		if (_logger.isDebugEnabled())
		{
			_logger.debug
			(
				new StringBuffer()
					.append("removeFolderFromCache: ")
					.append(f.getName())
					.toString()
			);
		}
	}

	/* package */
	void removeDocumentFromCache(WmDocumentImpl d)
	{
		if (d == null)
			return;

		// Mirrors removeFolderFromCache for a document: detach from the parent, then drop both map
		// entries.
		WmFolderImpl parent = d.getParentFolder();
		if (parent != null)
		{
			parent.removeDocument(d);
		}

		removeFromDocFkPkMap(d.getDocumentForeignKey());
		removeFromDocumentMap(d.getDocumentKey());
	}

	/* package */
	synchronized void refreshUsersAndGroupsInCache() throws LocalizedException
	{
		// Users are refreshed before groups, and both run under the same cache lock.
		refreshUsersInCache();
		refreshGroupsInCache();
	}

	/* package */
	synchronized void refreshUsersInCache() throws LocalizedException
	{
		// refresh the users
		_userList = _dao.getUserList();

		// makes the users a set
		Set userSet = new HashSet();
		// The new user names are collected into a set so each root-map name can be checked
		// quickly.
		Iterator iter = _userList.iterator();
		String userName = null;
		while (iter.hasNext())
		{
			WmUser user = (WmUser) iter.next();
			userName = user.getName();
			userSet.add(userName);
		}

		// Create a copy of the purged users
		List purgedUsers = new ArrayList();
		Set rootUser = _rootMap.keySet();
		// The root-map key set is a view of a synchronized map, so iteration holds the map's lock.
		// Stale names are copied out first and removed afterwards.
		synchronized (_rootMap)
		{
    		iter = rootUser.iterator();
    		while (iter.hasNext())
    		{
    			userName = (String)iter.next();
    			// "public" is never purged, whatever its case, because it is not a user.
    			if (!_PUBLIC.equalsIgnoreCase(userName) && !userSet.contains(userName))
    			{
    				purgedUsers.add(userName);
    			}
    		}
		}

		// remove purged users form the cache
		for (int i = 0; i < purgedUsers.size(); i++)
		{
			userName = (String)purgedUsers.get(i);
			// getRootFolder throws if the root's folder entry is missing, which aborts the rest of
			// the refresh.
			removeFolderFromCache(getRootFolder(userName));
		}

		// Every cached folder and document recomputes its permissions, since they may reference
		// the users that were just reloaded.
		Iterator folderIterator = _folderMap.values().iterator();
		while (folderIterator.hasNext())
		{
			WmFolderImpl f = (WmFolderImpl)folderIterator.next();
			f.refreshPermissions();
		}

		Iterator documentIterator = _documentMap.values().iterator();
		while (documentIterator.hasNext())
		{
			WmDocumentImpl d = (WmDocumentImpl)documentIterator.next();
			d.refreshPermissions();
		}

		if (purgedUsers.size() > 0)
		{
			// After any user root is dropped, the admin view is discarded so getAdminRoot rebuilds
			// it without those roots.
			_adminRootFolder = null;
		}
	}
	
	/* package */
	synchronized List getRestrictedUsers(String requestUser) throws LocalizedException
	{
		// Restricted users depend on the requesting user and are read from the database on every
		// call.
		return _dao.getRestrictedUserList(requestUser);
	}
	

	/* package */
	synchronized void refreshGroupsInCache() throws LocalizedException
	{
		// Replaces the cached group list with a fresh read.
		_groupList = _dao.getGroupList();
	}

	/* package */
	void changeOwner(WmKey nodeKey, String newOwnerName, WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{
		final String _PROC = "change owner: ";
		final String noNodeMsg = "change owner: This node no longer exists. Cannot change owner.";
		final String badKeyMsg = "change owner: A valid folderkey or documentkey was not found. Cannot change owner.";

		// As in rename, the node is resolved, a missing node becomes a write error, and the change
		// is delegated by node type.
		WmNode node = getNodeByKey(nodeKey);

		if (node == null)
		{
			_logger.error(noNodeMsg);
			throw new LocalizedException("folder.cache.folder_not_found_for_write");
		}
		
		if (node instanceof WmFolderImpl)
		{
			WmFolderImpl folder = (WmFolderImpl)node;
			folder.changeOwner(newOwnerName, userKey, isAdmin);
		}
		else if (node instanceof WmDocumentImpl)
		{
			WmDocumentImpl doc = (WmDocumentImpl)node;
			doc.changeOwner(newOwnerName, userKey, isAdmin);
		}
	}

	/**Takes a list of WmKey objects and retrieves the corresponding nodes
	 * from cache.
	 * 
	 * @param nodeKeyList           The list of WmKey objects to retrieve nodes for.
	 * 
	 * @param errorKey              The String used to retrieve a localized error
	 *                              message for the multi-exception that might be thrown. 
	 */
	private List getNodeList(List nodeKeyList, String errorKey) throws LocalizedMultiLineException
	{
		// get list of nodes
		boolean trouble = false;
		List exceptions = new ArrayList();
		List nodeList = new ArrayList();
		// Every unknown key is recorded before the exception is thrown, and resolved nodes keep
		// the input order.
		for (int i = 0; i < nodeKeyList.size(); i++)
		{
			WmKey nodeKey = (WmKey) nodeKeyList.get(i);
			WmNode node = getNodeByKey(nodeKey);
			if (null != node)
			{
				nodeList.add(node);
			}
			else
			{
				exceptions.add(new LocalizedException("folder.cache.node_not_found", nodeKey.fetchIdAsString()));
				trouble = true;
			}
		}

		if (trouble)
		{
			throw new LocalizedMultiLineException(errorKey, exceptions, _logger);
		}

		return nodeList;
	}

	/* package */
	boolean isRootFolder(WmDocumentKey key)
	{
		// This is a scan over the root-map values, true for the public root and for every user
		// root.
		return _rootMap.containsValue(key);
	}

	/* package */
	boolean isRootFolder(WmDocumentKey key, String userName)
	{
		final String _PROC = "isRootFolder(WmDocumentKey ,String): ";
		List users = null;
		Set userSet = new HashSet();

		// get the users
		try
		{
			// If the user list cannot be loaded, a warning is logged and the set stays empty, so
			// the method returns false.
			users = getUsers();
			Iterator iter = users.iterator();
			while (iter.hasNext())
			{
				WmUser user = (WmUser) iter.next();
				userSet.add(user.getName());
			}
		}
		catch (LocalizedException e)
		{
			_logger.warn
			(
				new StringBuffer()
						.append(_PROC)
						.append(e.getMessage())
						.toString()
			);
		}
		// Both conditions are checked independently. The key is not checked to be the root of that
		// particular user.
		return _rootMap.containsValue(key) && userSet.contains(userName);
	}
}
