/*
 * Filters an iterator so that Dates inside an inclusive, optionally open-ended range pass through.
 * Dates outside the range and non-Date values come back as null rather than being skipped.
 */
package com.jalnorex.common.util.iterator;

import java.util.Date;
import java.util.Iterator;

/**
 * An iterator that will filter dates to return only those within the optional
 * range
 */
public class DateRangeIteratorAdapter extends IteratorFilterAdapter {

  Date _min;
  Date _max;

  public DateRangeIteratorAdapter(Iterator nested, Date min, Date max) {
    super(nested);
    _min = min;
    _max = max;
    // Reversed bounds are swapped, so passing min 10 and max 5 acts as the range 5 to 10.
    if (_max != null && _min != null && max.getTime() < min.getTime()) {
      _min = max;
      _max = min;
    }
  }

  public Object filter(Object o) {
    if (o instanceof Date) {
      if (_min != null && ((Date) o).getTime() < _min.getTime())
        return null;
      if (_max != null && ((Date) o).getTime() > _max.getTime())
        return null;
      return o;
    } else
      return null;
  }

}
