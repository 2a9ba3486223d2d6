/*
 * Builds NamedExpressions for entity-data fields of entities keyed directly by WmEntity. makeField
 * checks the field and derives its SQL through getFieldExpression, which also registers the
 * entity's EntityData and any EntityTable the field needs, then wraps the result. Every entity
 * seen is offered to internalHighest, which keeps the one the dictionary ranks highest. Aliases
 * come from the shared SqlNameMap with the "_y" suffix, except field aliases, which use an empty
 * suffix.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVendorField;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.prospect.common.util.SqlNameMap;

import java.util.HashMap;
import java.util.Map;

import org.apache.regexp.RE;

public class EntityDataExtra
{
    //--------------------------------------------------------------------------
    //  data
    //--------------------------------------------------------------------------
    static String 	SUFFIX ="_y";
    /**
     * Given to every EntityTableImp created afterwards; tables made earlier keep their old value.
     */
    protected int						_parallelDegree = 1;
    private SqlNameMap						_nameMap;
    protected Map						_entityMap = new HashMap();
    WmEntity						_highest					= null;
    private final WmExpDictionary dictionary;


    //--------------------------------------------------------------------------
    //  constructor
    //--------------------------------------------------------------------------
    public EntityDataExtra(WmExpDictionary dictionary, SqlNameMap nameMap)
    {
    	_nameMap = nameMap;
		this.dictionary = dictionary;
    }
    
    public void	setParallelDegree(int pd)
    {
    	_parallelDegree = pd;
    }
    
    /**
     * The first entity is always taken; later ones replace it only when isEntityAbove(e, _highest)
     * returns non-null.
     */
    protected void internalHighest(WmEntity e) throws WmDictionaryException
    {
        if	(  _highest  ==  null  )
        {   _highest = e;
            return;
        }
        if	(  dictionary.isEntityAbove(e, _highest) != null  )
        {   _highest = e;
        }
    }
    
    public WmEntity getHighestEntity()
    {
        return _highest;
    }
    public boolean	contains(WmEntity e)
    {
        return 	_entityMap.containsKey(e);
    }
    
	public EntityData getEntityData(WmEntity e) {
		return (EntityData)_entityMap.get(e);
	}
	
	/**
	 * Creates at most one EntityData per entity; only the first call for an entity updates the
	 * highest entity.
	 */
	public EntityData addEntityData(WmEntity e) throws WmDictionaryException {
        EntityData ed = (EntityData)_entityMap.get(e);
        if	(  ed  ==  null  )
        {
            internalHighest(e);
            ed = new EntityData();
            _entityMap.put(e, ed);
        }
        return ed;
	}
	
    //--------------------------------------------------------------------------
    //  public interface
    //--------------------------------------------------------------------------
	public NamedExpression makeField(WmEntity e, WmField f) throws Exception
	{
		String	fieldAlias = generateFieldAlias(e, f);
		// Runs for every field, vendor id fields included, so its checks and table registration
		// happen before the vendor branch below.
		String	fieldExpr = getFieldExpression(e, f);
		
		internalHighest(e);
		
		// Vendor id fields get a VendorNamedExpression carrying the entity alias; the alias and
		// expression computed above are not used for them.
		if (f instanceof WmVendorIdField) {
			VendorNamedExpression vendor = new VendorNamedExpression(e, f);
			vendor.setEntityAlias(dictionary.getEntityAlias(e));
			return vendor;
		}
		return new NamedExpression(fieldAlias, fieldExpr, "ed");
	}
	
	private String getFieldExpression(WmEntity e, WmField f) throws Exception
	{
		String result = null;
		
		if (f.isTimeSeries())
        {
			throw new Exception("Cannot use time-series fields for entity data!! " + f.fieldName());
		}
		
		WmEntity fe = f.entity();
		// This is a reference comparison, so the field must belong to this exact entity object.
		if (fe != e)
        {
			throw new Exception("Field incorrect for entity.");
		}
		
		result = f.sqlExpression();
		
		
		// Every LEFT.Task_Id in the expression becomes NULL, so f(LEFT.Task_Id) turns into
		// f(NULL).
		if (result != null)
			result  = new RE("LEFT\\.Task_Id").subst(result, "NULL");
		
		
		internalHighest(e);
		
		EntityData entityData = addEntityData(e);
		String tableName = f.tableName();
		String entAlias = dictionary.getEntityAlias(e);
		
		// Virtual fields, and vendor fields just below, ignore sqlExpression and are read by field
		// name from the entity's IC alias.
		if (f instanceof WmVirtualField)
        {
			return  generateICAlias(e) + "." + f.fieldName();
		}
		
		if (f instanceof WmVendorField)
        {
			return  generateICAlias(e) + "." + f.fieldName();
		}
		
		// A table-backed field reuses this entity's EntityTable for that table name or creates
		// one, and a field without its own expression becomes tableAlias.column. With no table and
		// no expression the result is null.
		if (tableName != null && tableName.length() > 0)
        {
			EntityTable tbl = entityData.findEntityTable(tableName);
			String tableAlias = generateAlias(entAlias);
			
			if (tbl == null)
            {                        
				tbl = new EntityTableImp(tableAlias, tableName, _parallelDegree);
				entityData.addEntityTable(tbl);    
			}
			
			if (result == null || result.length() == 0) {
				result = tableAlias + "." + f.tableColumn();
			}
		}
		return result;
	}
	
    
	//--------------------------------------------------------------------------
	//  generate alias by level
	//--------------------------------------------------------------------------
    public String generateFieldAlias(WmEntity e, WmField f)
    {
    	return _nameMap.generateFieldAlias(e, f.fieldName(), "");
    }
    
    public String generateEntityAlias(WmEntity e)
    {
    	return _nameMap.generateEntityAlias(e, SUFFIX);
    }
    
    public String generateICAlias(WmEntity e)
    {
    	return _nameMap.generateICAlias(e, SUFFIX);
    }
    
    public String generateAlias(String name)
    {
    	return _nameMap.generateAlias(name, SUFFIX);
    }
	public WmExpDictionary getDictionary() {
		return dictionary;
	}

}
