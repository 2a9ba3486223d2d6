package com.jalnorex.prospect.common.instrumentation.dao;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.instrumentation.ForeignKeyType;
import com.jalnorex.prospect.common.instrumentation.InstrumentationAction;
import com.jalnorex.prospect.common.instrumentation.InstrumentationCategory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * <b>Description: </b>
 * <p>
 * This class provides access to PL/SQL package containing stored procedures to log instrumentation
 * data.
 * </p>
 * 
 */
public class CallInstrumentationDao
{
    private static final Logger _logger = LogHelper.getLogger(CallInstrumentationDao.class);

    private static final String SQL = "{ call pe_log_pkg.log( ?, ?, ?, ?, ?, ?, ?, ? ) }";

    /**
     * Executes the PL/SQL log routine.
     * 
     * @param connection Connection
     * @param userName String
     * @param category InstrumentationCategory
     * @param action InstrumentationAction
     * @param message String
     * @param foreignKey1 Foreign key #1
     * @param fk1Type Foreign key type #1
     * @param foreignKey2 Foreign key #2
     * @param fk2Type Foreign key type #2
     * 
     * @exception LocalizedException
     */
    static public void execute(Connection connection, String userName,
            InstrumentationCategory category, InstrumentationAction action, String message, Integer foreignKey1, ForeignKeyType fk1Type,
            Integer foreignKey2, ForeignKeyType fk2Type) throws LocalizedException
    {
        CallableStatement stmt = null;

        try
        {
            // Binding order must match the eight placeholders in SQL: user, category, action, fk1,
            // fk1 type, fk2, fk2 type, message. Message binds as parameter 8 even though it comes
            // third in the method signature.
            int index = 1;

            stmt = connection.prepareCall(SQL);
            stmt.setString(index++, userName);
            // Every argument is optional. A null wrapper object is sent to the procedure as SQL
            // NULL rather than rejected.
            stmt.setString(index++, category == null ? null : category.getCategoryName());
            stmt.setString(index++, action == null ? null : action.getActionName());
            // A null Integer cannot be unboxed, so it is bound explicitly as an INTEGER NULL.
            if (foreignKey1 == null)
            {
                stmt.setNull(index++, Types.INTEGER);
            } else
            {
                stmt.setInt(index++, foreignKey1.intValue());
            }
            stmt.setString(index++, fk1Type == null ? null : fk1Type.getTypeName());
            if (foreignKey2 == null)
            {
                stmt.setNull(index++, Types.INTEGER);
            } else
            {
                stmt.setInt(index++, foreignKey2.intValue());
            }
            stmt.setString(index++, fk2Type == null ? null : fk2Type.getTypeName());

            stmt.setString(index++, message);
            stmt.execute();
        } catch (SQLException e)
        {
            // Only SQLException is translated. Runtime exceptions propagate unchanged, and the
            // statement is closed in either case.
            throw new LocalizedSQLException(e);
        } finally
        {
            WmSqlUtil.close(stmt);
        }
    }
}
