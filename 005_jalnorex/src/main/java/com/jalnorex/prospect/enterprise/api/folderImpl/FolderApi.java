package com.jalnorex.prospect.enterprise.api.folderImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.documentImpl.DocumentApi;
import com.jalnorex.prospect.enterprise.api.folderClient.Folder;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Reads and writes Enterprise folders through pm_folder_vw and stored procedures, turning known
 * database error codes into LocalizedExceptions.
 */
public class FolderApi {
		
	private final Logger _logger = LogHelper.getLogger(this.getClass());

	/**
	 * Error codes raised by the folder stored procedures; folderSQLException maps each one to a
	 * message key.
	 */
	private final int _invalidFolderId = 20101;
	private final int _invalidPathLength = 20102;
	private final int _duplicateName = 20103;
	private final int _noSlash = 20105;
	private final int _noPermissions = 20106;
	private final int _pathNotFound = 20107;


	/**
	 * Fetches the information on all folder in the Enterprise
	 * 
	 * @param conn - an open connection to the database
	 * @return the folders
	 */
	public Folder[] getAllFolders(Connection conn) 
		throws LocalizedException {

		String proc = "getAllFolders: ";
		String sql = "";
		PreparedStatement s = null;
		ResultSet rs = null;
		// Keyed by folder key so that getDocumentPermissions can attach permissions to each
		// folder; the result array order follows the map, not the query.
		HashMap folderMap = new HashMap();

		try
		{
			long start = System.currentTimeMillis();

			sql = "SELECT name, folder_path, user_name, description, id, retain, retainDays, inheritRetention " +
					"FROM pm_folder_vw";

			s = conn.prepareStatement(sql);
			rs = s.executeQuery();

			while (rs.next())
			{
				Folder f = new Folder();
				f.setName(rs.getString(1));
				f.setPath(rs.getString(2));
				f.setUserName(rs.getString(3));
				f.setDescription(rs.getString(4));
				WmFolderKey pk = new WmFolderKey(rs.getInt(5));
				f.setFolderPk(pk);
        // Only the exact string "Y" counts as true; NULL or any other value gives false.
        f.setRetain("Y".equals(rs.getString(6)));
        int retainDays = rs.getInt(7);
        // getInt returns 0 for SQL NULL, so wasNull is needed to tell "no value" (-1) apart from
        // an explicit 0 days.
        f.setRetainDays(rs.wasNull() ? -1 : retainDays);
        f.setInheritRetention("Y".equals(rs.getString(8)));
  

				folderMap.put(pk, f);
			}

			// Permissions are loaded only when there is at least one folder.
			if (!folderMap.isEmpty()) {
				DocumentApi perm = new DocumentApi();
				perm.getDocumentPermissions(conn, folderMap, "Folder");
			}

			if (_logger.isDebugEnabled())
			{
				long end = System.currentTimeMillis();
				int delta = (int) (end - start);

				_logger.debug(proc + ", dbRead (ms): " + delta);
			}

		}
		catch (SQLException e) {
			_logger.error(proc + sql);

			// folderSQLException always throws for the mapped codes, so for them the code below
			// does not run and no partial result is returned.
			folderSQLException(proc, e);
		}
		finally {
			WmSqlUtil.closeObjects(s, rs);
		}

		Folder[] result = new Folder[folderMap.size()];
		Collection values = folderMap.values();
		values.toArray(result);

		return result;
	}

	/**
	 * Fetches the information on the folders whose path matches sourceFolder,
	 * or that lie under sourceFolder when isRecursive is true.
	 * 
	 * Note: If both isRecursive is true and sourceFolder is blank string
	 * all folders in the entire Enterprise will be returned. 
	 * 
	 * @param conn - an open connection to the database
	 * @param sourceFolder - a path that represents a folder. 
	 * @param isRecursive - indicates whether subfolders are included in return
	 * @return the folders
	 */
	public Folder[] getAllFolders(Connection conn, 
			String sourceFolder, boolean isRecursive) 

		throws LocalizedException {

		String proc = "getAllFolders: ";
		String baseDirSearch = null;

		// If isRecursive is true create a search string like <directory>/%
		// Otherwise create a search string of <directory> or <directory>/
		//
		if (isRecursive) {
			if (sourceFolder.length() > 0 && sourceFolder.charAt(sourceFolder.length() - 1) != '/') {
				baseDirSearch = sourceFolder + "/%";
			}
			else {
				baseDirSearch = sourceFolder + "%";
			}
		}
		else {
			baseDirSearch = sourceFolder;
		}
		// A non-recursive search always ends in a slash: "/a" becomes "/a/" and "" becomes "/". A
		// recursive search "/a" becomes "/a/%", so siblings such as "/ab" are not matched.
		if ((sourceFolder.length() == 0 || (sourceFolder.charAt(sourceFolder.length() - 1)) != '/') &&
				(!isRecursive)) {
			baseDirSearch = baseDirSearch + '/';
		}	
		
		String sql = "";
		PreparedStatement s = null;
		ResultSet rs = null;
		HashMap folderMap = new HashMap();

		try
		{
			long start = System.currentTimeMillis();

			sql = "SELECT name, folder_path, user_name, description, id, retain, retainDays, inheritRetention " +
					"FROM pm_folder_vw " +
					"WHERE folder_path LIKE ?";
			s = conn.prepareStatement(sql);
			// '*' in the search path acts as a wildcard
			s.setString(1, baseDirSearch.replace('*', '%'));

			rs = s.executeQuery();

			while (rs.next())
			{
				Folder f = new Folder();
				f.setName(rs.getString(1));
				f.setPath(rs.getString(2));
				f.setUserName(rs.getString(3));
				f.setDescription(rs.getString(4));
				WmFolderKey pk = new WmFolderKey(rs.getInt(5));
				f.setFolderPk(pk);
        f.setRetain("Y".equals(rs.getString(6)));
        int retainDays = rs.getInt(7);
        f.setRetainDays(rs.wasNull() ? -1 : retainDays);
        f.setInheritRetention("Y".equals(rs.getString(8)));
        
				folderMap.put(pk, f);
			}

			if (!folderMap.isEmpty()) {
				DocumentApi perm = new DocumentApi();
				perm.getDocumentPermissions(conn, folderMap, "Folder");
			}

			long end = System.currentTimeMillis();
			int delta = (int) (end - start);

			_logger.debug(proc + ", dbRead (ms): " + delta);

		}
		catch (SQLException e) {
			_logger.error(proc + sql);

			folderSQLException(proc, e);
		}
		finally {
			WmSqlUtil.closeObjects(s, rs);
		}

		Folder[] result = new Folder[folderMap.size()];
		Collection values = folderMap.values();
		values.toArray(result);

		return result;
	}

	/**
	 * Looks up a folder by its path within the Enterprise
	 * 
	 * @param conn - an open connection to the database
	 * @param path - a path that represents the folder
	 * @return a key that uniquely identifies an Enterprise folder, or null if none was found
	 */
	public WmFolderKey fetchFolderKey(Connection conn, String path)
		throws LocalizedException {

		String proc = "fetchFolderKey: ";
		WmFolderKey result = null;
		String sql = null;
		CallableStatement s = null;


		try
		{
			long start = System.currentTimeMillis();

			sql = "{ ? = call pe_folder.FS_LookupFolderByPath(?) } ";
			s = conn.prepareCall(sql);
			s.registerOutParameter(1, java.sql.Types.INTEGER);
			s.setString(2, path);

			s.execute();

			long end = System.currentTimeMillis();
			int delta = (int) (end - start);

			_logger.debug(proc + "dbCall (ms): " + delta);

			int folderId = s.getInt(1);
			// A NULL return from the lookup means no folder has that path, so the method returns
			// null rather than a key.
			if (!s.wasNull()) {
				result = new WmFolderKey(folderId);
			}

		}
		catch (SQLException e) {
			_logger.error(proc + sql +
					" bind vars = " +
					"1: " + path + "\n");

			folderSQLException(proc, e);
		}
		finally {
			WmSqlUtil.closeStatement(s);
		}

		return result;
	}

	/**
	 * Fetches the path of the folder identified by the key
	 * 
	 * @param conn - an open connection to the database
	 * @param folderPk - a key that uniquely identifies a folder in the Enterprise
	 * @return the path of the folder
	 */
	public String fetchFolderPath(Connection conn, WmFolderKey folderPk) 
		throws LocalizedException {

		String proc = "fetchFolderPath: ";
		String result = "";
		String sql = null;
		CallableStatement s = null;

		try
		{
			long start = System.currentTimeMillis();

			sql = "{ ? = call pe_folder.FS_LookupPathbyFolderID(?) } ";
			s = conn.prepareCall(sql);
			s.registerOutParameter(1, java.sql.Types.VARCHAR);
			s.setInt(2, folderPk.getId());

			s.execute();

			long end = System.currentTimeMillis();
			int delta = (int) (end - start);

			_logger.debug(proc + "dbCall (ms): " + delta);

			// This stays null if the function returns SQL NULL; "" is returned only when an
			// exception was handled without throwing.
			result = s.getString(1);

		}
		catch (SQLException e) {
			_logger.error(proc + sql +
					" bind vars = " +
					"1: " + folderPk.getId()  + "\n");

			folderSQLException(proc, e);
		}
		finally {
			WmSqlUtil.closeStatement(s);
		}

		return result;
	}

	/**
	 * Creates a folder hierarchy for the given path.
	 * 
	 * @param conn - an open connection to the database
	 * @param folderPath - a valid enterprise folder path to create
	 * @param userName - the user that created the folder
	 * @return a key that uniquely identifies an Enterprise folder
	 */
	public WmFolderKey createFolderByPath(Connection conn, String folderPath, 
			String userName) 
	throws LocalizedException {

		String proc = "createFolder: ";

		// If folderPath is not valid, this function fails
		//
		int folderId = -1;
		String sql = null;
		CallableStatement s = null;


		try
		{
			long start = System.currentTimeMillis();
			_logger.debug(proc + "folderPath = " + folderPath +
					" userName " + userName);

			sql = "{ ? = call pe_result_manager.create_folder_hierarchy(?, ?) }";
			s = conn.prepareCall(sql);

			s.registerOutParameter(1, java.sql.Types.INTEGER);
			s.setString(2, folderPath);
			s.setString(3, userName);

			s.execute();

			long end = System.currentTimeMillis();
			int delta = (int) (end - start);

			_logger.debug(proc + "dbCall (ms): " + delta);

			folderId = s.getInt(1);
			// A NULL id is treated as an invalid path. This exception is not a SQLException, so it
			// is not caught below and reaches the caller.
			if (s.wasNull()) {
				throw new LocalizedException("folder.invalid_folder_path", folderPath);
			}
		}
		catch (SQLException e) {
			_logger.error(proc + sql +
					" bind vars = " +
					"1: " + folderPath + "\n" +
					"2: " + userName + "\n" );

			folderSQLException(proc, e);
		}
		finally {
			WmSqlUtil.closeStatement(s);
		}

		// Returns a key with id -1 only when the exception path falls through without throwing.
		return(new WmFolderKey(folderId));
	}

	/**
	 * Creates a number of Enterprise folders 
	 * 
	 * @param conn - an open connection to the database
	 * @param folders - a list of Enterprise Folder objects
	 * @param docs - existing documents by full name; folders found here are skipped
	 * @return the list of folders that was imported into the Enterprise
	 */
	public Folder[] importFolders(Connection conn, Folder[] folders, HashMap docs) 
		  throws LocalizedException {
		
	String proc = "importFolders: ";
	String sql = "{ call pe_result_manager.import_folder_hierarchy(?, ?) }";
	CallableStatement s = null;
	ArrayList list = new ArrayList();
	
	try {
		long start = System.currentTimeMillis();
		int count = 0;
		
		s = conn.prepareCall(sql);
		
		for (int i = 0; i < folders.length; i++) {		
			// The key is cleared before makeFullName so the name is built from the folder's own
			// data.
			folders[i].clearKey();
			String folderName = folders[i].makeFullName();
			
			// Only folders whose full name is not in docs are batched and returned; docs is not
			// updated, so a duplicate name within the same array is batched twice.
			if (docs.get(folderName) == null){
				s.setString(1, folderName);
				s.setString(2, folders[i].getUserName());

				s.addBatch();
				_logger.debug(proc + "added folder " + folderName);
				list.add(folders[i]);
			}
			else {
				_logger.debug(proc + "folder " + folderName + " already exist");
			}
				
			// This check runs before the increment, so the first batch is flushed after 51 loop
			// passes and each later one after 50. Skipped folders also count toward that number.
			if (count == 50){
				s.executeBatch();
				count = 0;
			} 
			count++;
		}

		// Sends whatever the periodic flushes left; an empty batch is also executed.
		s.executeBatch();

		long end = System.currentTimeMillis();
		int delta = (int) (end - start);

		_logger.debug(proc + "dbCall (ms): " + delta);
	}
	
	catch (SQLException e) {
		_logger.error( proc + sql +
				 "\nERROR CODE: " + e.getErrorCode() +
				 "\nERROR MESSAGE: " + e.getMessage());

			folderSQLException(proc, e);
	}
	finally {
		WmSqlUtil.closeStatement(s);
	}
	
	
	Folder[] importedFolders = new Folder[list.size()];
	
	list.toArray(importedFolders);
	
	// Runs only after the hierarchy batch and only for the folders just imported. The same docs
	// map filters them again, so a later change to docs would affect this step.
	importFolderAutoPurgeProperties(conn, importedFolders, docs);
	
	return importedFolders;
	
  }
  
  	/**
  	 * Sets retention for each folder whose full name is not in docs, in batches of 50 counted over
  	 * all folders, including skipped ones.
  	 */
  	public void importFolderAutoPurgeProperties(Connection conn, Folder[] folders, HashMap docs) 
		  throws LocalizedException {
  
    String proc = "importFolderAutoPurgeProperties: ";
    String sql = "{ call pe_browser_api.update_folder_retention(?, ?, ?, ?, ?) }";
    
    CallableStatement s = null;
    
    try {
    
      long start = System.currentTimeMillis();
      int count = 0;
      
      s = conn.prepareCall(sql);
      
      for (int i = 0; i < folders.length; i++) {
      
        folders[i].clearKey();
        String folderName = folders[i].makeFullName();
      
        if (docs.get(folderName) == null) {
          s.setString(1, folders[i].getPath());
          s.setString(2, folders[i].getName());
          // -1 is passed through unchanged when no day count is set.
          s.setInt(3, folders[i].getRetainDays());
          s.setString(4, folders[i].isRetain() ? "Y" : "N");
          s.setString(5, folders[i].isInheritRetention() ? "Y" : "N");

          s.addBatch();
          _logger.debug(proc + "added folder " + folderName);
        }
        else {
          _logger.debug(proc + "folder " + folderName + " already exists");
        }
        
        ++count;
          
        if (count == 50) {
          s.executeBatch();
          count = 0;
        } 
        
      }

      s.executeBatch();

      long end = System.currentTimeMillis();
      int delta = (int) (end - start);

      _logger.debug(proc + "dbCall (ms): " + delta);
    }
    
    catch (SQLException e) {
      _logger.error( proc + sql +
           "\nERROR CODE: " + e);

			folderSQLException(proc, e);
	  }
	  finally {
	  	WmSqlUtil.closeStatement(s);
		}
  }
  
  
  /**
   * Writes retention settings for every folder given, with no skipping by existing name; each
   * folder's key is cleared as a side effect.
   */
  public void updateFolderAutoPurgeProperties(Connection conn, Folder[] folders) 
		  throws LocalizedException {
  
    String proc = "updateFolderAutoPurgeProperties: ";
    String sql = "{ call pe_browser_api.update_folder_retention(?, ?, ?, ?, ?) }";
    
    CallableStatement s = null;
    
    try {
    
      long start = System.currentTimeMillis();
      int count = 0;
      
      s = conn.prepareCall(sql);
      
      for (int i = 0; i < folders.length; i++) {
      
        folders[i].clearKey();
        String folderName = folders[i].makeFullName();
      
        s.setString(1, folders[i].getPath());
        s.setString(2, folders[i].getName());
        s.setInt(3, folders[i].getRetainDays());
        s.setString(4, folders[i].isRetain() ? "Y" : "N");
        s.setString(5, folders[i].isInheritRetention() ? "Y" : "N");

        s.addBatch();
        _logger.debug(proc + "added folder " + folderName);
        ++count;
          
        if (count == 50) {
          s.executeBatch();
          count = 0;
        } 
        
      }

      s.executeBatch();

      long end = System.currentTimeMillis();
      int delta = (int) (end - start);

      _logger.debug(proc + "dbCall (ms): " + delta);
    }
    
    catch (SQLException e) {
      _logger.error( proc + sql +
           "\nERROR CODE: " + e);

			folderSQLException(proc, e);
	  }
	  finally {
	  	WmSqlUtil.closeStatement(s);
		}
  }
  
  
  
	/**
	 * Every mapped code throws a LocalizedException. Unknown codes go to
	 * WmApiUtil.handleUnexpectedSQLException, whose behaviour decides whether callers continue.
	 */
	protected void folderSQLException(String proc, SQLException e) 
		  throws LocalizedException {
		
		String msg = "";
		switch (e.getErrorCode()) {

			case _invalidFolderId:
		      _logger.error(proc + "Invalid folder id");
		      throw new LocalizedException("folder.invalid_folder_id");
		  
		    case _invalidPathLength:
		      _logger.error(proc + "Path is either longer than 2k, NULL or 0 length"); 
		      throw new LocalizedException("folder.invalid_path_length");
		      
		  	case _duplicateName:
		  		_logger.error(proc + "Name has already been used by another document"); 
		  		throw new LocalizedException("folder.duplicate_name");
		  		
		  	case _noSlash:
		      _logger.error(proc + "/ is not at the beginning of the path");
		      throw new LocalizedException("folder.no_slash_beginning");
		      
		  	case _noPermissions:
		      _logger.error(proc + "No permissions to alter or create folder");
		      throw new LocalizedException("folder.no_permissions");
		      
		  	case _pathNotFound:
		      _logger.error(proc + "Path not found");
		      throw new LocalizedException("folder.path_not_found");
		      
		  	default:
		  		WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
		}

	}
}
