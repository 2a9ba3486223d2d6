/*
 * One report row tied to its Rollup, with a full key and an optional date; it supplies the key the
 * row is charted under, either its formatted date or its full key, depending on the RollupSetting.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import java.text.DateFormat;
import java.util.Date;

public final class RowData {

  private final Rollup _rollup;
  private final Object[] _data;
  private final String _fullKey;
  private final Date _date;
  private final long _time;
  private DateFormat _rollupDateFormat = null;
  private String _formattedDate = null;

  public RowData(Object[] data, Rollup rollup, String fullKey, Date dateKey) {
    _data = data;
    _rollup = rollup;
    _fullKey = fullKey;
    _date = dateKey;
    // The date's millis are captured here, or -1 without a date, so getChartDate can detect later
    // changes to the shared Date object.
    _time = (dateKey == null ? -1 : dateKey.getTime());
  }

  public Object getData(int index) {
    return _data[index];
  }

  public Object[] getData() {
    return _data;
  }

  public Rollup getRollup() {
    return _rollup;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(64);
    sb.append("=========== Row Data Info ===========");

    if (_rollup != null) {
      sb.append(_rollup.toString());
    }

    for (int i = 0; i < _data.length; i++) {
      // With a rollup header every value is preceded by a comma; without one the first value is
      // not.
      if (_rollup != null || i > 0) {
        sb.append(',');
      }

      sb.append(_data[i]);
    }

    return sb.toString().trim();
  }

  public String getFullKey() {
    return _fullKey;
  }

  public Comparable getChartRowKey(RollupSetting rollupSetting) {
    if (rollupSetting.isHasDate()) {
      if (!rollupSetting.getDateFormat().equals(_formattedDate)) {
        _rollupDateFormat = rollupSetting.getDateFormat();
        _formattedDate = _rollupDateFormat.format(getChartDate());

      }
      return _formattedDate;
    }
    else {
      return _fullKey;
    }

  }

  public Date getChartDate() {
    if (_date != null && _date.getTime() != _time) {
      throw new IllegalStateException("The date has been illegally modified.");
    }
    return _date;
  }

}
