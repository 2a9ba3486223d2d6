package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The data sources known to the enterprise server, kept in pe_datasource. All data sources that
 * are not deleted are the "global" ones; those configured on (associated with) this enterprise
 * server are the "local" ones. The enterprise data source itself is flagged enterprise_server.
 */
public class WmDataSourceApi
{
  private final Logger _logger = LogHelper.getLogger(getClass());

  /**
   * Column order is positional: select reads columns 1 to 18 in this order and insert binds its
   * values in it, so all three must change together.
   */
  private static final String COLUMNS =
      "datasource_name, description, host_name, wmpm_admin_port, fxds_port, jdbc_url, db_user, "
    + "db_password, modify_time, max_agents, timezone_offset, active, enterprise_server, deleted, "
    + "local, configured, group_security, max_fetch_hours";

  private static final String SELECT_SQL = "SELECT " + COLUMNS + " FROM pe_datasource";

  /**
   * Sorting on UPPER makes the name order ignore case.
   */
  private static final String SELECT_GLOBAL_SQL = SELECT_SQL
    + " WHERE deleted = 'N' ORDER BY UPPER(datasource_name)";

  private static final String SELECT_LOCAL_SQL = SELECT_SQL
    + " WHERE deleted = 'N' AND configured = 'Y' ORDER BY UPPER(datasource_name)";

  /**
   * Names match ignoring case, so "Sales" and "SALES" are the same data source for lookup, update,
   * configure and delete.
   */
  private static final String SELECT_BY_NAME_SQL = SELECT_SQL
    + " WHERE deleted = 'N' AND UPPER(datasource_name) = UPPER(?)";

  private static final String SELECT_ENTERPRISE_SQL = SELECT_SQL
    + " WHERE deleted = 'N' AND enterprise_server = 'Y'";

  /**
   * The id is the current maximum plus one, computed within the insert; on an empty table the
   * first id is 1.
   */
  private static final String INSERT_SQL = "INSERT INTO pe_datasource (datasource_id, " + COLUMNS
    + ") VALUES ((SELECT COALESCE(MAX(datasource_id), 0) + 1 FROM pe_datasource),"
    + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  private static final String UPDATE_SQL = "UPDATE pe_datasource SET description = ?, host_name = ?,"
    + " wmpm_admin_port = ?, fxds_port = ?, jdbc_url = ?, db_user = ?, db_password = ?, modify_time = ?,"
    + " max_agents = ?, timezone_offset = ?, active = ?, enterprise_server = ?, local = ?,"
    + " group_security = ?, max_fetch_hours = ?"
    + " WHERE deleted = 'N' AND UPPER(datasource_name) = UPPER(?)";

  private static final String SET_CONFIGURED_SQL = "UPDATE pe_datasource SET configured = ?, modify_time = ?"
    + " WHERE deleted = 'N' AND UPPER(datasource_name) = UPPER(?)";

  /**
   * Deleting keeps the row with deleted = 'Y' and configured = 'N', so every query filtering on
   * deleted = 'N' stops seeing it, and createDataSourceLocal would insert a new row for the same
   * name.
   */
  private static final String DELETE_SQL = "UPDATE pe_datasource SET deleted = 'Y', configured = 'N', modify_time = ?"
    + " WHERE deleted = 'N' AND UPPER(datasource_name) = UPPER(?)";

  /** All data sources that are not deleted. */
  public WmDataSourceValue[] getAllDataSourcesGlobal(Connection conn) throws LocalizedException
  {
    return select(conn, SELECT_GLOBAL_SQL, null);
  }

  /** The data sources configured on this enterprise server. */
  public WmDataSourceValue[] getAllDataSourcesLocal(Connection conn) throws LocalizedException
  {
    return select(conn, SELECT_LOCAL_SQL, null);
  }

  /** A data source by name, or LocalizedException when there is none. */
  public WmDataSourceValue getDataSourceGlobal(Connection conn, WmDataSourcePk pk) throws LocalizedException
  {
    return single(select(conn, SELECT_BY_NAME_SQL, pk.getName()), pk.getName());
  }

  /** A data source configured on this enterprise server, or LocalizedException when there is none. */
  public WmDataSourceValue getDataSourceLocal(Connection conn, WmDataSourcePk pk) throws LocalizedException
  {
    WmDataSourceValue result = getDataSourceGlobal(conn, pk);
    // A row that exists but is not configured here is reported exactly like a missing one.
    if (!result.isConfiguredOnEnterpriseServer()) {
      throw new LocalizedException("datasource.value.not_found", pk.getName());
    }
    return result;
  }

  /** The enterprise data source, or LocalizedException when the system is not configured. */
  public WmDataSourceValue getEnterpriseDataSource(Connection conn) throws LocalizedException
  {
    return single(select(conn, SELECT_ENTERPRISE_SQL, null), "enterprise");
  }

  public WmDataSourcePk getEnterpriseDataSourcePk(Connection conn) throws LocalizedException
  {
    return getEnterpriseDataSource(conn).getDataSourcePk();
  }

  /**
   * Adds a data source on its own connection to the enterprise database, and returns it as
   * stored.
   */
  public WmDataSourceValue createDataSourceGlobal(WmDataSourceValue value) throws LocalizedException
  {
    value.valid();
    // Uses its own connection rather than one from the caller, and closes it even when the insert
    // or the re-read fails.
    Connection conn = WmDataSourceUtil.getConnection();
    try {
      insert(conn, value, false);
      // Re-read so the result holds what was stored, such as the modify_time set by the insert.
      return getDataSourceGlobal(conn, value.getDataSourcePk());
    } finally {
      WmSqlUtil.closeConnection(conn);
    }
  }

  /**
   * Configures a data source on this enterprise server, adding it when it is not yet known, and
   * returns it as stored.
   */
  public WmDataSourceValue createDataSourceLocal(Connection conn, WmDataSourceValue value) throws LocalizedException
  {
    // Only an unknown name is validated and inserted; for a known one only the configured flag
    // changes, and the other settings in the value are not written.
    if (select(conn, SELECT_BY_NAME_SQL, value.getName()).length == 0) {
      value.valid();
      insert(conn, value, true);
    } else {
      setConfigured(conn, value.getDataSourcePk(), true);
    }
    return getDataSourceGlobal(conn, value.getDataSourcePk());
  }

  public void updateDataSourceGlobal(Connection conn, WmDataSourceValue value) throws LocalizedException
  {
    update(conn, value);
  }

  public void updateDataSourceLocal(Connection conn, WmDataSourceValue value) throws LocalizedException
  {
    // Called only for its exception: a data source that is not configured here cannot be updated
    // through this method.
    getDataSourceLocal(conn, value.getDataSourcePk());
    update(conn, value);
  }

  /** Marks a data source deleted. */
  public void deleteDataSourceGlobal(Connection conn, WmDataSourcePk pk) throws LocalizedException
  {
    execute(conn, DELETE_SQL, new Object[] { now(), pk.getName() }, pk.getName());
  }

  /** Removes a data source from this enterprise server; it stays known globally. */
  public void deleteDataSourceLocal(Connection conn, WmDataSourcePk pk) throws LocalizedException
  {
    setConfigured(conn, pk, false);
  }

  /**
   * Tries to open a connection to the database of the data source with its JDBC URL, user and
   * password. Returns false when the connection cannot be opened.
   */
  public boolean testDataSourceConnection(WmDataSourceValue value)
  {
    Connection conn = null;
    try {
      // The connection is opened only to prove the settings work and is closed in finally.
      conn = DriverManager.getConnection(value.getJDBCUrl(), value.getDbUser(), value.getDbPassword());
      return true;
    } catch (SQLException e) {
      _logger.warn("Cannot connect to data source " + value.getName() + ": " + e.getMessage());
      return false;
    } finally {
      WmSqlUtil.closeConnection(conn);
    }
  }

  /**
   * Opens a connection to the database of a remote data source configured on this enterprise
   * server, with the JDBC URL, user and password stored for it. The caller closes it.
   */
  public Connection getRemoteDataSourceConnection(Connection local, WmDataSourcePk pk) throws LocalizedException
  {
    WmDataSourceValue value = getDataSourceLocal(local, pk);
    try {
      // A failure here is wrapped with the data source name instead of going through
      // handleUnexpectedSQLException, so it is not logged here.
      return DriverManager.getConnection(value.getJDBCUrl(), value.getDbUser(), value.getDbPassword());
    } catch (SQLException e) {
      throw new LocalizedException(e, "datasource.connection.failed", pk.getName());
    }
  }

  private void setConfigured(Connection conn, WmDataSourcePk pk, boolean configured) throws LocalizedException
  {
    execute(conn, SET_CONFIGURED_SQL, new Object[] { flag(configured), now(), pk.getName() }, pk.getName());
  }

  /**
   * Adds a data source row, configured on this server or not, without validating the value: the
   * enterprise data source registered by WmConfigurationApi has no JDBC settings of its own.
   */
  void insert(Connection conn, WmDataSourceValue v, boolean configured) throws LocalizedException
  {
    // Eighteen binds in COLUMNS order; deleted is always "N". No notFoundName, since an insert
    // never means a data source is missing.
    execute(conn, INSERT_SQL, new Object[] {
      v.getName(), v.getDescription(), v.getHostName(), v.getWmpmAdminPort(), v.getFxDsPort(),
      v.getJDBCUrl(), v.getDbUser(), v.getDbPassword(), now(), Integer.valueOf(v.getMaxAgents()),
      Integer.valueOf(v.getCurrentTimeZoneOffset()), flag(v.isActive()), flag(v.isEnterpriseServer()),
      "N", flag(v.isLocal()), flag(configured), flag(v.isGroupSecurity()), Integer.valueOf(v.getMaxFetchHours())
    }, null);
  }

  private void update(Connection conn, WmDataSourceValue v) throws LocalizedException
  {
    v.valid();
    // The name is bound last as the WHERE key, so an update cannot rename; deleted and configured
    // are left unchanged.
    execute(conn, UPDATE_SQL, new Object[] {
      v.getDescription(), v.getHostName(), v.getWmpmAdminPort(), v.getFxDsPort(), v.getJDBCUrl(),
      v.getDbUser(), v.getDbPassword(), now(), Integer.valueOf(v.getMaxAgents()),
      Integer.valueOf(v.getCurrentTimeZoneOffset()), flag(v.isActive()), flag(v.isEnterpriseServer()),
      flag(v.isLocal()), flag(v.isGroupSecurity()), Integer.valueOf(v.getMaxFetchHours()), v.getName()
    }, v.getName());
  }

  /**
   * Runs an insert or update with the given bind values. When notFoundName is given, a statement
   * that changes no row means that data source does not exist.
   */
  private void execute(Connection conn, String sql, Object[] values, String notFoundName) throws LocalizedException
  {
    PreparedStatement s = null;
    try {
      s = conn.prepareStatement(sql);
      for (int i = 0; i < values.length; i++) {
        s.setObject(i + 1, values[i]);
      }
      // Zero rows changed means no data source that is not deleted has that name.
      if (s.executeUpdate() == 0 && notFoundName != null) {
        throw new LocalizedException("datasource.value.not_found", notFoundName);
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
    } finally {
      WmSqlUtil.close(s);
    }
  }

  private WmDataSourceValue[] select(Connection conn, String sql, String name) throws LocalizedException
  {
    List result = new ArrayList();
    PreparedStatement s = null;
    ResultSet rs = null;
    try {
      s = conn.prepareStatement(sql);
      if (name != null) {
        s.setString(1, name);
      }
      rs = s.executeQuery();
      while (rs.next()) {
        WmDataSourceValue v = new WmDataSourceValue();
        v.setName(rs.getString(1));
        v.setDescription(rs.getString(2));
        v.setHostName(rs.getString(3));
        v.setWmpmAdminPort(rs.getString(4));
        v.setFxDsPort(rs.getString(5));
        v.setJDBCUrl(rs.getString(6));
        v.setDbUser(rs.getString(7));
        v.setDbPassword(rs.getString(8));
        v.setModifyTime(rs.getTimestamp(9));
        v.setMaxAgents(rs.getInt(10));
        v.setCurrentTimeZoneOffset(rs.getInt(11));
        // Flags are stored as 'Y' or 'N'; any other value, including null, reads as false.
        v.setActive("Y".equals(rs.getString(12)));
        v.setEnterpriseServer("Y".equals(rs.getString(13)));
        v.setDeleted("Y".equals(rs.getString(14)));
        v.setLocal("Y".equals(rs.getString(15)));
        v.setConfiguredOnEnterpriseServer("Y".equals(rs.getString(16)));
        v.setGroupSecurity("Y".equals(rs.getString(17)));
        v.setMaxFetchHours(rs.getInt(18));
        result.add(v);
      }
    } catch (SQLException e) {
      WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
    } finally {
      WmSqlUtil.close(s, rs);
    }
    // Reached only when every row was read, because the SQL error helper always throws; no rows
    // gives an empty array.
    return (WmDataSourceValue[]) result.toArray(new WmDataSourceValue[result.size()]);
  }

  private static WmDataSourceValue single(WmDataSourceValue[] values, String name) throws LocalizedException
  {
    if (values.length == 0) {
      throw new LocalizedException("datasource.value.not_found", name);
    }
    // When several rows match, the first one returned is used.
    return values[0];
  }

  private static String flag(boolean value)
  {
    return value ? "Y" : "N";
  }

  private static Timestamp now()
  {
    return new Timestamp(System.currentTimeMillis());
  }
}
