/*
 * Serializable description of when a schedule applies: a first and an optional final date-time,
 * day-of-month, week and weekday numbers, and a time zone region string. validate checks the
 * fields in a fixed order and returns only the first failure, or null. valid throws that message
 * as a LocalizedException.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Date;

public class WmScheduleDateTimeScope implements Serializable
{
  private static final long serialVersionUID = 1628691864843584427L;
  private Date _firstDateTime;
  private Date _finalDateTime;
  private int _monthDay;
  private int _week;
  private int _weekDay;
  private String _tzregion;

  public WmScheduleDateTimeScope()
  {
  }

  /**
   * Copies field references, so the new scope shares the same Date objects as other; a null other
   * throws NullPointerException.
   */
  public WmScheduleDateTimeScope(WmScheduleDateTimeScope other)
  {
     _firstDateTime = other._firstDateTime;
     _finalDateTime = other._finalDateTime;
     _monthDay = other._monthDay;
     _week = other._week;
     _weekDay = other._weekDay;
     _tzregion = other._tzregion;
  }

   public Date getFirstDateTime()
   {
      return _firstDateTime;
   }

   public void setFirstDateTime(Date firstDateTime)
   {
      _firstDateTime = firstDateTime;
   }

   public Date getFinalDateTime()
   {
      return _finalDateTime;
   }

   public void setFinalDateTime(Date finalDateTime)
   {
      _finalDateTime = finalDateTime;
   }

   public int getMonthDay()
   {
      return _monthDay;
   }

   public void setMonthDay(int monthDay)
   {
      _monthDay = monthDay;
   }

   public int getWeek()
   {
      return _week;
   }

   public void setWeek(int week)
   {
      _week = week;
   }

   public void setWeekDay(int weekDay)
   {
      _weekDay = weekDay;
   }

   public int getWeekDay()
   {
      return _weekDay;
   }
   
   public String getTzRegion()
   {
     return _tzregion;
   }
   
   public void setTzRegion(String tzregion)
   {
      _tzregion = tzregion;
   }

   public void valid()
   throws LocalizedException
   {
     LocalizedMessage message = validate();
     if (message != null) throw new LocalizedException(message);
   }

   public LocalizedMessage validate()
   {
     LocalizedMessage result = null;
     // A missing first date-time is checked first, so it masks every later problem.
     if (_firstDateTime == null)
     {
       result = new LocalizedMessage("report.schedule.dtscope.first_date_time_null");
     }
     else
     if (_finalDateTime != null && _firstDateTime.after(_finalDateTime))
     {
       // Date.after is strict, so equal first and final times pass. With first 10:00 and final
       // 09:00 this branch fails, and a null final means there is no end bound.
       result = new LocalizedMessage("report.schedule.dtscope.first_datetime_gt_last_datetime");
     }
     else
     if (_monthDay < 0)
     {
       // Here and in the checks below, only negative values are rejected; zero and any large value
       // such as 40 pass, since no upper bound is checked.
       result = new LocalizedMessage("report.schedule.dtscope.invalid_day_of_month", new Integer(_monthDay));
     }
     else
     if (_week < 0)
     {
       result = new LocalizedMessage("report.schedule.dtscope.invalid_week", new Integer(_week));
     }
     else
     if (_weekDay < 0)
     {
       result = new LocalizedMessage("report.schedule.dtscope.invalid_day_of_week", new Integer(_weekDay));
     }
     return result;
   }

}
