/*
 * Loads users, document groups with their categories and types, the folder tree, folder contents
 * and per-document detail rows from the database of a named remote server, and turns the rows into
 * WmUser, WmRemoteDocument*, WmFolderImpl and WmDocumentImpl objects. Each public method gets its
 * own connection through getConnection. It releases the statement, result set and connection in a
 * finally block, and it logs any SQLException before rethrowing it as LocalizedSQLException.
 * getDocumentGroups drives a nested walk: each group row calls getDocumentCategories, and each
 * category row calls getDocumentTypes, so a single call opens a connection per group and per
 * category. The instance field _masterDocTypeList is reset by getDocumentGroups and filled by
 * getDocumentTypes, so the order of calls decides its contents.
 */
package com.jalnorex.prospect.enterprise.folder.impl.dao;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentCategory;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentGroup;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentType;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmDocumentImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderImpl;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmDocumentKey;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class WmFolderRemoteDAO {
	private final Logger _logger;
	/**
	 * Accumulates every Config and Traffic document type fetched by this instance. It is replaced
	 * at the start of each getDocumentGroups call, and getDocumentTypes returns it for the
	 * "Explorer" group.
	 */
	private List _masterDocTypeList;
	/**
	 * Shared by buildFolder and buildDocument to render the "changed" timestamp column as text on
	 * a 24-hour clock; a null timestamp becomes an empty string instead.
	 */
	private final SimpleDateFormat _dateFormat;
	
	public WmFolderRemoteDAO() {
		_logger = LogHelper.getLogger(this.getClass());
		_masterDocTypeList = new ArrayList();
		_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Retrieve the users from pm_user, ordered by name.
	 * 
	 * @param serverName
	 *            name of the remote server
	 * @return List of WmUser objects
	 */
	public List getUsers(String serverName) throws LocalizedException {
		final String _PROC = "getUsers: ";
		final long start = System.currentTimeMillis();
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List userList = null;
		String users_sql = 	"select id, name " +
							"from pm_user " +
							"order by UPPER(name)";
		
		try {
			conn = getConnection(serverName);
			userList = new ArrayList();
			stmt = conn.prepareStatement(users_sql);
			rs = stmt.executeQuery();
			// Rows arrive already sorted case-insensitively by the query, so the list keeps that
			// order.
			while ( rs.next() ) {
				int userId = rs.getInt(1);
				String userName = rs.getString(2);
				WmUser user = new WmUser(userId, userName);
				userList.add(user);
			}
		} 
		catch (SQLException se) {
			_logger.error("getUsers: " + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		// Reached only when the try block completed, so userList is non-null here.
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug("getUsers: Completed in " + delta + " ms   size: " + userList.size());
		}
		return userList;
	}
	
	/**
	 * Groups come back ordered by upper-cased name, so a group named "Config" is read before
	 * "Explorer" and "Traffic" after it; each group carries its categories, and each category
	 * carries its types.
	 */
	public List getDocumentGroups(String serverName) throws LocalizedException {
		final String _PROC = "getDocumentGroups: ";
		final long start = System.currentTimeMillis();
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List groupList = null;
		// Reset before the walk so that types from an earlier call are not mixed in;
		// getDocumentTypes appends to this list for every Config or Traffic category it reads.
		_masterDocTypeList = new ArrayList();
		
		String groups_sql = "select group_id, group_name from pm_groups " +
							"order by UPPER(group_name)";
		
		try {
			conn = getConnection(serverName);
			groupList = new ArrayList();
			stmt = conn.prepareStatement(groups_sql);
			rs = stmt.executeQuery();
			while ( rs.next() ) {
				int groupId = rs.getInt(1);
				String groupName = fixNullString(rs.getString(2));
				
				WmRemoteDocumentGroup docGroup = new WmRemoteDocumentGroup();
				docGroup.setId(groupId);
				docGroup.setName(groupName);
				// Categories and their types are loaded eagerly, opening a further connection for
				// each group while this one is still open.
				docGroup.setCategories(getDocumentCategories(groupName, serverName));
								
				groupList.add(docGroup);				
			}
		} 
		catch (SQLException se) {
			_logger.error("getDocumentGroups: " + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug("getDocumentGroups: Completed in " + delta + " ms   size: " + groupList.size());
		}
		
		return groupList;
	}

	// ------------------------------------------------------------------------
	/**
	 * Retrieve a list of document categories for the group identified by
	 * groupName.
	 * <P>
	 * 
	 * @param groupName
	 *            Name of group to process.
	 * @return List of WmRemoteDocumentCategory object(s).
	 */
	public List getDocumentCategories(String groupName, String serverName) throws LocalizedException {
		final String _PROC = "getDocumentCategories: ";
		final long start = System.currentTimeMillis();

		String categories_sql = "select cat.category_id, cat.categoryname, cat.iconlabel " +
							  "  from pm_categories cat, pm_group_categories grp_cat, pm_groups grp " +
							  " where grp_cat.group_id = grp.group_id " +
							  "   and grp_cat.category_id = cat.category_id " +
							  "   and grp.group_name = ? " +
							  " order by UPPER(cat.categoryname)";

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List categoryList = null;

		try {
			conn = getConnection(serverName);
			categoryList = new ArrayList();
			stmt = conn.prepareStatement(categories_sql);
			// The group is matched by name through the join to pm_groups, not by its id.
			stmt.setString(1, groupName);
			
			rs = stmt.executeQuery();
			while ( rs.next() ) {
				int categoryId = rs.getInt(1);
				String categoryName = fixNullString(rs.getString(2));
				
				WmRemoteDocumentCategory docCategory = new WmRemoteDocumentCategory();
				docCategory.setId(categoryId);
				docCategory.setName(categoryName);
				// Passes the trimmed category name; getDocumentTypes takes its second word to
				// filter Config types.
				docCategory.setTypes(getDocumentTypes(groupName, categoryName, serverName));
								
				categoryList.add(docCategory);				
			}
		} 
		catch (SQLException se) {
			_logger.error("getDocumentCategories: " + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug("getDocumentCategories: Completed in " + delta + " ms   size: " + categoryList.size());
		}
		
		return categoryList;
	}

	// ------------------------------------------------------------------------
	/**
	 * Retrieve the document types for group and category specified by
	 * groupName and categoryName parameters.
	 * <P>
	 * 
	 * @param groupName The name of the parent group for documents to be retrieved
	 * @param categoryName The name of the parent category for documents to
	 *  be retrieved.
	 * @return List of DocumentType object(s)
	 */
	public List getDocumentTypes(String groupName, String categoryName, String serverName) throws LocalizedException {
		final String _PROC = "getDocumentTypes: ";
		final long start = System.currentTimeMillis();
		
		// Second whitespace-separated word, e.g. "Network Router" gives "Router"; a one-word name
		// gives null.
		final String shortCategoryName = extractWord(categoryName, 1);
		
		final String configSQL = "SELECT distinct type \n" +
								"  FROM PM_CfgTpl \n" +
								" WHERE category = ? \n" +
								" ORDER BY type";
								
		final String trafficSQL = "SELECT Entity_Name TYPE_NAME \n" +
								"  FROM WMN_Entity_Hier \n" +
								" WHERE Context_Id IN \n" +
								"       (SELECT DataSource_APP_CTX FROM WMD_Data_Source \n" +
								"          WHERE DataSource_Name = 'Traffic') \n" +
								" ORDER BY UPPER(entity_name)";

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List typeList = null;
		
		try {
			conn = getConnection(serverName);
			typeList = new ArrayList();

			// -----------------------------
			if ("Config".equals(groupName)) {
				stmt = conn.prepareStatement(configSQL);
				stmt.setString(1, shortCategoryName);
			}
			else if ("Traffic".equals(groupName)) {
				stmt = conn.prepareStatement(trafficSQL);
			}
			
			// stmt stays null for any other group, including "Explorer", which gets the
			// placeholder entry below; the connection has still been opened and is closed in
			// finally.
			if (stmt != null) {
				rs = stmt.executeQuery();
				while ( rs.next() ) {
					String typeName1 = fixNullString(rs.getString(1));
					// E.g. group "Config", row "Base" and category "Network Router" give "Config
					// Base Router".
					String typeName = groupName +" "+ typeName1+" "+ shortCategoryName;
					
					WmRemoteDocumentType docType = new WmRemoteDocumentType();				
					docType.setName(typeName);
					
					typeList.add(docType);
					// Also appended to the shared list that the "Explorer" group returns.
					_masterDocTypeList.add(docType);
				}
			}
			else {
				String typeName = "- Data not available -";
				WmRemoteDocumentType docType = new WmRemoteDocumentType();
				docType.setName(typeName);
				typeList.add(docType);
			}
		} 
		catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}

		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug(_PROC+ "Completed in " + delta + " ms   size: " + typeList.size());
		}

		// For "Explorer" the placeholder built above is discarded and the shared list itself, not
		// a copy, is returned; it holds the Config and Traffic types this instance collected since
		// getDocumentGroups last reset it, and the same list object grows as later groups are
		// read.
		if ("Explorer".equals(groupName))
			return _masterDocTypeList;
		else
			return typeList;

	}

	// ------------------------------------------------------------------------
	/**
	 * This method builds and returns the root WmFolderImpl object from
	 * the PM_Folder table and the PM_User table.
	 * <p>
	 *
	 * @return folder	the root WmFolderImpl in the tree
	 */
	public WmFolderImpl getRootFolder(String serverName) throws LocalizedException {
		final String _PROC = "getRootFolder: ";
		final long start = System.currentTimeMillis();
		
		// The inner CONNECT BY query walks PM_Folder from rows with a null folderId down through
		// their children and tags each row with its LEVEL. Ordering the outer result by that depth
		// makes parent rows arrive before their children, which the map lookup below relies on.
		// The WHERE clause drops rows with a non-positive id and folders whose userId has no
		// pm_user row.
		final String sql = "SELECT /*+ ORDERED USE_HASH(u) */ f.ID, \n" +
						   "       f.PARENT, \n" +
						   "       f.userId, \n" +
						   "       f.name, \n" +
					       "       f.description, \n" +
						   "       f.changed, \n" +
						   "       f.TYPE, \n" +
						   "       f.CATEGORY, \n" +
						   "       u.name Owner \n" +
						   "  FROM pm_user u, \n" +
						   "       ( SELECT f.ID, \n" +
						   "                f.folderId PARENT, \n" +
						   "                f.userId, \n" +
						   "                f.name, \n" +
						   "                f.description, \n" +
						   "                f.changed, \n" +
						   "                f.TYPE, \n" +
						   "                f.CATEGORY, \n" +
						   "                LEVEL depth \n" +
						   "           FROM PM_Folder f \n" +
						   "          START WITH f.folderid IS NULL \n" +
						   "        CONNECT BY f.folderid = PRIOR f.ID ) f \n" +
						   " WHERE u.ID = f.userid \n" +
						   "   AND f.ID > 0 \n" +
						   " ORDER BY f.depth";

		WmFolderImpl rootFolder = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int count = 0;
		
		try {
			conn = getConnection(serverName);
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			WmFolderImpl folder = null;
			WmFolderImpl parent = null;
			// Maps each folder's foreign key to the built folder so that later rows can find their
			// parent through the PARENT column.
			LinkedHashMap foldermap = new LinkedHashMap();

			for (; rs.next(); ) {
				count++;
				// getString is used for the null test because getInt would report a null PARENT as
				// 0.
				if (null == rs.getString("PARENT")) {
					// If several rows have no parent, each one replaces rootFolder and the last
					// one read is returned; with no such row the method returns null.
					rootFolder = new WmFolderImpl();
					buildFolder(null, rootFolder, rs, serverName);
					foldermap.put(rootFolder.getFolderForeignKey(), rootFolder);
				}
				else {
					WmFolderKey foreignKey = new WmFolderKey(rs.getInt(2));
					parent = (WmFolderImpl) foldermap.get(foreignKey);
					folder = new WmFolderImpl();
					// A row whose parent was not read earlier is neither built nor attached to the
					// tree.
					if (parent != null) {
						buildFolder(parent, folder, rs, serverName);
					}
					foldermap.put(folder.getFolderForeignKey(), folder);
				}
			}
		} 
		catch (SQLException se) {
			_logger.error(_PROC + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug(_PROC + "Completed in " + delta + " ms   size: " + count);
		}
		
		return rootFolder;
	}

	// ------------------------------------------------------------------------
	public List getDocuments(WmFolderImpl folder, WmRemoteDocumentFilter filter, String serverName) 
			throws LocalizedException {
		final String _PROC = "getDocuments(filter): ";
		final long start = System.currentTimeMillis();
		
		List docList = null;
		ResultSet rs = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		
		filter.getUserId();
		filter.getDocumentGroupName();
		filter.getDocumentCategoryName();
		filter.getDocumentTypeName();
		
		// FilterUtil builds the complete SQL text from the server name, the folder id and the
		// filter; the statement is prepared from that text with no bound parameters.
		final String sqlQuery = FilterUtil.getQueryString(serverName, folder.getFolderForeignKey().getId(), filter);
		
		try {
			conn = getConnection(serverName);
			stmt = conn.prepareStatement(sqlQuery);
			docList = new ArrayList();
			rs = stmt.executeQuery();
			while (rs.next()) {
				// buildDocument reads columns by position, so the generated query must return them
				// in the order that buildDocument expects.
				docList.add(buildDocument(folder, rs, serverName));
			}
		} 
		catch (SQLException se) {
			// The query text is logged with the error to show which filter produced it.
			_logger.error(_PROC + se.getMessage() +": "+ sqlQuery);
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug(_PROC + "Completed in " + delta + " ms   size: " + docList.size());
		}
		return docList;
	}

	// ------------------------------------------------------------------------
	/**
	 * Retrieve detail information for this document.
	 * <p>
	 * 
	 * @param docId identifying id of document
	 * @return LinkedHashMap document properties
	 */
	public LinkedHashMap getDocInfo(int docId, String sourceTable, String serverName) 
			throws LocalizedException {
		final String _PROC = "getDocInfo(): ";
		final long start = System.currentTimeMillis();
		
		// A table name cannot be bound as a parameter, so it is concatenated here and checked by
		// isTableName before the statement is prepared; only the id is bound.
		String sql = "select * from "+ sourceTable +" where id= ?";

		LinkedHashMap info = null;
		ResultSet rs = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// A rejected name is thrown as an SQLException, so it takes the same logging and
			// LocalizedSQLException path as database errors, and it does so before any connection
			// is opened.
			if (!isTableName(sourceTable)) {
				throw new SQLException("Invalid table name: " + sourceTable);
			}
			conn = getConnection(serverName);
			info = new LinkedHashMap();
			stmt = conn.prepareStatement(sql);
			stmt.setInt(1, docId);
			rs = stmt.executeQuery();
			// Every matching row is copied into the map; if several rows share the id, later
			// values overwrite earlier ones under the same column labels, and no match leaves the
			// map empty.
			while (rs.next()) {
				ResultSetMetaData metadata = rs.getMetaData();
				for (int i = 1; i <= metadata.getColumnCount(); i++ ) {
					String column_name = metadata.getColumnLabel(i);
					// Columns whose label ends in "ID" in any case, such as "id" or "USERID", are
					// left out; values are stored trimmed, with null stored as "".
					if (!column_name.toUpperCase().endsWith("ID"))
						info.put(column_name, fixNullString(rs.getString(i)));
				}
			}
		} 
		catch (SQLException se) {
			_logger.error("getDocInfo(): " + se.getMessage());
			throw new LocalizedSQLException(se);
		} 
		finally {
			WmSqlUtil.close(stmt, rs);
			WmSqlUtil.closeConnection(conn);
		}
		
		if (_logger.isDebugEnabled()) {
			final long delta = System.currentTimeMillis() - start;
			_logger.debug("getDocInfo(): Completed in " + delta + " ms   size: " + info.size());
		}
		return info;
	}


	// ------------------------------------------------------------------------
	/**
	 * Build the constitutents of this folder object from the resultset that
	 * was passed in.
	 * <p>
	 */
	private void buildFolder(WmFolderImpl parent, WmFolderImpl folder, ResultSet rs, String serverName) 
			throws SQLException {
		// Column positions follow the select list of getRootFolder: 1 ID, 4 name, 5 description, 6
		// changed, 7 TYPE, 8 CATEGORY, 9 Owner.
		final String name = fixNullString(rs.getString(4));
		// The document key and the folder foreign key both come from the ID column, so a folder is
		// keyed by the same number in both roles.
		WmDocumentKey docKey = new WmDocumentKey(rs.getInt(1));
		WmFolderKey foreignKey = new WmFolderKey(rs.getInt(1));
		final String owner = fixNullString(rs.getString(9));
		final String description = fixNullString(rs.getString(5));
		final String category = fixNullString(rs.getString(8));
		final String type = fixNullString(rs.getString(7));			
		final java.sql.Timestamp date = rs.getTimestamp(6);
		String changed = "";
		if (date != null)
			changed = _dateFormat.format(date);
		
		folder.setName(name);
		folder.setKey(docKey);
		folder.setForeignKey(foreignKey);
		folder.addProperty("owner", owner);
		folder.addProperty("changed", changed);
		folder.addProperty("description", description);
		folder.addProperty("category", category);
		folder.addProperty("type", type);
		
		folder.setRemote(true);
		folder.setServerName(serverName);

		// The root is built with a null parent and so is not attached to anything.
		if (null != parent) {
			parent.addSubfolder(folder);
		}
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Build a remote document from the current row of the resultset.
	 */
	private WmDocumentImpl buildDocument(WmFolderImpl folder, ResultSet rs, String serverName) 
			throws SQLException {
		// Columns are read by position: 1 id, 2 name, 3 type, 4 category, 5 changed, 6 owner, 7
		// source table.
		WmDocumentKey docKey = new WmDocumentKey(rs.getInt(1));
		final String name = fixNullString(rs.getString(2));
		final String type = fixNullString(rs.getString(3));
		final String category = fixNullString(rs.getString(4));
		final String owner = fixNullString(rs.getString(6));
		// Unlike the other columns, this one is not passed through fixNullString, so the query
		// must not return a null source table.
		final String sourceTable = rs.getString(7).trim();
		
		// The source table decides the remote document type, which is used both in the foreign key
		// and as the document's own type.
		final String remoteDocType = FilterUtil.getRemoteDocumentType(sourceTable);
		
		WmDocumentForeignKey foreignKey = new WmDocumentForeignKey(rs.getInt(1), remoteDocType);
		final java.sql.Timestamp date = rs.getTimestamp(5);
		String changed = "";
		if (date != null)
			changed = _dateFormat.format(date);

		WmDocumentImpl doc = new WmDocumentImpl(remoteDocType);
		doc.setKey(docKey);
		doc.setForeignKey(foreignKey);
		doc.setName(name);
		doc.setServerName(serverName);
		doc.setSourceTable(sourceTable);
		
		doc.addProperty("type", type);
		doc.addProperty("category", category);
		doc.addProperty("changed", changed);
		doc.addProperty("owner", owner);
		doc.addProperty("remote_document_type", remoteDocType);
		
		doc.setRemote(true);

		return doc;
	}
	
	// ------------------------------------------------------------------------	
	Connection getConnection(String serverName)
			throws LocalizedException {
		// Callers release the returned connection with WmSqlUtil.closeConnection, as every method
		// here does in its finally block.
		return WmDataSourceUtil.getConnection(serverName);
	}
	
	// ------------------------------------------------------------------------
	String fixNullString(String s) {
		// Maps null to "" and trims anything else, e.g. " Base " becomes "Base", so the built
		// objects never hold null text.
		return null == s ? "" : s.trim();
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Check that the name consists only of SQL identifier characters,
	 * optionally qualified by a schema name.
	 */
	private static boolean isTableName(String name) {
		// Accepts letters and digits (any Unicode letter, per Character.isLetterOrDigit) plus '_',
		// '$', '#' and '.', so "PM_CfgTpl" and "schema.PM_CfgTpl" pass, while a name containing a
		// space, quote or semicolon fails, as do null and empty names.
		if (name == null || name.length() == 0)
			return false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '.'))
				return false;
		}
		return true;
	}
	
	// ------------------------------------------------------------------------
	/**
	 * Extract target word of output, indexed at zero
	 * for first word, 1 for second word, and so forth
	 */
	String extractWord(String str, int ordinal) {
		String word = null;
		// Tokens are split on whitespace, and the loop still reads every token after the match.
		// For "Network Router Settings" with ordinal 1 the result is "Router". With fewer than
		// ordinal + 1 tokens the result is null, and a null str makes the tokenizer throw
		// NullPointerException.
		StringTokenizer st = new StringTokenizer(str);
		int i = 0;
		while ( st.hasMoreTokens() ) {
			if ( i == ordinal )
				word = st.nextToken();
			else
				st.nextToken();
			i++;
		}
		return word;
	}
}
