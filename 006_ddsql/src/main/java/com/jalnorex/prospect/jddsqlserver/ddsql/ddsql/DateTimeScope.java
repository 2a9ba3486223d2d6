/*
 * Abstract source of a date-time range and the SQL logic that restricts a query to it, with an
 * optional entry hook that does nothing by default.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.util.Date;

public abstract class DateTimeScope
{
  public abstract String getLogic(String paramString)
          throws Exception;

  public abstract Date getFirstTime()
          throws Exception;

  public abstract Date getLastTime()
          throws Exception;

  public void addEntry(final Date date, final int firstSeconds, final int lastSeconds)
          throws Exception
  {
  }
}
