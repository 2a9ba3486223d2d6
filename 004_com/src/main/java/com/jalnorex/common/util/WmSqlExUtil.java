/*
 * Classifies database errors by comparing a SQLException's vendor error code with one fixed number
 * per condition. Each condition has two overloads: the SQLException one does the comparison, and
 * the WmSqlException one unwraps with getSQLException and delegates, so both forms agree. A null
 * argument at either level yields false rather than an exception.
 */
package com.jalnorex.common.util;

import com.jalnorex.common.util.sql.WmSqlException;

import java.sql.SQLException;

public class WmSqlExUtil {
    public static boolean isUniqueConstraintViolation(SQLException ex) {
        // Only getErrorCode of this exception is examined. SQLState, message text and chained
        // exceptions are ignored, so a code carried only by a nested cause is not detected.
        return (ex != null && ex.getErrorCode() == 1);
    }

    public static boolean isUniqueConstraintViolation(WmSqlException ex) {
        // If the wrapper holds no SQLException, the delegate receives null and returns false.
        return (ex != null && isUniqueConstraintViolation(ex.getSQLException()));
    }

    public static boolean isMissingTableOrView(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 942);
    }

    public static boolean isMissingTableOrView(WmSqlException ex) {
        return (ex != null && isMissingTableOrView(ex.getSQLException()));
    }

    public static boolean isInvalidIdentifier(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 904);
    }

    public static boolean isInvalidIdentifier(WmSqlException ex) {
        return (ex != null && isInvalidIdentifier(ex.getSQLException()));
    }

    public static boolean isParallelQueryServer(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 12801);
    }

    public static boolean isParallelQueryServer(WmSqlException ex) {
        return (ex != null && isParallelQueryServer(ex.getSQLException()));
    }

    public static boolean isSnapshotTooOld(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 1555);
    }

    public static boolean isSnapshotTooOld(WmSqlException ex) {
        return (ex != null && isSnapshotTooOld(ex.getSQLException()));
    }

    public static boolean isFailedToExtendRollbackSegment(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 1562);
    }

    public static boolean isFailedToExtendRollbackSegment(WmSqlException ex) {
        return (ex != null && isFailedToExtendRollbackSegment(ex.getSQLException()));
    }

    public static boolean isMaxExtentsReached(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 1628);
    }

    public static boolean isMaxExtentsReached(WmSqlException ex) {
        return (ex != null && isMaxExtentsReached(ex.getSQLException()));
    }

    public static boolean isRecursiveSQLLevelError(SQLException ex) {
        return (ex != null && ex.getErrorCode() == 604);
    }

    public static boolean isRecursiveSQLLevelError(WmSqlException ex) {
        // Every condition follows the same pattern, so adding one means adding both overloads
        // around a single new code.
        return (ex != null && isRecursiveSQLLevelError(ex.getSQLException()));
    }
}
