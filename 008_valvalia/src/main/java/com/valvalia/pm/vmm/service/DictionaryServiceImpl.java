/*
 * Writes a tech pack's data-dictionary definitions into the database through stored procedure
 * calls on the inherited connection conn: file types, field groups, columns (pegs and attributes),
 * expressions, and entity, traffic and summary tables with their secondary keys. Each column or
 * table added is also passed to the TableManager, but a column is passed only when the database
 * reports it as new. Adding pegs also builds one expression per peg; expressions are stored, given
 * a field id, and queued in the inner ExpressionManager until compileExpressions turns the queue
 * into calculated fields and loads them. Most add methods bind tpModuleInfo.getID(), so
 * setTPModuleInfo must be called first, or they fail with a NullPointerException. setVendor
 * controls the vendor id bound on every column and expression row, and registerEntity records
 * entity-to-table links that addEntityTables reads later.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.kpi.mapping.service.KPICacheDictionary;
import com.valvalia.kpi.mapping.service.KPIMappingServiceImpl;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.dictionary.TableType;
import com.valvalia.pm.vmm.service.spi.dictionary.DictionaryService;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.AddPegException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.AddSummaryPegException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CompilationException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFieldGroupException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.CreateFileTypeException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DBAnalysisException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DeleteFieldException;
import com.valvalia.pm.vmm.service.spi.dictionary.exception.DeleteTableException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ColumnData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ExpressionData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldGroupData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FileTypeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SecondaryTableKeyData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryPegData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.SummaryTableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TableData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TrafficTableData;
import com.valvalia.pm.vmm.service.spi.network.exception.EntityTableCreationException;
import com.valvalia.pm.vmm.service.spi.network.exception.SummaryTableCreationException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.kpi.KPINameParser;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *  Interface implementation for the dynamic TechPack loader.
 */
public class DictionaryServiceImpl extends ServiceImpl implements DictionaryService
{

  // Constants for stored procedure calls.
  private static final String ADD_GROUP = "begin " +
    "vmm_tp_dictionary_pkg.insert_field_group_definition(?, ?); end;";
  /**
   * Nine placeholders, bound one for one by addDictionaryTable.
   */
  private static final String ADD_TABLE = "begin " +
      "vmm_tp_dictionary_pkg.insert_table_definition(?, ?, ?, ?, ?, ?, ?, ?, ?); end;";
  /**
   * Four placeholders: module id, summary table, traffic table and truncation code, bound in
   * addSummaryTables.
   */
  private static final String ADD_SUMMARY_TABLE =  "begin " +
      "vmm_tp_dictionary_pkg.insert_summary_table(?, ?, ?, ?); end;";
  /**
   * Shared by addColumn and addExpressionFields to link a field and entity to one technology name.
   */
  private static final String ADD_FIELD_TECH_MAPPING = "begin " +
      "vmm_tp_dictionary_pkg.insert_field_tech_mapping(?, ?, ?); end;";
  private static final String UPDATE_ENTITYTABLENAME = "begin " +
      "vmm_tp_network_pkg.update_wmnentity_entitytbl(?, ?); end;";
  private static final String ADD_SECONDARY_KEY = "begin " +
      "vmm_tp_dictionary_pkg.insert_secondary_key_defn(?, ?, ?, ?); end;";
      /**
       * Function call: index 1 is the INTEGER return read back as a count, and the 31 inputs fill
       * indices 2 to 32, which addColumn binds in full (5 to 18 through addDataToStatement).
       */
      private static final String ADD_COLUMN = "{? = call vmm_tp_dictionary_pkg.insert_column_definition(?, " +
      "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
      "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
      "?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }";
  /**
   * Links a summary table, its source peg and the summary peg's full name, one row per peg.
   */
  private static final String ADD_SUMMARY_PEG = "begin " +
      "vmm_tp_dictionary_pkg.insert_summary_peg(?, ?, ?); end;";
  /**
   * Function call returning the new field id at index 1; the 19 inputs fill indices 2 to 20, with
   * the last two bound after addDataToStatement returns 18.
   */
  private static final String ADD_EXPRESSION = "{? = call vmm_tp_dictionary_pkg.insert_expr_definition(?, " +
      "?, ?, ?, ?, ?, ?, ?, ?, ?, " +
      "?, ?, ?, ?, ?, ?, ?, ?, ?) }";
  /**
   * Six inputs: table, primary key and four flags that addTrafficTables always sets to "Y".
   */
  private static final String UPDATE_WML_LOAD =  "begin " +
      "pkg_tpdeploy.update_wml_load_tables(?, ?, ?, ?, ?, ?); end;";
  /**
   * Twelve inputs, bound by position in addFileTypes.
   */
  private static final String INSERT_FILE_TYPE = "begin " +
      "pkg_tpdeploy.insert_file_type(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";
  private static final String ADD_FILETYPE_TABLE_MAP = "begin " +
      "pkg_tpdeploy.add_filetype_table_map(?, ?); end;";
  /**
   * Takes only the tech pack module id and is used by deleteFields.
   */
  private static final String DELETE_FIELDS = "begin " +
      "vmm_tp_dictionary_pkg.delete_fields(?); end;";
      /**
       * Takes only the tech pack module id and is used by deleteTables.
       */
      private static final String DELETE_TABLES = "begin " +
      "vmm_tp_dictionary_pkg.delete_tables(?); end;";

  /**
   * Receives each new entity, traffic and summary table and each newly created column, and
   * supplies the summary pegs for a summary table.
   */
  private final TableManager tableManager;
  /**
   * Holds every expression stored since the last compileExpressions call.
   */
  private final ExpressionManager expressionManager = new ExpressionManager();
  /**
   * Fixed at construction from a system property; it decides whether standard attributes and
   * expressions are skipped and whether standard expressions and ID columns are added.
   */
  private final boolean addStandardFields;
  /**
   * When true, non-entity columns that have a UUID use that UUID as their physical column name.
   */
  private boolean useFieldIdsForColumns;
  /**
   * Paired with vendorId so that setVendor can skip the database lookup when the name has not
   * changed.
   */
  private String vendorName = "Neutral";
  /**
   * Zero is bound as SQL NULL in addDataToStatement; any other value is bound as is and also
   * passed to every compiled calculated field.
   */
  private int vendorId = 0;
  /* Maps NC table names to their entities */
  private final HashMap ncEntityTableMap = new HashMap();
  /* Maps entity names to their entity data */
  private final HashMap entityNCTableMap = new HashMap();
  /* Maps NC table names to their FDN attribute */
  private final HashMap ncFDNAttr = new HashMap();
  /**
   * Static and shared by all instances; used mainly for SQL error reports that include the stored
   * procedure text.
   */
  protected static CTLogger ctlogger = LoggingManager.getLogger(DictionaryService.class);
  /**
   * Stays null until setTPModuleInfo is called.
   */
  private TPModuleInfo tpModuleInfo = null;

  /**
   * Builds the service around the table manager that new tables and columns are reported to.
   */
  public DictionaryServiceImpl(TableManager tableManager,
		                           boolean useFieldIdsForColumns)
  {
    this.tableManager = tableManager;

    // Default to true.
    String val = System.getProperty("addStandardFields", "true");
    // Only the value "false", in any letter case, turns standard fields off; a missing property or
    // any other text such as "no" leaves them on.
    addStandardFields = !val.equalsIgnoreCase("false");
    this.useFieldIdsForColumns = useFieldIdsForColumns;
  }

  /**
   * Looks up and caches the vendor id that later column, expression and compilation steps use.
   */
  public void setVendor(String vendorName) throws LocalizedException
  {
    // Repeating the current name costs no database round trip.
    if (this.vendorName.equals(vendorName))
    {
      return;
    }
    // The lookup runs on the shared connection; if it throws, neither vendorId nor vendorName
    // changes.
    KPINameParser kpinp = new KPINameParser(conn);
    vendorId = kpinp.findVendorId(vendorName);
    // The name is stored only after the id lookup succeeds, so the pair stays consistent.
    this.vendorName = vendorName;
  }

  /**
   * Inserts one row per file type, then one mapping row for each table name in that type's list,
   * reusing two prepared statements for the whole array.
   */
  public void addFileTypes(FileTypeData[] fileTypes) throws CreateFileTypeException
  {
    CallableStatement fileTypeCall = null;
    CallableStatement fileTypeTableMapCall = null;
    // Declared outside the loop so the catch block can report which file type failed.
    int idx = 0;
    try
    {

      fileTypeCall = conn.prepareCall(INSERT_FILE_TYPE);
      fileTypeTableMapCall = conn.prepareCall(ADD_FILETYPE_TABLE_MAP);
      for (idx = 0; idx < fileTypes.length; idx++)
      {
        FileTypeData ftd = fileTypes[idx];
        String fileTypeName = ftd.getName();
        setParameter(fileTypeCall, 1, "pName", fileTypeName);
        setParameter(fileTypeCall, 2, "pFrequency", ftd.getFrequency());
        setParameter(fileTypeCall, 3, "pFileDescription", ftd.getFileDescription());
        setParameter(fileTypeCall, 4, "pEntityName", ftd.getEntityName());
        setParameter(fileTypeCall, 5, "pVendor", ftd.getVendor());
        // Indices 6 and 7 are always bound to 0 here.
        fileTypeCall.setInt(6, 0);
        fileTypeCall.setInt(7, 0);
        setParameter(fileTypeCall, 8, "pModuleName", ftd.getModuleName());
        setParameter(fileTypeCall, 9, "pFileExtension", ftd.getFileExtension());
        Boolean generateLoader = ftd.getGenerateLoader();
        // A null flag counts as false, so the row gets "N".
        if(generateLoader != null && generateLoader.booleanValue())
        {
        	setParameter(fileTypeCall, 10, "pGenerateLoader", "Y");
        }
        else
        {
        	setParameter(fileTypeCall, 10, "pGenerateLoader", "N");
        }

        // File types are always inserted with the scenario flag off.
        setParameter(fileTypeCall, 11, "pActivateScenario", "N");

        setParameter(fileTypeCall, 12, "ptp_id", this.tpModuleInfo.getID());

        executeStatement(fileTypeCall);

        // Each list element is cast to String and mapped to this file type by name; an empty list
        // adds no mappings.
        List tables = ftd.getTables(); 
        int tableSize = tables.size();
        for (int i = 0; i < tableSize; i++)
        {
          setParameter(fileTypeTableMapCall, 1, "pFileType", fileTypeName);
          setParameter(fileTypeTableMapCall, 2, "pTableName", (String) tables.get(i));
          executeStatement(fileTypeTableMapCall);
        }
      }
      fileTypeCall.close();
      fileTypeTableMapCall.close();
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
      // Only the failing file type is reported; rows written for earlier entries stay as they are.
      throw new CreateFileTypeException(ex, fileTypes[idx]);
    }
    finally
    {
      WmSqlUtil.closeStatement(fileTypeCall);
      WmSqlUtil.closeStatement(fileTypeTableMapCall);
    }
  }
	
  // File Groups, Tables, Fields
  public void createFieldGroups(FieldGroupData[] groups) throws CreateFieldGroupException
  {
    CallableStatement groupCall = null;
    int idx = 0;
    try
    {
      groupCall = conn.prepareCall(ADD_GROUP);
      for (idx = 0; idx < groups.length; idx++)
      {
        FieldGroupData fgd = groups[idx];
        setParameter(groupCall, 1, "pShortName", fgd.getShortName());
        setParameter(groupCall, 2, "pName", fgd.getFullName());
        executeStatement(groupCall);
      }
      groupCall.close();
    }
    catch (SQLException ex)
    {
      // idx still points at the group whose insert failed.
      throw new CreateFieldGroupException( ex, groups[idx] );
    }
    finally
    {
      WmSqlUtil.closeStatement( groupCall );
    }
  }

  /**
   * The public form passes the addStandardFields setting on to the private overload.
   */
  public void addPegs( PegData[] pegs ) throws VMMException
  {
    addPegs( pegs, addStandardFields );
  }

  /**
   * The public form skips standard attributes when addStandardFields is on.
   */
  public void addAttributes( AttributeData[] attributes ) throws VMMException
  {
    addAttributes( attributes, addStandardFields );
  }

  /**
   * Stores each attribute as a column with its referenced entity and reports only newly created
   * columns to the table manager.
   */
  private void addAttributes( AttributeData[] attributes, boolean checkStandard ) throws VMMException
  {
    logger.debug1( "Adding attributes list size: " + attributes.length );
    for (int i = 0; i < attributes.length; i++)
    {
      final String fullName = attributes[i].getFullName();
      // Standard attributes are skipped only when checkStandard is set; with it off, every
      // attribute is stored.
      if( checkStandard && AttributeData.isStandardAttribute( fullName ))
      {
        logger.debug4( "Skipping standard column " + fullName + " from TechPack" );
        continue;
      }

      logger.debug1("Adding attribute "+attributes[i].getName());
      boolean needsToBeAdded = addColumn(attributes[i], attributes[i].getFullName(), attributes[i].getRefEntity());
      // If we added a new column, then tell the relation manager
      if (needsToBeAdded) {
        tableManager.addAttributeToRelation (attributes[i]);
      }
    }
  }

  /**
   * Binds all 31 inputs of insert_column_definition, runs it, and returns true only when the
   * function returns exactly 1, which marks a newly created column; any other count means an
   * existing column is reused. Technology mappings are written in both cases.
   */
  private boolean addColumn(ColumnData counter, String fullName, String refEntity) throws VMMException
  {
    boolean needsToBeAdded = false;
    if (logger.isDebug4On())
    {
    logger.debug4("addColumn() " + counter.toShortString() + " name " + fullName +
                  " entity " + refEntity);
    }
    int count = 0;
    CallableStatement dictCall = null;
    CallableStatement techCall = null;
    String sp = ADD_COLUMN;
    try
    {
      dictCall = conn.prepareCall(sp);
      techCall = conn.prepareCall(ADD_FIELD_TECH_MAPPING);
      dictCall.registerOutParameter(1, java.sql.Types.INTEGER);
      setParameter(dictCall, 2, "tp_id", this.tpModuleInfo.getID());
      setParameter(dictCall, 3, "uuid", counter.getUUID());
      // A null fullName falls back to the counter's own full name for the stored field name.
      if (fullName == null)
      {
        setParameter(dictCall, 4, "field_name", counter.getFullName());
      }
      else
      {
        setParameter(dictCall, 4, "field_name", fullName);
      }
      // Fills indices 5 to 18 with the shared field data, so column-specific values start at 19.
      addDataToStatement (dictCall, counter, 5);
      String column = counter.getColumn();
      // If the UUID of the field is not null and the table type is not Entity,
      // use the UUID as the physical column name when field ids are used for columns
      if (null != counter.getUUID() && TableType.ENTITY != TableType.resolve(counter.getTable())) {
        if (useFieldIdsForColumns) {
          setParameter(dictCall, 19, "physical_column_name", counter.getUUID());
        }
        else {
          setParameter(dictCall, 19, "physical_column_name", column);
        }
      }
      else {
        setParameter(dictCall, 19, "physical_column_name", column);
      }
      setParameter(dictCall, 20, "logical_column_name", column);
      String table = counter.getTable();
      setParameter(dictCall, 21, "table_name", table);
      setParameter(dictCall, 22, "ref_entity_name", refEntity);
      // A null precision or length is bound as 0, not as SQL NULL, unlike field order, min and max
      // below.
      if (counter.getPrecision() != null) {
    	  dictCall.setInt(23,counter.getPrecision().intValue());
      }
      else {
    	  dictCall.setInt(23,0);
      }

      if (counter.getLength() != null) {
    	  dictCall.setInt(24,counter.getLength().intValue());
      }
      else {
    	  dictCall.setInt(24,0);
      }

      // Boolean flags are stored as "Y" or "N".
      if (counter.isReadonly()) {
    	  setParameter(dictCall , 25, "is_read_only", "Y");
      }
      else {
    	  setParameter(dictCall , 25, "is_read_only", "N");
      }

      if (counter.isNullOk()) {
    	  setParameter(dictCall , 26, "is_null_ok", "Y");
      }
      else {
    	  setParameter(dictCall , 26, "is_null_ok", "N");
      }

      setParameter(dictCall , 27,"default_value", counter.getDefaultValue());
      setParameter(dictCall , 28,"units", counter.getUnits());

      if (counter.isFrozen()) {
    	  setParameter(dictCall , 29, "is_frozen", "Y");
      }
      else {
    	  setParameter(dictCall , 29, "is_frozen", "N");
      }

      //Field Order
      if (counter.getFieldOrder() == null) {
    	  setParameter(dictCall, 30, "field_order", null);
      }
      else {
        dictCall.setInt( 30, counter.getFieldOrder().intValue());
      }

      //MinValue
      if (counter.getMinValue() == null) {
        setParameter(dictCall, 31, "min_value", null);
      }
      else {
        // Min and max are bound as float, so the values are narrowed to float precision.
        dictCall.setFloat( 31, counter.getMinValue().floatValue());
      }

      //MaxValue
      if (counter.getMaxValue() == null) {
        setParameter(dictCall, 32, "max_value", null);
      }
      else {
        dictCall.setFloat( 32, counter.getMaxValue().floatValue());
      }

      executeStatement(dictCall);
      // The out parameter can be read only after execution; it carries the count that decides
      // needsToBeAdded.
      count = dictCall.getInt(1);

      // For example, a return of 1 gives true and the table manager later adds the column; a
      // return of 0 or 2 only logs the reuse.
      if (count == 1)
      {
        needsToBeAdded = true;
      }
      else
      {
        logger.debug1("addColumn() count " + count + " Reusing column " + table + "." +
                      column);
      }

      // One mapping row per technology, keyed by the counter's own full name and entity.
      String[] techs = counter.getTechs();
      // Map the field to all technologies
      for (int i=0; i<techs.length; i++)
      {
         setParameter(techCall, 1, "field_name", counter.getFullName());
         setParameter(techCall, 2, "entity_name", counter.getEntity());
         setParameter(techCall, 3, "technology_name", techs[i]);
         executeStatement(techCall);
      }
      dictCall.close();
      techCall.close();
    }
    catch (SQLException e)
    {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                     new Object[] { new Integer(e.getErrorCode()),
                     e.getMessage(), sp });
      // The SQLException is wrapped after the error code, message and call text are logged.
      throw new VMMException(e);
    }
    finally
    {
      WmSqlUtil.closeStatement(dictCall);
      WmSqlUtil.closeStatement(techCall);
    }
    return needsToBeAdded;
  }

  /**
   * Stores each peg as a column and builds a matching expression for it; all the expressions are
   * then stored in one batch. The checkStandard argument does not affect this loop.
   */
  private void addPegs(PegData[] counters, boolean checkStandard)
      throws VMMException
  {
    logger.debug1("addPegs() list size " + counters.length);
    // One slot per peg; every slot is filled, including pegs whose column already existed.
    ExpressionData[] expr = new ExpressionData[counters.length];
    for (int i = 0; i < counters.length; i++)
    {
      PegData peg = counters[i];
      boolean needsToBeAdded = false;
      if (logger.isDebug4On())
      {
        logger.debug4("addPegs() adding attribute " + peg.getName());
      }
      needsToBeAdded = addColumn(peg, peg.getFullName(), null);
      expr[i] = new ExpressionData();
      expr[i].setName(peg.getName());
      expr[i].setUUID(peg.getUUID());
      expr[i].setClassifier(peg.getClassifier());
      expr[i].setEntity(peg.getEntity());
      expr[i].setDataType(peg.getDataType());
      expr[i].setDescription(peg.getDescription());
      expr[i].setAggregator(peg.getAggregator());
      expr[i].setDataSource(peg.getDataSource());
      expr[i].setGroup(peg.getGroup());
      expr[i].setHeader(peg.getHeader());
      expr[i].setHeader2(peg.getHeader2());
      expr[i].setVendor(peg.getVendor());
      // The expression just refers to the peg: a peg whose full name is X gets the calculation
      // source "{X}".
      expr[i].setCalcSource("{" + peg.getFullName() + "}");
      expr[i].setTechs(peg.getTechs());
      // The numeric colour is stored on the expression as its decimal text.
      expr[i].setColour(Integer.toString(peg.getColour()));
      expr[i].setFontStyle(peg.getFontStyle());
      expr[i].setTable(peg.getTable());
      if (logger.isDebug4On())
      {
        logger.debug4("addPegs() adding expression " + expr[i].getFullName() +
                      " for table " + peg.getTable());
      }

      // If we added a new column, then tell the relation manager
      if (needsToBeAdded) {
        // Only pegs that created a new column are reported to the table manager.
        tableManager.addPegToRelation (peg);
      }
    }
    // Passed false so that none of the expressions just built is skipped as standard.
    addExpressionFields(expr, false);
  }

  /**
   * The public form skips standard expressions when addStandardFields is on.
   */
  public void addExpressionFields(ExpressionData[] fields) throws VMMException
  {
    addExpressionFields(fields, addStandardFields);
  }

  /**
   * Stores each expression through insert_expr_definition, writes its technology mappings, copies
   * the returned field id onto the ExpressionData and queues it for compileExpressions; skipped
   * standard expressions are neither stored nor queued.
   */
  private void addExpressionFields( ExpressionData[] fields, boolean checkStandard )
      throws VMMException
  {
    CallableStatement expCall = null;
    CallableStatement techCall = null;
    String sp = ADD_EXPRESSION;
    int idx = 0;
    try
    {
      expCall = conn.prepareCall(sp);
      techCall = conn.prepareCall(ADD_FIELD_TECH_MAPPING);
      for (idx = 0; idx < fields.length; idx++)
      {
        final String fullName = fields[idx].getFullName();
        if (checkStandard && ExpressionData.isStandardExpression(fullName))
        {
          logger.debug4("Skipping standard expression " + fullName +
                        " from TechPack");
          continue;
        }
        // Registered again on each pass because the same prepared statement is reused for every
        // field.
        expCall.registerOutParameter(1, java.sql.Types.INTEGER);
        setParameter(expCall, 2, "tp_id", this.tpModuleInfo.getID());
        setParameter(expCall, 3, "uuid", fields[idx].getUUID());
        setParameter(expCall, 4, "field_name", fields[idx].getFullName());
        // With a start of 5, nextIdx comes back as 18, so the calculation source goes to 19 and
        // the table name to 20.
        int nextIdx = addDataToStatement(expCall, fields[idx], 5);

        setParameter(expCall, nextIdx + 1, "calculation_source", fields[idx].getCalcSource());
        setParameter(expCall, nextIdx + 2, "table_name", fields[idx].getTable());

        executeStatement(expCall);
        int fid = expCall.getInt(1);
        // The database-assigned id travels with the object, so compileExpressions can set it on
        // the calculated field.
        fields[idx].setFieldId(fid);

        String[] techs = fields[idx].getTechs();
        for (int i = 0; i < techs.length; i++)
        {
           setParameter(techCall, 1, "field_name", fields[idx].getFullName());
           setParameter(techCall, 2, "entity_name", fields[idx].getEntity());
           setParameter(techCall, 3, "technology_name", techs[i]);
           executeStatement(techCall);
        }

        // Queued only after the row and its mappings are written, so a failing field is never
        // queued.
        expressionManager.addExpression(fields[idx]);
      }
    }
    catch (SQLException e)
    {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                     new Object[] { new Integer(e.getErrorCode()),
                     e.getMessage(), sp });
      throw new VMMException(e);
    }
    finally
    {
      WmSqlUtil.close(expCall);
      WmSqlUtil.close(techCall);
    }
  }

  /**
   * Must follow the add calls whose expressions it compiles; it clears the queue after each load.
   */
  public void compileExpressions() throws CompilationException,
      DBAnalysisException
  {
    expressionManager.compileExpressions();
  }

  /**
   * For each table: writes the dictionary row, links the table name and its primary key attribute
   * to the entity, reports it to the table manager and, if registerEntity recorded entities for
   * that table name, adds the technology and vendor id columns.
   */
  public void addEntityTables(EntityTableData[] tables)
      throws VMMException
  {
    logger.debug1( "addEntityTables() list size: " + tables.length );
    CallableStatement entityCall = null;
    int idx = 0;
    try
    {
      entityCall = conn.prepareCall(UPDATE_ENTITYTABLENAME);
      for (idx = 0; idx < tables.length; idx++)
      {
        EntityTableData etd = tables[idx];
        String entityTable = etd.getName();
        String entityName = etd.getEntity();

        // Add entry into dictionary tables
        addDictionaryTable( etd );

        // The table's primary key is passed as the FDN attribute.
        setParameter( entityCall, 1, "pTableName", entityTable );
        setParameter( entityCall, 2, "pFdnAttr", etd.getPkey() );
        executeStatement(entityCall);
        tableManager.addEntityTable(tables[idx]);
        // If we have a cross-reference between an NC table and an
        // entity, then we will add the Technology and VendorIDs to
        // our new entity table, unless the system property
        // addStandardFields is 'false'.
        if (ncEntityTableMap.get(entityTable) != null)
        {
          if (addStandardFields)
          {
            // The technology and vendor id columns are added to the relation only; no dictionary
            // column rows are written for them here.
            tableManager.addAttributeToRelation(AttributeData.getTechIDColumn(entityName, entityTable));
            tableManager.addAttributeToRelation(AttributeData.getVendorIDColumn(entityName, entityTable));
          }
        }
      }
      entityCall.close();
    }
    catch (SQLException ex)
    {
      logger.error(MessageCodes.SQL_EXCEPTION_CODE,
                   new Object[] { new Integer(ex.getErrorCode()),
                   ex.getMessage(), UPDATE_ENTITYTABLENAME });
      // Reports the table at idx, where the loop stopped.
      throw new EntityTableCreationException(ex, tables[idx]);
    }
    finally
    {
      WmSqlUtil.closeStatement(entityCall);
    }
  }

  /**
   * For each traffic table: writes the dictionary row, its secondary keys and its load settings,
   * then reports it to the table manager. A failure stops the loop, and tables before it stay
   * registered.
   */
  public void addTrafficTables(TrafficTableData[] tables) throws VMMException
  {
    String trafTable = null;
    for (int idx = 0; idx < tables.length; idx++)
    {
      trafTable = tables[idx].getName();
      logger.debug1("addTrafficTables() adding traffic table: " +
                    trafTable);
      CallableStatement wmlDeployCall = null;

      // Register the traffic table in the dictionary
      addDictionaryTable( tables[idx]);

      logger.debug1("Secondary Size: "+tables[idx].getSecondaryTableKeyData().size());

      // Keys are written before the load update, so a key failure throws before the load call for
      // that table.
      addSecondaryKey(tables[idx].getSecondaryTableKeyData());

      try
      {
        // A new statement is prepared for each table and closed in the finally block of the same
        // pass.
        wmlDeployCall = conn.prepareCall(UPDATE_WML_LOAD);
        wmlDeployCall.setString(1, trafTable);
        wmlDeployCall.setString(2, tables[idx].getPkey());
        wmlDeployCall.setString(3, "Y");
        wmlDeployCall.setString(4, "Y");
        wmlDeployCall.setString(5, "Y");
        wmlDeployCall.setString(6, "Y");
        wmlDeployCall.execute();
        wmlDeployCall.close();
        // Reached only after the load update succeeds.
        tableManager.addTrafficTable(tables[idx]);
      }
      catch (SQLException e)
      {
        ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                       new Object[] { new Integer(e.getErrorCode()),
                       e.getMessage(), UPDATE_WML_LOAD, trafTable });
        throw new VMMException(e);
      }
      finally
      {
        WmSqlUtil.closeStatement(wmlDeployCall);
      }
    }
  }

  /**
   * Writes one dictionary table row for an entity or traffic table; index 6 is always 0 and the
   * time-series flag becomes "Y" or "N".
   */
  private void addDictionaryTable( TableData td) throws VMMException
  {
    CallableStatement dictCall = null;

    try
    {
      dictCall = conn.prepareCall(ADD_TABLE);
      setParameter(dictCall, 1, "ptp_id", this.tpModuleInfo.getID());
      setParameter(dictCall, 2, "pName", td.getName());
      setParameter(dictCall, 3, "pFileType", td.getFileType());
      setParameter(dictCall, 4, "pEntityName", td.getEntity());
      setParameter(dictCall, 5, "pTimeSeries", td.isTimeSeries() ? "Y" : "N");
      dictCall.setInt(6, 0);
      setParameter(dictCall, 7, "pFrequency", td.getFrequency());
      setParameter(dictCall, 8, "pMoClass", td.getManagedObjectClass());
      setParameter(dictCall, 9, "pActivateScenario", td.getActivateScenario());

      executeStatement(dictCall);
    }
    catch (SQLException e)
    {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                     new Object[] { new Integer(e.getErrorCode()),
                     e.getMessage(), ADD_TABLE, td });
      throw new VMMException(e);
    }
    finally
    {
      WmSqlUtil.closeStatement(dictCall);
    }
  }

  /**
   * Writes one secondary key row per element, numbering the keys 1, 2, 3 and so on in iteration
   * order, so three keys get field orders 1, 2 and 3; each row uses the table name stored on the
   * key itself.
   */
  public void addSecondaryKey(Collection secondaryKeys) throws VMMException
  {
    Iterator itr = secondaryKeys.iterator();
    int idx = 0;
    CallableStatement wmlDeployCall = null;
    while (itr.hasNext())
    {

      SecondaryTableKeyData data = (SecondaryTableKeyData) itr.next();

      try
      {
        // Incremented before binding, so numbering starts at 1, not 0.
        idx++;
        // A fresh statement per key, closed in the finally block of the same pass.
        wmlDeployCall = conn.prepareCall(ADD_SECONDARY_KEY);
        setParameter(wmlDeployCall, 1, "ptablename", data.getTableName());
        setParameter(wmlDeployCall, 2, "pfieldorder", idx);
        setParameter(wmlDeployCall, 3, "pfieldname", data.getSecondaryKeyName());
        setParameter(wmlDeployCall, 4, "pentityname", data.getEntityName());


        executeStatement(wmlDeployCall);
      }
      catch (SQLException e)
      {
        ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                       new Object[] { new Integer(e.getErrorCode()),
                       e.getMessage(), ADD_SECONDARY_KEY, data });
        throw new VMMException(e);
      }
      finally
      {
        WmSqlUtil.closeStatement(wmlDeployCall);
      }
    }
  }

  /**
   * Same as addSecondaryKey, but every row uses the given summary table name instead of the name
   * stored on each key.
   */
  public void addSummarySecondaryKey(Collection secondaryKeys, String summaryTable) throws VMMException
  {
    Iterator itr = secondaryKeys.iterator();
    int idx = 0;
    CallableStatement wmlDeployCall = null;
    while (itr.hasNext())
    {

      SecondaryTableKeyData data = (SecondaryTableKeyData) itr.next();

      try
      {
        idx++;
        wmlDeployCall = conn.prepareCall(ADD_SECONDARY_KEY);
        setParameter(wmlDeployCall, 1, "ptablename", summaryTable);
        setParameter(wmlDeployCall, 2, "pfieldorder", idx);
        setParameter(wmlDeployCall, 3, "pfieldname", data.getSecondaryKeyName());
        setParameter(wmlDeployCall, 4, "pentityname", data.getEntityName());


        executeStatement(wmlDeployCall);
      }
      catch (SQLException e)
      {
        ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                       new Object[] { new Integer(e.getErrorCode()),
                       e.getMessage(), ADD_SECONDARY_KEY, data });
        throw new VMMException(e);
      }
      finally
      {
        WmSqlUtil.closeStatement(wmlDeployCall);
      }
    }
  }

  /**
   * For each summary table: inserts its row with the truncation code, asks the table manager for
   * the summary pegs it derives, stores those pegs and links, then writes the secondary keys under
   * the summary table's name.
   */
  public void addSummaryTables( SummaryTableData[] tables )
      throws VMMException
  {
    CallableStatement dictCall = null;
    int idx = 0;
    try
    {
       dictCall = conn.prepareCall(ADD_SUMMARY_TABLE);
       for (idx = 0; idx < tables.length; idx++)
       {
         SummaryTableData sumData = tables[idx];
         setParameter(dictCall, 1, "ptp_id", this.tpModuleInfo.getID());
         setParameter(dictCall, 2, "psummarytable", sumData.getTableName());
         setParameter(dictCall, 3, "ptraffictable", sumData.getTrafficTable());
         setParameter(dictCall, 4, "ptrunccode", sumData.getSummaryType().getTruncCode());
         executeStatement(dictCall);

         // Called only after the summary table row exists, and its result drives
         // addSummaryCounters.
         SummaryPegData[] summaryPegs = tableManager.addSummaryTable(tables[idx]);
         addSummaryCounters(summaryPegs);
         logger.debug1("Adding Secondary Keys Summary Size : "+tables[idx].getSecondaryTableKeyData().size());
         addSummarySecondaryKey(tables[idx].getSecondaryTableKeyData(),tables[idx].getTableName());
       }
    }
    catch (SQLException ex)
    {
      // Only SQL errors from the summary table insert arrive here; failures in the nested calls
      // propagate as the VMMException they already threw.
      throw new SummaryTableCreationException(ex, tables[idx]);
    }
    finally
    {
      WmSqlUtil.closeStatement(dictCall);
    }
  }

  /**
   * Stores the summary pegs as columns and expressions through the public addPegs, then writes one
   * row per peg linking it to its source peg and summary table.
   */
  public void addSummaryCounters(SummaryPegData[] summaryPegs)
      throws VMMException
  {
    CallableStatement dictCall = null;
    int idx = 0;

    try
    {
      // Add the summary field to the summary table and to the dictionary.
      addPegs(summaryPegs);
      dictCall = conn.prepareCall(ADD_SUMMARY_PEG);
      // idx starts at 0 from its declaration, so the loop covers every summary peg.
      for (; idx < summaryPegs.length; idx++)
      {
        setParameter(dictCall, 1, "psummarytable", summaryPegs[idx].getTable());
        setParameter(dictCall, 2, "psourcepeg", summaryPegs[idx].getSourcePeg());
        setParameter(dictCall, 3, "psummarypeg", summaryPegs[idx].getFullName());
        executeStatement(dictCall);
      }
    }
    catch (AddPegException ex)
    {
      throw new AddSummaryPegException(ex, summaryPegs[idx]);
    }
    catch (SQLException e)
    {
      ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE,
                     new Object[] { new Integer(e.getErrorCode()),
                     e.getMessage(), ADD_SUMMARY_PEG + summaryPegs[idx] });
      throw new VMMException(e);
    }
    finally
    {
      WmSqlUtil.closeStatement(dictCall);
    }
  }

  /**
   * Prefixes the full name with an ampersand; a full name X gives "&X".
   */
  public String getPegName( FieldData peg )
  {
    return '&' + peg.getFullName();
  }

  /**
   * Binds 14 consecutive parameters starting at idx and returns the index of the last one bound; a
   * start of 5 returns 18, which fixes where callers continue.
   */
  private int addDataToStatement( CallableStatement call, FieldData counter,
          int idx) throws SQLException
  {
    setParameter( call, idx, "entity_name", counter.getEntity() );
    setParameter( call, ++idx, "datatype", counter.getDataType().toString() );
    // Field access is always bound as "S".
    setParameter( call, ++idx, "field_access", "S" );
    setParameter( call, ++idx, "field_description", counter.getDescription() );
    setParameter( call, ++idx, "field_aggregator", counter.getAggregator() );
    setParameter( call, ++idx, "datasource_name", counter.getDataSource() );
    //no cacheable is 0 and cacheable is 1.  Always cache them.
    call.setInt( ++idx, 1 );
    setParameter( call, ++idx, "group_short_name", counter.getGroup() );
    //weight_field_id defaults to null
    setParameter( call, ++idx, "weight_field_id", null );
    setParameter( call, ++idx, "report_header", counter.getHeader() );
    setParameter( call, ++idx, "report_header2", counter.getHeader2() );
    call.setInt( ++idx, counter.getColour() );
    call.setInt( ++idx, counter.getFontStyleMask() );
    // Zero is the unset value left by the constructor, so it is sent as NULL, not as vendor 0.
    if (vendorId == 0)
    {
      // set as null
      call.setNull( ++idx, java.sql.Types.INTEGER );
    }
    else {
      call.setInt( ++idx, vendorId );
    }
    return idx;
  }

  /**
   * Adds the four standard expressions (hours, days, RGR and the unknown enterprise field) for
   * every entity except Root, when addStandardFields is on.
   */
  public void addStandardExpressions( CreateEntityData[] entities )
      throws VMMException
  {
    if( ! addStandardFields )
    {
      return;
    }

    ArrayList expressions = new ArrayList();
    for( int i = 0; i < entities.length; i ++ )
    {
      String entityName = entities[i].getName();
      // Root is compared without regard to letter case, so "ROOT" is skipped as well.
      if( entityName.equalsIgnoreCase( "Root" ))
      {
        continue;
      }

      // Four entries per entity, so three non-Root entities give twelve expressions.
      expressions.add( ExpressionData.getNumHoursExpression( entityName ));
      expressions.add( ExpressionData.getNumDaysExpression( entityName ));
      expressions.add( ExpressionData.getRGRExpression( entityName ));
      expressions.add( ExpressionData.getUnknownEnterpriseField( entityName ));
    }

    // Call addExpressionFields with checkStandard=false.
    // We don't need to re-check whether these are standard...
    ExpressionData[] ret = new ExpressionData[expressions.size()];
    expressions.toArray( ret );
    addExpressionFields( ret, false );
  }

  /**
   * Records the entity under its upper-cased name and adds it to the set of entities for its
   * upper-cased table. If an FDN attribute is known for that table, it creates the entity table at
   * once through addEntityTables.
   */
  public void registerEntity(CreateEntityData entity) throws VMMException
  {
    String name = entity.getName().toUpperCase();
    String table = entity.getTable();
    ctlogger.debug1("registerEntity() entity: "+name+" table "+table);
    if( table == null )
    {
      // An entity without a table is not recorded in any map.
      return;
    }
    table = table.toUpperCase();
    entityNCTableMap.put(name, entity);
    HashMap eset = (HashMap) ncEntityTableMap.get(table);
    if( (eset == null) )
    {
      // Created on the first entity seen for this table; later entities with the same name replace
      // the earlier entry.
      eset = new HashMap(1);
      ncEntityTableMap.put( table, eset );
    }
    eset.put( name, entity );
    String fdn = (String) ncFDNAttr.get( table );
    if( fdn != null )
    {
      // Only the name and primary key are set, then the entity table passes through the full
      // addEntityTables path.
      EntityTableData etd = new EntityTableData();
      etd.setName( table );
      etd.setPrimaryKey( fdn );
      this.addEntityTables( new EntityTableData[] { etd } );
    }
  }

  /**
   * Removes the dictionary fields of the given module in one call, using the argument's id, not
   * the stored module info.
   */
  public void deleteFields(TPModuleInfo tpModuleInfo) throws DeleteFieldException
  {
    CallableStatement deleteFieldsCall = null;
    try
    {

      deleteFieldsCall = conn.prepareCall(DELETE_FIELDS);

      deleteFieldsCall.setInt(1, tpModuleInfo.getID());

      executeStatement(deleteFieldsCall);
    }
    catch (SQLException ex)
    {
      throw new DeleteFieldException(ex);
    }
    finally
    {
      WmSqlUtil.closeStatement(deleteFieldsCall);
    }
  }

  /**
   * Removes the dictionary tables of the given module in one call, using the argument's id, not
   * the stored module info.
   */
  public void deleteTables(TPModuleInfo tpModuleInfo) throws DeleteTableException
  {
    CallableStatement deleteTablesCall = null;
    try
    {
      deleteTablesCall = conn.prepareCall(DELETE_TABLES);

      deleteTablesCall.setInt(1, tpModuleInfo.getID());

      executeStatement(deleteTablesCall);
    }
    catch (SQLException ex)
    {
      throw new DeleteTableException(ex);
    }
    finally
    {
      WmSqlUtil.closeStatement(deleteTablesCall);
    }
  }
  public TPModuleInfo getTPModuleInfo()
  {
    return this.tpModuleInfo;
  }
  /**
   * Supplies the module id that the insert calls bind.
   */
  public void setTPModuleInfo(TPModuleInfo info)
  {
    this.tpModuleInfo = info;
  }
  /**
   * Changes the physical column naming for columns added after this call.
   */
  public void setUseFieldIdsForColumns( boolean _useFieldIdsForColumns ) {
      this.useFieldIdsForColumns = _useFieldIdsForColumns;
  }

	/**
	 * Inner class, so it uses the outer connection and vendorId; the queue is filled only by
	 * addExpressionFields.
	 */
	private class ExpressionManager
  {
    private final List fields = new ArrayList();

    ExpressionManager()
    {
    }

    void addExpression( ExpressionData field )
    {
      fields.add( field );
    }

    /**
     * Turns each queued expression into a calculated field with its resolved entity, aggregation
     * type, vendor id and stored field id. It loads them all in one call and throws
     * CompilationException if any returned error belongs to this batch. If the entity lookup
     * fails, it throws before the load and keeps the queue.
     */
    void compileExpressions() throws CompilationException
    {
      WmCalcField[] expr = new WmCalcField[fields.size()];
      KPICacheDictionary dictionary = null;
      try
      {
        dictionary = new KPICacheDictionary(conn);
        Iterator iter = fields.iterator();
        // The iterator and the index advance together, so expr[i] matches the i-th queued field.
        for (int i = 0; i < fields.size(); i++)
        {
          ExpressionData field = (ExpressionData) iter.next();
          WmEntity entity = dictionary.findEntity(field.getEntity());
          AggregationType aggr = AggregationType.make(field.getAggregator());
          expr[i] = new WmCalcField(field.getFullName(), entity,
                                    field.getCalcSource(), aggr, vendorId);
          /* Carry over the field id assigned by the dictionary */
          expr[i].setFieldId(field.getFieldId());
        }
      }
      catch (WmDictionaryException ex)
      {
        throw new CompilationException(ex);
      }
      finally
      {
        if (dictionary != null)
        {
          // Detaches the connection from the dictionary cache, whether the conversion succeeded or
          // failed.
          dictionary.clearConnection();
        }
      }

      HashMap errors = null;
      try
      {
        KPIMappingServiceImpl sl = new KPIMappingServiceImpl(conn);
        // The returned map pairs fields with error values; it may also hold fields outside this
        // batch.
        errors = sl.load(conn, expr, false);
      }
      catch (LocalizedException ex)
      {
        ex.printStackTrace(System.err);
        // Load failures escape as an unchecked exception, and the queue is not cleared.
        throw new RuntimeException(ex);
      }

      // Holds this batch's fields so that errors can be sorted into fatal and informational ones.
      HashSet fieldLookup = new HashSet();
      fieldLookup.addAll(Arrays.asList(expr));
      Iterator it = errors.entrySet().iterator();
      boolean fatal = false;
      while (it.hasNext())
      {
        Map.Entry ent = (Map.Entry) it.next();
        // An error on one of this batch's fields makes the compile fatal, but the loop still logs
        // every entry first.
        if (fieldLookup.contains(ent.getKey()))
        {
          fatal = true;
          logger.debug1(
              ( (WmCalcField) ent.getKey()).
              descriptiveString() + " = " + ent.getValue());
        }
        else
        {
          logger.debug1(
              ( (WmCalcField) ent.getKey()).
              descriptiveString() + " = " + ent.getValue());
        }
      }

      // Free up all of the temporary expressions.
      fields.clear();
      // The queue is already cleared, so a retry needs the expressions to be added again.
      if (fatal)
      {
        throw new CompilationException();
      }

    }
  }
}
