package com.jalnorex.prospect.enterprise.folder.impl.core;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCollections;
import com.jalnorex.common.util.WmHashUtil;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.common.WmPermissionHolder;
import com.jalnorex.prospect.enterprise.folder.exception.DependencyException;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderRemoteDAO;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.sql.Connection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * A folder-service document whose per-user permissions are cached lazily; remote documents take
 * their identity from the foreign key instead of the parent key.
 */
public class WmDocumentImpl implements WmDocument {

	/**
	 * One DAO shared by all instances, so it must hold no per-document state.
	 */
	private static final WmFolderLocalDAO _dao = new WmFolderLocalDAO(); 
	
	private final Logger _logger = LogHelper.getLogger(getClass());	
	
	private final boolean _FETCH_FROM_DB = true;
	private final boolean _DO_NOT_FETCH_FROM_DB = false;
	
	private WmDocumentKey _key = null;
	private WmDocumentForeignKey _foreignKey = null;
	private String _name = null;
	private String _path = null;
	private String _docType;
	private WmDocumentKey _parentKey = null;
	private boolean _isRemote = false;
	private boolean _isPrivate = true;
	private Properties _properties; 	
	/**
	 * Synchronized because permission checks are not synchronized methods and may run concurrently
	 * with refreshPermissions.
	 */
	private Map _permissionMap = Collections.synchronizedMap(new HashMap());
	private List _permissionHolderList = null;  // type:  WmPermissionHolder
	
	private String _serverName = null;
	private String _sourceTable = null;
	

	/** Cache the hash code - Performance*/
	private int _hashCode = -1;

	
	public WmDocumentImpl(String docType)
		{
		_docType = docType;
		_properties = new Properties();
		}


	// ------------------------------  WmPermissionHolder Methods ------------------------------------
	
	public boolean isReadable(WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{	    
	    /** Remote docs are always readable. */
	    if (isAdmin || isRemote())
			return true;
		// A null from the DAO would be cached and then fail with a NullPointerException on the
		// next line.
		CallerPermission perm = (CallerPermission) _permissionMap.get(userKey);
		
		/** We may not have the user's info yet.  Query DB if this is the case. */
		if (null == perm) {
			perm = _dao.getUserPermission(getDocumentKey(), userKey);
			/** Cache it */
			_permissionMap.put(userKey, perm);
			}
		return perm.isRead();
	}	 

	public boolean isReadable(WmUserKey userKey) throws LocalizedException {
		return isReadable(userKey,false);
	}

	/**
	 * @return  true  Checks permissions with dao, and returns result.
	 * @return false  If document is remote
	 */	
	public boolean isWritable(WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{	    
		/** Remote docs are always Not Writable */
		if (isRemote())
			return false;

		// Admins are only let through after the remote check, so even an admin cannot write a
		// remote document.
		if (isAdmin)
			return true;

		CallerPermission perm = (CallerPermission) _permissionMap.get(userKey);		
		/** We may not have the user's info yet.  Query DB if this is the case. */
		if (null == perm) {
			perm = _dao.getUserPermission(getDocumentKey(), userKey);
			/** Cache it */
			_permissionMap.put(userKey, perm);
			}
		return perm.isWrite();

	}	 
	/**
	 * @return  true  Checks permissions with dao, and returns result.
	 * @return false  If document is remote
	 */	
	public boolean isWritable(WmUserKey userKey) throws LocalizedException {
		return isWritable(userKey, false);
	}
	/**
	 * @return  true  If caller is admin, otherwise checks permissions with dao, and returns result.
	 * @return false  If document is remote and caller is not admin
	 */
	public boolean canEditPermissions(WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{	    
		// Here the admin check comes first, so an admin may edit permissions of a remote document
		// too.
		if (isAdmin)
			return true;

		/** Permissions of remote docs are never editable */
		if (isRemote())
			return false;
		
		CallerPermission perm = (CallerPermission) _permissionMap.get(userKey);		
		/** We may not have the user's info yet.  Query DB if this is the case. */
		if (null == perm) {
			perm = _dao.getUserPermission(getDocumentKey(), userKey);
			/** Cache it */
			_permissionMap.put(userKey, perm);
			}
		return perm.isPermissionControl();
}	 
	/**
	 * @return  true  Checks permissions with dao, and returns result.
	 * @return false  If document is remote
	 */	
	public boolean canEditPermissions(WmUserKey userKey) throws LocalizedException {
		return canEditPermissions(userKey,false);
	}
	
	/** @return true for remote documents and folders, false otherwise.*/
	public boolean isRemote(){ return _isRemote; }
	
	public boolean isPrivate(){
		return _isPrivate;
	}

	/**************************************************************************
	* @param name Name of a document.
	*
	* @return true, if a document of the same name does already exist in
	* the parent folder.
	* */
	public boolean isDuplicate(String name)
	{
		// Throws NullPointerException when the parent is not in the cache, since this overload
		// never reads the database.
		return getParentFolder().isDuplicate(name);
	}

	  /************************************************************************
	   *  Checks, whether the moving of this document
	   *  into the given target folder is ok, considering
	   *  duplicate names in the target folder and
	   *  permissions
	   * */
	  
	boolean isMoveTargetValid(WmFolderImpl target, WmUserKey userKey) throws LocalizedException
	  {
		  /** Target folder needs to be writeable and its whole path readable */
		  if (target.isWritable(userKey) &&
			  target.isPathReadable(userKey)) {
			  
			  // A duplicate name throws instead of returning false, so callers see a specific
			  // message rather than the generic bad-move error.
			  if ( target.isDuplicate(getName()) ) {
				throw new LocalizedException("folder.database.document.duplicate_full_name1",getName());
			  }
			  
		  	}
		  else {
			return false;
		  }
		  
		  return true;
	  }

	public WmKey getKey() { return _key; }
	WmDocumentKey getDocumentKey() { return _key; }
	public WmKey getForeignKey() { return _foreignKey; }
	WmDocumentForeignKey getDocumentForeignKey() { return _foreignKey; }
	
	public String getName() {return _name; }
	/** Returns the doc Type string */
	public String getType() { return _docType; }
	public Properties getProperties(){ return _properties; }
		
	/**
	 * The public accessor falls back to the database on a cache miss; the internal one below only
	 * consults the cache.
	 */
	public WmFolder getParent() { return getParentFolder(_FETCH_FROM_DB);}
	public WmFolderImpl getParentFolder() { return getParentFolder(_DO_NOT_FETCH_FROM_DB);}
	private WmFolderImpl getParentFolder(boolean fetchFromDB){
	    WmFolderImpl folder = null;
	    if (!isRemote() && _parentKey != null) {
	    	
	        // Remote documents and documents without a parent key always yield null here.
	        folder = WmCache.getInstance().getFolderByKey(_parentKey);

	        if (folder == null && fetchFromDB == true) {
	            try {
	                folder = _dao.fetchFolderFromDB(_parentKey);
	            } catch (LocalizedException e) {
	                // A database failure is only logged; the caller gets null as if there were no
	                // parent.
	                _logger.error(e.getMessage());
	            }
	        }

		    
	    }
	    return folder;       
	}
	WmDocumentKey getParentKey() { return _parentKey; }
	
	public List getPermissions() throws LocalizedException {
		if (null == _permissionHolderList) {
			// Loaded once and kept until refreshPermissions clears it.
			_permissionHolderList = _dao.getPermissions(this);
			}
		return _permissionHolderList;
	}
	
	/************************************************************************************
	 * @return null - If invoked on local (non-remote) document.*/
	public LinkedHashMap getInfo() throws LocalizedException
	{
		
		String _loc = getClass().getName() + "::getInfo - ";
		if (!isRemote()) {
			String msg = "Coding error: This method can be invoked only on remote documents.";
			_logger.warn(_loc + msg);
			return null;
			}
		
		WmFolderRemoteDAO dao = new WmFolderRemoteDAO();
		// Uses the server name and source table set by the setters; both must be set before
		// calling on a remote document.
		return dao.getDocInfo(getKey().getId(), _sourceTable, _serverName);
	}
	
	/**
	 * Removes document from the database/folder service and
	 * from the cache.
	 * 
	 * Throws IllegalArgumentException if
	 * either the connection or the user key is null.
	 *
	 * Throws LocalizedException in various cases.
	 */
	public void delete(WmUserKey userKey,
		Connection conn, boolean isAdmin) throws LocalizedException
	{
		WmFolderImpl parent = getParentFolder();
		delete(userKey,conn,parent,isAdmin);
	}
	/**@param parent: parent of document (by means of uniquely identifying the folder when called from folder.deleteDocument(s))*/
	public synchronized void delete(WmUserKey userKey, Connection conn,
									WmFolderImpl parent, boolean isAdmin) throws LocalizedException {
		String _PROC = "delete: ";

		if (userKey == null || conn == null)
			throw new IllegalArgumentException();
		
		String fullName = getPath();
		// Joins path and name with a slash only when a path exists, e.g. path "A/B" and name "x"
		// give "A/B/x", empty path gives "x".
		if( fullName.length() > 0) fullName = fullName + "/";
		fullName = fullName + getName();
		if (_logger.isDebugEnabled())
			_logger.debug(_PROC + "User " + userKey.getName() 
				 + " attempting to delete document: " + fullName);

			if (!isWritable(userKey,isAdmin))
				throw new LocalizedException
					("folder.cache.not_enough_permissions_for_document", fullName);

			// A null parent skips the folder check, so an orphaned document needs only its own
			// write permission.
			if (null != parent && !parent.isWritable(userKey, isAdmin)) {
				String parentName = parent.getPath() + "/" + parent.getName();
				throw new LocalizedException
					("folder.cache.not_enough_permissions_for_folder", parentName);
			}

			try {
				_dao.deleteDocument(getDocumentKey(),getType(),conn);
				} 
			catch (DependencyException de) {
				throw new LocalizedException
						("folder.cache.document_has_dependencies", fullName);
			}
			// The cache entry is dropped only after the database delete succeeded.
			WmCache.getInstance().removeDocumentFromCache(this);
	
		}
	
	/**************************************************************************
	 * Renames a document.
	 *
	 * @param newName The new name of the document.
	 */
	public synchronized void rename(String newName,
		WmUserKey userKey, boolean isAdmin) throws LocalizedException
	{
		String _loc = getClass().getName() + "::rename - ";
		WmFolderImpl parent = getParentFolder(_FETCH_FROM_DB);
		
		if (!isWritable(userKey,isAdmin))
			{  String msg = "Cannot rename. Not enough permissions for document: "
									+ this.getName();
				_logger.error( _loc + msg);
				throw new LocalizedException
						("folder.cache.not_enough_permissions_for_document", this.getName());
			}
		if (null != parent && !parent.isWritable(userKey, isAdmin)) {
			String msg = "Cannot rename. Not enough permissions for (parent) folder: "
									+ parent.getName();
			_logger.error( _loc + msg);
			throw new LocalizedException
							("folder.cache.not_enough_permissions_for_folder", parent.getName());
			}
		// Same exact name is a no-op; a change of case only skips the duplicate test, since names
		// compare case-insensitively.
		if( _name.equals(newName)){ return; }
		if ( !(_name.equalsIgnoreCase(newName)) && null != parent && parent.isDuplicate(newName)) {
			String msg = "Cannot rename. Duplicate document name: " + newName;
			_logger.error( _loc + msg);
			throw new LocalizedException("folder.cache.duplicate_document");					       
		}
		// The document is taken out before the name changes because its hash and equality depend
		// on the upper-cased name; re-adding in finally keeps it in the parent even if the DAO
		// fails.
		if (null != parent) parent.removeDocument(this);		
		try{
			_dao.rename(this.getKey().getId(),newName, this.getType());
			setName(newName);
			}
		finally {
			if (null != parent) parent.addDocument(this);
			}
		}
	/**
	 * Moves a document to a different folder.
	 */
	public synchronized void move(WmKey targetFolderKey,
			WmUserKey userKey,
			Connection conn, boolean isAdmin) throws LocalizedException {
		String _loc = getClass().getName() + "::move -\n";
		// Only cached folders can be targets; a folder not in the cache is treated as invalid.
		WmFolderImpl target = WmCache.getInstance().getFolderByKey((WmDocumentKey)targetFolderKey);
		WmFolderImpl parent = getParentFolder();
		
		if (null == target)
			{    String msg = "Cannot move. Invalid target folder: " + target;
				_logger.error( _loc + msg);
				throw new LocalizedException
				("folder.cache.move_target_null");
			}
		if (!isWritable(userKey,isAdmin))
		{  String msg = "Cannot move. Not enough permissions for document: "
								+ this.getName();
			_logger.error( _loc + msg);
			throw new LocalizedException
					("folder.cache.not_enough_permissions_for_document", this.getName());
		}
		if (null != parent && !parent.isWritable(userKey, isAdmin)) {
		String msg = "Cannot move. Not enough permissions for (parent) folder: "
								+ parent.getName();
		_logger.error( _loc + msg);
		throw new LocalizedException
						("folder.cache.not_enough_permissions_for_folder", parent.getName());
		}
		
			if (!isMoveTargetValid(target, userKey))
				{  String msg = "Cannot move " + this.getName() + " under " + target.getName() + ".\n"
								+ "Possible causes:\n"
								+ "\t1. Not enough permissions for target folder\n"
								+ "\t2. Target folder is a child or offspring of folder_being_moved\n"
								+ "\t3. Target folder already has a folder with the same name as folder_being_moved.\n";
					_logger.error( _loc + msg);
					throw new LocalizedException
							("folder.cache.bad_move_params", this.getName(), target.getName());
				}

				// The parent key is not changed here, so getParentFolder still returns the old
				// folder until setParent is called.
				_dao.move(getKey().getId(),targetFolderKey.getId(),this.getType(), conn);
				
				/** Reset the path */
				_path = null;
	}


	/**************************************************************************
	 * Changes the permissions for the document.
	 * Throws a LocalizedException if permissions were not changed
	 * successfully.
	 * @param permHolderList A List of WmPermissionHolder objects which
	 * contain the new permissions we wish to set.
	 */
	public synchronized void setPermissions(List permHolderList,
				WmUserKey userKey, Connection conn, boolean isAdmin)
			throws LocalizedException {
		String _loc = "setPermissions() -";
		
		if (!canEditPermissions(userKey,isAdmin))
			{  String msg = "Cannot change permissions. Not enough permissions for: "
										+ this.getName();
				_logger.error( _loc + msg);
				throw new LocalizedException
						("folder.cache.not_enough_permissions_for_document", this.getName());
			}

	/** Loop over the Permission holders that changed */
	for (int i = 0; i < permHolderList.size(); i++){
		WmPermissionHolder ph = (WmPermissionHolder) permHolderList.get(i);

		/** Only holders whose state is not 0 (unchanged) are written */
		if (ph.getState() != 0)

			_dao.setPermissions(getKey().getId(), ph, userKey.getName(), conn);
		}
	}
	

	/** SETTERS */
	public void setKey(WmDocumentKey documentKey){
		_key = documentKey;
		// Every setter of a field used in hashCode resets the cache to -1 so it is recomputed.
		_hashCode = -1;
	}
	
	public void setForeignKey(WmDocumentForeignKey fKey) {
		_foreignKey = fKey;
		_hashCode = -1;
		}
	
	public void setName(String name){ 
		_name = name; 
		_hashCode = -1;
	}

	public void setParent(WmFolderImpl parentFolder) {
		/** We need to prevent remote folders from getting access
		 *  to a Parent which has the same Id and Type of Doc/Folder.
		 *  This is needed when getting the Path of document */
		if ( !(parentFolder == null || isRemote()) )
			_parentKey =  parentFolder.getDocumentKey();
		else {
			_parentKey = null;
			}
		// The cached path depends on the parent, so it is cleared on every call.
		_path = null;
		
	}
	
	public void setParent(WmDocumentKey parentKey) {
		/** We need to prevent remote folders from getting access
		 *  to a Parent which has the same Id and Type of Doc/Folder.
		 *  This is needed when getting the Path of document */
		if ( !(isRemote()) )
			_parentKey = parentKey;
		_path = null;
		
		
	}
	public void setRemote(boolean isRemote){
		_isRemote = isRemote;
	}
	
	public void setPrivate(boolean isPrivate){
		_isPrivate = isPrivate;
	}
	public void setServerName(String serverName) {_serverName = serverName;}
	public void setSourceTable(String sourceTable) {_sourceTable = sourceTable;}
	
	public void addProperty(String propKey, String propVal) {
		// Properties rejects null values, so a null is stored as an empty string.
		_properties.put(propKey, (propVal != null ? propVal : "" ));
	}
	
	/** Sets to empty the list of cached permissions */
	public void refreshPermissions() throws LocalizedException {
		// Both caches are dropped so the next check queries the database again.
		_permissionMap.clear();
		_permissionHolderList = null;
	}
	/** Object Support */
	
	@Override
	public boolean equals(Object other) {
        if (this == other) return true;
		// Throws rather than returning false when this document lacks a name or keys; the other
		// object is not checked.
		if (!this.isValid())
			throw new IllegalStateException("invalid WmDocumentImpl");
		
		if (other instanceof WmDocumentImpl) {
			WmDocumentImpl otherDoc = (WmDocumentImpl) other;
		    // Names compare case-insensitively within the same parent, matching the duplicate
		    // rules.
		    Object [] us = { _name.toUpperCase(), _parentKey };
		    Object [] them = { otherDoc._name.toUpperCase(), otherDoc._parentKey };
		    
		    /** For remote documents, _parentKey may be null */
		    if (this.isRemote()) {
		        us[1] = _foreignKey;
		        them[1] = otherDoc._foreignKey;
		        }
			return(WmCollections.areEqual(us,them));
			}
		else return(false);
	}
	
	@Override
	public int hashCode() {
		// If the computed hash is itself -1 it is recomputed on every call, which gives the same
		// result.
		if (_hashCode == -1) 
			if (!isRemote())
			    _hashCode = WmHashUtil.makeHashCode( _name.toUpperCase(), _parentKey);
			else
				_hashCode = WmHashUtil.makeHashCode( _name.toUpperCase(), _foreignKey);
		return _hashCode;
	}

	public int compareTo(Object o) {
		WmDocumentImpl other = (WmDocumentImpl) o;
		// Throws ClassCastException for other types and expects the key types to be Comparable.
		Comparable[] us = { _name.toUpperCase(), _parentKey };
		Comparable[] them = { other._name.toUpperCase(), other._parentKey };
		if (this.isRemote()) {
	        us[1] = _foreignKey;
	        them[1] = other._foreignKey;
	        }	

		return WmCollections.compareTo(us,them);
	}

	/** @return true if the Name and key members have been defined correctly */
	public boolean isValid(){
		// A name of only spaces counts as missing.
		if (_name == null || _name.trim().length() <= 0 || _key == null || _foreignKey == null)
			return false;
		return true;
	}


	/************************************************************************************
	 * Changes the owner of this document.
	 * 
	 * This method will fail with an LocalizedException if
	 *    1) The caller is NOT an admin and NOT the document's owner (if an admin, all is fine).
	 *    2) Other exceptions ...
	 */
	public void changeOwner(String newOwnerName, WmUserKey userKey, boolean isAdmin) throws LocalizedException {
		if ( !(isAdmin || isOwner(userKey)) ){
			throw new LocalizedException("folder.cache.not_enough_permissions_for_document", this.getName());
			}
		
		_dao.changeOwner(getKey().getId(), newOwnerName, this.getType());
		// The local owner property is updated only after the database change succeeds, so isOwner
		// reflects it.
		getProperties().setProperty("owner", newOwnerName);
			
		}
	
	/** @return true if document is owned by userKey */
	private boolean isOwner(WmUserKey userKey) {
		// A document without an owner property matches no user.
		String owner = getProperties().getProperty("owner", "");
		if (owner.equals(userKey.getName())) return true;
		return false;
		}

	/** Does nothing for documents. */
	public void clear() {
	}

	/**************************************************************************************************
	 * Get the human-readable location of a document in the folder service hierarchy. */
	public String getPath()
	{
	  /** Return the cached path, if already computed */
	  if(_path != null) return _path;   
		
	  StringBuffer buf = new StringBuffer();

	  WmFolderImpl folder=getParentFolder();
	  
	  boolean done=false;
	  // Walks up through cached parents, prefixing each name, e.g. root "R", then "A", gives
	  // "R/A".
	  while(folder!=null && !done) {

			  if (buf.length() > 0)
				  buf.insert(0, "/");
			  buf.insert(0, folder.getName());

	    /** Stop once the root folder has been added */
	    done= (WmCache.getInstance().isRootFolder(folder.getDocumentKey()));
	    folder = folder.getParentFolder();        
	  }  

	  // An empty result is cached too, so a parent added later to the cache is not seen until the
	  // path is reset.
	  _path = buf.toString();
	    
	  return _path;
	}

		
}
