package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A member of <code>ViewSettingsComposite</code> that represents the
 * values the user has supplied for his html view.
 * 
 * @see ViewSettingsChart
 * @see ViewSettingsComposite
 * @see ViewSettingsBase
 * 
 */

public class ViewSettingsHtml extends ViewSettingsBase implements
    IViewSettingsHtml {
  /**
   * Html view settings: display flags, view style, selected entities, a multi column sort list and
   * a single clicked column sort key.
   */
  private static final long serialVersionUID = 5813690199470834184L;
  private boolean _showAllColumns;
  private String _viewStyle;
  private boolean _subSelectedEntities;
  private boolean _sortByMultiple;
  /**
   * May be null until first use or after a null is set; reads go through the lazy getter, except
   * equals and toString which see it as is.
   */
  private List _fieldMultiColumnSortCriteria;
  private WmSortCriteria _clickColumnSortCrieria;

  /**
   * Creates a new <code>ViewSettingsHtml</code> bound to the given section.
   * 
   * @param sectionPk
   *            the section the view settings are bound to.
   * @see WmSectionPk
   */

  public ViewSettingsHtml(WmSectionPk sectionPk) {
    super(sectionPk);
  }

  /**
   * Creates a new <code>ViewSettingsHtml</code> bound to the given report
   * results.
   * 
   * @param reportResultsPk
   *            the report results the view settings are persisted to.
   * @see WmReportResultsPk
   */

  public ViewSettingsHtml(WmReportResultsPk reportResultsPk) {
    super(reportResultsPk);
  }

  /**
   * Creates a new <code>ViewSettingsHtml</code> from the other instance of
   * ViewSettingsBase.
   * 
   * @param viewSettings
   *            the view settings to create the html settings from.
   * @see ViewSettingsBase
   */

  public ViewSettingsHtml(ViewSettingsBase viewSettings) {
    super(viewSettings);
  }

  /**
   * Answers the <code>showAllColumns</code> flag, which specifies whether the
   * entire contents of each html column are displayed.
   * 
   * @return boolean
   */
  public boolean isShowAllColumns() {
    return _showAllColumns;
  }

  /**
   * Sets the <code>showAllColumns</code> flag, which specifies whether the
   * entire contents of each html column are displayed.
   * 
   * @param showAllColumns
   *            to set
   */

  public void setShowAllColumns(boolean showAllColumns) {
    this._showAllColumns = showAllColumns;
  }

  /**
   * Answers the <code> sortByMultiple</code>flag, which indicates weather or
   * not the user should be presented with a compound sort control or just
   * allowed to sort on a single column at a time.
   * 
   * @return boolean
   */
  public boolean isSortByMultiple() {
    return _sortByMultiple;
  }

  /**
   * Sets the <code> sortByMultiple</code>flag, which indicates weather or not
   * the user should be presented with a compound sort control or just allowed
   * to sort on a single column at a time.
   * 
   * @param b
   *            to set
   */
  public void setSortByMultiple(boolean b) {
    _sortByMultiple = b;
  }

  /**
   * Answers the <code>subSelectedEntities</code> flag which specifies whether
   * the user can sub select the entities from the main selected entities.
   * 
   * @return boolean
   */
  public boolean isSubSelectedEntities() {
    return _subSelectedEntities;
  }

  /**
   * Sets the <code>subSelectedEntities</code> flag which specifies whether the
   * user can sub select the entities from the main selected entities.
   * 
   * @param b
   *            The subSelectedEntities to set
   */

  public void setSubSelectedEntities(boolean b) {
    _subSelectedEntities = b;
  }

  /**
   * Answers the view style
   * 
   * @return String
   * @see String
   */
  public String getViewStyle() {
    return _viewStyle;
  }

  /**
   * Sets the view style
   * 
   * @param viewStyle
   *            to set
   * @see String
   */

  public void setViewStyle(String viewStyle) {
    this._viewStyle = viewStyle;
  }

  /**
   * Clears the <code>fieldMultiColumnSortCriteria</code> list, creating it
   * first if needed.
   * 
   * @see WmSortCriteria
   */
  public void clearFieldMultiColumnSortCriteria() {
    // Creates the list if needed, so clearing never fails on a null list.
    getLazilyFieldMultiColumnSortCriteria().clear();
  }

  /**
   * Answers the number of items in the <code>fieldMultiColumnSortCriteria</code>
   * list, which is a series of type: <code>WmSortCriteria</code>.
   * 
   * @return int the number of fields in the <i>multi column sort criteria</i>
   *         associated to this view settings.
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   */
  public int sizeFieldMultiColumnSortCriteria() {
    return getLazilyFieldMultiColumnSortCriteria().size();
  }

  /**
   * Answers the list <code>fieldMultiColumnSortCriteria</code>, which is a
   * series of type <code>WmSortCriteria</code>, creating an empty one on
   * first use.
   * 
   * @return List the lazy created list.
   * @see List
   */
  private List getLazilyFieldMultiColumnSortCriteria() {
    // Creating the empty list on first use lets size, iterate, add and remove work without a null
    // check.
    if (_fieldMultiColumnSortCriteria == null)
      _fieldMultiColumnSortCriteria = new ArrayList();
    return _fieldMultiColumnSortCriteria;
  }

  /**
   * Answers the <code>fieldMultiColumnSortCriteria</code> list, which is a
   * series of type: <code>WmSortCriteria</code> from which an
   * <code>java.util.Iterator</code> is returned.
   * 
   * @return java.util.Iterator
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   */
  public Iterator getFieldMultiColumnSortCriterias() {
    return getLazilyFieldMultiColumnSortCriteria().iterator();
  }

  /**
   * Appends a new sort column to the list:
   * <code>fieldMultiColumnSortCriteria</code>.
   * 
   * @param sortCriteria
   */
  public void addSortCriteria(WmSortCriteria sortCriteria) {
    // Entries are appended in call order and duplicates are kept.
    getLazilyFieldMultiColumnSortCriteria().add(sortCriteria);
  }

  /**
   * Removes the first sort criteria equal to the given one, if present.
   * 
   * @param sortCriteria
   *            The sortCriteria to remove.
   */
  public void removeSortCriteria(WmSortCriteria sortCriteria) {
    // Uses the list's remove by equality, so only the first equal entry goes; a missing one is
    // ignored.
    getLazilyFieldMultiColumnSortCriteria().remove(sortCriteria);
  }

  /**
   * Answers the <code>ClickColumnSortCrieria</code> field, which is a single
   * column sort key that was last selected by the user when they clicked on the
   * name of the column.
   * 
   * @return com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   */
  public WmSortCriteria getClickColumnSortCrieria() {
    return _clickColumnSortCrieria;
  }

  /**
   * Sets the <code>ClickColumnSortCrieria</code> field, which is a single
   * column sort key that was last selected by the user when they clicked on the
   * name of the column.
   * 
   * @see com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria
   * @param sortCriteria
   *            to set
   */

  public void setClickColumnSortCrieria(WmSortCriteria sortCriteria) {
    this._clickColumnSortCrieria = sortCriteria;
  }

  /**
   * Clear the <code>ClickColumnSortCrieria</code> field, which is currently a
   * single column sort key that was last selected by the user when they clicked
   * on the name of the column.
   * 
   */

  public void clearClickColumnSortCrieria() {
    // Sets the key to null; readers of getClickColumnSortCrieria must handle null.
    this._clickColumnSortCrieria = null;
  }

  /**
   * Sets the <code>selectedEntities</code> list.
   * 
   * @param selectedEntities
   *            list of selected Entities.
   * @see List
   */

  public void setSelectedHtmlEntities(List selectedEntities) {
    // Stores the caller's list itself, so later changes to that list show through here.
    this._selectedEntities = selectedEntities;
  }

  /**
   * Sets the <code>fieldMultiColumnSortCriteria</code> list which is a sort
   * key that contains a series of type: <code>WmSortCriteria</code>.
   * 
   * @see WmSortCriteria
   * @param sortCriteria
   *            the list to set for this <i>view settings</i>
   */

  public void setFieldMultiColumnSortCriteria(java.util.List sortCriteria) {
    // Stores the caller's list itself; a null here is replaced by a new empty list on next lazy
    // access.
    this._fieldMultiColumnSortCriteria = sortCriteria;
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
    if (!(other instanceof ViewSettingsHtml)) {
      return false;
    }
    ViewSettingsHtml otherViewSettings = (ViewSettingsHtml) other;
    // A null list and an empty list may compare unequal here, since the fields are compared
    // directly and not through the lazy getter.
    return super.equals(otherViewSettings)
        && _showAllColumns == otherViewSettings._showAllColumns
        && Utilities.isEqual(this._viewStyle, otherViewSettings._viewStyle)
        && _subSelectedEntities == otherViewSettings._subSelectedEntities
        && _sortByMultiple == otherViewSettings._sortByMultiple
        && Utilities.isEqual(_selectedEntities,
            otherViewSettings._selectedEntities)
        && Utilities.isEqual(_fieldMultiColumnSortCriteria,
            otherViewSettings._fieldMultiColumnSortCriteria)
        && Utilities.isEqual(_clickColumnSortCrieria,
            otherViewSettings._clickColumnSortCrieria);
  }

  /**
   * @return String
   * @see Object#toString()
   */
  public String toString() {
    // Null fields print as "NULL" instead of throwing on toString.
    String nullString = "NULL";
    return super.toString() + " -- \n" + ("_showAllColumns=<" + _showAllColumns
        + ">")
        + ("_viewStyle =<"
            + (_viewStyle == null ? nullString : _viewStyle.toString()) + ">")
        + ("_subSelectedEntities=<" + _subSelectedEntities + ">")
        + ("_sortByMultiple=<" + _sortByMultiple + ">")
        + "\n"
        + ("_selectedEntities=<"
            + (_selectedEntities == null ? nullString : _selectedEntities
                .toString()) + ">")
        + "\n"
        + ("_fieldMultiColumnSortCriteria=<"
            + (_fieldMultiColumnSortCriteria == null ? nullString
                : _fieldMultiColumnSortCriteria.toString()) + ">")
        + ("_clickColumnSortCrieria=<"
            + (_clickColumnSortCrieria == null ? nullString
                : _clickColumnSortCrieria.toString()) + ">") + "\n";
  }
}
