package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Looks up the availability table name of an entity, by id or by name, taking only rows where
 * table_type is 'T' and status is 'I'.
 */
public class GetAvailabilityTableNameDAO {
	// -----------------------------------------------------
	// Constants
	// -----------------------------------------------------
	private static final String ID_SQL = "SELECT  DISTINCT avail_table_name\n"
			+ "  FROM pe_table\n"
			+ " WHERE entity_id = @entity_id\n"
			+ "   AND table_type = 'T'\n"
			+ "   AND status = 'I'";

	/**
	 * The entity name is compared upper-cased on both sides, so the match ignores case.
	 */
	private static final String NAME_SQL = "SELECT DISTINCT avail_table_name\n"
			+ "  FROM pe_table t,\n"
			+ "       pe_entity e\n"
			+ " WHERE t.entity_id = e.entity_id\n"
			+ "   AND UPPER(e.entity_name) = UPPER(@entity_name)\n"
			+ "   AND t.table_type = 'T'\n"
			+ "   AND t.status = 'I'";

	// -----------------------------------------------------
	// Inner classes
	// -----------------------------------------------------
	private static final class ResultHandler implements WmSqlResultProcessor {
		/**
		 * Implement the conversion method. <code>rs</code> is currently an open
		 * resultset. Do not close it.
		 *
		 * @param rs is the resultset
		 * @return null if the resultset is empty, else the table name of the
		 *         first row
		 */
		public Object processResult(ResultSet rs) throws SQLException {
			// Only the first row is used; if DISTINCT leaves several names, which one is returned
			// depends on row order, which is not fixed.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	// -----------------------------------------------------
	// Member variables
	// -----------------------------------------------------
	private static final WmSqlResultProcessor _rh = new ResultHandler();

	/**
	 * Gets the availability table name for the entity specified.
	 *
	 * @param con      is the open DB connection.
	 * @param entityId the primary key of the desired entity
	 * @return the availability table name, or null if the entity was not valid
	 *         or the table name could not be determined
	 */
	public static final String execute(Connection con, int entityId) {
		// Runs without any way to cancel it.
		return execute(con, entityId, WmNullCancelable.singleton());
	}

	/**
	 * Gets the availability table name for the entity specified.
	 *
	 * @param con        is the open DB connection.
	 * @param entityId   the primary key of the desired entity
	 * @param cancelable the object by which this method can be canceled
	 * @return the availability table name, or null if the entity was not valid
	 *         or the table name could not be determined
	 */
	public static final String execute(Connection con, int entityId, final WmCancelable cancelable) {
		WmSqlQuery idQuery = new WmSqlQuery(ID_SQL, cancelable);
		idQuery.bind("entity_id", entityId);
		// Returns null when the entity has no matching row.
		return (String) idQuery.execute(con, _rh);
	}

	/**
	 * Gets the availability table name for the entity specified.
	 *
	 * @param con        is the open DB connection.
	 * @param entityName the name of the desired entity, matched ignoring case
	 * @return the availability table name, or null if the entity was not valid
	 *         or the table name could not be determined
	 */
	public static final String execute(Connection con, String entityName) {
		// Runs without any way to cancel it.
		return execute(con, entityName, WmNullCancelable.singleton());
	}

	/**
	 * Gets the availability table name for the entity specified.
	 *
	 * @param con        is the open DB connection.
	 * @param entityName the name of the desired entity, matched ignoring case
	 * @param cancelable the object by which this method can be canceled
	 * @return the availability table name, or null if the entity was not valid
	 *         or the table name could not be determined
	 */
	public static final String execute(Connection con,
	                                   String entityName,
	                                   final WmCancelable cancelable) {
		WmSqlQuery idQuery = new WmSqlQuery(NAME_SQL, cancelable);
		idQuery.bind("entity_name", entityName);
		// Returns null when no entity of that name has a matching row.
		return (String) idQuery.execute(con, _rh);
	}
}
