package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * The system values of the enterprise server (wm_system_values_v), read as named attributes.
 */
public class WmProspectAttributeApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  private static final String SELECT_SQL = "SELECT name, value FROM wm_system_values_v WHERE name = ?";

  /**
   * Returns the system value with the given name, or LocalizedException when there is none.
   */
  public WmApiAttribute getAttribute(Connection conn, String name) throws LocalizedException
  {
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(SELECT_SQL);
      s.setString(1, name);
      rs = s.executeQuery();
      // Only the first matching row is read; a name with no row leaves the if and reaches the
      // not-found exception below.
      if (rs.next()) {
        return new WmApiAttribute(rs.getString(1), rs.getString(2));
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(SELECT_SQL, e, _logger);
    } finally {
      // Runs on every path, the return above included, so the close is reached before the
      // attribute goes back.
      WmSqlUtil.close(s, rs);
    }
    throw new LocalizedException("datasource.attribute.not_found", name);
  }
}
