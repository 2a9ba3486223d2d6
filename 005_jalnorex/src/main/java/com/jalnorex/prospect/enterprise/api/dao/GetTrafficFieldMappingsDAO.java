/*
 * Loads how an enterprise entity's fields map to module-version fields and traffic table columns.
 * It returns one WmTrafficFieldMapping per joined row. Four SQL templates cover the combinations
 * of entity by id or by name, with or without a module-version group filter. Every public overload
 * ends in one of four full methods that bind the placeholders and run the query with one shared
 * ResultHandler. Shorter overloads fill in WmNullCancelable.singleton(). The name-and-group form
 * falls back to the no-group name query when the group name is null.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.enterprise.api.WmTrafficFieldMapping;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class GetTrafficFieldMappingsDAO
{

  /**
   * Joins the field map to field, stored field, module-version field and entity, and table. Rows
   * are kept only for enabled, undeleted fields, stored fields and tables with status 'I', and
   * traffic tables (table_type 'T'). The result is restricted to one module version and one group
   * id. A field mapped to several stored fields yields one row per stored field.
   */
  private static final String ID_SQL =  
      "SELECT e.entity_name,\n"                  +
      "       f.field_name,\n"                   +
      "       s.column_name,\n"                  +
      "       t.table_name,\n"                   +
      "       t.temp_table_name,\n"              +
      "       mve.entity_name mv_entity_name,\n" +
      "       mvf.field_name mv_field_name,\n"   +
      "       s.component mv_field_expr\n"  +
      "  FROM pe_entity e,\n"                    +
      "       pe_field f,\n"                     +
      "       pe_stored_field s,\n"              +
      "       pe_mv_field_map fmap,\n"           +   
      "       pe_stored_field_map smap,\n"       +
      "       pe_mv_entity mve,\n"               +
      "       pe_mv_field mvf,\n"                +
      "       pe_table t\n"                      +
      " WHERE e.entity_id = @entity_id\n"        +
      "   AND f.entity_id = e.entity_id\n"       +
      "   AND f.field_id = fmap.field_id\n"      +
      "   AND f.is_enabled = 'Y'\n"              + 
      "   AND f.is_deleted = 'N'\n"              +            
      "   AND mvf.mv_entity_id = mve.mv_entity_id\n"  +
      "   AND fmap.module_version_id = @module_version_id\n"  +
      "   AND fmap.mv_group_id = @mv_group_id\n"  +
      "   AND fmap.mv_field_id = mvf.mv_field_id\n"  +
      "   AND fmap.table_id = t.table_id\n"      +
      "   AND fmap.mv_field_map_id = smap.mv_field_map_id\n"  +
      "   AND smap.stored_field_id = s.stored_field_id\n"  +
      "   AND s.status = 'I'\n"                  +
      "   AND t.table_type = 'T'\n"              +
      "   AND t.status = 'I'"                   ;

   /**
    * Same joins and filters as ID_SQL without the mv_group_id condition, so mappings from every
    * group of the module version are returned.
    */
   private static final String ID_SQL_NO_GROUP =  
      "SELECT e.entity_name,\n"                  +
      "       f.field_name,\n"                   +
      "       s.column_name,\n"                  +
      "       t.table_name,\n"                   +
      "       t.temp_table_name,\n"              +
      "       mve.entity_name mv_entity_name,\n" +
      "       mvf.field_name mv_field_name,\n"   +
      "       s.component mv_field_expr\n"  +
      "  FROM pe_entity e,\n"                    +
      "       pe_field f,\n"                     +
      "       pe_stored_field s,\n"              +
      "       pe_mv_field_map fmap,\n"           +   
      "       pe_stored_field_map smap,\n"       +
      "       pe_mv_entity mve,\n"               +
      "       pe_mv_field mvf,\n"                +
      "       pe_table t\n"                      +
      " WHERE e.entity_id = @entity_id\n"        +
      "   AND f.entity_id = e.entity_id\n"       +
      "   AND f.field_id = fmap.field_id\n"      +
      "   AND f.is_enabled = 'Y'\n"              + 
      "   AND f.is_deleted = 'N'\n"              +            
      "   AND mvf.mv_entity_id = mve.mv_entity_id\n"  +
      "   AND fmap.module_version_id = @module_version_id\n"  +
      "   AND fmap.mv_field_id = mvf.mv_field_id\n"  +
      "   AND fmap.table_id = t.table_id\n"      +
      "   AND fmap.mv_field_map_id = smap.mv_field_map_id\n"  +
      "   AND smap.stored_field_id = s.stored_field_id\n"  +
      "   AND s.status = 'I'\n"                  +
      "   AND t.table_type = 'T'\n"              +
      "   AND t.status = 'I'"                   ;

  /**
   * Entity is matched by case-insensitive name. The group is matched by group_name through
   * pe_module_version_group, whose id must equal fmap.mv_group_id. The group name comparison is
   * exact, unlike the entity name comparison.
   */
  private static final String NAME_SQL = 
      "SELECT e.entity_name,\n"                  +
      "       f.field_name,\n"                   +
      "       s.column_name,\n"                  +
      "       t.table_name,\n"                   +
      "       t.temp_table_name,\n"              +
      "       mve.entity_name mv_entity_name,\n" +
      "       mvf.field_name mv_field_name,\n"   +
      "       s.component mv_field_expr\n"  +
      "  FROM pe_entity e,\n"                    +
      "       pe_field f,\n"                     +
      "       pe_stored_field s,\n"              +
      "       pe_mv_field_map fmap,\n"           +
      "       pe_stored_field_map smap,\n"       +
      "       pe_mv_entity mve,\n"               +
      "       pe_mv_field mvf,\n"                +
      "       pe_table t,\n"                     +
      "       pe_module_version_group g\n"       +
      " WHERE UPPER(e.entity_name) = UPPER(@entity_name)\n" +
      "   AND f.entity_id = e.entity_id\n"       +
      "   AND f.field_id = fmap.field_id\n"      +
      "   AND f.is_enabled = 'Y'\n"              +      
      "   AND f.is_deleted = 'N'\n"              +            
      "   AND mvf.mv_entity_id = mve.mv_entity_id\n" +
      "   AND fmap.module_version_id = @module_version_id\n" +
      "   AND fmap.mv_group_id = g.module_version_group_id\n" +
      "   AND g.group_name = @mv_group_name\n"   +
      "   AND fmap.mv_field_id = mvf.mv_field_id\n"  +
      "   AND fmap.table_id = t.table_id\n"      +
      "   AND fmap.mv_field_map_id = smap.mv_field_map_id\n"  +
      "   AND smap.stored_field_id = s.stored_field_id\n"  +
      "   AND s.status = 'I'\n"                  +
      "   AND t.table_type = 'T'\n"              +
      "   AND t.status = 'I'"                   ;
      
  /**
   * Name-based variant without any group condition; used directly and as the fallback when a null
   * group name is supplied.
   */
  private static final String NAME_SQL_NO_GROUP = 
      "SELECT e.entity_name,\n"                  +
      "       f.field_name,\n"                   +
      "       s.column_name,\n"                  +
      "       t.table_name,\n"                   +
      "       t.temp_table_name,\n"              +
      "       mve.entity_name mv_entity_name,\n" +
      "       mvf.field_name mv_field_name,\n"   +
      "       s.component mv_field_expr\n"  +
      "  FROM pe_entity e,\n"                    +
      "       pe_field f,\n"                     +
      "       pe_stored_field s,\n"              +
      "       pe_mv_field_map fmap,\n"           +
      "       pe_stored_field_map smap,\n"       +
      "       pe_mv_entity mve,\n"               +
      "       pe_mv_field mvf,\n"                +
      "       pe_table t\n"                     +
      " WHERE UPPER(e.entity_name) = UPPER(@entity_name)\n" +
      "   AND f.entity_id = e.entity_id\n"       +
      "   AND f.field_id = fmap.field_id\n"      +
      "   AND f.is_enabled = 'Y'"                +      
      "   AND f.is_deleted = 'N'"                +            
      "   AND mvf.mv_entity_id = mve.mv_entity_id\n" +
      "   AND fmap.module_version_id = @module_version_id\n" +
      "   AND fmap.mv_field_id = mvf.mv_field_id\n"  +
      "   AND fmap.table_id = t.table_id\n"      +
      "   AND fmap.mv_field_map_id = smap.mv_field_map_id\n"  +
      "   AND smap.stored_field_id = s.stored_field_id\n"  +
      "   AND s.status = 'I'\n"                  +
      "   AND t.table_type = 'T'\n"              +
      "   AND t.status = 'I'"                   ;


  /**
   * JDBC column positions are 1-based and follow the SELECT list order shared by all four
   * templates, so reordering that list means renumbering these.
   */
  private static final int ENTITY_NAME       = 1;
  private static final int FIELD_NAME        = 2;
  private static final int COLUMN_NAME       = 3;
  private static final int TABLE_NAME        = 4;
  private static final int TEMP_TABLE_NAME   = 5;
  /**
   * Positions 6 to 8 read the aliased columns mv_entity_name, mv_field_name and mv_field_expr. The
   * last of these comes from s.component rather than from a module-version table.
   */
  private static final int REMOTE_ENTITY_NAME = 6;
  private static final int REMOTE_FIELD_NAME  = 7;
  private static final int REMOTE_FIELD_EXPR  = 8;


  /**
   * Public and stateless; the shared _rh instance below is what every execute overload passes to
   * the query.
   */
  public static final class ResultHandler implements WmSqlResultProcessor        
  {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object processResult(final ResultSet rs) throws java.sql.SQLException
    { 
      // Starts empty, so a query with no matching rows returns an empty list rather than null.
      List result = new ArrayList();
      
      while(rs.next())
      {
        // Each row becomes a fresh object, so the list never shares an instance between rows.
        WmTrafficFieldMapping map = new WmTrafficFieldMapping();
        
        map.setEnterpriseEntityName(rs.getString(ENTITY_NAME));
        map.setEnterpriseFieldName(rs.getString(FIELD_NAME));
        
        map.setModuleVersionEntityName(rs.getString(REMOTE_ENTITY_NAME));
        map.setModuleVersionFieldName(rs.getString(REMOTE_FIELD_NAME));
                
        // TABLE_NAME and COLUMN_NAME both describe the traffic side; the stored-field column
        // belongs to the table joined through fmap.table_id.
        map.setTrafficTableName(rs.getString(TABLE_NAME));
        map.setTrafficColumnName(rs.getString(COLUMN_NAME));
        map.setTempTrafficTableName(rs.getString(TEMP_TABLE_NAME));
        map.setTrafficFieldExpr(rs.getString(REMOTE_FIELD_EXPR));
 
        result.add(map);
      }

      return result;
    }
  }


  /**
   * Shared instance used by all queries here.
   */
  public static final WmSqlResultProcessor _rh = new ResultHandler();  


  /**
   * Entity by id, all groups of the module version.
   */
  public static final List execute(final Connection conn, final int entityId, final int moduleVersionId)
  {
    return execute(conn, entityId, moduleVersionId, WmNullCancelable.singleton());
  }

  /**
   * Entity by id, restricted to one group id.
   */
  public static final List execute(final Connection conn, final int entityId, final int moduleVersionId, final int moduleVersionGroupId)
  {
    return execute(conn, entityId, moduleVersionId, moduleVersionGroupId, WmNullCancelable.singleton());
  }

  public static final List execute(
    final Connection conn, 
    final int        entityId, 
    final int        moduleVersionId, 
    final WmCancelable cancelable)
  { 
    // The group-free id query needs only the two bound values; binding mv_group_id here would name
    // a placeholder the SQL lacks.
    final WmSqlQuery query = new WmSqlQuery(ID_SQL_NO_GROUP);
      query.bind("entity_id", entityId);
      query.bind("module_version_id", moduleVersionId);

    @SuppressWarnings("unchecked")
    final List result = (List) query.execute(conn, _rh);
    
    return result;
  }

  public static final List execute(
    final Connection conn, 
    final int      entityId, 
    final int      moduleVersionId,
    final int      moduleVersionGroupId,
    final WmCancelable cancelable)
  { 
    // Binds all three placeholders of ID_SQL; for entity 7, module version 3 and group 2, only
    // mappings with fmap.mv_group_id = 2 come back.
    final WmSqlQuery query = new WmSqlQuery(ID_SQL);
      query.bind("entity_id", entityId);
      query.bind("module_version_id", moduleVersionId);
      query.bind("mv_group_id", moduleVersionGroupId);
         
    @SuppressWarnings("unchecked")
    final List result = (List) query.execute(conn, _rh);
    
    return result;
  }

  /**
   * Entity by name, all groups.
   */
  public static final List execute(
    final Connection conn, 
    final String   entityName, 
    final int      moduleVersionId)
  {
    return execute(conn, entityName, moduleVersionId, WmNullCancelable.singleton());
  }
  
  /**
   * Entity by name and group name; a null group name behaves like the all-groups form.
   */
  public static final List execute(
    final Connection conn, 
    final String   entityName, 
    final int      moduleVersionId, 
    final String   moduleVersionGroupName)
  {
    return execute(conn, entityName, moduleVersionId, moduleVersionGroupName, WmNullCancelable.singleton());
  }
  
  public static final List execute(
    final Connection     conn, 
    final String       entityName, 
    final int          moduleVersionId, 
    final WmCancelable cancelable)
  { 
    // Binds only entity_name and module_version_id, the two placeholders in NAME_SQL_NO_GROUP.
    final WmSqlQuery query = new WmSqlQuery(NAME_SQL_NO_GROUP);  
    query.bind("entity_name", entityName);
    query.bind("module_version_id", moduleVersionId);
  
	@SuppressWarnings("unchecked")
	final List result = (List) query.execute(conn, _rh);
    
    return result;
  }
  
  public static final List execute(
    final Connection   conn, 
    final String     entityName, 
    final int        moduleVersionId, 
    final String     moduleVersionGroupName,
    final WmCancelable cancelable)
  { 
    // A null group name means no group filter. For example, ("Orders", 3, null, c) returns the
    // same list as ("Orders", 3, c), not an empty one.
    if (moduleVersionGroupName == null)
    	return execute(conn, entityName, moduleVersionId, cancelable);
    	
    // With a group name, NAME_SQL also needs @mv_group_name bound, which the join through
    // pe_module_version_group compares against.
    final WmSqlQuery query = new WmSqlQuery(NAME_SQL);  
    query.bind("entity_name", entityName);
    query.bind("module_version_id", moduleVersionId); 
    query.bind("mv_group_name", moduleVersionGroupName);
      
    @SuppressWarnings("unchecked")
    final List result = (List) query.execute(conn, _rh);
    
    return result;
  }
}
