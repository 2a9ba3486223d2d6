/*
 * Turns a field of one entity in an entity sequence into a named select expression, using the
 * shared SqlNameMap to put the entity's index into every alias so that the same entity at two
 * positions gets distinct names. makeField is the entry point: it asks the name map for the column
 * alias and picks the expression by field kind. For plain fields it also registers the field's
 * table in the EntityData at that index, creating that EntityData on first use. The sequence must
 * be set with setEntitySequence before any index-based call.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVendorField;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.expressions.exception.WmEntityMismatchException;
import com.jalnorex.prospect.common.util.SqlNameMap;

import org.apache.regexp.RE;

/**
 * this must provide a common interface for using, adding, and managing the EntityData
 * structures of an entity sequence.
 */
public class EntityDataSequence 
{
	/**
	 * Passed to each EntityTableImp created here, so a change affects only tables made after it.
	 */
	protected int					_parallelDegree = 1;
	private SqlNameMap				_nameMap;
	private EntitySequence						_sequence;
	
	public EntityDataSequence(SqlNameMap nameMap)
	{
		_nameMap = nameMap;
	}
	
	public void setEntitySequence(EntitySequence sequence) { _sequence = sequence; }
	public EntitySequence getEntitySequence() { return _sequence; }
	
	/**
	 * the degree of parallelism to use on any Table.
	 */
	public void setParallelDegree(int pd) { _parallelDegree = pd; }
	
	/**
	 * @param index the entity's index in this sequence.
	 */
	public WmEntity getEntity(int index)
	{
		return _sequence.get(index);
	}
	
	/**
	 * @return the index of the entity, searching from the start of the sequence.
	 */
	public int findEntity(WmEntity entity)
	{
		return _sequence.findNext(entity, 0);
	}
	
	/**
	 * @return the index of the entity, searching from the given start index.
	 */
	public int findEntity(WmEntity entity, int start)
	{
		return _sequence.findNext(entity, start);
	}
	
	public EntityData getEntityData(int index)
	{
		return _sequence.getEntityData(index);
	}
	
	/**
	 * Creates the EntityData at the index lazily, so repeated calls return the same object and
	 * every table for that position collects in one place.
	 */
	public EntityData addEntityData(int index)
	{
		EntityData ed = _sequence.getEntityData(index);
		if (ed==null)
		{
			ed = new EntityData();
			_sequence.setEntityData(index, ed);
		}
		return ed;
	}
	
	// this is the entry point when a field is to be added.
	public NamedExpression makeField(int index, WmField field) throws Exception
	{
		String fieldAlias = generateFieldAlias(index, field);
		String fieldExpr = generateFieldExpression(index, field);
			
		// The parent name is fixed to "ed" for every field, whatever entity the field comes from.
		return new NamedExpression(fieldAlias, fieldExpr, "ed");
	}

	private String generateFieldExpression(int index, WmField field) throws Exception
	{
		// Checked before the type dispatch, so virtual and vendor fields are rejected too when
		// they are time series.
		if (field.isTimeSeries())
			throw new Exception("Cannot use time-series fields for entity data!! "+field.fieldName());
		
		String result = null;
		if (field instanceof WmVirtualField)
		{
			result = getVirtualFieldExpression(index, (WmVirtualField)field);
		}
		else if (field instanceof WmVendorField)
		{
			result = getVendorFieldExpression(index, (WmVendorField)field);
		}
		else
		{
			result = getFieldExpression(index, field);
		}
		return result;
	}
	
	/**
	 * Virtual and vendor fields both read a column named after the field from the instance-context
	 * alias of that position, and no table is registered for them.
	 */
	protected String getVirtualFieldExpression(int index, WmVirtualField f)
	{
		String tableAlias = _nameMap.generateICAlias(_sequence.get(index), index);
		String fieldName = f.fieldName();
		return tableAlias +"."+ fieldName;
	}
	
	protected String getVendorFieldExpression(int index, WmVendorField f)
	{
		String tableAlias = _nameMap.generateICAlias(_sequence.get(index), index);
		String fieldName = f.fieldName();
		return tableAlias +"."+ fieldName;
	}
	
	protected String getFieldExpression(int index, WmField field) throws Exception
	{
		String result = null;
		WmEntity ie = getEntity(index);
		WmEntity fe = field.entity();
		// Only entity ids are compared, so a field of one entity at an index holding another is
		// rejected before anything is added.
		if (fe.entityId()!=ie.entityId())
		{
			throw new WmEntityMismatchException(field, ie);
		}

		result = field.sqlExpression();
		// Every occurrence of the literal text LEFT.Task_Id is replaced with NULL, e.g.
		// "NVL(LEFT.Task_Id,0)" becomes "NVL(NULL,0)".
		if (result != null)
			result = new RE("LEFT\\.Task_Id").subst(result, "NULL");
		
		EntityData branch = addEntityData(index);
		String tableName = field.tableName();
		// Without a table name nothing is registered and the sqlExpression, which may be null, is
		// returned as it is.
		if (tableName != null && tableName.length() > 0)
		{
			EntityTable tbl = branch.findEntityTable(tableName);
			String tableAlias = generateAlias(tableName, index);
			// The table is looked up by its real name but created under the index-qualified alias,
			// giving one table per name at each position.
			if (tbl == null)
			{
				tbl = new EntityTableImp(tableAlias, tableName, _parallelDegree);
				branch.addEntityTable(tbl);
			}
			// A custom SQL expression wins, and alias.column is only the fallback.
			if (result==null || result.length()==0)
			{
				result = tableAlias +"."+ field.tableColumn();
			}
		}
		return result;
	}
	
	/**
	 * Unlike makeField, this always reads from the instance-context alias and registers nothing.
	 */
	public String generateFieldExpr(int index, WmField field)
	{
		return _nameMap.generateICAlias(_sequence.get(index), index) +"."+ field.fieldName();
	}
	
	public String generateFieldAlias(int index, WmField field)
	{
		return _nameMap.generateFieldAlias(_sequence.get(index), field.fieldName(), index);
	}
	
	public String generateEntityAlias(int index)
	{
		return _nameMap.generateEntityAlias(_sequence.get(index), index);
	}
	
	public String generateICAlias(int index)
	{
		return _nameMap.generateICAlias(_sequence.get(index), index);
	}
	
	public String generateAlias(String name, int index)
	{
		return _nameMap.generateAlias(name, index);
	}
}
