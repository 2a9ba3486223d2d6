package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Tests whether a folder already holds a document of the same name, comparing upper-cased names.
 */
public class DoesDocumentFullNameExistDAO {
	private static final String SQL = "SELECT count(*) "
			+ "FROM PM_DOCUMENT "
			+ "WHERE upper(NAME) = @documentName and PARENT_DOC_ID = @folderId";

	// -----------------------------------------------------
	// Inner classes
	// -----------------------------------------------------
	private static final class ResultHandler implements WmSqlResultProcessor {
		/**
		 * Implement the conversion method. <code>rs</code> is currently an open
		 * resultset. Do not close it.
		 *
		 * @param rs is the resultset
		 * @return the number of matching documents, 0 if the resultset is empty
		 */
		public Object processResult(ResultSet rs) throws SQLException {
			int matchCount = 0;
			if (rs.next()) {
				matchCount = rs.getInt(1);
			}
			return Integer.valueOf(matchCount);
		}
	}

	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static final ResultHandler _rh = new ResultHandler();

	/**
	 * Checks whether a document with the given name exists in the folder,
	 * ignoring case.
	 *
	 * @param con          is the open DB connection.
	 * @param documentName the full name of the document
	 * @param folderId     the id of the parent folder
	 * @return true if a matching document exists
	 */
	public static final boolean execute(Connection con, String documentName, int folderId) {
		WmSqlQuery query = new WmSqlQuery(SQL);
		query.bind("folderId", folderId);
		// The SQL upper-cases NAME, so the bound name must also be upper-cased for the match to
		// ignore case. A null documentName throws NullPointerException here.
		query.bind("documentName", documentName.toUpperCase());
		int matchCount = ((Integer) query.execute(con, _rh)).intValue();
		return matchCount > 0;
	}
}
