package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Iterator;

/**
 * an EntityTable whose alias is its table name and which adds no selections when printed.
 */
public class EntityInstanceTableImp extends EntityTableImp 
{

	public EntityInstanceTableImp(String tableName, int parallelDegree) 
	{
		super(tableName, tableName, parallelDegree);
	}
	
	/**
	 * Iterates the expressions but adds no selections, unlike EntityTableImp.print.
	 */
	public void print(TrafficQueryPrinter p, EntityTableQuery q)
	{
		Iterator it = getNamedExpressions().iterator();
		while (it.hasNext())
		{
			NamedExpression n = (NamedExpression)it.next();
		}
	}
}
