/*
 * Returns the name of an entity's table of type "E" from pe_table, looked up by entity ID or by
 * entity name, each with an optional cancelable. Both paths bind the same table type and share one
 * handler, which reads only the first row's table_name, or null if there is none.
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
 * Gets the single physical "Instance table" used in the specified 
 * Entity.
 */
public class GetInstanceTableNameDAO {
    /**
     * Filters pe_table directly on entity_id, so no join to pe_entity is needed.
     */
    private static final String SQL_BY_ID = """
                                            SELECT t.table_name
                                              FROM pe_table t
                                             WHERE t.entity_id = @entity_id
                                               AND t.table_type = @table_type
                                            """;
    /**
     * Joins pe_entity to resolve the name, comparing upper-cased forms so the match ignores case.
     */
    private static final String SQL_BY_NAME = """
                                              SELECT t.table_name
                                                FROM pe_table t,
                                                     pe_entity e
                                               WHERE t.entity_id = e.entity_id
                                                 AND t.table_type = @table_type
                                                 AND UPPER(e.entity_name) = UPPER(@entity_name)
                                              """;
    /**
     * Bound as table_type in both queries, so only table rows of this type are returned.
     */
    private static final String TABLE_TYPE_ENTITY = "E";

    /**
     * Overload without a cancelable; passes the WmNullCancelable singleton.
     */
    public static final String execute(Connection connection, int entityId) {
        return execute(connection, entityId, WmNullCancelable.singleton());
    }

    public static final String execute(Connection connection,
                                       int entityId,
                                       WmCancelable cancelable) {

        WmSqlQuery query = new WmSqlQuery(SQL_BY_ID, cancelable);
        query.bind("entity_id", entityId);
        query.bind("table_type", TABLE_TYPE_ENTITY);
        return (String)query.execute(connection, _rh);
    }

    /**
     * Name-based overload without a cancelable, likewise using the WmNullCancelable singleton.
     */
    public static final String execute(Connection connection, String entityName) {
        return execute(connection, entityName, WmNullCancelable.singleton());
    }

    public static final String execute(Connection connection,
                                       String entityName,
                                       WmCancelable cancelable) {

        WmSqlQuery query = new WmSqlQuery(SQL_BY_NAME, cancelable);
        query.bind("entity_name", entityName);
        query.bind("table_type", TABLE_TYPE_ENTITY);
        return (String)query.execute(connection, _rh);
    }

    private static final class ResultHandler implements WmSqlResultProcessor {

        @Override
        public Object processResult(ResultSet rs)
                    throws SQLException {

            // Only the first row is read, and null comes back when no row matches. With several
            // matching rows and no ORDER BY, which row is returned is left to the database.
            return (rs.next()) ? rs.getString(1) : null;
        }
    }

    private static final WmSqlResultProcessor _rh = new ResultHandler();
}
