package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Finds the module versions of a data source, by name or by id, as a list of (module version id,
 * module version) pairs.
 */
public class GetDatasourceModuleVersionsDAO {
	// -----------------------------------------------------
	// Constants
	// -----------------------------------------------------
	private static final String SQL_NAME = "SELECT module_version_id,\n" +
	                                       "       module_name,\n" +
	                                       "       version_name,\n" +
	                                       "       version_tag,\n" +
	                                       "       parent_version_name\n" +
	                                       "  FROM pe_mv_datasource_vw\n" +
	                                       " WHERE datasource_name = @datasource_name";
	/**
	 * Same columns as SQL_NAME, so the same ResultProcessor and column indexes serve both queries.
	 */
	private static final String SQL_ID = "SELECT module_version_id,\n" +
	                                     "       module_name,\n" +
	                                     "       version_name,\n" +
	                                     "       version_tag,\n" +
	                                     "       parent_version_name\n" +
	                                     "  FROM pe_mv_datasource_vw\n" +
	                                     " WHERE datasource_id = @datasource_id";

	/**
	 * Column positions follow the order of the SELECT lists; both queries must keep that order.
	 */
	private static final int MODULE_VERSION_ID = 1;
	private static final int MODULE_NAME = 2;
	private static final int VERSION_NAME = 3;
	private static final int VERSION_TAG = 4;
	private static final int PARENT_VERSION_NAME = 5;

	/**
	 * This method executes the datasource finder query.
	 *
	 * @param con            is the connection for running the query
	 * @param datasourceName is the datasource name
	 * @return the list of (module version id, module version) pairs according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Collection execute(Connection con, String datasourceName) {
		// Runs without any way to cancel it.
		return execute(con, datasourceName, WmNullCancelable.singleton());
	}

	/**
	 * This method executes the datasource finder query.
	 *
	 * @param con            is the connection for running the query
	 * @param datasourceName is the datasource name
	 * @param cancelable     is the object by which the query can be canceled
	 * @return the list of (module version id, module version) pairs according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Collection execute(Connection con,
	                                       String datasourceName,
	                                       WmCancelable cancelable) {
		WmSqlQuery query = new WmSqlQuery(SQL_NAME, cancelable);
		query.bind("datasource_name", datasourceName);
		return (Collection) query.execute(con, _rp);
	}

	/**
	 * This method executes the datasource finder query.
	 *
	 * @param con          is the connection for running the query
	 * @param datasourceId is the datasource id
	 * @return the list of (module version id, module version) pairs according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Collection execute(Connection con, int datasourceId) {
		// Runs without any way to cancel it.
		return execute(con, datasourceId, WmNullCancelable.singleton());
	}

	/**
	 * This method executes the datasource finder query.
	 *
	 * @param con          is the connection for running the query
	 * @param datasourceId is the datasource id
	 * @param cancelable   is the object by which the query can be canceled
	 * @return the list of (module version id, module version) pairs according to the arguments passed
	 *         before.  The collection will be empty if no results are returned.
	 *         The collection will never be null.
	 */
	public static final Collection execute(Connection con,
	                                       int datasourceId,
	                                       WmCancelable cancelable) {
		WmSqlQuery query = new WmSqlQuery(SQL_ID, cancelable);
		query.bind("datasource_id", datasourceId);
		return (Collection) query.execute(con, _rp);
	}

	/**
	 * Internal class that builds the list of module versions.
	 */
	private static final class ResultProcessor implements WmSqlResultProcessor {
		/**
		 * Implement the conversion method. <code>rs</code> is currently an open
		 * resultset. Do not close it.
		 *
		 * @param rs is the resultset
		 * @return a list of pairs of module version id and module version
		 */
		public Object processResult(ResultSet rs) throws SQLException {
			// The capacity of 1 only sizes the list for the usual case of a single row; the list
			// grows as needed.
			List mvs = new ArrayList(1);
			while (rs.next()) {
				// The id is kept in the pair, not set on the module version.
				Integer mvId = new Integer(rs.getInt(MODULE_VERSION_ID));
				WmModuleVersion mv = new WmModuleVersion();
				mv.setModuleName(rs.getString(MODULE_NAME));
				mv.setVersionName(rs.getString(VERSION_NAME));
				mv.setVersionTag(rs.getString(VERSION_TAG));
				mv.setParentVersionName(rs.getString(PARENT_VERSION_NAME));
				mvs.add(new Pair(mvId, mv));
			}
			return mvs;
		}
	}

	private static final WmSqlResultProcessor _rp = new ResultProcessor();
}
