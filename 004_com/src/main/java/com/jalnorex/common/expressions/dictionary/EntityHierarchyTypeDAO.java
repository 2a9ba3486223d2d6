/*
 * Reads the HierarchyMode system setting and returns it as a boolean; the statement is prepared,
 * run and closed within each call.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public final class EntityHierarchyTypeDAO {

    /**
     * The class object is loaded once by name through loadClass and cached in
     * entityHierarchyTypeDAOClass.
     */
    private static final Logger trace = LogHelper.getLogger(EntityHierarchyTypeDAO.entityHierarchyTypeDAOClass == null ? (EntityHierarchyTypeDAO.entityHierarchyTypeDAOClass = EntityHierarchyTypeDAO.loadClass("com.jalnorex.common.expressions.dictionary.EntityHierarchyTypeDAO")) : EntityHierarchyTypeDAO.entityHierarchyTypeDAOClass);

    public static boolean getHierarchyMode(Connection conn)
            throws WmDictionaryException {
        PreparedStatement statement = null;
        ResultSet rs = null;
        String sql = "SELECT value FROM wm_system_values_v WHERE name = 'HierarchyMode'";

        try {
            statement = conn.prepareStatement(sql);

            rs = statement.executeQuery();
            if (!rs.next()) {
                return false;
            }
            // Only a first-row value of exactly "N" gives true; a missing row, a null value or any
            // other string such as "Y" or "n" gives false.
            return "N".equals(rs.getString(1));
        } catch (SQLException ex) {
            // The failing SQL text is logged with the exception, which is then wrapped in a
            // WmDictionaryException with key dictionary.sqlerror.
            trace.error(sql, ex);
            throw new WmDictionaryException("dictionary.sqlerror", ex
                    .getMessage());
        } finally {
            WmSqlUtil.close(rs, statement);
        }
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) (new NoClassDefFoundError())
                    .initCause(ex);
        }
    }

    static Class entityHierarchyTypeDAOClass;
}
