package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;

import java.util.Iterator;
import java.util.List;

/**
 * Composite class of View Settings for both a html and chart view.
 * 
 * 
 * @see ViewSettingsHtml
 * @see ViewSettingsChart
 * @see ViewSettingsBase
 * 
 *  
 */

public class ViewSettingsComposite extends ViewSettingsBase implements
    IViewSettingsComposite {
  /**
   * The composite keeps no settings of its own beyond the base; every property is routed to either
   * the html or the chart member, so each getter below reads from one member only.
   */
  private static final long serialVersionUID = -8087781530658903327L;
  protected ViewSettingsHtml _htmlSettings;
  protected ViewSettingsChart _chartSettings;

  /**
   * Creates a new <code>ViewSettingsComposite</code> bound to the given report
   * results.
   * 
   * @param reportResultsPk  the report results the view settings are 
   * persisted to.
   * 
   * see WmReportResultsPk
   */
  public ViewSettingsComposite(WmReportResultsPk reportResultsPk) {
    // The base is bound to the key as well as both members, so the same key lives in three places
    // until a setter changes the members.
    super(reportResultsPk);
    _htmlSettings = new ViewSettingsHtml(reportResultsPk);
    _chartSettings = new ViewSettingsChart(reportResultsPk);
  }

  /**
   * Creates a new <code>ViewSettingsComposite</code> bound to the given
   * section.
   * 
   * @param sectionPk the section the view settings are persisted to.
   * 
   * see WmSectionPk
   */
  public ViewSettingsComposite(WmSectionPk sectionPk) {
    super(sectionPk);
    _htmlSettings = new ViewSettingsHtml(sectionPk);
    _chartSettings = new ViewSettingsChart(sectionPk);
  }

  /**
   * Creates a new <code>ViewSettingsComposite</code> bound to the given report
   * results.
   * 
   * @param reportResultsPk the report results the view settings are bound to.
   * @param viewHtml the html component for this composite.
   * @param viewChart the chart component for this composite.
   * 
   * see WmReportResultsPk
   * see ViewSettingsHtml
   * see ViewSettingsChart
   *  
   */
  public ViewSettingsComposite(WmReportResultsPk reportResultsPk,
      ViewSettingsHtml viewHtml, ViewSettingsChart viewChart) {
    super(reportResultsPk);
    // The members are stored as given, not copied; changes made through this composite show up in
    // the caller's objects and a null member makes every delegating method throw.
    _htmlSettings = viewHtml;
    _chartSettings = viewChart;
  }

  /**
   * Creates a new <code>ViewSettingsComposite</code> bound to the given
   * section.
   * 
   * @param sectionPk the section the view settings are bound to.
   * @param viewHtml the html component for this composite.
   * @param viewChart the chart component for this composite.
   * 
   * see WmSectionPk
   * see ViewSettingsHtml
   * see ViewSettingsChart
   */
  public ViewSettingsComposite(WmSectionPk sectionPk, ViewSettingsHtml viewHtml,
      ViewSettingsChart viewChart) {
    super(sectionPk);
    _htmlSettings = viewHtml;
    _chartSettings = viewChart;
  }

  /**
   * Creates a new <code>ViewSettingsComposite</code> from the other instance
   * of ViewSettingsBase.
   * 
   * @param viewSettings the view settings to create the composite from.
   * 
   * @see ViewSettingsBase
   *  
   */
  public ViewSettingsComposite(ViewSettingsBase viewSettings) {
    // Both members are built from the same source settings, so they start with the same base
    // state.
    super(viewSettings);
    _htmlSettings = new ViewSettingsHtml(viewSettings);
    _chartSettings = new ViewSettingsChart(viewSettings);
  }

  /**
   * Answers the report results key of the html settings.
   * 
   * @return the persistent key bound to this object.
   * 
   * @see WmReportResultsPk
   */
  public WmReportResultsPk getReportResultsPk() {
    // Only the html member is read, while the setter writes both members; if the members are
    // changed directly they can disagree and this getter shows the html side.
    return _htmlSettings.getReportResultsPk();
  }

  /**
   * Sets the persistent id that uniquly identifies the reportResults this
   * instance represents.
   * 
   * @param reportResultsPk
   *            the persistent id that uniquely identifies the report results
   *            this instance represents.
   * @see WmReportResultsPk
   */
  public void setReportResultsPk(WmReportResultsPk reportResultsPk) {
    // Both members are updated so the html and chart sides stay bound to the same report results.
    _htmlSettings.setReportResultsPk(reportResultsPk);
    _chartSettings.setReportResultsPk(reportResultsPk);
  }

  /**
   * Answers the persistent key bound to the section (if any).
   * 
   * @return the persistent key bound to this object.
   * 
   * @see WmSectionPk
   *  
   */
  public WmSectionPk getSectionPk() {
    // Answered from the html member only; no setter here, so a section key set on the chart member
    // alone is never seen.
    return _htmlSettings.getSectionPk();
  }

  /**
   * Answers the persistent id that uniquly identifies <code>ViewSettings</code>
   * this instance represents.
   * 
   * @return WmViewSettingsPk
   *         the persistent id that uniquely identifies this instance represents.
   * @see WmViewSettingsPk
   */
  public WmViewSettingsPk getViewSettingsPk() {
    // Read from the html member only; the setter below keeps both members in step.
    return _htmlSettings.getViewSettingsPk();
  }

  /**
   * Sets the persistent id that uniquly identifies <code>ViewSettings</code>
   * this instance represents.
   * 
   * @param viewSettingsPk
   *            the persistent id that uniquely identifies the
   *            <code>ViewSettings</code> this instance represents.
   * 
   * @see WmViewSettingsPk
   */
  public void setViewSettingsPk(WmViewSettingsPk viewSettingsPk) {
    // Written to both members so the html and chart sides persist under the same key.
    _htmlSettings.setViewSettingsPk(viewSettingsPk);
    _chartSettings.setViewSettingsPk(viewSettingsPk);
  }

  /**
   * Answers the Roll up Level.
   * 
   * @return String
   * @see String
   * 
   *  
   */
  public String getRollupLevel() {
    // Read from the html member only, although the setter writes both.
    return _htmlSettings.getRollupLevel();
  }

  /**
   * Sets the roll up level on both the html and the chart settings.
   * 
   * @param rollupLevel
   *            to set
   * @see String
   */
  public void setRollupLevel(String rollupLevel) {
    // Written to both members so the two views roll up at the same level.
    _htmlSettings.setRollupLevel(rollupLevel);
    _chartSettings.setRollupLevel(rollupLevel);
  }

  /**
   * Answers the chart settings for this composite
   * 
   * @return IViewSettingsChart
   * 
   * @see IViewSettingsChart
   */
  public IViewSettingsChart getChartSettings() {
    // Returns the live member, not a copy; changes through it affect this composite.
    return _chartSettings;
  }

  /**
   * Answers the chart height.
   * 
   * @return int
   */

  public int getChartHeight() {
    return _chartSettings.getChartHeight();
  }

  /**
   * Sets the chart height.
   * 
   * @param chartHeight
   *            to set
   */

  public void setChartHeight(int chartHeight) {
    _chartSettings.setChartHeight(chartHeight);
  }

  /**
   * Answers the chart type.
   * 
   * @return String
   * @see String
   */
  public String getChartType() {
    return _chartSettings.getChartType();
  }

  /**
   * Sets the chart type.
   * 
   * @param chartType
   *            to set
   * @see String
   */

  public void setChartType(String chartType) {
    _chartSettings.setChartType(chartType);
  }

  /**
   * Answer the chart width.
   * 
   * @return int
   **/

  public int getChartWidth() {
    return _chartSettings.getChartWidth();
  }

  /**
   * Sets the chart width.
   * 
   * @param chartWidth
   *            to set
   **/
  public void setChartWidth(int chartWidth) {
    _chartSettings.setChartWidth(chartWidth);
  }

  /**
   * Answers the flag indicating whether hints should be displayed.
   * 
   * @return boolean
   */
  public boolean isShowHints() {
    return _chartSettings.isShowHints();
  }

  /**
   * Sets the flag indicating whether hints should be displayed.
   * 
   * @param showHints
   *            to set
   */

  public void setShowHints(boolean showHints) {
    _chartSettings.setShowHints(showHints);
  }

  /**
   * Answers the flag indicating whether a legend should be displayed.
   * 
   * @return boolean
   */
  public boolean isShowLegend() {
    return _chartSettings.isShowLegend();
  }

  /**
   * Sets the flag indicating whether a legend should be displayed.
   * 
   * @param showLegend
   *            to set
   */
  public void setShowLegend(boolean showLegend) {
    _chartSettings.setShowLegend(showLegend);
  }

  /**
   * Answers the view type.
   * 
   * @return the view type
   * @see String
   */
  public String getViewType() {
    // The view type lives on the chart member; the html member is not consulted or updated.
    return _chartSettings.getViewType();
  }

  /**
   * Sets the view type.
   * 
   * @param viewType
   *            to set
   * @see String
   */
  public void setViewType(String viewType) {
    _chartSettings.setViewType(viewType);
  }

  /**
   * Set the <code>List</code> of <b>Selected Fields</b> the user has
   * explicitly picked.
   * 
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   *
   * @param selectedFields	the list of fields
   */
  public void setSelectedFields(java.util.List selectedFields) {
    // Selected fields are held by the chart member only; the html member keeps none.
    _chartSettings.setSelectedFields(selectedFields);
  }

  /**
   * Answer the <code>String[]</code> of <code>field names</code> the user has
   * explicitly picked as <b>Selected Fields</b>.
   * 
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   *
   * @return java.lang.String[]	an array of <code>String</code>s of all
   *	the <b>Selected Field</b> names.  
   */
  public String[] toArraySelectedFields() {
    return _chartSettings.toArraySelectedFields();
  }

  /**
   * Clear the <code>Selected Fields</code> list in one operation. 
   * 
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   *
   */
  public void clearSelectedFields() {
    _chartSettings.clearSelectedFields();
  }

  /**
   * Returns the number of selectedFields in this view setting.
   *
   * @see ViewSettingsComposite#clearSelectedFields
   *
   * @return int Number of selected fields in this <code>View Setting</code>
   */
  public int sizeSelectedFields() {
    return _chartSettings.sizeSelectedFields();
  }

  /**
   * Iterate through all the selected fields.
   * 
   * @return java.util.Iterator an iterator over the selected fields.
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   */
  public Iterator getSelectedFields() {
    return _chartSettings.getSelectedFields();
  }

  /**
   * Add the selected field to the list.
   *  
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   *
   * @param selectedField the selected field to add to our list.
   */
  public void addSelectedField(WmSelectedField selectedField) {
    _chartSettings.addSelectedField(selectedField);
  }

  /**
   * Removes the <code>Selected Field</code> with the given name.
   *
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSelectedField
   * @param selectedField the selected Field to remove.
   */
  public void removeSelectedField(String selectedField) {
    _chartSettings.removeSelectedField(selectedField);
  }

  /**
   * Answers the html settings for this composite
   * 
   * @return IViewSettingsHtml
   * 
   * @see IViewSettingsHtml
   */

  public IViewSettingsHtml getHtmlSettings() {
    // Returns the live member, not a copy; changes through it affect this composite.
    return _htmlSettings;
  }

  /**
   * Answers the <code>showAllColumns</code> flag, which specifies 
   * whether the entire contents of each html column are displayed.
   * 
   * @return boolean
   *  
   */
  public boolean isShowAllColumns() {
    return _htmlSettings.isShowAllColumns();
  }

  /**
   * Sets the <code>showAllColumns</code> flag, which specifies 
   * whether the entire contents of each html column are displayed.
   * 
   * @param showAllColumns
   *            to set
   * @see boolean
   */
  public void setShowAllColumns(boolean showAllColumns) {
    _htmlSettings.setShowAllColumns(showAllColumns);
  }

  /**
   * Answers the <code> sortByMultiple</code>flag, which indicates weather or not 
   * the user should be presented with a compound sort control 
   * or just allowed to sort on a single column at a time.
   * 
   * @return boolean
   *  
   */
  public boolean isSortByMultiple() {
    return _htmlSettings.isSortByMultiple();
  }

  /**
   * Sets the <code> sortByMultiple</code>flag, which indicates weather or not 
   * the user should be presented with a compound sort control 
   * or just allowed to sort on a single column at a time.
   * 
   * @param b
   *            to set
   */

  public void setSortByMultiple(boolean b) {
    _htmlSettings.setSortByMultiple(b);
  }

  /**
   * Answers the <code>subSelectedEntities</code> flag which specifies
   * whether the user can sub select the entities from
   * the main selected entities.
   * 
   * @return boolean
   *  
   */
  public boolean isSubSelectedEntities() {
    return _htmlSettings.isSubSelectedEntities();
  }

  /**
   * Sets the <code>subSelectedEntities</code> flag which specifies
   * whether the user can sub select the entities from
   * the main selected entities.
   * 
   * @param b
   *            The subSelectedEntities to set
   */
  public void setSubSelectedEntities(boolean b) {
    _htmlSettings.setSubSelectedEntities(b);
  }

  /**
   * Answers the view style
   * 
   * @return String 
   * @see String
   */
  public String getViewStyle() {
    return _htmlSettings.getViewStyle();
  }

  /**
   * Sets the view style.
   * 
   * @param viewStyle
   *            to set
   * 
   * @see String
   */
  public void setViewStyle(String viewStyle) {
    _htmlSettings.setViewStyle(viewStyle);
  }

  /**
   * Clears the <code>fieldMultiColumnSortCriteria</code> list.
   * 
   * @see WmSortCriteria
   */
  public void clearFieldMultiColumnSortCriteria() {
    _htmlSettings.clearFieldMultiColumnSortCriteria();
  }

  /**
   * Answers the size of the <code>fieldMultiColumnSortCriteria</code> list,
   * which is a series of type: <code>WmSortCriteria</code>.
   * 
   * @return int the number of fields in the <i>multi column sort criteria</i>
   * associated to this view settings.
   *  
   * @see List
   */
  public int sizeFieldMultiColumnSortCriteria() {
    return _htmlSettings.sizeFieldMultiColumnSortCriteria();
  }

  /**
   * Answers the <code>fieldMultiColumnSortCriteria</code> list,
   * which is a series of type: <code>WmSortCriteria</code> from which
   * an <code>java.util.Iterator</code> is returned.
   * 
   * @return java.util.Iterator
   *  
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   */
  public Iterator getFieldMultiColumnSortCriterias() {
    return _htmlSettings.getFieldMultiColumnSortCriterias();
  }

  /**
   * Appends a new sort column to the list: <code>fieldMultiColumnSortCriteria</code>.
   * 
   * @param sortCriteria
   */
  public void addSortCriteria(WmSortCriteria sortCriteria) {
    _htmlSettings.addSortCriteria(sortCriteria);
  }

  /**
   * Removes the first sort criteria equal to the given one, if present.
   * 
   * @param sortCriteria
   *            The sortCriteria to remove.
   */
  public void removeSortCriteria(WmSortCriteria sortCriteria) {
    // Removes only the first matching entry, as matched by the sort criteria's equals.
    _htmlSettings.removeSortCriteria(sortCriteria);
  }

  /**
   * Answers the <code>ClickColumnSortCrieria</code> field.
   * 
   * @return com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   */
  public WmSortCriteria getClickColumnSortCrieria() {
    return _htmlSettings.getClickColumnSortCrieria();
  }

  /**
   * Sets the <code>ClickColumnSortCrieria</code> field.
   * 
   * @param sortCriteria
   *            to set
   */

  public void setClickColumnSortCrieria(WmSortCriteria sortCriteria) {
    _htmlSettings.setClickColumnSortCrieria(sortCriteria);
  }

  /**
   * Clear the <code>ClickColumnSortCrieria</code> field, which is
   * currently a single column sort key that was last selected 
   * by the user when they clicked on the name of the column.
   *
   */

  public void clearClickColumnSortCrieria() {
    _htmlSettings.clearClickColumnSortCrieria();
  }

  /**
   * Sets the <code>fieldMultiColumnSortCriteria</code> list
   * which is a sort key that contains a series of type:  
   * <code>WmSortCriteria</code>.
   * 
   * @see WmSortCriteria
   * @param sortCriteria the list to set for this <i>view settings</i>
   */

  public void setFieldMultiColumnSortCriteria(java.util.List sortCriteria) {
    _htmlSettings.setFieldMultiColumnSortCriteria(sortCriteria);
  }

  /**
   * @return boolean
   * @see Object#equals(Object)
   */
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (this == other) {
      return true;
    }
    if (!(other instanceof ViewSettingsComposite)) {
      return false;
    }
    ViewSettingsComposite otherViewSettings = (ViewSettingsComposite) other;
    // Equality depends only on the two members, not on the base state of the composite itself.
    return _htmlSettings.equals(otherViewSettings._htmlSettings)
        && _chartSettings.equals(otherViewSettings._chartSettings);
  }

  /**
   * @return String
   * @see Object#toString()
   */
  public String toString() {
    // Chart output first, then html output, separated by a newline.
    return _chartSettings.toString() + "\n" + _htmlSettings.toString();
  }
}
