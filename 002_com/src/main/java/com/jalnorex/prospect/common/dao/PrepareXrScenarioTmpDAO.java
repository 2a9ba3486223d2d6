/*
 * Copies instance-context rows for one named entity into xr_scenario_tmp, keeping only contexts
 * whose context_use is 'R'. The instance query methods pass the fields set at construction to the
 * static execute. execute builds an INSERT ... SELECT that can also join an extra table and filter
 * by vendor ids. It binds the entity name first and any vendor ids after it, then runs the
 * statement once. SQL errors are logged and rethrown unchecked.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/** 
 * Populate temporary xr_scenario_tmp table.
 */
public class PrepareXrScenarioTmpDAO implements DAOInterface, Serializable {
	private static final long serialVersionUID = -1586398554331975278L;
	private static final Logger _logger = LogHelper.getLogger(PrepareXrScenarioTmpDAO.class);

	protected String _entityName;
	protected String _entityTableName;
	/**
	 * When null, no vendor condition is added; otherwise each element becomes one bound
	 * placeholder in an IN list.
	 */
	protected int[] focalVendorFilter;

	/**
	 * This constructor leaves focalVendorFilter null, so rows of every vendor are copied.
	 */
	public PrepareXrScenarioTmpDAO(final String entityName, final String entityTableName) {
		_entityName = entityName;
		_entityTableName = entityTableName;
	}

	public PrepareXrScenarioTmpDAO(final String entityName, final String entityTableName, int[] focalVendorFilter) {
		_entityName = entityName;
		_entityTableName = entityTableName;
		this.focalVendorFilter = focalVendorFilter;
	}

	public String getEntityName() {
		return _entityName;
	}

	protected void setEntityName(final String name) {
		_entityName = name;
	}

	public String getEntityTableName() {
		return _entityTableName;
	}

	protected void setEntityTableName(final String name) {
		_entityTableName = name;
	}

	public void query(final Connection connection, final WmCancelable cancelable) {
		execute(connection, _entityName, _entityTableName, focalVendorFilter, cancelable);
	}

	/**
	 * SQLA stops at the FROM list so that execute can append one more table before the WHERE
	 * clause in SQLB.
	 */
	static String SQLA = "INSERT INTO xr_scenario_tmp (entity_id, instance_id, parentinstance_id, localkey) \n" +
										"     SELECT ic.entity_id, ic.instance_id, ic.parentinstance_id, ic.localkey \n" +
										"       FROM wmn_instance_context ic, wmn_context c, wmn_entity e ";
	static String SQLB = "\n      WHERE c.context_use = 'R' \n" +
										"        AND e.entity_name = ? \n" +
										"        AND ic.context_id = c.context_id \n" +
										"        AND ic.entity_id = e.entity_id";
	static String SQL = SQLA + SQLB;

	public static void execute(final Connection connection, final String entityName, final String entityTableName, int[] focalVendorFilter, WmCancelable cancelable) {
		String sql = SQL;
		if (entityTableName != null && entityTableName.length() > 0) {
			// A table name cannot be a bind parameter, so it is concatenated into the text;
			// joining ent on instance_id copies only instances that also appear in that table,
			// while a null or empty name keeps the plain SQL.
			sql = SQLA + ", " + entityTableName + " ent " + SQLB + "\n        AND ent.instance_id = ic.instance_id";
		}

		// An empty filter array still emits "IN (?)" with nothing bound to placeholder 2, so
		// executing it raises SQLException, which is passed on below.
		if (focalVendorFilter != null) {
			// Example: the filter {7, 9, 12} gives " AND ic.vendor_id IN (?,?,?)", one "?" here
			// and one more from the loop for each remaining element.
			sql += " AND ic.vendor_id IN (?";
			for (int i = 1; i < focalVendorFilter.length; i++) {
				sql += ",?";
			}
			sql += ")";
		}

		PreparedStatement s = null;
		try {
			s = connection.prepareStatement(sql);
			s.setString(1, entityName);
			if (focalVendorFilter != null) {
				for (int i = 0; i < focalVendorFilter.length; i++) {
					// Parameter 1 holds the entity name, so element i goes to index i + 2; for {7,
					// 9, 12} this binds 7 to 2, 9 to 3 and 12 to 4.
					s.setInt(i + 2, focalVendorFilter[i]);
				}
			}

			// Only the entity name is shown in the bind list; vendor ids appear only as
			// placeholders in the logged SQL.
			_logger.info("-- prepare xr_scenario_tmp: \n" + sql + ";   bind=( '" + entityName + "' );");
			s.executeUpdate();
		} catch (SQLException ex) {
			// failures are logged and passed on to the caller
			_logger.error("prepare xr_scenario_tmp failed for entity '" + entityName + "'", ex);
			throw new RuntimeException("prepare xr_scenario_tmp failed", ex);
		} finally {
			// Runs on success and on failure, so the statement is closed before the
			// RuntimeException reaches the caller.
			WmSqlUtil.close(s);
		}
	}

	/**
	 * Same as the cancelable overload, using the null cancelable; no DAOException is raised here
	 * since execute passes SQL errors on as a RuntimeException.
	 */
	public void query(final Connection connection) throws DAOException {
		execute(connection, _entityName, _entityTableName, focalVendorFilter, WmNullCancelable.singleton());
	}
}
