/*
 * Loads each datasource definition from af_datasource_vw, sorted by datasource_access_name, and
 * turns every row into a DatasourceAccess in the returned list. Columns are read by position in
 * the same order as the SELECT list, and the access_config column goes through
 * OracleUtils.getXmlType. A SQLException goes to WmApiUtil.handleUnexpectedSQLException, and the
 * statement and result set are closed in finally.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.DatasourceAccess;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.util.OracleUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DashboardDatasourceDao {

	private static final Logger log = LogHelper.getLogger(DashboardDatasourceDao.class);

	/**
	 * The ORDER BY sets the order of the returned list, and the column order must match the
	 * argument order of the DatasourceAccess constructor.
	 */
	private static final String SELECT_DATASOURCE_ACCESS_SQL =
		"SELECT\n" + "  datasource_access_id, "
			+ "   category_name, "
			+ "  datasource_access_name, "
			+ "  jndi_name, "
			+ "  dao_class_name, "
			+ "  db_object_name, "
			+ "   access_config, "
			+ "   chartable \n"
			+ "FROM af_datasource_vw \n"
			+ "ORDER BY datasource_access_name ";

	/**
	 * @param dbConnection connection to the database
	 * @return ArrayList of DatasourceAccess which contains basic information about datasource
	 * @throws LocalizedException
	 */
	public List getData(final Connection dbConnection) throws LocalizedException {
		final ArrayList dataSourceAccessData = new ArrayList();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {

			final long start = System.currentTimeMillis();
			stmt = dbConnection.prepareStatement(SELECT_DATASOURCE_ACCESS_SQL);
			rs = stmt.executeQuery();

			while (rs.next()) {
				int i = 1;
				// Columns 1 to 8 fill the constructor in order. Column 7 is read as XML, and
				// chartable is true only for "Y" or "y". Null, "N" or any other value gives false,
				// because equalsIgnoreCase is called on the literal.
				final DatasourceAccess dataSourceAccess = new DatasourceAccess(rs.getInt(i++), // datasourceaccess table id
					rs.getString(i++), // category name
					rs.getString(i++), // name
					rs.getString(i++), // jndi name
					rs.getString(i++), // class name
					rs.getString(i++), // db object name
					OracleUtils.getXmlType(rs, i++), // AccessConfig field.
					"Y".equalsIgnoreCase(rs.getString(i++)));
				dataSourceAccessData.add(dataSourceAccess);
			}

			final long end = System.currentTimeMillis();
			final int delta = (int) (end - start);
			// The guard skips building the concatenated message when debug logging is off.
			if (log.isDebugEnabled()) {
				log.debug(SELECT_DATASOURCE_ACCESS_SQL + ", dbRead (ms): " + delta);
			}

		} catch (final SQLException e) {
			WmApiUtil.handleUnexpectedSQLException(SELECT_DATASOURCE_ACCESS_SQL, e, log);
		} finally {
			WmSqlUtil.closeObjects(stmt, rs);
		}
		// If the view has no rows, the list is empty, not null.
		return dataSourceAccessData;
	}
}
