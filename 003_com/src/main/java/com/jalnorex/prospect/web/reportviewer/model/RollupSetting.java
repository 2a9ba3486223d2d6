/*
 * Immutable holder of a rollup's chart date settings: a date format, a tick unit and a list of
 * ticks, with a flag telling whether dates apply at all.
 */
package com.jalnorex.prospect.web.reportviewer.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RollupSetting {

  private final SimpleDateFormat _dateFormat;
  private final int _dateTickUnit;
  private final boolean _hasDate;
  private final List _dateTicks;

  /**
   * Dateless setting: the format is null and the tick unit -1, so callers such as RowData test
   * isHasDate before using them.
   */
  public RollupSetting() {
    _dateFormat = null;
    _dateTickUnit = -1;
    _hasDate = false;
    _dateTicks = new ArrayList();
  }

  public RollupSetting(SimpleDateFormat dateFormat, int dateTickUnit, List dateTicks) {
    _dateFormat = dateFormat;
    _dateTickUnit = dateTickUnit;
    _hasDate = true;
    _dateTicks = dateTicks;
  }

  public SimpleDateFormat getDateFormat() {
    return _dateFormat;
  }

  public int getDateTickUnit() {
    return _dateTickUnit;
  }

  public boolean isHasDate() {
    return _hasDate;
  }

  public List getDateTicks() {
    return _dateTicks;
  }

}
