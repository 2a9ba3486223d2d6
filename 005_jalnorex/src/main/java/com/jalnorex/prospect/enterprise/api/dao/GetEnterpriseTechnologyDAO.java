/*
 * Reads every row of pe_field_technology into an array of FieldTechnology objects. The
 * one-argument execute delegates to the two-argument form with a no-op cancelable. That form runs
 * the fixed query through WmSqlQuery and hands the rows to the inner ResultProcessor, which drops
 * rows with a null id or name and logs each one it keeps at debug level. ResultProcessor is a
 * non-static inner class because it reads the instance field table.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.FieldTechnology;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class GetEnterpriseTechnologyDAO
{

//
// CLASS VARIABLES
//

  private static final Logger logger
    = LogHelper.getLogger(GetEnterpriseTechnologyDAO.class);

//
// INSTANCE VARIABLES
//

  private final WmSqlResultProcessor _rp
    = new ResultProcessor();

  private final String query = "SELECT tech_id, tech_name, tech_char, tech_desc FROM pe_field_technology";
  private final String table = "pe_field_technology";

//
// PUBLIC METHODS
//

  public final FieldTechnology[] execute(final Connection connection)
  {
    // Passing WmNullCancelable.singleton() lets callers with no cancellation hook share the single
    // query path below.
    return execute(connection, WmNullCancelable.singleton());
  }

  public final FieldTechnology[] execute(final Connection connection,
                                         final WmCancelable cancelable)
  {
    final WmSqlQuery q = new WmSqlQuery(query, cancelable);

    // The cast holds because ResultProcessor always returns a FieldTechnology[].
    return (FieldTechnology[])q.execute(connection, _rp);
  }

//
// NESTED CLASS DECLARATIONS
//

  private final class ResultProcessor
    implements WmSqlResultProcessor
  {
    public Object processResult(final ResultSet result)
      throws SQLException
    {
      final ArrayList resultList = new ArrayList(5);

      while(result.next())
      {
        final FieldTechnology data = new FieldTechnology();

        // getInt yields 0 for an SQL NULL, so wasNull must be checked right after this read to
        // tell a null id from a real id of 0.
        data.setId(result.getInt(1));

        if (result.wasNull())
        {
          logger.warn("Detected NULL identifier in pe_field_technology table: entry ignored.");
          continue;
        }

        data.setTechnologyName(result.getString(2));

        // Checked right after the name read; the warning can include the id because setId already
        // ran.
        if (result.wasNull())
        {
          final StringBuffer buf = new StringBuffer("Detected NULL name in pe_field_technology: entry ignored for id=");
          buf.append(data.getId());
          logger.warn(buf.toString());
          continue;
        }

        // Character and description are not null-checked and are stored as read, so either may be
        // null.
        data.setTechnologyChar(result.getString(3));
        data.setDescription(result.getString(4));

        final StringBuffer buf = new StringBuffer("Found ");
        buf.append(table);
        buf.append(" entry :");
        buf.append(data);
        logger.debug(buf.toString());

        resultList.add(data);
      }

      // An empty table yields an empty array, never null.
      return (FieldTechnology[])resultList.toArray(new FieldTechnology[0]);
    }
  }
}
