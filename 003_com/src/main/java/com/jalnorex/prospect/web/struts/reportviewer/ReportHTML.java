/*
 * Holds the table-view choices for a report: on/off flags posted as checkbox strings, a style
 * sheet picker, and three sort levels. Each sort level has a field picker and an order picker.
 * updateDataSelection rebuilds the field pickers from the report's columns with a leading "-none-"
 * entry. clone deep-copies all seven pickers so a copy can be changed on its own.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.helper.ReportType;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerConst;
import com.jalnorex.prospect.web.reportviewer.helper.SelectBuilder;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

public class ReportHTML implements Cloneable {

    private static final Log log = LogFactory.getLog(ReportHTML.class);

    private boolean _isShowAllColumns;

    private boolean _isSubSelectedEntities;

    private String _currentStyleSheet;

    /**
     * Initialised by calling an instance method during field setup, which works because
     * getStyleSheetsList uses no instance fields.
     */
    private Select _styleSheetsSelect = SelectBuilder.getSelect(getStyleSheetsList());

    private Select _sortField1Select;

    private Select _sortField2Select;

    private Select _sortField3Select;

    private Select _sortOrder1Select = SelectBuilder.getSelect(getSortOrderList());

    private Select _sortOrder2Select = SelectBuilder.getSelect(getSortOrderList());

    private Select _sortOrder3Select = SelectBuilder.getSelect(getSortOrderList());

    private boolean _isMultipleSort;

    private String _sortColumn;

    private boolean _isSortAscending;

    private ReportData _reportData;

    // string of one rollup
    private String _rollup;

    private ColumnName[] _columnList;

    /**
     * Field pickers start empty until updateDataSelection supplies columns; the order pickers are
     * already filled by their field initialisers.
     */
    public ReportHTML() {
        super();
        _sortField1Select = new Select(false);
        _sortField1Select.setLenient(true);
        _sortField2Select = new Select(false);
        _sortField2Select.setLenient(true);
        _sortField3Select = new Select(false);
        _sortField3Select.setLenient(true);
    }

    public void setReportData(ReportData _reportValues) {
        this._reportData = _reportValues;
    }

    /**
     * Requires setReportData first. Each sort level gets its own picker instance, so the three
     * levels keep separate selections, and each restarts at "-none-".
     */
    public void updateDataSelection(ColumnName[] names) {
        _columnList = names;
        _sortField1Select = getSortFieldsSelect();
        _sortField2Select = getSortFieldsSelect();
        _sortField3Select = getSortFieldsSelect();
    }

    public void setRollupStr(String _rollupStr) {
        this._rollup = _rollupStr;
    }

    /**
     * Reads the picker's selected value; the _currentStyleSheet field is not consulted.
     */
    public String getCurrentStyleSheet() {
        return _styleSheetsSelect.getSelectedOptionValue();
    }

    public boolean isShowAllColumns() {
        return _isShowAllColumns;
    }

    public String getShowAllColumnsStr() {
        return _isShowAllColumns ? "on"
                : "off";
    }

    /**
     * Only the exact string "on" sets the flag; null, "off" or anything else clears it, which
     * matches an unchecked checkbox that posts nothing.
     */
    public void setShowAllColumns(String set) {
        this._isShowAllColumns = "on".equals(set);
    }

    public boolean isMultipleSort() {
        return _isMultipleSort;
    }

    public String getMultipleSortStr() {
        return _isMultipleSort ? "on"
                : "off";
    }

    public void setMultipleSort(String set) {
        this._isMultipleSort = "on".equals(set);
    }

    public boolean isSubSelectedEntities() {
        return _isSubSelectedEntities;
    }

    public String getSubSelectedEntitiesStr() {
        return _isSubSelectedEntities ? "on"
                : "off";
    }

    public void setSubSelectedEntities(String set) {
        this._isSubSelectedEntities = "on".equals(set);
    }

    public Select getSortField1Select() {
        return _sortField1Select;
    }

    public Select getSortField2Select() {
        return _sortField2Select;
    }

    public Select getSortField3Select() {
        return _sortField3Select;
    }

    public Select getSortOrder1Select() {
        return _sortOrder1Select;
    }

    public Select getSortOrder2Select() {
        return _sortOrder2Select;
    }

    public Select getSortOrder3Select() {
        return _sortOrder3Select;
    }

    public Select getStyleSheetsSelect() {
        return _styleSheetsSelect;
    }

    public java.util.List getStyleSheetsList() {
        return SelectBuilder.getList(ReportViewerConst.styleSheets);
    }

    public boolean isSortAscending() {
        return _isSortAscending;
    }

    public void setSortAscending(boolean b) {
        this._isSortAscending = b;
    }

    public String getSortOrder() {
        return _sortColumn;
    }

    public void setSortOrder(String order) {
        this._sortColumn = order;
    }

    /**
     * For UDR reports the report data's own column names are used and the list given to
     * updateDataSelection is ignored; other report types use that list.
     */
    private Select getSortFieldsSelect() {

        ColumnName[] names = null;

        if (ReportType.UDR == _reportData.getReportInfo().getReportType()) {
            names = _reportData.getColumnNames();
        }
        else {
            names = _columnList;
        }

        Select select = new Select(false);

        // With no columns the picker is left completely empty, without even the "-none-" entry.
        if (names == null || names.length == 0) {
            return select;
        }
        //-none- option
        LabelValueBean obj = new LabelValueBean("-none-", "-none-");
        select.addOption(obj.getLabel(), obj.getValue(), obj);
        select.setSelectedOptionValue("-none-");

        ColumnName colName = null;
        int n = names.length;

        for (int i = 0; i < n; i++) {
            colName = names[i];

            // The option value is always the column order. The label is the column name for
            // enterprise reports and for key columns, and the column's first heading otherwise.
            // For example, a non-enterprise key column shows its name, while a plain column shows
            // heading1.
            if (_reportData.getReportInfo().isEnterprise()) {
                select.addOption(colName.getName(), colName.getOrder(), colName);
            }
            else {
                if (colName.isKey()) {
                    select.addOption(colName.getName(), colName.getOrder(),
                            colName);
                }
                else {
                    select.addOption(colName.getColumnInfo().getHeading1(),
                            colName.getOrder(), colName);
                }
            }
        }
        return select;
    }

    private List getSortOrderList() {
        return SelectBuilder.getList(ReportViewerConst.sortOrder);
    }

    /**
     * Only the first sort field picker is checked, with 10 as the limit passed to DataHandler, to
     * decide whether the HTML length-control string is returned.
     */
    public String getSelectLenthControl() {
        return DataHandler.isNeedSelectLengthControl(_sortField1Select,
                10)
                ? ReportViewerConst.HTML_FIELD_LENGTH_CONTROL
                : "";
    }

    /**
     * Deep-copies all seven pickers, while the report data and column array stay shared with the
     * original.
     */
    public Object clone() {
        try {
            ReportHTML report = (ReportHTML) super.clone();
            report._styleSheetsSelect = (Select) report._styleSheetsSelect.clone();
            report._sortField1Select = (Select) report._sortField1Select.clone();
            report._sortField2Select = (Select) report._sortField2Select.clone();
            report._sortField3Select = (Select) report._sortField3Select.clone();
            report._sortOrder1Select = (Select) report._sortOrder1Select.clone();
            report._sortOrder2Select = (Select) report._sortOrder2Select.clone();
            report._sortOrder3Select = (Select) report._sortOrder3Select.clone();
            return report;
        }
        catch (CloneNotSupportedException ex) {
            return new ReportHTML();
            //never happens;
        }
    }
}
