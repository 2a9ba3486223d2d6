package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVirtualField;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The purpose of an <code>EntityDataQuery</code> object is to record
 * what fields and entities are used in the reporting (dimensions and
 * measures used in selects and filters), and then to build the sub-
 * query to extract this data.
 */
public class EntityDataQuery 
{
	/**
	 * Each key is a named expression whose parent name is the field's entity name; buildQuery
	 * emits them all as keys in insertion order.
	 */
	protected NamedExpressionList _keys = new NamedExpressionList();
	/**
	 * Keyed by table alias, so two fields from the same table share one entry and one from-clause
	 * table.
	 */
	private Map _entityDataTables = new HashMap();
	// the highest entity touched by any of the fields (dimensions and measures).
	private WmEntity _highestEntity = null;
	private WmEntity _focalEntity = null;
    private Set _entitySet = new HashSet();
	
	
	/**
	 * Constructor.
	 */
    public EntityDataQuery()
    {}
    
    public void setFocalEntity(WmEntity e) { _focalEntity = e; }
    public WmEntity getFocalEntity() { return _focalEntity; }
    
    protected WmEntity getHighestEntity() { return _highestEntity; }
    protected Map getEntityDataTables() {return _entityDataTables; }
    
    // remember what entity we saw, use it to recognize a hierarchy.
    // also remember the highest entity.
    protected void trackEntity(WmEntity e)
	{
    	_entitySet.add(e);
		trackHighEntity(e);
	}
   
	/**
	 * The current highest is replaced only when it is an ancestor of the new entity, so an entity
	 * off the current line never displaces it.
	 */
	private void trackHighEntity(WmEntity e)
	{
		// Here is where we keep track of the highest entity.  Because there are
		// no issues with parallel hierarchies we do not have to do fancy
		// calculations to determine what the highest common entity is. 
		if (_highestEntity==null)
		{
			_highestEntity=e;
		}
		else if (_highestEntity.isAncestor(e))
		{
			_highestEntity=e;
		}
		// else _highestEntity may stay the same.
	}
	
	/**
	 * An empty or null name or alias is rejected with NullPointerException before anything is
	 * tracked. A repeated alias returns the first table and keeps its entity and name.
	 */
	protected EntityDataTable addEntityTable(WmEntity e, String tableName, String tableAlias)
	{
		if (tableName == null || tableName.length() < 1)
			throw new NullPointerException();
		if (tableAlias == null || tableAlias.length() < 1)
			throw new NullPointerException();
		
		trackEntity(e);
		
		EntityDataTable tbl = (EntityDataTable)_entityDataTables.get(tableAlias);
		if (tbl == null)
		{
			tbl = new EntityDataTable(e, tableName, tableAlias);
			_entityDataTables.put(tableAlias, tbl);
		}
		
		return tbl;
	}
	
	protected EntityDataTable removeEntityTable(String tableAlias)
	{
		return (EntityDataTable)_entityDataTables.remove(tableAlias);
	}
	
	protected EntityDataTable getEntityTable(String tableAlias)
	{
		return (EntityDataTable)_entityDataTables.get(tableAlias);
	}
	
	/**
	 * Adds a field to the context.  This can be a dimension or a measure.  All fields are stored 
	 * in a single list.
	 */
	public String addField(WmField f, String fieldAlias) throws Exception
	{
		String result = null;
		if (f instanceof WmVirtualField)
		{
			result = addVirtualField(f, fieldAlias);
		}
		else
		{
			result = addStandardField(f, fieldAlias);
		}
		return result;
	}
	
	/**
	 * adds the fields table in the from clause only, without selecting the field
	 */
	public void addFieldTable(WmField f) throws Exception
	{
		if (f.isTimeSeries())
			throw new Exception("Cannot use time-series fields for keys: "+f.fieldName());
		
		addTable(f);
	}
	protected EntityDataTable addTable(WmField f)
	{
		if (f instanceof WmVirtualField)
		{
			// Virtual fields read from the instance context table, aliased "ic_" plus the entity
			// name, so every virtual field of one entity shares one table.
			return addEntityTable(f.entity(), "wmn_instance_context", EntityDataQuery.instanceContextAlias(f.entity()));
		}
		else
		{
			// Standard fields use their table name as the alias, so two entities mapped to one
			// table would share an entry.
			return addEntityTable(f.entity(), f.tableName(), f.tableName());
		}	
	}
	protected String addVirtualField(WmField f, String fieldAlias)
	{
		EntityDataTable table = addTable(f);
		if (fieldAlias == null)
		{
			// The default alias for a virtual field is entityName_fieldName, for example
			// "Site_status".
			fieldAlias = f.entityName()+"_"+f.fieldName();
		}
		_keys.addNamedExpression(fieldAlias, table.getAlias()+"."+f.fieldName(), f.entityName());
		
		return fieldAlias;
	}
	protected String addStandardField(WmField f, String fieldAlias) throws Exception
	{
		EntityDataTable table = addTable(f);
		
		if (fieldAlias == null)
		{
			fieldAlias = f.fieldName();
		}
		String expression = f.sqlExpression();
		if (expression == null || expression.length()==0)
		{
			// A non-empty sqlExpression wins; otherwise the column is qualified by the table
			// alias.
			expression = table.getAlias()+"."+f.tableColumn();
		}
		// there is no need to add the entity to the dictionary here!
		_keys.addNamedExpression(fieldAlias, expression, f.entityName());
		
		return fieldAlias;
	}
	
		/**
		 * With no tracked entity this returns an empty string and adds nothing to the statement.
		 */
		private String buildNCQuery(SelectStatement ss, WmExpDictionary dictionary)
    throws LocalizedException
    {   
        if (_highestEntity == null)
            return "";

        // select the instance_id for the drivers entity.
        ss.addSelection(dictionary.getEntityAlias(_focalEntity) +"_"+ _focalEntity.getFdnAttr(), 
                          _focalEntity.getEntTable() +"."+ _focalEntity.getFdnAttr());
            
        // Always return the instance table of the Driver's entity
        String result = _focalEntity.getEntTable();
            
        // add the keys that are dimensions
        Iterator it = _keys.getExpressionList().iterator();
        while (it.hasNext())
        {
            NamedExpression n = (NamedExpression)it.next();
            ss.addKey(n.getName(), n.getExpression()); }
        
        // Get the subquery using the expression dictionary!  
        // Beginning from the FOCAL ENTITY we can walk down the hierarchy
        // to get each of the interesting ents.  But the driver's ins_tbl has to 
        // be in the template query.
        NCPathBuilder ncPathBuilder = new NCPathBuilder();
        HashSet tables = new HashSet();
        // Identity comparison: only the same entity object skips path building.
        if (_highestEntity==_focalEntity)
        {
            ss.addFromTable(_focalEntity.getEntTable(), _focalEntity.getEntTable());
            tables.add(_focalEntity.getEntTable());
        }
        else
        {
            // build the PATH from the WmEntityConnection
            EntityConnection ec = dictionary.isEntityAbove(_highestEntity, _focalEntity);
            if (ec != null) // should be true!
                ncPathBuilder.buildNCPath(ss, ec, tables);
        }
        it = _entityDataTables.values().iterator();
        while (it.hasNext())
        {
            EntityDataTable tbl = (EntityDataTable)it.next();
            // A table already reached by an earlier path is skipped so it is not joined twice.
            if (tables.contains(tbl.getTableName()) == true)
                continue;
            WmEntity entity = tbl.getEntity();
            EntityConnection ec = dictionary.isEntityAbove(entity, _focalEntity);
            // this entity must be above the driver...
            if (ec == null)
                continue;
 
            // build the PATH from the WmEntityConnection
            ncPathBuilder.buildNCPath(ss, ec, tables);
            // When the table was already recorded the loop moves on without a from entry or join.
            if (tables.add(tbl.getTableName())== false)
                continue;
            
            //else add the table and add the condition '<entcol>.nc_id = <valcol>.nc_id'
            ss.addFromTable(tbl.getTableName(), tbl.getTableName());
            ss.andWhere(entity.getEntTable() +".nc_id = "+ tbl.getTableName() +".nc_id");
        }
        
        // add in the where criteria for the focal entity
        ss.andWhere(_focalEntity.getEntTable() +".timestamp < to_date('@enddate', 'YYYY-MM-DD HH24-MI-SS')");
        ss.andWhere(_focalEntity.getEntTable() +".endstamp > to_date('@startdate', 'YYYY-MM-DD HH24-MI-SS')");
        return result;
    
    }
        
	/**
	 * builds the query object.  It's up to the caller to append it to the driver query.
	 * dimensions.
	 * @return String the name of the instance table for the driver-query's entity
	 */
	public String buildQuery(SelectStatement ss, WmExpDictionary dictionary) throws LocalizedException
	{
	    // Hierarchy mode uses the nc_id path joins instead of the instance context joins below.
	    if (dictionary.getHierarchyMode())
	        return buildNCQuery(ss, dictionary);
	    
		String result = "";
		if (_highestEntity != null)
		{
			// the instance_id is always required because it's used to join back
			// to the Driver Query.
			result = EntityDataQuery.instanceContextAlias(_focalEntity);
			ss.addKey("instance_id", result+".instance_id");
			
			// add the keys that are dimensions
			Iterator it = _keys.getExpressionList().iterator();
			while (it.hasNext())
			{
				NamedExpression n = (NamedExpression)it.next();
				ss.addKey(n.getName(), n.getExpression());
			}
			
			/* pseudo code.
			 * for each entity E in the hierarchy up to the driver's entity
			 *    if there is a data table D that matches 
			 *       add the values as shown in D
			 *    else 
			 *       add the instance id from IC
			 * 
			 */
			// this is how we guarentee there is exactly one cvn entry 
			ss.addFromTable("c", "wmn_context");					// could use a named context
			// Restricting to context_use 'R' leaves exactly one context row to join every instance
			// context against.
			ss.andWhere("c.context_use = 'R'");						// could use a named context
			
			// first get the cvn and instance ID for the branch entities
			for (WmEntity walker = _focalEntity; 
			  		walker!=null && _highestEntity.isAncestor(walker)==false;
						 walker=walker.parent())
			{	
				String pic;
				// The add-then-remove always yields a table object and leaves no instance context
				// entry for the final loop, so it is not added twice.
				addEntityTable(walker, "wmn_instance_context", EntityDataQuery.instanceContextAlias(walker));
				EntityDataTable ic = removeEntityTable(instanceContextAlias(walker));
				ss.addFromTable(ic.getAlias(), ic.getTableName());
				ss.andWhere(ic.getAlias()+".context_id = c.context_id");
				ss.andWhere(ic.getAlias()+".entity_id = "+walker.entityId());
				// An entry under the "ent_" alias is consumed here so the final loop does not join
				// it by instance_id.
				EntityDataTable ent = removeEntityTable(entityAlias(walker));
				if (ent != null)
				{
					ss.addFromTable(ent.getAlias(), ent.getTableName());
					ss.andWhere(ent.getAlias()+".entity_id = "+walker.entityId());
					ss.andWhere(ic.getAlias()+".entity_id = "+ent.getAlias()+".entity_id");
				}
					
				// Make the query contain only the instances that from the highest common entity down.
				WmEntity parent = walker.parent();
				// The parent link is added only while the parent is still inside the walked range,
				// matching the loop's stop test.
				if (parent!=null && _highestEntity.isAncestor(parent)==false)
				{
					pic = instanceContextAlias(parent);
					ss.andWhere(ic.getAlias()+".parentinstance_id = "+pic+".instance_id");
				}				
			}
			
			// now add the additional data fields from each of their tables.
			it = _entityDataTables.values().iterator();
			while (it.hasNext())
			{
				EntityDataTable tbl = (EntityDataTable)it.next();
				ss.addFromTable(tbl.getAlias(), tbl.getTableName());
				String icAlias = instanceContextAlias(tbl.getEntity());
				ss.andWhere(icAlias+".instance_id = "+tbl.getAlias()+".instance_id");
			}
		}
		
		return result;
	}
	
	public static String instanceContextAlias(WmEntity e)
	{
		return "ic_"+e.entityName();
	}
	
	public static String entityAlias(WmEntity e)
	{
		return "ent_"+e.entityName();
	}
}
