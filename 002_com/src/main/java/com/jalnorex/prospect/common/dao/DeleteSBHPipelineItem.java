/*
 * Builds a pipeline item that deletes one summary's rows from a named table where tstamp lies in
 * the inclusive range from start to end, and hands the statement to the inherited setSQL.
 */
package com.jalnorex.prospect.common.dao;

import com.jalnorex.prospect.common.pipeline.items.UpdateSQLPipelineItem;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeleteSBHPipelineItem
   extends UpdateSQLPipelineItem
{
   /**
    * The pattern must match the to_date mask YYYY-MM-DD HH24:MI:SS used in the statement; field
    * initializers run before the constructor body, so the formatter is ready there.
    */
   SimpleDateFormat format =
      new SimpleDateFormat(
         "yyyy-MM-dd HH:mm:ss"
      );
   public DeleteSBHPipelineItem(String tableName, int summaryId, Date start, Date end) {
   StringBuffer buf = new StringBuffer();
   buf.append("DELETE FROM ");
   buf.append(tableName);
   buf.append(" WHERE summary_id = ");
   buf.append(summaryId);
   buf.append(" AND tstamp BETWEEN to_date('");
   buf.append(format.format(start));
   buf.append("', 'YYYY-MM-DD HH24:MI:SS') AND to_date('");
   buf.append(format.format(end));
   buf.append("', 'YYYY-MM-DD HH24:MI:SS')");
   setSQL(buf.toString());
   setTag("Cleaning summary");
   }
}
