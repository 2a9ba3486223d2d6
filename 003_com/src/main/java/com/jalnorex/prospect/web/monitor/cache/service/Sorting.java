/*
 * Keeps the sort state of one monitor table: the requested field, its column position, the
 * direction and a case-sensitivity flag. setSortingColumnIndex resolves the field against the
 * column property names of the tab chosen by the monitor type. When the field is not among them,
 * it falls back to the first column in ascending order. setSortingDirection flips the direction
 * when the same field is requested twice in a row and switches to ascending for a new field, so it
 * should run after setSortingField has stored the new request.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;

public final class Sorting implements Cloneable {
  /**
   * With the default false direction, the table starts out descending on schedule.
   */
  private final String DEFAULT_SORTING_FIELD = "schedule";
  private final boolean DEFAULT_SORTING_DIRECTION = false;
  private boolean _enterpriseServer;
  private String _monitorType;
  private String _sortingField;
  private int _sortingColumnIndex;
  private String _lastSortingField;
  private boolean _sortingAscend;
  private boolean _sortingCaseSensitive = true;

  /**
   * Current and last field both start as schedule, so a first request to sort by schedule flips
   * descending to ascending instead of resetting.
   */
  public Sorting(String monitorType) {
    _monitorType = monitorType;
    initializeSortingField(DEFAULT_SORTING_FIELD);
    initializeSortingDirection(DEFAULT_SORTING_DIRECTION);
  }

  /**
   * Sets only the enterprise flag; the monitor type and both field names stay null until set.
   */
  public Sorting(boolean enterpriseServer) {
    _enterpriseServer = enterpriseServer;
  }

  private void initializeSortingField(String fieldName) {
    setSortingField(fieldName);
    _lastSortingField = fieldName;
  }

  private void initializeSortingDirection(boolean direction) {
    _sortingAscend = direction;
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException ce) {
      return new Sorting(_monitorType);
    }
  }

  public void setMonitorType(String monitorType) {
    _monitorType = monitorType;
  }

  public void setEnterprise(boolean enterprise) {
    _enterpriseServer = enterprise;
  }

  private String[] getArray() {
    return AbsTab.create(_monitorType).getPropertyArray(_enterpriseServer);
  }

  public String getSortingField() {
    return _sortingField;
  }

  public void setSortingField(String field) {
    _sortingField = field;
  }

  public int getSortingColumnIndex() {
    return _sortingColumnIndex;
  }

  /**
   * Matches case-insensitively and takes the first hit, e.g. field SCHEDULE against columns name,
   * schedule gives index 1.
   */
  public void setSortingColumnIndex() {
    String[] columns = getArray();
    for (int i = 0, n = columns.length; i < n; i++) {
      if (columns[i].equalsIgnoreCase(_sortingField)) {
        _sortingColumnIndex = i;
        return;
      }
    }
    unsupportedColumnState(columns);
  }

  /**
   * An empty column array makes columns[0] throw ArrayIndexOutOfBoundsException; the last field is
   * left untouched here.
   */
  private void unsupportedColumnState(String[] columns) {
    initialState();
    _sortingColumnIndex = 0;
    _sortingField = columns[0];
  }

  /**
   * Uses case-sensitive equals, unlike the case-insensitive column lookup.
   */
  public void setSortingDirection() {
    if (_lastSortingField.equals(_sortingField)) {
      reverseState();
    } else {
      _lastSortingField = _sortingField;
      initialState();
    }
  }

  public String getPrintArrow() {
    if (_sortingAscend)
      return "images/buttons/gray/upsimple.gif";
    else
      return "images/buttons/gray/downsimple.gif";
  }

  public boolean isSortingAscend() {
    return _sortingAscend;
  }

  public void setSortingAscend(boolean ascend) {
    _sortingAscend = ascend;
  }


  public boolean isSortingCaseSensitive() {
    return _sortingCaseSensitive;
  }

  public void setSortingCaseSensitive(boolean caseSensitive) {
    _sortingCaseSensitive = caseSensitive;
  }

  private void initialState() {
    _sortingAscend = true;
  }

  private void reverseState() {
    _sortingAscend = !_sortingAscend;
  }
}
