/*
 * Stores and loads report view settings over JDBC, where each setting is a base row plus an HTML
 * or chart portion row, with child rows for sort criteria, selected entities and selected fields.
 * Creates and updates go through database functions whose integer return value is read back either
 * as the new view_setting_id or as an affected-row count. Reads use plain SELECTs: column 1 of the
 * base row picks the HTML or chart class, and a second query then fills that portion. On reads
 * that find two base rows for one report result or section, the HTML and chart settings are merged
 * into a composite. The caller owns the Connection; statements opened here are closed in finally
 * blocks, and nothing here commits or rolls back.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsBase;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsChart;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsComposite;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.IViewSettingsHtml;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.ViewSettingsChart;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.ViewSettingsComposite;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.ViewSettingsHtml;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmCompositeViewSettingsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedEntity;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmTaskPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * The only fields are static constants, so an instance holds no per-call state; each call gets its
 * own Connection and creates the child DAOs it needs.
 */
public class WmViewSettingsDao {
    /**
     * These values are written to the output_format column by fillInBaseViewSettings, and
     * buildViewSettings compares column 1 of the base row with them to decide which settings class
     * to build.
     */
    private static final String VIEW_SETTINGS_OUTPUT_FORMAT_CHART = "CHART";
    private static final String VIEW_SETTINGS_OUTPUT_FORMAT_COMPOSITE = "COMPOSITE";
    private static final String VIEW_SETTINGS_OUTPUT_FORMAT_HTML = "HTML";
    /**
     * Call timings are logged only when debug is enabled, so the clock reads and string building
     * are skipped otherwise.
     */
    private static final Logger _logger = LogHelper.getLogger(WmViewSettingsDao.class);
    /**
     * The same package name appears as the literal prefix of each call string below; those strings
     * are written out in full and do not build on this constant.
     */
    public static final String VIEW_SETTINGS_PACKAGE = "pe_view_settings";
    /**
     * JDBC escape syntax: the leading ? is the function's return value, registered as an INTEGER
     * OUT parameter at index 1, so inputs start at index 2. Here 5 base values and 6 chart values
     * follow, 12 indexes in all.
     */
    private static final String ADD_VIEW_SETTINGS_CHART_PROC_CALL = "{ ? = call pe_view_settings.add_ViewSettingsChart_vw(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) } ";
    /**
     * Portion-only chart insert used on update: index 2 takes the existing view_setting_id, then
     * the 6 chart values follow, 8 indexes in all.
     */
    private static final String ADD_VIEW_SETTINGS_CHART_PORTION_PROC_CALL = "{ ? = call pe_view_settings.add_view_setting_chart(?, ?, ?, ?, ?, ?, ?) } ";
    /**
     * Full HTML insert: return value at 1, the 5 base values at 2 to 6, and the 4 HTML values at 7
     * to 10.
     */
    private static final String ADD_VIEW_SETTINGS_HTML_PROC_CALL = "{ ? = call pe_view_settings.add_ViewSettingsHtml_vw(?, ?, ?, ?, ?, ?, ?, ?, ?) } ";
    /**
     * Portion-only HTML insert: return value at 1, the existing id at 2, and the 4 HTML values at
     * 3 to 6.
     */
    private static final String ADD_VIEW_SETTINGS_HTML_PORTION_PROC_CALL = "{ ? = call pe_view_settings.add_view_setting_html(?, ?, ?, ?, ?) } ";
    /**
     * Plain DELETE with the view settings id as its only placeholder.
     */
    private static final String DELETE_SORT_CRITERIA_SQL = "DELETE FROM pe_view_setting_field_sort\nWHERE view_setting_id = ?";
    /**
     * Used by updateViewSettingsBase for HTML and chart settings alike: index 2 is the id being
     * updated, indexes 3 to 7 are the base values.
     */
    private static final String UPDATE_VIEW_SETTINGS_HTML_PROC_CALL = "{ ? = call pe_view_settings.update_view_setting(?, ?, ?, ?, ?, ?) } ";
    /**
     * Each delete function takes only the view_setting_id and returns a count, which the delete
     * methods turn into a boolean.
     */
    private static final String DELETE_VIEW_SETTINGS_PROC_CALL = "{ ? = call pe_view_settings.delete_view_setting(?) } ";
    private static final String DELETE_VIEW_SETTINGS_HTML_PROC_CALL = "{ ? = call pe_view_settings.delete_view_setting_html(?) } ";
    private static final String DELETE_VIEW_SETTINGS_CHART_PROC_CALL = "{ ? = call pe_view_settings.delete_view_setting_chart(?) } ";

    /**
     * The composite test runs first, so an object that is a composite is always stored as two
     * separate settings even if it also implements the HTML or chart interface. Any other kind
     * raises LocalizedException.
     */
    public WmViewSettingsPk createViewSettings(Connection connection, IViewSettingsBase viewSettings) throws LocalizedException {
        if(viewSettings instanceof IViewSettingsComposite) {
            WmCompositeViewSettingsPk pk = new WmCompositeViewSettingsPkImpl();

            IViewSettingsComposite compSettings = (IViewSettingsComposite)viewSettings;
            // The HTML half is inserted before the chart half, so the composite key holds the HTML
            // key first. Both inserts share the caller's connection, so whether a failed chart
            // insert also discards the HTML rows depends on the caller's transaction.
            pk.addKey(createHTMLSettings(connection, compSettings.getHtmlSettings()));
            pk.addKey(createChartSettings(connection, compSettings.getChartSettings()));
            
            return pk;
        } else if(viewSettings instanceof IViewSettingsHtml) {
            return createHTMLSettings(connection, (IViewSettingsHtml) viewSettings);
        } else if(viewSettings instanceof IViewSettingsChart) {
            return createChartSettings(connection, (IViewSettingsChart) viewSettings);
        } else {
            throw new LocalizedException("viewSettings.subclass.unrecognizable");
        }
    }


    public WmViewSettingsPk createHTMLSettings(Connection connection, IViewSettingsHtml viewSettings)
                                               throws LocalizedException {
            // The base and HTML rows come first because every child row written afterwards needs
            // the id they produce.
            WmViewSettingsPk viewSettingsPk = null;
            //First create the base view settings.
            viewSettingsPk = insertViewSettingsHtmlRow(connection, viewSettings);
            // The key must be stored on the object before the sort criteria are written, because
            // insertSortCriteriaRowsForGivenViewSettings reads it back from the object, whereas
            // the entity rows get it as an argument.
            viewSettings.setViewSettingsPk(viewSettingsPk);
            //Then create the SortCriteria for this view settings
            insertSortCriteriaRowsForGivenViewSettings(connection, viewSettings);
            insertSelectedEntityRowsForGivenViewSettings(connection, viewSettings.getSelectedEntities(), viewSettingsPk);
            return viewSettingsPk;
        }

  public WmViewSettingsPk createChartSettings(Connection connection, IViewSettingsChart viewSettings)
                                              throws LocalizedException {
    // The base and chart rows are inserted together first, since the entity and field rows need
    // the returned id.
    WmViewSettingsPk viewSettingsPk = null;
    //First create the base view settings.
    viewSettingsPk = insertViewSettingsChartRow(connection, viewSettings);
    // The key must be stored on the object first, because
    // insertSelectedFieldRowsForGivenViewSettings reads it back from the object rather than taking
    // it as an argument.
    viewSettings.setViewSettingsPk(viewSettingsPk);
    //Then create the selected entities and fields for this view settings
    insertSelectedEntityRowsForGivenViewSettings(connection, viewSettings.getSelectedEntities(), viewSettingsPk);
    insertSelectedFieldRowsForGivenViewSettings(connection, viewSettings);
    return viewSettingsPk;
  }

  /**
   * Inserts the base row and the chart portion in one database call and wraps the returned id in a
   * new key. viewSettingsPk stays null unless both execute and getInt succeed.
   */
  private WmViewSettingsPk insertViewSettingsChartRow(Connection connection, IViewSettingsChart viewSettingsChart)
                                                      throws LocalizedException {
    WmViewSettingsPk viewSettingsPk = null;
    CallableStatement callableStatement = null;
    try {
      long start = System.currentTimeMillis();
      callableStatement = connection.prepareCall(ADD_VIEW_SETTINGS_CHART_PROC_CALL);
      int i = 1;
      //Register the return value.
      callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
      // fillInBaseViewSettings fills indexes 2 to 6 and returns 7, so view type, chart type,
      // width, height and the two flags take indexes 7 to 12.
      i = fillInBaseViewSettings(viewSettingsChart, callableStatement, VIEW_SETTINGS_OUTPUT_FORMAT_CHART, i);
      callableStatement.setString(i++, viewSettingsChart.getViewType());
      callableStatement.setString(i++, viewSettingsChart.getChartType());
      callableStatement.setInt(i++, viewSettingsChart.getChartWidth());
      callableStatement.setInt(i++, viewSettingsChart.getChartHeight());
      // Booleans are stored as the strings "Y" and "N"; booleanYn turns them back on read.
      callableStatement.setString(i++, viewSettingsChart.isShowLegend() ? "Y" : "N");
      callableStatement.setString(i++, viewSettingsChart.isShowHints() ? "Y" : "N");
      callableStatement.execute();
      if(_logger.isDebugEnabled()){
        long end = System.currentTimeMillis();
        int delta = (int)(end -  start);
        _logger.debug(ADD_VIEW_SETTINGS_CHART_PROC_CALL + "dbCall (ms): " + delta);
      }
      //now grab the primary key
      int viewSettingsId = callableStatement.getInt(1);
      viewSettingsPk = new WmViewSettingsPkImpl(viewSettingsId);
    } catch(SQLException e) {
      _logger.error(ADD_VIEW_SETTINGS_CHART_PROC_CALL +
                    " bind vars =  1: primaryKey\n");
      handleSQLException(ADD_VIEW_SETTINGS_CHART_PROC_CALL, e, viewSettingsChart);
    } finally {
      WmSqlUtil.closeStatement(callableStatement);
    }

    return viewSettingsPk;
  }

  /**
   * Called only from updateViewSettings after the old chart portion row has been deleted. It
   * reuses the id already on the object instead of creating a base row, so getViewSettingsPk must
   * be non-null. The returned key comes from the function's return value, and updateViewSettings
   * does not use it.
   */
  private WmViewSettingsPk insertViewSettingsChartPortionRow(Connection connection, IViewSettingsChart viewSettingsChart)
                                                             throws LocalizedException {
    WmViewSettingsPk viewSettingsPk = null;
    CallableStatement callableStatement = null;
    try {
      long start = System.currentTimeMillis();
      callableStatement = connection.prepareCall(ADD_VIEW_SETTINGS_CHART_PORTION_PROC_CALL);
      int i = 1;
      //Register the return value.
      callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
      // Index 2 ties the new portion row to the existing base row.
      callableStatement.setInt(i++, viewSettingsChart.getViewSettingsPk().getId());
      callableStatement.setString(i++, viewSettingsChart.getViewType());
      callableStatement.setString(i++, viewSettingsChart.getChartType());
      callableStatement.setInt(i++, viewSettingsChart.getChartWidth());
      callableStatement.setInt(i++, viewSettingsChart.getChartHeight());
      callableStatement.setString(i++, viewSettingsChart.isShowLegend() ? "Y" : "N");
      callableStatement.setString(i++, viewSettingsChart.isShowHints() ? "Y" : "N");
      callableStatement.execute();
      if(_logger.isDebugEnabled()){
        long end = System.currentTimeMillis();
        int delta = (int)(end -  start);
        _logger.debug(ADD_VIEW_SETTINGS_CHART_PORTION_PROC_CALL + "dbCall (ms): " + delta);
      }
      //now grab the primary key
      int viewSettingsId = callableStatement.getInt(1);
      viewSettingsPk = new WmViewSettingsPkImpl(viewSettingsId);
    } catch(SQLException e) {
      _logger.error(ADD_VIEW_SETTINGS_CHART_PORTION_PROC_CALL +
                    " bind vars =  1: primaryKey\n");
      handleSQLException(ADD_VIEW_SETTINGS_CHART_PORTION_PROC_CALL, e, viewSettingsChart);
    } finally {
      WmSqlUtil.closeStatement(callableStatement);
    }

    return viewSettingsPk;
  }

  /**
   * Inserts the base row and the HTML portion in one call and returns the function's result as the
   * new key. The key is null unless the call succeeds.
   */
  private WmViewSettingsPk insertViewSettingsHtmlRow(Connection connection, IViewSettingsHtml viewSettingsHtml)
                                                                                                          throws LocalizedException {
              WmViewSettingsPk viewSettingsPk = null;
              CallableStatement callableStatement = null;

              try {
                long start = System.currentTimeMillis();
                callableStatement = connection.prepareCall(ADD_VIEW_SETTINGS_HTML_PROC_CALL);
                int i = 1;
                //Register the return value.
                callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);

                // Base values take indexes 2 to 6. The returned 7 is where the four HTML values
                // start, ending at index 10.
                i = fillInBaseViewSettings(viewSettingsHtml, callableStatement, VIEW_SETTINGS_OUTPUT_FORMAT_HTML, i);
                callableStatement.setString(i++, viewSettingsHtml.isShowAllColumns() ? "Y" : "N");
                callableStatement.setString(i++, viewSettingsHtml.getViewStyle());
                // Each boolean is written as "Y" or "N", matching what booleanYn expects when the
                // row is read back.
                callableStatement.setString(i++, viewSettingsHtml.isSubSelectedEntities() ? "Y" : "N");
                callableStatement.setString(i++, viewSettingsHtml.isSortByMultiple() ? "Y" : "N");

                callableStatement.execute();
                if(_logger.isDebugEnabled()){
                  long end = System.currentTimeMillis();
                  int delta = (int)(end -  start);
                  _logger.debug(ADD_VIEW_SETTINGS_HTML_PROC_CALL + "dbCall (ms): " + delta);
                }
                //now grab the primary key
              int viewSettingsId = callableStatement.getInt(1);
              viewSettingsPk = new WmViewSettingsPkImpl(viewSettingsId);
            } catch(SQLException e) {
              _logger.error(ADD_VIEW_SETTINGS_HTML_PROC_CALL +
                            " bind vars =  1: primaryKey\n");
              handleSQLException(ADD_VIEW_SETTINGS_HTML_PROC_CALL, e, viewSettingsHtml);
            } finally {
              WmSqlUtil.closeStatement(callableStatement);
            }

              return viewSettingsPk;
    }

  /**
   * Called only from updateViewSettings after the old HTML portion row has been deleted. It binds
   * the existing id at index 2 rather than creating a new base row.
   */
  private WmViewSettingsPk insertViewSettingsHtmlPortionRow(Connection connection, IViewSettingsHtml viewSettingsHtml)
                                                            throws LocalizedException {
    WmViewSettingsPk viewSettingsPk = null;
    CallableStatement callableStatement = null;

    try {
      long start = System.currentTimeMillis();
      callableStatement = connection.prepareCall(ADD_VIEW_SETTINGS_HTML_PORTION_PROC_CALL);
      int i = 1;
      //Register the return value.
      callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
      // The object must already hold the key of an existing base row; a null key fails here before
      // the call runs.
      callableStatement.setInt(i++, viewSettingsHtml.getViewSettingsPk().getId());
      callableStatement.setString(i++, viewSettingsHtml.isShowAllColumns() ? "Y" : "N");
      callableStatement.setString(i++, viewSettingsHtml.getViewStyle());
      callableStatement.setString(i++, viewSettingsHtml.isSubSelectedEntities() ? "Y" : "N");
      callableStatement.setString(i++, viewSettingsHtml.isSortByMultiple() ? "Y" : "N");

      callableStatement.execute();
      if (_logger.isDebugEnabled())
      {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(ADD_VIEW_SETTINGS_HTML_PORTION_PROC_CALL + "dbCall (ms): " + delta);
      }
      //now grab the primary key
      int viewSettingsId = callableStatement.getInt(1);
      viewSettingsPk = new WmViewSettingsPkImpl(viewSettingsId);
    }
    catch (SQLException e) {
      _logger.error(ADD_VIEW_SETTINGS_HTML_PORTION_PROC_CALL +
                    " bind vars =  1: primaryKey\n");
      handleSQLException(ADD_VIEW_SETTINGS_HTML_PORTION_PROC_CALL, e, viewSettingsHtml);
    }
    finally {
      WmSqlUtil.closeStatement(callableStatement);
    }

    return viewSettingsPk;

    }

            /**
           *
           * @param viewSettingsCommon
           * @param callableStatement
           * @param outputFormat
           * @param i
           * @return int
           * @throws SQLException
           */
          private int fillInBaseViewSettings(IViewSettingsBase viewSettingsCommon, CallableStatement callableStatement,
                                             String outputFormat, int i) throws SQLException {
            //Wire up the primary/foreign keys.
            WmReportResultsPk reportResultsPk = viewSettingsCommon.getReportResultsPk();
            // Binds five values starting at index i and returns the next free index. For example,
            // with i = 2 it fills 2 to 6 and returns 7. A missing report result or section key is
            // bound as SQL NULL of type NUMERIC rather than 0, so the column stays empty; the
            // single-row read path then requires exactly one of the two to be set.
            if(reportResultsPk == null) {
              callableStatement.setNull(i++, java.sql.Types.NUMERIC);
            } else {
              callableStatement.setInt(i++, reportResultsPk.getId());
            }
            WmSectionPk sectionPk = viewSettingsCommon.getSectionPk();
            if(sectionPk == null) {
              callableStatement.setNull(i++, java.sql.Types.NUMERIC);
            } else {
              callableStatement.setInt(i++, sectionPk.getId());
            }
            callableStatement.setString(i++, viewSettingsCommon.getRollupLevel());
            // The format comes from the caller rather than the object, so the method that knows
            // the concrete type decides what is stored in output_format.
            callableStatement.setString(i++, outputFormat);
            callableStatement.setInt(i++, viewSettingsCommon.getLayoutFlags());
            return i;
          }

/**
           *
           * @param connection
           * @param viewSettings
           * @throws LocalizedException
           */
          private void insertSortCriteriaRowsForGivenViewSettings(Connection connection, IViewSettingsHtml viewSettings)
                                                                  throws LocalizedException {
          // Writes each multi-column criterion, then the optional click-column criterion, stamping
          // each with the key already on the settings object. That key must be set first, as
          // createHTMLSettings and updateViewSettings do. An empty iterator writes no multi-column
          // rows, and a null click criterion writes nothing.
          WmSortCriteriaDao sortCriteriaDao = new WmSortCriteriaDao();
              Iterator sortCriterias = viewSettings.getFieldMultiColumnSortCriterias();
              while(sortCriterias.hasNext()) {
                WmSortCriteria sortCriteria = (WmSortCriteria)sortCriterias.next();
                sortCriteria.setViewSettingsPk(viewSettings.getViewSettingsPk());
                sortCriteriaDao.createFieldMultiColumnSortCriteria(connection, sortCriteria);
              }
              WmSortCriteria clickedSortCriteria = viewSettings.getClickColumnSortCrieria();
              if(clickedSortCriteria != null) {
                clickedSortCriteria.setViewSettingsPk(viewSettings.getViewSettingsPk());
                sortCriteriaDao.createClickColumnSortCriteria(connection, viewSettings.getClickColumnSortCrieria());
              }
          }

    /**
     * Removes only the sort-criteria rows, through the same WmSortCriteriaDao call that
     * deleteSortCriteriaRowsForGivenViewSettings makes.
     */
    private void deleteViewSettingSubClassPortions(Connection connection, WmViewSettingsPk viewSettingsPk)
                                                   throws LocalizedException {
        //clean up the sort criteria.
        WmSortCriteriaDao sortCriteriaDao = new WmSortCriteriaDao();
    sortCriteriaDao.deleteSortCriterias(connection, viewSettingsPk);
    }

          /**
           *
           * @param connection
           * @param viewSettingsPk
           * @throws LocalizedException
           */
          private void deleteSortCriteriaRowsForGivenViewSettings(Connection connection, WmViewSettingsPk viewSettingsPk)
                                                                  throws LocalizedException {
              //clean up the sort criteria.
              WmSortCriteriaDao sortCriteriaDao = new WmSortCriteriaDao();
              // Clears every sort-criteria row for the key, so that updateViewSettings can write
              // the current list from scratch without leftover or duplicate rows.
              sortCriteriaDao.deleteSortCriterias(connection, viewSettingsPk);
          }

  /**
   *
   * @param connection
   * @param viewSettings
   * @throws LocalizedException
   */
  private void insertSelectedFieldRowsForGivenViewSettings(Connection connection, IViewSettingsChart viewSettings)
                                                           throws LocalizedException
  {
    // Chart settings only. Each field gets the key read from the settings object, so that key must
    // be set before this runs; rows are created in iterator order, and an empty iterator creates
    // none.
    WmSelectedFieldDao selectedFieldDao = new WmSelectedFieldDao();
    Iterator selectedFields = viewSettings.getSelectedFields();
    while (selectedFields.hasNext()) {
      WmSelectedField selectedField = (WmSelectedField) selectedFields.next();
      selectedField.setViewSettingsPk(viewSettings.getViewSettingsPk());
      selectedFieldDao.createSelectedField(connection, selectedField);
    }
  }

  /**
   *
   * @param connection
   * @param viewSettingsPk
   * @throws LocalizedException
   */
  private void deleteSelectedFieldRowsForGivenViewSettings(Connection connection, WmViewSettingsPk viewSettingsPk)
      throws LocalizedException
  {
    //clean up the selected fields
    WmSelectedFieldDao selectedFieldDao = new WmSelectedFieldDao();
    // Clears all selected-field rows for the key before updateViewSettings writes the chart's
    // current fields again.
    selectedFieldDao.deleteSelectedFields(connection, viewSettingsPk);
  }

  /**
   *
   * @param connection
   * @param selectedEntities
   * @param viewSettingPk
   * @throws LocalizedException
   */
  private void insertSelectedEntityRowsForGivenViewSettings(Connection connection, Iterator selectedEntities,
      WmViewSettingsPk viewSettingPk) throws LocalizedException
  {
    // Takes the iterator and the key separately so that HTML and chart settings can share it. The
    // iterator is used up by this loop, so the same iterator yields nothing if it is walked again.
    WmSelectedEntityDao selectedEntityDao = new WmSelectedEntityDao();
    while (selectedEntities.hasNext()) {
      WmSelectedEntity selectedEntity = (WmSelectedEntity) selectedEntities.next();
      selectedEntity.setViewSettingsPk(viewSettingPk);
      selectedEntityDao.createSelectedEntity(connection, selectedEntity);
    }
  }

  private void deleteSelectedEntityRowsForGivenViewSettings(Connection connection, WmViewSettingsPk viewSettingPk)
      throws LocalizedException
  {
    //clean up the subselected Entities
    WmSelectedEntityDao selectedEntityDao = new WmSelectedEntityDao();
    // Clears the selected-entity rows for the key; used by both update branches before the
    // entities are written again.
    selectedEntityDao.deleteSelectedEntities(connection, viewSettingPk);
  }

/**
         *
         * @param connection
         * @param reportResultsPk
         * @return ViewSettings
         * @throws LocalizedException
         */
        public IViewSettingsBase getViewSettings(Connection connection,
                                              WmReportResultsPk reportResultsPk) throws LocalizedException {
      // A null key returns null without touching the database, and so do zero rows or a row whose
      // builder returns null. One row is returned as it is. With a second row, the HTML and chart
      // settings are joined into a ViewSettingsComposite, whichever order they came back in. The
      // early returns still pass through finally, so the statement is closed, but they skip
      // loading child rows.
      if (reportResultsPk == null) {
        return null;
      }
      IViewSettingsBase viewSettings = null;
            ResultSet rs = null;
      PreparedStatement preparedStatement = null;
              String sqlSelectViewSettingsBaseUsingReportResultsPk = SELECT_VIEW_SETTINGS_BASE_USING_REPORT_RESULTS_PK_SQL;
              try {
                long start = System.currentTimeMillis();
          // Each buildViewSettings call below runs its own portion query on the same connection
          // while this result set is still open.
          preparedStatement = connection.prepareStatement(sqlSelectViewSettingsBaseUsingReportResultsPk,
                  ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                preparedStatement.setInt(1, reportResultsPk.getId());
                rs = preparedStatement.executeQuery();
                IViewSettingsBase settings1 = null;
                if(!rs.next()) {
                  return null;
                } else {
                  // Each setting built here is tied to the given report result key rather than to
                  // a column of the row.
                  settings1 = buildViewSettings(reportResultsPk, rs, connection);
                  if(settings1 == null) {
                    return null;
                  }
                }
                // Only one more row is checked; rows after the second are never read.
                if(rs.next()) {
                  IViewSettingsBase settings2 = null;
                  settings2 = buildViewSettings(reportResultsPk, rs, connection);
                  if(settings2 == null) {
                    return null;
                  }
                  // An HTML row followed by anything other than a chart row raises
                  // IllegalStateException.
                  if(settings1 instanceof ViewSettingsHtml) {
                    if(settings2 instanceof ViewSettingsChart) {
                      viewSettings = new ViewSettingsComposite(reportResultsPk, (ViewSettingsHtml) settings1, (ViewSettingsChart) settings2);
                    } else {
                      String message = "Expected both a html and chart view setting for report " + reportResultsPk;
                      throw new IllegalStateException(message);
                    }
                  } else if(settings1 instanceof ViewSettingsChart) {
                    // The composite constructor takes HTML before chart, so when the chart row
                    // comes first the two are passed in swapped order.
                    viewSettings = new ViewSettingsComposite(reportResultsPk, (ViewSettingsHtml) settings2,(ViewSettingsChart) settings1);
                  } else {
                    String message = "Expected both a html and chart view setting for report " + reportResultsPk;
                    throw new IllegalStateException(message);
                  }
                } else {
                  // A single row is returned as plain HTML or chart settings, without a composite
                  // wrapper.
                  viewSettings = settings1;
                }

                if (_logger.isDebugEnabled())
                {
                  long end = System.currentTimeMillis();
                  int delta = (int) (end - start);
                  _logger.debug(SELECT_VIEW_SETTINGS_BASE_USING_REPORT_RESULTS_PK_SQL + ", dbRead (ms): " + delta);
                }
              } catch(SQLException e) {
                _logger.error(SELECT_VIEW_SETTINGS_BASE_USING_REPORT_RESULTS_PK_SQL + " bind vars = " + "1: " + reportResultsPk + "\n");
                WmApiUtil.handleUnexpectedSQLException(SELECT_VIEW_SETTINGS_BASE_USING_REPORT_RESULTS_PK_SQL, e, _logger);
              } finally {
                WmSqlUtil.closeObjects(preparedStatement, rs);
              }
              // Child rows are loaded only after the base statement and result set are closed. For
              // a composite, this loads the children of both halves.
              getPersistedChildRelationships(connection, viewSettings);
              return viewSettings;
        }

          public IViewSettingsBase getViewSettings(Connection connection,
                                                WmSectionPk sectionPk) throws LocalizedException {
      // Same flow as the report-result overload, keyed on section_id. It uses the default
      // forward-only result set, which is enough because the rows are only read forward.
      if(sectionPk == null) {
        return null;
      }
      IViewSettingsBase viewSettings = null;
            PreparedStatement preparedStatement = null;
            ResultSet rs = null;
      String sqlSelectViewSettingsBaseUsingSectionId = SELECT_VIEW_SETTINGS_BASE_USING_SECTION_PK_SQL;
      try {
        long start = System.currentTimeMillis();
        preparedStatement = connection.prepareStatement(sqlSelectViewSettingsBaseUsingSectionId);
                preparedStatement.setInt(1, sectionPk.getId());
                rs = preparedStatement.executeQuery();
                IViewSettingsBase settings1 = null;
                if(!rs.next()) {
                  return null;
                } else {
                  // Settings built on this path carry the section key passed in, not a key read
                  // from the row.
                  settings1 = buildViewSettings(sectionPk, rs, connection);
                  if(settings1 == null) {
                    return null;
                  }
                }
                if(rs.next()) {
                  IViewSettingsBase settings2 = null;
                  settings2 = buildViewSettings(sectionPk, rs, connection);
                  if(settings2 == null) {
                    return null;
                  }
                  // As in the report-result overload, the HTML and chart halves are joined in
                  // either row order, and an HTML row not followed by a chart row raises
                  // IllegalStateException.
                  if(settings1 instanceof ViewSettingsHtml) {
                    if(settings2 instanceof ViewSettingsChart) {
                      viewSettings = new ViewSettingsComposite(sectionPk, (ViewSettingsHtml) settings1, (ViewSettingsChart) settings2);
                    } else {
                      String message = "Expected both a html and chart view setting for report " + sectionPk;
                      throw new IllegalStateException(message);
                    }
                  } else if(settings1 instanceof ViewSettingsChart) {
                    viewSettings = new ViewSettingsComposite(sectionPk, (ViewSettingsHtml) settings2,(ViewSettingsChart) settings1);
                  } else {
                    String message = "Expected both a html and chart view setting for report " + sectionPk;
                    throw new IllegalStateException(message);
                  }
                } else {
                  viewSettings = settings1;
                }

                if (_logger.isDebugEnabled())
                {
                  long end = System.currentTimeMillis();
                  int delta = (int) (end - start);
                  _logger.debug(SELECT_VIEW_SETTINGS_BASE_USING_SECTION_PK_SQL + ", dbRead (ms): " + delta);
                }
              } catch(SQLException e) {
                _logger.error(SELECT_VIEW_SETTINGS_BASE_USING_SECTION_PK_SQL + " bind vars = " + "1: " + sectionPk + "\n");
                WmApiUtil.handleUnexpectedSQLException(SELECT_VIEW_SETTINGS_BASE_USING_SECTION_PK_SQL, e, _logger);
              } finally {
                WmSqlUtil.closeObjects(preparedStatement, rs);
              }
              // Runs after the statement is closed and is skipped by the early returns above, so
              // null results never reach it.
              getPersistedChildRelationships(connection, viewSettings);
              return viewSettings;
        }

        /**
   *
   * @param connection
   * @param viewSettingsPk
   * @return ViewSettings
   * @throws LocalizedException
   */
  public IViewSettingsBase getViewSettings(Connection connection, WmViewSettingsPk viewSettingsPk)
      throws LocalizedException
  {
    // Reads one base row that also carries report_result_id and section_id as columns 5 and 6, so
    // the builder can tell which owner key to attach. Only the first row is read, so this path
    // never builds a composite. A missing row returns null before any child rows are loaded.
    if (viewSettingsPk == null) {
      return null;
    }
    IViewSettingsBase viewSettings = null;
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    try {
      long start = System.currentTimeMillis();
      preparedStatement = connection.prepareStatement(SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL);
      preparedStatement.setInt(1, viewSettingsPk.getId());
      resultSet = preparedStatement.executeQuery();
      if(resultSet.next()) {
        // This builder overload derives the owner key from columns 5 and 6 instead of taking it
        // from the caller.
        viewSettings = buildViewSettings(resultSet, connection);
      } else {
        return null; //No row exists for this primary key.
      }

      if (_logger.isDebugEnabled())
      {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL + ", dbRead (ms): " + delta);
      }
    }
    catch (SQLException e) {
      _logger.error(SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL + " bind vars = " + "1: " + viewSettingsPk + "\n");
      WmApiUtil.handleUnexpectedSQLException(SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL, e, _logger);
    }
    finally {
      WmSqlUtil.closeObjects(preparedStatement, resultSet);
    }
    getPersistedChildRelationships(connection, viewSettings);
    return viewSettings;
  }

  private void getPersistedChildRelationships(Connection connection, IViewSettingsBase viewSettings) throws LocalizedException
  {
    //Loads the optional child rows of the persisted view settings,
    //e.g. sort criteria and subselected entities
    WmViewSettingsPk viewSettingsPk = viewSettings.getViewSettingsPk();
    // Recursing on each half sends the HTML half and the chart half into the branches below, which
    // load their own child rows.
    if(viewSettings instanceof IViewSettingsComposite) {
      IViewSettingsComposite compSettings = (IViewSettingsComposite)viewSettings;
      getPersistedChildRelationships(connection, compSettings.getHtmlSettings());
      getPersistedChildRelationships(connection, compSettings.getChartSettings());
      return;
  } else if(viewSettings instanceof IViewSettingsHtml) {
    IViewSettingsHtml viewSettingsHtml = (IViewSettingsHtml)viewSettings;
      //first populate the sort Criteria objects.
      WmSortCriteriaDao sortCriteriaDao = new WmSortCriteriaDao();
      // HTML settings get the multi-column sort criteria, the click-column criterion and the
      // selected entities, all looked up by this setting's id.
      viewSettingsHtml.setFieldMultiColumnSortCriteria(sortCriteriaDao.getFieldMultiColumnSortCriteria(connection, viewSettingsPk));
      viewSettingsHtml.setClickColumnSortCrieria(sortCriteriaDao.getClickColumnSortCriteria(connection, viewSettingsPk));
      WmSelectedEntityDao selectedEntityDao = new WmSelectedEntityDao();
      viewSettingsHtml.setSelectedEntities(selectedEntityDao.getSelectedEntities(connection, viewSettingsPk));
    } else if(viewSettings instanceof IViewSettingsChart) {
      IViewSettingsChart viewSettingsChart = (IViewSettingsChart)viewSettings;
      WmSelectedEntityDao selectedEntityDao = new WmSelectedEntityDao();
      // Chart settings get selected entities and selected fields but no sort criteria, matching
      // what createChartSettings writes.
      viewSettingsChart.setSelectedEntities(selectedEntityDao.getSelectedEntities(connection, viewSettingsPk));
      WmSelectedFieldDao selectedFieldDao = new WmSelectedFieldDao();
      viewSettingsChart.setSelectedFields(selectedFieldDao.getSelectedFields(connection, viewSettingsPk));
    } else {
      // Any settings type other than composite, HTML or chart stops the load with
      // IllegalStateException.
      throw new IllegalStateException("Unknown instance of ViewSettings encountered.");
    }
  }

  public IViewSettingsBase getViewSettings(Connection connection, WmTaskPk taskPk, boolean enterprise)
        throws LocalizedException{
        // A task with no report result makes getReportResultsPk return null, and the report-result
        // overload then returns null at its null check, so no view-settings query runs.
        if(taskPk == null) {
          return null;
      }
      //Only the first report result found for the task is used.
      WmReportResultsPk reportResultPk = getReportResultsPk(connection, taskPk, enterprise);
      return getViewSettings(connection, reportResultPk);
    }

          private IViewSettingsHtml getAndPopulateViewSettingsHtmlPortion(Connection connection, IViewSettingsHtml viewSettings)
                                                                          throws LocalizedException{
              // Fills the HTML fields of an object whose key and base fields were already set by
              // populateBaseViewSettings, and returns that same object. A null key raises
              // IllegalArgumentException before any query runs.
              WmViewSettingsPk viewSettingsPk = viewSettings.getViewSettingsPk();
              if(viewSettingsPk == null) {
                String message = "The ViewSettings Primary Key cannnot be null.";
                throw new IllegalArgumentException(message);
            }
              PreparedStatement preparedStatement = null;
              ResultSet htmlPortionResultSet = null;
              String sqlSelectViewSettingsHtmlPortion = SELECT_VIEW_SETTINGS_HTML_PORTION_SQL;
            try {
                long start = System.currentTimeMillis();
              preparedStatement = connection.prepareStatement(sqlSelectViewSettingsHtmlPortion);
              preparedStatement.setInt(1, viewSettingsPk.getId());
              htmlPortionResultSet = preparedStatement.executeQuery();
                if (_logger.isDebugEnabled()) {
                  long end = System.currentTimeMillis();
                  int delta = (int) (end - start);
                  _logger.debug(sqlSelectViewSettingsHtmlPortion + ", dbRead (ms): " + delta);
                }
              // Only the first portion row is read. A missing row raises IllegalStateException,
              // which is not an SQLException, so it skips the catch and leaves after finally has
              // closed the statement.
              if(htmlPortionResultSet.next()) {
                populateHtmlViewSettingsPortion(viewSettings, htmlPortionResultSet);
              } else {
                String message = "ViewSettings Html portion not found in database.";
                throw new IllegalStateException(message);
            }
            } catch(SQLException e) {
              _logger.error(sqlSelectViewSettingsHtmlPortion + " bind vars = " + "1: " + viewSettingsPk + "\n");
              WmApiUtil.handleUnexpectedSQLException(sqlSelectViewSettingsHtmlPortion, e, _logger);
            } finally {
              WmSqlUtil.closeObjects(preparedStatement, htmlPortionResultSet);
            }
            return viewSettings;
    }


  private IViewSettingsChart getAndPopulateViewSettingsChartPortion(Connection connection, IViewSettingsChart viewSettingsChart)
  throws LocalizedException
  {
    // The chart counterpart of the HTML portion loader: same null-key check, same handling of a
    // missing row, and the object it was given is returned filled in.
    WmViewSettingsPk viewSettingsPk = viewSettingsChart.getViewSettingsPk();
    if (viewSettingsPk == null) {
      String message = "The ViewSettings Primary Key cannnot be null.";
      throw new IllegalArgumentException(message);
    }
    PreparedStatement preparedStatement = null;
    ResultSet chartPortionResultSet = null;
    String sqlSelectViewSettingsChartPortion = SELECT_VIEW_SETTINGS_CHART_PORTION_SQL;
    try {
      long start = System.currentTimeMillis();
      preparedStatement = connection.prepareStatement(sqlSelectViewSettingsChartPortion);
      preparedStatement.setInt(1, viewSettingsPk.getId());
      chartPortionResultSet = preparedStatement.executeQuery();
      if (_logger.isDebugEnabled()) {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(sqlSelectViewSettingsChartPortion + ", dbRead (ms): " + delta);
      }
      if (chartPortionResultSet.next()) {
        // Only the first chart portion row is read; a missing one raises IllegalStateException.
        populateChartViewSettingsPortion(viewSettingsChart, chartPortionResultSet);
      } else {
        String message = "ViewSettings Chart portion not found in database.";
        throw new IllegalStateException(message);
      }
    } catch (SQLException e) {
      _logger.error(sqlSelectViewSettingsChartPortion + " bind vars = " + "1: " + viewSettingsPk + "\n");
      WmApiUtil.handleUnexpectedSQLException(sqlSelectViewSettingsChartPortion, e, _logger);
    } finally {
      WmSqlUtil.closeObjects(preparedStatement, chartPortionResultSet);
    }
    return viewSettingsChart;
  }

  public WmReportResultsPk getReportResultsPk(Connection connection, WmTaskPk taskPk, boolean enterprise) throws LocalizedException
  {
    WmReportResultsPk reportResultsPk = null;
    PreparedStatement preparedStatement = null;
    ResultSet reportResultsPkResultSet = null;
    // The enterprise flag picks the lookup column: true matches task_id, false matches
    // remote_task_id.
    String sqlSelectReportResultPkUsingATaskId = enterprise ? SELECT_REPORT_RESULT_PK_USING_ENTERPRISE_TASK_PK_SQL : SELECT_REPORT_RESULT_PK_USING_REMOTE_TASK_PK_SQL;
    try {
      long start = System.currentTimeMillis();
      preparedStatement = connection.prepareStatement(sqlSelectReportResultPkUsingATaskId);
      preparedStatement.setInt(1, taskPk.getId());
      reportResultsPkResultSet = preparedStatement.executeQuery();
      if (_logger.isDebugEnabled()) {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(sqlSelectReportResultPkUsingATaskId + ", dbRead (ms): " + delta);
      }
      // Only the first matching row is read; no match returns null, and column 1 of that row,
      // report_result_id, becomes the key.
      if (reportResultsPkResultSet.next()) {
        reportResultsPk = new WmReportResultsPk(reportResultsPkResultSet.getInt(1));
      } else {
        return null;
      }

    }
    catch (SQLException e) {
      _logger.error(sqlSelectReportResultPkUsingATaskId + " bind vars = " + "1: " + taskPk + "\n");
      WmApiUtil.handleUnexpectedSQLException(sqlSelectReportResultPkUsingATaskId, e, _logger);
    }
    finally {
      WmSqlUtil.closeObjects(preparedStatement, reportResultsPkResultSet);
    }

    return reportResultsPk;
  }


/**
 * Binds the view settings id at index 1 of DELETE_SORT_CRITERIA_SQL and runs it through a
 * CallableStatement. If the SQLException handler returns instead of throwing, the result is false.
 */
private boolean deleteSortCriterias(Connection connection, WmViewSettingsPk viewSettingsPk) throws LocalizedException {
        CallableStatement callableStatement = null;
        String proc = DELETE_SORT_CRITERIA_SQL;
        try {
          long start = System.currentTimeMillis();
          callableStatement = connection.prepareCall(proc);
          callableStatement.setInt(1, viewSettingsPk.getId());
          callableStatement.execute();
          if(_logger.isDebugEnabled()){
            long end = System.currentTimeMillis();
            int delta = (int)(end -  start);
            _logger.debug(proc + "" + "dbCall (ms): " + delta);
          }
          //now grab the number of deleted records;
        int rowCount = callableStatement.getInt(1);
        // True only when the value read at index 1 is greater than zero.
        return rowCount > 0;
        } catch(SQLException e) {
          _logger.error(proc + " bind vars =  1: " + viewSettingsPk.getId() + "\n");
          WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
            return false;
        } finally {
          WmSqlUtil.closeStatement(callableStatement);
        }
    }

  /**
   * For a composite, the HTML half is updated first and the chart half only if that update
   * returned true. The composite's result is the last update's result, so the composite itself
   * needs no key of its own.
   */
  public boolean updateViewSettings(Connection connection, IViewSettingsBase viewSettings) throws LocalizedException
  {
    //If the passed in composite settings and any of its children (Html or chart view settings)
    //do not have non null primaryKeys then an exception will be thrown.
    if (viewSettings instanceof IViewSettingsComposite) {
        IViewSettingsComposite compSettings = (IViewSettingsComposite) viewSettings;
        boolean success = updateViewSettings(connection, compSettings.getHtmlSettings());
        if(success) {
          success =  updateViewSettings(connection, compSettings.getChartSettings());
        }
        return success;
      }
    WmViewSettingsPk viewSettingsPk = viewSettings.getViewSettingsPk();
     if(viewSettingsPk == null) {
       throw new LocalizedException("viewSettings.primaryKey.null.during.update");
    }
     //Delete the subclass portion rows (pe_view_setting_chart or html) and the
     //child rows, then reinsert them from the given view settings.
    deleteViewSettingsChartPortion(connection, viewSettingsPk);
    deleteViewSettingsHtmlPortion(connection, viewSettingsPk);
     if(viewSettings instanceof IViewSettingsHtml) {
      // The base row is rewritten with the format that matches the object's type. Its returned row
      // count is not checked; this branch returns true once every step has finished without an
      // exception.
      updateViewSettingsBase(connection, viewSettings, VIEW_SETTINGS_OUTPUT_FORMAT_HTML);
      IViewSettingsHtml viewSettingsHtml = (IViewSettingsHtml)viewSettings;
      insertViewSettingsHtmlPortionRow(connection, viewSettingsHtml);
       // Child rows are replaced by delete-then-insert rather than compared, so afterwards the
       // stored rows are exactly what the object's iterators yield.
       deleteSortCriteriaRowsForGivenViewSettings(connection, viewSettingsPk);
      insertSortCriteriaRowsForGivenViewSettings(connection, viewSettingsHtml);
       deleteSelectedEntityRowsForGivenViewSettings(connection, viewSettingsPk);
      insertSelectedEntityRowsForGivenViewSettings(connection, viewSettingsHtml.getSelectedEntities(), viewSettingsPk);
      return true;
    } else if(viewSettings instanceof IViewSettingsChart) {
      // The chart branch also replaces the selected-field rows, which the HTML branch has no
      // equivalent of, and replaces no sort criteria.
      updateViewSettingsBase(connection, viewSettings, VIEW_SETTINGS_OUTPUT_FORMAT_CHART);
      IViewSettingsChart viewSettingsChart = (IViewSettingsChart)viewSettings;
      insertViewSettingsChartPortionRow(connection, viewSettingsChart);
         deleteSelectedEntityRowsForGivenViewSettings(connection, viewSettingsPk);
        insertSelectedEntityRowsForGivenViewSettings(connection, viewSettingsChart.getSelectedEntities(), viewSettingsPk);
      deleteSelectedFieldRowsForGivenViewSettings(connection, viewSettingsPk);
        insertSelectedFieldRowsForGivenViewSettings(connection, viewSettingsChart);
      return true;
    } else {
      throw new LocalizedException("viewSettings.subclass.unrecognizable");
    }
   }

          /**
           * Index 1 is the returned count and index 2 the id being updated; fillInBaseViewSettings
           * fills 3 to 7, matching the six inputs of UPDATE_VIEW_SETTINGS_HTML_PROC_CALL. The
           * result is true only when the function reports at least one updated row, and it stays
           * false if the handler returns after an SQLException.
           */
          private boolean updateViewSettingsBase(Connection connection, IViewSettingsBase viewSettings, String outputFormat) throws LocalizedException {
              boolean hasRows = false;
                    CallableStatement callableStatement = null;
                    String proc = UPDATE_VIEW_SETTINGS_HTML_PROC_CALL;
              try {
                long start = System.currentTimeMillis();
                callableStatement = connection.prepareCall(proc);
                int i = 1;
                //Register the return value.
                callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
                //Wire up the primary/foreign keys.
              callableStatement.setInt(i++, viewSettings.getViewSettingsPk().getId());
                i = fillInBaseViewSettings(viewSettings, callableStatement, outputFormat, i);

                callableStatement.execute();
                if(_logger.isDebugEnabled()){
                  long end = System.currentTimeMillis();
                  int delta = (int)(end -  start);
                _logger.debug(proc + "dbCall (ms): " + delta);
                }
                //now grab the number of updated records;
              int rowCount = callableStatement.getInt(1);
              hasRows = rowCount > 0;
            } catch(SQLException e) {
              _logger.error(proc + " bind vars =  2: " + viewSettings.getViewSettingsPk().getId() + "\n");
              handleSQLException(proc, e, viewSettings);
            } finally {
              WmSqlUtil.closeStatement(callableStatement);
            }
              return hasRows;
      }

      /**
       * primaryKey must be non-null, since its id is read both when binding and in the error log.
       * The result is true when the database function reports more than zero deleted rows.
       */
      public boolean deleteViewSettings(Connection connection, WmViewSettingsPk primaryKey) throws LocalizedException {
          CallableStatement callableStatement = null;
          String proc = DELETE_VIEW_SETTINGS_PROC_CALL;
          boolean hasRows = false;
              try {
                long start = System.currentTimeMillis();
                callableStatement = connection.prepareCall(proc);
                //now wireup the params
                //Register the return value.
                int i = 1;
              callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
                callableStatement.setInt(i++, primaryKey.getId());
              callableStatement.execute();
              if(_logger.isDebugEnabled()){
                long end = System.currentTimeMillis();
                int delta = (int)(end -  start);
                _logger.debug(proc + "dbCall (ms): " + delta);
              }
              //now grab the number of deleted records;
              int rowCount = callableStatement.getInt(1);
              hasRows = rowCount > 0;
            } catch(SQLException e) {
              _logger.error(proc + " bind vars =  1: rowCount\n 2: " + primaryKey.getId() + "\n");
              WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
            } finally {
              WmSqlUtil.closeStatement(callableStatement);
            }
            return hasRows;
           }

        /**
         * Called by every non-composite update whatever the format, so a count of zero is a normal
         * result here and false means no HTML portion row existed.
         */
        private boolean deleteViewSettingsHtmlPortion(Connection connection, WmViewSettingsPk primaryKey)
                                                      throws LocalizedException {
          CallableStatement callableStatement = null;
          String proc = DELETE_VIEW_SETTINGS_HTML_PROC_CALL;
          boolean hasRows = false;
            try {
                long start = System.currentTimeMillis();
                callableStatement = connection.prepareCall(proc);
                //now wireup the params
                //Register the return value.
                int i = 1;
              callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
                callableStatement.setInt(i++, primaryKey.getId());
                callableStatement.execute();
                if(_logger.isDebugEnabled()){
                  long end = System.currentTimeMillis();
                  int delta = (int)(end -  start);
                  _logger.debug(proc + "dbCall (ms): " + delta);
                }
                //now grab the number of deleted records;
              int rowCount = callableStatement.getInt(1);
              // Only a positive count counts as a deletion; updateViewSettings ignores the result.
              hasRows = rowCount > 0;
            } catch(SQLException e) {
              _logger.error(proc + " bind vars =  1: rowCount\n 2: " + primaryKey.getId() + "\n");
              WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
            } finally {
              WmSqlUtil.closeStatement(callableStatement);
            }
              return hasRows;
            }


  /**
   * The chart twin of the HTML portion delete; it too runs on every update, so false usually just
   * means the setting had no chart row.
   */
  private boolean deleteViewSettingsChartPortion(Connection connection, WmViewSettingsPk primaryKey)
                                                 throws LocalizedException {
    CallableStatement callableStatement = null;
    String proc = DELETE_VIEW_SETTINGS_CHART_PROC_CALL;
    boolean hasRows = false;
    try {
      long start = System.currentTimeMillis();
      callableStatement = connection.prepareCall(proc);
      //now wireup the params
      //Register the return value.
      int i = 1;
      callableStatement.registerOutParameter(i++, java.sql.Types.INTEGER);
      callableStatement.setInt(i++, primaryKey.getId());
      callableStatement.execute();
      if (_logger.isDebugEnabled()) {
        long end = System.currentTimeMillis();
        int delta = (int) (end - start);
        _logger.debug(proc + "dbCall (ms): " + delta);
      }
      //now grab the number of deleted records;
      int rowCount = callableStatement.getInt(1);
      hasRows = rowCount > 0;
    } catch (SQLException e) {
      _logger.error(proc + " bind vars =  1: rowCount\n 2: " + primaryKey.getId() + "\n");
      WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
    } finally {
      WmSqlUtil.closeStatement(callableStatement);
    }
    return hasRows;
    }

          /**
         *
     * @param sectionPk
         * @param resultSet
           * @param connection
         * @return ViewSettings
       * @throws java.sql.SQLException
         * @throws com.jalnorex.common.exception.LocalizedException
         */
        private IViewSettingsBase buildViewSettings(WmSectionPk sectionPk, ResultSet resultSet, Connection connection)
                                                     throws SQLException, LocalizedException {
          // Column 1 of the current row is the output format, and HTML or CHART picks the class.
          // The base fields then come from columns 2 to 4 of the same row, and a separate query
          // fills the portion. Any other format raises IllegalStateException. The new object is
          // tied to the section key given.
          IViewSettingsBase viewSettings = null;
          String viewSettingsFormat = resultSet.getString(1);
          if(viewSettingsFormat.equals(VIEW_SETTINGS_OUTPUT_FORMAT_HTML)) {
            viewSettings = new ViewSettingsHtml(sectionPk);
            populateBaseViewSettings(viewSettings, resultSet);
            getAndPopulateViewSettingsHtmlPortion(connection, (ViewSettingsHtml)viewSettings);
          } else if(viewSettingsFormat.equals(VIEW_SETTINGS_OUTPUT_FORMAT_CHART)) {
            viewSettings = new ViewSettingsChart(sectionPk);
            populateBaseViewSettings(viewSettings, resultSet);
            getAndPopulateViewSettingsChartPortion(connection, (ViewSettingsChart)viewSettings);
          } else {
            String message = "New Unknown ViewSettings Format value found in database.";
            throw new IllegalStateException(message);
          }
          return viewSettings;
        }

  /**
   * Same steps as the section overload, but the new object is tied to the report result key given.
   */
  private IViewSettingsBase buildViewSettings(WmReportResultsPk reportResultsPk, ResultSet resultSet, Connection connection)  throws SQLException, LocalizedException
  {
    IViewSettingsBase viewSettings = null;
    String viewSettingsFormat = resultSet.getString(1);
    if (viewSettingsFormat.equals(VIEW_SETTINGS_OUTPUT_FORMAT_HTML)) {
      viewSettings = new ViewSettingsHtml(reportResultsPk);
      populateBaseViewSettings(viewSettings, resultSet);
      getAndPopulateViewSettingsHtmlPortion(connection, (ViewSettingsHtml) viewSettings);
    } else if (viewSettingsFormat.equals(VIEW_SETTINGS_OUTPUT_FORMAT_CHART)) {
      viewSettings = new ViewSettingsChart(reportResultsPk);
      populateBaseViewSettings(viewSettings, resultSet);
      getAndPopulateViewSettingsChartPortion(connection, (ViewSettingsChart) viewSettings);
    } else {
      String message = "New Unknown ViewSettings Format value found in database.";
      throw new IllegalStateException(message);
    }
    return viewSettings;
  }


  /**
   * Used by the primary-key lookup, whose row also carries the two owner columns.
   */
  private IViewSettingsBase buildViewSettings(ResultSet resultSet, Connection connection)
    throws SQLException, LocalizedException
  {
    //A view setting belongs to either a report result or a section, never both.
    int REPORT_RESULT_ID_FOREIGN_KEY = 5;
    // Columns 5 and 6 exist only in SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL, which is why only
    // that lookup uses this overload.
    int SECTION_ID_FOREIGN_KEY = 6;
    // getInt returns 0 for SQL NULL, so wasNull must be called right after each read to tell a
    // real id from a missing one. Example: report_result_id 42 with section_id NULL builds
    // WmReportResultsPk(42) and takes the report-result builder.
    int reportResultForeignId = resultSet.getInt(REPORT_RESULT_ID_FOREIGN_KEY);
    boolean isNullReportResultForeignId = resultSet.wasNull();
    int sectionForeignId = resultSet.getInt(SECTION_ID_FOREIGN_KEY);
    boolean isNullSectionForeignId = resultSet.wasNull();
    // With report_result_id NULL, section_id must be set; both NULL raises IllegalStateException,
    // and so does having both set.
    if(isNullReportResultForeignId) {
      if(isNullSectionForeignId) {
        String message = "The ReportResultId and SectionId foreign keys cannot both be null.";
        throw new IllegalStateException(message);
      }
      WmSectionPk sectionPk = new WmSectionPk(sectionForeignId);
      return buildViewSettings(sectionPk, resultSet, connection);
    } else {
      if(isNullSectionForeignId) {
        WmReportResultsPk reportResultsPk = new WmReportResultsPk(reportResultForeignId);
        return buildViewSettings(reportResultsPk, resultSet, connection);
      } else {
        String message = "Both the ReportResultId and SectionId cannot be populated at the same time.";
        throw new IllegalStateException(message);
      }
    }
  }

  /**
   * Starts at column 2 because column 1, the output format, was already read to choose the
   * subclass. Columns 2 to 4 are view_setting_id, rollup_level and layout_flags in all three base
   * queries. The output format itself is not stored on the object; the object's class stands for
   * it.
   */
  private IViewSettingsBase populateBaseViewSettings(IViewSettingsBase viewSettings, ResultSet resultSet)
    throws SQLException
  {
    int i = 2;
    WmViewSettingsPk viewSettingsPk = new WmViewSettingsPkImpl(resultSet.getInt(i++));
      viewSettings.setViewSettingsPk(viewSettingsPk);
      viewSettings.setRollupLevel(resultSet.getString(i++));
      viewSettings.setLayoutFlags(resultSet.getInt(i++));
      return viewSettings;
          }

    /**
     * Reads columns 1 to 4 of SELECT_VIEW_SETTINGS_HTML_PORTION_SQL in select order; the three Y/N
     * columns go through booleanYn.
     */
    private IViewSettingsBase populateHtmlViewSettingsPortion(IViewSettingsHtml viewSettingsHtml, ResultSet resultSet)
                                                              throws SQLException {
              int i = 1;
              viewSettingsHtml.setShowAllColumns(booleanYn(resultSet.getString(i++)));
              viewSettingsHtml.setViewStyle(resultSet.getString(i++));
              viewSettingsHtml.setSubSelectedEntities(booleanYn(resultSet.getString(i++)));
              viewSettingsHtml.setSortByMultiple(booleanYn(resultSet.getString(i++)));
              return viewSettingsHtml;
    }

  /**
   * Reads columns 1 to 6 of SELECT_VIEW_SETTINGS_CHART_PORTION_SQL by position. Column 1 is
   * view_style and is stored as the view type; width and height are read as ints.
   */
  private IViewSettingsBase populateChartViewSettingsPortion(IViewSettingsChart viewSettingsChart, ResultSet resultSet)
    throws SQLException
  {
    int i = 1;
    viewSettingsChart.setViewType(resultSet.getString(i++));
    viewSettingsChart.setChartType(resultSet.getString(i++));
    viewSettingsChart.setChartWidth(resultSet.getInt(i++));
    viewSettingsChart.setChartHeight(resultSet.getInt(i++));
    viewSettingsChart.setShowLegend(booleanYn(resultSet.getString(i++)));
    viewSettingsChart.setShowHints(booleanYn(resultSet.getString(i++)));
    return viewSettingsChart;
  }

  /**
   * Case-sensitive: only exactly "Y" gives true, so "N", "y" or any other text gives false.
   */
  private boolean booleanYn(String yesNo){
     return yesNo.equals("Y");
   }

          /**
           * Forwards the statement text and the exception, with this class's logger, to
           * WmApiUtil.handleUnexpectedSQLException. Whether the insert and update callers go on to
           * return null or false depends on whether that call throws.
           */
          private void handleSQLException(String proc, SQLException e, IViewSettingsBase viewSettings)
                                          throws LocalizedException {
            WmApiUtil.handleUnexpectedSQLException(proc, e, _logger);
    }

    /**
     * Column order matters: output_format must be column 1 and view_setting_id, rollup_level,
     * layout_flags columns 2 to 4, because buildViewSettings and populateBaseViewSettings read by
     * position. Every row for the report result is returned, which is how an HTML and a chart row
     * become a composite.
     */
    private static final String SELECT_VIEW_SETTINGS_BASE_USING_REPORT_RESULTS_PK_SQL =
            "SELECT output_format, view_setting_id, rollup_level, layout_flags\n" +
            "FROM PE_VIEW_SETTING\n" +
            "WHERE report_result_id = ?";

          /**
           * Same columns and order as the report-result query, filtered on section_id instead.
           */
          private static final String SELECT_VIEW_SETTINGS_BASE_USING_SECTION_PK_SQL =
                "SELECT output_format, view_setting_id, rollup_level, layout_flags\n" +
                "FROM PE_VIEW_SETTING\n" +
                "WHERE section_id = ?";

      /**
       * Adds report_result_id and section_id as columns 5 and 6, which the primary-key builder
       * uses to choose the owner key.
       */
      private static final String SELECT_VIEW_SETTINGS_BASE_USING_THE_PK_SQL =
            "SELECT output_format, view_setting_id, rollup_level, layout_flags,\n" +
            "report_result_id, section_id\n" +
            "FROM PE_VIEW_SETTING\n" +
            "WHERE view_setting_id = ?";

              /**
               * Column order must match populateHtmlViewSettingsPortion, which reads columns 1 to
               * 4 by position.
               */
              private static final String SELECT_VIEW_SETTINGS_HTML_PORTION_SQL =
                    "SELECT show_all_columns, view_style, subselected_entities, sort_by_multiple\n" +
                    "FROM PE_VIEW_SETTING_HTML\n" +
                    "WHERE view_setting_id = ?";

  /**
   * view_style is column 1 here and is read into the chart's view type; the order must match
   * populateChartViewSettingsPortion.
   */
  private static final String SELECT_VIEW_SETTINGS_CHART_PORTION_SQL =
    "SELECT view_style, chart_type, chart_width, chart_height, show_legend, show_hints\n" +
    "FROM PE_VIEW_SETTING_CHART\n" +
    "WHERE view_setting_id = ?";

  /**
   * Used when getReportResultsPk is called with enterprise set to true.
   */
  private static final String SELECT_REPORT_RESULT_PK_USING_ENTERPRISE_TASK_PK_SQL = "SELECT report_result_id\n" +
        "FROM PE_REPORT_RESULT\n" +
        "WHERE task_id = ?";

  /**
   * Used when enterprise is false; the match is on remote_task_id instead of task_id.
   */
  private static final String SELECT_REPORT_RESULT_PK_USING_REMOTE_TASK_PK_SQL = "SELECT report_result_id\n" +
            "FROM PE_REPORT_RESULT\n" +
            "WHERE remote_task_id = ?";

  private static final int VIEW_SETTINGS_OUTPUT_FORMAT_COLUMN = 1;
}
