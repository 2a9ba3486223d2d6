/*
 * Holds the state of one report view: the loaded report data, the column and row lists derived
 * from it, the rollup and entity selections, and the HTML table and chart helper objects.
 * setReportData must run before most other methods, since they read _reportData. It rebuilds the
 * rollup select and then calls updateDataSelection, which rebuilds the working lists and entity
 * selects and passes the selected rollup to the HTML and chart helpers. The filtered-row getters
 * pass this bean to DataHandler, and writeHtmlSortedReport renders the current column list and
 * filtered rows as an HTML table. clone gives the copy its own helpers and selects so it can be
 * changed on its own.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.prospect.web.reportviewer.data.ViewSource;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.helper.ReportType;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.reportviewer.helper.SelectBuilder;
import com.jalnorex.prospect.web.reportviewer.html.PageService;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.Rollup;
import com.jalnorex.prospect.web.reportviewer.model.RowData;
import com.jalnorex.prospect.web.struts.common.Select;

import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Instances are cloned through clone below, which replaces the helper objects and selects in the
 * copy.
 */
public class ReportViewerBean implements Cloneable {

  private static final Log log = LogFactory.getLog(ReportViewerBean.class);
  
  /**
   * Null until setReportData is called; isAnyFilterSet, isInMonitor and the data selection methods
   * dereference it, and only isUdrReport checks for null.
   */
  private ReportData _reportData;
 
  /**
   * These graph settings are plain values; nothing in this class reads them except their own
   * getters and setters.
   */
  private int graphFormat;
  private int graphOrientation;
  private boolean _3dGraph = false;
  private double graphElevation;
  private double graphRotation;

  /**
   * Rebuilt by updateColumnList; writeHtmlSortedReport indexes it in step with each row's data
   * array, so position j describes cell j.
   */
  private ColumnName[] _columnList;
  /**
   * Cache filled lazily by getDateKeyFields; updateColumnList resets it to null so it never
   * outlives the column list it came from.
   */
  private ColumnName[] _dateKeyColumns = null;
  private List         _dataList;
  
  private String _fileName;
  private String _reportType;
  /**
   * Rebuilt on every updateDataSelection from the report's column names and rows, then turned into
   * the entity selects.
   */
  private java.util.Map _selectedEntities;

  private ReportHTML        _reportHTML;
  private ReportChart       _reportChart;
  
  private String _reportSubmitBtn;
  /**
   * Key placed into the URL returned by getCloneUrl.
   */
  private String _rvBeanKey;
  
  private Select           _rollupSelect;
  private Select           _reportTypeSelect;
  // bit flags: 1 chart settings, 2 chart view, 4 table settings, 8 table view, 16 detail panel
  private int              _layoutFlags = 31;
  private Select           _selectedChartEntitiesSelect;
  private Select           _selectedHtmlEntitiesSelect;

  private String    _taskId             = "";
  private String    _reportResultId     = "";
  private String    _sectionId          = "";
  private String    _sectionName        = "";
  private String    _datasource         = "";
  
  private PageService      _chartPageService;
  private PageService      _htmlPageService;

  private HttpServletRequest  _request;
  
  private String _source;
  private boolean _udrReport;
  
  private String  _cloneUrl;
  private String  _cloneWindowName;
  private String  _cloneWindowOption;
  
  private boolean _viewSettingsLoaded = false;

  private String _reportResultName;
  
  /**
   * Default action path; callers may replace it through setUrl.
   */
  private String _url = "/ReportViewer.do";
  
  public String getDatasource() {
    return _datasource;
  }
  public void setDatasource(String datasource) {
    this._datasource = datasource;
  }

public String getUrl() {
    return _url;
  }

  public void setUrl(String url) {
    this._url = url;
  }

  public ColumnName[] getColumnList() {
    return _columnList;
  }
  public List getDataList() {
    return _dataList;
  }
  /**
   * Builds the column list first and then the data list, using the same rollup value for both.
   */
  public void updateWorkingList(String rollup, boolean showAllColumns) {
    updateColumnList(rollup, showAllColumns);
    _dataList = DataHandler.buildDataList(_reportData, rollup);
  }
  /**
   * Clearing the date-key cache here forces getDateKeyFields to recompute from the new column
   * list.
   */
  public void updateColumnList(String rollup, boolean showAllColumns) {
    _columnList = DataHandler.buildColumnList(_reportData, rollup, showAllColumns);
    _dateKeyColumns = null;
  }

  //for 'my prospect' save report view settings
  private boolean _overrideViewSettings;
  public boolean isOverrideViewSettings() {
    return _overrideViewSettings;
  }
  public void setOverrideViewSettings(boolean overrideViewSettings) {
    this._overrideViewSettings = overrideViewSettings;
  }

  
  /**
   * Plain flag stored for callers; nothing in this class reads it.
   */
  private boolean _reportTypeUnknown;
  public boolean isReportTypeUnknown() {
    return _reportTypeUnknown;
  }
  public void setReportTypeUnknown(boolean reportTypeUnknown) {
    this._reportTypeUnknown = reportTypeUnknown;
  }
  public String getReportType() {
    return _reportType;
  }
  public void setReportType(String reportType) {
    this._reportType = reportType;
  }
  public String getFileName() {
    return _fileName;
  }
  public void setFileName(String fileName) {
    this._fileName = fileName;
  }

  /**
   * Built from the bean key rather than from the stored clone URL; for key "k1" this returns
   * "ReportViewer.do?rvBeanKey=k1", and a null key yields the text "null" through string
   * concatenation.
   */
  public String getCloneUrl() {
    return "ReportViewer.do?rvBeanKey="+getRvBeanKey();
  }
  public String getCloneWindowName() {
    return _cloneWindowName;
  }
  public void setCloneWindowName(String cloneWindowName) {
    this._cloneWindowName = cloneWindowName;
  }
  /**
   * Returns the same fixed window feature string on every call, whatever was set.
   */
  public String getCloneWindowOption() {
    return "menubar=yes,toolbar=yes,location=yes,resizable=yes,scrollbars=yes,width=800,height=600";
  }
public void setCloneUrl(String cloneUrl) {
    this._cloneUrl = cloneUrl;
  }

  /**
   * Read only in getRollupsSelectData, so it must be set before setReportData to affect which
   * rollup starts out selected.
   */
  private boolean _initializeRollupOnTop = false;
  private int              _numberOfDecimals;
  private boolean _rollupOnTop;
  private boolean _rollupOnBottom;
  
  /**
   * Starts empty rather than null, so callers can print it without a null check.
   */
  private String tooManyRowsMsg = "";

  /**
   * Creates every select and both helpers up front, so getters return non-null objects before any
   * report is loaded; the rollup select made here is replaced by setReportData.
   */
  public ReportViewerBean() {
    _rollupSelect = new Select();
    _rollupSelect.setLenient(true);
    
    _reportTypeSelect = SelectBuilder.getSelect(getReportTypesList());
    
    _selectedChartEntitiesSelect = new Select(true);
    _selectedChartEntitiesSelect.setLenient(true);
    
    _reportChart = new ReportChart();
    
    _selectedHtmlEntitiesSelect = new Select(true);
    _selectedHtmlEntitiesSelect.setLenient(true);
    
    _reportHTML = new ReportHTML();
  }
  
  public ReportData getReportData() {
    return _reportData;
  }
  /**
   * A null argument throws at the column-info check. The steps run in order: the data goes to both
   * helpers before their selections are refreshed, and the rollup select is rebuilt before
   * updateDataSelection reads its selected value.
   */
  public void setReportData(ReportData reportData) {
    this._reportData = reportData;
    if (_reportData.getColumnInfos() != null) {
      DataHandler.updateColumnInfo(reportData);
    }
    _reportHTML.setReportData(reportData);
    _reportChart.setReportData(reportData);
    
    _rollupSelect = getRollupsSelectData();
    updateDataSelection(true,true);
  }

  public void updateDataSelection() {
    updateDataSelection(true,true);
  }
  /**
   * The working lists and the selected-entities map are rebuilt on every call; the flags only
   * decide which entity select is replaced and which helper is refreshed. With both flags set, the
   * HTML side keeps the built select and the chart side gets a clone, so choosing entities in one
   * view leaves the other unchanged.
   */
  private void updateDataSelection(boolean isHtml, boolean isChart) {
    updateWorkingList( _rollupSelect.getSelectedOptionValue(), _reportHTML.isShowAllColumns());
    
    _selectedEntities = DataHandler.buildSelectedEntities( new StringBuffer(32), _reportData.getColumnNames(), _reportData.getRowDataList());
    Select selectedEntitiesSelect = DataHandler.getEntitiesSelect(_selectedEntities,_rollupSelect.getSelectedOptionValue());
    
    if (isHtml) {
      _selectedHtmlEntitiesSelect = selectedEntitiesSelect;
      if (isChart) { //need entities for both chart and html, clone it for chart
        selectedEntitiesSelect = (Select)selectedEntitiesSelect.clone();
      }
    }
    if (isChart)
      _selectedChartEntitiesSelect = selectedEntitiesSelect;
    
    // For UDR reports the report-type choices switch to the HTML-only list; nothing here switches
    // them back if the report type changes.
    if (isUdrReport()) {
      _reportTypeSelect = SelectBuilder.getSelect(getReportTypeHTMLList());
    }
    if (isHtml) {
      _reportHTML.setRollupStr( _rollupSelect.getSelectedOptionValue());
      // The HTML helper gets the freshly built column list, so updateWorkingList must run first,
      // as it does above.
      _reportHTML.updateDataSelection(_columnList);
    }
    if (isChart) {
      _reportChart.setRollupStr( _rollupSelect.getSelectedOptionValue());
      _reportChart.updateDataSelection();
    }
  }
  
  public void updateChartDataSelection() {
    updateDataSelection(false, true);
  }
  public void updateHtmlDataSelection() {
    updateDataSelection(true, false);
  }
  
  /**
   * Only moves the selection and tells both helpers; the column and data lists stay as they were
   * until updateDataSelection or updateWorkingList runs.
   */
  public void updateRollup(String rollup) {
    _rollupSelect.setSelectedOptionValue(rollup);
    _reportHTML.setRollupStr(rollup);
    _reportChart.setRollupStr(rollup);
  }
  public ReportHTML getReportHTML() {
    return _reportHTML;
  }
  public void setReportHTML(ReportHTML reportHTML) {
    this._reportHTML = reportHTML;
  }
  
  public ReportChart getReportChart() {
    return _reportChart;
  }

  public void setReportChart(ReportChart reportChart) {
    this._reportChart = reportChart;
  }

  public Select getSelectedChartEntitiesSelect() {
    return _selectedChartEntitiesSelect;
  }

  public Select getSelectedHtmlEntitiesSelect() {
    return _selectedHtmlEntitiesSelect;
  }

  /**
   * The chart always passes true for the second argument, while the HTML view passes the helper's
   * own sub-selection setting.
   */
  public List getChartFilteredOutData() {
    return DataHandler.buildFilteredDataList(this,
        true,
        _selectedChartEntitiesSelect.getSelectedOptionValues()); 
  }
  
  public List getHTMLFilteredOutData() {
    return DataHandler.buildFilteredDataList(this,
        _reportHTML.isSubSelectedEntities(),
        _selectedHtmlEntitiesSelect.getSelectedOptionValues()); 
  }

  public void setHTTPRequest(HttpServletRequest request) {
    _request = request;
  }
  
  public String getRvBeanKey() {
    return _rvBeanKey;
  }
  public void setRvBeanKey(String rvBeanKey) {
    this._rvBeanKey = rvBeanKey;
  }
  
  public int getLayoutFlags() {
    return _layoutFlags;
  }
  public void setLayoutFlags(int flags) {
    _layoutFlags = flags;
  }
  /**
   * Each test masks one bit of the layout flags; the default 31 sets all five bits, and flags 10
   * (2 + 8) would show only the chart view and the table view.
   */
  public boolean isChartSettingsVisible() {
    return (_layoutFlags & 1) > 0;
  }
  public boolean isChartViewVisible() {
    return (_layoutFlags & 2) > 0;
  }
  public boolean isTableSettingsVisible() {
    return (_layoutFlags & 4) > 0;
  }
  public boolean isTableViewVisible() {
    return (_layoutFlags & 8) > 0;
  }
  public boolean isDetailPanelVisible() {
    return (_layoutFlags & 0x10) > 0;
  }
  
  public String getReportSubmitBtn() {
    return _reportSubmitBtn;
  }
  public void setReportSubmitBtn(String reportSubmitBtn) {
    this._reportSubmitBtn = reportSubmitBtn;
  }

  public Select getReportTypeSelect() {
    return _reportTypeSelect;
  }
  public Select getRollupSelect() {
    return _rollupSelect;
  }

  /**
   * Options follow the iteration order of the rollups map. For rollups A, B and C, the "on top"
   * setting selects A; otherwise the loop leaves C, the last one seen, selected. An empty map
   * leaves nothing selected.
   */
  private Select getRollupsSelectData() {
    Select select = new Select();
    boolean firstTime = true;
    Map rollups = _reportData.getRollups().getRollups();
    Rollup rollup = null;
    for (final Iterator i = rollups.keySet().iterator();
        i.hasNext();)    {
      rollup = (Rollup)rollups.get(i.next());
      select.addOption(rollup.getLabel(), rollup.getValue(), rollup);
      // firstTime makes sure only the first rollup is selected in the "on top" case and later
      // iterations do not override it.
      if (firstTime && _initializeRollupOnTop) {
        firstTime = false;
        select.setSelectedOptionValue(rollup.getValue() );
      }
    }
    // without "rollup on top" the last rollup is selected
    if (rollup != null && !_initializeRollupOnTop) {
      select.setSelectedOptionValue(rollup.getValue() );
    }
    return select;
  }
  
  public List getReportTypesList() {
    return SelectBuilder.getList(ReportViewerConst.reportTypes);
  }
  public List getReportTypeHTMLList() {
    return SelectBuilder.getList(ReportViewerConst.reportTypeHTML);
  }

  public String getTaskId() {
    return _taskId;
  }
  public void setTaskId(String taskId) {
    this._taskId = taskId;
  }
  public String getReportResultId() {
    return _reportResultId;
  }
  public void setReportResultId(String reportResultId) {
    this._reportResultId = reportResultId;
  }
  public String getSectionId() {
    return _sectionId;
  }
  public void setSectionId(String sectionId) {
    this._sectionId = sectionId;
  }
  public String getSectionName() {
    return _sectionName;
  }
  public void setSectionName(String sectionName) {
    this._sectionName = sectionName;
  }
  
  public String getChartReportHints() {
    return _reportChart.getSettings().getHintsBuffer().toString();
  }

  public PageService getChartPageService() {
    return _chartPageService;
  }
  public void setChartPageService(PageService _chartPageService) {
    this._chartPageService = _chartPageService;
  }
  public PageService getHtmlPageService() {
    return _htmlPageService;
  }
  public void setHtmlPageService(PageService _htmlPageService) {
    this._htmlPageService = _htmlPageService;
  }
  
  public String getTooManyRowsMsg() {
    return tooManyRowsMsg;
  }
  public void setTooManyRowsMsg(String tooManyRowsMsg) {
    this.tooManyRowsMsg = tooManyRowsMsg;
  }
  
  /**
   * True when the report info reports traffic, attribute or vendor filter expressions; the debug
   * line reads the same three values only when debug logging is on.
   */
  public boolean isAnyFilterSet() {
    if (log.isDebugEnabled())
      log.debug("isAnyFilterSet: traffic ? "+getReportData().getReportInfo().getHasTrafficFilterExpressions()+
          ", attribute ? "+getReportData().getReportInfo().getHasAttributeFilterExpressions()+
          ", vendor ? "+getReportData().getReportInfo().getHasVendorFilterExpressions());
    return getReportData().getReportInfo().getHasTrafficFilterExpressions() ||
    getReportData().getReportInfo().getHasAttributeFilterExpressions() ||
    getReportData().getReportInfo().getHasVendorFilterExpressions();
  }
  
  /**
   * Always false for this bean.
   */
  public boolean isStandAlone() {
    return false;
  }
  
  /**
   * The source string decides the view context; Monitor also needs an enterprise report, and
   * MyProspect also needs the override flag. Browse and Reporting check only the source.
   */
  public boolean isInMonitor() {
    return ViewSource.Monitor == ViewSource.getType(_source) && _reportData.getReportInfo().isEnterprise();
  }
  public boolean isInBrowse() {
    return ViewSource.Browse == ViewSource.getType(_source);
  }
  public boolean isInMyProspect() {
    return ViewSource.MyProspect == ViewSource.getType(_source) && _overrideViewSettings;
  }
  public boolean isInReporting() {
    return ViewSource.Reporting == ViewSource.getType(_source);
  }
  /**
   * Returns false when no report has been loaded, so it can be called safely from the constructor
   * path and from updateDataSelection.
   */
  public boolean isUdrReport() {
    if (_reportData != null) 
      return ReportType.UDR == _reportData.getReportInfo().getReportType();
    return false;
  }
  public String getSource() {
    return _source;
  }
  public void setSource(String source) {
    this._source = source;
  }
  
  public boolean isViewSettingsLoaded() {
    return _viewSettingsLoaded;
  }
  public void setViewSettingsLoaded(boolean viewSettingsLoaded) {
    this._viewSettingsLoaded = viewSettingsLoaded;
  }

  /**
   * The header skips columns marked skip, but body cells for skipped columns are still written
   * when the HTML helper shows all columns. The column list must be built and hold at least as
   * many entries as each row has data values.
   */
  public void writeHtmlSortedReport(Writer writer) throws IOException {
    writer.write("<table align=top valign=left class=\"sort-table\" id=\"table-1\" cellspacing=\"0\">\n"); 
    int oddEven = 0;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    writer.write("<thead>\n");
    writer.write("<tr>\n");
    ColumnName[] colNames = getColumnList();
    ColumnName colName = null;
    for(int i=0; i<colNames.length; i++) {
      colName = colNames[i];
      if (colName.isSkip()) continue;
      
      writer.write("<td align=center class=\"chartHeader\" nowrap>");
      
      // The prepared heading is used only when column info carries a first heading line; otherwise
      // the plain display name is used.
      if (colName.getColumnInfo() != null && colName.getColumnInfo().getHeading1() != null) {
        writer.write(colName.getShowHeading());
      }
      else
        writer.write(colName.getShowName());

      // With multiple sort, each column with a positive sort order shows its rank and its own
      // direction arrow, e.g. "[2" with an up arrow; with single sort, only the column whose order
      // matches the helper's sort order gets an arrow.
      if ( _reportHTML.isMultipleSort() ) {
        if (colName.getSortOrder() > 0) {
          writer.write("[");
          writer.write(String.valueOf(colName.getSortOrder()));
          writer.write("<img src='");
          if (colName.isSortAsc())
            writer.write(colName.getArrowUp());
          else
            writer.write(colName.getArrowDown());
          writer.write("' width=7 height=8 border=0> ]");
        }
      } else
      if ( colName.getOrder().equals(_reportHTML.getSortOrder()) ) {
        if ( _reportHTML.isSortAscending() ) {
          writer.write("<img src='");
          writer.write(colName.getArrowUp());
          writer.write("' width=7 height=8 border=0>");
        } else {
          writer.write("<img src='");
          writer.write(colName.getArrowDown());
          writer.write("' width=7 height=8 border=0>");
        }
      } 
      writer.write("</td>\n");

    }
    writer.write("</tr>\n");
    writer.write("</thead>\n");
    writer.write("<tbody>\n");
    // Rows come from the HTML filter, so entity choices made for the chart do not affect this
    // table.
    List rowList = getHTMLFilteredOutData();
    
    boolean odd = true;
    RowData rowData = null;
    Object[] colDataList = null;
    Object colData = null;
    colName = null;

    // Rows alternate style classes starting with odd: row 0 is "reportDataRowOdd" and row 1 is
    // "reportDataRowEven". Both branches write the same cells.
    int n = rowList.size();
    for (int i = 0; i < n; i++) {
      rowData = (RowData) rowList.get(i);
      
      if (odd) {
        writer.write("<tr class=\"reportDataRowOdd\">\n");
        colDataList = rowData.getData();
        for (int j = 0; j < colDataList.length; j++) {
          colData = colDataList[j];

          // A row with more values than the column list has entries throws
          // ArrayIndexOutOfBoundsException here.
          colName = colNames[j];

          if ( _reportHTML.isShowAllColumns() || ! colName.isSkip() ) {
            // Strings use the default alignment, dates are centered, and every other type is
            // right-aligned.
            if (colName.isStringType()) 
              writer.write("<td nowrap class=reportText>\n");
            else
            if (colName.isDateType() ) 
              writer.write("<td align=center nowrap class=reportText>\n");
            else
              writer.write("<td align=right nowrap class=reportText>\n");
            // Null values leave the cell empty; other values are escaped so text such as "<b>"
            // shows literally instead of becoming markup.
            if (colData != null)
              writer.write(escapeHtml(colData.toString()));
          }
        }
      } else {
        writer.write("<tr class=\"reportDataRowEven\">\n");

        colDataList = rowData.getData();
        for (int j = 0; j < colDataList.length; j++) {
          colData = colDataList[j];

          colName = colNames[j];

          if ( _reportHTML.isShowAllColumns() || ! colName.isSkip() ) {
            if (colName.isStringType())
              writer.write("<td nowrap class=reportText>\n");
            else
            if (colName.isDateType()) 
              writer.write("<td align=center nowrap class=reportText>\n");
            else
              writer.write("<td align=right nowrap class=reportText>\n");
            if (colData != null)
              writer.write(escapeHtml(colData.toString()));
          }
        }
      }
      writer.write("</tr>\n");
      
      // Flipping after each row keeps the odd/even classes alternating whatever the row count.
      odd = !odd;
        
    }
    writer.write("</tbody>\n");
    writer.write("</table>\n");
 
  }
  /**
   * Object.clone copies every field's reference, so the report data, lists, page services and
   * request stay shared with the original; only the two helpers and the four selects are replaced
   * with their own clone results.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    ReportViewerBean result = (ReportViewerBean)super.clone();
    
    result._reportHTML = (ReportHTML)_reportHTML.clone();
    result._reportChart = (ReportChart)_reportChart.clone();
    
    result._rollupSelect = (Select)_rollupSelect.clone();
    result._reportTypeSelect = (Select)_reportTypeSelect.clone();
    result._selectedChartEntitiesSelect = (Select)_selectedChartEntitiesSelect.clone();
    result._selectedHtmlEntitiesSelect = (Select)_selectedHtmlEntitiesSelect.clone();
    
    return (Object)result;
  }

  
  /**
   * Replaces the five markup-significant characters with entities, so "a<b & 'c'" becomes "a&lt;b
   * &amp; &#39;c&#39;". The argument must not be null.
   */
  private static String escapeHtml(String s) {
    // The initial capacity is the input length; each replacement adds characters, so the builder
    // grows when escapes occur.
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public int getNumberOfDecimals() {
    return _numberOfDecimals;
  }
  public void setNumberOfDecimals(int numberOfDecimals) {
    _numberOfDecimals = numberOfDecimals;
  }
  
  public boolean isInitializeRollupOnTop() {
    return _initializeRollupOnTop;
  }
  public void setInitializeRollupOnTop(boolean initializeRollupOnTop) {
    this._initializeRollupOnTop = initializeRollupOnTop;
  }
  /**
   * Both tests compare the selected index with the ends of the option list; with a single rollup
   * both return true.
   */
  public boolean isRollupOnTop() {
    return _rollupSelect.getSelectedOptionIndex() == 0;
  }
  public boolean isRollupOnBottom() {
    return _rollupSelect.getSelectedOptionIndex() == _rollupSelect.getOptions().size()-1;
  }
  
  /**
   * Asks DataHandler whether the chart entity select needs length control at the threshold 14, and
   * returns the default control string or an empty string.
   */
  public String getSelectLenthControl() {
    if (DataHandler.isNeedSelectLengthControl(_selectedChartEntitiesSelect, 14))
      return ReportViewerConst.DEFAULT_LENGTH_CONTROL;
    return "";
  }

  /**
   * Keeps columns that are both key and date type, in column-list order; the array is cached until
   * updateColumnList clears it, and a column list that was never built throws NullPointerException
   * here.
   */
  public ColumnName[] getDateKeyFields() {
    if (_dateKeyColumns == null) {
      List dateKeyColumns = new ArrayList<ColumnName>();
      ColumnName colName = null;
      for (int i=0; i<_columnList.length; i++) {
        colName = _columnList[i];
        if (colName.isKey() && colName.isDateType())
          dateKeyColumns.add(colName);
      }
      _dateKeyColumns = (ColumnName[])dateKeyColumns.toArray(new ColumnName[dateKeyColumns.size()]);
    }
    return _dateKeyColumns;
  }
  
  public int getGraphFormat() {
    return graphFormat;
  }
  public void setGraphFormat(int graphFormat) {
    this.graphFormat = graphFormat;
  }
  public int getGraphOrientation() {
    return graphOrientation;
  }
  public void setGraphOrientation(int graphOrientation) {
    this.graphOrientation = graphOrientation;
  }
  public boolean is3dGraph() {
    return _3dGraph;
  }
  public void set3dGraph(boolean graph) {
    _3dGraph = graph;
  }
  public double getGraphElevation() {
    return graphElevation;
  }
  public void setGraphElevation(double graphElevation) {
    this.graphElevation = graphElevation;
  }
  public double getGraphRotation() {
    return graphRotation;
  }
  public void setGraphRotation(double graphRotation) {
    this.graphRotation = graphRotation;
  }

}
