/*
 * Default EntityTable: a name, an alias and a parallel degree, plus a list of named expressions
 * that print copies into an EntityTableQuery as selections.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Collection;
import java.util.Iterator;

public class EntityTableImp implements EntityTable
{
	private String _tableAlias;
	private String _tableName;
	private int _parallelDegree;
	private NamedExpressionList _expressionList = new NamedExpressionList();
	
	public EntityTableImp(String tableAlias, String tableName, int parallelDegree)
	{
		_tableAlias = tableAlias;
		_tableName = tableName;
		_parallelDegree = parallelDegree;
	}
	
	/**
	 * Equality and hash use only the table name, so two instances over the same table with
	 * different aliases or parallel degrees count as equal, for instance in a hash set.
	 */
	public boolean equals(Object other)
	{
		boolean result = false;
		if (other!=null)
		{
			if (other==this)
				result=true;
			else if (other instanceof EntityTableImp)
			{
				EntityTableImp that = (EntityTableImp)other;
				result = this._tableName.equals(that._tableName);
			}
		}
		return result;
	}
	
	public int hashCode()
	{
		return _tableName.hashCode();
	}
	
	
	/************************** Interface implementations */
	public String getTableAlias()
	{
		return _tableAlias;
	}
	
	public String getTableName()
	{
		return _tableName;
	}
	
	public void add(NamedExpression n)
	{
		_expressionList.addNamedExpression(n);
	}

	/**
	 * Selections are added in list order; EntityInstanceTableImp overrides this to add none.
	 */
	public void print(TrafficQueryPrinter p, EntityTableQuery q)
	{
		Iterator it = getNamedExpressions().iterator();
		while (it.hasNext())
		{
			NamedExpression n = (NamedExpression)it.next();
			q.addSelection(n); 
		}
	}
	
	public Collection getNamedExpressions()
	{
		return _expressionList.getExpressionList();
	}
	
}
