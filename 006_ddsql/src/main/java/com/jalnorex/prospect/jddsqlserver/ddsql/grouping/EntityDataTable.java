/*
 * Pairs an entity with a table name and the alias under which EntityDataQuery files it; in that
 * map the alias, not the name, is the key.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

public class EntityDataTable
{
	WmEntity _entity;
	String _tableName;
	String _alias;
	
	public EntityDataTable(WmEntity e, String tableName, String alias)
	{
		_entity = e;
		_tableName = tableName;
		_alias = alias;
	}
	
	public WmEntity getEntity()
	{
		return _entity;
	}
	
	public String getTableName()
	{
		return _tableName;
	}
	
	public String getAlias()
	{
		return _alias;
	}
}
