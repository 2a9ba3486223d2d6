package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the DOCUMENT_FK value of a document by its id.
 */
public class GetDocumentForeignKeyDAO {
	private static final String SQL = "SELECT DOCUMENT_FK "
			+ "FROM PM_DOCUMENT "
			+ "WHERE DOCUMENT_ID = @document_id";

	// -----------------------------------------------------
	// Inner classes
	// -----------------------------------------------------
	private static final class ResultHandler implements WmSqlResultProcessor {
		/**
		 * Implement the conversion method. <code>rs</code> is currently an open
		 * resultset. Do not close it.
		 *
		 * @param rs is the resultset
		 * @return the document foreign key, 0 if the resultset is empty
		 */
		public Object processResult(ResultSet rs) throws SQLException {
			int documentId = 0;
			if (rs.next()) {
				// A null DOCUMENT_FK is read by getInt as 0, the same as a missing document.
				documentId = rs.getInt(1);
			}
			return Integer.valueOf(documentId);
		}
	}

	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static final ResultHandler _rh = new ResultHandler();

	/**
	 * Gets the foreign key of the given document.
	 *
	 * @param con        is the open DB connection.
	 * @param documentId the id of the document to find
	 * @return the document foreign key, or 0 if the document was not found
	 */
	public static final int execute(Connection con, int documentId) {
		WmSqlQuery query = new WmSqlQuery(SQL);
		query.bind("document_id", documentId);
		// Returns 0 when the document is missing, so callers cannot tell that apart from a stored
		// key of 0.
		return ((Integer) query.execute(con, _rh)).intValue();
	}
}
