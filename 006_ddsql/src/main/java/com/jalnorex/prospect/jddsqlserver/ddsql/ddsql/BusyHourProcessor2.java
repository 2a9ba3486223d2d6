/*
 * Works out the busy hour for each instance of a report's busy-hour cluster entity, using a chain
 * of SQL steps over temporary tables. run configures a Translator for the busy-hour field, then
 * prepares the session by seeding temp tables and reading the date range. It then has the
 * translator generate SQL, passing itself as the TranslatorLogic that supplies first and last
 * time. Next it copies the translated rows into xr_nsbh_tmp and writes the top-ranked hourly sums
 * into rg_busyhour_tmp. It may also collect missing data and the confidence factor before clearing
 * xr_nsbh_tmp. The connection, translator and time range are instance state shared across these
 * steps, so the call order inside run matters.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.trace.WmLogTrace;
import com.jalnorex.common.trace.WmTrace;
import com.jalnorex.common.util.TimeElapsed;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class BusyHourProcessor2
  implements TranslatorLogic
{
  private WmTrace _tracer = new WmLogTrace();

  private WmExpDictionary _dictionary;
  private Connection _connection;
  private MissingData _missingData = null;
  /**
   * Set by prepareConnection from xr_dtscope_tmp and handed to the translator through getFirstTime
   * and getLastTime.
   */
  private Date _firstTime = null;
  private Date _lastTime = null;
  private Translator _translator = null;

  private Date _startTime = null;
  private Date _translationTime = null;

  /**
   * Must be set through setLogger before run, because run and its helpers call _logger with no
   * null check.
   */
  private Logger _logger = null;

  public BusyHourProcessor2(final WmExpDictionary dictionary, final Connection connection, final MissingData missingData)
  {
    _dictionary = dictionary;
    _connection = connection;
    _missingData = missingData;
  }

  public void setLogger(final Logger logger)
  {
    _logger = logger;
  }

  /**
   * Wraps the translator's query in an INSERT into xr_nsbh_tmp that parses tstamp text with the
   * 'YYYY-MM-DD HH24:MI:SS' format and stores the busy-hour field column as value.
   */
  private String doNonStoredBHRun(final ProspectReportDef reportDef, final String ddsql)
          throws Exception
  {
    return new StringBuffer().append("INSERT INTO xr_nsbh_tmp( instance_id, tstamp, value, confidencefactor )  SELECT instance_id, to_date( tstamp, 'YYYY-MM-DD HH24:MI:SS' ), ").append(reportDef.getBusyHourField()).append(" value, confidencefactor  FROM (").append(ddsql).append(") ").toString();
  }

  /**
   * Builds one INSERT into rg_busyhour_tmp from three nested selects: an hourly sum, a filter on
   * period starts, and a rank that keeps the top row per period.
   */
  private String useSlidingAnalytic(final ProspectReportDef reportDef)
          throws Exception
  {
    // The tie-break order for equal sums comes from a system setting, so that tied hours keep the
    // earliest timestamp (ASC) or the latest (DESC).
    String tsOrder = useFirstBHWhenEqual() ? "ASC" : "DESC";
    // For each instance, each row's value becomes the sum of the values from its own tstamp up to
    // 59 minutes later, which gives an hour-long window starting at that row.
    String newddsql = "SELECT instance_id, tstamp, \n  sum( value ) OVER ( PARTITION BY instance_id         ORDER BY tstamp RANGE BETWEEN CURRENT ROW AND INTERVAL '59' MINUTE FOLLOWING) as value\n FROM xr_nsbh_tmp WHERE instance_id >= 0 and tstamp IS NOT NULL ";
    // Keeps only windows whose tstamp falls exactly on a boundary of the busy-hour frequency, so
    // each candidate hour starts on that grid.
    String filteredSql = new StringBuffer().append("SELECT instance_id, tstamp, value  FROM ( \n").append(newddsql).append("\n ) ").append(" WHERE tstamp = rg_common.WmTrunc( tstamp, ").append(reportDef.getBusyHourFrequencyId()).append(" ) ").toString();

    newddsql = filteredSql;
    // Ranks candidates inside each instance and each report-frequency period by sum, highest
    // first. NVL turns null sums into -9999999999 so that they rank last.
    String insert_sql = new StringBuffer().append("INSERT INTO rg_busyhour_tmp (instance_id, tstamp, rank, value) \nSELECT instance_id, tstamp, rnk, value FROM \n( SELECT instance_id, tstamp, \n RANK() OVER ( PARTITION BY instance_id, rg_common.WmTrunc( tstamp, ").append(reportDef.getFrequencyId()).append(" ) ").append(" ORDER BY NVL( value, -9999999999 ) DESC, tstamp ").append(tsOrder).append(") rnk, \n").append(" value \n").append(" FROM ( \n").toString();

    // Only rank 1 is inserted. Exact ties on both value and tstamp would all share rank 1.
    String insert_sql_end = "\n ) WHERE instance_id >= 0 \n) WHERE rnk = 1";

    return new StringBuffer().append(insert_sql).append(newddsql).append(insert_sql_end).toString();
  }

  /**
   * Preconditions are that setLogger was called and that the report def names a valid busy-hour
   * cluster entity and field entity.
   */
  public void run(final ProspectReportDef reportDef)
          throws Exception
  {
    _startTime = new Date();

    if (_logger.isDebugEnabled()) {
      _logger.debug("before configure translator");
    }
    configureTranslator(reportDef);
    if (_logger.isDebugEnabled()) {
      _logger.debug("after configure translator");
    }

    // Has to follow configureTranslator, because seeding the temp tables reads entities and
    // frequencies from _translator.
    prepareConnection(reportDef);

    String ddsql = _translator.generateSQL(this);
    _translationTime = new Date();

    _logger.info(new StringBuffer().append("            Translation time: ").append(elapsed(_startTime, _translationTime)).toString());

    _logger.info(new StringBuffer().append("Average Field    Access Time: ").append(_dictionary.averageFieldAccessTime()).toString());

    _logger.info(new StringBuffer().append("Average Field DB Access Time: ").append(_dictionary.averageFieldDBAccessTime()).toString());

    _logger.info(new StringBuffer().append("     Number of fields cached: ").append(_dictionary.fieldCacheSize()).toString());

    // The first insert must fill xr_nsbh_tmp before the sliding query reads it.
    String sql = doNonStoredBHRun(reportDef, ddsql);
    executeQuery(reportDef, sql);

    sql = useSlidingAnalytic(reportDef);
    executeQuery(reportDef, sql);

    // Missing data and the confidence factor are read from xr_nsbh_tmp, so this has to happen
    // before the DELETE below empties it.
    if (_missingData != null) {
      if (_missingData.showMissingData()) {
        fetchMissingData();
      }

      fetchConfidenceFactor();
    }

    executeQuery(reportDef, "DELETE from xr_nsbh_tmp");

    _logger.info(new StringBuffer().append("      Total Time: ").append(elapsed(_startTime, new Date())).toString());

    _logger.info("Non-Stored Busy Hour Determination complete.");
  }

  /**
   * Reads the marker row in xr_nsbh_tmp (instance_id -1, null tstamp) that carries the overall
   * confidence factor. If there is no such row, the MissingData value stays unchanged.
   */
  private void fetchConfidenceFactor()
          throws Exception
  {
    String sql = "SELECT confidencefactor FROM xr_nsbh_tmp  WHERE instance_id = -1 AND tstamp IS NULL";

    Date start = new Date();
    _logger.info("Fetching confidence factor.");
    Statement statement = this._connection.createStatement();
    ResultSet rs = statement.executeQuery(sql);
    if (rs.next()) {
      _missingData.setConfidenceFactor(rs.getDouble(1));
    }
    rs.close();
    statement.close();
    _logger.info(new StringBuffer().append("    Execute Time: ").append(elapsed(start, new Date())).toString());
  }

  private void fetchMissingData()
          throws Exception
  {
    // A confidence factor of 0 marks a real instance/time row as missing, and each such row is
    // added to MissingData under its instance.
    String sql = "SELECT instance_id, tstamp FROM  xr_nsbh_tmp  WHERE instance_id >= 0 AND tstamp IS NOT NULL AND confidenceFactor = 0";

    Date start = new Date();
    _logger.info("Fetching missing data.");
    Statement statement = this._connection.createStatement();
    ResultSet rs = statement.executeQuery(sql);
    while (rs.next()) {
      int instanceId = rs.getInt(1);
      String tstamp = rs.getString(2);
      _missingData.add(instanceId, tstamp);
    }
    rs.close();
    statement.close();
    _logger.info(new StringBuffer().append("    Execute Time: ").append(elapsed(start, new Date())).toString());
  }

  /**
   * Returns true only when at least one UseFirstBHWhenEqual row in wm_system_values_v has a
   * numeric value greater than 0. An absent setting gives false, which selects DESC in the
   * ranking.
   */
  private boolean useFirstBHWhenEqual()
          throws Exception
  {
    boolean result = false;

    String sql = "SELECT count(*) FROM wm_system_values_v  WHERE name = 'UseFirstBHWhenEqual'    AND to_number(value) > 0";

    Statement statement = this._connection.createStatement();
    ResultSet rs = statement.executeQuery(sql);
    if ((rs.next()) && (rs.getInt(1) > 0)) {
      result = true;
    }
    rs.close();
    statement.close();
    return result;
  }

  /**
   * Copies the translator's entity ids into wmda_entitylist_tmp and its frequency ids into
   * rg_frequency_tmp, one executeUpdate per item, reusing the shared Vector between the two
   * passes.
   */
  private void seedTempTables(final ProspectReportDef reportDef)
          throws Exception
  {
    PreparedStatement entityStatement = this._connection.prepareStatement("INSERT INTO wmda_entitylist_tmp (entity_id) VALUES (?)");

    PreparedStatement frequencyStatement = this._connection.prepareStatement("INSERT INTO rg_frequency_tmp (frequency_id) VALUES (?)");

    Vector list = new Vector();
    _translator.getEntities(list);
    for (int i = 0; i < list.size(); i++) {
      WmEntity entity = (WmEntity)list.get(i);
      entityStatement.setInt(1, entity.entityId());
      entityStatement.executeUpdate();
    }
    list.clear();
    _translator.getFrequencies(list);
    for (int i = 0; i < list.size(); i++) {
      Integer frequencyId = (Integer)list.get(i);
      frequencyStatement.setInt(1, frequencyId.intValue());
      frequencyStatement.executeUpdate();
    }
    entityStatement.close();
    frequencyStatement.close();
  }

  /**
   * Resets the session and fills the task's temp tables, then loads _firstTime and _lastTime. It
   * throws if no date scope rows exist.
   */
  private void prepareConnection(final ProspectReportDef reportDef)
          throws Exception
  {
    // The rollback discards work left open on the connection, and any SQLException it raises is
    // ignored so that preparation goes on.
    try
    {
      this._connection.rollback(); } catch (SQLException e) {
    }
    this._firstTime = null;
    this._lastTime = null;

    // rg_common.initialize runs before the temp tables are seeded, and ddsql.prepareForTask runs
    // after, so the task procedure sees the seeded entities and frequencies.
    CallableStatement initialize = this._connection.prepareCall("{ call rg_common.initialize() }");
    initialize.execute();
    initialize.close();

    seedTempTables(reportDef);

    CallableStatement prepareForTask = this._connection.prepareCall("{ call ddsql.prepareForTask(?) }");
    prepareForTask.setInt(1, reportDef.getTaskId());
    prepareForTask.execute();
    prepareForTask.close();

    // Adding 1/(24*60*60) of a day to the max tstamp moves the last time one second past the
    // latest scope row.
    String sql = "SELECT min(tstamp), max(tstamp) + 1 / (24*60*60) FROM xr_dtscope_tmp";

    Statement start = this._connection.createStatement();
    ResultSet rs = start.executeQuery(sql);
    if (rs.next()) {
      Timestamp ts = rs.getTimestamp(1);
      if (!rs.wasNull()) {
        this._firstTime = new Date(ts.getTime());
        this._lastTime = new Date(rs.getTimestamp(2).getTime());
      }
    }
    rs.close();
    start.close();
    // min(tstamp) is null when xr_dtscope_tmp is empty, which leaves _firstTime null and triggers
    // this exception.
    if (this._firstTime == null)
      throw new Exception("prepareConnection: xr_dtscope_tmp has no rows!");
  }

  /**
   * Runs any DML or DDL text through executeUpdate, logging the full SQL beforehand and the
   * elapsed time afterwards. reportDef is not read.
   */
  private void executeQuery(final ProspectReportDef reportDef, final String sql)
          throws Exception
  {
    Date start = new Date();

    this._logger.info(new StringBuffer().append("Executing Busy-Hour SQL:\n ").append(sql).toString());

    Statement statement = this._connection.createStatement();
    statement.executeUpdate(sql);
    statement.close();

    this._logger.info(new StringBuffer().append("    Execute Time: ").append(elapsed(start, new Date())).toString());
  }

  /**
   * Calls the stored procedure ddsql.processBusyHourTmp with the task id and the report frequency
   * id.
   */
  public void processBusyHourTmp(ProspectReportDef reportDef)
    throws Exception
  {
    CallableStatement proc = this._connection.prepareCall("{ call ddsql.processBusyHourTmp(?, ?) }");
    proc.setInt(1, reportDef.getTaskId());
    proc.setInt(2, reportDef.getFrequencyId());
    proc.execute();
    proc.close();
  }

  private String elapsed(final Date start, final Date end)
  {
    return TimeElapsed.elapsed(start, end);
  }

  /**
   * The cluster entity becomes the translator's focal entity, and the busy-hour field is then
   * added from the separate field entity.
   */
  private void configureTranslator(final ProspectReportDef reportDef)
          throws Exception
  {
    try
    {
      WmEntity focalEntity = this._dictionary.entityFromId(reportDef.getBusyHourClusterEntityId());

      if (null == focalEntity) {
        throw new Exception(new StringBuffer().append("Busy hour cluster entity_id is invalid: ").append(reportDef.getBusyHourClusterEntityId()).toString());
      }

      // Uses WmSQLQueryBuilder.ORDER_BY_NOTHING and the task id, and init is called before any
      // field is added.
      this._translator = new Translator(this._dictionary, focalEntity.entityName(), this._tracer, false, -1, WmSQLQueryBuilder.ORDER_BY_NOTHING, reportDef.getTaskId());

      this._translator.setLogger(_logger);
      this._translator.init();

      WmEntity fieldEntity = this._dictionary.entityFromId(reportDef.getBusyHourEntityId());

      if (null == fieldEntity) {
        throw new Exception(new StringBuffer().append("Busy hour field entity_id is invalid: ").append(reportDef.getBusyHourEntityId()).toString());
      }

      this._translator.addField(fieldEntity.entityName(), reportDef.getBusyHourField(), "");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getTimeLogic(String table)
  {
    return "";
  }

  public String getElementLogic(String table) {
    return "";
  }

  /**
   * Returns null until prepareConnection has run.
   */
  public Date getFirstTime()
          throws Exception
  {
    return _firstTime;
  }

  public Date getLastTime()
          throws Exception
  {
    return _lastTime;
  }

  public List getTopLevelEntityNames()
  {
    return Collections.EMPTY_LIST;
  }
}
