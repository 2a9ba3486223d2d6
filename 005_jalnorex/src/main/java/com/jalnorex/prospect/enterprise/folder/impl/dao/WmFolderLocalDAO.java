/*
 * Reads and changes a folder and document tree kept in a relational database over JDBC, along with
 * its access-control entries and its user and group lists, using plain SQL and stored procedures.
 * Methods that take no Connection open their own through getConnection, which turns auto-commit
 * off, and release it through closeConnection, which rolls back unless the method's ok flag was
 * set first. Methods that take a Connection (setPermissions, move, deleteDocument, deleteFolder)
 * only close their statements and leave commit, rollback and closing to the caller. Rows from
 * pm_browse_document_vw become folder or document objects through buildFolder and buildDocument.
 * The public root's key is cached in a static field, and the folder fetches compare against it to
 * clear the private flag on that one folder.
 */
package com.jalnorex.prospect.enterprise.folder.impl.dao;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.document.CallerPermission;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.browser.queries.RemoveNodeQuery;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmGroup;
import com.jalnorex.prospect.enterprise.folder.common.WmPermissionHolder;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.exception.DependencyException;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmDocumentImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Each instance keeps only a logger and a date formatter, so no connection or transaction outlives
 * a single method call. The public root key is static and shared by all instances.
 */
public class WmFolderLocalDAO {

	private final Logger _logger = LogHelper.getLogger(getClass());

	/**
	 * Document key of the public user's root folder. It is filled lazily by getPublicRootKey, and
	 * null means it has not been found yet.
	 */
	private static WmDocumentKey _publicKey = null;
	/**
	 * Turns Timestamp columns into the "changed", "created" and "cleanupTime" string properties,
	 * with a four-digit year and a 24-hour clock. Each DAO instance has its own formatter.
	 */
	private final SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * Error codes raised by pe_pmdoc.deletePayload that deleteDocument reports as
	 * DependencyException instead of LocalizedSQLException. Any other code falls through to the
	 * generic SQL exception.
	 */
	private static final int REPORTDEF_DEPENDENCY_CODE = 20102;
	private static final int REPORTRESULT_DEPENDENCY_CODE = 20111;
	private static final int FOLDER_DEPENDENCY_CODE = 20118;

	/**
	 * Path handed to pm_doc.getDocIDBypath by getAdminRootKey. The id that comes back is the
	 * folder at this path.
	 */
	private static final String USERS_FOLDER = "/Users";
	/**
	 * User name whose root folder getPublicRootKey looks up through getRootDocumentKey.
	 */
	private static final String PUBLIC = "public";  
	/**
	 * Lists the same thirteen columns, in the same order, as the SELECT lists of the fetch
	 * methods. These are the columns that buildFolder and buildDocument read by name.
	 */
	private static final String MAIN_COLUMNS = "doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
	"doc_user_id, doc_owner, type_name, description, \n"+
	"changed, created, mime_type, size_bytes";

	/**
	 * fetchFolderFromDB and fetchSubFoldersFromDB call this before opening their own connection.
	 * An uncached lookup therefore opens and closes a separate connection first.
	 */
	public WmDocumentKey getPublicRootKey() throws LocalizedException {
		// The public root key is cached in a static field and shared by all instances once it has
		// been found. A lookup that finds nothing leaves the field null, so the query runs again
		// on the next call.
		if (_publicKey == null) {
			_publicKey = getRootDocumentKey(PUBLIC); 
		}
		return _publicKey;
	}
	/**
	 * Public form of the lookup. It owns the connection for the single query and returns null when
	 * the user has no root folder.
	 */
	public WmDocumentKey getRootDocumentKey(String userName) throws LocalizedException {
		// Rejects null or empty names before a pooled connection is taken.
		if (null == userName || userName.length() == 0) {
			throw new IllegalArgumentException("bad username");
		}
		Connection conn = null;
		WmDocumentKey  result = null;
		// ok becomes true only after the query returns. If the query throws, it stays false and
		// closeConnection rolls back before closing.
		boolean ok = false;
		try {
			conn = getConnection();
			result = getRootDocumentKey(conn, userName);
			ok = true;
		} finally {
			closeConnection(ok, conn, "getRootDocumentKey");
		}
		return result;
	}

	/** 
	 * Looks up the root folder document of the given user.
	 * 
	 * @param conn
	 * @param userName
	 * @return the key of the user's root folder, or null if none was found
	 * @throws LocalizedException
	 */
	private WmDocumentKey getRootDocumentKey(Connection conn, String userName) throws LocalizedException {
		final String _PROC = "getRootDocumentKey: ";
		final long start = System.currentTimeMillis();
		
		// Joins the user's folderid to the document's foreign key and keeps only documents whose
		// type name is "Folder". Because the user name is compared in upper case, "Public" and
		// "PUBLIC" both match "public".
		final String sql = 
      "SELECT d.document_id \n"+
      "   FROM pm_user u, pm_document d, pm_document_type dt \n"+
      "  WHERE UPPER(u.name) = UPPER(?) \n"+
      "    AND u.folderid = d.document_fk \n"+
      "    AND d.document_type_id = dt.document_type_id \n"+
      "    AND dt.document_type_name = ? ";
		
		WmDocumentKey rootKey = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, userName);
			stmt.setString(2, "Folder");
			rs = stmt.executeQuery();
			// Only the first row is used. With no row the key stays null, and getPublicRootKey
			// then retries on its next call.
			if (rs.next()) {
				rootKey = new WmDocumentKey(rs.getInt(1));
			}
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			// Closes the statement and result set only, because the connection belongs to the
			// caller.
			WmSqlUtil.closeObjects(stmt, rs);
		}
		// The elapsed time is worked out only when debug logging is on, so normal runs skip the
		// subtraction and the string building.
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return rootKey;
	}

	/**
	 * getAdminRootKey
	 * 
	 * @return WmDocumentKey - the admin's root directory
	 * @throws LocalizedException
	 */
	public WmDocumentKey getAdminRootKey() throws LocalizedException {
		final String _PROC = "getAdminRootKey: ";
		final long start = System.currentTimeMillis();

		WmDocumentKey key = null;
		Connection conn = null;
		CallableStatement stmt = null;
		ResultSet rs = null;
		boolean ok = false;
		try {
			conn = getConnection();
			// JDBC escape syntax for a function call. Parameter 1 is the function's return value
			// and the inputs start at index 2.
			final String sql = "{? = call pm_doc.getDocIDBypath(?, ?) } ";
			stmt = conn.prepareCall(sql);
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.setString(2, USERS_FOLDER); //--parent_doc_path
			// The root id is passed as SQL NULL, so the procedure gets only the path.
			stmt.setNull(3, java.sql.Types.INTEGER); //--root_doc_id
			stmt.execute();
			// getInt returns 0 for a SQL NULL result. The wasNull check right after it replaces
			// that 0 with a null key, so callers never get a key for document id 0.
			key = new WmDocumentKey(stmt.getInt(1)); //this is just the USERS folder
			if (stmt.wasNull()) {
				key = null;
			}
			// The work is read-only, so ok only decides whether closeConnection issues a rollback.
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
      closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return key;
	}

	
  /**
   * 
   * @return List of IDs which are reserved folders which cannot be modified
   */
  public List getReservedRootIds() throws LocalizedException {
    final String _PROC = "getReservedFolderIds - ";
    final long start = System.currentTimeMillis();

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    List rootIds = null;
    boolean ok = false;
    try {
      conn = getConnection();
      // Walks the tree down from every document with no parent and keeps nodes named ROOT, Users
      // or public that sit at depth 1 to 3. For example, Users directly under ROOT is at level 2
      // and is kept, while a folder named public at level 4 is dropped.
      final String sql = "select DOCUMENT_ID "+
          "from ( " +
          "select LEVEL AS lvl, DOCUMENT_ID from pm_document where name in ('ROOT','Users','public') "+
          "start with parent_doc_id is null "+
          "connect by parent_doc_id = prior document_id ) "+
          "where lvl < 4 ";
      
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      // The list is created only after the query runs. If the query fails, the method throws
      // instead of returning null.
      rootIds = new ArrayList();
      while (rs.next()) {
        // Ids are read as strings and trimmed, so the list holds String values rather than
        // integers or keys. A NULL id would become "".
        rootIds.add(fixNullString(rs.getString(1)));
      }
      ok = true;
    } catch (SQLException se) {
      _logger.error(_PROC + se.getMessage());
      throw new LocalizedSQLException(se);
    } finally {
      WmSqlUtil.closeObjects(stmt, rs);
      closeConnection(ok, conn, _PROC);
    }
    if (_logger.isDebugEnabled()) {
      final long delta = (System.currentTimeMillis() - start);
      _logger.debug(_PROC + "Completed in " + delta + " ms");
    }
    return rootIds;
  }

	public CallerPermission getUserPermission(WmDocumentKey key, WmUserKey user ) throws LocalizedException {

		final String _PROC = "getPermission: ";
		final long start = System.currentTimeMillis();

		// Reads one row of read, write and change_permission flags for the document from the view.
		// The reader name is compared in upper case, so the caller's capitalisation does not
		// matter.
		final String sql = "SELECT read, write, change_permission \n"+
		"  FROM pm_doc_user_acl_v \n"+
		" WHERE document_id = ? \n"+
		"   AND UPPER(reader) = UPPER(?) ";
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Created before the query. When no row matches, the object is returned as constructed,
		// without any setter being called.
		CallerPermission result = new CallerPermission();
		boolean ok = false;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, key.getId());
			stmt.setString(2, user.getName());
			rs = stmt.executeQuery();
			if (rs.next()) {
				// A flag counts as granted only when the column holds exactly "Y". So "y", "N" and
				// NULL all give false.
				result.setRead("Y".equals(rs.getString("read")));
				result.setWrite("Y".equals(rs.getString("write")));
				result.setPermissionControl("Y".equals(rs.getString("change_permission")));
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}

		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return result;
	}

  /**
   * getPermissions
   * 
   * @param node
   * @return List of permissions, presented as a list of PermissionHolder objects
   * @throws LocalizedException
   */
	public List getPermissions(WmNode node) throws LocalizedException {

		final String _PROC = "getPermissions: ";
		long start = System.currentTimeMillis();

    Connection conn = null;
    PreparedStatement stmt = null;
		ResultSet rs = null;
		List permissionHolders = null;
		boolean ok = false;
		// Rows come ordered by grantee name ignoring case, and the list keeps that order.
		final String sql = 
		"SELECT user_name, read, write, user_type, user_id "+
		"  FROM pm_doc_permissions_v "+
		" WHERE doc_id = ? "+
		" ORDER BY UPPER(user_name)";
		
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, node.getKey().getId());
			rs = stmt.executeQuery();
			permissionHolders = new ArrayList();
			while (rs.next()) {
				WmPermissionHolder ph = new WmPermissionHolder();
				// Name and type go through fixNullString, so NULLs become "" and padding is
				// trimmed before the type is compared.
				String name = fixNullString(rs.getString("user_name"));
				boolean read = "Y".equals(rs.getString("read"));
				boolean write = "Y".equals(rs.getString("write"));
				String type = fixNullString(rs.getString("user_type"));
				// getInt gives 0 when user_id is NULL.
				int id = rs.getInt("user_id");
				
				// The type decides whether the grantee becomes a WmUser or a WmGroup. A type
				// matching neither branch still produces a holder, with read, write and type set
				// but no grantee object.
				if (type.equals("user") || type.equals("owner")) {
					WmUser user = new WmUser(id, name);
					ph.setGranteeObject(user);
				}
				else if (type.equals("primary group") || type.equals("group")) {
					WmGroup group = new WmGroup(id, name);
					ph.setGranteeObject(group);
				}
				
				ph.setRead(read);
				ph.setWrite(write);
				ph.setType(type);

				permissionHolders.add(ph);
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return permissionHolders;
	}

	/**
	 * setPermissions
	 * 
	 * @param docId
	 * @param ph
	 * @param userName
	 * @param conn
	 * @throws LocalizedException
	 */
	public void setPermissions(int docId, WmPermissionHolder ph, String userName, Connection conn) throws LocalizedException {
		// Runs on the caller's connection and does not commit, so the change becomes visible only
		// when the caller commits.
		final String _PROC = "setPermissions: ";
		final long start = System.currentTimeMillis();

		CallableStatement cStmt = null;
		String sp_name = null;
		String type = ph.getType();
		int state = ph.getState();
		String readStr = ph.getRead() ? "Y" : "N";
		String writeStr = ph.getWrite() ? "Y" : "N";
		// Stays -99 when the holder's type is none of user, owner, primary group or group.
		int userId = -99;
		String name = null;
		boolean isUser = false;
		boolean isGroup = false;

		// The grantee is cast according to the type string. A holder typed "user" must carry a
		// WmUser, and one typed "group" must carry a WmGroup, or the cast throws
		// ClassCastException.
		if (type.equals("user") || type.equals("owner")) {
			WmUser user = (WmUser) ph.getGranteeObject();
			userId = user.getId();
			name = user.getName();
			isUser = true;
		}
		else if (type.equals("primary group") || type.equals("group")) {
			WmGroup group = (WmGroup) ph.getGranteeObject();
			userId = group.getId();
			name = group.getName();
			isGroup = true;
		}
		
		try {
			// Looks up the acting user's id by name on the same connection. It comes back as -99
			// when no user row matches, and that value is passed to the procedure unchanged.
			int operatorId = getUserId(conn, userName);
			
			boolean isDelete = false;
			// Pick the stored procedure for the holder's state: 1 add, 2 delete, 3 update
			if (state == 1) {
				if (isUser) {
					sp_name = "{ call pm_doc_acl.addDocAclToUser(?, ?, ?, ?, ?) } ";				
				}
				else if (isGroup) {
					sp_name = "{ call pm_doc_acl.addDocAclToGroup(?, ?, ?, ?, ?) } ";				
				}
				
				isDelete = false;
			}
			else if (state == 2) {
				if (isUser) {
					sp_name = "{ call pm_doc_acl.deleteDocAclFromUser(?, ?, ?) } "; 
				}
				else if (isGroup) {
					sp_name = "{ call pm_doc_acl.deleteDocAclFromGroup(?, ?, ?) } "; 
				}
				
				isDelete = true;
			}
			else if (state == 3) {
				if (isUser) {
					sp_name = "{ call pm_doc_acl.updateDocAclFromUser(?, ?, ?, ?, ?) } "; 				
				}
				else if (isGroup) {
					sp_name = "{ call pm_doc_acl.updateDocAclFromGroup(?, ?, ?, ?, ?) } "; 				
				}
				
				isDelete = false;
			}
			
			cStmt = conn.prepareCall(sp_name);
			
			// The delete procedures take three arguments: document, grantee and operator. The add
			// and update procedures also take the read and write flags as "Y" or "N" strings in
			// positions 4 and 5.
			if (isDelete) {
				cStmt.setInt(1, docId); 
				cStmt.setInt(2, userId); 
				cStmt.setInt(3, operatorId); 
			}
			else {
				cStmt.setInt(1, docId); 
				cStmt.setInt(2, userId); 
				cStmt.setInt(3, operatorId); 
				cStmt.setString(4, readStr); 
				cStmt.setString(5, writeStr); 
			}

			cStmt.execute();
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			// Only the statement is closed here, because the connection belongs to the caller.
			WmSqlUtil.closeStatement(cStmt);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}

	}
	
	private int getUserId(Connection conn, String userName) throws LocalizedSQLException {
		final String _PROC = "getUserId: ";
		final long start = System.currentTimeMillis();

		// Matches the name case-insensitively and takes the first id returned. It gives -99 when
		// nothing matches and does not throw in that case.
		final String sql = 
			"SELECT id FROM pm_user WHERE UPPER(name) = UPPER(?)";
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int userId = -99;
		
		try {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, userName);
      rs = stmt.executeQuery();
			if (rs.next()) {
				userId = rs.getInt(1);
			}
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return userId;
		
	}

	
	/*
	 * Folder/Doc Operations:
	 */
	
	/**
	 * rename - can rename any type of doc (files, folders, reports) 
	 * 
	 * @param nodeId - the id of the node to rename
	 * @param newName - the newName for the node
	 * @param type - the type of the node
	 * @throws LocalizedException
	 */
	public void rename(int nodeId, String newName, String type) 
	throws LocalizedException {
		final String _PROC = "rename: ";
		final long start = System.currentTimeMillis();

        Connection conn = null;
        PreparedStatement stmt = null;
        int rowsAffected = 0;
		boolean ok = false;
		try {
			conn = getConnection();
			// The procedure takes the node's type name, its id and the new name, in that order.
			final String sp_name =	"{ call pe_pmdoc.renamePayload(?, ?, ?) } ";
			stmt = conn.prepareCall(sp_name);
			stmt.setString(1, type);
			stmt.setInt(2, nodeId); 
			stmt.setString(3, newName);
			stmt.execute();
			// The commit happens before ok is set. On success closeConnection therefore only
			// resets auto-commit and closes the connection.
			conn.commit();
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			// handleSQLException always throws for a non-null exception. Error code 1401 becomes
			// the message key folder.value_too_large, and any other code becomes a
			// LocalizedSQLException. ok stays false, so the finally block rolls back.
			handleSQLException(se);
		} finally {
			WmSqlUtil.closeStatement(stmt);
			closeConnection(ok, conn,_PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
	
	/**
	 * changeOwner - can change owner for any type of doc (file, folder, report) 
	 * 
	 * @param nodeId - the id of the node to change owner for
	 * @param newOwnerName - the name of the new owner of the node
	 * @param type - the type of the node
	 * @throws LocalizedException
	 */
	public void changeOwner(int nodeId, String newOwnerName, String type) 
	throws LocalizedException {
		final String _PROC = "changeOwner: ";
		final long start = System.currentTimeMillis();

        Connection conn = null;
        PreparedStatement stmt = null;
        int rowsAffected = 0;
		boolean ok = false;
		try {
			conn = getConnection();
			// Same argument order as rename: type, node id, then the new owner's name.
			final String sp_name =	"{ call pe_pmdoc.chownPayload(?, ?, ?) } ";
			stmt = conn.prepareCall(sp_name);
			stmt.setString(1, type);
			stmt.setInt(2, nodeId);
			stmt.setString(3, newOwnerName);
			stmt.execute();
			conn.commit();
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			// Unlike rename, every SQL error here becomes a LocalizedSQLException, with no special
			// case for any error code.
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeStatement(stmt);
			closeConnection(ok, conn,_PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
	
	/**
	 * move - can move any type of document
	 * 
	 * @param nodeId - the id of the node to move
	 * @param targetParentId - the id of the target folder
	 * @param type - the type of the node
	 * @param conn - the connection to use
	 * @throws LocalizedSQLException
	 */
	public void move(int nodeId, int targetParentId, String type, Connection conn) 
	throws LocalizedSQLException {
		// Uses the caller's connection and neither commits nor rolls back, so the caller decides
		// the outcome of the move.
		final String _PROC = "move: ";
		final long start = System.currentTimeMillis();

        CallableStatement stmt = null;
		try {
			// Arguments: type, id of the node to move, id of the destination folder.
			final String sp_name =	"{ call pe_pmdoc.movePayload(?, ?, ?) } ";
			stmt = conn.prepareCall(sp_name);
			stmt.setString(1, type);
			stmt.setInt(2, nodeId); 
			stmt.setInt(3, targetParentId);
			stmt.execute();
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeStatement(stmt);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
	
	/**
	 * @param key
	 * @param type
	 * @param conn
	 * @throws LocalizedSQLException
	 * @throws DependencyException if other objects still depend on the document
	 */
	public void deleteDocument(WmDocumentKey key, String type, Connection conn)
	throws LocalizedSQLException, DependencyException {
		final String _PROC = "deleteDocument: ";
		final long start = System.currentTimeMillis();
		if(_logger.isDebugEnabled()) {
			_logger.debug("Deleting: '" + type + "' " + key.getId());
		}
		// Delete the document; dependency errors from the procedure
		// are reported as a DependencyException.
        CallableStatement cStmt = null;
		try {
			// The procedure is given the document's type name and id. Any cascading or dependency
			// checks happen inside it.
			final String sp_name = "{ call pe_pmdoc.deletePayload(?, ?) } ";
			cStmt = conn.prepareCall(sp_name);
			cStmt.setString(1, type); 
			cStmt.setInt(2, key.getId()); 
			cStmt.execute();
		} catch (SQLException se) {
			final String msg = _PROC;
			// Branches on the vendor error code, not on the SQL state.
			int errorCode = se.getErrorCode();
			switch (errorCode) {
				case REPORTDEF_DEPENDENCY_CODE:
				case REPORTRESULT_DEPENDENCY_CODE:
				case FOLDER_DEPENDENCY_CODE:
					// The three listed dependency codes are thrown without an error-level log
					// entry and without the SQL message. Only the default branch logs before
					// wrapping.
					throw new DependencyException();
				default:
					_logger.error(_PROC + se.getMessage());
					throw new LocalizedSQLException(se);
			}
		} finally {
			// Only the statement is closed, and the transaction stays with the caller.
			WmSqlUtil.closeStatement(cStmt);
		}

		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
	
	/**
	 * Deletes this folder from the repository.
	 * 
	 * @param key
	 * @param conn
	 * @throws LocalizedSQLException
	 * @throws DependencyException if the folder could not be removed
	 */
	public void deleteFolder(WmFolderKey key, Connection conn)
	throws LocalizedSQLException, DependencyException {
		final String _PROC = "deleteFolder: "; 
		final long start = System.currentTimeMillis();
		// Reads the folder's path and name. These identify the node for RemoveNodeQuery, which
		// does the actual removal.
		final String folderSql = 
			"SELECT folder_path, name \n"+
			"  FROM pm_folder_vw \n"+
			" WHERE id = ? ";

		final String deleteSql =
			"{ call pe_pmdoc.deletePayload(?, ?) } ";
		
		
		DocumentId node = new DocumentId();
        PreparedStatement s = null;
		ResultSet rs = null;
		try {
			s = conn.prepareStatement(folderSql);
			s.setInt(1, key.getId());
			rs = s.executeQuery();
			// When no row matches, the node is passed on with its path and name never set.
			if (rs.next()) {
				node.setPath(rs.getString(1));
				node.setName(rs.getString(2));
			}
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			// Closes the query objects before the removal runs on the same connection.
			WmSqlUtil.close(s, rs);
		}
				
		// A false result from the removal query becomes DependencyException. Nothing is committed
		// here, because the caller owns the transaction.
		if (!RemoveNodeQuery.execute(conn, node))
			throw new DependencyException();
		
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
		
	/*
	 * Methods that talk to the FS* stored procedures:
	 */
	/**
	 * 
	 * @param parentFolder - the folder where the new folder should be created.
	 * @param userKey - the user creating the folder
	 * @param newFolderName - the name of the new folder
	 * @param isPriv
	 * @return a folder object which was created (or null if the object was not created)
	 * @throws LocalizedException
	 */
	public WmFolderImpl createNewFolder(WmFolderImpl parentFolder, WmUserKey userKey, String newFolderName, boolean isPriv) throws LocalizedException {
		// Creation and the read-back share one connection and one transaction, so the new row is
		// visible to the fetch before the commit.
		final String PROC = "createNewFolder: "; 
		Connection conn = null;
		WmFolderImpl newFolder = null;
		boolean ok = false;
		try {
			conn = getConnection();
			// Make a call to the DB to create the folder:
			createNewFolderInDB(conn, parentFolder.getFolderForeignKey(), userKey, newFolderName);
			// if there was a folder, fetch it:
			newFolder = fetchNewFolderFromDB(conn, parentFolder.getDocumentKey(), newFolderName, isPriv);
			// The commit comes after both steps, so a failure in either one leaves ok false and
			// closeConnection rolls back the creation.
			conn.commit();
			ok = true;
		} catch (SQLException ex) {
			throw new LocalizedSQLException(ex);
		} finally {
			closeConnection(ok, conn, "createNewFolder: ");
		}
		return newFolder;
	}

	private void createNewFolderInDB(Connection conn, WmFolderKey parentForeignKey, WmUserKey userKey, String newFolderName)
	throws LocalizedException {
		final String _PROC = "createNewFolderInDB: ";
		final long start = System.currentTimeMillis();
		// Five arguments: parent folder foreign key, creator's user id, folder name, and two
		// trailing strings that are passed empty.
		final String sp_name = "{ call FS_CREATEFOLDER(?, ?, ?, ?, ?) } ";
		CallableStatement cStmt = null;
		try {
			// The creator's name is turned into a user id first. An unknown name yields -99, which
			// is passed on as the id.
			final int userId = getUserId(conn, userKey.getName());
			cStmt = conn.prepareCall(sp_name);
			cStmt.setInt(1, parentForeignKey.getId());
			cStmt.setInt(2, userId);
			cStmt.setString(3, newFolderName);
			cStmt.setString(4, "");
			cStmt.setString(5, "");
			cStmt.execute();
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			// Lets error code 1401 reach the caller as the folder.value_too_large message key.
			// Every other code surfaces as a LocalizedSQLException.
			handleSQLException(se);
		} finally {
			WmSqlUtil.close(cStmt);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
	}
	
	private WmFolderImpl fetchNewFolderFromDB(Connection conn, WmDocumentKey parentFolderKey, String newFolderName, boolean isPriv) throws LocalizedSQLException {
		final String _PROC = "fetchNewFolderFromDB: ";
		final long start = System.currentTimeMillis();
		
		// Finds the new folder by parent document id and exact name. The name comparison is not
		// upper-cased, unlike the type checks in the listing queries.
		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
			" WHERE parent_doc_id = ? \n"+
			"   AND doc_name = ?";
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		WmFolderImpl newFolder = null;
		try {
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, parentFolderKey.getId());
			stmt.setString(2, newFolderName);
			rs = stmt.executeQuery();
			// Only the first matching row is built. If nothing was created under that name, the
			// method returns null.
			if (rs.next()) {
				newFolder = buildFolder(rs, isPriv);
			}
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return newFolder;
	}

	public WmDocumentImpl fetchDocumentFromDB(WmDocumentForeignKey docFk) 
	throws LocalizedException {
		final String _PROC = "fetchDocumentFromDB: ";
		final long start = System.currentTimeMillis();

		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
		    " WHERE doc_fk = ? \n"+
		    "   AND type_name = ? ";
		
		// Rejects folder foreign keys before a connection is taken. This lookup is for non-folder
		// documents only.
		if (docFk.getDocumentType().equals("Folder")) {
			throw new IllegalArgumentException("Not a document key");
		}
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		WmDocumentImpl newDocument = null;
		boolean ok = false;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			// Both the foreign key id and the type name must match, so the same fk value under
			// another type is not returned.
			stmt.setInt(1, docFk.getId());
			stmt.setString(2, docFk.getDocumentType());
			rs = stmt.executeQuery();
			if (rs.next()) {
				// Single-document fetches always mark the result private, whatever the type or
				// location.
				newDocument = buildDocument(rs, true);
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return newDocument;
	}
	
	/**
	 * fetchDocumentFromDB
	 * 
	 * fetch document information from the repository
	 * 
	 * @param docKey - the document key for the document to fetch
	 * @return a document object which reflects the state of what is currently in the repository
	 * @throws LocalizedException
	 */
	public WmDocumentImpl fetchDocumentFromDB(WmDocumentKey docKey) 
	throws LocalizedException {
		final String _PROC = "fetchDocumentFromDB: ";
		final long start = System.currentTimeMillis();

		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
			" WHERE doc_id = ? \n"+
			"   AND type_name != ? ";
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		WmDocumentImpl newDocument = null;
		boolean ok = false;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, docKey.getId());
			// The != "Folder" filter means that passing a folder's document id returns null
			// instead of a document.
			stmt.setString(2, "Folder");
			rs = stmt.executeQuery();
			if (rs.next()) {
				newDocument = buildDocument(rs, true);
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return newDocument;
	}
	

	/**
	 * fetchFolderFromDB
	 * 
	 * fetches an existing folder from the DB 
	 * 
	 * @param docKey - the document key to fetch the folder for
	 * @return the folder, or null if none was found
	 * @throws LocalizedException
	 */
	public WmFolderImpl fetchFolderFromDB(WmDocumentKey docKey) 
	throws LocalizedException {
		final String _PROC = "fetchFolderFromDB: ";
		final long start = System.currentTimeMillis();
		
		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+ 
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
			" WHERE doc_id = ? \n"+
			"   AND type_name = ? ";
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		WmFolderImpl newFolder = null;
		boolean ok = false; 
		try {
			// Resolved before this method's own connection is opened. When not yet cached, it uses
			// a connection of its own.
			final WmDocumentKey publicKey = getPublicRootKey();
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, docKey.getId());
			stmt.setString(2, "Folder");
			rs = stmt.executeQuery();
			if (rs.next()) {
				// Built as private and then made non-private only when it is the public root. For
				// example, if the public root's doc id is 5 and docKey is 5, the returned folder
				// has private set to false.
				newFolder = buildFolder(rs, true);
				if (publicKey != null && publicKey.equals(newFolder.getDocumentKey())) {
					newFolder.setPrivate(false);
				}
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return newFolder;
	}
	
	/**
	 * fetchFolderFromDB
	 *  
	 * fetches an existing folder from the DB given the folder's foreign key
	 * 
	 * @param docFk - the foreign key to use to retrieve the folder
	 * @return the folder, or null if none was found
	 * @throws LocalizedException
	 */
	public WmFolderImpl fetchFolderFromDB(WmFolderKey docFk) 
	throws LocalizedException {
		final String _PROC = "fetchFolderFromDB: ";
		final long start = System.currentTimeMillis();
		
		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+ 
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
			" WHERE doc_fk = ? \n"+
			"   AND type_name = ? ";
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		WmFolderImpl newFolder = null;
		boolean ok = false;
		try {
			final WmDocumentKey publicKey = getPublicRootKey();
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, docFk.getId());
			// The type name comes from the key itself rather than the literal "Folder" used by the
			// doc-id overload.
			stmt.setString(2, docFk.getDocumentType());
			rs = stmt.executeQuery();
			if (rs.next()) {
				newFolder = buildFolder(rs, true);
				if (publicKey != null && publicKey.equals(newFolder.getDocumentKey())) {
					newFolder.setPrivate(false);
				}
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return newFolder;
	}
	
	public List fetchChildDocumentsFromDB(WmDocumentKey parentKey, boolean isPriv) throws LocalizedException {
		final String _PROC = "fetchChildDocumentsFromDB: ";
		final long start = System.currentTimeMillis();

		//1. Excluded Folders
		//2. Reports (type 2) without a report spec are excluded:
		
		final String sql = 
		"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
		"doc_user_id, doc_owner, type_name, description, \n"+
		"changed, created, mime_type, size_bytes\n"+
		"  FROM pm_browse_document_vw \n"+
		" WHERE parent_doc_id = ? \n"+
		"   AND UPPER(type_name) != UPPER(?) \n"+
		"   AND doc_type_id <> 2 \n"+
		"UNION \n"+
		"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
		"doc_user_id, doc_owner, type_name, description, \n"+
		"changed, created, mime_type, size_bytes\n"+
		"  FROM pm_browse_document_vw \n"+
		" WHERE parent_doc_id = ? \n"+
		"   AND UPPER(type_name) != UPPER(?) \n"+
		"   AND doc_type_id = 2 \n"+
		"   AND pe_report.getReportSpecID (doc_fk) is not null";
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List result = new ArrayList();
		boolean ok = false;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			// The parent id and "Folder" are bound twice because each half of the UNION has its
			// own two placeholders.
			stmt.setInt(1, parentKey.getId());
			stmt.setString(2, "Folder");
			stmt.setInt(3, parentKey.getId());
			stmt.setString(4, "Folder");
			rs = stmt.executeQuery();
     		while (rs.next()) {
				// Every child gets the caller's isPriv flag. Unlike subfolders, there is no
				// public-root check here.
				WmDocumentImpl newDoc = buildDocument(rs, isPriv);
				result.add(newDoc);
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms" + "   size: " + result.size());
		}
		return result;
	}

	/**
	 * @param parentKey
	 * @param isPriv
	 * @return
	 * @throws LocalizedException
	 */
	public List fetchSubFoldersFromDB(WmDocumentKey parentKey, boolean isPriv)
	throws LocalizedException {
		final String _PROC = "fetchSubFoldersFromDB: ";
		final long start = System.currentTimeMillis();
		// Only children whose type name is Folder in any letter case are returned.
		final String sql = 
			"SELECT doc_id, parent_doc_id, doc_type_id, doc_name, doc_fk, \n"+
			"doc_user_id, doc_owner, type_name, description, \n"+
			"changed, created, mime_type, size_bytes\n"+
			"  FROM pm_browse_document_vw \n"+
			" WHERE parent_doc_id = ? \n"+
			"   AND UPPER(type_name) = UPPER(?) ";		

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List result = new ArrayList();
		boolean ok = false;
		try {
			final WmDocumentKey publicKey = getPublicRootKey();
			conn = getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, parentKey.getId());
			stmt.setString(2, "Folder");
			rs = stmt.executeQuery();
			while (rs.next()) {
				// Each subfolder takes the caller's isPriv, except the public root, which is
				// always set non-private.
				WmFolderImpl newFolder = buildFolder(rs, isPriv);
				if (publicKey != null && publicKey.equals(newFolder.getDocumentKey())) {
					newFolder.setPrivate(false);
				}
				result.add(newFolder);
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms" + "   size: " + result.size());
		}
		return result;
	}
	
	
	/*
	 * The following methods deal with the user/group breakdown
	 */
	
	public List getUserList() throws LocalizedException {

		final String _PROC = "getUserList - ";
		final long start = System.currentTimeMillis();

        Connection conn = null;
        PreparedStatement stmt = null;
		ResultSet rs = null;
		List userList = null;
		boolean ok = false;
		try {
			conn = getConnection();
			userList = new ArrayList();
			// Only users whose type column is 'N' are listed, ordered by name ignoring case.
			final String users_sql = "select id, "+
			"name from pm_user where type='N' order by UPPER(name)";
			stmt = conn.prepareStatement(users_sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				final int userId = rs.getInt(1);
				final String userName = rs.getString(2);
				final WmUser user = new WmUser(userId, userName);
				userList.add(user);
			}
			ok = true;
		} catch (SQLException se) {
			// The full exception is logged with its stack trace. The caller gets a plain
			// LocalizedException built from the message text, not a LocalizedSQLException.
			final String msg = _PROC + se.getMessage();
			_logger.error(msg, se);
			throw new LocalizedException(_PROC + se.getMessage());
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return userList;
	}
	
	/**
	 * @param userNombre - the name of the user whose groups restrict the list
	 * @return a List of users
	 * @throws LocalizedException
	 */
	public List getRestrictedUserList(String userNombre) throws LocalizedException {

		final String _PROC = "getRestrictedUserList - ";
		final long start = System.currentTimeMillis();

        Connection conn = null;
        PreparedStatement stmt = null;
		ResultSet rs = null;
		List userList = null;
		boolean ok = false;
		try {
			conn = getConnection();
			userList = new ArrayList();
			// Collects users who share a group with the named user, leaving out the Everybody
			// group, plus the named user. DISTINCT removes repeats for users reached through more
			// than one shared group.
			final String users_sql = "SELECT distinct usr.id, usr.name \n" +
					"FROM pm_user usr, pm_user_group user_group, pm_group grp \n" +
					"WHERE usr.type = 'N' \n" +
					"AND user_group.user_id = usr.id \n" +
					"AND user_group.group_id = grp.group_id \n" +
					"AND group_name != 'Everybody' \n" +
					"and grp.group_id in \n" +
					"  (select group_id from pm_user_group  \n" +
					"   where  user_id in (select id from pm_user where name=?)) \n" +
					"OR usr.name=? \n" +
					"ORDER BY upper(usr.name)";			
			
			stmt = conn.prepareStatement(users_sql);
			// The same name is bound twice: once for the group-membership subquery and once for
			// the match on usr.name.
			stmt.setString(1, userNombre);
			stmt.setString(2, userNombre);
			rs = stmt.executeQuery();
			while (rs.next()) {
				final int userId = rs.getInt(1);
				final String userName = rs.getString(2);
				final WmUser user = new WmUser(userId, userName);
				userList.add(user);
			}
			ok = true;
		} catch (SQLException se) {
			final String msg = _PROC + se.getMessage();
			_logger.error(msg, se);
			throw new LocalizedException(_PROC + se.getMessage());
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return userList;
	}
	
	public List getGroupList() throws LocalizedException {

		final String _PROC="getGroupList - ";
		final long start = System.currentTimeMillis();

        Connection conn = null;
        PreparedStatement stmt = null;
		ResultSet rs = null;
		List groupList = null;
		boolean ok = false;
		try {
			conn = getConnection();
			groupList = new ArrayList();
			// Returns every group, ordered by name ignoring case, with no filtering by user.
			final String groups_sql = "select group_id, "+
			"group_name from pm_group order by UPPER(group_name)";
			stmt = conn.prepareStatement(groups_sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				final int groupId = rs.getInt(1);
				final String groupName = rs.getString(2);
				final WmGroup group = new WmGroup(groupId, groupName);
				groupList.add(group);
			}
			ok = true;
		} catch (SQLException se) {
			final String msg = _PROC + se.getMessage();
			_logger.error(msg, se);
			throw new LocalizedException(_PROC +se.getMessage());
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return groupList;
	}
	

	public List getRestrictedGroupList(String userName) throws LocalizedException {
		final String _PROC = "getGroupList - ";
		final long start = System.currentTimeMillis();
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List groupList = null;
		boolean ok = false;
		try {
			conn = getConnection();
			groupList = new ArrayList();
			// Lists the groups the named user belongs to. usr.name is compared as given, so this
			// match is case-sensitive, unlike getUserId.
			final String groups_sql = 
				"SELECT grp.group_id, grp.group_name \n" +
				"FROM  \n" +
				"pm_user_group usergrp, \n" +
				"pm_user usr, \n" +
				"pm_group grp \n" +
				"WHERE usr.name = ? \n" +
				"AND usergrp.user_id=usr.id \n" +
				"AND grp.group_id=usergrp.group_id \n" +
				"ORDER BY UPPER(grp.group_name)";
			stmt = conn.prepareStatement(groups_sql);
			stmt.setString(1, userName);
			rs = stmt.executeQuery();
			while (rs.next()) {
				final int groupId = rs.getInt(1);
				final String groupName = rs.getString(2);
				final WmGroup group = new WmGroup(groupId, groupName);
				groupList.add(group);
			}
			ok = true;
		} catch (SQLException se) {
			final String msg = _PROC + se.getMessage();
			_logger.error(msg, se);
			throw new LocalizedException(_PROC + se.getMessage());
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, _PROC);			
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug(_PROC + "Completed in " + delta + " ms");
		}
		return groupList;
	}
		

	
	/**
	 * buildFolder
	 * 
	 * @param rs
	 * @return a WmFolderImpl 
	 * @throws LocalizedSQLException
	 */
	private WmFolderImpl buildFolder(ResultSet rs, boolean isPriv) throws LocalizedSQLException {
		// The row must contain the columns read below, because each one is read by name and a
		// missing column throws SQLException.
		String _PROC = "buildFolder: "; 
		WmFolderImpl folder = null;
		try {
			WmDocumentKey key = new WmDocumentKey(rs.getInt("doc_id"));
			// A NULL parent id reads as 0, so the top-level folder gets a parent key with id 0.
			WmDocumentKey parentKey = new WmDocumentKey(rs.getInt("parent_doc_id"));
			String name = fixNullString(rs.getString("doc_name"));
			WmFolderKey foreignKey = new WmFolderKey(rs.getInt("doc_fk"));
			String owner = fixNullString(rs.getString("doc_owner"));
			String description = fixNullString(rs.getString("description"));
			Timestamp changedTime = rs.getTimestamp("changed");
			Timestamp createdTime = rs.getTimestamp("created");
			String mimeType = fixNullString(rs.getString("mime_type")); 
			
			// Construct the folder:
			folder = new WmFolderImpl();
			folder.setName(name);
			folder.setKey(key);
			folder.setForeignKey(foreignKey);
			folder.setParent(parentKey);
			folder.addProperty("owner", owner);
			// A NULL timestamp becomes an empty string instead of a formatted date.
			folder.addProperty("changed", changedTime != null ? _dateFormat.format(changedTime) : "");
			folder.addProperty("description", description);
			folder.addProperty("created", createdTime != null ? _dateFormat.format(createdTime) : "");
			folder.addProperty("MIME", mimeType);
			// Folders always report size "0", and the size_bytes column is not read.
			folder.addProperty("size", "0");
			folder.setRemote(false);
			// The caller's isPriv is applied last. fetchFolderFromDB and fetchSubFoldersFromDB may
			// overwrite it afterwards for the public root.
			folder.setPrivate(isPriv);
			return folder;
		} catch (SQLException se) {
			_logger.error("buildFolder: " + se.getMessage());
			throw new LocalizedSQLException(se);
		}
	}
	
	public void fetchFolderAdditionalProperties(WmFolderImpl folder)
	throws LocalizedException {
		
		final String _PROC = "fetchFolderAdditionalProperties: ";
		final long start = System.currentTimeMillis();

		// Joins the folder's document row to its pm_folder row by foreign key to read the
		// retention settings and the cleanup time.
		final String sql = 
		"SELECT d.created, d.cleanup_time, f.retain, f.retainDays, f.inheritRetention\n" +
		"  FROM pm_document d, pm_folder f\n" +
		" WHERE d.document_fk = f.id\n" +
		"   AND d.document_id = ?";		
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean ok = false;
		try {
			conn = getConnection();
			stmt = conn.prepareStatement(sql); 
      stmt.setInt(1, folder.getDocumentKey().getId());
      rs = stmt.executeQuery();
			// With no matching row the folder is left unchanged. With a row, "created" is
			// overwritten with the value read here.
			if (rs.next()) {
				Timestamp creationTime = rs.getTimestamp("created");
				Timestamp cleanupTime = rs.getTimestamp("cleanup_time");
				folder.addProperty("created", creationTime != null ? _dateFormat.format(creationTime) : "");
				folder.addProperty("cleanupTime", cleanupTime != null ? _dateFormat.format(cleanupTime) : "");

				String retainFolder = rs.getString("retain");
				// If retention is not set in the folder we need to set it to the default value
				if (rs.wasNull()) {
				  retainFolder = "Y";
				}
				folder.addProperty("retainFolder", retainFolder); 
				
				String retainDays = rs.getString("retainDays");
				// If retainDays is null then set to empty string
				if (rs.wasNull()) {
				  retainDays = "";
				}
				folder.addProperty("retainDays", retainDays); 

				String inheritRetention = rs.getString("inheritRetention");
				// If inheritRetention is null then set to default value
				if (rs.wasNull()) {
				  inheritRetention = "Y";
				}
        folder.addProperty("inheritRetention", inheritRetention); 
			}
			ok = true;
		} catch (SQLException se) {
			_logger.error("fetchFolderAdditionalProperties: " + se.getMessage());
			throw new LocalizedSQLException(se);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
			closeConnection(ok, conn, "fetchFolderAdditionalProperties: ");
		}
		if (_logger.isDebugEnabled()) {
			final long delta = (System.currentTimeMillis() - start);
			_logger.debug("fetchFolderAdditionalProperties: Completed in " + delta + " ms");
		}		
	}
	
	/**
	 * buildDocument
	 * 
	 * @param rs
	 * @return a WmDocumentImpl
	 * @throws LocalizedException
	 */
	private WmDocumentImpl buildDocument(ResultSet rs, boolean isPriv) throws LocalizedException {
		// Reads the same columns as buildFolder and also size_bytes. The type name is used
		// untrimmed, unlike the other string columns.
		String _PROC = "buildDocument: "; 
		WmDocumentImpl document = null;
		WmFolderImpl parent = null;
		try {
			WmDocumentKey key = new WmDocumentKey(rs.getInt("doc_id"));
			WmDocumentKey parentKey = new WmDocumentKey(rs.getInt("parent_doc_id"));
			String name = fixNullString(rs.getString("doc_name"));
			String docType = rs.getString("type_name");
			// The foreign key keeps the raw type name, so
			// fetchDocumentFromDB(WmDocumentForeignKey) can later query by the same fk and type
			// pair.
			WmDocumentForeignKey foreignKey = new WmDocumentForeignKey(rs.getInt("doc_fk"), docType);
			String owner = fixNullString(rs.getString("doc_owner"));
			String description = fixNullString(rs.getString("description"));
			Timestamp changedTime = rs.getTimestamp("changed");
			Timestamp createdTime = rs.getTimestamp("created");
			String mimeType = fixNullString(rs.getString("mime_type")); 
			// getLong gives 0 for a NULL size. The property is stored as a decimal string, so 2048
			// becomes "2048".
			long size = rs.getLong("size_bytes");

			// Construct the document (any document type name is accepted):
			document = new WmDocumentImpl(docType);
			document.setName(name);
			document.setKey(key);
			document.setParent(parentKey);
			document.setForeignKey(foreignKey);
			document.addProperty("owner", owner);
			document.addProperty("changed", changedTime != null ? _dateFormat.format(changedTime) : "");
			document.addProperty("description", description);
			document.addProperty("created", createdTime != null ? _dateFormat.format(createdTime) : "");
			document.addProperty("MIME", mimeType);
			document.addProperty("size", String.valueOf(size));
			
			document.setPrivate(isPriv);
			document.setRemote(false);
			
			return document;
		} catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		}
	}
	
	
	private Connection getConnection() throws LocalizedException   {
		// Takes a connection from the shared data source and turns auto-commit off, so that the
		// steps in createNewFolder, rename and changeOwner commit or roll back together.
		final Connection conn = WmDataSourceUtil.getConnection();
		try {
			if (conn.getAutoCommit()) {
				conn.setAutoCommit(false);
			}
			return conn;
		} catch (SQLException ex) {
			// If the auto-commit check or change fails, the connection is closed before the
			// wrapped exception is thrown, so it is not handed back half-set.
			WmSqlUtil.closeConnection(conn);
			throw new LocalizedSQLException(ex);
		}
	}
	
	private void closeConnection(boolean success, Connection conn, 
			final String PROC)  {
		try {
			// Rolls back only when the caller did not reach its ok assignment. Read-only methods
			// that succeeded skip the rollback.
			if (!success && conn != null) {
				conn.rollback();
			}
			// The connection goes back to the pool with auto-commit on, as getConnection found it.
			if (conn != null) {
				conn.setAutoCommit(true);
			}
		} catch (SQLException ex) {
			_logger.error(PROC+ " cannot rollback, reason: " + ex);			
		}
		finally {
			// The connection is closed in every case, including after a failed rollback.
			WmSqlUtil.closeConnection(conn);
		}		
	}
	
	private void handleSQLException(SQLException ex) throws LocalizedException {
		// A null exception returns quietly. Any other exception always ends in a throw, so callers
		// never continue past this call.
		if(ex == null) {
			return;
		}
		switch(ex.getErrorCode()) {
		case 1401:
        	throw new LocalizedException("folder.value_too_large");
        default: throw new LocalizedSQLException(ex);
		}
	}
	
	private String fixNullString(String s) {
		// Turns null into "" and trims everything else, so "  Reports " becomes "Reports".
		return null == s ? "" : s.trim();
	}

}
