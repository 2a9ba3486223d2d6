/*
 * Wraps another iterator so that each Date it yields comes back as text in the given format, while
 * every other value passes through unchanged.
 */
package com.jalnorex.common.util.iterator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public class DateFormatIterator extends IteratorFilterAdapter {

  private SimpleDateFormat _format;


  public DateFormatIterator(Iterator nested, SimpleDateFormat format) {
    super(nested);
    _format = format;
  }

  public DateFormatIterator(Iterator nested) {
    this(nested, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
  }

  /**
   * Nulls never reach this method, because the base next() returns them without filtering.
   */
  public Object filter(Object o) {
    if (o instanceof Date)
      return _format.format((Date) o);
    else
      return o;
  }
}
