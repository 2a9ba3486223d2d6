/*
 * Runs a schema install over one DDL connection. It builds the view and comment helpers, caches
 * the connection's metadata, and hands out wrapper objects for tables, indexes, sequences and
 * triggers, whose sync methods decide which DDL to run. Table, index and sequence syncs ask the
 * shared MetaDataService whether the object exists, get create or alter DDL, run it through
 * executeDDL, then record the object there so later checks in the same run can see it. debug can
 * open install and drop script files, which executeDDL and appendDrop write to; outputDDL and
 * outputUndo close them, so they belong after all syncs.
 */
package com.valvalia.vmm.dbservice;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.dictionary.PLSQLTrigger;
import com.valvalia.pm.vmm.service.dictionary.PLSQLTriggerTemplate;
import com.valvalia.pm.vmm.service.spi.archive.exception.ArchiveSequenceException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.valvalia.vmm.dbservice.object.Index;
import com.valvalia.vmm.dbservice.object.Relation;
import com.valvalia.vmm.dbservice.object.Sequence;
import com.valvalia.vmm.dbservice.template.CreateTableTemplate;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Special NOTE: Currently this is not thread safe e.g. run a single install at
 * a time.
 *
 */
public class DBServiceManager {
  /**
   * executeDDL skips the error log for this code, and PhysicalIndex.sync turns it into a warning;
   * every other path still gets the exception.
   */
  public static final int SQL_ERROR_CODE_INDEX_ALREADY_EXISTS = 1408;
  private static CTLogger ctlogger =
	      LoggingManager.getLogger(DBServiceManager.class);


  private Connection ddlConnection = null;
  /**
   * Maps a table name to the upper-cased names of its columns; loadFields fills it lazily, and an
   * entry stays as first loaded for the rest of the run.
   */
  private Map fields = null;

  /**
   * Both writers stay null unless debug opens them; null means no script output.
   */
  private Writer ddlWriter = null;
  private Writer dropDDLWriter = null;

  private DBViewService dbViewService = null;
  private DBCommentService dbCommentService = null;
  private MetaDataService metaDataService = null;
  private DatabaseMetaData metaData = null;


  public DBServiceManager(Connection ddlConnection, Connection dmlConnection,
          boolean useFieldIDsForColumns) throws VMMException {
      
    this.ddlConnection = ddlConnection;

    dbViewService = new DBViewService(ddlConnection, dmlConnection, useFieldIDsForColumns);
    dbCommentService = new DBCommentService(ddlConnection, useFieldIDsForColumns);

    // Runs after both helpers are built; a metadata failure aborts construction with VMMException.
    initialise();
  }


  private void initialise() throws VMMException {
    try {
      metaData = ddlConnection.getMetaData();
      metaDataService = MetaDataService.getInstance(
                    ddlConnection.getMetaData());
      
      fields = new HashMap();   
    } catch (SQLException e) {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                     new Object[]{new Integer(e.getErrorCode()), e.getMessage(),
                     " retrieving connection meta data ", ""});

      throw new VMMException(e);
    }
  }

  /**
   * A null directory turns off script output. The file names contain TPMName, e.g. sales gives
   * install_sales_ddl.sql and drop_sales_ddl.sql. An IOException is only logged at debug level.
   */
  public void debug(File tmpDir, String TPMName) {
    if (tmpDir == null) {
      ctlogger.debug4("No debug sql files will be produced");
      return;
    }

    try {
      File ddlFile = new File(tmpDir, "install_" + TPMName + "_ddl.sql");
      if (ddlFile != null) {
        ddlWriter = new BufferedWriter(new FileWriter(ddlFile));
      }

      File dropDdlFile = new File(tmpDir, "drop_" + TPMName + "_ddl.sql");
      if (dropDdlFile != null) {
        dropDDLWriter = new BufferedWriter(new FileWriter(dropDdlFile));
      }
    } catch (IOException ioe) {
      ctlogger.debug4("Failed to create output files");
    }
  }

  public PhysicalTable getTable(Relation relation,
          CreateTableTemplate template) throws DBServiceException {
    return new PhysicalTable(relation, template);
  }

  public PhysicalIndex getIndex(Index index) {
    return new PhysicalIndex(index);
  }

    public PLSQLPhysicalTrigger getTrigger(PLSQLTrigger trigger, PLSQLTriggerTemplate template) {
    return new PLSQLPhysicalTrigger(trigger, template);
  }
  
  public PhysicalSequence getSequence(Sequence sequence) {
    return new PhysicalSequence(sequence);
  }

  /***************************************************************************
   * Service Methods - table
   **************************************************************************/


  /**
   * check if the supplied table name exists in the DB
   */
  public boolean tableExists(String relationName) throws DBServiceException {
    return metaDataService.tableExists(relationName);
  }


  /**
   * Returns false for a missing table before the cache is read; columnName is upper-cased to match
   * the cached names, while relationName is used as given for the cache key.
   */
  protected boolean fieldExists(String relationName, String columnName)
          throws DBServiceException {
    if (!tableExists(relationName)) {
      return false;
    }

    if (!fields.containsKey(relationName)) {
      loadFields(relationName);
    }
    List cols = (List) fields.get(relationName);
    if (!cols.contains(columnName.toUpperCase())) {
      return false;
    }

    return true;
  }

  private void loadFields(String tableName)
          throws DBServiceException {
    // Each result row's column name is upper-cased so that fieldExists can compare it with an
    // upper-cased argument.
    FieldLoader loader = new FieldLoader(tableName);

    MetaDataResults fields = loader.loadMetaData(this.metaData);
    List fieldList = new ArrayList();
    while (fields.next()) {
      fieldList.add(fields.getColumnName().toUpperCase());
    }

    this.fields.put(tableName, fieldList);
    fields.close();
  }

  /***************************************************************************
   * DDL / DML Helpers
   **************************************************************************/
  public void executeDDL(String ddl) throws DBServiceException {
    // The text goes to the install script, with a semicolon and newline added, before it runs, so
    // a failing statement still appears in the script; a failed write is only logged.
    Statement stmt = null;
    try {
      if (ddlWriter != null) {
        try {
          ddlWriter.write(ddl + ";\n");
        } catch (IOException ioe) {
          ctlogger.debug4("Failed to write create ddl output");
        }
      }

      if (ctlogger.isDebug4On()) {
        ctlogger.debug4("Executing:\n" + ddl);
      }

      stmt = ddlConnection.createStatement();
      stmt.execute(ddl);

    } catch (SQLException e) {
      // Every SQL failure still becomes a DBServiceException; only the error log is skipped for
      // the index-exists code.
      if (e.getErrorCode() != SQL_ERROR_CODE_INDEX_ALREADY_EXISTS) {
        ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                       new Object[]{new Integer(e.getErrorCode()),
                       e.getMessage(), ddl, ""});
      }
      throw new DBServiceException(e);
    } finally {
        WmSqlUtil.closeStatement(stmt);
    }
  }

  /**
   * Writes nothing without a drop writer and ignores write failures; callers add their own
   * terminator, e.g. "drop table T;\n".
   */
  private void appendDrop(String ddl) {
    if (dropDDLWriter == null) {
      return;
    }
    try {
      dropDDLWriter.write(ddl);
    } catch (IOException ex) {
    }
  }

 /**
  * Closing flushes the buffered drop script; the writer is not set to null, so later appendDrop
  * writes fail and are ignored.
  */
 public void outputUndo() {
    try {
      if (dropDDLWriter != null) {
        dropDDLWriter.close();
      }
    } catch (IOException e) {
      if (ctlogger.isDebug4On()){
         ctlogger.debug4( "Failed to write drop ddl output: " + e.getMessage() );
      }
    }
  }

   /**
    * The writer is not set to null, so a later executeDDL still runs its statement and only logs
    * the failed script write.
    */
   public void outputDDL() {
    try {
      if (ddlWriter != null) {
        ddlWriter.close();
      }
    } catch (IOException ioe) {
      if (ctlogger.isDebug4On()){
          ctlogger.debug4("Failed to close ddl writers: " + ioe.getMessage());
      }
    }
  }

   /**
    * getDbCommentService
    * @return DBCommentService
    */
   public DBCommentService getDbCommentService() {
     return dbCommentService;
   }

   /**
    * setDbCommentService
    * @param dbCommentService DBCommentService
    */
   public void setDbCommentService(DBCommentService dbCommentService) {
     this.dbCommentService = dbCommentService;
   }

   /**
    * getDbViewService
    * @return DBViewService
    */
   public DBViewService getDbViewService() {
     return dbViewService;
   }

   /**
    * setDbViewService
    * @param dbViewService DBViewService
    */
   public void setDbViewService(DBViewService dbViewService) {
     this.dbViewService = dbViewService;
   }




  /**
   * Built only through getSequence, since the constructor is private; as an inner class it uses
   * the manager's metadata service and writers.
   */
  public class PhysicalSequence {
    private final Sequence sequence;

    private PhysicalSequence(Sequence sequence) {
      this.sequence = sequence;
    }

    public void sync(TPModuleInfo tpModuleInfo)
        throws DBServiceException, ArchiveSequenceException {
      String name = sequence.getID().getName();
      String ddl = null;

      // ddl stays null when the sequence already exists, so an existing sequence is never changed.
      if (!metaDataService.sequenceExists(name)) {
        ddl = sequence.getDDL();
      }

      // Drop script
      appendDrop("drop sequence " + name + ";\n");

      // The drop line was already written, so the drop script lists the sequence even when nothing
      // is run.
      if (ddl == null) {
        if (ctlogger.isDebug1On()) {
          ctlogger.debug1("sync() Nothing to do for sequence " + name);
        }
        return;
      }

      executeDDL(ddl);

      metaDataService.addSequence(name);
    }
  }


    public class PLSQLPhysicalTrigger {
    private final PLSQLTrigger trigger;
    private final PLSQLTriggerTemplate template;

    private PLSQLPhysicalTrigger(PLSQLTrigger trigger, PLSQLTriggerTemplate template) {
      this.trigger = trigger;
      this.template = template;
    }

    public void sync(TPModuleInfo tpModuleInfo) throws VMMException {

      String triggerName = trigger.getID().getName();

      // A name longer than 28 characters is skipped with only a debug message, and nothing reaches
      // the caller; a name of exactly 28 passes.
      if (triggerName.length() > 28) {
        if (ctlogger.isDebug1On()) {
          ctlogger.debug1("Name of trigger " + triggerName +
                          " is too long for Oracle");
        }
        return;
      }

      // Triggers get no existence check; whatever DDL the template yields runs on each sync, and
      // null means nothing to do.
      String ddl = trigger.getDDL(template);

      if (ddl == null) {
        if (ctlogger.isDebug1On()) {
          ctlogger.debug1("sync() Nothing to do for trigger " + triggerName);
        }
        return;
      }

      executeDDL(ddl);
    }
  }


  public class PhysicalIndex {
    private final Index index;

    private PhysicalIndex(Index index) {
      this.index = index;
    }

    public void sync(TPModuleInfo tpModuleInfo) throws DBServiceException {
      String indexName = index.getUniqueName();
      String ddl = null;

      if (!metaDataService.indexExists(indexName)) {
        ddl = index.getDDL();
      }

      if (ddl == null) {
        if (ctlogger.isDebug1On()) {
          ctlogger.debug1("sync() Nothing to do for index " + indexName);
        }
        return;
      }
      // If the cause is a SQLException with the index-exists code, a warning is logged and the
      // index is still recorded; any other cause is rethrown before addIndex.
      try {
        executeDDL(ddl);
      } catch (DBServiceException dbse) {
        Throwable cause = dbse.getCause();
        if (!(cause instanceof SQLException)) {
          throw dbse;
        }
        SQLException sqle = (SQLException) cause;
        if (sqle.getErrorCode() == SQL_ERROR_CODE_INDEX_ALREADY_EXISTS) {
          ctlogger.warn(MessageCodes.INDEX_ALREADY_EXISTS,
                      new Object[] {index.getID().getName(), index.getNames()});
        } else {
          throw dbse;
        }
      }
      metaDataService.addIndex(indexName);
    }
  }


  public class PhysicalTable implements Relation.Alter {
    private final Relation relation;
    private final String tableName;
    private final CreateTableTemplate template;

    private PhysicalTable(Relation relation,
            CreateTableTemplate template) throws DBServiceException{
      this.relation = relation;
      tableName = relation.getID().getName();
      
      // A null template is allowed only for a table that already exists, since sync can then only
      // use alter DDL; otherwise construction fails with IllegalArgumentException.
      if(template == null && !tableExists(tableName)) {
        throw new IllegalArgumentException(
            "template is null but table " + tableName +
            " does not exist");
      }
      
      this.template = template;
    }


    /**
     * Relation.getAlterDDL receives this object as its Relation.Alter and can use this to ask
     * which columns already exist, through the cached column lookup.
     */
    public boolean isPresent(String column)
        throws DBServiceException {
      return fieldExists(tableName, column);
    }


    public void sync(TPModuleInfo tpModuleInfo) throws VMMException {
      String ddl = null;

      // Create DDL is used only when there is a template and no table; an existing table gets
      // alter DDL even when a template is given.
      if (template != null
          && !tableExists(tableName)) {

        ddl = relation.getDDL(template);
      } else {
        ddl = relation.getAlterDDL(this);
      }

      // Drop script
      appendDrop("drop table " + tableName + ";\n");

      if (ddl == null) {
        if (ctlogger.isDebug1On()) {
          ctlogger.debug1("sync() Nothing to do for table: " + tableName);
        }
        return;
      }

      executeDDL(ddl);
      // Runs after alter as well as create DDL; the table's cached column list is not cleared
      // here.
      metaDataService.addTable(tableName);

    }
  }
    
}
