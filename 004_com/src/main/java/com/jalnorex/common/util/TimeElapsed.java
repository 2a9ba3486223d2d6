/*
 * Wall-clock stopwatch: the constructor starts it, stop records the end time, and toString formats
 * start to stop, or start to now while no stop is recorded. start does not clear an earlier stop.
 */
package com.jalnorex.common.util;

import java.util.Date;

public class TimeElapsed
  {
    Date _start = null;
    Date _stop = null;

    public TimeElapsed()
      {
        start();
      }

    public void start()
      {
        _start = new Date();
      }

    public void stop()
      {
        _stop = new Date();
      }
    
    public Date startTime()
      {
        return _start;
      }

    public String toString()
      {
        if (_stop != null)
          {
            return TimeElapsed.elapsed(_start, _stop);
          }
        else
          {
            return TimeElapsed.elapsed(_start);
          }
      }

    public static String elapsed(Date start, Date end)
      {
        StringBuffer buffer = new StringBuffer();

        // Example: 2345 ms gives s = 2, rem = 345, ms = 3, printed "2.3s"; only tenths are shown,
        // truncated.
        long diff = end.getTime() - start.getTime();
        long s = diff / 1000;
        long rem = diff % 1000;
        long ms = rem / 100;

        buffer.append(s);
        buffer.append(".");
        buffer.append(ms);
        buffer.append("s");

        return buffer.toString();
      }

    public static String elapsed(Date start)
      {
        return (elapsed(start, new Date()));
      }
  }
