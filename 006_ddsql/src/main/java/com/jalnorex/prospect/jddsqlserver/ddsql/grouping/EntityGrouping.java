/*
 * Query block for a grouping whose fields all belong to one focal entity. It collects the
 * grouping's named expressions and the entity tables they come from, with each table keyed by its
 * name, which also serves as its alias.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * this QueryBlock requires that all fields used in a grouping all be at the
 * same Entity.
 */
public class EntityGrouping implements QueryBlock
{
	NamedExpressionList _expressionList = new NamedExpressionList();
	/**
	 * createEntityTable puts by name, so creating a table under an existing name replaces the
	 * earlier one.
	 */
	Map _entityTables = new HashMap();
	WmEntity _focalEntity;
	
	public EntityGrouping(WmEntity e)
	{
		_focalEntity = e;
	}

	public String getName() 
	{
		return "TheEntityGrouping";
	}
	
	public String getEntityName()
	{
		return _focalEntity.entityName();
	}
	
	public WmEntity getEntity()
	{
		return _focalEntity;
	}

	public NamedExpression addNoTimeField(NamedExpression e) 
	{
		_expressionList.addNamedExpression(e);
		return e;
	}

	public NamedExpression findField(String fieldName) 
	{
		return _expressionList.getByName(fieldName);
	}

	public NamedExpression findFieldExpr(String fieldName) 
	{
		return _expressionList.getByExpression(fieldName);
	}
	
	public EntityTable createEntityTable(String name, int parallelDegree)
	{
		EntityTable result = new EntityTableImp(name, name, parallelDegree);
		_entityTables.put(name, result);
		return result;
	}
	
	public EntityTable getEntityTable(String name)
	{
		return (EntityTable)_entityTables.get(name);
	}
	
	public Collection getEntityTables()
	{
		// A live view of the map's values in no set order, so tables created later appear in it.
		return _entityTables.values();
	}

}
