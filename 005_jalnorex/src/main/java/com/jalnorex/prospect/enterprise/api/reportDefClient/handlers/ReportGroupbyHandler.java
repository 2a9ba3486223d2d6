package com.jalnorex.prospect.enterprise.api.reportDefClient.handlers;

import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupByTime;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;

/**
 * Checks the group-by settings of a report definition before the wizard turns the group-by
 * timestamp function on, runs or saves the report.
 */
public class ReportGroupbyHandler
{
   /**
    * Returns whether the definition's group-by settings may be used: a definition without a
    * group-by, or without a group-by time, passes; otherwise the group-by fields and the time
    * units must both be valid.
    *
    * @param dataSourceName the data source the report reads
    * @param reportDefValue the report definition being edited
    * @return true when the settings are valid
    */
   public static boolean validateGroupBySettings( String dataSourceName, WmReportDefValue reportDefValue )
   {
      WmGroupBy groupBy = reportDefValue.getGroupBy();
      // Without a group-by time the settings pass, even when the group-by fields would not
      // validate on their own.
      if ( groupBy == null || groupBy.getGroupByTime() == null )
      {
         return true;
      }
      WmGroupByTime time = groupBy.getGroupByTime();
      // A null from validate() means valid; the time is checked only when the group-by fields
      // pass, since && stops at the first failure.
      return groupBy.validate() == null && time.validate() == null;
   }
}
