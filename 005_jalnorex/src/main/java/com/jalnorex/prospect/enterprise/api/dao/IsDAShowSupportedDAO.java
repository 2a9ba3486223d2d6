/*
 * Reports whether the view WM_DATAAVAIL_ENTITY_VW has a HAS_DA_SHOW column by counting matching
 * rows in the user_tab_columns data dictionary, which covers only the current schema's objects.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Checks whether the WM_DATAAVAIL_ENTITY_VW view has a HAS_DA_SHOW column.
 */
public class IsDAShowSupportedDAO
{

    private static final String SQL = "SELECT COUNT(table_name)\n"
            + "  FROM user_tab_columns\n"
            + " WHERE table_name = 'WM_DATAAVAIL_ENTITY_VW'\n"
            + "   AND column_name = 'HAS_DA_SHOW'";

    private static final class ResultProcessor implements WmSqlResultProcessor
    {
        public Object processResult(ResultSet rs) throws SQLException
        {
            // The result starts at zero, so a result set with no rows counts as no match. When the
            // single COUNT row is present, the loop keeps its value.
            Integer result = new Integer(0);
            while (rs.next())
            {
                result = new Integer(rs.getInt(1));
            }

            return result;
        }
    }

    private final static WmSqlResultProcessor _rp = new ResultProcessor();

    public static final boolean execute(Connection connection)
    {
        return execute(connection, WmNullCancelable.singleton());
    }

    public static final boolean execute(Connection connection, WmCancelable cancelable)
    {
        WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
        Integer tmpResult = (Integer) query.execute(connection, _rp);
        // Returns true only for a count of exactly 1; a null result or any other count gives
        // false.
        return tmpResult != null && tmpResult.intValue() == 1;
    }

}
