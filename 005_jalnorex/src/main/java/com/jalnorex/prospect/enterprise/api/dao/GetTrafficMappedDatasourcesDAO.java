/*
 * Lists the data sources, named in pe_mv_datasource_vw, whose module versions have non-dimension
 * fields mapped to tables with status 'I'. One query lists distinct data source names for a single
 * entity matched by name. The other lists every distinct pair of data source and entity. Each
 * query has its own shared result processor, and overloads without a cancelable pass
 * WmNullCancelable.singleton().
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class GetTrafficMappedDatasourcesDAO
{ 

  /**
   * DISTINCT collapses the many field mappings of one entity to one row per data source, and ORDER
   * BY makes the returned list alphabetical.
   */
  private static final String ENT_SQL = 
      "SELECT DISTINCT d.datasource_name\n"  +
      "   FROM pe_entity e,\n"               +  
      "        pe_field f,\n"                +
      "        pe_mv_field mvf,\n"           +
      "        pe_mv_field_map fmap,\n"      +
      "        pe_mv_datasource_vw d,\n"     +
      "        pe_table t\n"                 +
      "  WHERE UPPER(e.entity_name) = UPPER(@entity_name)\n" +
      "    AND f.field_id = fmap.field_id\n"   +
      "    AND fmap.mv_field_id = mvf.mv_field_id\n"  +  
      "    AND f.entity_id = e.entity_id\n"           +
      "    AND mvf.is_dimension = 'N'\n"              +    
      "    AND fmap.module_version_id = d.module_version_id\n" +      
      "    AND fmap.table_id = t.table_id\n"           +
      "    AND t.status = 'I'\n"                       +
      "  ORDER BY d.datasource_name"                   ;

  /**
   * Same joins and filters as ENT_SQL with no entity restriction. Rows are sorted by data source,
   * then entity, so all entities of one data source are adjacent.
   */
  private static final String DS_SQL = 
      "SELECT DISTINCT d.datasource_name,\n"      +
      "        e.entity_name\n"                   +
      "   FROM pe_entity e,\n"                    +  
      "        pe_field f,\n"                     +
      "        pe_mv_field mvf,\n"                +
      "        pe_mv_field_map fmap,\n"           +
      "        pe_mv_datasource_vw d,\n"          +
      "        pe_table t\n"                      +
      "  WHERE f.field_id = fmap.field_id\n"      +
      "    AND fmap.mv_field_id = mvf.mv_field_id\n"  +  
      "    AND f.entity_id = e.entity_id\n"           +
      "    AND mvf.is_dimension = 'N'\n"              +    
      "    AND fmap.module_version_id = d.module_version_id\n" +      
      "    AND fmap.table_id = t.table_id\n"           +
      "    AND t.status = 'I'\n"                       +
      "  ORDER BY d.datasource_name, e.entity_name ASC";


  /**
   * Builds a list of data source name Strings, skipping nulls.
   */
  private static final class EntResultProcessor implements WmSqlResultProcessor
  {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object processResult(final ResultSet rs) throws java.sql.SQLException
    { 
      final List list = new ArrayList();
      
      while(rs.next()) 
      {
        final String dataSourceName = rs.getString(1);
        // wasNull must be checked right after getString on the same column. A null datasource_name
        // row is dropped, so the list can be shorter than the row count.
        if (!rs.wasNull())
        { 
          list.add(dataSourceName);
        }
      }

      return list;
    }
  }
   

  /**
   * Wraps each row as a Pair of data source name then entity name, keeping nulls, unlike
   * EntResultProcessor.
   */
  private static final class DsResultProcessor implements WmSqlResultProcessor
  {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object processResult(final ResultSet rs) throws java.sql.SQLException
    { 
      final List list = new ArrayList();
      
      while(rs.next()) 
      { 
        final String dataSourceName = rs.getString(1);
        final String entityName     = rs.getString(2);
        
        list.add(new Pair(dataSourceName, entityName));
      }

      return list;
    }
  }
   

  /**
   * Both processors hold no state and are reused by every call.
   */
  private static final WmSqlResultProcessor _erp = new EntResultProcessor();
  private static final WmSqlResultProcessor _drp = new DsResultProcessor();


  /**
   * The entity name comes before the connection in this overload, unlike the connection-only
   * overloads below.
   */
  public static final List execute(final String entityName, final Connection connection)
  {
    return execute(entityName, connection, WmNullCancelable.singleton());
  }
  
  public static final List execute(
    final String     entityName, 
    final Connection connection, 
    final WmCancelable cancelable)
  { 
    // Only @entity_name is bound; ENT_SQL has no other placeholder.
    final WmSqlQuery query = new WmSqlQuery(ENT_SQL, cancelable);  
    query.bind("entity_name", entityName);
    
    @SuppressWarnings("unchecked")
    final List result = (List) query.execute(connection, _erp);
    
    return result;
  }
  
  public static final List execute(final Connection connection, final WmCancelable cancelable)
  {
    // DS_SQL has no placeholders, so nothing is bound before executing.
    final WmSqlQuery query = new WmSqlQuery(DS_SQL, cancelable);  

    @SuppressWarnings("unchecked")
    final List result = (List) query.execute(connection, _drp);
    
    return result;
  }
  
  /**
   * Full datasource and entity listing with a cancelable that never cancels.
   */
  public static final List execute(final Connection connection)
  {
    return execute(connection, WmNullCancelable.singleton());
  }
}
