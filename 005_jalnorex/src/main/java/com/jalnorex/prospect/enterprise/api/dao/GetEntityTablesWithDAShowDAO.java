/*
 * Lists the distinct physical table names of entities that the data availability view flags with
 * has_da_show = 'Y'. execute runs one fixed query, and ResultProcessor copies column 1 of each row
 * into a List of String.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets the physical Entity tables that have corresponding Prospect Data Availability "show"s.
 **/
public class GetEntityTablesWithDAShowDAO {

    /**
     * DISTINCT keeps each table name once, even when several joined rows point to the same table.
     */
    private static final String SQL = """
                                      SELECT distinct wme.entity_table
                                        FROM wmn_entity wme,
                                             wm_dataavail_entity_vw dev
                                       WHERE wme.entity_id = dev.entity_id
                                         AND dev.has_da_show = 'Y'""";

    private static final class ResultProcessor implements WmSqlResultProcessor {

        @Override
        public Object processResult(ResultSet rs)
                    throws SQLException {

            // Returns an empty list rather than null when no entity qualifies.
            List result = new ArrayList();
            while (rs.next()) {
                result.add(new String(rs.getString(1)));
            }
            return result;
        }
    }

    private static final WmSqlResultProcessor _rp = new ResultProcessor();

    /**
     * Convenience overload that passes the WmNullCancelable singleton as the cancelable.
     */
    public static final List execute(Connection connection) {
        return execute(connection, WmNullCancelable.singleton());
    }

    public static final List execute(Connection connection, WmCancelable cancelable) {
        WmSqlQuery query = new WmSqlQuery(SQL, cancelable);
        return (List)query.execute(connection, _rp);
    }
}
