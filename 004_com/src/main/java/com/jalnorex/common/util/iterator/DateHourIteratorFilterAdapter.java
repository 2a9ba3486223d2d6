package com.jalnorex.common.util.iterator;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * An iterator that will filter dates to return only those that fall with the
 * supplied hour value fromm 0-23
 */
public class DateHourIteratorFilterAdapter extends IteratorFilterAdapter {

  /**
   * Compared against HOUR_OF_DAY, so only 0 to 23 can ever match.
   */
  int _hours;

  /**
   * One Calendar is reused for every call, so an instance must not be used from several threads at
   * once.
   */
  Calendar _cal = Calendar.getInstance();

  public DateHourIteratorFilterAdapter(Iterator nested, int hours) {
    super(nested);
    _hours = hours;
  }

  public Object filter(Object o) {
    if (o instanceof Date) {
      _cal.setTime((Date) o);
      if (_cal.get(Calendar.HOUR_OF_DAY) == _hours)
        return o;
    }
    // Rejected values come back as null, but hasNext still counts them, so callers must skip
    // nulls.
    return null;
  }

}
