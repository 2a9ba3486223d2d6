package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  <p>
 *  Gets the document id from the task whose results are equivalent to the
 *  supplied document id from a previous task. In simple terms this method will
 *  find the latest task documents for a report output instance specified by
 *  a document model id passed into the method.
 *  </p>
 */
public class GetEnterpriseLatestTaskDAO
{
	/**
	 * The inner query ranks every result sharing the given document's datasource and report by job
	 * time, newest first; rank 1 is the latest, and the outer join picks that result's document of
	 * the same type. Ties in job time all get rank 1, so several rows can match.
	 */
	private static final String SQL =
		"SELECT d.document_id FROM\n"+
		" (SELECT b.report_result_id, d.document_type_id,\n"+ 
		"  RANK () OVER \n"+
		" (PARTITION BY b.datasource_id, b.report_id ORDER BY b.job_time DESC) rnk\n"+
		" FROM pm_document d,\n"+
		" pe_report_result a,\n"+
		" pe_report_result b\n"+
		" WHERE d.document_id = @document_id\n"+
		" AND a.report_result_id = d.document_fk\n"+
		" AND b.datasource_id = a.datasource_id\n"+
		" AND b.report_id = a.report_id\n"+
		" ) result,\n"+
		" pm_document d\n"+
		" WHERE result.rnk = 1\n"+
		" AND d.document_fk = result.report_result_id\n"+
		" AND d.document_type_id = result.document_type_id";

	static final int DOCUMENT_ID = 1;

	private static final class ResultHandler implements WmSqlResultProcessor
	{
		public Object processResult(final ResultSet rs) throws SQLException
		{
			int docId = 0;
			// Only the first matching row is used; with no match the result is 0, not null.
			if (rs.next())
			{
				docId = rs.getInt(DOCUMENT_ID);
			}
			return new Integer(docId);
		}
	}

    //-------------------------------------------------------------------------------
    //- Static members
    //-------------------------------------------------------------------------------
	private static final ResultHandler _rh = new ResultHandler();

	/**
	 * Returns the key (document id) of the latest task document corresponding
	 * to the supplied document model id or zero if this cannot be located. 
	 * The document model id represents a task on the web database and the
	 * database referenced by the supplied connection.
	 */
	public static Integer execute(final Connection connection, final int docId)
	{
		WmSqlQuery query = new WmSqlQuery(SQL);
		query.bind("document_id", docId);
		return (Integer)query.execute(connection, _rh);
	}

}
