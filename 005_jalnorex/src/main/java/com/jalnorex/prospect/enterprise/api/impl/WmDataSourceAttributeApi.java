package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Named attributes of a data source (the features its server offers, and the like), kept in
 * pe_datasource_attribute.
 */
public class WmDataSourceAttributeApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  private static final String SELECT_SQL =
      "SELECT a.attribute_name, a.attribute_value\n"
    + "  FROM pe_datasource_attribute a,\n"
    + "       pe_datasource ds\n"
    + " WHERE a.datasource_id = ds.datasource_id\n"
    + "   AND ds.deleted = 'N'\n"
    + "   AND UPPER(ds.datasource_name) = UPPER(?)\n"
    + "   AND a.attribute_name = ?";

  /**
   * Returns the attribute of the data source with the given name, or null when the data source
   * has no such attribute.
   */
  public WmApiAttribute getDataSourceAttribute(Connection conn, WmDataSourcePk ds, String name)
    throws LocalizedException
  {
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(SELECT_SQL);
      s.setString(1, ds.getName());
      s.setString(2, name);
      rs = s.executeQuery();
      // Only the first matching row is used.
      return rs.next() ? new WmApiAttribute(rs.getString(1), rs.getString(2)) : null;
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(SELECT_SQL, e, _logger);
      // Reached only for the compiler; the helper before it always throws.
      return null;
    } finally {
      WmSqlUtil.close(s, rs);
    }
  }
}
