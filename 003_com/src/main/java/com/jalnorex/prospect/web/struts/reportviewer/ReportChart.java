/*
 * Holds the chart-view choices for a report: pickers for analysis, view type, chart type and chart
 * fields, plus the chosen rollup, chart settings and a map of chart file names. The field picker
 * is rebuilt from the attached ReportData. clone copies the pickers, the settings and the map, so
 * a copy can be edited without changing the original.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.prospect.web.reportviewer.chart.ChartSettings;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.reportviewer.helper.SelectBuilder;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.RollupSetting;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

public class ReportChart implements Cloneable {

    private static final Log log = LogFactory.getLog(ReportChart.class);

    private ReportData _reportData;

    private Select _analysis;

    private Select _viewTypesSelect;

    private Select _chartTypesSelect;

    private Select _selectedFieldsSelect;

    private ColumnName[] _selectedFields;

    // selected rollup
    private String _rollup;

    private ChartSettings _settings = new ChartSettings();

    private Map _chartFileNames;

    private RollupSetting _rollupSetting;

    /**
     * Option lists come from ReportViewerConst. View and chart type start on their first option,
     * and the analysis picker keeps whatever selection SelectBuilder gives it. The field picker
     * stays empty until updateDataSelection runs.
     */
    public ReportChart() {
        super();
        _analysis = SelectBuilder.getSelect(getAnalysesList());
        _viewTypesSelect = SelectBuilder.getSelect(getChartViewTypesList());
        _chartTypesSelect = SelectBuilder.getSelect(getChartTypesList());

        _viewTypesSelect.setSelectedOptionIndex(0);
        _chartTypesSelect.setSelectedOptionIndex(0);

        _selectedFieldsSelect = new Select(true);
        _selectedFieldsSelect.setLenient(true);

    }

    public ReportData getReportData() {
        return _reportData;
    }

    public void setReportData(ReportData _reportValues) {
        this._reportData = _reportValues;
    }

    /**
     * Requires setReportData first; replaces the field picker wholesale, so earlier field
     * selections are lost.
     */
    public void updateDataSelection() {
        _selectedFields = _reportData.getColumnNamesForChart();
        _selectedFieldsSelect = getFieldsSelect();
    }

    public String getRollupStr() {
        return _rollup;
    }

    public void setRollupStr(String _rollupStr) {
        this._rollup = _rollupStr;
    }

    public Select getViewTypesSelect() {
        return _viewTypesSelect;
    }

    public Select getChartTypesSelect() {
        return _chartTypesSelect;
    }

    public Select getSelectedFieldsSelect() {
        return _selectedFieldsSelect;
    }

    public Map getChartFileNames() {
        return _chartFileNames;
    }

    public void setChartFileNames(Map chartFileName) {
        this._chartFileNames = chartFileName;
    }

    public ChartSettings getSettings() {
        return _settings;
    }

    public void setSettings(ChartSettings settings) {
        this._settings = settings;
    }

    /**
     * Looks the setting up in the report data by the current rollup string on every call rather
     * than using a stored value.
     */
    public RollupSetting getRollupSetting() {
        return _reportData.getRollups().getSetting(_rollup);
    }

    public Select getAnalysis() {
        return _analysis;
    }

    public void setAnalysis(Select _analysis) {
        this._analysis = _analysis;
    }

    public java.util.List getAnalysesList() {
        return SelectBuilder.getList(ReportViewerConst.analysis);
    }

    public java.util.List getChartViewTypesList() {
        return SelectBuilder.getList(ReportViewerConst.chartViewTypes);
    }

    public java.util.List getChartTypesList() {
        return ReportViewerConst.getGraphTypesList();
    }

    /**
     * True only when the chosen chart type's label is exactly "Overlaid Plot", so renaming that
     * option changes this result.
     */
    public boolean isOverlaidReport() {
        return "Overlaid Plot".equals(_chartTypesSelect
                .getSelectedOptionLabel());
    }

    /**
     * Builds one option per chart column, in array order, labelled with the column name and valued
     * with its order. With no columns it returns an empty picker rather than null.
     */
    public Select getFieldsSelect() {
        Select select = new Select(true);

        ColumnName[] names = _selectedFields;
        if (names == null || names.length == 0) {
            return select;
        }

        ColumnName colName = null;
        LabelValueBean field = null;

        for (int i = 0; i < names.length; i++) {
            colName = names[i];
            field = new LabelValueBean(colName.getName(), colName.getOrder());
            select.addOption(field.getLabel(), field.getValue(), field);
        }

        return select;
    }

    /**
     * Returns the fixed length-control string when DataHandler judges the field picker needs it
     * with 14 as the limit, and an empty string otherwise.
     */
    public String getSelectLenthControl() {
        return DataHandler.isNeedSelectLengthControl(_selectedFieldsSelect,
                14)
                ? ReportViewerConst.DEFAULT_LENGTH_CONTROL
                : "";
    }

    /**
     * super.clone shares every field, so each picker and the settings are cloned and the file-name
     * map is copied into a new HashMap whose entries stay shared. The report data and column array
     * remain shared, and a null map stays null.
     */
    public Object clone() throws CloneNotSupportedException {
        ReportChart chart = (ReportChart) super.clone();
        chart._analysis = (Select) chart._analysis.clone();
        chart._viewTypesSelect = (Select) chart._viewTypesSelect.clone();
        chart._chartTypesSelect = (Select) chart._chartTypesSelect.clone();
        chart._selectedFieldsSelect = (Select) chart._selectedFieldsSelect.clone();
        chart._settings = (ChartSettings) chart._settings.clone();
        Map map = chart._chartFileNames == null ? null : new HashMap(chart._chartFileNames);
        chart._chartFileNames = map;
        return chart;
    }
}
