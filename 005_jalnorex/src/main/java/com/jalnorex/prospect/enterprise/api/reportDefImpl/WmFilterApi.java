/*
 * Stores filter expressions and reads them back through JDBC statements on the caller's
 * connection, which the code never commits or closes. createDSFilter writes a new filter with its
 * rows through createFilter, then links the new filter id to a data source and group found by
 * name. getDSRemoteFilter follows that link and hands the id to getFilter, which rebuilds the rows
 * in their stored order. Each method closes its own statements, and SQL errors go to
 * WmApiUtil.handleUnexpectedSQLException with the statement that failed.
 */
package com.jalnorex.prospect.enterprise.api.reportDefImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFullKeyField;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stores filter expressions: a filter (pe_filter) holds its rows in order (pe_filter_row), each
 * with the entity and field it tests, the operator, the value and the logical operator that joins
 * it to the next row. The filter of a group on a data source is linked through
 * pe_ds_group_security.
 */
public class WmFilterApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  /**
   * The next id is one above the highest stored id, or 1 for an empty table; a highest id of 7
   * gives 8.
   */
  private static final String NEXT_FILTER_ID_SQL = "SELECT COALESCE(MAX(filter_id), 0) + 1 FROM pe_filter";

  private static final String INSERT_FILTER_SQL = "INSERT INTO pe_filter (filter_id, filter_type) VALUES (?, ?)";

  private static final String INSERT_ROW_SQL =
      "INSERT INTO pe_filter_row (filter_id, row_index, entity_name, field_name, filter_operator, filter_value, logical_op)"
    + " VALUES (?, ?, ?, ?, ?, ?, ?)";

  /**
   * The INSERT ... SELECT inserts a row only when the data source name and the group name both
   * match, so an unknown name inserts zero rows.
   */
  private static final String INSERT_GROUP_SECURITY_SQL =
      "INSERT INTO pe_ds_group_security (datasource_id, group_id, filter_id)\n"
    + "SELECT ds.datasource_id, grp.group_id, ?\n"
    + "  FROM pe_datasource ds, pm_group grp\n"
    + " WHERE ds.datasource_name = ?\n"
    + "   AND grp.group_name = ?";

  private static final String SELECT_GROUP_FILTER_SQL =
      "SELECT grpSec.filter_id\n"
    + "  FROM pe_ds_group_security grpSec, pe_datasource ds, pm_group grp\n"
    + " WHERE ds.datasource_id = grpSec.datasource_id\n"
    + "   AND grp.group_id = grpSec.group_id\n"
    + "   AND ds.datasource_name = ?\n"
    + "   AND grp.group_name = ?";

  private static final String SELECT_ROWS_SQL =
      "SELECT entity_name, field_name, filter_operator, filter_value, logical_op\n"
    + "  FROM pe_filter_row\n"
    + " WHERE filter_id = ?\n"
    + " ORDER BY row_index";

  /** The type the filters stored by this instance are recorded with. */
  private final int _filterType;

  public WmFilterApi()
  {
    // Filters created through the no-argument constructor are recorded with type 0.
    this(0);
  }

  /**
   * @param filterType the type the filters created through this instance are recorded with
   */
  public WmFilterApi(int filterType)
  {
    _filterType = filterType;
  }

  /**
   * Stores the expression as the filter of a group on a data source.
   */
  public void createDSFilter(Connection conn, WmFilterExpression expression, WmDataSourcePk ds, String groupName)
    throws LocalizedException
  {
    // The filter is written first so its id exists for the link row; those filter rows are written
    // even when the link insert below then finds no match.
    int filterId = createFilter(conn, expression);
    PreparedStatement s = null;
    try {
      s = conn.prepareStatement(INSERT_GROUP_SECURITY_SQL);
      s.setInt(1, filterId);
      s.setString(2, ds.getName());
      s.setString(3, groupName);
      // A count of zero means that the data source name or the group name matched nothing.
      if (s.executeUpdate() == 0) {
        throw new LocalizedException("groupLevelAccess.no_group_or_datasource", groupName, ds.getName());
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(INSERT_GROUP_SECURITY_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s);
    }
  }

  /**
   * Returns the filter of a group on a data source, or null when the group has none there.
   */
  public WmFilterExpression getDSRemoteFilter(Connection conn, WmDataSourcePk ds, String groupName)
    throws LocalizedException
  {
    PreparedStatement s = null;
    ResultSet rs = null;
    Integer filterId = null;
    try {
      s = conn.prepareStatement(SELECT_GROUP_FILTER_SQL);
      s.setString(1, ds.getName());
      s.setString(2, groupName);
      rs = s.executeQuery();
      if (rs.next()) {
        // Only the first link row found is used.
        filterId = Integer.valueOf(rs.getInt(1));
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(SELECT_GROUP_FILTER_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    // The lookup statement is already closed when getFilter runs its own query on the same
    // connection.
    return (filterId == null) ? null : getFilter(conn, filterId.intValue());
  }

  /**
   * Returns a stored filter with its rows in order; a filter id with no rows gives an empty
   * expression.
   */
  public WmFilterExpression getFilter(Connection conn, int filterId) throws LocalizedException
  {
    WmFilterExpression expression = new WmFilterExpression();
    List rows = new ArrayList();
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(SELECT_ROWS_SQL);
      s.setInt(1, filterId);
      rs = s.executeQuery();
      while (rs.next()) {
        // The stored field name picks the class, so a row saved with the full-key field name comes
        // back as a WmFullKeyField and not as a plain field.
        WmCommonField field = WmFullKeyField._FIELD_NAME.equals(rs.getString(2))
          ? new WmFullKeyField() : new WmCommonField();
        field.setEntityName(rs.getString(1));
        field.setFieldName(rs.getString(2));

        WmFilterExpRow row = expression.createRow();
        row.setField(field);
        row.setOperator(rs.getString(3));
        row.setValue(rs.getString(4));
        // A null logical operator is not passed on, which leaves whatever createRow gave the row.
        if (rs.getString(5) != null) {
          row.setLogicalOp(rs.getString(5));
        }
        rows.add(row);
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(SELECT_ROWS_SQL, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    // The array holds the rows read so far, in row_index order; no rows gives an empty array.
    expression.setExpressionRows((WmFilterExpRow[]) rows.toArray(new WmFilterExpRow[rows.size()]));
    return expression;
  }

  private int createFilter(Connection conn, WmFilterExpression expression) throws LocalizedException
  {
    String sql = NEXT_FILTER_ID_SQL;
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(sql);
      rs = s.executeQuery();
      // The aggregate query returns one row even when pe_filter is empty, so next() is not
      // checked.
      rs.next();
      int filterId = rs.getInt(1);
      WmSqlUtil.close(s, rs);
      // Clearing rs keeps the finally block from closing the result set a second time.
      rs = null;

      // sql is reassigned before each step so that the catch block reports the statement that
      // actually failed.
      sql = INSERT_FILTER_SQL;
      s = conn.prepareStatement(sql);
      s.setInt(1, filterId);
      s.setInt(2, _filterType);
      s.executeUpdate();
      WmSqlUtil.close(s);

      sql = INSERT_ROW_SQL;
      s = conn.prepareStatement(sql);
      WmFilterExpRow[] rows = expression.getExpressionRows();
      for (int i = 0; i < rows.length; i++) {
        s.setInt(1, filterId);
        // The row index is the row's position in the array, which getFilter later sorts by to
        // restore the order.
        s.setInt(2, i);
        s.setString(3, rows[i].getField().getEntityName());
        s.setString(4, rows[i].getField().getFieldName());
        s.setString(5, rows[i].getOperator());
        s.setString(6, rows[i].getValue());
        s.setString(7, rows[i].getLogicalOp());
        s.executeUpdate();
      }
      return filterId;
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
      // -1 is reached only if the handler returns instead of throwing.
      return -1;
    } finally {
      WmSqlUtil.close(s, rs);
    }
  }
}
