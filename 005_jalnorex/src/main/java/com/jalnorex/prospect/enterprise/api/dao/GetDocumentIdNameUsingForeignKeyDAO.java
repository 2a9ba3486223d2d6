/*
 * Looks up one PM_DOCUMENT row by foreign key and document type id and returns its id and name as
 * a DocumentIdentification. execute binds both ints into the named markers of the SQL text, runs
 * the query through WmSqlQuery and casts what the shared ResultHandler returns. A miss still
 * yields an object, with id 0 and a null name.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  Gets the document ID and NAME in the WMEnterprise database
 *  given a foreign key and document type id.
 */
public class GetDocumentIdNameUsingForeignKeyDAO
{
	private static final String SQL =
		"SELECT DOCUMENT_ID, NAME\n" +
		"FROM PM_DOCUMENT\n" +
		"WHERE DOCUMENT_FK = @document_fk\n" +
		"AND DOCUMENT_TYPE_ID = @document_type_id\n";

	/**
	 * Holds no state, so the single static instance _rh can serve every call.
	 */
	private static final class ResultHandler implements WmSqlResultProcessor
	{
		public Object processResult(final ResultSet rs) throws SQLException
		{
			int documentId = 0;
			String documentName = null;
			// Reads at most one row; with no ORDER BY, which of several matching rows is used is
			// up to the database.
			if (rs.next())
			{
				// getInt returns 0 for a SQL NULL, so a null DOCUMENT_ID looks the same as no
				// match.
				documentId = rs.getInt(1);
				documentName = rs.getString(2);
			}
			// Never returns null, so callers detect a miss by getId() == 0 rather than by a null
			// check.
			return new DocumentIdentification(documentId, documentName);
		}
	}

    //-------------------------------------------------------------------------------
    //- Static members
    //-------------------------------------------------------------------------------
	private static final ResultHandler _rh = new ResultHandler();

    //-------------------------------------------------------------------------------
    //- Constructor
    //-------------------------------------------------------------------------------

	public GetDocumentIdNameUsingForeignKeyDAO()
	{
	}


    //-------------------------------------------------------------------------------
    //- Public methods
    //-------------------------------------------------------------------------------

	public static final DocumentIdentification execute(final Connection connection,
	        final int documentForeignKey, 
	        final int documentTypeId)
	{
		WmSqlQuery query = new WmSqlQuery(SQL);
		query.bind("document_fk", documentForeignKey);
		query.bind("document_type_id", documentTypeId);
		// The cast holds because _rh only ever returns a DocumentIdentification.
		return (DocumentIdentification)query.execute(connection, _rh);
	}

    //-------------------------------------------------------------------------------
    //- DocumentIdentification
    //-------------------------------------------------------------------------------

	public static class DocumentIdentification 
	{
		private int id;
		private String name;
		/**
		 * Constructor for DocumentIdentification.
		 */
		public DocumentIdentification(int documentId, String name)
		{
			this.id = documentId;
			this.name = name;
		}
	
		/**
		 * Returns the id.
		 * @return int
		 */
		public int getId()
		{
			return id;
		}
	
		/**
		 * Returns the name.
		 * @return String
		 */
		public String getName()
		{
			return name;
		}

	}
}
