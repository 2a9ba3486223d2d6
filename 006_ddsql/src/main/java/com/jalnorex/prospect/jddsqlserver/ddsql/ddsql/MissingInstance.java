package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The missing timestamps of one entity instance, gathered for the missing data section.
 */
public class MissingInstance
{
  private String _label;
  /**
   * Day to the hours missing on it, both in ascending order.
   */
  private TreeMap _days = new TreeMap();

  public MissingInstance(final String label)
  {
    _label = label;
  }

  /**
   * The timestamp reads "yyyy-MM-dd HH:mm:ss"; the text before the space is the day and the
   * hour and minute after it are the missing hour. A repeated timestamp is kept once.
   */
  public void add(final String tstamp)
  {
    String day = tstamp;
    String hour = "";
    int space = tstamp.indexOf(' ');
    // Without a space the whole text is the day and the hour is empty.
    if (space >= 0) {
      day = tstamp.substring(0, space);
      hour = tstamp.substring(space + 1);
      // Seconds are dropped: "01:00:00" is kept as "01:00".
      if (hour.length() > 5) {
        hour = hour.substring(0, 5);
      }
    }

    TreeMap hours = (TreeMap)_days.get(day);
    if (hours == null) {
      hours = new TreeMap();
      _days.put(day, hours);
    }
    // Keyed by itself, so a repeated hour is stored once. Text order matches time order because
    // hours are zero-padded.
    hours.put(hour, hour);
  }

  /**
   * One tab-separated line per day under the columns label, Day and Hours, for example
   * "\tcell1\t2006-01-02\t01:00, 02:00\n\t\t2006-01-03\t05:00"; the label is given on the
   * first line only, and there is no final newline.
   */
  public String description()
  {
    StringBuffer result = new StringBuffer();
    // With no timestamps added the result is the empty string.
    String label = _label;

    Iterator it = _days.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry day = (Map.Entry)it.next();
      // The newline goes only between days, never after the last.
      if (result.length() > 0) {
        result.append("\n");
      }
      result.append("\t").append(label).append("\t").append(day.getKey()).append("\t");
      // Later days show an empty label column.
      label = "";

      Iterator hours = ((TreeMap)day.getValue()).keySet().iterator();
      while (hours.hasNext()) {
        result.append(hours.next());
        if (hours.hasNext()) {
          result.append(", ");
        }
      }
    }
    return result.toString();
  }
}
