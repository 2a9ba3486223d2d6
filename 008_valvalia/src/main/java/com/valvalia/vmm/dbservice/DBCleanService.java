/*
 * Drops sequences, views and tables by name over one DDL connection that the caller supplies. Each
 * collection method unwraps its elements as ArchiveData and calls the matching single-name drop,
 * which goes through dropObject. If the translated SQL error says the object was not found, it is
 * logged as a warning and skipped, so a batch can include objects that are already gone. Any other
 * SQL failure is logged and thrown as DBServiceException, which stops the batch at that element.
 */
package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.service.spi.archive.model.ArchiveData;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.valvalia.vmm.dbservice.object.DBObjectType;
import com.valvalia.vmm.dbservice.translator.DBErrorCode;
import com.valvalia.vmm.dbservice.translator.OracleCodeTranslator;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

public class DBCleanService {
  /**
   * Never closed in this class; only statements created from it are closed here.
   */
  private Connection ddlConnection = null;
  private static CTLogger ctlogger =
      LoggingManager.getLogger(DBCleanService.class);

  public DBCleanService(Connection ddlConnection) {
    this.ddlConnection = ddlConnection;
  }


  public void dropSequence(String sequenceName) throws DBServiceException {
    ctlogger.debug1("dropSequence() " + sequenceName);

    dropObject(DBObjectType.SEQUENCE, sequenceName);
  }


  public void dropSequences(Collection sequenceList) throws DBServiceException {
    // Each element must be an ArchiveData or the cast throws; elements after the first failing
    // drop are not visited.
    Iterator i = sequenceList.iterator();
    while (i.hasNext()) {
      ArchiveData archiveData = (ArchiveData) i.next();
      dropSequence(archiveData.getName());
    }
  }


  public void dropView(String viewName) throws DBServiceException {
    ctlogger.debug1("dropView() " + viewName);

    dropObject(DBObjectType.VIEW, viewName);
  }


  public void dropViews(Collection viewList) throws DBServiceException {
    Iterator i = viewList.iterator();
    while (i.hasNext()) {
      ArchiveData archiveData = (ArchiveData) i.next();
      dropView(archiveData.getName());
    }
  }


  public void dropTable(String tableName) throws DBServiceException {
    ctlogger.debug1("dropTable() " + tableName);

    dropObject(DBObjectType.TABLE, tableName);
  }


  public void dropTables(Collection tableList) throws DBServiceException {
    Iterator i = tableList.iterator();
    while (i.hasNext()) {
      ArchiveData archiveData = (ArchiveData) i.next();
      dropTable(archiveData.getName());
    }
  }


  private void dropObject(DBObjectType dbType, String name)
      throws DBServiceException {
    Statement statement = null;
    // Built from dbType's string form and the raw name; e.g. if dbType prints as TABLE and name is
    // ORDERS, the statement is DROP TABLE ORDERS.
    String sql = "DROP " + dbType + " " + name;

    try {
      statement = ddlConnection.createStatement();
      statement.execute(sql);
    } catch (SQLException e) {
      if (OracleCodeTranslator.translate(e) == DBErrorCode.NOT_FOUND) {
        ctlogger.warn(MessageCodes.SQL_NOT_FOUND_CODE, new Object[]{name});
        return;
      } else {
        ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                       new Object[]{new Integer(e.getErrorCode()),
                       e.getMessage(), sql, name});
        throw new DBServiceException(e);
      }
    } finally {
      // Runs on success, after the not-found return and before the rethrow; statement is still
      // null if createStatement itself failed.
      WmSqlUtil.close(statement);
    }
  }
}
