package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlBatchUpdate;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;

import java.sql.Connection;
import java.sql.Types;

/**
 * Writes document properties either one at a time or in bulk through pm_doc_properties_tmp
 * followed by a merge or replace procedure.
 */
public class UpdateDocumentPropertiesQuery {

  /**
   * SQL statement that inserts document property values into the temp table 
   * <code>pm_doc_properties_tmp</code>.
   * @see #executeBulkReplace()  
   * @see #executeBulkMerge()
   */
  private static final String BULK_INSERT_SQL =
        "INSERT INTO pm_doc_properties_tmp \n"
      + "           (document_id, name, value)\n"
      + "    VALUES (@doc_id, @prop_name, @prop_value)";

  /**
   * SQL call that merges the document properties held in the temp table
   * pm_doc_properties_tmp into the document.
   * 
   * @see #executeBulkReplace()  
   */
  private static final String BULK_MERGE_SQL =
    "{ call pe_browser_api.merge_properties }"; 

  /**
   * SQL call that replaces the document properties with those held in the
   * temp table pm_doc_properties_tmp.
   * @see #executeBulkMerge()
   */
  private static final String BULK_REPLACE_SQL =
    "{ call pe_browser_api.replace_properties }";

  /**
   * SQL call that sets a single document property.
   * @see #BULK_INSERT_SQL
   * @see #executeBulkMerge()
   */
  private static final String SINGLE_UPDATE = 
    "{ call pe_browser_api.set_property(@path, @name, @prop_name, @prop_value) }";
 
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_name
   * @param py_value
   */
  public static void execute(
      Connection py_connection,
      DocumentId py_docId, 
      String py_name,
      String py_value) {
        
    // Null stop flag means the single update cannot be cancelled.
    execute(py_connection, py_docId, py_name, py_value, null);
  }
  
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_name
   * @param py_value
   * @param py_stopFlag
   */
  public static void execute(
      Connection py_connection,
      DocumentId py_docId,
      String py_name,
      String py_value,
      WmCancelable py_stopFlag) {
        
    // Path and name are bound before the name check, but the call runs only after it passes.
    WmSqlCall C = new WmSqlCall(SINGLE_UPDATE, py_stopFlag);
    C.bind("path", py_docId.getPath());
    C.bind("name", py_docId.getName());
    
    // An empty or null property name is rejected before any database work.
    if (py_name == null || py_name.length() == 0) { 
         throw new IllegalArgumentException("name");
    } 
        
    C.bind("prop_name", py_name);
    
    // A null value is bound as a typed VARCHAR null, since the type cannot be inferred from null.
    if (py_value != null) {
      C.bind("prop_value", py_value);
    } else {
      C.bindNull("prop_value", Types.VARCHAR);
    }
    C.execute(py_connection);
  }
    
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_properties
   */
  public static void executeBulkMerge(
      Connection py_connection, 
      DocumentId py_docId,
      DocumentProperty[] py_properties) {
        
    executeBulkMerge(py_connection, py_docId, py_properties, null);
  }
    
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_properties
   * @param py_stopFlag
   */
  public static void executeBulkMerge(
      Connection py_connection,
      DocumentId py_docId,
      DocumentProperty[] py_properties,
      WmCancelable py_stopFlag) {
      
    // Null or empty arrays do nothing, so the merge procedure never runs on an empty temp table.
    if (py_properties != null && py_properties.length > 0) {    
      insertTempValues(py_connection, py_docId, py_properties, py_stopFlag);
  
      WmSqlCall C = new WmSqlCall(BULK_MERGE_SQL, py_stopFlag);
      C.execute(py_connection);
    }
  }
  
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_properties
   */
  public static void executeBulkReplace(
      Connection py_connection, 
      DocumentId py_docId,
      DocumentProperty[] py_properties) {
        
    executeBulkReplace(py_connection, py_docId, py_properties, null);
  }
 
  /**
   * 
   * @param py_connection
   * @param py_docId
   * @param py_properties
   * @param py_stopFlag
   */
  public static void executeBulkReplace(
      Connection py_connection, 
      DocumentId py_docId,
      DocumentProperty[] py_properties,
      WmCancelable py_stopFlag) {
      
    // Same guard as the merge path: with no properties the existing ones are left untouched, not
    // cleared.
    if (py_properties != null && py_properties.length > 0) {
      // Temp rows must be written before the replace call, which reads them.
      insertTempValues(py_connection, py_docId, py_properties, py_stopFlag);
    
      WmSqlCall C = new WmSqlCall(BULK_REPLACE_SQL, py_stopFlag);
      C.execute(py_connection);
    }
  }
    
  private static void insertTempValues(
      Connection py_connection, 
      DocumentId py_docId,
      DocumentProperty[] py_properties, 
      WmCancelable py_stopFlag) {
      
    // The numeric document id is looked up once and reused for every staged row.
    int docId = GetDocumentIdQuery.execute(py_connection, py_docId, py_stopFlag);
    WmSqlBatchUpdate U = 
      new WmSqlBatchUpdate(BULK_INSERT_SQL, py_stopFlag);
    
    for (int i = 0; i < py_properties.length; i++) {
      U.bind("doc_id", docId); 

      String name = py_properties[i].getName();
      // A bad name throws mid-loop, naming its index, e.g. "properties[2].name"; rows already
      // bound are not executed.
      if (name == null || name.length() == 0) {
        throw new IllegalArgumentException("properties[" + i + "].name");
      }
                
      U.bind("prop_name", py_properties[i].getName());

      String value = py_properties[i].getValue();
      // Null values are staged as typed VARCHAR nulls.
      if (value != null) {
        U.bind("prop_value", value);
      } else {
        U.bindNull("prop_value", Types.VARCHAR);
      }
      U.bindBatch();
    }
    // All rows go to the database in one batch, only after every name has passed the check.
    U.execute(py_connection);
  }
}
