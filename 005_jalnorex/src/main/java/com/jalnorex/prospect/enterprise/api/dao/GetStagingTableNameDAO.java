/*
 * Looks up the temp_table_name stored in pe_table for one entity, picking the row by table type
 * "E" or "T". The entity is matched either by numeric id or by name, where the name is compared
 * case-insensitively through a join to pe_entity. Each lookup builds a WmSqlQuery from one of two
 * SQL templates, binds @table_type and the entity key, and runs it with one shared handler that
 * yields a String or null. Overloads without a cancelable delegate to the full form with
 * WmNullCancelable.singleton().
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;

public class GetStagingTableNameDAO
{ 

  private static final String ID_SQL  = 
    "SELECT t.temp_table_name\n"              +
    "  FROM pe_table t\n"                     +
    " WHERE t.entity_id = @entity_id\n"       +
    "   AND t.table_type = @table_type";
    
  /**
   * Both sides go through UPPER, so a caller passing "orders" finds an entity stored as "Orders";
   * the join to pe_entity is needed only to turn the name into an entity_id.
   */
  private static final String NAME_SQL = 
    "SELECT t.temp_table_name\n"                +
    "  FROM pe_table t,\n"                      +
    "       pe_entity e\n"                      +
    " WHERE t.entity_id = e.entity_id\n"        +
    "   AND t.table_type = @table_type\n"       +
    "   AND UPPER(e.entity_name) = UPPER(@entity_name)\n"      ;

  private static final String INSTANCE_TYPE = "E";
  private static final String TRAFFIC_TYPE  = "T";
                                             

  /**
   * Holds no fields, so one instance is shared by every lookup in this class.
   */
  private static final class ResultHandler implements WmSqlResultProcessor        
  {
    public Object processResult(ResultSet rs) throws java.sql.SQLException
    { 
      // Reads at most one row: no match gives null, and if several rows match, the first one the
      // driver returns wins, since neither query has an ORDER BY.
      String tableName = rs.next() ? rs.getString(1) : null;

      return tableName;
    }
  }

  private static final WmSqlResultProcessor _rh = new ResultHandler();  
  

  /**
   * Same lookup with a cancelable that never cancels.
   */
  public static final String getInstanceTableName(final Connection connection, final int entityId)
  {
    return getInstanceTableName(connection, entityId, WmNullCancelable.singleton());
  }
  
  public static final String getInstanceTableName(
    final Connection connection, 
    final int        entityId, 
    final WmCancelable cancelable)
  { 
    // The instance-type lookup by id binds "E" and the id; the handler's Object result is cast to
    // String.
    final WmSqlQuery query = new WmSqlQuery(ID_SQL, cancelable);
      query.bind("table_type", INSTANCE_TYPE);
      query.bind("entity_id", entityId);

    @SuppressWarnings("unchecked")
    final String tableName = (String) query.execute(connection, _rh);
    
    return tableName;
  }

  public static final String getInstanceTableName(final Connection connection, final String entityName)
  {
    return getInstanceTableName(connection, entityName, WmNullCancelable.singleton());
  }

  public static final String getInstanceTableName(
    final Connection connection, 
    final String     entityName, 
    final WmCancelable cancelable)
  { 
    // Same as the id form, but it uses the name template, so it returns null when the name matches
    // no entity as well as when that entity has no "E" row.
    final WmSqlQuery query = new WmSqlQuery(NAME_SQL, cancelable);
    query.bind("table_type", INSTANCE_TYPE);
    query.bind("entity_name", entityName);

    @SuppressWarnings("unchecked")
    final String tableName = (String) query.execute(connection, _rh);
    
    return tableName;
  }
  
  public static final String getTrafficTableName(final Connection connection, final int entityId)
  {
    return getTrafficTableName(connection, entityId, WmNullCancelable.singleton());
  }

  public static final String getTrafficTableName(
    final Connection connection, 
    final int        entityId, 
    final WmCancelable cancelable)
  { 
    // Identical to the instance lookup except that it binds "T", selecting the traffic table row.
    final WmSqlQuery query = new WmSqlQuery(ID_SQL, cancelable);
    query.bind("table_type", TRAFFIC_TYPE);
    query.bind("entity_id", entityId);

    @SuppressWarnings("unchecked")
    final String tableName = (String) query.execute(connection, _rh);
    
    return tableName;
  }
  
  public static final String getTrafficTableName(final Connection connection, final String entityName)
  {
    return getTrafficTableName(connection, entityName, WmNullCancelable.singleton());
  }
  
  public static final String getTrafficTableName(
    final Connection connection, 
    final String     entityName, 
    final WmCancelable cancelable)
  { 
    // Name-based traffic lookup; a null return cannot tell an unknown entity apart from a missing
    // "T" row.
    final WmSqlQuery query = new WmSqlQuery(NAME_SQL, cancelable);
    query.bind("table_type", TRAFFIC_TYPE);
    query.bind("entity_name", entityName);

    @SuppressWarnings("unchecked")
    final String tableName = (String) query.execute(connection, _rh);
    
    return tableName;
  }
}
