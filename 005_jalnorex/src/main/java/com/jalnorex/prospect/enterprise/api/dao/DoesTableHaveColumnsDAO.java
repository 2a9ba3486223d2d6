package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This class queries the user_tab_columns table to see which of a set
 * of column names are in a given user table.
 */

public class DoesTableHaveColumnsDAO {
    /**
     * This static method executes the query to search for the columns in <code>columnNames</code>.
     * @param connection is the sql connection to use in the query
     * @param tableName is the name of the table in question
     * @param columnNames is a collection of Strings; the names of the columns
     * in question
     * @param cancelable is the cancelable; see {@link WmSqlQuery}; may be null.
     * @return a collection of the columns in the given table that are among
     * <code>columnNames</code>.
     */
    public static Collection execute(Connection connection, String tableName, Collection columnNames, WmCancelable cancelable) {
        // An empty table name is rejected; it cannot name a table to search.
        if (tableName == null || tableName.length() == 0)
            throw new IllegalArgumentException("tableName");
        // Without names the IN clause would be empty, so the query is skipped and a shared
        // immutable empty list is returned.
        if (columnNames == null || columnNames.isEmpty())
            return Collections.EMPTY_LIST;
        
        WmSqlQuery q = new WmSqlQuery(makeSql(columnNames), cancelable);
        //Oracle stores unquoted table names in uppercase, so uppercase the given name.
        q.bind(TABLE_NAME, tableName.toUpperCase());
        return (Collection)q.execute(connection, s_colProcessor);
    }
    
    /**
     * Builds the query text with the column names written inline as upper-cased literals, since
     * they are matched against the upper-case stored names.
     */
    private static String makeSql(Collection columnNames) {
        //Column names are inlined as quoted literals; embedded quotes are doubled.
        WmSqlUtil.FieldValueFinder upperCaseFunctor =
            new WmSqlUtil.FieldValueFinder() {
                public Object getFieldValue(Object o) {
                    // For example, the name o'k becomes 'O''K'.
                    return new StringBuffer().append("'").append(o.toString().toUpperCase().replace("'", "''")).append("'").toString();
                }
            };
        return new StringBuffer(100)
           .append(FIND_COLS_SQL)
           .append(WmSqlUtil.generateINClause(columnNames, COLUMN_NAME, upperCaseFunctor))
           .toString();
    }
    
    private static final class ColumnNameProcessor implements WmSqlResultProcessor {
        public Object processResult(ResultSet rs) throws SQLException {
            List cols = new LinkedList();
            while (rs.next()) {
                String colName = rs.getString(1);
                // Rows with a null column name are skipped, so the result holds only non-null
                // names.
                if (!rs.wasNull())
                    cols.add(colName);
            }
            return cols;
        }
    }
    
    /**
     * Ends with "AND " so that the generated IN clause completes the WHERE condition.
     */
    private static final String FIND_COLS_SQL =
          "SELECT column_name FROM user_tab_columns\n"
        + "  WHERE table_name = @table_name\n"
        + "    AND ";
    private static WmSqlResultProcessor s_colProcessor = new ColumnNameProcessor();
    private static final String TABLE_NAME = "table_name";
    private static final String COLUMN_NAME = "column_name";
}
