package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Collection;

/**
 * the fundamental query that can be prented to the /Traffic/ table
 */
public interface EntityTable
{
	/**
	 * For EntityTableImp, equality and hash use only the table name, never the alias.
	 */
	public String getTableAlias();
	public String getTableName();
	public void print( TrafficQueryPrinter p, EntityTableQuery q);
	public Collection getNamedExpressions();
	public void add(NamedExpression n);
}
