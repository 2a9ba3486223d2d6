/*
 * Writes database comments on a table and on each of its columns, tagging each comment with the
 * owning module's name, techpack, version and ID. addComments builds this module tag once through
 * createComment and issues one COMMENT ON TABLE statement. It then issues one COMMENT ON COLUMN
 * statement for each column in the table's column set, adding the column name and data type to the
 * tag. Each statement is filled from a MessageFormat template and runs on its own Statement over
 * the shared DDL connection. The first SQL failure is logged and thrown as DBServiceException, so
 * later columns get no comment.
 */
package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.dictionary.PMTable;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ColumnData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Iterator;

public class DBCommentService {

  private Connection ddlConnection = null;
  /**
   * When true, columns not marked as non-UUID fields are addressed by their UUID instead of their
   * column name.
   */
  private boolean useFieldIdsForColumns;
  private static CTLogger ctlogger =
      LoggingManager.getLogger(DBCommentService.class);

  /**
   * {0} takes the table name as given and {1} the already quoted and escaped comment literal.
   */
  private static MessageFormat addTableMessageFormat = new MessageFormat(
    "COMMENT ON TABLE {0} IS {1}");

  private static MessageFormat addColumnMessageFormat = new MessageFormat(
    "COMMENT ON COLUMN {0}.{1} IS {2}");


  public DBCommentService(Connection ddlConnection, boolean useFieldIdsForColumns) {
    this.ddlConnection = ddlConnection;
    this.useFieldIdsForColumns = useFieldIdsForColumns;
    ctlogger.debug1("DBCommentService() - use UUIDs for column names? "+useFieldIdsForColumns);
  }


  public void addComments(TPModuleInfo moduleInfo, PMTable pmTable)
      throws DBServiceException {
    String tableName = pmTable.getTableName();
    ctlogger.debug1("addComments() for table " + tableName);

    String tpModuleString = createComment(moduleInfo);
    addTableComment(tableName, tpModuleString);
    Iterator i = pmTable.getColumnSet().iterator();
    while (i.hasNext()) {
      ColumnData column = (ColumnData) i.next();
      String columnName;
      // The UUID is used only when the flag is on and the column is not a non-UUID field;
      // otherwise the plain column name is the SQL identifier.
      if (useFieldIdsForColumns && !column.isNonUUIDField()) {
        columnName = column.getUUID();
      } else {
        columnName = column.getColumn();
      }
      String type = column.getDataType().toString();

      // The comment text always carries the plain column name, even when the SQL identifier is a
      // UUID; e.g. column PRICE yields the tag followed by ", [COLUMN=PRICE], [DATATYPE=" plus the
      // type's string form and "]".
      StringBuffer commentBuffer = new StringBuffer(tpModuleString);
      commentBuffer.append(", [COLUMN=");
      commentBuffer.append(column.getColumn());
      commentBuffer.append("], [DATATYPE=")
          .append(type)
          .append("]");
      addColumnComment(tableName, columnName, commentBuffer.toString());
    }
  }


  private void addTableComment(String tableName, String tpModuleString)
      throws DBServiceException {
    Statement statement = null;
    // quotes inside the comment literal are doubled for SQL
    String sql = addTableMessageFormat.format(new String[]{tableName,
                                              "'" + tpModuleString.replace("'", "''") + "'"});

    // The guard skips building the concatenated log text when that debug level is off.
    if (ctlogger.isDebug4On()) {
      ctlogger.debug4("addTableComment() table " + tableName + " comment: " +
                      tpModuleString);
    }

    // A failure is logged and wrapped; the finally block closes the statement on both paths.
    try {
      statement = ddlConnection.createStatement();
      statement.execute(sql);
    } catch (SQLException ex) {
      ctlogger.error(ex);
      ctlogger.debug1("addTableComment() exception while generating comment " +
                      ex.getErrorCode());
      throw new DBServiceException(ex);
    } finally {
      WmSqlUtil.close(statement);
    }
  }


  private void addColumnComment(String tableName, String columnName,
                                String commentString)
      throws DBServiceException {
    Statement statement = null;

    if (ctlogger.isDebug4On()) {
      ctlogger.debug4("addColumnComment() table.column " + tableName + "." +
                      columnName + " comment: " + commentString);
    }

    // quotes inside the comment literal are doubled for SQL
    String sql = addColumnMessageFormat.format(new String[]{tableName, columnName,
                                               "'" + commentString.replace("'", "''") + "'"});

    try {
      statement = ddlConnection.createStatement();
      statement.execute(sql);
    } catch (SQLException ex) {
      ctlogger.error(ex);
      ctlogger.debug1("addTableComment() exception while generating comment " +
                      ex.getErrorCode());
      throw new DBServiceException(ex);
    } finally {
      WmSqlUtil.close(statement);
    }
  }


  /**
   * Fields are added in a fixed order; e.g. name X, techpack Y, version 1 and ID 5 give
   * [TP_NAME=X], [TECHPACK=Y], [VERSION=1], [TP_ID=5], and a null getter result is appended as the
   * text null.
   */
  private String createComment(TPModuleInfo moduleInfo) {
    StringBuffer tpComment = new StringBuffer("[TP_NAME=");
    tpComment.append(new StringBuffer().append(moduleInfo.getName())
                     .append("], [TECHPACK=")
        );
    tpComment.append(new StringBuffer().append(moduleInfo.getTechpack())
                     .append("], [VERSION=")
        );
    tpComment.append(new StringBuffer().append(moduleInfo.getVersion())
                     .append("], [TP_ID=")
        );
    tpComment.append(moduleInfo.getID());
    tpComment.append("]");
    return tpComment.toString();
  }
}
