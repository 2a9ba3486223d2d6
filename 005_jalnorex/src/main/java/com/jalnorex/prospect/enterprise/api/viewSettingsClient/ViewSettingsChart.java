/*
 * Chart flavour of the view settings. It adds view and chart type, width and height, legend and
 * hint switches, and a selected-field list to the base settings. The field list follows the same
 * lazy pattern as the entity list: it is created empty on first use, filled with WmSelectedField
 * objects, and read back by name.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewSettingsChart extends ViewSettingsBase implements IViewSettingsChart{

    private static final long serialVersionUID = 2098707317532099456L;
    private String _viewType;
    private String _chartType;
    private int _chartWidth;
    private int _chartHeight;
    private boolean _showLegend;
    private boolean _showHints;
    /**
     * Raw list of WmSelectedField objects; it stays null until setSelectedFields or the first lazy
     * access.
     */
    private List _selectedFields;

    /**
     * Constructor for ViewSettingsChart.
     * Used for reportResult view settings only
     */
    public ViewSettingsChart(WmReportResultsPk reportResultsPk){
        super(reportResultsPk);
    }
    /**
     * Constructor for ViewSettingsChart.
     * Used for Section view settings only
     */
    public ViewSettingsChart(WmSectionPk sectionPk){
        super(sectionPk);
    }

    /**
     * Constructor for ViewSettingsChart.  Copies the base settings of the given view settings
     */
    public ViewSettingsChart(ViewSettingsBase viewSettings) {
        // Takes over only the base keys, rollup level and flags. Chart values start at null, 0 or
        // false, and both lists start empty.
        super(viewSettings);
    }

    public int getChartHeight() {
        return _chartHeight;
    }

    public void setChartHeight(int chartHeight) {
        _chartHeight = chartHeight;
    }

    public String getChartType() {
        return _chartType;
    }

    public void setChartType(String chartType) {
        _chartType = chartType;
    }

    public int getChartWidth() {
        return _chartWidth;
    }

    public void setChartWidth(int chartWidth) {
        _chartWidth = chartWidth;
    }

    public boolean isShowHints() {
        return _showHints;
    }

    public void setShowHints(boolean showHints) {
        _showHints = showHints;
    }

    public boolean isShowLegend() {
        return _showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        _showLegend = showLegend;
    }

    public String getViewType() {
        return _viewType;
    }

    public void setViewType(String viewType) {
        _viewType = viewType;
    }

    /**
     * Keeps the given list itself, so later add and remove calls change the caller's list. Null
     * makes the next access create a fresh empty list.
     */
    public void setSelectedFields(List selectedFields) {
        _selectedFields=selectedFields;
    }

    /**
     * Every field method goes through here, so callers never receive a null field list.
     */
    private List getLazilySelectedFields() {
        if (_selectedFields == null) {
            _selectedFields = new ArrayList();
        }
        return _selectedFields;
    }

    /**
     * Names come out in list order, and an empty list gives a zero-length array. Each element must
     * be a WmSelectedField, or the cast throws ClassCastException.
     */
    public String[] toArraySelectedFields() {
        Iterator selectedFields = getLazilySelectedFields().iterator();
        String[] fieldStringInstances = new String[sizeSelectedFields()];
        for (int i = 0; selectedFields.hasNext(); i++) {
            WmSelectedField selectedField = (WmSelectedField) selectedFields.next();
            fieldStringInstances[i] = selectedField.getName();
        }
        return fieldStringInstances;
    }

    public void clearSelectedFields() {
        getLazilySelectedFields().clear();
    }

    public int sizeSelectedFields() {
        return getLazilySelectedFields().size();
    }

    public Iterator getSelectedFields() {
        return getLazilySelectedFields().iterator();
    }

    public void addSelectedField(WmSelectedField selectedField){
        getLazilySelectedFields().add(selectedField);
    }

    public void removeSelectedField(String selectedField){
        // The list holds WmSelectedField objects, which are equal when their names are.
        getLazilySelectedFields().remove(new WmSelectedField(selectedField));
    }

    /**
     * Only another ViewSettingsChart can match. A plain ViewSettingsBase passed in gives false
     * here, even when the base fields agree.
     */
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSettingsChart)) {
            return false;
        }
        ViewSettingsChart otherViewSettings = (ViewSettingsChart) other;

        // Unlike the base check, this one also compares the entity list and the field list,
        // alongside the inherited fields and every chart value.
        return (
        super.equals(otherViewSettings) &&
        Utilities.isEqual(_viewType,otherViewSettings._viewType) &&
        Utilities.isEqual(_chartType,otherViewSettings._chartType) &&
		_chartWidth == otherViewSettings._chartWidth &&
		_chartHeight == otherViewSettings._chartHeight &&
		_showLegend == otherViewSettings._showLegend &&
		_showHints == otherViewSettings._showHints &&
		Utilities.isEqual(_selectedEntities,otherViewSettings._selectedEntities) &&
	    Utilities.isEqual(_selectedFields,otherViewSettings._selectedFields)
		);

    }

    public String toString() {
        // Appends the chart values and both lists after the base text, printing NULL for a list
        // that has never been created.
        return super.toString() +
            " -- \n" +
            "_viewType =<" + ((_viewType == null) ? NULL_STRING_DISPLAY : _viewType.toString()) + ">" +
            "_chartType=<" + ((_chartType == null) ? NULL_STRING_DISPLAY : _chartType.toString()) + ">" +
            "_chartWidth=<" + _chartWidth + ">" +
            "_chartHeight=<" + _chartHeight + ">" +
            "_showLegend=<" + _showLegend + ">" +
            "_showHints=<" + _showHints + ">" +
            "_selectedEntities=<" + ((_selectedEntities == null) ? NULL_STRING_DISPLAY : _selectedEntities.toString()) + ">" +
            "_selectedFields=<" + ((_selectedFields == null) ? NULL_STRING_DISPLAY : _selectedFields.toString()) + ">" +
            "\n";
    }

}
