/*
 * Holds the state of a report that is about to run: a report definition plus a name, a type, an
 * enterprise flag and header and footer lists. Each part of the definition is turned into display
 * text on request. The public getters read _reportDef each time they are called, so they reflect
 * the definition most recently set. Many of them return a fixed placeholder when the definition or
 * one of its sections is null. Private helpers format fields as "Entity.field", render filter rows
 * and group-by time flags, and map numeric or letter codes to labels. toString joins several of
 * these summaries into a multi-line dump.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScopeTimeSlice;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilteredNHigh;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupByTime;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRanking;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRehoming;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.reporting.DateTimeScopeBean;
import com.jalnorex.prospect.web.reportviewer.helper.ReportType;
import com.jalnorex.prospect.web.struts.common.util.DateTimeScopeUtil;
import com.jalnorex.prospect.web.struts.reporting.FeatureSettings;
import com.jalnorex.prospect.web.struts.reporting.VendorFilterHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents the state of a report that is preparing to run.
 */
public class ReportInfo {

  /**
   * Used only by getHasVendorFilterExpressions to trace its branches; each message is guarded by
   * isDebugEnabled, so no strings are built when debug logging is off.
   */
  private static final Log log = LogFactory.getLog(ReportInfo.class);

  private boolean _enterprise;
  private String _reportName;
  private String _reportDesc;
  private ReportType _reportType;

  /**
   * Returned by the summary getters when there is no definition at all, as opposed to
   * FIELD_UNDEFINED, which means a definition exists but the section being summarised is absent.
   */
  private static final String REPORT_UNDEFINED = "No definition available";
  private static final String FIELD_UNDEFINED = "None selected";
  /**
   * Text that getReportFieldSummary substitutes for a null field, so the summaries that embed
   * fields never print "null".
   */
  private static final String NULL_FIELD = "Null Field";
  /**
   * Returned by getReportName when no name is set and by the code-mapping helpers for unknown
   * codes; getRankingSummary searches for it to detect an unrecognised frequency.
   */
  private static final String UNDEFINED = "Undefined";
  /**
   * A single shared zero-length array is returned for every empty expression list; being empty, it
   * cannot be altered by callers.
   */
  private static final String[] EMPTY_EXPRLIST = new String[0];
  private static final DecimalFormat TIME_FORMAT = new DecimalFormat("00");

  /**
   * Starts as an empty definition rather than null, so the getters summarise it from the start;
   * setReportDefinition may replace it with null, which the guarded getters map to
   * REPORT_UNDEFINED.
   */
  private WmReportDefValue _reportDef = new WmReportDefValue();
  /**
   * Both lists are created lazily by addHeader and addFooter, so their getters return null until
   * the matching add method has been called at least once.
   */
  private List _headerList;
  private List _footerList;

  /**
   * Formats the dates of time slices in getDateTimeScopeDateRanges, using the locale passed to the
   * constructor.
   */
  private final DateHelper dateHelper;

  public ReportInfo(Locale locale) {
    dateHelper = new DateHelper(locale);
  }

  /**
   * True when this item relates to an enterprise report.
   */
  public boolean isEnterprise() {
    return _enterprise;
  }

  public void setEnterprise(boolean enterprise) {
    _enterprise = enterprise;
  }

  public String getReportName() {
    return _reportName == null ? UNDEFINED : _reportName;
  }

  public void setReportName(String reportName) {
    _reportName = reportName;
  }

  public String getReportDesc() {
    return _reportDesc;
  }

  public void setReportDesc(String reportDesc) {
    _reportDesc = reportDesc;
  }

  public ReportType getReportType() {
    return _reportType;
  }

  public void setReportType(ReportType reportType) {
    _reportType = reportType;
  }

  public void addHeader(String value) {
    // The list is created even if the value is then rejected, so any call to addHeader makes
    // getHeaderList non-null, possibly empty.
    if (_headerList == null) {
      _headerList = new ArrayList();
    }
    // Null and empty strings are dropped silently; duplicates are kept, in the order added.
    if (value != null && value.length() > 0) {
      _headerList.add(value);
    }
  }

  public void addFooter(String value) {
    // Same lazy creation and filtering as addHeader, applied to the footer list.
    if (_footerList == null) {
      _footerList = new ArrayList();
    }
    if (value != null && value.length() > 0) {
      _footerList.add(value);
    }
  }

  public List getHeaderList() {
    return _headerList;
  }

  public List getFooterList() {
    return _footerList;
  }

  public WmReportDefValue getReportDefinition() {
    return _reportDef;
  }

  public void setReportDefinition(WmReportDefValue reportDef) {
    _reportDef = reportDef;
  }

  public String getDatasourceName() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }
    // A definition without a data source key yields "None selected"; this string is also what
    // getStartOfWeekSummary passes to FeatureSettings in that case.
    WmDataSourcePk dsPK = _reportDef.getDataSourcePk();
    return dsPK != null ? dsPK.getName() : FIELD_UNDEFINED;
  }

  public String getEntityType() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }
    WmReportSpec reportSpec = _reportDef.getReportSpec();
    if (reportSpec != null) {
      WmApiEntity entity = reportSpec.getFocalEntity();
      if (entity != null) {
        return entity.getEntityName();
      }
    }
    return FIELD_UNDEFINED;
  }

  /**
   * Joins every report field as "Entity.field" with ", " between items only, e.g. two fields give
   * "Cell.drops, Cell.calls" with no trailing separator.
   */
  public String getFieldSelections() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }
    WmReportFieldList fieldList = _reportDef.getReportFields();
    if (fieldList == null || fieldList.length() == 0) {
      return FIELD_UNDEFINED;
    }
    WmReportField[] fields = fieldList.getFields();
    StringBuffer buff = new StringBuffer();
    for (int i = 0; i < fields.length; i++) {
      buff.append(fields[i].getEntityName());
      buff.append(".");
      buff.append(fields[i].getFieldName());
      if (i < fields.length - 1) {
        buff.append(", ");
      }
    }
    return buff.toString();
  }

  /**
   * Groups time slices by their formatted date; the TreeMap orders the keys as strings, so the
   * iteration order follows the text of the formatted dates.
   */
  public Map getDateTimeScopeDateRanges() {
    Map rangeMap = new TreeMap();

    if (_reportDef == null) {
      return rangeMap;
    }
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null || !"C".equals(scope.getScopeType())) { // only scopes of type "C" carry dated time slices
      return rangeMap;
    }

    WmDateTimeScopeTimeSlice[] timeSlices = scope.getTimeSlices();
    for (int i = 0; i < timeSlices.length; i++) {
      WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
      Date date = timeSlice.getDate();
      int firstSeconds = timeSlice.getFirstSeconds();
      int lastSeconds = timeSlice.getLastSeconds();
      String dateString = dateHelper.formatDate(date);
      String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
      String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
      String sliceString = DateTimeScopeBean.makeSliceString(startTimeString, endTimeString);

      // Several slices on the same date are merged into one entry in array order, e.g. a morning
      // and an evening slice become "<morning slice>, <evening slice>" under that date.
      if (rangeMap.containsKey(dateString)) {
        sliceString = rangeMap.get(dateString) + ", " + sliceString;
      }
      rangeMap.put(dateString, sliceString);
    }

    return rangeMap;
  }


  public String getDateTimeSelections() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    return "TODO";
  }

  public String[] getBusyHourExpressions() {
    if (_reportDef == null) {
      return EMPTY_EXPRLIST;
    }

    // Busy-hour expressions share the row formatting of the attribute and traffic filters.
    return getExpressions(_reportDef.getBusyHourFilterExp());
  }

  public int getBusyHourExpressionCount() {
    if (_reportDef == null) {
      return 0;
    }

    // The count is the length of the formatted array, which equals the number of busy-hour
    // expression rows.
    return getBusyHourExpressions().length;
  }

  public String getBusyHourSummaryText() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    WmBusyHour busyHour = _reportDef.getBusyHour();
    String text = "None Selected";
    // The remote stored type is tested first; any other non-null busy hour is cast to
    // WmNonStoredBH, so a different subtype would throw ClassCastException here.
    if (busyHour instanceof WmRemoteStoredBH) {
      WmRemoteStoredBH remoteBusyHour = (WmRemoteStoredBH) busyHour;
      text =
        "Stored Busy Hour: " +
        remoteBusyHour.getClusterEntity().getEntityName() + "." +
        remoteBusyHour.getBusyHourName() +
        "group by " +
        getFrequencyString(remoteBusyHour.getFrequencyId());
    } else if (busyHour != null) {
      WmNonStoredBH nonStoredBusyHour = (WmNonStoredBH) busyHour;
      text =
        "Non Stored Busy Hour: " +
        "Cluster Entity " +
        nonStoredBusyHour.getClusterEntity().getEntityName() +
        " and " +
        nonStoredBusyHour.getClusterEntity().getEntityName() +
        "." +
        nonStoredBusyHour.getField().getFieldName() +
        " group by " +
        getFrequencyString(nonStoredBusyHour.getFrequencyId());
    }
    return text;
  }


  public boolean getHasBusyHour() {
    // True when the definition holds any busy hour; getBusyHourSummaryText then chooses between
    // its two text forms.
    WmBusyHour busyHour = _reportDef.getBusyHour();;
    return busyHour != null;
  }

  public String getGroupBySummary() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    WmGroupBy groupBy = _reportDef.getGroupBy();
    if (groupBy == null) {
      return FIELD_UNDEFINED;
    }

    WmGroupByTime groupByTime = groupBy.getGroupByTime();
    WmReportFieldList groupFieldList = groupBy.getFields();
    StringBuffer buff = new StringBuffer();

    String fieldString = getGroupByFieldSummary(groupFieldList);
    String timeString = getGroupByTimeSummary(groupByTime);


    // When the time part is null or getTimeFirst is true, the time text comes first; e.g.
    // timeFirst false, field Cell.id and Day set gives "Attribute And Time: Cell.id, Day " (the
    // trailing space comes from getGroupByTimeSummary).
    if (groupByTime != null && groupByTime.getTimeFirst() == false) {
      buff.append("Attribute And Time: ");
      buff.append(fieldString);
      buff.append(", ");
      buff.append(timeString);
    } else {
      buff.append("Time and Attribute: ");
      buff.append(timeString);
      buff.append(", ");
      buff.append(fieldString);
    }
    return buff.toString();
    }

  public String getRankingSummary() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    WmRanking ranking = _reportDef.getRanking();
    if (ranking == null)
      return FIELD_UNDEFINED;

    if (ranking != null) {
      // A frequency id outside the mapped range makes the whole ranking show as not selected, even
      // though the ranking object exists.
      String rank = getFrequencyString(ranking.getFrequencyId());
      if (rank.indexOf(UNDEFINED) != -1)
        return FIELD_UNDEFINED;
    }

    WmApiField dim = ranking.getDimension();
    // Only the exact string "DESC" gives TOP; any other ordering, including null, gives BOTTOM.
    String order = "DESC".equals(ranking.getOrdering()) ? "TOP" : "BOTTOM";
    // Example: DESC, minimum 1, limit 10, rank Cell.drops, no dimension, frequency 8 gives "TOP
    // from 1 to 10 Cell.drops by Nothing group by Day".
    return new StringBuffer()
        .append(order)
        .append(" from ")
        .append(ranking.getMinimum())
        .append(" to ")
        .append(ranking.getLimit())
        .append(" ")
        .append(getReportFieldSummary(ranking.getRank()))
        .append(" by ")
        .append(dim == null ? "Nothing" : getReportFieldSummary(dim))
        .append(" group by ")
        .append(getFrequencyString(ranking.getFrequencyId()))
        .toString();
  }

  public String getFilteredNHighSummary() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    WmFilteredNHigh nHigh = _reportDef.getFilteredNHigh();
    if (nHigh == null) {
      return FIELD_UNDEFINED;
    }

    // A filtered-N-high section without a field is reported the same way as a missing section.
    if (nHigh.getField()==null) {
      return FIELD_UNDEFINED;
    }

    // Example: field Cell.drops, count 3, maximum 10, frequency 7, factor 2 gives "Cell.drops:
    // Filter 3 from 10 by Hour factor 2".
    return new StringBuffer()
        .append(getReportFieldSummary(nHigh.getField()))
        .append(":")
        .append(" Filter ")
        .append(nHigh.getFilterCount())
        .append(" from ")
        .append(nHigh.getMaximum())
        .append(" by ")
        .append(getFrequencyString(nHigh.getFrequencyId()))
        .append(" factor ")
        .append(nHigh.getFactor())
        .toString();
  }

  public String getRehoming() {

    String retStr = null;

    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }

    // Three possible results: "None selected" when there is no rehoming section, otherwise the
    // flag rendered as "true" or "false".
    WmRehoming rehoming = _reportDef.getRehoming();
    if (rehoming == null) {
      retStr = FIELD_UNDEFINED;
    } else {
      if (rehoming.getUseRehoming()) {
        retStr = "true";
      } else {
        retStr = "false";
      }

    }
    return retStr;
  }

  public String getDateTimeScopePeriodSummary() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return FIELD_UNDEFINED;
    }

    scope.getHowManyUnits();
    getRelativePeriodString(scope.getTimeUnit());

    // Combines the unit count with the unit label, e.g. 3 and code "D" give "3 Day(s)".
    return new StringBuffer().append(scope.getHowManyUnits())
        .append(" ")
        .append(getRelativePeriodString(scope.getTimeUnit()))
        .toString();
  }

  public boolean getHasDateTimeScopePeriodSummary() {
    // True when the definition carries a date/time scope, which is the section the period, week
    // and holiday summaries read.
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    return scope != null;
  }

  public String getStartOfWeekSummary() {
    if (_reportDef == null) {
      return REPORT_UNDEFINED;
    }
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return FIELD_UNDEFINED;
    }
    // A new FeatureSettings is built on every call, and the default start of week is looked up by
    // the current data source name.
    FeatureSettings featureSettings = new FeatureSettings();
    String defaultStart = featureSettings.getDefaultStartOfWeek(getDatasourceName());
    String startOfWeek = getStartOfWeekString(scope.getStartOfWeek());
    // The comparison is on display text, so the default must be a label from getStartOfWeekString;
    // e.g. Monday matching the default shows "Default (Monday)".
    if (startOfWeek.equals(defaultStart)) {
      startOfWeek = new StringBuffer()
          .append("Default (")
          .append(startOfWeek)
          .append(")")
          .toString();
    }
    return startOfWeek;
  }

  public String getHolidaySummary() {
    if (_reportDef == null) {
      return "";
    }
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return "";
    }
    // Holidays-only wins over include-holidays; with neither flag set, holidays are reported as
    // excluded.
    if (scope.getHolidaysOnly())
      return "Holidays only";
    if (scope.getIncludeHolidays())
      return "Include holidays";
    return "Exclude holidays";
  }

  public String getWeekDaysSummary() {
    if (_reportDef == null) {
      return "";
    }
    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return "";
    }
    // Days are listed in a fixed Monday-to-Sunday order, followed by "including current", each
    // with a trailing comma.
    StringBuffer sb = new StringBuffer();
    if (scope.getMondays()) {
      sb.append("Mon,");
    }
    if (scope.getTuesdays()) {
      sb.append("Tue,");
    }
    if (scope.getWednesdays()) {
      sb.append("Wed,");
    }
    if (scope.getThursdays()) {
      sb.append("Thu,");
    }
    if (scope.getFridays()) {
      sb.append("Fri,");
    }
    if (scope.getSaturdays()) {
      sb.append("Sat,");
    }
    if (scope.getSundays()) {
      sb.append("Sun,");
    }
    if (scope.getIncludeCurrent()) {
      sb.append("including current,");
    }
    // Only the final comma is removed, e.g. Monday, Friday and include-current give
    // "Mon,Fri,including current"; with no flags set the result is the empty string.
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }

  private boolean hasFilterExpressions(WmFilterExpression expr) {
    // True only when an expression object exists and has at least one row.
    return expr != null && expr.getExpressionRows().length > 0;
  }

  public boolean getHasAttributeFilterExpressions() {
    if (_reportDef == null) {
      return false;
    }
    return hasFilterExpressions(_reportDef.getFilterExp());
  }

  public boolean getHasTrafficFilterExpressions() {
    if (_reportDef == null) {
      return false;
    }
    return hasFilterExpressions(_reportDef.getTrafficFilterExp());
  }

  public boolean getHasVendorFilterExpressions() {
    if (log.isDebugEnabled()) {
      log.debug("getHasVendorFilterExpressions");
    }
    if (_reportDef != null) {
      if (log.isDebugEnabled()) {
        log.debug("getHasVendorFilterExpressions: def not null");
      }
      if (_reportDef.getVendorFilterList() != null) {
        if (log.isDebugEnabled()) {
          log.debug("getHasVendorFilterExpressions: list not null");
        }
        // True only for a non-null, non-empty vendor filter list; every other case falls through
        // to the shared false return.
        if (!_reportDef.getVendorFilterList().isEmpty()) {
          if (log.isDebugEnabled()) {
            log.debug("getHasVendorFilterExpressions: list not empty");
          }
          return true;
        }
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("getHasVendorFilterExpressions: return false");
    }
    return false;
  }

  public String[] getAttributeFilterExpressions() {
    if (_reportDef == null) {
      return EMPTY_EXPRLIST;
    }
    return getExpressions(_reportDef.getFilterExp());
  }

  public String[] getTrafficFilterExpressions() {
    if (_reportDef == null) {
      return EMPTY_EXPRLIST;
    }
    return getExpressions(_reportDef.getTrafficFilterExp());
  }

  public String[] getVendorFilterItems() {
    // Formatting of vendor filters is left to VendorFilterHandler, which receives the definition
    // as it is, including null.
    return VendorFilterHandler.getFilterItems(_reportDef);
  }

  public String getExtendedDaysSummary() {
    if (_reportDef == null) {
      return "";
    }

    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return "";
    }

    // Returns the label only when the range is extended; all other cases give the empty string.
    if (scope.getExtendRange())
      return "Extended Date Range";
    return "";
  }

  /**
   * Produces one time-range string per slice, in array order and without dates; unlike
   * getDateTimeScopeDateRanges, it does not check the scope type.
   */
  public String[] getTimesliceStrings() {
    if (_reportDef == null) {
      return new String[0];
    }

    WmDateTimeScope scope = _reportDef.getDateTimeScope();
    if (scope == null) {
      return new String[0];
    }

    WmDateTimeScopeTimeSlice[] timeSlices = scope.getTimeSlices();
    String[] sliceStrings = new String[timeSlices.length];
    for (int i = 0; i < timeSlices.length; i++) {
      WmDateTimeScopeTimeSlice timeSlice = timeSlices[i];
      int firstSeconds = timeSlice.getFirstSeconds();
      int lastSeconds = timeSlice.getLastSeconds();
      String startTimeString = DateTimeScopeUtil.getTimeString(firstSeconds);
      String endTimeString = DateTimeScopeUtil.getTimeString(lastSeconds);
      String sliceString = DateTimeScopeBean.makeSliceString(startTimeString, endTimeString);
      sliceStrings[i] = sliceString;
    }

    return sliceStrings;
  }

  /**
   * Renders each row as "Entity.field operator value"; every row but the last also gets its
   * logical operator, so the rows read as one chained condition.
   */
  private String[] getExpressions(WmFilterExpression expr) {
    if (expr == null) {
      return EMPTY_EXPRLIST;
    }
    WmFilterExpRow[] exprRows = expr.getExpressionRows();
    if (exprRows == null || exprRows.length == 0) {
      return EMPTY_EXPRLIST;
    }
    String[] formattedRows = new String[exprRows.length];
    for (int i = 0; i < exprRows.length; i++) {
      WmFilterExpRow row = exprRows[i];

      StringBuffer rowBuf = new StringBuffer();
      rowBuf.append(getReportFieldSummary(row.getField()));
      rowBuf.append(" ");
      rowBuf.append(row.getOperator());
      rowBuf.append(" ");
      rowBuf.append(row.getValue());
      // Example: two rows give "Cell.drops > 5 AND" and "Cell.calls < 100"; the last row's logical
      // operator is never printed.
      if (i < exprRows.length - 1) {
        rowBuf.append(" ");
        rowBuf.append(row.getLogicalOp());
      }
      formattedRows[i] = rowBuf.toString();
    }
    return formattedRows;
  }

  private String getGroupByTimeSummary(WmGroupByTime groupByTime) {
    if (groupByTime == null) {
      return FIELD_UNDEFINED;
    }

    // Flags are listed from coarsest to finest, each followed by ", ".
    StringBuffer sb = new StringBuffer();
    if (groupByTime.getYear()) {
      sb.append("Year, ");
    }
    if (groupByTime.getMonth()) {
      sb.append("Month, ");
    }
    if (groupByTime.getWeek()) {
      sb.append("Week, ");
    }
    if (groupByTime.getDay()) {
      sb.append("Day, ");
    }
    if (groupByTime.getHour()) {
      sb.append("Hour, ");
    }
    if (groupByTime.getThirty()) {
      sb.append("Thirty, ");
    }
    if (groupByTime.getFifteen()) {
      sb.append("Fifteen, ");
    }
    if (groupByTime.getFive()) {
      sb.append("Five, ");
    }
    // Deleting at length-2 removes the final comma but keeps the space, so "Year, Day, " becomes
    // "Year, Day "; with no flags set the result is the empty string, not FIELD_UNDEFINED.
    if (sb.length() > 0) {
      sb.deleteCharAt(sb.length() - 2);
    }

    return sb.toString();
  }

  /**
   * Joins the group-by fields with ", ", using NULL_FIELD for any null entry.
   */
  private String getGroupByFieldSummary(WmReportFieldList fieldList) {
    if (fieldList == null || fieldList.length() == 0) {
      return FIELD_UNDEFINED;
    }

    StringBuffer buff = new StringBuffer();
    WmReportField[] fields = fieldList.getFields();
    for (int i = 0; i < fields.length; i++) {
      buff.append(getReportFieldSummary(fields[i]));
      if (i < fields.length - 1) {
        buff.append(", ");
      }
    }
    return buff.toString();
  }

  /**
   * Shared by the filter, group-by, ranking and N-high summaries, so all of them render fields the
   * same way.
   */
  private String getReportFieldSummary(WmApiField field) {
    if (field == null) {
      return NULL_FIELD;
    }

    StringBuffer buff = new StringBuffer(field.getEntityName());
    buff.append(".");
    buff.append(field.getFieldName());
    return buff.toString();
  }

  /**
   * Maps frequency ids 7 to 11 to labels; any other id gives UNDEFINED, which getRankingSummary
   * relies on to reject the ranking.
   */
  private String getFrequencyString(int frequency) {
    switch (frequency) {
      case 7:
        return "Hour";
      case 8:
        return "Day";
      case 9:
        return "Week";
      case 10:
        return "Month";
      case 11:
        return "Year";
      default:
        return UNDEFINED;
    }
  }

  /**
   * -1 maps to "System Default" and 0 to 6 map to the days Sunday through Saturday; any other code
   * gives UNDEFINED, which never equals a configured default day.
   */
  private String getStartOfWeekString(int dayCode) {
    switch (dayCode) {
      case -1:
        return "System Default";
      case 0:
        return "Sunday";
      case 1:
        return "Monday";
      case 2:
        return "Tuesday";
      case 3:
        return "Wednesday";
      case 4:
        return "Thursday";
      case 5:
        return "Friday";
      case 6:
        return "Saturday";
      default:
        return UNDEFINED;
    }
  }

  /**
   * Maps single-letter unit codes to labels; the literal is the receiver of equals, so a null code
   * safely gives UNDEFINED.
   */
  private String getRelativePeriodString(String code) {
    if ("O".equals(code)) {
      return "Minute(s)";
    } else if ("B".equals(code)) {
      return "2 Mins";
    } else if ("F".equals(code)) {
      return "5 Mins";
    } else if ("T".equals(code)) {
      return "10 Mins";
    } else if ("Q".equals(code)) {
      return "15 Mins";
    } else if ("P".equals(code)) {
      return "Half Hour(s)";
    } else if ("H".equals(code)) {
      return "Hour(s)";
    } else if ("D".equals(code)) {
      return "Day(s)";
    } else if ("W".equals(code)) {
      return "Week(s)";
    } else if ("M".equals(code)) {
      return "Month(s)";
    } else {
      return UNDEFINED;
    }
  }

  /**
   * Builds a multi-line dump of the main summaries, with each section introduced by a fixed label.
   */
  public String toString() {
    StringBuffer buff = new StringBuffer();
    buff.append("Name: ");
    buff.append(getReportName());
    buff.append("\n");
    buff.append("DS: ");
    buff.append(getDatasourceName());
    buff.append("\n");
    buff.append("Entity: ");
    buff.append(getEntityType());
    buff.append("\n");
    buff.append("fields: ");
    buff.append(getFieldSelections());
    buff.append("\n");
    buff.append("filter exps: \n");
    String[] filterExps = getAttributeFilterExpressions();
    for (int i = 0; i < filterExps.length; i++) {
      buff.append(filterExps[i]);
      buff.append("\n");
    }
    // "none" is appended without a newline, so for an empty list the next heading follows on the
    // same line, e.g. "nonebusy hour exps:".
    if (filterExps.length == 0) {
      buff.append("none");
    }
    buff.append("busy hour exps: \n");
    String[] busyHourExps = getBusyHourExpressions();
    if (busyHourExps.length == 0) {
      buff.append("none");
    }
    for (int i = 0; i < busyHourExps.length; i++) {
      buff.append(busyHourExps[i]);
      buff.append("\n");
    }
    buff.append("groupBy: ");
    buff.append(getGroupBySummary());
    buff.append("\n");
    buff.append("ranking: ");
    buff.append(getRankingSummary());
    buff.append("\n");
    buff.append("filter nhigh: ");
    buff.append(getFilteredNHighSummary());
    buff.append("\n");
    return buff.toString();
  }
}
